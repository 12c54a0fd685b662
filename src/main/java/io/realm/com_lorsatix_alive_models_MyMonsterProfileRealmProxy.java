/*
 * Maps a MyMonsterProfile model onto one database row and handles every way such an object enters,
 * leaves or is compared. Per-instance getters and setters read and write the row through column
 * keys that the nested column-info class resolves once by property name. Static helpers do the
 * rest: build objects from a JSONObject or a JsonReader, copy unmanaged objects in (copyOrUpdate
 * chooses between update and copy), write rows directly through native table calls (insert,
 * insertOrUpdate), and produce depth-limited unmanaged copies. userId is the primary key, and
 * looking it up decides whether an existing row is reused. The GamificationReward link and the
 * MyMonster list are handed to those types' proxies, and one shared cache map is passed through so
 * each source object is handled once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.MyMonsterProfile;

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
 * Proxy class for class {@link MyMonsterProfile com.lorsatix.alive.models.MyMonsterProfile} in the Realm Database.
 */
@SuppressWarnings("all")
public class com_lorsatix_alive_models_MyMonsterProfileRealmProxy extends MyMonsterProfile
        implements RealmObjectProxy {

    /**
     * Holds the table class name used both when the expected schema is built and by
     * getSimpleClassName, so the two always agree.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyMonsterProfile";
    }

    /**
     * Caches the column key of each of the nine persisted properties, so accessors can pass a key
     * to Row and Table calls instead of looking a column up by name each time.
     */
    static final class MyMonsterProfileColumnInfo extends ColumnInfo {
        /**
         * Each of these nine fields holds the key returned by addColumnDetails for the property of
         * the same name; every read and write in the proxy goes through one of them.
         */
        long userIdIndex;
        long grandPrizeIndex;
        long myMonstersIndex;
        long messageIndex;
        long isRedeemableIndex;
        long myTotalMonsterIndex;
        long startPosIndex;
        long endPosIndex;
        long actionIndex;

        MyMonsterProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of nine matches the nine addColumnDetails calls below and the nine
            // properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyMonsterProfile");
            // Each call passes the same string twice, so for every property the Java field name
            // and the stored column name are identical.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.grandPrizeIndex = addColumnDetails("grandPrize", "grandPrize", objectSchemaInfo);
            this.myMonstersIndex = addColumnDetails("myMonsters", "myMonsters", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.isRedeemableIndex = addColumnDetails("isRedeemable", "isRedeemable", objectSchemaInfo);
            this.myTotalMonsterIndex = addColumnDetails("myTotalMonster", "myTotalMonster", objectSchemaInfo);
            this.startPosIndex = addColumnDetails("startPos", "startPos", objectSchemaInfo);
            this.endPosIndex = addColumnDetails("endPos", "endPos", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model; all
            // nine keys are then copied field by field, so a new key field must be added here too.
            final MyMonsterProfileColumnInfo src = (MyMonsterProfileColumnInfo) rawSrc;
            final MyMonsterProfileColumnInfo dst = (MyMonsterProfileColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.grandPrizeIndex = src.grandPrizeIndex;
            dst.myMonstersIndex = src.myMonstersIndex;
            dst.messageIndex = src.messageIndex;
            dst.isRedeemableIndex = src.isRedeemableIndex;
            dst.myTotalMonsterIndex = src.myTotalMonsterIndex;
            dst.startPosIndex = src.startPosIndex;
            dst.endPosIndex = src.endPosIndex;
            dst.actionIndex = src.actionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local context in realm$injectObjectContext and used by every accessor to
     * find its column.
     */
    private MyMonsterProfileColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that the early return there keeps the
     * first context that was injected.
     */
    private ProxyState<MyMonsterProfile> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$myMonsters call. realmSet$myMonsters
     * edits the stored list in place and never replaces this field.
     */
    private RealmList<MyMonster> myMonstersRealmList;

    com_lorsatix_alive_models_MyMonsterProfileRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when this body runs;
        // realm$injectObjectContext is the only place in this class that assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once the state exists, a later call cannot rebind the
        // proxy to a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this thread-local context before constructing the proxy.
        // newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate each set it just before
        // `new` and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyMonsterProfileColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<MyMonsterProfile>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // These two values decide what the setters do during construction. When default values are
        // not accepted, each setter's construction branch returns at once. Fields in the exclude
        // list are skipped, so an importer can set them itself afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // Every accessor in this class makes this call on the realm before touching the row; a new
        // accessor should follow the same order.
        proxyState.getRealm$realm().f();
        // The schema declares userId as a string that is not required, so this can return null,
        // and a null key is searched for with findFirstNull elsewhere in this class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // While the object is being built, the key has already been fixed by the creation call, so
        // any value from the model's own initializer is dropped rather than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().f();
        // After construction every call throws, even one passing the value already stored;
        // changing a key means creating a new object.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public GamificationReward realmGet$grandPrize() {
        proxyState.getRealm$realm().f();
        // An empty link yields null rather than a wrapper object, so callers must check for null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.grandPrizeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().j(GamificationReward.class, proxyState.getRow$realm().getLink(columnInfo.grandPrizeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$grandPrize(GamificationReward value) {
        // The cast to Realm assumes this proxy belongs to a Realm instance; it is done before the
        // construction check, so it applies on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts grandPrize in this list when its JSON has the
            // key. The construction-time write is then skipped, and the importer's own later set
            // call supplies the value.
            if (proxyState.getExcludeFields$realm().contains("grandPrize")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // the realm and the link then targets the copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.grandPrizeIndex);
            } else {
                proxyState.checkValidObject(value);
                // During construction the link is written through the table with the row key and
                // the target's key rather than through the row object.
                row.getTable().setLink(columnInfo.grandPrizeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.grandPrizeIndex);
        } else {
            // Outside construction the value must already be a valid managed object; an unmanaged
            // one would also fail the RealmObjectProxy cast on the next line.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.grandPrizeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MyMonster> realmGet$myMonsters() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (myMonstersRealmList != null) {
            return myMonstersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.myMonstersIndex);
            myMonstersRealmList = new RealmList<MyMonster>(MyMonster.class, osList, proxyState.getRealm$realm());
            return myMonstersRealmList;
        }
    }

    @Override
    public void realmSet$myMonsters(RealmList<MyMonster> value) {
        // Unlike the other setters, this construction branch does not return at the end. After it
        // copies unmanaged items, it falls through to the common write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("myMonsters")) {
                return;
            }
            // Builds a new list rather than changing the caller's. Null and already managed items
            // are kept as they are, and each unmanaged item is replaced by its managed copy, in
            // the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyMonster> original = value;
                value = new RealmList<MyMonster>();
                for (MyMonster item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.myMonstersIndex);
        // Example: the stored list has 3 entries and value has 3, so three setRow calls replace
        // positions 0 to 2. If value has 4, the stored list is emptied and four addRow calls
        // rebuild it.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyMonster linkedObject = value.get(i);
                // Each item must be a valid managed object before its key is taken; an invalid
                // item throws partway through, leaving the earlier positions already written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value empties the stored list and then returns. An empty value against a
            // non-empty stored list takes this path too and leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyMonster linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // message is optional, so both paths accept null and store it with setNull rather than as
        // a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
            } else {
                // During construction the write goes through the table with the row's key and a
                // trailing true flag. Outside construction the row's own setter is used.
                row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRedeemable() {
        proxyState.getRealm$realm().f();
        // isRedeemable is a required boolean column, so the getter never has to deal with null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRedeemableIndex);
    }

    @Override
    public void realmSet$isRedeemable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Boolean and integer setters have no null case and no exclude-list check during
            // construction; only the accept-default flag can skip them.
            row.getTable().setBoolean(columnInfo.isRedeemableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isRedeemableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$myTotalMonster() {
        proxyState.getRealm$realm().f();
        // The column holds a 64-bit value that is narrowed to int here. Values written by this
        // class always fit, because the setters take an int and widen it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTotalMonsterIndex);
    }

    @Override
    public void realmSet$myTotalMonster(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same construction-time write pattern as the other scalar setters: the table is
            // addressed with this row's key and the trailing true flag.
            row.getTable().setLong(columnInfo.myTotalMonsterIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.myTotalMonsterIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$startPos() {
        proxyState.getRealm$realm().f();
        // startPos is read the same way as myTotalMonster: a required integer column narrowed from
        // 64 bits to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.startPosIndex);
    }

    @Override
    public void realmSet$startPos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startPosIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.startPosIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$endPos() {
        proxyState.getRealm$realm().f();
        // endPos follows the same required-integer rules as startPos and myTotalMonster.
        return (int) proxyState.getRow$realm().getLong(columnInfo.endPosIndex);
    }

    @Override
    public void realmSet$endPos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endPosIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.endPosIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().f();
        // action is an optional string like message, so null is a legal result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionIndex);
    }

    @Override
    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null action is stored as a null cell, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.actionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The nine here must match the number of properties added below and the nine keys held by
        // the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 9, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, false);
        // grandPrize is stored as a single link to a GamificationReward row, and myMonsters as an
        // ordered list of links to MyMonster rows.
        builder.addPersistedLinkProperty("", "grandPrize", RealmFieldType.OBJECT, "GamificationReward");
        builder.addPersistedLinkProperty("", "myMonsters", RealmFieldType.LIST, "MyMonster");
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        // The four required primitive columns reject null. That is why both JSON importers throw
        // IllegalArgumentException when one of them arrives as JSON null.
        builder.addPersistedProperty("", "isRedeemable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "myTotalMonster", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startPos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endPos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MyMonsterProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyMonsterProfileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    static com_lorsatix_alive_models_MyMonsterProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold realm, row and column info while the constructor runs, because
        // realm$injectObjectContext reads it from there; it is cleared right after so the next
        // construction on this thread starts clean.
        objectContext.set(realm, row, realm.getSchema().c(MyMonsterProfile.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy proxyObject = new io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static MyMonsterProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of two matches the two link fields, grandPrize and myMonsters, that can be
        // added to this exclusion list.
        final List<String> excludeFields = new ArrayList<String>(2);
        MyMonsterProfile obj = null;
        if (update) {
            Table table = realm.u(MyMonsterProfile.class);
            long pkColumnIndex = ((MyMonsterProfileColumnInfo) realm.getSchema().c(MyMonsterProfile.class)).userIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So with update on and no
            // userId in the JSON, the code looks for a row whose key is null and reuses it if one
            // exists.
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userId"));
            }
            // On a match the existing row is wrapped and every field below is applied to it.
            // Otherwise obj stays null and the creation branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(MyMonsterProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("grandPrize")) {
                excludeFields.add("grandPrize");
            }
            if (json.has("myMonsters")) {
                excludeFields.add("myMonsters");
            }
            // Creation passes the key and the exclusion list together. A JSON null key becomes a
            // null primary key, and a missing key throws.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy) realm.s(MyMonsterProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy) realm.s(MyMonsterProfile.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // A JSON null clears the link. A nested object is imported recursively with the same
        // update flag, and the result is linked.
        if (json.has("grandPrize")) {
            if (json.isNull("grandPrize")) {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$grandPrize(null);
            } else {
                GamificationReward grandPrizeObj = com_lorsatix_alive_models_GamificationRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("grandPrize"), update);
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$grandPrize(grandPrizeObj);
            }
        }
        if (json.has("myMonsters")) {
            if (json.isNull("myMonsters")) {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$myMonsters(null);
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmGet$myMonsters().clear();
                JSONArray array = json.getJSONArray("myMonsters");
                for (int i = 0; i < array.length(); i++) {
                    MyMonster item = com_lorsatix_alive_models_MyMonsterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmGet$myMonsters().add(item);
                }
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        // Each required field throws on an explicit JSON null but is left untouched when the key
        // is absent. Example: a JSON with userId and "startPos": null throws after grandPrize,
        // myMonsters and message have already been applied.
        if (json.has("isRedeemable")) {
            if (json.isNull("isRedeemable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRedeemable' to null.");
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$isRedeemable((boolean) json.getBoolean("isRedeemable"));
            }
        }
        if (json.has("myTotalMonster")) {
            if (json.isNull("myTotalMonster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myTotalMonster' to null.");
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$myTotalMonster((int) json.getInt("myTotalMonster"));
            }
        }
        if (json.has("startPos")) {
            if (json.isNull("startPos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startPos' to null.");
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$startPos((int) json.getInt("startPos"));
            }
        }
        if (json.has("endPos")) {
            if (json.isNull("endPos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endPos' to null.");
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$endPos((int) json.getInt("endPos"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$action(null);
            } else {
                ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$action((String) json.getString("action"));
            }
        }
        // Only keys present in the JSON are written; any other field keeps its stored value, or
        // its construction-time value for a new object.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MyMonsterProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on an unmanaged object first and copied into the realm only after
        // the whole JSON object has been read.
        MyMonsterProfile obj = new MyMonsterProfile();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order; each branch consumes exactly one value so the reader
            // stays positioned for the next name.
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    // A null token has to be consumed before moving on, otherwise the next
                    // nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$userId(null);
                }
                // The flag is set for a null key as well, so a JSON containing "userId": null
                // passes the check below with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("grandPrize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$grandPrize(null);
                } else {
                    GamificationReward grandPrizeObj = com_lorsatix_alive_models_GamificationRewardRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$grandPrize(grandPrizeObj);
                }
            } else if (name.equals("myMonsters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$myMonsters(null);
                } else {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$myMonsters(new RealmList<MyMonster>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyMonster item = com_lorsatix_alive_models_MyMonsterRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmGet$myMonsters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("isRedeemable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends the whole
                    // import and this object is never copied in.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRedeemable' to null.");
                } else {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$isRedeemable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("myTotalMonster")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTotalMonster' to null.");
                } else {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$myTotalMonster((int) reader.nextInt());
                }
            } else if (name.equals("startPos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startPos' to null.");
                } else {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$startPos((int) reader.nextInt());
                }
            } else if (name.equals("endPos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endPos' to null.");
                } else {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$endPos((int) reader.nextInt());
                }
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$action((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) obj).realmSet$action(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object has been read, so a JSON that lacks
        // userId is read to the end and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // The unmanaged object, with any nested objects attached, is copied into the realm by
        // primary key, updating a row that already has this userId.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static MyMonsterProfile copyOrUpdate(Realm realm, MyMonsterProfileColumnInfo columnInfo, MyMonsterProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed objects are inspected here; frozen or unmanaged ones
        // always go on to the cache and copy logic below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // If the two realms differ in field b, the call throws before anything is written.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in a realm with the same path is returned unchanged. One
            // from a different path falls through and is copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the result produced earlier in the same operation, so shared or
        // circular references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyMonsterProfile) cachedRealmObject;
        }

        com_lorsatix_alive_models_MyMonsterProfileRealmProxy realmObject = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.u(MyMonsterProfile.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String primaryKeyValue = object.realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // With update on but no row holding this key, the object is copied as new, exactly as
            // if update had been off.
            if (rowIndex == Table.NO_MATCH) {
                updateExisting = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_MyMonsterProfileRealmProxy();
                    // The proxy is cached before update() runs, so nested objects that refer back
                    // to this one resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() rewrites the found row, and copy() creates a new one. The update flag is still
        // passed to copy so nested objects use the same mode.
        return (updateExisting) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MyMonsterProfile copy(Realm realm, MyMonsterProfileColumnInfo columnInfo, MyMonsterProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyMonsterProfile) cachedRealmObject;
        }

        // Scalar columns are collected in the builder and written together when the row is
        // created; the links are set afterwards through the new proxy.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.u(MyMonsterProfile.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());
        builder.addBoolean(columnInfo.isRedeemableIndex, newObject.realmGet$isRedeemable());
        builder.addInteger(columnInfo.myTotalMonsterIndex, newObject.realmGet$myTotalMonster());
        builder.addInteger(columnInfo.startPosIndex, newObject.realmGet$startPos());
        builder.addInteger(columnInfo.endPosIndex, newObject.realmGet$endPos());
        builder.addString(columnInfo.actionIndex, newObject.realmGet$action());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The proxy is cached before the links are set, so a linked object that leads back to
        // newObject reuses this copy instead of recursing.
        com_lorsatix_alive_models_MyMonsterProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        GamificationReward grandPrizeObj = newObject.realmGet$grandPrize();
        if (grandPrizeObj == null) {
            realmObjectCopy.realmSet$grandPrize(null);
        } else {
            // A linked object already handled in this operation is reused from the cache;
            // otherwise it is copied or updated recursively with the same flags.
            GamificationReward cachegrandPrize = (GamificationReward) cache.get(grandPrizeObj);
            if (cachegrandPrize != null) {
                realmObjectCopy.realmSet$grandPrize(cachegrandPrize);
            } else {
                realmObjectCopy.realmSet$grandPrize(com_lorsatix_alive_models_GamificationRewardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationRewardRealmProxy.GamificationRewardColumnInfo) realm.getSchema().c(GamificationReward.class), grandPrizeObj, update, cache, flags));
            }
        }

        RealmList<MyMonster> myMonstersList = newObject.realmGet$myMonsters();
        // A null source list leaves the new row's list as created. Otherwise it is cleared and
        // filled in source order, with each item taken from the cache or copied.
        if (myMonstersList != null) {
            RealmList<MyMonster> myMonstersRealmList = realmObjectCopy.realmGet$myMonsters();
            myMonstersRealmList.clear();
            for (int i = 0; i < myMonstersList.size(); i++) {
                MyMonster itemMyMonster = myMonstersList.get(i);
                MyMonster cacheitemMyMonster = (MyMonster) cache.get(itemMyMonster);
                if (cacheitemMyMonster != null) {
                    myMonstersRealmList.add(cacheitemMyMonster);
                } else {
                    myMonstersRealmList.add(com_lorsatix_alive_models_MyMonsterRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MyMonsterRealmProxy.MyMonsterColumnInfo) realm.getSchema().c(MyMonster.class), itemMyMonster, update, cache, flags));
                }
            }
        }

        // The result is a managed proxy on the new row, not the unmanaged input.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, MyMonsterProfile object, Map<RealmModel,Long> cache) {
        // An object already live in a realm at this path is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(MyMonsterProfile.class);
        long tableNativePtr = table.getNativePtr();
        MyMonsterProfileColumnInfo columnInfo = (MyMonsterProfileColumnInfo) realm.getSchema().c(MyMonsterProfile.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row keyed by the primary key, null included.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same userId is handed to throwDuplicatePrimaryKeyException
            // rather than reused; insertOrUpdate reuses it instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before the links are written, so a nested insert that reaches this
        // object again gets this key instead of inserting a duplicate.
        cache.put(object, rowIndex);

        GamificationReward grandPrizeObj = object.realmGet$grandPrize();
        if (grandPrizeObj != null) {
            Long cachegrandPrize = cache.get(grandPrizeObj);
            if (cachegrandPrize == null) {
                cachegrandPrize = com_lorsatix_alive_models_GamificationRewardRealmProxy.insert(realm, grandPrizeObj, cache);
            }
            // Links are set by raw key. A linked GamificationReward already in the cache keeps its
            // cached key, and any other is inserted first.
            Table.nativeSetLink(tableNativePtr, columnInfo.grandPrizeIndex, rowIndex, cachegrandPrize, false);
        }

        RealmList<MyMonster> myMonstersList = object.realmGet$myMonsters();
        if (myMonstersList != null) {
            // The row is new, so its list starts empty and items are only appended. Duplicate
            // items in the source list each add another link to the same key.
            OsList myMonstersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myMonstersIndex);
            for (MyMonster myMonstersItem : myMonstersList) {
                Long cacheItemIndexmyMonsters = cache.get(myMonstersItem);
                if (cacheItemIndexmyMonsters == null) {
                    cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insert(realm, myMonstersItem, cache);
                }
                myMonstersOsList.addRow(cacheItemIndexmyMonsters);
            }
        }

        String realmGet$message = object.realmGet$message();
        // Null strings are skipped, so the new row keeps whatever the column holds on creation;
        // insertOrUpdate writes an explicit null in this case.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        // The four primitive columns are always written, since their getters cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedeemableIndex, rowIndex, object.realmGet$isRedeemable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTotalMonsterIndex, rowIndex, object.realmGet$myTotalMonster(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startPosIndex, rowIndex, object.realmGet$startPos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endPosIndex, rowIndex, object.realmGet$endPos(), false);
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, column info and key column are resolved once for the whole batch instead of once
        // per object.
        Table table = realm.u(MyMonsterProfile.class);
        long tableNativePtr = table.getNativePtr();
        MyMonsterProfileColumnInfo columnInfo = (MyMonsterProfileColumnInfo) realm.getSchema().c(MyMonsterProfile.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        MyMonsterProfile object = null;
        while (objects.hasNext()) {
            object = (MyMonsterProfile) objects.next();
            // Objects already in the cache are skipped entirely, so an object listed twice, or
            // reached earlier through a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this realm only has its existing key recorded;
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$userId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Within a batch, two distinct objects with the same userId make the second
                    // one hit the duplicate-key path.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                GamificationReward grandPrizeObj = object.realmGet$grandPrize();
                if (grandPrizeObj != null) {
                    Long cachegrandPrize = cache.get(grandPrizeObj);
                    if (cachegrandPrize == null) {
                        cachegrandPrize = com_lorsatix_alive_models_GamificationRewardRealmProxy.insert(realm, grandPrizeObj, cache);
                    }
                    // The batch version sets the link through the Table object; the rest of the
                    // steps match the single-object insert.
                    table.setLink(columnInfo.grandPrizeIndex, rowIndex, cachegrandPrize, false);
                }

                RealmList<MyMonster> myMonstersList = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$myMonsters();
                if (myMonstersList != null) {
                    OsList myMonstersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myMonstersIndex);
                    for (MyMonster myMonstersItem : myMonstersList) {
                        Long cacheItemIndexmyMonsters = cache.get(myMonstersItem);
                        if (cacheItemIndexmyMonsters == null) {
                            cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insert(realm, myMonstersItem, cache);
                        }
                        // Each list item is inserted once and then reused from the cache, so list
                        // order follows the source list.
                        myMonstersOsList.addRow(cacheItemIndexmyMonsters);
                    }
                }

                String realmGet$message = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedeemableIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$isRedeemable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTotalMonsterIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$myTotalMonster(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startPosIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$startPos(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endPosIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$endPos(), false);
                String realmGet$action = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, MyMonsterProfile object, Map<RealmModel,Long> cache) {
        // Same shortcut as insert: an object that already lives in this realm returns its key
        // without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(MyMonsterProfile.class);
        long tableNativePtr = table.getNativePtr();
        MyMonsterProfileColumnInfo columnInfo = (MyMonsterProfileColumnInfo) realm.getSchema().c(MyMonsterProfile.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a found row is reused, and every field below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before links are followed, for the same cycle reason as in insert.
        cache.put(object, rowIndex);

        GamificationReward grandPrizeObj = object.realmGet$grandPrize();
        if (grandPrizeObj != null) {
            Long cachegrandPrize = cache.get(grandPrizeObj);
            if (cachegrandPrize == null) {
                cachegrandPrize = com_lorsatix_alive_models_GamificationRewardRealmProxy.insertOrUpdate(realm, grandPrizeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.grandPrizeIndex, rowIndex, cachegrandPrize, false);
        } else {
            // A null link on the source clears the stored link, so an update can remove a
            // grandPrize.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.grandPrizeIndex, rowIndex);
        }

        // The stored list is opened before the source is read so their sizes can be compared.
        // Example: stored 4 and source 4 overwrite in place; stored 4 and source 2 empty the list
        // and append 2.
        OsList myMonstersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myMonstersIndex);
        RealmList<MyMonster> myMonstersList = object.realmGet$myMonsters();
        if (myMonstersList != null && myMonstersList.size() == myMonstersOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = myMonstersList.size();
            for (int i = 0; i < objects; i++) {
                MyMonster linkedObject = myMonstersList.get(i);
                Long cacheItemIndexmyMonsters = cache.get(linkedObject);
                if (cacheItemIndexmyMonsters == null) {
                    cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                myMonstersOsList.setRow(i, cacheItemIndexmyMonsters);
            }
        } else {
            // A null source list also takes this branch, so the stored list is emptied and nothing
            // is appended.
            myMonstersOsList.removeAll();
            if (myMonstersList != null) {
                for (MyMonster myMonstersItem : myMonstersList) {
                    Long cacheItemIndexmyMonsters = cache.get(myMonstersItem);
                    if (cacheItemIndexmyMonsters == null) {
                        cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, myMonstersItem, cache);
                    }
                    myMonstersOsList.addRow(cacheItemIndexmyMonsters);
                }
            }
        }

        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            // Null strings are written as explicit nulls here, so a value removed on the source is
            // removed from the row as well.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        // Primitive columns are overwritten unconditionally, even when the value has not changed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedeemableIndex, rowIndex, object.realmGet$isRedeemable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTotalMonsterIndex, rowIndex, object.realmGet$myTotalMonster(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startPosIndex, rowIndex, object.realmGet$startPos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endPosIndex, rowIndex, object.realmGet$endPos(), false);
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(MyMonsterProfile.class);
        long tableNativePtr = table.getNativePtr();
        MyMonsterProfileColumnInfo columnInfo = (MyMonsterProfileColumnInfo) realm.getSchema().c(MyMonsterProfile.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        MyMonsterProfile object = null;
        while (objects.hasNext()) {
            object = (MyMonsterProfile) objects.next();
            // Objects already cached in this batch are skipped, and managed objects from this
            // realm only record their key, as in the batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$userId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates the row; an existing one is kept and fully overwritten
                    // below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                GamificationReward grandPrizeObj = object.realmGet$grandPrize();
                if (grandPrizeObj != null) {
                    Long cachegrandPrize = cache.get(grandPrizeObj);
                    if (cachegrandPrize == null) {
                        cachegrandPrize = com_lorsatix_alive_models_GamificationRewardRealmProxy.insertOrUpdate(realm, grandPrizeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.grandPrizeIndex, rowIndex, cachegrandPrize, false);
                } else {
                    // Clearing the link when the source has none keeps the stored row in step with
                    // the source object.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.grandPrizeIndex, rowIndex);
                }

                OsList myMonstersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myMonstersIndex);
                RealmList<MyMonster> myMonstersList = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$myMonsters();
                // Same list rule as the single-object version: overwrite positions when the
                // lengths match, otherwise empty the list and rebuild it.
                if (myMonstersList != null && myMonstersList.size() == myMonstersOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = myMonstersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MyMonster linkedObject = myMonstersList.get(i);
                        Long cacheItemIndexmyMonsters = cache.get(linkedObject);
                        if (cacheItemIndexmyMonsters == null) {
                            cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        myMonstersOsList.setRow(i, cacheItemIndexmyMonsters);
                    }
                } else {
                    myMonstersOsList.removeAll();
                    if (myMonstersList != null) {
                        for (MyMonster myMonstersItem : myMonstersList) {
                            Long cacheItemIndexmyMonsters = cache.get(myMonstersItem);
                            if (cacheItemIndexmyMonsters == null) {
                                cacheItemIndexmyMonsters = com_lorsatix_alive_models_MyMonsterRealmProxy.insertOrUpdate(realm, myMonstersItem, cache);
                            }
                            myMonstersOsList.addRow(cacheItemIndexmyMonsters);
                        }
                    }
                }

                String realmGet$message = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    // Explicit null writes make the stored strings match the source even when it
                    // now holds null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedeemableIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$isRedeemable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTotalMonsterIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$myTotalMonster(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startPosIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$startPos(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endPosIndex, rowIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$endPos(), false);
                String realmGet$action = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
                }
            }
        }
    }

    public static MyMonsterProfile createDetachedCopy(MyMonsterProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depths past the limit and null inputs give null. The caller's link or list slot is then
        // left empty at that depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyMonsterProfile unmanagedObject;
        // A first visit creates a fresh unmanaged object and records it with the depth at which it
        // was reached.
        if (cachedObject == null) {
            unmanagedObject = new MyMonsterProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy reached at the same or a lower depth already holds at least as
                // much of the graph, so it is returned as is.
                return (MyMonsterProfile) cachedObject.object;
            }
            // Reaching the object at a shallower depth refills the same instance and lowers
            // minDepth, so links cut off at the deeper visit are now included.
            unmanagedObject = (MyMonsterProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$userId(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$userId());

        // Deep copy of grandPrize
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$grandPrize(com_lorsatix_alive_models_GamificationRewardRealmProxy.createDetachedCopy(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$grandPrize(), currentDepth + 1, maxDepth, cache));

        // Deep copy of myMonsters
        if (currentDepth == maxDepth) {
            ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$myMonsters(null);
        } else {
            // Example with maxDepth 1: at depth 0 each MyMonster is copied at depth 1; at depth 1
            // the list is set to null instead, and grandPrize, requested at depth 2, comes back
            // null.
            RealmList<MyMonster> managedmyMonstersList = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$myMonsters();
            RealmList<MyMonster> unmanagedmyMonstersList = new RealmList<MyMonster>();
            ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$myMonsters(unmanagedmyMonstersList);
            int nextDepth = currentDepth + 1;
            // Copies keep the stored order; an item reached again through the cache is the same
            // unmanaged instance, so shared references stay shared.
            int size = managedmyMonstersList.size();
            for (int i = 0; i < size; i++) {
                MyMonster item = com_lorsatix_alive_models_MyMonsterRealmProxy.createDetachedCopy(managedmyMonstersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmyMonstersList.add(item);
            }
        }
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$message(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$message());
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$isRedeemable(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$isRedeemable());
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$myTotalMonster(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$myTotalMonster());
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$startPos(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$startPos());
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$endPos(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$endPos());
        ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) unmanagedObject).realmSet$action(((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) realmObject).realmGet$action());

        // The scalar fields are copied at every depth that is reached; only links and lists are
        // cut off by the depth limit.
        return unmanagedObject;
    }

    static MyMonsterProfile update(Realm realm, MyMonsterProfileColumnInfo columnInfo, MyMonsterProfile realmObject, MyMonsterProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.u(MyMonsterProfile.class);
        // The builder collects every field of newObject and writes them all to the existing row in
        // one step at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written unchanged; the row was found by this same userId, so the value
        // matches.
        builder.addString(columnInfo.userIdIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$userId());

        // Object reference fields
        GamificationReward grandPrizeObj = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$grandPrize();
        if (grandPrizeObj == null) {
            // A null link on the source clears the stored link.
            builder.addNull(columnInfo.grandPrizeIndex);
        } else {
            GamificationReward cachegrandPrize = (GamificationReward) cache.get(grandPrizeObj);
            if (cachegrandPrize != null) {
                builder.addObject(columnInfo.grandPrizeIndex, cachegrandPrize);
            } else {
                // Nested objects are always copied with update forced to true, so existing
                // GamificationReward rows with the same key are updated rather than duplicated.
                builder.addObject(columnInfo.grandPrizeIndex, com_lorsatix_alive_models_GamificationRewardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationRewardRealmProxy.GamificationRewardColumnInfo) realm.getSchema().c(GamificationReward.class), grandPrizeObj, true, cache, flags));
            }
        }

        RealmList<MyMonster> myMonstersList = ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$myMonsters();
        // Every list item is resolved to a managed object, from the cache or by copyOrUpdate,
        // before the list is handed to the builder.
        if (myMonstersList != null) {
            RealmList<MyMonster> myMonstersManagedCopy = new RealmList<MyMonster>();
            for (int i = 0; i < myMonstersList.size(); i++) {
                MyMonster myMonstersItem = myMonstersList.get(i);
                MyMonster cachemyMonsters = (MyMonster) cache.get(myMonstersItem);
                if (cachemyMonsters != null) {
                    myMonstersManagedCopy.add(cachemyMonsters);
                } else {
                    myMonstersManagedCopy.add(com_lorsatix_alive_models_MyMonsterRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MyMonsterRealmProxy.MyMonsterColumnInfo) realm.getSchema().c(MyMonster.class), myMonstersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.myMonstersIndex, myMonstersManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than kept.
            builder.addObjectList(columnInfo.myMonstersIndex, new RealmList<MyMonster>());
        }
        builder.addString(columnInfo.messageIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$message());
        builder.addBoolean(columnInfo.isRedeemableIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$isRedeemable());
        builder.addInteger(columnInfo.myTotalMonsterIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$myTotalMonster());
        builder.addInteger(columnInfo.startPosIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$startPos());
        builder.addInteger(columnInfo.endPosIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$endPos());
        builder.addString(columnInfo.actionIndex, ((com_lorsatix_alive_models_MyMonsterProfileRealmProxyInterface) newObject).realmGet$action());

        // Every column collected above is written to the row in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate created on the existing row, not newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed text instead of reading any columns, since reading them
        // is not attempted.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyMonsterProfile = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grandPrize:");
        // Links appear only as their type name and lists only as their size, so the output never
        // walks into related objects.
        stringBuilder.append(realmGet$grandPrize() != null ? "GamificationReward" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myMonsters:");
        stringBuilder.append("RealmList<MyMonster>[").append(realmGet$myMonsters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRedeemable:");
        stringBuilder.append(realmGet$isRedeemable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTotalMonster:");
        stringBuilder.append(realmGet$myTotalMonster());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPos:");
        stringBuilder.append(realmGet$startPos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPos:");
        stringBuilder.append(realmGet$endPos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key with the usual 17 and 31
        // multipliers. Example: object key 5 gives (int)(5 ^ 0), which is 5, as the last term.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XORing its high and low halves before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. An unmanaged MyMonsterProfile with the
        // same field values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_MyMonsterProfileRealmProxy aMyMonsterProfile = (com_lorsatix_alive_models_MyMonsterProfileRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyMonsterProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies on the same row are unequal if one realm is frozen and the other is not, or if
        // their version IDs differ.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyMonsterProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, frozen state, version and table all match, the object key alone decides;
        // hashCode uses a subset of these same values, so equal proxies hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aMyMonsterProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
