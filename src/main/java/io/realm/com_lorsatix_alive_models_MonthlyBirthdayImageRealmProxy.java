/*
 * Binds the MonthlyBirthdayImage model to a Realm table with a required integer primary key seq
 * and a nullable string mediaPath. Each proxy reads and writes one database row through a
 * ProxyState, which it takes from the thread's object context. Callers therefore set that context
 * right before constructing a proxy and clear it right after. Static helpers build the expected
 * schema, create objects from JSON, and copy unmanaged objects into a Realm, reusing the row found
 * by primary key when updating. Others insert rows directly through native table calls or build
 * detached copies. The cache maps passed to the copy and iterator-insert methods make each source
 * object be written at most once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.MonthlyBirthdayImage;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy extends MonthlyBirthdayImage
    implements RealmObjectProxy {

    /**
     * Holds the column keys for seq and mediaPath, looked up by property name in the
     * "MonthlyBirthdayImage" object schema; super(2) sizes it for exactly these two columns.
     */
    static final class MonthlyBirthdayImageColumnInfo extends ColumnInfo {
        long seqIndex;
        long mediaPathIndex;

        MonthlyBirthdayImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonthlyBirthdayImage");
            this.seqIndex = this.addColumnDetails("seq", "seq", objectSchemaInfo);
            this.mediaPathIndex = this.addColumnDetails("mediaPath", "mediaPath", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            MonthlyBirthdayImageColumnInfo src = (MonthlyBirthdayImageColumnInfo) rawSrcColumnInfo;
            MonthlyBirthdayImageColumnInfo dst = (MonthlyBirthdayImageColumnInfo) rawDstColumnInfo;
            dst.seqIndex = src.seqIndex;
            dst.mediaPathIndex = src.mediaPathIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MonthlyBirthdayImageColumnInfo columnInfo;
    private ProxyState<MonthlyBirthdayImage> proxyState;

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext from the thread's
     * object context before this body runs; if it is still null this line throws
     * NullPointerException. Marking construction finished switches later setter calls from the
     * under-construction branch to writing through the row.
     */
    com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per proxy: once proxyState is non-null, later calls return at
     * once. It copies realm, row, column info, the default-value flag and the excluded fields from
     * the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MonthlyBirthdayImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MonthlyBirthdayImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before every read; the column is stored as a long and narrowed to int
     * here.
     */
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

    /**
     * After construction every call throws RealmException, even when the value equals the current
     * one, because a row's primary key is fixed once created.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is being built.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$mediaPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaPathIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set, using
     * table-level setters with the default flag true. Afterwards it writes through the row,
     * turning a null argument into setNull.
     */
    @Override
    public void realmSet$mediaPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaPathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaPathIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mediaPathIndex, value);
        }
    }

    /**
     * A deleted or closed object yields "Invalid object" instead of reading a dead row. With seq 3
     * and no mediaPath the result is "MonthlyBirthdayImage = proxy[{seq:3},{mediaPath:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "MonthlyBirthdayImage = proxy[" +
            "{seq:" +
            realmGet$seq() +
            "}" + "," +
            "{mediaPath:" +
            (realmGet$mediaPath() != null ? realmGet$mediaPath() : "null") +
            "}" +
            "]";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key in the 17/31 scheme, so two proxies on the
     * same row hash alike. The long key is folded to int by xoring its high and low 32 bits.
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
     * Two proxies match only with the same class, realm path, frozen state, Realm version, table
     * name and object key. Every field hashCode uses is among these, so equal proxies share a hash
     * code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy other = (io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static String getSimpleClassName() {
        return "MonthlyBirthdayImage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MonthlyBirthdayImage";
    }

    /**
     * The builder takes an empty public name, the internal name, not embedded, room for two
     * persisted and no computed properties. seq is added as a required primary key that is not
     * indexed, and mediaPath as an optional string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MonthlyBirthdayImage", false, 2, 0);
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "mediaPath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MonthlyBirthdayImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MonthlyBirthdayImageColumnInfo(schemaInfo);
    }

    private static final String NO_ALIAS = "";

    /**
     * With update, the "seq" value is looked up and a matching row is wrapped in a proxy.
     * Otherwise, or when no row matches, the JSON must contain "seq" and a new object is created
     * with that key. mediaPath is touched only when its key is present, so {"seq":5} with update
     * and an existing row 5 returns that row unchanged.
     */
    public static MonthlyBirthdayImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MonthlyBirthdayImage obj = null;
        if (update) {
            Table table = realm.getTable(MonthlyBirthdayImage.class);
            final MonthlyBirthdayImageColumnInfo columnInfo = (MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class);
            long pkColumnIndex = columnInfo.seqIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("seq")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is meant only for the constructor that follows; the finally
                    // block clears it even if construction throws, so no stale row is left for the
                    // next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("seq")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
            if (json.isNull("seq")) {
                obj = (io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy) realm.createObjectInternal(MonthlyBirthdayImage.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy) realm.createObjectInternal(MonthlyBirthdayImage.class, json.getInt("seq"), true, excludeFields);
            }
        }
        if (json.has("mediaPath")) {
            if (json.isNull("mediaPath")) {
                obj.realmSet$mediaPath(null);
            } else {
                obj.realmSet$mediaPath(json.getString("mediaPath"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object, skipping names other than seq and mediaPath. A null or
     * absent seq throws IllegalArgumentException. The result goes through copyToRealmOrUpdate, so
     * an existing row with the same seq is overwritten rather than duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static MonthlyBirthdayImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MonthlyBirthdayImage obj = new MonthlyBirthdayImage();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mediaPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mediaPath((String) null);
                } else {
                    obj.realmSet$mediaPath((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets the thread's object context around the constructor so realm$injectObjectContext can
     * bind the new proxy to the given row.
     */
    static com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class), false, Collections.<String> emptyList());
        com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy proxy = new com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * A live managed object from a Realm with the same path is returned as is, and one from
     * another thread's Realm is rejected; an object already in the cache returns its earlier copy.
     * With update the row is looked up by seq: on a match it is wrapped, cached and overwritten by
     * update, otherwise copy creates a new row. For example, update true with seq 7 absent falls
     * through to copy.
     */
    public static MonthlyBirthdayImage copyOrUpdate(Realm realm, MonthlyBirthdayImageColumnInfo columnInfo, MonthlyBirthdayImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonthlyBirthdayImage) cachedRealmObject;
        }

        com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MonthlyBirthdayImage.class);
            long rowIndex = table.findFirstLong(columnInfo.seqIndex, object.realmGet$seq());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both fields into a new row through OsObjectBuilder. It caches the resulting proxy
     * against the source object, so meeting the same object again in this call returns that proxy.
     */
    public static MonthlyBirthdayImage copy(Realm realm, MonthlyBirthdayImageColumnInfo columnInfo, MonthlyBirthdayImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MonthlyBirthdayImage) cachedRealmObject;
        }

        Table table = realm.getTable(MonthlyBirthdayImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.mediaPathIndex, newObject.realmGet$mediaPath());

        com_lorsatix_alive_models_MonthlyBirthdayImageRealmProxy managedCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * An object already managed by a Realm with the same path just returns its key. Otherwise a
     * new row is created with seq, and an existing row with that seq raises the
     * duplicate-primary-key exception. mediaPath is written only when non-null, leaving the new
     * row's default otherwise.
     */
    public static long insert(Realm realm, MonthlyBirthdayImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonthlyBirthdayImage.class);
        long tableNativePtr = table.getNativePtr();
        MonthlyBirthdayImageColumnInfo columnInfo = (MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class);
        long pkColumnIndex = columnInfo.seqIndex;
        Integer primaryKeyValue = object.realmGet$seq();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, realmGet$mediaPath, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, an existing row with the same seq is reused instead of rejected. A null
     * mediaPath is written as null, so a stale value in a reused row is cleared.
     */
    public static long insertOrUpdate(Realm realm, MonthlyBirthdayImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonthlyBirthdayImage.class);
        long tableNativePtr = table.getNativePtr();
        MonthlyBirthdayImageColumnInfo columnInfo = (MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class);
        long pkColumnIndex = columnInfo.seqIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        }
        cache.put(object, rowIndex);
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, realmGet$mediaPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once. Managed objects from a Realm with the same path are recorded with their existing key
     * and not written. Two distinct objects with the same seq make the second one throw the
     * duplicate exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonthlyBirthdayImage.class);
        long tableNativePtr = table.getNativePtr();
        MonthlyBirthdayImageColumnInfo columnInfo = (MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class);
        long pkColumnIndex = columnInfo.seqIndex;
        MonthlyBirthdayImage object = null;
        while (objects.hasNext()) {
            object = (MonthlyBirthdayImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$seq();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mediaPath = object.realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, realmGet$mediaPath, false);
                }
            }
        }
    }

    /**
     * Same walk as the iterator insert, but a matching seq reuses the existing row and a null
     * mediaPath clears the stored value.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonthlyBirthdayImage.class);
        long tableNativePtr = table.getNativePtr();
        MonthlyBirthdayImageColumnInfo columnInfo = (MonthlyBirthdayImageColumnInfo) realm.getSchema().getColumnInfo(MonthlyBirthdayImage.class);
        long pkColumnIndex = columnInfo.seqIndex;
        MonthlyBirthdayImage object = null;
        while (objects.hasNext()) {
            object = (MonthlyBirthdayImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                }
                cache.put(object, rowIndex);
                String realmGet$mediaPath = object.realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, realmGet$mediaPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache records the shallowest depth each
     * managed object was seen at. If first copied at depth 2 and met again at depth 1, the same
     * instance is refilled and minDepth drops to 1; met again at depth 2 or 3, the cached copy is
     * returned as is.
     */
    public static MonthlyBirthdayImage createDetachedCopy(MonthlyBirthdayImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MonthlyBirthdayImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MonthlyBirthdayImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MonthlyBirthdayImage)cachedObject.object;
            }
            unmanagedObject = (MonthlyBirthdayImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$mediaPath(realmObject.realmGet$mediaPath());

        return unmanagedObject;
    }

    /**
     * Overwrites both columns of the row matched by newObject's primary key via
     * updateExistingTopLevelObject, then returns the proxy passed in, which already points at that
     * row.
     */
    static MonthlyBirthdayImage update(Realm realm, MonthlyBirthdayImageColumnInfo columnInfo, MonthlyBirthdayImage realmObject, MonthlyBirthdayImage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MonthlyBirthdayImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.mediaPathIndex, newObject.realmGet$mediaPath());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

}
