/*
 * Backs the Media model with a Realm table row. The proxy subclass overrides every
 * realmGet$/realmSet$ accessor so that reads and writes go straight to the row held in proxyState,
 * using column keys cached in MediaColumnInfo. Static helpers declare the seven-property schema
 * keyed by the integer seq, and bulk-write objects through native table calls (insert,
 * insertOrUpdate). They also copy objects into a Realm (copyOrUpdate, which hands off to copy or
 * update), build objects from JSON and make detached copies. Managed instances are constructed
 * only while the thread's BaseRealm.objectContext holds a realm, row and column info, and that
 * context is cleared right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Media;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Managed view of one Media row: it keeps no field values of its own, and every accessor reads or
 * writes the row referenced by proxyState.
 */
public class com_lorsatix_alive_models_MediaRealmProxy extends Media
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the seven persisted Media properties, resolved once per
     * schema so that accessors avoid looking columns up by name.
     */
    static final class MediaColumnInfo extends ColumnInfo {
        long seqColKey;
        long newsfeedIdColKey;
        long mediaPathColKey;
        long mediaTypeColKey;
        long thumbnailPathColKey;
        long lastCreateDateColKey;
        long lastUpdateDateColKey;

        MediaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the seven properties
            // declared in createExpectedObjectSchemaInfo; adding a property means changing all
            // three together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Media");
            // Each key is resolved by property name in the "Media" object schema, with the same
            // name given as both the Java field name and the persisted column name.
            this.seqColKey = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.newsfeedIdColKey = addColumnDetails("newsfeedId", "newsfeedId", objectSchemaInfo);
            this.mediaPathColKey = addColumnDetails("mediaPath", "mediaPath", objectSchemaInfo);
            this.mediaTypeColKey = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.thumbnailPathColKey = addColumnDetails("thumbnailPath", "thumbnailPath", objectSchemaInfo);
            this.lastCreateDateColKey = addColumnDetails("lastCreateDate", "lastCreateDate", objectSchemaInfo);
            this.lastUpdateDateColKey = addColumnDetails("lastUpdateDate", "lastUpdateDate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MediaColumnInfo src = (MediaColumnInfo) rawSrc;
            final MediaColumnInfo dst = (MediaColumnInfo) rawDst;
            dst.seqColKey = src.seqColKey;
            dst.newsfeedIdColKey = src.newsfeedIdColKey;
            dst.mediaPathColKey = src.mediaPathColKey;
            dst.mediaTypeColKey = src.mediaTypeColKey;
            dst.thumbnailPathColKey = src.thumbnailPathColKey;
            dst.lastCreateDateColKey = src.lastCreateDateColKey;
            dst.lastUpdateDateColKey = src.lastUpdateDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private MediaColumnInfo columnInfo;
    private ProxyState<Media> proxyState;

    com_lorsatix_alive_models_MediaRealmProxy() {
        // Dereferences proxyState, so the object context must already have been injected when this
        // body runs; marking construction finished is what switches the setters from their
        // default-value path to real row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with objectContext.set just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Media>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        // Every getter first checks that the owning Realm is still usable and throws otherwise,
        // before touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long, and the narrowing cast keeps only the low 32 bits: a
        // stored 4294967297 reads back as 1. The same holds for the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$newsfeedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.newsfeedIdColKey);
    }

    @Override
    public String realmGet$mediaPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaPathColKey);
    }

    @Override
    public String realmGet$mediaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaTypeColKey);
    }

    @Override
    public String realmGet$thumbnailPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailPathColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastCreateDate() {
        // Read the same way as seq: a 64-bit column narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCreateDateColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastUpdateDateColKey);
    }

    @Override
    public void realmSet$seq(int value) {
        // During construction the primary key has already been fixed by the row creation
        // (createRowWithPrimaryKey, createObjectInternal or OsObjectBuilder), so a value assigned
        // by a field initialiser is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call throws, even one that passes the current value; the only way
        // to change seq is to create a new row.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$newsfeedId(int value) {
        // The under-construction branch handles values assigned while the proxy is being built. It
        // writes them only when the context's acceptDefaultValue flag is true, which every
        // objectContext.set call in this class passes as false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the trailing true, marking the value as a default. The
            // bulk insert paths pass false in the same position for explicit values.
            row.getTable().setLong(columnInfo.newsfeedIdColKey, row.getObjectKey(), value, true);
        } else {
            // Managed writes go through the live Row after the validity check; Realm accepts such
            // writes only inside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.newsfeedIdColKey, value);
        }
    }

    @Override
    public void realmSet$mediaPath(String value) {
        // Same two-phase pattern as realmSet$newsfeedId. Because the column is nullable, a null
        // value is stored with setNull instead of being passed to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull in both branches; setString is only ever called with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaPathColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaPathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mediaPathColKey, value);
            }
        }
    }

    @Override
    public void realmSet$mediaType(String value) {
        // Follows realmSet$mediaPath exactly, against the mediaType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mediaTypeColKey, value);
            }
        }
    }

    @Override
    public void realmSet$thumbnailPath(String value) {
        // Follows realmSet$mediaPath exactly, against the thumbnailPath column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailPathColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thumbnailPathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbnailPathColKey, value);
            }
        }
    }

    @Override
    public void realmSet$lastCreateDate(int value) {
        // Same pattern as realmSet$newsfeedId. The int is widened to long for storage, so any int
        // round-trips through the matching getter unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCreateDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastCreateDateColKey, value);
        }
    }

    @Override
    public void realmSet$lastUpdateDate(int value) {
        // Same pattern as realmSet$lastCreateDate, against the lastUpdateDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdateDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateDateColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Media" class as not embedded, with room for 7 persisted and 0 computed
        // properties, which matches the seven addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Media", false, 7, 0);
        // seq is the primary key and is required; it is declared without a separate index flag.
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The four int fields (newsfeedId, lastCreateDate, lastUpdateDate and seq above) are
        // REQUIRED, so their columns never hold null. The three String fields are optional and may
        // be null.
        builder.addPersistedProperty("", "newsfeedId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "mediaPath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "mediaType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "thumbnailPath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastCreateDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastUpdateDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation rather than a new schema per
        // call.
        return expectedObjectSchemaInfo;
    }

    public static MediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Produces a fresh key set for the given schema each time it is called.
        return new MediaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Media";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName and as the class name used in the schema and column
         * lookups above; all of them must stay in sync.
         */
        public static final String INTERNAL_CLASS_NAME = "Media";
    }

    /**
     * Writes one object straight through native table calls without creating a proxy, and returns
     * the row's object key. A live (non-frozen) object already managed by a Realm at the same path
     * is returned by key with no write at all. Otherwise a row is created for its seq, and a seq
     * that already exists throws a duplicate primary key exception. For example, inserting seq 5
     * twice in one transaction fails on the second call.
     */
    public static long insert(Realm realm, Media object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Realms are matched by file path, so a live object from another instance of the same
            // file also counts as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        long pkColumnIndex = columnInfo.seqColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
            // Looks for an existing row with this primary key; NO_MATCH means the key is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with seq already set, which is why realmSet$seq can refuse any
            // later change.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its columns are filled, so the bulk insert overload can
        // tell that it has already been handled.
        cache.put(object, rowIndex);
        // The final false marks these writes as explicit values rather than defaults. Int columns
        // are always written because they are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColKey, rowIndex, object.realmGet$newsfeedId(), false);

        String realmGet$mediaPath = object.realmGet$mediaPath();
        // A null string is skipped rather than written; since the row was just created, the column
        // keeps its initial null.
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, realmGet$mediaPath, false);
        }

        String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
        }

        String realmGet$thumbnailPath = object.realmGet$thumbnailPath();
        if (realmGet$thumbnailPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, realmGet$thumbnailPath, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColKey, rowIndex, object.realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColKey, rowIndex, object.realmGet$lastUpdateDate(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column keys once, then
     * applies the single-object logic to each element. Elements already in the cache are skipped,
     * so an object repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        long pkColumnIndex = columnInfo.seqColKey;
        Media object = null;
        while (objects.hasNext()) {
            object = (Media) objects.next();
            // Objects inserted earlier in this operation, or recorded by a previous call sharing
            // the same cache, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already stored in this Realm is only recorded with its
                        // existing key, and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                } else {
                    // As in the single-object insert, an existing seq throws instead of being
                    // overwritten, so the whole batch stops at the first duplicate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColKey, rowIndex, object.realmGet$newsfeedId(), false);
                String realmGet$mediaPath = object.realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, realmGet$mediaPath, false);
                }
                String realmGet$mediaType = object.realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
                }

                String realmGet$thumbnailPath = object.realmGet$thumbnailPath();
                if (realmGet$thumbnailPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, realmGet$thumbnailPath, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColKey, rowIndex, object.realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColKey, rowIndex, object.realmGet$lastUpdateDate(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same seq is reused and overwritten rather
     * than raising an error. For example, an object with seq 5 when row 5 exists replaces every
     * non-key column of that row and returns its key.
     */
    public static long insertOrUpdate(Realm realm, Media object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        long pkColumnIndex = columnInfo.seqColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row holds this seq; otherwise the existing row key is
            // kept for the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColKey, rowIndex, object.realmGet$newsfeedId(), false);

        String realmGet$mediaPath = object.realmGet$mediaPath();
        // Unlike insert, a null string is written as an explicit null, so a null field in the
        // object clears a value previously stored in a reused row.
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, realmGet$mediaPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, false);
        }

        String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
        }

        String realmGet$thumbnailPath = object.realmGet$thumbnailPath();
        if (realmGet$thumbnailPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, realmGet$thumbnailPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColKey, rowIndex, object.realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColKey, rowIndex, object.realmGet$lastUpdateDate(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert. Existing
     * rows are overwritten, and null strings clear their columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        long pkColumnIndex = columnInfo.seqColKey;
        Media object = null;
        while (objects.hasNext()) {
            object = (Media) objects.next();
            // The cache check is what stops repeated elements in the iterator from being written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: an existing seq simply selects that row for the
                    // overwrite below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColKey, rowIndex, object.realmGet$newsfeedId(), false);
                String realmGet$mediaPath = object.realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, realmGet$mediaPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColKey, rowIndex, false);
                }
                String realmGet$mediaType = object.realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
                }

                String realmGet$thumbnailPath = object.realmGet$thumbnailPath();
                if (realmGet$thumbnailPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, realmGet$thumbnailPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPathColKey, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColKey, rowIndex, object.realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColKey, rowIndex, object.realmGet$lastUpdateDate(), false);
            }
        }
    }

    /**
     * Produces an unmanaged Media holding the current values of a managed one. Beyond maxDepth, or
     * for a null input, it returns null. The cache maps each source to its copy and the shallowest
     * depth at which it was copied, so one source yields one copy per operation.
     */
    public static Media createDetachedCopy(Media realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Media unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Media();
            // The new copy is cached before its fields are filled, recording the depth at which it
            // was first reached.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached copy is reused as
                // it is.
                return (Media) cachedObject.object;
            }
            // Reached this time at a shallower depth than before: for example, first at depth 3
            // and now at depth 1. The same instance is refilled and minDepth drops to 1.
            unmanagedObject = (Media) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All seven values are copied, including seq, onto the unmanaged instance.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$newsfeedId(realmObject.realmGet$newsfeedId());
        unmanagedObject.realmSet$mediaPath(realmObject.realmGet$mediaPath());
        unmanagedObject.realmSet$mediaType(realmObject.realmGet$mediaType());
        unmanagedObject.realmSet$thumbnailPath(realmObject.realmGet$thumbnailPath());
        unmanagedObject.realmSet$lastCreateDate(realmObject.realmGet$lastCreateDate());
        unmanagedObject.realmSet$lastUpdateDate(realmObject.realmGet$lastUpdateDate());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every value from newObject, the primary key included,
     * through OsObjectBuilder, which matches the row by its primary key. The returned proxy is the
     * realmObject passed in, already bound to that row, so callers get the same instance that
     * copyOrUpdate cached.
     */
    static Media update(Realm realm, MediaColumnInfo columnInfo, Media realmObject, Media newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Media.class);
        OsObjectBuilder objectBuilder = new OsObjectBuilder(table, flags);

        objectBuilder.addInteger(columnInfo.seqColKey, newObject.realmGet$seq());
        objectBuilder.addInteger(columnInfo.newsfeedIdColKey, newObject.realmGet$newsfeedId());
        objectBuilder.addString(columnInfo.mediaPathColKey, newObject.realmGet$mediaPath());
        objectBuilder.addString(columnInfo.mediaTypeColKey, newObject.realmGet$mediaType());
        objectBuilder.addString(columnInfo.thumbnailPathColKey, newObject.realmGet$thumbnailPath());
        objectBuilder.addInteger(columnInfo.lastCreateDateColKey, newObject.realmGet$lastCreateDate());
        objectBuilder.addInteger(columnInfo.lastUpdateDateColKey, newObject.realmGet$lastUpdateDate());

        // Values added to the builder above reach the row only through this call; the flags passed
        // to the builder govern how it applies them.
        objectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from all seven values of newObject and returns a proxy bound to it. If
     * this object was already copied in the current operation, the cached proxy is returned
     * instead, so a repeated object produces one row.
     */
    public static Media copy(Realm realm, MediaColumnInfo columnInfo, Media newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Media) cachedRealmObject;
        }

        Table table = realm.getTable(Media.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.seqColKey, newObject.realmGet$seq());
        builder.addInteger(columnInfo.newsfeedIdColKey, newObject.realmGet$newsfeedId());
        builder.addString(columnInfo.mediaPathColKey, newObject.realmGet$mediaPath());
        builder.addString(columnInfo.mediaTypeColKey, newObject.realmGet$mediaType());
        builder.addString(columnInfo.thumbnailPathColKey, newObject.realmGet$thumbnailPath());
        builder.addInteger(columnInfo.lastCreateDateColKey, newObject.realmGet$lastCreateDate());
        builder.addInteger(columnInfo.lastUpdateDateColKey, newObject.realmGet$lastUpdateDate());

        // createNewObject builds the row from the values added above, and newProxyInstance then
        // binds a fresh proxy to it.
        com_lorsatix_alive_models_MediaRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached under the source object so that a later encounter within the same
        // operation returns it unchanged.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Entry point for copying an object into a Realm. A live managed object from another thread is
     * rejected, and one already in a Realm at this path is returned unchanged. Frozen objects, and
     * objects from a Realm at another path, are treated like unmanaged ones and copied. When
     * update is true and a row with the same seq exists, that row is overwritten through update;
     * otherwise copy creates a new row.
     */
    public static Media copyOrUpdate(Realm realm, MediaColumnInfo columnInfo, Media object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects are confined to the thread of their Realm, so reading one from a
                // different thread's instance is refused before any value is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Media) cachedRealmObject;
        }

        com_lorsatix_alive_models_MediaRealmProxy realmObject = null;
        // canUpdate starts as the caller's request and falls to false when no row has this seq, so
        // the same call then creates the object through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Media.class);
            long pkColumnIndex = columnInfo.seqColKey;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$seq());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with acceptDefaultValue false, so
                    // construction writes nothing. It is cached before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_MediaRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's object context.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Media createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses one JSON object into an unmanaged Media, then stores it with copyToRealmOrUpdate,
        // so a row already holding the same seq is overwritten. Unknown names are skipped. Null
        // for a string field stores null, while null for any int field throws.
        boolean jsonHasPrimaryKey = false;
        Media obj = new Media();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((int) reader.nextInt());
                }
                // Set only after a non-null seq has been read; the check that it was present runs
                // once the whole object has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("newsfeedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newsfeedId' to null.");
                } else {
                    obj.realmSet$newsfeedId((int) reader.nextInt());
                }
            } else if (name.equals("mediaPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mediaPath(null);
                } else {
                    obj.realmSet$mediaPath((String) reader.nextString());
                }
            } else if (name.equals("mediaType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mediaType(null);
                } else {
                    obj.realmSet$mediaType((String) reader.nextString());
                }
            } else if (name.equals("thumbnailPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$thumbnailPath(null);
                } else {
                    obj.realmSet$thumbnailPath((String) reader.nextString());
                }
            } else if (name.equals("lastCreateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
                } else {
                    obj.realmSet$lastCreateDate((int) reader.nextInt());
                }
            } else if (name.equals("lastUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
                } else {
                    obj.realmSet$lastUpdateDate((int) reader.nextInt());
                }
            } else {
                // Names that do not match a Media property are consumed and ignored, which keeps
                // the reader positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without seq fails only here, after every other field has been parsed, and
        // before anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // copyToRealmOrUpdate stores the values through copyOrUpdate with update enabled, so an
        // existing seq updates that row instead of raising a duplicate error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds or updates a managed Media from a JSONObject. With update true and a non-null seq
     * that matches a row, the existing row is edited in place; otherwise a new object is created
     * with the given seq. Properties missing from the JSON leave the row's current or default
     * values untouched. Each present property is applied one at a time through the managed
     * setters, so the call needs an open write transaction.
     */
    public static Media createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorsatix_alive_models_MediaRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Media.class);
            long pkColumnIndex = ((MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class)).seqColKey;
            long rowIndex = Table.NO_MATCH;
            // When seq is null the lookup is skipped, leaving rowIndex at NO_MATCH, and control
            // falls through to the create path.
            if (!json.isNull("seq")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row with acceptDefaultValue false; the finally
                    // block clears the thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Media.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_MediaRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation requires the seq key to be present; its absence throws before any row is
            // made.
            if (json.has("seq")) {
                if (json.isNull("seq")) {
                    obj = (com_lorsatix_alive_models_MediaRealmProxy) realm.createObjectInternal(Media.class, null, true, excludeFields);
                } else {
                    // The object is created with seq as its primary key and true for
                    // acceptDefaultValue, so its construction takes the default-value path in the
                    // setters.
                    obj = (com_lorsatix_alive_models_MediaRealmProxy) realm.createObjectInternal(Media.class, json.getInt("seq"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // From here the object already exists in the Realm, so an exception on a later property
        // leaves the properties applied before it in place within the current transaction.
        if (json.has("newsfeedId")) {
            if (json.isNull("newsfeedId")) {
                // newsfeedId is a required column, so an explicit JSON null is rejected rather
                // than stored. The two date fields below are handled the same way.
                throw new IllegalArgumentException("Trying to set non-nullable field 'newsfeedId' to null.");
            } else {
                obj.realmSet$newsfeedId((int) json.getInt("newsfeedId"));
            }
        }
        if (json.has("mediaPath")) {
            if (json.isNull("mediaPath")) {
                // The string columns are nullable, so a JSON null clears the stored value.
                obj.realmSet$mediaPath(null);
            } else {
                obj.realmSet$mediaPath((String) json.getString("mediaPath"));
            }
        }
        if (json.has("mediaType")) {
            if (json.isNull("mediaType")) {
                obj.realmSet$mediaType(null);
            } else {
                obj.realmSet$mediaType((String) json.getString("mediaType"));
            }
        }
        if (json.has("thumbnailPath")) {
            if (json.isNull("thumbnailPath")) {
                obj.realmSet$thumbnailPath(null);
            } else {
                obj.realmSet$thumbnailPath((String) json.getString("thumbnailPath"));
            }
        }
        if (json.has("lastCreateDate")) {
            if (json.isNull("lastCreateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
            } else {
                obj.realmSet$lastCreateDate((int) json.getInt("lastCreateDate"));
            }
        }
        if (json.has("lastUpdateDate")) {
            if (json.isNull("lastUpdateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
            } else {
                obj.realmSet$lastUpdateDate((int) json.getInt("lastUpdateDate"));
            }
        }
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is set to this row, the
     * Media column info and acceptDefaultValue false, then cleared again once the constructor has
     * read it.
     */
    static com_lorsatix_alive_models_MediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Media.class), false, Collections.<String> emptyList());
        com_lorsatix_alive_models_MediaRealmProxy obj = new com_lorsatix_alive_models_MediaRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Media = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsfeedId:");
        stringBuilder.append(realmGet$newsfeedId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaPath:");
        // Null strings are printed as the text null instead of throwing.
        stringBuilder.append(realmGet$mediaPath() != null ? realmGet$mediaPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:");
        stringBuilder.append(realmGet$mediaType() != null ? realmGet$mediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailPath:");
        stringBuilder.append(realmGet$thumbnailPath() != null ? realmGet$thumbnailPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCreateDate:");
        stringBuilder.append(realmGet$lastCreateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateDate:");
        stringBuilder.append(realmGet$lastUpdateDate());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding keeps the high 32 bits of the key from being discarded by the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_MediaRealmProxy aMedia = (com_lorsatix_alive_models_MediaRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aMedia.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Frozen state and version are part of identity, so snapshots of one row taken at
        // different versions compare as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedia.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realm and table already matched, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aMedia.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
