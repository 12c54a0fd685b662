/*
 * Stores SoEducation records in a Realm table keyed by the string column "seq", and provides
 * managed objects whose getters and setters read and write one row of that table live. Data comes
 * in by native row writes (insert and insertOrUpdate, for one object or a batch), by an
 * OsObjectBuilder (copyOrUpdate, copy, updateExisting), or from JSON. createDetachedCopy turns a
 * record back into a plain SoEducation. Each managed proxy is made the same way: the thread-local
 * BaseRealm.objectContext is set, the proxy is constructed so that realm$injectObjectContext can
 * take the realm, row and column info from that context, and the context is then cleared. Every
 * path addresses columns through the keys held in SoEducationColumnInfo, which must stay in step
 * with the seven properties declared in createExpectedObjectSchemaInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoEducation;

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

public class com_lorsatix_alive_models_SoEducationRealmProxy extends SoEducation
        implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set per instance by realm$injectObjectContext from the thread-local context. Every getter
     * and setter uses it to turn a property into a column key.
     */
    private SoEducationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which returns early once this is set, so
     * injection happens only once per instance. The constructor dereferences it, so it must
     * already be set when the constructor body runs.
     */
    private ProxyState<SoEducation> proxyState;

    /**
     * Holds one column key for each of the seven persisted properties. These longs are the column
     * arguments in every table read and write in this file, so a renamed or added property needs a
     * field here, a line in the constructor, and a line in c.
     */
    static final class SoEducationColumnInfo extends ColumnInfo {
        long seqIndex;
        long schoolIndex;
        long educationLevelIndex;
        long majorIndex;
        long durationStrIndex;
        long startYearIndex;
        long endYearIndex;

        SoEducationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super matches the seven key fields below and the seven persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(7);
            // Looks the class up by the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME
            // and getSimpleClassName. If those names drift apart, this lookup no longer matches
            // the declared schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoEducation");
            this.seqIndex = this.b("seq", "seq", objectSchemaInfo);
            this.schoolIndex = this.b("school", "school", objectSchemaInfo);
            this.educationLevelIndex = this.b("educationLevel", "educationLevel", objectSchemaInfo);
            this.majorIndex = this.b("major", "major", objectSchemaInfo);
            this.durationStrIndex = this.b("durationStr", "durationStr", objectSchemaInfo);
            this.startYearIndex = this.b("startYear", "startYear", objectSchemaInfo);
            this.endYearIndex = this.b("endYear", "endYear", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst. A key field added to the class but left out
         * here would keep a stale value in dst.
         */
        @Override
        protected final void c(ColumnInfo columnInfo, ColumnInfo otherInfo) {
            SoEducationColumnInfo src = (SoEducationColumnInfo) columnInfo;
            SoEducationColumnInfo dst = (SoEducationColumnInfo) otherInfo;
            dst.seqIndex = src.seqIndex;
            dst.schoolIndex = src.schoolIndex;
            dst.educationLevelIndex = src.educationLevelIndex;
            dst.majorIndex = src.majorIndex;
            dst.durationStrIndex = src.durationStrIndex;
            dst.startYearIndex = src.startYearIndex;
            dst.endYearIndex = src.endYearIndex;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        /**
         * Must equal the name used in the schema lookup and in createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "SoEducation";
    }

    /**
     * Writes one object as a new row and returns that row's object key. A live (not frozen) proxy
     * that already belongs to a realm with the same path is returned by its existing key without
     * any write. A frozen proxy, or one from another path, falls through and is copied field by
     * field like an unmanaged object.
     */
    public static long insert(Realm realm, SoEducation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.u(SoEducation.class);
        long tableNativePtr = table.getNativePtr();
        SoEducationColumnInfo columnInfo = (SoEducationColumnInfo) realm.getSchema().c(SoEducation.class);
        long pkColumnKey = columnInfo.seqIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$seq();
        // A null seq is looked up as a null primary key. The schema declares seq as a primary key
        // but not as required, so at most one row can hold the null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Insert never overwrites. If a row with the same key exists,
        // throwDuplicatePrimaryKeyException is called. For example, inserting two objects that
        // both have seq "a" fails on the second one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the field writes, so callers sharing this cache can find
        // the row key of this object.
        cache.put(object, rowIndex);
        // Null strings are skipped, not written as null, so the new row keeps whatever it was
        // created with in that column.
        String realmGet$school = object.realmGet$school();
        if (realmGet$school != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schoolIndex, rowIndex, realmGet$school, false);
        }
        String realmGet$educationLevel = object.realmGet$educationLevel();
        if (realmGet$educationLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, realmGet$educationLevel, false);
        }
        String realmGet$major = object.realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major, false);
        }
        String realmGet$durationStr = object.realmGet$durationStr();
        if (realmGet$durationStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationStrIndex, rowIndex, realmGet$durationStr, false);
        }
        // The years are primitive ints, so both are written on every call, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearIndex, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearIndex, rowIndex, object.realmGet$endYear(), false);
        return rowIndex;
    }

    /**
     * Same lookup and shortcut as insert, except that a row already holding the key is reused
     * instead of raising an error. Each string column is then explicitly set to null when the
     * object's value is null, so an earlier value in a reused row cannot survive. For example, an
     * existing row with school "X" and an object with a null school ends with a null school.
     */
    public static long insertOrUpdate(Realm realm, SoEducation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.u(SoEducation.class);
        long tableNativePtr = table.getNativePtr();
        SoEducationColumnInfo columnInfo = (SoEducationColumnInfo) realm.getSchema().c(SoEducation.class);
        long pkColumnKey = columnInfo.seqIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No else branch: a found row is overwritten in place, which is the "update" half of this
        // method.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$school = object.realmGet$school();
        if (realmGet$school != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schoolIndex, rowIndex, realmGet$school, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schoolIndex, rowIndex, false);
        }
        String realmGet$educationLevel = object.realmGet$educationLevel();
        if (realmGet$educationLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, realmGet$educationLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, false);
        }
        String realmGet$major = object.realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.majorIndex, rowIndex, false);
        }
        String realmGet$durationStr = object.realmGet$durationStr();
        if (realmGet$durationStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationStrIndex, rowIndex, realmGet$durationStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationStrIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearIndex, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearIndex, rowIndex, object.realmGet$endYear(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once before the
     * loop and shared by every element. Elements already in the cache are skipped, so an instance
     * repeated in the iterator, or written by an earlier call with the same cache, is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.u(SoEducation.class);
        long tableNativePtr = table.getNativePtr();
        SoEducationColumnInfo columnInfo = (SoEducationColumnInfo) realm.getSchema().c(SoEducation.class);
        long pkColumnKey = columnInfo.seqIndex;
        SoEducation object = null;
        while (objects.hasNext()) {
            object = (SoEducation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy already in a realm with this path contributes only its
                            // existing key to the cache, and the loop moves on without writing.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throwing here leaves the rows written for earlier elements in place. This
                    // method does not undo them.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields are set, matching the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$school = object.realmGet$school();
                if (realmGet$school != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schoolIndex, rowIndex, realmGet$school, false);
                }
                String realmGet$educationLevel = object.realmGet$educationLevel();
                if (realmGet$educationLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, realmGet$educationLevel, false);
                }
                String realmGet$major = object.realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major, false);
                }
                String realmGet$durationStr = object.realmGet$durationStr();
                if (realmGet$durationStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationStrIndex, rowIndex, realmGet$durationStr, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearIndex, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearIndex, rowIndex, object.realmGet$endYear(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert. Rows found by key are reused, and null strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.u(SoEducation.class);
        long tableNativePtr = table.getNativePtr();
        SoEducationColumnInfo columnInfo = (SoEducationColumnInfo) realm.getSchema().c(SoEducation.class);
        long pkColumnKey = columnInfo.seqIndex;
        SoEducation object = null;
        while (objects.hasNext()) {
            object = (SoEducation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Each reused or new row key is cached per source object, so later duplicates in
                // the iterator are skipped.
                cache.put(object, rowIndex);
                String realmGet$school = object.realmGet$school();
                if (realmGet$school != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schoolIndex, rowIndex, realmGet$school, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.schoolIndex, rowIndex, false);
                }
                String realmGet$educationLevel = object.realmGet$educationLevel();
                if (realmGet$educationLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, realmGet$educationLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.educationLevelIndex, rowIndex, false);
                }
                String realmGet$major = object.realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.majorIndex, rowIndex, false);
                }
                String realmGet$durationStr = object.realmGet$durationStr();
                if (realmGet$durationStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationStrIndex, rowIndex, realmGet$durationStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationStrIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearIndex, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearIndex, rowIndex, object.realmGet$endYear(), false);
            }
        }
    }

    /**
     * By the time this body runs, proxyState has been set through the object context. Marking
     * construction finished switches the setters below from their construction-time branch to the
     * normal write path.
     */
    com_lorsatix_alive_models_SoEducationRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so setter calls made during construction leave the row untouched. The
     * context is cleared right after construction so the next proxy on this thread does not pick
     * up this row.
     */
    static com_lorsatix_alive_models_SoEducationRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().c(SoEducation.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_SoEducationRealmProxy obj = new com_lorsatix_alive_models_SoEducationRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * The checks run in a fixed order. First, comparing the b field of the two realms throws for a
     * proxy whose realm differs in b. Next, a live proxy from the same path is returned as is.
     * Then a cached copy is returned. Only after these does a primary-key lookup run, and only
     * when update is true. A key that is not found clears canUpdate, and a new row is created by
     * copy instead. For example, update=true with seq "x" absent from the table ends in copy.
     */
    public static SoEducation copyOrUpdate(Realm realm, SoEducationColumnInfo columnInfo, SoEducation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already produced for them, so one
        // source instance always yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SoEducation) cachedRealmObject;
        }

        SoEducation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.u(SoEducation.class);
            long pkColumnKey = columnInfo.seqIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$seq();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy for the found row is cached before updateExisting runs, so later
                    // references to the same source object reuse it.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_SoEducationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale row out of the thread-local context even
                    // when construction throws.
                    realmObjectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all seven properties of newObject, seq included, into the row with the same key,
     * using one builder call. It returns the proxy passed in, which already points at that row and
     * reads its values live. The cache argument is not consulted here.
     */
    static SoEducation updateExisting(Realm realm, SoEducationColumnInfo columnInfo, SoEducation realmObject, SoEducation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.u(SoEducation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.schoolIndex, newObject.realmGet$school());
        builder.addString(columnInfo.educationLevelIndex, newObject.realmGet$educationLevel());
        builder.addString(columnInfo.majorIndex, newObject.realmGet$major());
        builder.addString(columnInfo.durationStrIndex, newObject.realmGet$durationStr());
        builder.addInteger(columnInfo.startYearIndex, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearIndex, newObject.realmGet$endYear());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * The cache is checked again because this method is public and can be called without
     * copyOrUpdate.
     */
    public static SoEducation copy(Realm realm, SoEducationColumnInfo columnInfo, SoEducation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SoEducation) cachedRealmObject;
        }
        Table table = realm.u(SoEducation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.seqIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.schoolIndex, newObject.realmGet$school());
        builder.addString(columnInfo.educationLevelIndex, newObject.realmGet$educationLevel());
        builder.addString(columnInfo.majorIndex, newObject.realmGet$major());
        builder.addString(columnInfo.durationStrIndex, newObject.realmGet$durationStr());
        builder.addInteger(columnInfo.startYearIndex, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearIndex, newObject.realmGet$endYear());
        // createNewObject inserts the row with all seven values, and createFromRow wraps it in a
        // managed proxy.
        com_lorsatix_alive_models_SoEducationRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        // Caching the new proxy against its source makes a repeated copy of the same source return
        // this object instead of a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns null once currentDepth passes maxDepth. For example, maxDepth 0 with currentDepth 1
     * gives null. The cache records the shallowest depth at which each record was detached. A
     * record reached again at the same or a greater depth returns the cached copy. If it is
     * reached at a shallower depth, the same copy is refilled and its minDepth is lowered. For
     * example, first seen at depth 3 and then at depth 1, minDepth becomes 1.
     */
    public static SoEducation createDetachedCopy(SoEducation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoEducation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SoEducation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SoEducation)cachedObject.object;
            } else {
                unmanagedObject = (SoEducation)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // SoEducation has no link fields, so copying the seven values finishes the detached object
        // at any depth.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$school(realmObject.realmGet$school());
        unmanagedObject.realmSet$educationLevel(realmObject.realmGet$educationLevel());
        unmanagedObject.realmSet$major(realmObject.realmGet$major());
        unmanagedObject.realmSet$durationStr(realmObject.realmGet$durationStr());
        unmanagedObject.realmSet$startYear(realmObject.realmGet$startYear());
        unmanagedObject.realmSet$endYear(realmObject.realmGet$endYear());
        return unmanagedObject;
    }

    /**
     * Exposes the state that the static methods above read to find an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SoEducationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SoEducationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SoEducation";
    }

    /**
     * The 7 matches the seven addPersistedProperty calls below. In each call the three booleans
     * mark primary key, indexed and required. seq is the primary key but is not required, which is
     * why null keys are searched for elsewhere. The two years are required, which is why the JSON
     * readers reject null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", getSimpleClassName(), false, 7, 0);
        builder.addPersistedProperty("", "seq", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "school", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "educationLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "major", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "durationStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endYear", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * With update=true, an existing row is found by seq and reused. Otherwise, or when nothing is
     * found, obj comes from realm.s with the key taken from the JSON. Only keys present in the
     * JSON are applied, so absent fields keep their stored values. Note that isNull also returns
     * true for a missing "seq", so update=true with no seq key searches for the null-keyed row,
     * and throws only if that row does not exist.
     */
    public static SoEducation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_lorsatix_alive_models_SoEducationRealmProxy obj = null;
        if (update) {
            Table table = realm.u(SoEducation.class);
            long pkColumnKey = ((SoEducationColumnInfo) realm.getSchema().c(SoEducation.class)).seqIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("seq")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(SoEducation.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_SoEducationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The missing-key error is reached only when no existing row was found. An update that
        // matched a row never gets here.
        if (obj == null) {
            if (json.has("seq")) {
                if (json.isNull("seq")) {
                    obj = (com_lorsatix_alive_models_SoEducationRealmProxy) realm.s(SoEducation.class, null, true, excludeFields);
                } else {
                    obj = (com_lorsatix_alive_models_SoEducationRealmProxy) realm.s(SoEducation.class, json.getString("seq"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // A present but null JSON value clears a string column. An absent key leaves the column as
        // it was.
        if (json.has("school")) {
            if (json.isNull("school")) {
                obj.realmSet$school(null);
            } else {
                obj.realmSet$school((String) json.getString("school"));
            }
        }
        if (json.has("educationLevel")) {
            if (json.isNull("educationLevel")) {
                obj.realmSet$educationLevel(null);
            } else {
                obj.realmSet$educationLevel((String) json.getString("educationLevel"));
            }
        }
        if (json.has("major")) {
            if (json.isNull("major")) {
                obj.realmSet$major(null);
            } else {
                obj.realmSet$major((String) json.getString("major"));
            }
        }
        if (json.has("durationStr")) {
            if (json.isNull("durationStr")) {
                obj.realmSet$durationStr(null);
            } else {
                obj.realmSet$durationStr((String) json.getString("durationStr"));
            }
        }
        // The required year columns reject JSON null. This throw happens after obj has been
        // obtained and any earlier fields in this method were set.
        if (json.has("startYear")) {
            if (json.isNull("startYear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startYear' to null.");
            } else {
                obj.realmSet$startYear((int) json.getInt("startYear"));
            }
        }
        if (json.has("endYear")) {
            if (json.isNull("endYear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endYear' to null.");
            } else {
                obj.realmSet$endYear((int) json.getInt("endYear"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SoEducation token by token, then hands it to copyToRealmOrUpdate. As a
     * result, a record whose seq matches an existing row updates that row rather than failing.
     * Keys not listed here are skipped, and the order of keys in the stream does not matter.
     */
    @TargetApi(11)
    public static SoEducation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SoEducation obj = new SoEducation();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // A null token is consumed with skipValue before the field is set to null.
                // Otherwise the reader would stay on that value and the next nextName call would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seq((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seq(null);
                }
                // The flag records that the key name was present even when its value was null, so
                // an object with "seq": null is accepted as having a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("school")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$school((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$school(null);
                }
            } else if (name.equals("educationLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$educationLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$educationLevel(null);
                }
            } else if (name.equals("major")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$major((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$major(null);
                }
            } else if (name.equals("durationStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$durationStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$durationStr(null);
                }
            } else if (name.equals("startYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startYear((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, because the required year column
                    // cannot hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startYear' to null.");
                }
            } else if (name.equals("endYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endYear((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endYear' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so seq may appear anywhere
        // among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Runs once per instance. It copies column info, realm, row, the default-value flag and the
     * excluded fields out of the thread-local context set by createFromRow, copyOrUpdate or
     * createOrUpdateUsingJsonObject. For that reason it must be called while that context is still
     * set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SoEducationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SoEducation>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter reads the current value from the row on every call. Nothing is stored in the
     * Java object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seq() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seqIndex);
    }

    /**
     * During construction the call is ignored, since the key is already fixed when the row is
     * created. After construction, any call throws, so the key of a managed object cannot change.
     */
    @Override
    public void realmSet$seq(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$school() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schoolIndex);
    }

    /**
     * While under construction, the value is dropped unless the context allowed default values.
     * When allowed, it is written through the table with the final flag true, unlike the false
     * used by the bulk inserts. After construction, null becomes setNull and any other value
     * becomes setString on the row.
     */
    @Override
    public void realmSet$school(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schoolIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.schoolIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schoolIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.schoolIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$educationLevel() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.educationLevelIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$school, applied to the educationLevel
     * column.
     */
    @Override
    public void realmSet$educationLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.educationLevelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.educationLevelIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.educationLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.educationLevelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$major() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.majorIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$school, applied to the major column.
     */
    @Override
    public void realmSet$major(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.majorIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.majorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.majorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.majorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$durationStr() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationStrIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$school, applied to the durationStr
     * column.
     */
    @Override
    public void realmSet$durationStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationStrIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationStrIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationStrIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$startYear() {
        proxyState.getRealm$realm().f();
        // The column stores a long and is narrowed with an int cast. A stored value outside int
        // range would wrap; for example, 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.startYearIndex);
    }

    /**
     * An int has no null, so there is no setNull branch. The value is widened to long for both the
     * construction-time and the normal write.
     */
    @Override
    public void realmSet$startYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startYearIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.startYearIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$endYear() {
        proxyState.getRealm$realm().f();
        // Narrowed from long exactly as in realmGet$startYear.
        return (int) proxyState.getRow$realm().getLong(columnInfo.endYearIndex);
    }

    /**
     * Follows the same two paths as realmSet$startYear, for the endYear column.
     */
    @Override
    public void realmSet$endYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endYearIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.endYearIndex, (long) value);
    }

    /**
     * Two proxies are equal only when all of these match: class, realm path, frozen state, version
     * ID, table name and object key. So the same row seen through a frozen realm and a live realm,
     * or at two versions, is not equal. Property values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_SoEducationRealmProxy aSoEducation = (com_lorsatix_alive_models_SoEducationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSoEducation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoEducation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aSoEducation.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines only path, table name and object key. These are a subset of what equals checks, so
     * equal proxies always get equal hashes. The key is folded as key ^ (key >>> 32); for a small
     * key such as 5, this contributes just 5.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object is reported before any getter runs. Null strings print as "null", giving
     * output such as SoEducation = proxy[{seq:a},{school:null},...,{endYear:2020}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("SoEducation = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq() != null ? realmGet$seq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{school:");
        stringBuilder.append(realmGet$school() != null ? realmGet$school() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{educationLevel:");
        stringBuilder.append(realmGet$educationLevel() != null ? realmGet$educationLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{major:");
        stringBuilder.append(realmGet$major() != null ? realmGet$major() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationStr:");
        stringBuilder.append(realmGet$durationStr() != null ? realmGet$durationStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startYear:");
        stringBuilder.append(realmGet$startYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endYear:");
        stringBuilder.append(realmGet$endYear());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
