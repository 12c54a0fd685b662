/*
 * Binds the ProfileCompli model to a stored table, so its single profileCompliment link to a
 * Compliment is read and written through a row rather than a plain field. A nested column-info
 * class holds the link column's index. The proxy's state (realm, row, default-value flag, excluded
 * fields) is filled from a shared object context, which newProxyInstance sets just before
 * construction. Static helpers build, copy, insert and detach objects, passing the linked
 * Compliment to the matching methods of the Compliment proxy and sharing one cache so an object
 * reached twice is handled once. Equality and hashing go by realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_lorsatix_alive_models_ProfileCompliRealmProxy extends com.lorsatix.alive.models.ProfileCompli
    implements RealmObjectProxy {

    /**
     * Holds the column index of the profileCompliment link, looked up by name in the ProfileCompli
     * object schema, so the accessors use a stored index instead of a name lookup on every call.
     */
    static final class ProfileCompliColumnInfo extends ColumnInfo {
        long profileComplimentColumn;

        ProfileCompliColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.profileComplimentColumn = b("profileCompliment", "profileCompliment", schemaInfo.getObjectSchemaInfo("ProfileCompli"));
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileCompliColumnInfo src = (ProfileCompliColumnInfo) rawSrc;
            final ProfileCompliColumnInfo dst = (ProfileCompliColumnInfo) rawDst;
            dst.profileComplimentColumn = src.profileComplimentColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    private ProfileCompliColumnInfo columnInfo;
    private ProxyState<com.lorsatix.alive.models.ProfileCompli> proxyState;

    /**
     * The body reads proxyState, which is null unless realm$injectObjectContext has already run;
     * newProxyInstance loads the object context that method copies from just before calling this
     * constructor.
     */
    com_lorsatix_alive_models_ProfileCompliRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the realm, row and flags set by the first call are
        // never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Copies column info, realm, row, default-value flag and excluded field names from the
        // shared context; the accessors need all of these before they can run.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileCompliColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorsatix.alive.models.ProfileCompli>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.lorsatix.alive.models.Compliment realmGet$profileCompliment() {
        proxyState.getRealm$realm().f();
        // A null link returns null without building any Compliment object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.profileComplimentColumn)) {
            return null;
        }
        // Otherwise the linked object key is turned into a Compliment instance through the realm,
        // passing an empty excluded-field list.
        return (com.lorsatix.alive.models.Compliment) proxyState.getRealm$realm().j(com.lorsatix.alive.models.Compliment.class, proxyState.getRow$realm().getLink(columnInfo.profileComplimentColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$profileCompliment(com.lorsatix.alive.models.Compliment value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is still being built, assignments come from field defaults. They are
        // dropped when defaults are not accepted or when the field name is in the excluded list,
        // which createOrUpdateUsingJsonObject fills so that a JSON value is not overwritten by a
        // default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("profileCompliment")) {
                return;
            }
            // An unmanaged Compliment is first stored with copyToRealmOrUpdate so the link can
            // point at a real object key; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.profileComplimentColumn);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's object key, written through the row's table rather than
                // the row itself, with the final flag set to true.
                row.getTable().setLink(columnInfo.profileComplimentColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        // Outside construction, null clears the link, and a non-null value must pass
        // checkValidObject before its object key is stored; no copy into the realm happens on this
        // path, unlike the branch above.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.profileComplimentColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.profileComplimentColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table ProfileCompli with one persisted link property, profileCompliment,
        // of OBJECT type targeting the Compliment class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileCompli", false, 1, 0);
        builder.addPersistedLinkProperty("", "profileCompliment", RealmFieldType.OBJECT, "Compliment");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProfileCompliColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileCompliColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProfileCompli";
    }

    /**
     * Exposes the same table name that getSimpleClassName returns and the schema builder uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProfileCompli";
    }

    @SuppressWarnings("cast")
    public static com.lorsatix.alive.models.ProfileCompli createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The link name is excluded only when the JSON carries that key, so the field's default is
        // not applied during creation; when the key is missing, the field keeps whatever creation
        // set.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("profileCompliment")) {
            excludeFields.add("profileCompliment");
        }
        com.lorsatix.alive.models.ProfileCompli obj = realm.t(com.lorsatix.alive.models.ProfileCompli.class, true, excludeFields);

        if (json.has("profileCompliment")) {
            // JSON null clears the link explicitly. An object value goes to the Compliment proxy
            // with the same update flag and is then linked. Example: {"profileCompliment": null}
            // excludes the field during creation, then sets it to null here.
            if (json.isNull("profileCompliment")) {
                obj.realmSet$profileCompliment(null);
            } else {
                com.lorsatix.alive.models.Compliment profileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profileCompliment"), update);
                obj.realmSet$profileCompliment(profileComplimentObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.lorsatix.alive.models.ProfileCompli createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged ProfileCompli and calls copyToRealm only after the whole JSON object
        // has been read.
        final com.lorsatix.alive.models.ProfileCompli obj = new com.lorsatix.alive.models.ProfileCompli();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("profileCompliment")) {
                // A JSON null token must still be consumed with skipValue, or the next nextName
                // call would meet the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$profileCompliment(null);
                } else {
                    com.lorsatix.alive.models.Compliment profileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$profileCompliment(profileComplimentObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Creates a proxy bound to the given row of this class's table.
    static com_lorsatix_alive_models_ProfileCompliRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(com.lorsatix.alive.models.ProfileCompli.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_ProfileCompliRealmProxy proxyObject = new com_lorsatix_alive_models_ProfileCompliRealmProxy();
        // Clearing the context after construction keeps this realm and row from being picked up by
        // a later proxy built from the same context.
        objectContext.clear();
        return proxyObject;
    }

    public static com.lorsatix.alive.models.ProfileCompli copyOrUpdate(Realm realm, ProfileCompliColumnInfo columnInfo, com.lorsatix.alive.models.ProfileCompli object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already belongs to a realm is checked first. When its b field
        // differs from the target's, the copy is refused. When both realms have the same path, the
        // object is returned unchanged. Unmanaged or frozen objects, and those from another path,
        // fall through to the cache and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this pass returns its earlier copy, so shared or cyclic
        // references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.ProfileCompli) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for each object not yet in the cache; the update flag is not used for
     * ProfileCompli itself and is only passed on to the linked Compliment.
     */
    public static com.lorsatix.alive.models.ProfileCompli copy(Realm realm, ProfileCompliColumnInfo columnInfo, com.lorsatix.alive.models.ProfileCompli newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.ProfileCompli) cachedRealmObject;
        }

        Table table = realm.u(com.lorsatix.alive.models.ProfileCompli.class);
        com_lorsatix_alive_models_ProfileCompliRealmProxy realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());

        // The new proxy is cached before the link is followed, so a Compliment graph that leads
        // back to this object finds the proxy instead of copying it again.
        cache.put(newObject, realmObject);

        com.lorsatix.alive.models.Compliment profileComplimentObj = newObject.realmGet$profileCompliment();
        if (profileComplimentObj == null) {
            realmObject.realmSet$profileCompliment(null);
        } else {
            // A linked Compliment already copied in this pass is reused; otherwise it is copied or
            // updated through the Compliment proxy with the same cache and flags.
            com.lorsatix.alive.models.Compliment cachedprofileCompliment = (com.lorsatix.alive.models.Compliment) cache.get(profileComplimentObj);
            if (cachedprofileCompliment != null) {
                realmObject.realmSet$profileCompliment(cachedprofileCompliment);
            } else {
                realmObject.realmSet$profileCompliment(com_lorsatix_alive_models_ComplimentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ComplimentRealmProxy.ComplimentColumnInfo) realm.getSchema().c(com.lorsatix.alive.models.Compliment.class), profileComplimentObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing object key when the object is a non-frozen proxy of a realm with the
     * same path; otherwise creates a row and returns the new key.
     */
    public static long insert(Realm realm, com.lorsatix.alive.models.ProfileCompli object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.u(com.lorsatix.alive.models.ProfileCompli.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCompliColumnInfo columnInfo = (ProfileCompliColumnInfo) realm.getSchema().c(com.lorsatix.alive.models.ProfileCompli.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle back to this object reuses the
        // key instead of inserting again.
        cache.put(object, objKey);
        com.lorsatix.alive.models.Compliment profileComplimentObj = object.realmGet$profileCompliment();
        // A null link is left unset on the new row; the Compliment is inserted only when the cache
        // has no key for it yet.
        if (profileComplimentObj != null) {
            Long cacheprofileComplimentObj = cache.get(profileComplimentObj);
            if (cacheprofileComplimentObj == null) {
                cacheprofileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, profileComplimentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileComplimentColumn, objKey, cacheprofileComplimentObj, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects with one table, column info and cache; objects already in the cache are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(com.lorsatix.alive.models.ProfileCompli.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCompliColumnInfo columnInfo = (ProfileCompliColumnInfo) realm.getSchema().c(com.lorsatix.alive.models.ProfileCompli.class);
        com.lorsatix.alive.models.ProfileCompli object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.ProfileCompli) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Objects already managed by a realm with the same path only have their
                    // existing key recorded, and no row is created for them.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());

                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.lorsatix.alive.models.Compliment profileComplimentObj = object.realmGet$profileCompliment();
                if (profileComplimentObj != null) {
                    Long cacheprofileComplimentObj = cache.get(profileComplimentObj);
                    if (cacheprofileComplimentObj == null) {
                        cacheprofileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, profileComplimentObj, cache);
                    }
                    // Sets the link through table.setLink, while the single-object insert uses the
                    // native pointer call.
                    table.setLink(columnInfo.profileComplimentColumn, objKey, cacheprofileComplimentObj, false);
                }
            }
        }
    }

    /**
     * Like insert, it creates a new row for each ProfileCompli not already managed at the same
     * path, but it passes the linked Compliment to insertOrUpdate and clears a null link
     * explicitly instead of leaving it unset.
     */
    public static long insertOrUpdate(Realm realm, com.lorsatix.alive.models.ProfileCompli object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.u(com.lorsatix.alive.models.ProfileCompli.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCompliColumnInfo columnInfo = (ProfileCompliColumnInfo) realm.getSchema().c(com.lorsatix.alive.models.ProfileCompli.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.lorsatix.alive.models.Compliment profileComplimentObj = object.realmGet$profileCompliment();
        if (profileComplimentObj != null) {
            Long cacheprofileComplimentObj = cache.get(profileComplimentObj);
            if (cacheprofileComplimentObj == null) {
                cacheprofileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, profileComplimentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileComplimentColumn, objKey, cacheprofileComplimentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profileComplimentColumn, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, and objects managed at the same
     * path only have their existing key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(com.lorsatix.alive.models.ProfileCompli.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCompliColumnInfo columnInfo = (ProfileCompliColumnInfo) realm.getSchema().c(com.lorsatix.alive.models.ProfileCompli.class);
        com.lorsatix.alive.models.ProfileCompli object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.ProfileCompli) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());

                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.lorsatix.alive.models.Compliment profileComplimentObj = object.realmGet$profileCompliment();
                if (profileComplimentObj != null) {
                    Long cacheprofileComplimentObj = cache.get(profileComplimentObj);
                    if (cacheprofileComplimentObj == null) {
                        cacheprofileComplimentObj = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, profileComplimentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.profileComplimentColumn, objKey, cacheprofileComplimentObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.profileComplimentColumn, objKey);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input, so links deeper than maxDepth come back null.
     * Example: with maxDepth 1, this object is copied at depth 0 and its Compliment at depth 1,
     * and the Compliment's own links, at depth 2, become null.
     */
    public static com.lorsatix.alive.models.ProfileCompli createDetachedCopy(com.lorsatix.alive.models.ProfileCompli realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        RealmObjectProxy.CacheData<com.lorsatix.alive.models.ProfileCompli> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.lorsatix.alive.models.ProfileCompli unmanagedObject;
        if (cachedObject == null) {
            // Container for standalone RealmObject
            unmanagedObject = new com.lorsatix.alive.models.ProfileCompli();
            // The cache entry records the depth at which the copy was made, so a later visit can
            // tell whether it needs a deeper refill.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorsatix.alive.models.ProfileCompli)cachedObject.object;
            }
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled from
            // depth 1, which lets one more level of its links fit under maxDepth.
            unmanagedObject = (com.lorsatix.alive.models.ProfileCompli)cachedObject.object;
            // Reset the minDepth for this object so it will be "downgraded" correctly if required later on
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of profileCompliment
        unmanagedObject.realmSet$profileCompliment(com_lorsatix_alive_models_ComplimentRealmProxy.createDetachedCopy(realmObject.realmGet$profileCompliment(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileCompli = proxy[");
        stringBuilder.append("{profileCompliment:");
        // Prints only whether the link is set, as the word Compliment or null. Example output:
        // "ProfileCompli = proxy[{profileCompliment:null}]".
        stringBuilder.append(realmGet$profileCompliment() != null ? "Compliment" : "null");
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
        // Mixes realm path, table name and object key with the multiplier 31, folding the 64-bit
        // key into 32 bits by XOR of its halves; for example, key 5 gives 5. These three values
        // are also compared by equals, so equal proxies hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when class, realm path, frozen state, version ID, table name
        // and object key all match, so the same row seen at two versions is unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_ProfileCompliRealmProxy aProfileCompli = (com_lorsatix_alive_models_ProfileCompliRealmProxy)o;

        BaseRealm otherRealm = aProfileCompli.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Compares paths in a null-safe way: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileCompli.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProfileCompli.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
