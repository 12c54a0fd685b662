/*
 * Binds SoDepartment objects to rows of a Realm table keyed by the integer seq, which also holds a
 * nullable name string and a nullable isSelected boolean. Static methods copy unmanaged objects
 * into the Realm, build them from JSON, insert them in bulk through native table calls, and make
 * detached plain copies. An identity map passed through each operation stops one source object
 * from being written twice. A proxy is made by filling the thread-local BaseRealm.objectContext,
 * constructing, and clearing it, because the constructor binds itself to whatever that context
 * holds. Instance accessors then read and write the bound row directly.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoDepartment;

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

public class com_lorsatix_alive_models_SoDepartmentRealmProxy extends SoDepartment
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the three SoDepartment columns for one schema; accessors and insert
     * methods index rows by these keys instead of looking columns up by name.
     */
    static final class SoDepartmentColumnInfo extends ColumnInfo {
        long seqIndex;
        long nameIndex;
        long isSelectedIndex;

        /**
         * super(3) sizes the info for three columns; each addColumnDetails call finds the named
         * column in the "SoDepartment" schema and stores its key, so the schema must already
         * contain that class.
         */
        SoDepartmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoDepartment");
            this.seqIndex = this.addColumnDetails("seq", "seq", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.isSelectedIndex = this.addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's three keys with the source's; both arguments must be
         * SoDepartmentColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo destination) {
            SoDepartmentColumnInfo typedSource = (SoDepartmentColumnInfo) source;
            SoDepartmentColumnInfo typedDestination = (SoDepartmentColumnInfo) destination;
            typedDestination.seqIndex = typedSource.seqIndex;
            typedDestination.nameIndex = typedSource.nameIndex;
            typedDestination.isSelectedIndex = typedSource.isSelectedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialization and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext fills them from
     * BaseRealm.objectContext, and every accessor dereferences them.
     */
    private SoDepartmentColumnInfo columnInfo;
    private ProxyState<SoDepartment> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext and has no initializer, so that
     * method must already have run during the SoDepartment superclass constructor or this line
     * throws NullPointerException; hence each creation site fills BaseRealm.objectContext before
     * new and clears it after.
     */
    com_lorsatix_alive_models_SoDepartmentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Always makes a new row, without looking for an existing seq; the map serves as an identity
     * cache for the whole copy operation, so a source object seen earlier returns its earlier
     * proxy instead of a second row.
     */
    public static SoDepartment copy(Realm realm, SoDepartmentColumnInfo soDepartmentColumnInfo, SoDepartment soDepartment, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(soDepartment);
        if (realmObjectProxy != null) {
            return (SoDepartment) realmObjectProxy;
        }
        Table table = realm.getTable(SoDepartment.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // seq is boxed because the builder takes a nullable number; name and isSelected are passed
        // as they are, so null values become null cells.
        osObjectBuilder.addInteger(soDepartmentColumnInfo.seqIndex, Integer.valueOf(soDepartment.realmGet$seq()));
        osObjectBuilder.addString(soDepartmentColumnInfo.nameIndex, soDepartment.realmGet$name());
        osObjectBuilder.addBoolean(soDepartmentColumnInfo.isSelectedIndex, soDepartment.realmGet$isSelected());
        com_lorsatix_alive_models_SoDepartmentRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the source before returning lets later references to the same object in this
        // operation reuse this proxy.
        map.put(soDepartment, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Returns the object itself when it is already a live, non-frozen proxy of this same Realm
     * file. A proxy from another thread is rejected with IllegalArgumentException. A frozen
     * object, or a proxy of another file, is read as plain data and copied. With update true a row
     * with the same seq is updated, otherwise copy inserts a new row. Example: seq 7 stored and
     * update true, so row 7 gets the source's name and isSelected.
     */
    public static SoDepartment copyOrUpdate(Realm realm, SoDepartmentColumnInfo soDepartmentColumnInfo, SoDepartment soDepartment, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((soDepartment instanceof RealmObjectProxy) && !RealmObject.isFrozen(soDepartment)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) soDepartment;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return soDepartment;
                }
            }
        }
        // Fetched up front but used only when an existing row has to be bound to a proxy.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(soDepartment);
        if (cachedProxy != null) {
            return (SoDepartment) cachedProxy;
        }
        com_lorsatix_alive_models_SoDepartmentRealmProxy existingProxy = null;
        // Starts equal to update and drops to false when no row has this seq, so that object falls
        // back to copy.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(SoDepartment.class);
            // findFirstLong returns -1 when no row holds this seq.
            long findFirstLong = table.findFirstLong(soDepartmentColumnInfo.seqIndex, soDepartment.realmGet$seq());
            if (findFirstLong == -1) {
                updateExisting = false;
            } else {
                try {
                    // Sets the thread-local context so the constructor binds to the found row; the
                    // finally clears it even if construction throws, so a later construction on
                    // this thread cannot pick up this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), soDepartmentColumnInfo, false, Collections.emptyList());
                    existingProxy = new com_lorsatix_alive_models_SoDepartmentRealmProxy();
                    // Mapping the source before the update means later references to it in the
                    // same operation return this proxy.
                    map.put(soDepartment, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Example: update true but seq 9 not stored gives updateExisting false, so copy inserts a
        // new row for 9.
        return updateExisting ? updateExisting(realm, soDepartmentColumnInfo, existingProxy, soDepartment, map, set) : copy(realm, soDepartmentColumnInfo, soDepartment, update, map, set);
    }

    public static SoDepartmentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SoDepartmentColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain SoDepartment holding the current values, not tied to the Realm. The map
     * remembers each source with the shallowest depth it was reached at. Returns null for a null
     * source or when currentDepth is above maxDepth.
     */
    public static SoDepartment createDetachedCopy(SoDepartment soDepartment, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        SoDepartment detachedCopy;
        if (currentDepth <= maxDepth) {
            if (soDepartment != null) {
                CacheData cacheData = map.get(soDepartment);
                if (cacheData == null) {
                    detachedCopy = new SoDepartment();
                    map.put(soDepartment, new CacheData<>(currentDepth, detachedCopy));
                } else if (currentDepth >= cacheData.minDepth) {
                    return (SoDepartment) cacheData.object;
                } else {
                    SoDepartment cachedCopy = (SoDepartment) cacheData.object;
                    cacheData.minDepth = currentDepth;
                    detachedCopy = cachedCopy;
                }
                detachedCopy.realmSet$seq(soDepartment.realmGet$seq());
                detachedCopy.realmSet$name(soDepartment.realmGet$name());
                detachedCopy.realmSet$isSelected(soDepartment.realmGet$isSelected());
                return detachedCopy;
            }
        }
        return null;
    }

    /**
     * Describes the schema this proxy expects: class "SoDepartment", sized for three persisted
     * properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SoDepartment", false, 3, 0);
        // seq is the primary key and required but not indexed; name and isSelected have none of
        // these flags, so both allow null.
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Reuses the object whose seq matches when update is true, else creates one, then writes only
     * the name and isSelected keys present in the JSON; an absent key leaves the stored value
     * alone and a JSON null stores null. Example: {"seq":5,"name":null} with row 5 stored clears
     * name and keeps isSelected.
     */
    public static SoDepartment createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        List emptyList = Collections.emptyList();
        com_lorsatix_alive_models_SoDepartmentRealmProxy proxy = null;
        if (update) {
            Table table = realm.getTable(SoDepartment.class);
            long seqIndex = ((SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(SoDepartment.class)).seqIndex;
            // A JSON null seq skips the lookup by forcing -1, which leads to creation below.
            long findFirstLong = !jSONObject.isNull("seq") ? table.findFirstLong(seqIndex, jSONObject.getLong("seq")) : -1;
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.getSchema().getColumnInfo(SoDepartment.class), false, Collections.emptyList());
                    proxy = new com_lorsatix_alive_models_SoDepartmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (proxy == null) {
            if (jSONObject.has("seq")) {
                // With no match the "seq" key must exist; a JSON null passes null as the primary
                // key to createObjectInternal, otherwise the value is read with getInt, while the
                // lookup above read it with getLong.
                proxy = jSONObject.isNull("seq") ? (com_lorsatix_alive_models_SoDepartmentRealmProxy) realm.createObjectInternal(SoDepartment.class, null, true, emptyList) : (com_lorsatix_alive_models_SoDepartmentRealmProxy) realm.createObjectInternal(SoDepartment.class, jSONObject.getInt("seq"), true, emptyList);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        if (jSONObject.has("name")) {
            if (jSONObject.isNull("name")) {
                proxy.realmSet$name(null);
            } else {
                proxy.realmSet$name(jSONObject.getString("name"));
            }
        }
        if (jSONObject.has("isSelected")) {
            if (jSONObject.isNull("isSelected")) {
                proxy.realmSet$isSelected(null);
            } else {
                proxy.realmSet$isSelected(jSONObject.getBoolean("isSelected"));
            }
        }
        return proxy;
    }

    /**
     * Reads one JSON object into an unmanaged SoDepartment, then stores it with
     * copyToRealmOrUpdate, so a row with the same seq is updated rather than duplicated. A null
     * seq throws after its value is consumed; a missing seq throws only after the whole object has
     * been read.
     */
    @TargetApi(11)
    public static SoDepartment createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        SoDepartment soDepartment = new SoDepartment();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("seq")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    soDepartment.realmSet$seq(jsonReader.nextInt());
                    hasPrimaryKey = true;
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                }
            } else if (nextName.equals("name")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    soDepartment.realmSet$name(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    soDepartment.realmSet$name(null);
                }
            } else if (!nextName.equals("isSelected")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                soDepartment.realmSet$isSelected(jsonReader.nextBoolean());
            } else {
                jsonReader.skipValue();
                soDepartment.realmSet$isSelected(null);
            }
        }
        jsonReader.endObject();
        if (hasPrimaryKey) {
            return realm.copyToRealmOrUpdate(soDepartment);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "SoDepartment";
    }

    /**
     * Writes one object straight to the table through native calls and returns its row key. A live
     * proxy of this same file is not written again; its own key is returned. A seq already stored
     * goes to throwDuplicatePrimaryKeyException rather than being overwritten. A null name or
     * isSelected is not written, so the new row keeps that column's default.
     */
    public static long insert(Realm realm, SoDepartment soDepartment, Map<RealmModel, Long> map) {
        long rowKey;
        if ((soDepartment instanceof RealmObjectProxy) && !RealmObject.isFrozen(soDepartment)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) soDepartment;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SoDepartment.class);
        long nativePtr = table.getNativePtr();
        SoDepartmentColumnInfo soDepartmentColumnInfo = (SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(SoDepartment.class);
        long primaryKeyColumn = soDepartmentColumnInfo.seqIndex;
        Integer seq = soDepartment.realmGet$seq();
        // nativeFindFirstInt gives -1 when no row has this seq, and then a row keyed by it is
        // created.
        long foundRowKey = seq != null ? Table.nativeFindFirstInt(nativePtr, primaryKeyColumn, soDepartment.realmGet$seq()) : -1;
        if (foundRowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, soDepartment.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(seq);
            rowKey = foundRowKey;
        }
        map.put(soDepartment, Long.valueOf(rowKey));
        String name = soDepartment.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, name, false);
        }
        Boolean isSelected = soDepartment.realmGet$isSelected();
        if (isSelected != null) {
            Table.nativeSetBoolean(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, isSelected.booleanValue(), false);
        }
        return rowKey;
    }

    /**
     * Follows insert, but a stored seq is reused and overwritten: both name and isSelected are
     * always written, and a null writes an explicit null so an old value is cleared. Example:
     * stored row seq 3 with name "A", input seq 3 with name null, result name null.
     */
    public static long insertOrUpdate(Realm realm, SoDepartment soDepartment, Map<RealmModel, Long> map) {
        long rowKey;
        long foundRowKey = -1;
        if ((soDepartment instanceof RealmObjectProxy) && !RealmObject.isFrozen(soDepartment)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) soDepartment;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SoDepartment.class);
        long nativePtr = table.getNativePtr();
        SoDepartmentColumnInfo soDepartmentColumnInfo = (SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(SoDepartment.class);
        long primaryKeyColumn = soDepartmentColumnInfo.seqIndex;
        if (Integer.valueOf(soDepartment.realmGet$seq()) != null) {
            foundRowKey = Table.nativeFindFirstInt(nativePtr, primaryKeyColumn, soDepartment.realmGet$seq());
        }
        if (foundRowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(soDepartment.realmGet$seq()));
        } else {
            rowKey = foundRowKey;
        }
        map.put(soDepartment, Long.valueOf(rowKey));
        String name = soDepartment.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, name, false);
        } else {
            Table.nativeSetNull(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, false);
        }
        Boolean isSelected = soDepartment.realmGet$isSelected();
        if (isSelected != null) {
            Table.nativeSetBoolean(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, isSelected.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are resolved once before the
     * loop. Objects already in the map are skipped, so one repeated in the iterator is written
     * once, and live proxies of this file only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowKey;
        Table table = realm.getTable(SoDepartment.class);
        long nativePtr = table.getNativePtr();
        SoDepartmentColumnInfo soDepartmentColumnInfo = (SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(SoDepartment.class);
        long primaryKeyColumn = soDepartmentColumnInfo.seqIndex;
        while (it.hasNext()) {
            SoDepartment soDepartment = (SoDepartment) it.next();
            if (!map.containsKey(soDepartment)) {
                if ((soDepartment instanceof RealmObjectProxy) && !RealmObject.isFrozen(soDepartment)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) soDepartment;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(soDepartment, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                Integer seq = soDepartment.realmGet$seq();
                long foundRowKey = seq != null ? Table.nativeFindFirstInt(nativePtr, primaryKeyColumn, soDepartment.realmGet$seq()) : -1;
                if (foundRowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, soDepartment.realmGet$seq());
                } else {
                    Table.throwDuplicatePrimaryKeyException(seq);
                    rowKey = foundRowKey;
                }
                map.put(soDepartment, Long.valueOf(rowKey));
                String name = soDepartment.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, name, false);
                }
                Boolean isSelected = soDepartment.realmGet$isSelected();
                if (isSelected != null) {
                    Table.nativeSetBoolean(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, isSelected.booleanValue(), false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules: rows with a stored seq are
     * overwritten, nulls are written explicitly, and entries already in the map are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(SoDepartment.class);
        long nativePtr = table.getNativePtr();
        SoDepartmentColumnInfo soDepartmentColumnInfo = (SoDepartmentColumnInfo) realm.getSchema().getColumnInfo(SoDepartment.class);
        long primaryKeyColumn = soDepartmentColumnInfo.seqIndex;
        while (it.hasNext()) {
            SoDepartment soDepartment = (SoDepartment) it.next();
            if (!map.containsKey(soDepartment)) {
                if ((soDepartment instanceof RealmObjectProxy) && !RealmObject.isFrozen(soDepartment)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) soDepartment;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(soDepartment, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                // rowKey holds the lookup result and is replaced by the new row's key when the
                // lookup gives -1.
                long rowKey = Integer.valueOf(soDepartment.realmGet$seq()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKeyColumn, soDepartment.realmGet$seq()) : -1;
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(soDepartment.realmGet$seq()));
                }
                map.put(soDepartment, Long.valueOf(rowKey));
                String name = soDepartment.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, name, false);
                } else {
                    Table.nativeSetNull(nativePtr, soDepartmentColumnInfo.nameIndex, rowKey, false);
                }
                Boolean isSelected = soDepartment.realmGet$isSelected();
                if (isSelected != null) {
                    Table.nativeSetBoolean(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, isSelected.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, soDepartmentColumnInfo.isSelectedIndex, rowKey, false);
                }
            }
        }
    }

    /**
     * Binds a fresh proxy to the given row: the thread-local context hands the constructor the
     * Realm, the row and this class's column keys, and is cleared right after.
     */
    static com_lorsatix_alive_models_SoDepartmentRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(SoDepartment.class), false, Collections.emptyList());
        com_lorsatix_alive_models_SoDepartmentRealmProxy proxy = new com_lorsatix_alive_models_SoDepartmentRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Collects all three values of newObject, seq included, and applies them through
     * updateExistingTopLevelObject instead of creating a row; returns the proxy passed as
     * soDepartment, not newObject.
     */
    static SoDepartment updateExisting(Realm realm, SoDepartmentColumnInfo soDepartmentColumnInfo, SoDepartment soDepartment, SoDepartment newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(SoDepartment.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(soDepartmentColumnInfo.seqIndex, Integer.valueOf(newObject.realmGet$seq()));
        osObjectBuilder.addString(soDepartmentColumnInfo.nameIndex, newObject.realmGet$name());
        osObjectBuilder.addBoolean(soDepartmentColumnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        osObjectBuilder.updateExistingTopLevelObject();
        return soDepartment;
    }

    /**
     * Returns null when the cell is null, otherwise the stored boolean boxed; checkIfValid runs
     * first so a Realm that can no longer be used fails before the row is read.
     */
    @Override
    public Boolean realmGet$isSelected() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.isSelectedIndex) ? Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSelectedIndex)) : null;
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The column is read as a long and narrowed to int, keeping only its low 32 bits.
     */
    @Override
    public int realmGet$seq() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.seqIndex);
    }

    /**
     * Acts only while proxyState is null, so later calls never rebind; it copies the Realm, row,
     * column keys, default-value flag and excluded fields from this thread's
     * BaseRealm.objectContext, which the caller must have set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (SoDepartmentColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * After construction, writes go straight to the row. During construction a write lands only
     * when the default-value flag is set, and then as a default (last argument true); otherwise it
     * is ignored.
     */
    @Override
    public void realmSet$isSelected(Boolean bool) {
        Row row;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isSelectedIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSelectedIndex, bool.booleanValue());
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.isSelectedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isSelectedIndex, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    @Override
    public void realmSet$name(String str) {
        Row row;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Ignored while the proxy is being constructed; afterwards every call throws RealmException
     * once checkIfValid passes, since seq is the primary key.
     */
    @Override
    public void realmSet$seq(int value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    /**
     * Example output: SoDepartment = proxy[{seq:4},{name:null},{isSelected:true}]. An object that
     * is no longer valid gives "Invalid object" without touching its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoDepartment = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected() != null ? (Object) realmGet$isSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Proxies are equal only when they share Realm file path, frozen state, version, table name
     * and object key; the same row seen from two Realm versions is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_lorsatix_alive_models_SoDepartmentRealmProxy other = (com_lorsatix_alive_models_SoDepartmentRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Uses path, table name and object key, all of which equals also compares, so equal proxies
     * hash alike. Example: null path and null table name with key 5 gives ((0+527)*31+0)*31+5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        int nameHash = 0;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // The xor with the shifted key folds its 64 bits into the int result.
        return (hashCode + nameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    /**
     * Holds the internal class name, the same "SoDepartment" used for the schema and returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SoDepartment";
    }
}
