/*
 * Backs an EWeSayReply with one row of a Realm table: each realmGet$ and realmSet$ accessor reads
 * or writes the row through column keys held in a shared EWeSayReplyColumnInfo, and the medias and
 * eWeSayLikes link lists are wrapped lazily in RealmLists kept on the proxy. Static helpers carry
 * data the other way: insert and insertOrUpdate write plain objects straight into native columns,
 * copy, update and copyOrUpdate go through OsObjectBuilder, createDetachedCopy builds unmanaged
 * copies to a depth limit, and the JSON methods parse objects or streams into rows. The insert,
 * copy and detached-copy paths each pass a cache map along so that an object met twice, or a cycle
 * back to an earlier object, maps to one row or copy. A proxy needs its ProxyState from
 * realm$injectObjectContext before any accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.PostOwner;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so the proxy can stand wherever an EWeSayReply is expected, while every
 * overridden accessor goes to the bound row instead of the model's own fields.
 */
public class com_lorsatix_alive_models_EWeSayReplyRealmProxy extends EWeSayReply
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the sixteen persisted properties, found by name in the
     * EWeSayReply object schema; every accessor and static writer in this class takes its column
     * keys from an instance of this class.
     */
    static final class EWeSayReplyColumnInfo extends ColumnInfo {
        long idIndex;
        long topicIdIndex;
        long userIdIndex;
        long mainContentIndex;
        long isAnonymousIndex;
        long createByIndex;
        long createDateIndex;
        long updateByIndex;
        long updateDateIndex;
        long statusIndex;
        long postOwnerIndex;
        long createdByAdminIndex;
        long mediasIndex;
        long numberOfLikesIndex;
        long likebymyselfIndex;
        long eWeSayLikesIndex;

        /**
         * Looks up the EWeSayReply entry in the given schema and records one column per property,
         * so it must be built from a schema that contains that class with these property names.
         */
        EWeSayReplyColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 16 matches the number of addColumnDetails calls below and the
            // persisted-property count passed to the schema builder; a new property has to raise
            // all three together.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EWeSayReply");
            // Each call records the column under its Java name and its internal name, which are
            // identical here, and returns the key later passed to Row and Table calls.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.topicIdIndex = addColumnDetails("topicId", "topicId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.mainContentIndex = addColumnDetails("mainContent", "mainContent", objectSchemaInfo);
            this.isAnonymousIndex = addColumnDetails("isAnonymous", "isAnonymous", objectSchemaInfo);
            this.createByIndex = addColumnDetails("createBy", "createBy", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.updateByIndex = addColumnDetails("updateBy", "updateBy", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.postOwnerIndex = addColumnDetails("postOwner", "postOwner", objectSchemaInfo);
            this.createdByAdminIndex = addColumnDetails("createdByAdmin", "createdByAdmin", objectSchemaInfo);
            this.mediasIndex = addColumnDetails("medias", "medias", objectSchemaInfo);
            this.numberOfLikesIndex = addColumnDetails("numberOfLikes", "numberOfLikes", objectSchemaInfo);
            this.likebymyselfIndex = addColumnDetails("likebymyself", "likebymyself", objectSchemaInfo);
            this.eWeSayLikesIndex = addColumnDetails("eWeSayLikes", "eWeSayLikes", objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance to another so refreshed keys can be pushed
         * into an existing ColumnInfo; both arguments are cast, so passing a different ColumnInfo
         * subclass fails with ClassCastException. A column added to the fields above must be
         * copied here too, or its key stays stale after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EWeSayReplyColumnInfo src = (EWeSayReplyColumnInfo) rawSrc;
            final EWeSayReplyColumnInfo dst = (EWeSayReplyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.topicIdIndex = src.topicIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.mainContentIndex = src.mainContentIndex;
            dst.isAnonymousIndex = src.isAnonymousIndex;
            dst.createByIndex = src.createByIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.updateByIndex = src.updateByIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.postOwnerIndex = src.postOwnerIndex;
            dst.createdByAdminIndex = src.createdByAdminIndex;
            dst.mediasIndex = src.mediasIndex;
            dst.numberOfLikesIndex = src.numberOfLikesIndex;
            dst.likebymyselfIndex = src.likebymyselfIndex;
            dst.eWeSayLikesIndex = src.eWeSayLikesIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one description of the table this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two trailing counts declare 16 persisted and 0 computed properties; the 16 has to
        // match the number of property calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EWeSayReply", false, 16, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // Each remaining scalar is neither key nor indexed; only status and numberOfLikes set the
        // required flag, matching their primitive int accessors, so every other scalar column
        // accepts null.
        builder.addPersistedProperty(NO_ALIAS, "topicId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mainContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAnonymous", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        // Link properties carry no flags: postOwner points at no more than one PostOwner row,
        // while medias and eWeSayLikes below are ordered lists of MediaEWeSay and EWeSayLikes
        // rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "postOwner", RealmFieldType.OBJECT, "PostOwner");
        builder.addPersistedProperty(NO_ALIAS, "createdByAdmin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "medias", RealmFieldType.LIST, "MediaEWeSay");
        builder.addPersistedProperty(NO_ALIAS, "numberOfLikes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "likebymyself", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "eWeSayLikes", RealmFieldType.LIST, "EWeSayLikes");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column keys from here,
     * so an accessor called before injection fails on a null field.
     */
    private EWeSayReplyColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it ties this proxy to its realm, its row, the
     * default-value flag and the exclusion list that the setters consult.
     */
    private ProxyState<EWeSayReply> proxyState;
    /**
     * Filled on the first realmGet$medias call and returned unchanged afterwards, so repeated
     * calls give the same RealmList wrapper over the row's medias list.
     */
    private RealmList<MediaEWeSay> mediasRealmList;
    /**
     * Filled and reused by realmGet$eWeSayLikes in the same way as mediasRealmList.
     */
    private RealmList<EWeSayLikes> eWeSayLikesRealmList;

    /**
     * Package-private, so proxies are built only from inside io.realm, as newProxyInstance,
     * copyOrUpdate and the JSON loader do while the thread's object context is set. proxyState is
     * dereferenced here, so it must already have been filled by realm$injectObjectContext; marking
     * construction finished changes which branch the setters take through isUnderConstruction.
     */
    com_lorsatix_alive_models_EWeSayReplyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call does nothing because proxyState is already set. The first call copies the
     * column info, realm, row, default-value flag and exclusion list out of the thread-local
     * object context, so a caller must set that context before constructing a proxy and clear it
     * afterwards, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread, so the values taken here are the ones from the latest set
        // call made on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EWeSayReplyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EWeSayReply>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Scalar getters read the row on every call and keep nothing on the proxy, so each result
     * reflects the row as it stands at that moment.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Outside construction the key cannot change: the method ends in a RealmException whatever
     * value is passed, even the one already stored.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$topicId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.topicIdIndex);
    }

    /**
     * Two branches: while the proxy is under construction, a value is written only when the
     * context accepts default values, and goes through the table by object key flagged as a
     * default; once construction has finished, the write goes through the row. null becomes
     * setNull because the column is nullable. Each nullable scalar setter below repeats this
     * shape.
     */
    @Override
    public void realmSet$topicId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, as newProxyInstance and copyOrUpdate set them, any
            // assignment made before construction finishes is dropped, so the value already stored
            // in the row stays in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.topicIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.topicIdIndex, value);
        }
    }

    /**
     * Same read-through behaviour as realmGet$topicId, on the userId column.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Same construction and write branches as realmSet$topicId, on the userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public String realmGet$mainContent() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.mainContentIndex);
    }

    /**
     * Same construction and write branches as realmSet$topicId; mainContent is a nullable string
     * column, so null clears it rather than being rejected.
     */
    @Override
    public void realmSet$mainContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mainContentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mainContentIndex, value);
        }
    }

    /**
     * The column may hold null, so the isNull test must come before getBoolean, which only yields
     * a primitive; returning a boxed Boolean keeps a stored null apart from false.
     */
    @Override
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnonymousIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAnonymousIndex);
    }

    /**
     * Nullable Boolean setter following the realmSet$topicId pattern, with setBoolean for non-null
     * values.
     */
    @Override
    public void realmSet$isAnonymous(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonymousIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAnonymousIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonymousIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAnonymousIndex, value);
        }
    }

    @Override
    public String realmGet$createBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.createByIndex);
    }

    /**
     * Same construction and write branches as realmSet$topicId, on the createBy column.
     */
    @Override
    public void realmSet$createBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createByIndex, value);
        }
    }

    /**
     * createDate is stored as a nullable INTEGER column and read back as a boxed Long, with the
     * same isNull check first as realmGet$isAnonymous.
     */
    @Override
    public Long realmGet$createDate() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    /**
     * A null Long clears the column; otherwise the value is stored with setLong, under the same
     * default and write branches as the other scalar setters.
     */
    @Override
    public void realmSet$createDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
        }
    }

    @Override
    public String realmGet$updateBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.updateByIndex);
    }

    /**
     * Same construction and write branches as realmSet$topicId, on the updateBy column.
     */
    @Override
    public void realmSet$updateBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateByIndex, value);
        }
    }

    /**
     * Nullable INTEGER read as Long, exactly as realmGet$createDate does for its column.
     */
    @Override
    public Long realmGet$updateDate() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Same null handling as realmSet$createDate, on the updateDate column.
     */
    @Override
    public void realmSet$updateDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    /**
     * status is a required INTEGER column read as a 64-bit long and narrowed with an int cast; a
     * stored 2147483648 would read back as -2147483648, while values written through this class
     * come from an int and stay in range.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * No null branch: the parameter is a primitive and the column is required, so both branches
     * write the number straight through.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * Returns a PostOwner proxy fetched from the realm by the linked object key on each call, or
     * null when the link is empty; unlike the two lists, the result is not kept on this proxy.
     */
    @Override
    public PostOwner realmGet$postOwner() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postOwnerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.postOwnerIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged PostOwner is first copied into this realm with
     * copyToRealmOrUpdate, and postOwner on the exclusion list means the JSON loader sets it
     * later, so the construction-time value is skipped. After construction the value must already
     * be a managed object of this realm: checkValidObject is called on it before its object key is
     * stored.
     */
    @Override
    public void realmSet$postOwner(PostOwner value) {
        // The cast is needed for copyToRealmOrUpdate, so this setter expects the proxy to belong
        // to a Realm rather than another BaseRealm subclass.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postOwner")) {
                return;
            }
            // A value that is already managed is linked as it is; only unmanaged values are copied
            // in first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postOwnerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.postOwnerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.postOwnerIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.postOwnerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Boolean realmGet$createdByAdmin() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByAdminIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.createdByAdminIndex);
    }

    @Override
    public void realmSet$createdByAdmin(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByAdminIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.createdByAdminIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByAdminIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.createdByAdminIndex, value);
        }
    }

    /**
     * The first call wraps the row's native list in a RealmList and stores it in mediasRealmList;
     * later calls return that same wrapper, which reads through to the row, so changes made
     * through any reference to it are seen through all of them.
     */
    @Override
    public RealmList<MediaEWeSay> realmGet$medias() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (mediasRealmList != null) {
            return mediasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasIndex);
            mediasRealmList = new RealmList<MediaEWeSay>(MediaEWeSay.class, osList, proxyState.getRealm$realm());
            return mediasRealmList;
        }
    }

    /**
     * Replaces the whole medias list with the given one; the construction branch first makes sure
     * every item is managed and then falls through to the same write code.
     */
    @Override
    public void realmSet$medias(RealmList<MediaEWeSay> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medias")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaEWeSay> original = value;
                // A fresh list gathers the results so the caller's list is left untouched; null
                // items and items already managed are carried over as they are, others are copied
                // in with copyToRealmOrUpdate.
                value = new RealmList<MediaEWeSay>();
                for (MediaEWeSay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths reach here: during construction, after the items were made managed, the list
        // is written exactly as in an ordinary set.
        proxyState.getRealm$realm().f();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasIndex);
        // When sizes match, each slot is overwritten in place with setRow instead of clearing and
        // refilling. Example: the row holds 3 items and value has 3, so positions 0, 1 and 2 get
        // the new object keys; if value had 2, the stored list would be cleared and 2 keys
        // appended.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The cast to RealmObjectProxy needs a managed item; outside the construction
                // branch items are not copied, so the caller must supply objects already in this
                // realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so passing null empties the stored list and
            // leaves the same result as an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required INTEGER read as long and narrowed to int, like realmGet$status.
     */
    @Override
    public int realmGet$numberOfLikes() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfLikesIndex);
    }

    /**
     * Primitive setter with no null branch, under the same default and write rules as
     * realmSet$status.
     */
    @Override
    public void realmSet$numberOfLikes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfLikesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.numberOfLikesIndex, value);
    }

    /**
     * Nullable Boolean read with the isNull check first, as in realmGet$isAnonymous.
     */
    @Override
    public Boolean realmGet$likebymyself() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.likebymyselfIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.likebymyselfIndex);
    }

    /**
     * Nullable Boolean setter following the realmSet$isAnonymous pattern, on the likebymyself
     * column.
     */
    @Override
    public void realmSet$likebymyself(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likebymyselfIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.likebymyselfIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likebymyselfIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.likebymyselfIndex, value);
        }
    }

    /**
     * Same caching rule as realmGet$medias: the wrapper is built once over the row's eWeSayLikes
     * list and then reused.
     */
    @Override
    public RealmList<EWeSayLikes> realmGet$eWeSayLikes() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (eWeSayLikesRealmList != null) {
            return eWeSayLikesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayLikesIndex);
            eWeSayLikesRealmList = new RealmList<EWeSayLikes>(EWeSayLikes.class, osList, proxyState.getRealm$realm());
            return eWeSayLikesRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$medias applied to eWeSayLikes: unmanaged items are copied
     * in during construction, equal sizes overwrite in place, and other sizes or null clear the
     * list first.
     */
    @Override
    public void realmSet$eWeSayLikes(RealmList<EWeSayLikes> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eWeSayLikes")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EWeSayLikes> original = value;
                value = new RealmList<EWeSayLikes>();
                for (EWeSayLikes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayLikesIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Gives outside code access to this proxy's state; the static helpers below use it on other
     * objects to test whether they are already managed by the target realm and to read their
     * object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * An object that fails RealmObject.isValid prints as Invalid object instead of throwing from
     * the getters. The link prints only PostOwner or null, and each list only its size, such as
     * RealmList<MediaEWeSay>[2], so the text never walks into linked objects.
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EWeSayReply = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicId:");
        stringBuilder.append(realmGet$topicId() != null ? realmGet$topicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainContent:");
        stringBuilder.append(realmGet$mainContent() != null ? realmGet$mainContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnonymous:");
        stringBuilder.append(realmGet$isAnonymous() != null ? realmGet$isAnonymous() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createBy:");
        stringBuilder.append(realmGet$createBy() != null ? realmGet$createBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateBy:");
        stringBuilder.append(realmGet$updateBy() != null ? realmGet$updateBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate() != null ? realmGet$updateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postOwner:");
        stringBuilder.append(realmGet$postOwner() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdByAdmin:");
        stringBuilder.append(realmGet$createdByAdmin() != null ? realmGet$createdByAdmin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medias:");
        stringBuilder.append("RealmList<MediaEWeSay>[").append(realmGet$medias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikes:");
        stringBuilder.append(realmGet$numberOfLikes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likebymyself:");
        stringBuilder.append(realmGet$likebymyself() != null ? realmGet$likebymyself() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eWeSayLikes:");
        stringBuilder.append("RealmList<EWeSayLikes>[").append(realmGet$eWeSayLikes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, table name and object key, three of the things equals compares, with
     * the usual 17 and 31 scheme. The 64-bit key is folded into an int by XORing its halves: key 5
     * gives 5, key 0x100000002 gives 1 ^ 2 = 3. Equal proxies share all three inputs, so they
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they name the same object key in the same table of realms
     * with the same path, frozen state and version, so a frozen proxy and a live proxy of one row
     * differ. getClass must match exactly, so an unmanaged EWeSayReply never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EWeSayReplyRealmProxy aEWeSayReply = (com_lorsatix_alive_models_EWeSayReplyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEWeSayReply.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path equality is null-safe in both directions: two null paths count as equal, a null and
        // a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions can hold different data for the same key, so proxies from
        // them are kept unequal even when everything else matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEWeSayReply.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEWeSayReply.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Keeps the internal class name as a constant; it is the same string the schema and column
     * lookups in this class use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EWeSayReply";
    }

    /**
     * Writes one object through native setters without building proxies and returns its object
     * key. A non-frozen object already managed by a realm at the same path is not written again;
     * its key is returned. A primary key that already exists raises a duplicate-key exception, so
     * this path never updates. The cache maps each written object to its key.
     */
    public static long insert(Realm realm, EWeSayReply object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column info are fetched once per call and reused for every
        // column write below.
        Table table = realm.getTable(EWeSayReply.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayReplyColumnInfo columnInfo = (EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is a legal key here: the search looks for the row whose key is null, so a
        // second null-id object hits the duplicate check below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, finding the key is an error, and the throw ends the call
            // before any column is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed, so any later lookup of it during the
        // same walk finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null scalars are skipped rather than written as null, because the row was just created
        // and holds no earlier value to clear.
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        }
        Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
        }
        String realmGet$createBy = object.realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        }
        Long realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        }
        String realmGet$updateBy = object.realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        }
        Long realmGet$updateDate = object.realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
        }
        // status and numberOfLikes are primitives, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

        // A linked PostOwner already in the cache is linked by its stored key; otherwise it is
        // inserted through the PostOwner proxy first and its returned key is linked.
        PostOwner postOwnerObj = object.realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
        }
        Boolean realmGet$createdByAdmin = object.realmGet$createdByAdmin();
        if (realmGet$createdByAdmin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
        }

        RealmList<MediaEWeSay> mediasList = object.realmGet$medias();
        if (mediasList != null) {
            // The new row's list starts empty, so keys are simply appended in the model's order;
            // items already in the cache are linked by their stored key instead of being inserted
            // again.
            OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
            for (MediaEWeSay mediasItem : mediasList) {
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, mediasItem, cache);
                }
                mediasOsList.addRow(cacheItemIndexmedias);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, object.realmGet$numberOfLikes(), false);
        Boolean realmGet$likebymyself = object.realmGet$likebymyself();
        if (realmGet$likebymyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
        }

        // Same append-only filling as medias, for the eWeSayLikes list.
        RealmList<EWeSayLikes> eWeSayLikesList = object.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
            for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                if (cacheItemIndexeWeSayLikes == null) {
                    cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, eWeSayLikesItem, cache);
                }
                eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
            }
        }
        // The returned key is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Same walk as insert, but a found primary key reuses that row, and every column is written:
     * null values set null and a null link is cleared, so the stored row ends up matching the
     * object field by field. Linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, EWeSayReply object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EWeSayReply.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayReplyColumnInfo columnInfo = (EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: an existing row with this id is overwritten, and only a missing
        // one is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, for the same reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
        }
        Boolean realmGet$isAnonymous = object.realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, false);
        }
        String realmGet$createBy = object.realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
        }
        Long realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$updateBy = object.realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
        }
        Long realmGet$updateDate = object.realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

        PostOwner postOwnerObj = object.realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
        } else {
            // Clearing the link when postOwner is null removes a link left by an earlier write of
            // this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex);
        }
        Boolean realmGet$createdByAdmin = object.realmGet$createdByAdmin();
        if (realmGet$createdByAdmin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, false);
        }

        // The OsList is opened over the row before reading the model's list so the stored length
        // can be compared. Equal lengths overwrite slots in place; otherwise the list is emptied
        // and rebuilt, and a null model list leaves it empty. Example: 4 stored items and 4 in the
        // model replace slots 0 to 3; 1 in the model clears the list and appends one key.
        OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
        RealmList<MediaEWeSay> mediasList = object.realmGet$medias();
        if (mediasList != null && mediasList.size() == mediasOsList.size()) {
            int objects = mediasList.size();
            for (int i = 0; i < objects; i++) {
                MediaEWeSay mediasItem = mediasList.get(i);
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                }
                mediasOsList.setRow(i, cacheItemIndexmedias);
            }
        } else {
            mediasOsList.removeAll();
            if (mediasList != null) {
                for (MediaEWeSay mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
        }
        // Written unconditionally, as the column is required and the value a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, object.realmGet$numberOfLikes(), false);
        Boolean realmGet$likebymyself = object.realmGet$likebymyself();
        if (realmGet$likebymyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, false);
        }

        // Same compare-then-overwrite or rebuild logic as medias, for eWeSayLikes.
        OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
        RealmList<EWeSayLikes> eWeSayLikesList = object.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null && eWeSayLikesList.size() == eWeSayLikesOsList.size()) {
            int objects = eWeSayLikesList.size();
            for (int i = 0; i < objects; i++) {
                EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                if (cacheItemIndexeWeSayLikes == null) {
                    cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                }
                eWeSayLikesOsList.setRow(i, cacheItemIndexeWeSayLikes);
            }
        } else {
            eWeSayLikesOsList.removeAll();
            if (eWeSayLikesList != null) {
                for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                    Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                    if (cacheItemIndexeWeSayLikes == null) {
                        cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                    }
                    eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                }
            }
        }
        // The key of the found or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and key column are looked up once for the whole
     * iterator. Every element is cast to EWeSayReply, so the iterator must yield only this model
     * type. Nothing is returned; each object's key ends up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSayReply.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayReplyColumnInfo columnInfo = (EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        EWeSayReply object = null;
        while (objects.hasNext()) {
            object =  (EWeSayReply) objects.next();
            // Skipping cached objects avoids writing one twice within a batch, which would
            // otherwise trip the duplicate-key throw below for an object already written as an
            // earlier element or as someone's link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this realm is not rewritten; its key is cached so later
                // objects that link to it can reuse it.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface)object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // Any existing row with this key ends the whole batch with a duplicate-key
                // exception, including rows written earlier by this same loop under the same id.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the link and lists are handled, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$topicId = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$topicId();
            if (realmGet$topicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
            }
            String realmGet$userId = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
            }
            Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$isAnonymous();
            if (realmGet$isAnonymous != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
            }
            String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createBy();
            if (realmGet$createBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
            }
            Long realmGet$createDate = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
            }
            String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$updateBy();
            if (realmGet$updateBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
            }
            Long realmGet$updateDate = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$updateDate();
            if (realmGet$updateDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$status(), false);

            PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$postOwner();
            if (postOwnerObj != null) {
                Long cachepostOwner = cache.get(postOwnerObj);
                if (cachepostOwner == null) {
                    cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
                }
                // Links through table.setLink instead of the static nativeSetLink used by the
                // single-object insert; both store the cached or newly inserted PostOwner key.
                table.setLink(columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
            }
            Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createdByAdmin();
            if (realmGet$createdByAdmin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
            }

            RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$medias();
            if (mediasList != null) {
                // The freshly created row's list is filled by appending, as in the single-object
                // insert.
                OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
                for (MediaEWeSay mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$numberOfLikes(), false);
            Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$likebymyself();
            if (realmGet$likebymyself != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
            }

            RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$eWeSayLikes();
            if (eWeSayLikesList != null) {
                OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
                for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                    Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                    if (cacheItemIndexeWeSayLikes == null) {
                        cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, eWeSayLikesItem, cache);
                    }
                    eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; each object's row
     * is found or created by id, then every column and list is overwritten as in the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSayReply.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayReplyColumnInfo columnInfo = (EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        EWeSayReply object = null;
        while (objects.hasNext()) {
            object =  (EWeSayReply) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface)object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Cached before links are followed so that cycles back to this object resolve to its
            // row.
            cache.put(object, rowIndex);
            String realmGet$topicId = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$topicId();
            if (realmGet$topicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, rowIndex, false);
            }
            String realmGet$userId = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
            }
            Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$isAnonymous();
            if (realmGet$isAnonymous != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, false);
            }
            String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createBy();
            if (realmGet$createBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
            }
            Long realmGet$createDate = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
            }
            String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$updateBy();
            if (realmGet$updateBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
            }
            Long realmGet$updateDate = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$updateDate();
            if (realmGet$updateDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$status(), false);

            PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$postOwner();
            if (postOwnerObj != null) {
                Long cachepostOwner = cache.get(postOwnerObj);
                if (cachepostOwner == null) {
                    cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex);
            }
            Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$createdByAdmin();
            if (realmGet$createdByAdmin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, false);
            }

            // objectsCount is used in the loop because objects already names the iterator in this
            // method.
            OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
            RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$medias();
            if (mediasList != null && mediasList.size() == mediasOsList.size()) {
                int objectsCount = mediasList.size();
                for (int i = 0; i < objectsCount; i++) {
                    MediaEWeSay mediasItem = mediasList.get(i);
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.setRow(i, cacheItemIndexmedias);
                }
            } else {
                mediasOsList.removeAll();
                if (mediasList != null) {
                    for (MediaEWeSay mediasItem : mediasList) {
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                        }
                        mediasOsList.addRow(cacheItemIndexmedias);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$numberOfLikes(), false);
            Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$likebymyself();
            if (realmGet$likebymyself != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, false);
            }

            // Same overwrite-or-rebuild handling as medias, applied to eWeSayLikes.
            OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
            RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) object).realmGet$eWeSayLikes();
            if (eWeSayLikesList != null && eWeSayLikesList.size() == eWeSayLikesOsList.size()) {
                int objectsCount = eWeSayLikesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                    Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                    if (cacheItemIndexeWeSayLikes == null) {
                        cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                    }
                    eWeSayLikesOsList.setRow(i, cacheItemIndexeWeSayLikes);
                }
            } else {
                eWeSayLikesOsList.removeAll();
                if (eWeSayLikesList != null) {
                    for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                        Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                        if (cacheItemIndexeWeSayLikes == null) {
                            cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                        }
                        eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by priming the thread's object context with the realm, row
     * and column info, constructing the proxy while the context is set, and clearing the context
     * afterwards so later constructions on this thread do not pick up this row.
     */
    static com_lorsatix_alive_models_EWeSayReplyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An empty exclusion list is passed because default values are already refused here, so no
        // field needs excluding.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EWeSayReply.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_EWeSayReplyRealmProxy obj = new com_lorsatix_alive_models_EWeSayReplyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a model into this realm, with update choosing an upsert by id. A managed non-frozen
     * source is refused with IllegalArgumentException when its realm's b differs from this
     * realm's, and is returned unchanged when its realm has the same path. Frozen and unmanaged
     * sources go on to be copied. A cached source returns its earlier copy.
     */
    public static EWeSayReply copyOrUpdate(Realm realm, EWeSayReplyColumnInfo columnInfo, EWeSayReply object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds managed copies made earlier in this same operation, so an object reached
        // twice, or through a cycle, yields one managed object.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EWeSayReply) cachedRealmObject;
        }

        EWeSayReply realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EWeSayReply.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // The proxy for the existing row is cached before update runs, so links inside the
            // source that lead back to it resolve to this proxy.
            if (objKey != Table.NO_MATCH) {
                try {
                    // The object context is set only around the constructor call and cleared in
                    // finally, so an exception during construction still leaves the thread's
                    // context empty.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_EWeSayReplyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so there is nothing to update and copy creates one; the
                // original update flag is still passed on, so linked objects are upserted.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's scalar fields in one builder call, wraps it with
     * newProxyInstance, and then sets the link and the two lists through the proxy's setters.
     * Linked objects already in the cache are reused; others go through their own copyOrUpdate
     * with the same update flag.
     */
    public static EWeSayReply copy(Realm realm, EWeSayReplyColumnInfo columnInfo, EWeSayReply newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EWeSayReply) cachedRealmObject;
        }

        Table table = realm.getTable(EWeSayReply.class);
        // The import flags travel with the builder and on to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.topicIdIndex, newObject.realmGet$topicId());
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addBoolean(columnInfo.isAnonymousIndex, newObject.realmGet$isAnonymous());
        builder.addString(columnInfo.createByIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addString(columnInfo.updateByIndex, newObject.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addBoolean(columnInfo.createdByAdminIndex, newObject.realmGet$createdByAdmin());
        builder.addInteger(columnInfo.numberOfLikesIndex, newObject.realmGet$numberOfLikes());
        builder.addBoolean(columnInfo.likebymyselfIndex, newObject.realmGet$likebymyself());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_lorsatix_alive_models_EWeSayReplyRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        PostOwner postOwnerObj = newObject.realmGet$postOwner();
        if (postOwnerObj == null) {
            realmObject.realmSet$postOwner(null);
        } else {
            // A cached entry is the managed copy of this PostOwner made earlier in the same
            // operation; reusing it keeps a shared PostOwner as a single row.
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                realmObject.realmSet$postOwner(cachepostOwner);
            } else {
                realmObject.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, update, cache, flags));
            }
        }

        RealmList<MediaEWeSay> mediasList = newObject.realmGet$medias();
        if (mediasList != null) {
            // The proxy's list is cleared and refilled in source order; a null source list leaves
            // the new row's list untouched.
            RealmList<MediaEWeSay> mediasRealmList = realmObject.realmGet$medias();
            mediasRealmList.clear();
            for (int i = 0; i < mediasList.size(); i++) {
                MediaEWeSay mediasItem = mediasList.get(i);
                MediaEWeSay cachemedias = (MediaEWeSay) cache.get(mediasItem);
                if (cachemedias != null) {
                    mediasRealmList.add(cachemedias);
                } else {
                    mediasRealmList.add(com_lorsatix_alive_models_MediaEWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaEWeSayRealmProxy.MediaEWeSayColumnInfo) realm.getSchema().getColumnInfo(MediaEWeSay.class), mediasItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill handling as medias, for eWeSayLikes.
        RealmList<EWeSayLikes> eWeSayLikesList = newObject.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            RealmList<EWeSayLikes> eWeSayLikesRealmList = realmObject.realmGet$eWeSayLikes();
            eWeSayLikesRealmList.clear();
            for (int i = 0; i < eWeSayLikesList.size(); i++) {
                EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                EWeSayLikes cacheeWeSayLikes = (EWeSayLikes) cache.get(eWeSayLikesItem);
                if (cacheeWeSayLikes != null) {
                    eWeSayLikesRealmList.add(cacheeWeSayLikes);
                } else {
                    eWeSayLikesRealmList.add(com_lorsatix_alive_models_EWeSayLikesRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayLikesRealmProxy.EWeSayLikesColumnInfo) realm.getSchema().getColumnInfo(EWeSayLikes.class), eWeSayLikesItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy, not the source, which stays unmanaged or in its own realm.
        return realmObject;
    }

    /**
     * Builds an unmanaged EWeSayReply holding the managed object's values, following links until
     * maxDepth. The cache keeps one unmanaged copy per source together with the shallowest depth
     * it was built at, so shared or cyclic links map to a single copy.
     */
    public static EWeSayReply createDetachedCopy(EWeSayReply realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and null is
        // returned; callers store that null as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EWeSayReply unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EWeSayReply();
            // The new copy is cached before its fields are filled, so a cycle back to this source
            // during the recursion gets this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EWeSayReply)cachedObject.object;
            }
            // Met again at a shallower depth: the same object is refilled so the fields cut off by
            // the earlier, deeper visit are copied to the extra depth now allowed. Example: first
            // seen at depth 2 with maxDepth 2, its lists were set null; seen again at depth 1,
            // they are rebuilt with items copied at depth 2.
            unmanagedObject = (EWeSayReply)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface realmSource = (com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$topicId(realmSource.realmGet$topicId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$mainContent(realmSource.realmGet$mainContent());
        unmanagedCopy.realmSet$isAnonymous(realmSource.realmGet$isAnonymous());
        unmanagedCopy.realmSet$createBy(realmSource.realmGet$createBy());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$updateBy(realmSource.realmGet$updateBy());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // The linked PostOwner is copied one level deeper with the same cache and limit.
        unmanagedCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$postOwner(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdByAdmin(realmSource.realmGet$createdByAdmin());

        // Deep copy of medias
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set null rather than empty, so a cut-off list
            // is told apart from one that had no items.
            unmanagedCopy.realmSet$medias(null);
        } else {
            RealmList<MediaEWeSay> managedmediasList = realmSource.realmGet$medias();
            RealmList<MediaEWeSay> unmanagedmediasList = new RealmList<MediaEWeSay>();
            unmanagedCopy.realmSet$medias(unmanagedmediasList);
            int nextDepth = currentDepth + 1;
            // currentDepth is below maxDepth on this branch, so nextDepth is at most maxDepth and
            // each item is copied in its managed order within the limit.
            int size = managedmediasList.size();
            for (int i = 0; i < size; i++) {
                MediaEWeSay item = managedmediasList.get(i);
                MediaEWeSay proxyitem = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmediasList.add(proxyitem);
            }
        }
        // Primitive and Boolean fields are copied at every depth, including the last, since they
        // hold no links.
        unmanagedCopy.realmSet$numberOfLikes(realmSource.realmGet$numberOfLikes());
        unmanagedCopy.realmSet$likebymyself(realmSource.realmGet$likebymyself());

        // Deep copy of eWeSayLikes
        if (currentDepth == maxDepth) {
            // Same depth cut-off for eWeSayLikes as for medias.
            unmanagedCopy.realmSet$eWeSayLikes(null);
        } else {
            RealmList<EWeSayLikes> managedeWeSayLikesList = realmSource.realmGet$eWeSayLikes();
            RealmList<EWeSayLikes> unmanagedeWeSayLikesList = new RealmList<EWeSayLikes>();
            unmanagedCopy.realmSet$eWeSayLikes(unmanagedeWeSayLikesList);
            int nextDepth = currentDepth + 1;
            int size = managedeWeSayLikesList.size();
            for (int i = 0; i < size; i++) {
                EWeSayLikes item = managedeWeSayLikesList.get(i);
                EWeSayLikes proxyitem = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedeWeSayLikesList.add(proxyitem);
            }
        }

        // The cached object is returned, so every path that reaches this source shares it.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values through updateExistingTopLevelObject and
     * returns the proxy passed in. Unlike copy, the link and lists are handed to the builder, and
     * linked objects are always upserted with update true. A null list is written as an empty list
     * and a null postOwner as a null link, so the row matches the source.
     */
    static EWeSayReply update(Realm realm, EWeSayReplyColumnInfo columnInfo, EWeSayReply realmObject, EWeSayReply newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EWeSayReply.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written again with the same value the row was found by, so the key column does not
        // change.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.topicIdIndex, newObject.realmGet$topicId());
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addBoolean(columnInfo.isAnonymousIndex, newObject.realmGet$isAnonymous());
        builder.addString(columnInfo.createByIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addString(columnInfo.updateByIndex, newObject.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.statusIndex, newObject.realmGet$status());

        PostOwner postOwnerObj = newObject.realmGet$postOwner();
        if (postOwnerObj == null) {
            builder.addNull(columnInfo.postOwnerIndex);
        } else {
            // A PostOwner already copied during this operation is reused from the cache; otherwise
            // it is upserted and the managed result linked.
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                builder.addObject(columnInfo.postOwnerIndex, cachepostOwner);
            } else {
                builder.addObject(columnInfo.postOwnerIndex, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.createdByAdminIndex, newObject.realmGet$createdByAdmin());

        // Items are gathered into a new list of managed objects before the builder gets it,
        // reusing cached copies where present.
        RealmList<MediaEWeSay> mediasList = newObject.realmGet$medias();
        if (mediasList != null) {
            RealmList<MediaEWeSay> mediasManagedCopy = new RealmList<MediaEWeSay>();
            for (int i = 0; i < mediasList.size(); i++) {
                MediaEWeSay mediasItem = mediasList.get(i);
                MediaEWeSay cachemedias = (MediaEWeSay) cache.get(mediasItem);
                if (cachemedias != null) {
                    mediasManagedCopy.add(cachemedias);
                } else {
                    mediasManagedCopy.add(com_lorsatix_alive_models_MediaEWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaEWeSayRealmProxy.MediaEWeSayColumnInfo) realm.getSchema().getColumnInfo(MediaEWeSay.class), mediasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediasIndex, mediasManagedCopy);
        } else {
            // A null source list becomes an empty list, so the stored medias are cleared rather
            // than kept.
            builder.addObjectList(columnInfo.mediasIndex, new RealmList<MediaEWeSay>());
        }
        builder.addInteger(columnInfo.numberOfLikesIndex, newObject.realmGet$numberOfLikes());
        builder.addBoolean(columnInfo.likebymyselfIndex, newObject.realmGet$likebymyself());

        // Same gathering and null-to-empty handling as medias, for eWeSayLikes.
        RealmList<EWeSayLikes> eWeSayLikesList = newObject.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            RealmList<EWeSayLikes> eWeSayLikesManagedCopy = new RealmList<EWeSayLikes>();
            for (int i = 0; i < eWeSayLikesList.size(); i++) {
                EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                EWeSayLikes cacheeWeSayLikes = (EWeSayLikes) cache.get(eWeSayLikesItem);
                if (cacheeWeSayLikes != null) {
                    eWeSayLikesManagedCopy.add(cacheeWeSayLikes);
                } else {
                    eWeSayLikesManagedCopy.add(com_lorsatix_alive_models_EWeSayLikesRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayLikesRealmProxy.EWeSayLikesColumnInfo) realm.getSchema().getColumnInfo(EWeSayLikes.class), eWeSayLikesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eWeSayLikesIndex, eWeSayLikesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.eWeSayLikesIndex, new RealmList<EWeSayLikes>());
        }

        // Nothing reaches the row until this single call applies all collected values to the
        // existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static EWeSayReplyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EWeSayReplyColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed EWeSayReply from a JSONObject. With update, the JSON id picks an
     * existing row to overwrite; otherwise, or when no row matches, a new object is created with
     * that id. Only keys present in the JSON are applied, so an update leaves other columns as
     * stored. Nested objects and arrays are parsed recursively with the same update flag.
     */
    public static EWeSayReply createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_lorsatix_alive_models_EWeSayReplyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EWeSayReply.class);
            long pkColumnIndex = ((EWeSayReplyColumnInfo)realm.getSchema().getColumnInfo(EWeSayReply.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so with update a JSON object
            // without id looks up the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EWeSayReply.class), false, Collections.<String> emptyList());
                    // The proxy built over the found row is what the field assignments below write
                    // into; no new row is made.
                    obj = new com_lorsatix_alive_models_EWeSayReplyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields present in the JSON go on the exclusion list, so setter calls made while the
        // new object is being constructed skip them; they are set from the JSON further down
        // instead.
        if (obj == null) {
            if (json.has("postOwner")) {
                excludeFields.add("postOwner");
            }
            if (json.has("medias")) {
                excludeFields.add("medias");
            }
            if (json.has("eWeSayLikes")) {
                excludeFields.add("eWeSayLikes");
            }
            // A new object needs the id key: a JSON null creates a row with a null key, and a
            // missing key throws IllegalArgumentException before anything is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorsatix_alive_models_EWeSayReplyRealmProxy) realm.createObjectInternal(EWeSayReply.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_EWeSayReplyRealmProxy) realm.createObjectInternal(EWeSayReply.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is a managed proxy, so each assignment writes to its row; a key absent
        // from the JSON is left as stored or as set during construction.
        if (json.has("topicId")) {
            if (json.isNull("topicId")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$topicId(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$topicId((String) json.getString("topicId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("mainContent")) {
            if (json.isNull("mainContent")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$mainContent(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$mainContent((String) json.getString("mainContent"));
            }
        }
        // getBoolean from org.json takes a JSON boolean or the strings true and false in any case;
        // any other value throws JSONException.
        if (json.has("isAnonymous")) {
            if (json.isNull("isAnonymous")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$isAnonymous(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$isAnonymous((boolean) json.getBoolean("isAnonymous"));
            }
        }
        if (json.has("createBy")) {
            if (json.isNull("createBy")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createBy(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createBy((String) json.getString("createBy"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createDate(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createDate((long) json.getLong("createDate"));
            }
        }
        if (json.has("updateBy")) {
            if (json.isNull("updateBy")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$updateBy(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$updateBy((String) json.getString("updateBy"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$updateDate(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        // status and numberOfLikes are required columns, so a JSON null throws
        // IllegalArgumentException instead of being stored, while a missing key leaves the current
        // value.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("postOwner")) {
            if (json.isNull("postOwner")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$postOwner(null);
            } else {
                // The nested PostOwner is parsed with the same update flag and comes back managed,
                // so the setter links it by key without a further copy.
                PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postOwner"), update);
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
            }
        }
        if (json.has("createdByAdmin")) {
            if (json.isNull("createdByAdmin")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createdByAdmin(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$createdByAdmin((boolean) json.getBoolean("createdByAdmin"));
            }
        }
        if (json.has("medias")) {
            if (json.isNull("medias")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$medias(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmGet$medias().clear();
                // A non-null array replaces the list: it was cleared just before, and each element
                // is parsed into a managed MediaEWeSay and appended in array order, so an empty
                // array leaves an empty list. A JSON null goes through realmSet$medias(null),
                // which also empties it.
                JSONArray array = json.getJSONArray("medias");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject e = array.getJSONObject(i);
                    MediaEWeSay mediasItem = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createOrUpdateUsingJsonObject(realm, e, update);
                    ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmGet$medias().add(mediasItem);
                }
            }
        }
        if (json.has("numberOfLikes")) {
            if (json.isNull("numberOfLikes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfLikes' to null.");
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$numberOfLikes((int) json.getInt("numberOfLikes"));
            }
        }
        // Nullable Boolean handled like isAnonymous.
        if (json.has("likebymyself")) {
            if (json.isNull("likebymyself")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$likebymyself(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$likebymyself((boolean) json.getBoolean("likebymyself"));
            }
        }
        if (json.has("eWeSayLikes")) {
            if (json.isNull("eWeSayLikes")) {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmSet$eWeSayLikes(null);
            } else {
                ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmGet$eWeSayLikes().clear();
                // Same clear-then-append handling as medias, for eWeSayLikes.
                JSONArray array = json.getJSONArray("eWeSayLikes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject e = array.getJSONObject(i);
                    EWeSayLikes eWeSayLikesItem = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createOrUpdateUsingJsonObject(realm, e, update);
                    ((com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj).realmGet$eWeSayLikes().add(eWeSayLikesItem);
                }
            }
        }
        // Returns the managed proxy in both the update and the create case.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EWeSayReply createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EWeSayReply obj = new EWeSayReply();
        com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface objProxy = (com_lorsatix_alive_models_EWeSayReplyRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether id appeared at all, because a JSON null id still counts as present and
        // yields a null key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still be on
                    // the value and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("topicId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$topicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$topicId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("mainContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainContent(null);
                }
            } else if (name.equals("isAnonymous")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAnonymous((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAnonymous(null);
                }
            } else if (name.equals("createBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createBy(null);
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                }
            } else if (name.equals("updateBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateBy(null);
                }
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateDate(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a numeric string but throws for a number that does not
                    // fit in an int, such as 2147483648.
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // A null status throws after its token is consumed; nothing is written to the
                    // realm, because copyToRealmOrUpdate is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("postOwner")) {
                if (reader.peek() != JsonToken.NULL) {
                    PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$postOwner(postOwnerObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postOwner(null);
                }
            } else if (name.equals("createdByAdmin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdByAdmin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdByAdmin(null);
                }
            } else if (name.equals("medias")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh list is attached first and each parsed item appended in array order,
                    // replacing whatever list the new object had.
                    objProxy.realmSet$medias(new RealmList<MediaEWeSay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaEWeSay item = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$medias().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$medias(null);
                }
            } else if (name.equals("numberOfLikes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfLikes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // Same null rejection as for status, for the required numberOfLikes column.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfLikes' to null.");
                }
            } else if (name.equals("likebymyself")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likebymyself((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likebymyself(null);
                }
            } else if (name.equals("eWeSayLikes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same attach-then-append handling as medias, for eWeSayLikes.
                    objProxy.realmSet$eWeSayLikes(new RealmList<EWeSayLikes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EWeSayLikes item = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eWeSayLikes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eWeSayLikes(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing id fails
        // after nested values have already been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches the id against existing rows; callers get the managed object
        // it returns, not the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }
}
