/*
 * Binds the CommonResult model to a Realm table row. Accessor overrides read and write that row
 * through column keys held in CommonResultColumnInfo. Static helpers build or refresh rows from
 * org.json objects, Android JSON streams and unmanaged instances, and also copy managed rows back
 * into unmanaged objects. A proxy is only constructed while the thread-local
 * BaseRealm.objectContext holds a realm, a row and column info, so callers set the context,
 * construct the proxy, then clear the context. Linked Post, Idea, IdeasAuthor and Campaign values
 * go through those classes' own proxies, and a shared cache map ensures each source object is
 * written once even when links form cycles.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.IdeasAuthor;
import com.lorsatix.alive.models.Post;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorsatix_alive_models_CommonResultRealmProxy extends com.lorsatix.alive.models.CommonResult
    implements RealmObjectProxy {

    /**
     * Resolves and holds the native column keys that every accessor and static helper uses to
     * index CommonResult rows.
     */
    static final class CommonResultColumnInfo extends ColumnInfo {
        /**
         * Column keys, filled by the constructor below: a id, b postid, c tag, d post, e idea, f
         * ideasCampaign, g campaign.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;

        /**
         * super(7) sizes the base class for the seven columns registered here. Each key is
         * resolved by name from the live "CommonResult" object schema, so the keys follow the
         * file's actual layout rather than declaration order.
         */
        CommonResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommonResult");
            // Both name arguments are the same string here, because every field name matches its
            // column name.
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("postid", "postid", objectSchemaInfo);
            this.c = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.d = addColumnDetails("post", "post", objectSchemaInfo);
            this.e = addColumnDetails("idea", "idea", objectSchemaInfo);
            this.f = addColumnDetails("ideasCampaign", "ideasCampaign", objectSchemaInfo);
            this.g = addColumnDetails("campaign", "campaign", objectSchemaInfo);
        }

        /**
         * Overwrites all seven keys in dst with those from src. Both arguments must really be
         * CommonResultColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommonResultColumnInfo src = (CommonResultColumnInfo) rawSrc;
            final CommonResultColumnInfo dst = (CommonResultColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so repeated schema checks reuse one object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CommonResultColumnInfo columnInfo;
    private ProxyState<com.lorsatix.alive.models.CommonResult> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs, or it
     * throws NullPointerException. Until this call, isUnderConstruction() is true, so setters
     * invoked during construction take their default-value branch instead of writing directly.
     */
    com_lorsatix_alive_models_CommonResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and construction settings from the thread-local context
     * that the callers (a, copyOrUpdate, createOrUpdateUsingJsonObject) fill just before
     * constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard against a second injection: an already attached proxy keeps its first row and
        // settings.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommonResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorsatix.alive.models.CommonResult>(this);
        // The acceptDefaultValue flag and the excludeFields list are copied here because the
        // setters consult them while isUnderConstruction() is still true.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and valid on this thread before reading. It then narrows
     * the stored long to int, which holds for any value written through this class, since every
     * write path passes an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.a);
    }

    /**
     * The primary key is fixed when the row is created (by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey). Any later call on a live proxy therefore throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed or wrong-thread realm reports that error instead
        // of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$postid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b);
    }

    /**
     * During construction the value is written only if defaults are accepted. The final true flags
     * the write as a default value. After construction the realm is checked, then the value is
     * written straight to the row.
     */
    @Override
    public void realmSet$postid(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The write goes through the Table with the row's object key, because the setLong
            // overload that takes a default flag lives on Table, not on Row.
            row.getTable().setLong(columnInfo.b, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b, value);
    }

    @Override
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    /**
     * tag is an optional column (not required in the schema), so null is stored with setNull
     * rather than as a string. Otherwise this follows the same construction and post-construction
     * split as realmSet$postid.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    /**
     * A null link returns null. Otherwise the linked object key is resolved to a managed Post in
     * the same realm; the false argument and empty exclude list mean that proxy's construction
     * ignores default values.
     */
    @Override
    public Post realmGet$post() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.d)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Post.class, proxyState.getRow$realm().getLink(columnInfo.d), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. While under construction it does nothing when defaults are refused, or when
     * "post" is in excludeFields (createOrUpdateUsingJsonObject adds it there when the JSON
     * carries the key and sets it later itself). After construction the value must be a managed
     * proxy, because it is cast to RealmObjectProxy to read its object key.
     */
    @Override
    public void realmSet$post(Post value) {
        // The cast assumes the proxy lives in a typed Realm; copyToRealmOrUpdate below needs that
        // type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("post")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged default value is first copied or merged into the realm by
                    // primary key, so there is a row the link can point to.
                    value = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.d);
                } else {
                    proxyState.checkValidObject(value);
                    // The link is written through the Table with the default flag set to true,
                    // matching the other construction-time writes.
                    row.getTable().setLink(columnInfo.d, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Post-construction path: null clears the link. Otherwise checkValidObject runs on the
        // value before its row key is read and stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.d);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.d, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same resolution as realmGet$post, using column e and the Idea class.
     */
    @Override
    @SuppressWarnings("cast")
    public Idea realmGet$idea() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.e)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Idea.class, proxyState.getRow$realm().getLink(columnInfo.e), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and post-construction handling as realmSet$post, for column e and the
     * "idea" exclude entry.
     */
    @Override
    public void realmSet$idea(Idea value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("idea")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.e);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.e, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.e);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves column f to an IdeasAuthor; despite the field name, the linked class is
     * IdeasAuthor, as declared in the schema below.
     */
    @Override
    public IdeasAuthor realmGet$ideasCampaign() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.f)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdeasAuthor.class, proxyState.getRow$realm().getLink(columnInfo.f), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$post, applied to column f, the IdeasAuthor type and the
     * "ideasCampaign" exclude entry.
     */
    @Override
    public void realmSet$ideasCampaign(IdeasAuthor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("ideasCampaign")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.f);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.f);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same resolution as realmGet$post, using column g and the Campaign class.
     */
    @Override
    public Campaign realmGet$campaign() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.g)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Campaign.class, proxyState.getRow$realm().getLink(columnInfo.g), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$post, applied to column g and the "campaign" exclude
     * entry.
     */
    @Override
    public void realmSet$campaign(Campaign value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("campaign")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.g);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.g);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: not embedded, seven persisted and zero computed
     * properties. In each addPersistedProperty call the booleans are primary key, indexed and
     * required, so id is the required primary key, postid is required and tag may be null. The
     * four link properties name their target classes by internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommonResult", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "postid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "post", RealmFieldType.OBJECT, "Post");
        builder.addPersistedLinkProperty("", "idea", RealmFieldType.OBJECT, "Idea");
        builder.addPersistedLinkProperty("", "ideasCampaign", RealmFieldType.OBJECT, "IdeasAuthor");
        builder.addPersistedLinkProperty("", "campaign", RealmFieldType.OBJECT, "Campaign");
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve column keys. The returned object is what the accessors and
     * static helpers cast and use.
     */
    public static CommonResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommonResultColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, matching the name used for the schema and the column lookup.
     */
    public static String getSimpleClassName() {
        return "CommonResult";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommonResult";
    }

    /**
     * Applies a JSON object to a row. With update set, an existing row found by id is wrapped and
     * overwritten; otherwise a new row is created with the id from the JSON. Only keys present in
     * the JSON are written. For example, {"id":5,"tag":null} with update true and row 5 existing
     * clears tag but leaves postid and all links untouched. Nested objects are built recursively
     * by the linked classes' proxies, using the same update flag.
     */
    @SuppressWarnings("cast")
    public static CommonResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are excluded from default-value handling during
        // createObjectInternal, so the link setters skip them; the loops below then set them from
        // the JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("post")) {
            excludeFields.add("post");
        }
        if (json.has("idea")) {
            excludeFields.add("idea");
        }
        if (json.has("ideasCampaign")) {
            excludeFields.add("ideasCampaign");
        }
        if (json.has("campaign")) {
            excludeFields.add("campaign");
        }
        com.lorsatix.alive.models.CommonResult obj = null;
        if (update) {
            Table table = realm.getTable(CommonResult.class);
            CommonResultColumnInfo columnInfo = (CommonResultColumnInfo) realm.getSchema().getColumnInfo(CommonResult.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so an absent or null id leaves
            // rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the duration of the constructor call; finally
                    // clears it even if construction throws, so a later proxy on this thread
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommonResult.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_CommonResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched the id. A missing id key is
        // rejected here, while an explicit null id is passed to createObjectInternal as a null
        // key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorsatix_alive_models_CommonResultRealmProxy) realm.createObjectInternal(CommonResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_CommonResultRealmProxy) realm.createObjectInternal(CommonResult.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_lorsatix_alive_models_CommonResultRealmProxyInterface objProxy = (com_lorsatix_alive_models_CommonResultRealmProxyInterface) obj;
        // postid is required, so an explicit null is rejected rather than stored. An absent key
        // keeps the existing value, or the default for a new row.
        if (json.has("postid")) {
            if (json.isNull("postid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postid' to null.");
            } else {
                objProxy.realmSet$postid((int) json.getInt("postid"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("post")) {
            if (json.isNull("post")) {
                objProxy.realmSet$post(null);
            } else {
                // The nested object is created or updated first, then linked. At this point obj
                // has finished construction, so the setter takes its direct-write path and
                // receives a managed object.
                Post postObj = com_lorsatix_alive_models_PostRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("post"), update);
                objProxy.realmSet$post(postObj);
            }
        }
        if (json.has("idea")) {
            if (json.isNull("idea")) {
                objProxy.realmSet$idea(null);
            } else {
                Idea ideaObj = com_lorsatix_alive_models_IdeaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("idea"), update);
                objProxy.realmSet$idea(ideaObj);
            }
        }
        if (json.has("ideasCampaign")) {
            if (json.isNull("ideasCampaign")) {
                objProxy.realmSet$ideasCampaign(null);
            } else {
                IdeasAuthor ideasCampaignObj = com_lorsatix_alive_models_IdeasAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ideasCampaign"), update);
                objProxy.realmSet$ideasCampaign(ideasCampaignObj);
            }
        }
        if (json.has("campaign")) {
            if (json.isNull("campaign")) {
                objProxy.realmSet$campaign(null);
            } else {
                Campaign campaignObj = com_lorsatix_alive_models_CampaignRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("campaign"), update);
                objProxy.realmSet$campaign(campaignObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CommonResult, then copies or merges it into the
     * realm by id. Fields may come in any order, and unknown names are skipped. The object is a
     * plain CommonResult, not this proxy, so the throwing id setter above is not involved.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CommonResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CommonResult obj = new CommonResult();
        final com_lorsatix_alive_models_CommonResultRealmProxyInterface objProxy = (com_lorsatix_alive_models_CommonResultRealmProxyInterface) obj;
        reader.beginObject();
        // The id may appear anywhere in the object, so its presence is recorded here and checked
        // only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("postid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'postid' to null.");
                } else {
                    objProxy.realmSet$postid((int) reader.nextInt());
                }
            } else if (name.equals("tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                } else {
                    objProxy.realmSet$tag((String) reader.nextString());
                }
            } else if (name.equals("post")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$post(null);
                } else {
                    // The nested object is read from the same reader at its current position, so
                    // it must be fully consumed before the loop reads the next name.
                    Post postObj = com_lorsatix_alive_models_PostRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$post(postObj);
                }
            } else if (name.equals("idea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idea(null);
                } else {
                    Idea ideaObj = com_lorsatix_alive_models_IdeaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$idea(ideaObj);
                }
            } else if (name.equals("ideasCampaign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ideasCampaign(null);
                } else {
                    IdeasAuthor ideasCampaignObj = com_lorsatix_alive_models_IdeasAuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ideasCampaign(ideasCampaignObj);
                }
            } else if (name.equals("campaign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$campaign(null);
                } else {
                    Campaign campaignObj = com_lorsatix_alive_models_CampaignRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$campaign(campaignObj);
                }
            } else {
                // Unrecognised keys, and any nested values under them, are skipped so parsing can
                // continue.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts a new row, or overwrites the row that already has this id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CommonResult for object. An object already managed by a non-frozen realm
     * at the same path is returned as-is. One from another thread is rejected. Anything else is
     * either merged into the existing row with the same id (update true and a match found) or
     * copied into a new row. For example, with update true and id 9 absent, it falls back to copy
     * with update still true, so linked objects can still be merged.
     */
    public static CommonResult copyOrUpdate(Realm realm, CommonResultColumnInfo columnInfo, CommonResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are bound to the thread that created them, so a cross-thread
                // source is rejected before its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied during the current operation,
        // which is how link cycles terminate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommonResult) cachedRealmObject;
        }

        CommonResult realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommonResult.class);
            long pkColumnIndex = columnInfo.a;
            // The source's id is read through the proxy interface, which works for both unmanaged
            // objects and managed proxies from another realm.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_CommonResultRealmProxy();
                    // The existing-row proxy is cached before b() walks the links, so a link chain
                    // leading back to object reuses it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? b(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns, including the primary key, go through
     * OsObjectBuilder first; the row is wrapped and cached; then each link is set. A linked object
     * is either reused from the cache or recursively copied or merged by its own proxy with the
     * same update flag.
     */
    public static CommonResult copy(Realm realm, CommonResultColumnInfo columnInfo, CommonResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommonResult) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(CommonResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.a, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.b, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$postid());
        builder.addString(columnInfo.c, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$tag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // a() builds the proxy with default values refused, and construction finishes inside it.
        // The link setters below therefore take their post-construction path, which requires
        // managed values; the cache hits and the copyOrUpdate results are both managed.
        io.realm.com_lorsatix_alive_models_CommonResultRealmProxy realmObjectCopy = a(realm, row);
        // Caching before the links are processed lets a cycle back to newObject resolve to
        // realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$post();
        if (postObj == null) {
            realmObjectCopy.realmSet$post(null);
        } else {
            // The cache is keyed by source object, so the same Post reached twice in one operation
            // is linked to one row.
            Post cachepost = (Post) cache.get(postObj);
            if (cachepost != null) {
                realmObjectCopy.realmSet$post(cachepost);
            } else {
                realmObjectCopy.realmSet$post(com_lorsatix_alive_models_PostRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), postObj, update, cache, flags));
            }
        }

        Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$idea();
        if (ideaObj == null) {
            realmObjectCopy.realmSet$idea(null);
        } else {
            Idea cacheidea = (Idea) cache.get(ideaObj);
            if (cacheidea != null) {
                realmObjectCopy.realmSet$idea(cacheidea);
            } else {
                realmObjectCopy.realmSet$idea(com_lorsatix_alive_models_IdeaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeaRealmProxy.IdeaColumnInfo) realm.getSchema().getColumnInfo(Idea.class), ideaObj, update, cache, flags));
            }
        }

        IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$ideasCampaign();
        if (ideasCampaignObj == null) {
            realmObjectCopy.realmSet$ideasCampaign(null);
        } else {
            IdeasAuthor cacheideasCampaign = (IdeasAuthor) cache.get(ideasCampaignObj);
            if (cacheideasCampaign != null) {
                realmObjectCopy.realmSet$ideasCampaign(cacheideasCampaign);
            } else {
                realmObjectCopy.realmSet$ideasCampaign(com_lorsatix_alive_models_IdeasAuthorRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeasAuthorRealmProxy.IdeasAuthorColumnInfo) realm.getSchema().getColumnInfo(IdeasAuthor.class), ideasCampaignObj, update, cache, flags));
            }
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$campaign();
        if (campaignObj == null) {
            realmObjectCopy.realmSet$campaign(null);
        } else {
            Campaign cachecampaign = (Campaign) cache.get(campaignObj);
            if (cachecampaign != null) {
                realmObjectCopy.realmSet$campaign(cachecampaign);
            } else {
                realmObjectCopy.realmSet$campaign(com_lorsatix_alive_models_CampaignRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CampaignRealmProxy.CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class), campaignObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without creating proxies and returns its object key. A
     * managed, non-frozen object from the same realm path just returns its existing key. A new row
     * is created for the id, and an existing row with that id throws a duplicate-primary-key
     * exception. Scalars, then non-null links, are written with the default flag false.
     */
    public static long insert(Realm realm, CommonResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommonResult.class);
        long tableNativePtr = table.getNativePtr();
        CommonResultColumnInfo columnInfo = (CommonResultColumnInfo) realm.getSchema().getColumnInfo(CommonResult.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any link is inserted, so a nested insert that reaches this
        // object again reuses the key rather than hitting the duplicate check.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$postid(), false);
        String realmGet$tag = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$tag();
        // A null tag is not written, leaving the freshly created row's column at its initial
        // value.
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tag, false);
        }

        Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$post();
        if (postObj != null) {
            // A linked object already inserted in this operation is reused by key; otherwise it is
            // inserted recursively and its key comes back through the return value.
            Long cachepost = cache.get(postObj);
            if (cachepost == null) {
                cachepost = com_lorsatix_alive_models_PostRealmProxy.insert(realm, postObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachepost, false);
        }

        Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$idea();
        if (ideaObj != null) {
            Long cacheidea = cache.get(ideaObj);
            if (cacheidea == null) {
                cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, ideaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheidea, false);
        }

        IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$ideasCampaign();
        if (ideasCampaignObj != null) {
            Long cacheideasCampaign = cache.get(ideasCampaignObj);
            if (cacheideasCampaign == null) {
                cacheideasCampaign = com_lorsatix_alive_models_IdeasAuthorRealmProxy.insert(realm, ideasCampaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheideasCampaign, false);
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$campaign();
        if (campaignObj != null) {
            Long cachecampaign = cache.get(campaignObj);
            if (cachecampaign == null) {
                cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, campaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachecampaign, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in cache, whether inserted earlier in the loop or reached as
     * a link of an earlier object, are skipped. Each object otherwise follows the same steps and
     * duplicate-id rule as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommonResult.class);
        long tableNativePtr = table.getNativePtr();
        CommonResultColumnInfo columnInfo = (CommonResultColumnInfo) realm.getSchema().getColumnInfo(CommonResult.class);
        long pkColumnIndex = columnInfo.a;
        CommonResult object = null;
        while (objects.hasNext()) {
            object = (CommonResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Managed objects from the same realm are only recorded with their existing
                    // key, so later links to them resolve without writing anything.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$postid(), false);
                String realmGet$tag = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tag, false);
                }

                Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$post();
                if (postObj != null) {
                    Long cachepost = cache.get(postObj);
                    if (cachepost == null) {
                        cachepost = com_lorsatix_alive_models_PostRealmProxy.insert(realm, postObj, cache);
                    }
                    // Links here go through the Table wrapper rather than the native call used in
                    // the single-object insert; both store the linked object key with the default
                    // flag false.
                    table.setLink(columnInfo.d, rowIndex, cachepost, false);
                }

                Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$idea();
                if (ideaObj != null) {
                    Long cacheidea = cache.get(ideaObj);
                    if (cacheidea == null) {
                        cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, ideaObj, cache);
                    }
                    table.setLink(columnInfo.e, rowIndex, cacheidea, false);
                }

                IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$ideasCampaign();
                if (ideasCampaignObj != null) {
                    Long cacheideasCampaign = cache.get(ideasCampaignObj);
                    if (cacheideasCampaign == null) {
                        cacheideasCampaign = com_lorsatix_alive_models_IdeasAuthorRealmProxy.insert(realm, ideasCampaignObj, cache);
                    }
                    table.setLink(columnInfo.f, rowIndex, cacheideasCampaign, false);
                }

                Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$campaign();
                if (campaignObj != null) {
                    Long cachecampaign = cache.get(campaignObj);
                    if (cachecampaign == null) {
                        cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, campaignObj, cache);
                    }
                    table.setLink(columnInfo.g, rowIndex, cachecampaign, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is reused and overwritten instead of
     * rejected. Null values are written explicitly: tag is set to null and empty links are
     * nullified, so the row ends up mirroring the object. For example, if row 3 holds tag "x" and
     * a Post link, an object with id 3, a null tag and no post leaves the row with tag null and no
     * link.
     */
    public static long insertOrUpdate(Realm realm, CommonResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommonResult.class);
        long tableNativePtr = table.getNativePtr();
        CommonResultColumnInfo columnInfo = (CommonResultColumnInfo) realm.getSchema().getColumnInfo(CommonResult.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$postid(), false);
        String realmGet$tag = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$post();
        if (postObj != null) {
            Long cachepost = cache.get(postObj);
            if (cachepost == null) {
                // Linked objects are also inserted or updated by their own proxies, so a nested
                // object with an existing id overwrites that row.
                cachepost = com_lorsatix_alive_models_PostRealmProxy.insertOrUpdate(realm, postObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachepost, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }

        Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$idea();
        if (ideaObj != null) {
            Long cacheidea = cache.get(ideaObj);
            if (cacheidea == null) {
                cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, ideaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheidea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$ideasCampaign();
        if (ideasCampaignObj != null) {
            Long cacheideasCampaign = cache.get(ideasCampaignObj);
            if (cacheideasCampaign == null) {
                cacheideasCampaign = com_lorsatix_alive_models_IdeasAuthorRealmProxy.insertOrUpdate(realm, ideasCampaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheideasCampaign, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$campaign();
        if (campaignObj != null) {
            Long cachecampaign = cache.get(campaignObj);
            if (cachecampaign == null) {
                cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, campaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachecampaign, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and columns once, skips objects already
     * in cache, records same-realm managed objects by key, and otherwise inserts or overwrites
     * each row by id, clearing nulls as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommonResult.class);
        long tableNativePtr = table.getNativePtr();
        CommonResultColumnInfo columnInfo = (CommonResultColumnInfo) realm.getSchema().getColumnInfo(CommonResult.class);
        long pkColumnIndex = columnInfo.a;
        CommonResult object = null;
        while (objects.hasNext()) {
            object = (CommonResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$postid(), false);
                String realmGet$tag = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }

                Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$post();
                if (postObj != null) {
                    Long cachepost = cache.get(postObj);
                    if (cachepost == null) {
                        cachepost = com_lorsatix_alive_models_PostRealmProxy.insertOrUpdate(realm, postObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cachepost, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
                }

                Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$idea();
                if (ideaObj != null) {
                    Long cacheidea = cache.get(ideaObj);
                    if (cacheidea == null) {
                        cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, ideaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheidea, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }

                IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$ideasCampaign();
                if (ideasCampaignObj != null) {
                    Long cacheideasCampaign = cache.get(ideasCampaignObj);
                    if (cacheideasCampaign == null) {
                        cacheideasCampaign = com_lorsatix_alive_models_IdeasAuthorRealmProxy.insertOrUpdate(realm, ideasCampaignObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheideasCampaign, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) object).realmGet$campaign();
                if (campaignObj != null) {
                    Long cachecampaign = cache.get(campaignObj);
                    if (cachecampaign == null) {
                        cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, campaignObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachecampaign, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue false means any setter calls during
     * construction are dropped, so building the wrapper never writes to the row. The context is
     * cleared right after construction so it does not leak to the next proxy built on this thread.
     */
    static com_lorsatix_alive_models_CommonResultRealmProxy a(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommonResult.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_CommonResultRealmProxy obj = new io.realm.com_lorsatix_alive_models_CommonResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into unmanaged objects down to maxDepth. Any link reached at a depth
     * beyond maxDepth becomes null. For example, with maxDepth 1 the root (depth 0) copies its
     * scalars and calls each link at depth 1; those copy their own scalars, but their links, at
     * depth 2, return null.
     */
    public static CommonResult createDetachedCopy(CommonResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommonResult unmanagedObject;
        // The cache maps each managed object to its copy and the shallowest depth it was copied
        // at. The entry is stored before the links are followed, so cycles end at the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new CommonResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (CommonResult) cachedObject.object;
        } else {
            // Reached now at a shallower depth than before: the same unmanaged object is refilled
            // so its links can go deeper, and minDepth is lowered to match.
            unmanagedObject = (CommonResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_CommonResultRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_CommonResultRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_CommonResultRealmProxyInterface realmSource = (com_lorsatix_alive_models_CommonResultRealmProxyInterface) realmObject;
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$postid(realmSource.realmGet$postid());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        unmanagedCopy.realmSet$post(com_lorsatix_alive_models_PostRealmProxy.createDetachedCopy(realmSource.realmGet$post(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$idea(com_lorsatix_alive_models_IdeaRealmProxy.createDetachedCopy(realmSource.realmGet$idea(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$ideasCampaign(com_lorsatix_alive_models_IdeasAuthorRealmProxy.createDetachedCopy(realmSource.realmGet$ideasCampaign(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$campaign(com_lorsatix_alive_models_CampaignRealmProxy.createDetachedCopy(realmSource.realmGet$campaign(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * links, in one builder pass. Null links are written as null. Cached objects are reused, and
     * uncached ones are merged through their proxies with update forced to true. It returns the
     * same realmObject proxy, which now reflects the new values.
     */
    static CommonResult b(Realm realm, CommonResultColumnInfo columnInfo, CommonResult realmObject, CommonResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CommonResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.a, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.b, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$postid());
        builder.addString(columnInfo.c, ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$tag());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Post postObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$post();
        if (postObj == null) {
            builder.addNull(columnInfo.d);
        } else {
            Post cachepost = (Post) cache.get(postObj);
            if (cachepost != null) {
                builder.addObject(columnInfo.d, cachepost);
            } else {
                builder.addObject(columnInfo.d, com_lorsatix_alive_models_PostRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), postObj, true, cache, flags));
            }
        }

        Idea ideaObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$idea();
        if (ideaObj == null) {
            builder.addNull(columnInfo.e);
        } else {
            Idea cacheidea = (Idea) cache.get(ideaObj);
            if (cacheidea != null) {
                builder.addObject(columnInfo.e, cacheidea);
            } else {
                builder.addObject(columnInfo.e, com_lorsatix_alive_models_IdeaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeaRealmProxy.IdeaColumnInfo) realm.getSchema().getColumnInfo(Idea.class), ideaObj, true, cache, flags));
            }
        }

        IdeasAuthor ideasCampaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$ideasCampaign();
        if (ideasCampaignObj == null) {
            builder.addNull(columnInfo.f);
        } else {
            IdeasAuthor cacheideasCampaign = (IdeasAuthor) cache.get(ideasCampaignObj);
            if (cacheideasCampaign != null) {
                builder.addObject(columnInfo.f, cacheideasCampaign);
            } else {
                builder.addObject(columnInfo.f, com_lorsatix_alive_models_IdeasAuthorRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeasAuthorRealmProxy.IdeasAuthorColumnInfo) realm.getSchema().getColumnInfo(IdeasAuthor.class), ideasCampaignObj, true, cache, flags));
            }
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_CommonResultRealmProxyInterface) newObject).realmGet$campaign();
        if (campaignObj == null) {
            builder.addNull(columnInfo.g);
        } else {
            Campaign cachecampaign = (Campaign) cache.get(campaignObj);
            if (cachecampaign != null) {
                builder.addObject(columnInfo.g, cachecampaign);
            } else {
                builder.addObject(columnInfo.g, com_lorsatix_alive_models_CampaignRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CampaignRealmProxy.CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class), campaignObj, true, cache, flags));
            }
        }

        // The builder locates the target row by the primary key added above, so the id must
        // already exist in the table, as copyOrUpdate ensured before calling here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lets the static helpers and other proxies reach this object's realm and row, for example to
     * read its object key for a link.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share a realm path, frozen state and realm version, and
     * point at the same table and object key. The same row seen through a live and a frozen realm,
     * or at two versions, is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_CommonResultRealmProxy aCommonResult = (com_lorsatix_alive_models_CommonResultRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommonResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommonResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCommonResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme; the key is
     * folded to an int as high 32 bits XOR low 32 bits. Version and frozen state are left out,
     * which is consistent with equals because equal objects still share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Invalid objects (deleted, or in a closed realm) return a fixed string without touching the
     * row. Links are shown only by their class name or "null", for example: CommonResult =
     * proxy[{id:5},{postid:12},{tag:null},{post:Post},{idea:null},{ideasCampaign:null},{campaign:Campaign}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommonResult = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postid:");
        stringBuilder.append(realmGet$postid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post:");
        // Only the link's presence is printed, so formatting one object never walks the linked
        // objects.
        stringBuilder.append(realmGet$post() != null ? "Post" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idea:");
        stringBuilder.append(realmGet$idea() != null ? "Idea" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ideasCampaign:");
        stringBuilder.append(realmGet$ideasCampaign() != null ? "IdeasAuthor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaign:");
        stringBuilder.append(realmGet$campaign() != null ? "Campaign" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
