/*
 * Backs the EWeSayTopic model with a row in a Realm table. A proxy subclass sends every
 * realmGet$/realmSet$ accessor to eleven columns, addressed by keys cached in
 * EWeSayTopicColumnInfo. Static helpers bring data in by two routes: insert and insertOrUpdate
 * write plain objects straight to the table by primary key, while copyOrUpdate, copy and update go
 * through OsObjectBuilder and return proxies; the two JSON entry points feed these same routes.
 * createDetachedCopy carries values back out into an unmanaged EWeSayTopic. Each proxy constructed
 * here is made by setting the thread-local BaseRealm.objectContext, calling the constructor, then
 * clearing the context, because realm$injectObjectContext fills proxyState only from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.EWeSayTopic;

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

/**
 * Managed counterpart of EWeSayTopic. It overrides each accessor so that field access reads and
 * writes the bound row. Its equals and hashCode follow the row's identity (realm path, table,
 * object key) rather than field values.
 */
public class com_lorsatix_alive_models_EWeSayTopicRealmProxy extends EWeSayTopic
        implements RealmObjectProxy {

    /**
     * Holds the column key of each EWeSayTopic property as found in the open schema. Keys are
     * resolved once by name, so accessors and static helpers can address columns by a long key
     * instead of a string.
     */
    static final class EWeSayTopicColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. insert, insertOrUpdate, copyOrUpdate and the JSON lookup
         * all search this column to find an existing row.
         */
        long idIndex;
        long categoryIdIndex;
        long titleIndex;
        long briefIndex;
        long mainContentIndex;
        long imagePathIndex;
        long createByIndex;
        long createDateIndex;
        long updateByIndex;
        long updateDateIndex;
        long statusIndex;

        /**
         * Resolves every key from the schema entry named "EWeSayTopic". The 11 passed to super
         * matches the eleven addColumnDetails calls, the eleven properties in
         * createExpectedObjectSchemaInfo and the eleven assignments in copy, so adding a field
         * touches all four.
         */
        EWeSayTopicColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EWeSayTopic");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.briefIndex = addColumnDetails("brief", "brief", objectSchemaInfo);
            this.mainContentIndex = addColumnDetails("mainContent", "mainContent", objectSchemaInfo);
            this.imagePathIndex = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.createByIndex = addColumnDetails("createBy", "createBy", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.updateByIndex = addColumnDetails("updateBy", "updateBy", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EWeSayTopicColumnInfo src = (EWeSayTopicColumnInfo) rawSrc;
            final EWeSayTopicColumnInfo dst = (EWeSayTopicColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.briefIndex = src.briefIndex;
            dst.mainContentIndex = src.mainContentIndex;
            dst.imagePathIndex = src.imagePathIndex;
            dst.createByIndex = src.createByIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.updateByIndex = src.updateByIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares the
     * same eleven-property layout.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the context's column info. Every accessor reads its
     * column key through this reference.
     */
    private EWeSayTopicColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Accessors, equals and hashCode all dereference
     * it, so a proxy built without a prepared object context fails on its first use.
     */
    private ProxyState<EWeSayTopic> proxyState;

    /**
     * Relies on proxyState already having been filled from the thread's object context by
     * realm$injectObjectContext. Marking construction finished switches the setters from their
     * construction branch to direct row writes.
     */
    com_lorsatix_alive_models_EWeSayTopicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so the set, construct, clear sequence must all run on
        // the thread that builds the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        columnInfo = (EWeSayTopicColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<EWeSayTopic>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Copies the context's default-value flag and exclude list; the flag decides whether
        // setter calls made during construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().f();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, copyOrUpdate and the JSON lookup all set the context with this
            // flag false, so for proxies they build, this branch always returns.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        // Null is stored as a real null, because this string column is nullable in the schema,
        // unlike the three integer columns.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIdIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$brief() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.briefIndex);
    }

    @Override
    public void realmSet$brief(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.briefIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.briefIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.briefIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.briefIndex, value);
    }

    @Override
    public String realmGet$mainContent() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.mainContentIndex);
    }

    @Override
    public void realmSet$mainContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainContentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainContentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mainContentIndex, value);
    }

    @Override
    public String realmGet$imagePath() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.imagePathIndex);
    }

    @Override
    public void realmSet$imagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagePathIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagePathIndex, value);
    }

    @Override
    public String realmGet$createBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.createByIndex);
    }

    @Override
    public void realmSet$createBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createByIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createByIndex, value);
    }

    @Override
    public long realmGet$createDate() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
    }

    @Override
    public String realmGet$updateBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.updateByIndex);
    }

    @Override
    public void realmSet$updateBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateByIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateByIndex, value);
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the layout this class expects: 11 persisted properties and 0 computed ones,
     * matching super(11) in EWeSayTopicColumnInfo. id is flagged as the primary key. The three
     * INTEGER columns carry the last flag, which the string columns lack; this matches the JSON
     * paths that refuse null for exactly those three fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EWeSayTopic", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "brief", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mainContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh EWeSayTopicColumnInfo whose keys are resolved against the given schema.
     */
    public static EWeSayTopicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EWeSayTopicColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "EWeSayTopic" name used for the schema entry, the column lookup and
     * ClassNameHelper, so the four must change together.
     */
    public static String getSimpleClassName() {
        return "EWeSayTopic";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EWeSayTopic";
    }

    /**
     * Writes a plain object straight into the table without creating a proxy, and returns the
     * row's object key. If the id is already stored, the duplicate-primary-key exception is
     * raised, so this method never overwrites an existing row.
     */
    public static long insert(Realm realm, EWeSayTopic object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm has the same file path is already stored. Its existing
        // key is returned and nothing is written, even when the proxy comes from another Realm
        // instance of that file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EWeSayTopic.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayTopicColumnInfo columnInfo = (EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(EWeSayTopic.class);
        long colKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // A null id is a legal key: the search looks for the row whose id column is null. A second
        // null-keyed insert is refused just like any other repeated id.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its id already set; the remaining columns are filled in
            // below.
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the mapping from object to key for the caller; the iterator variants check this
        // map to skip objects they have already handled.
        cache.put(object, objKey);
        String realmGet$categoryId = object.realmGet$categoryId();
        // A null string is simply not written, because the row was just created and this column
        // has not been set yet. insertOrUpdate writes the null explicitly instead.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, objKey, realmGet$categoryId, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$brief = object.realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, objKey, realmGet$brief, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, objKey, realmGet$mainContent, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
        }
        String realmGet$createBy = object.realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, objKey, realmGet$createBy, false);
        }
        // Primitive columns are written unconditionally; 0 is stored as an ordinary value, not
        // treated as missing.
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, objKey, object.realmGet$createDate(), false);
        String realmGet$updateBy = object.realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, objKey, realmGet$updateBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
        return objKey;
    }

    /**
     * Same as insert, except that a row with the same id is reused instead of rejected, and every
     * column is overwritten. For example, a stored row with title "A" and an object with the same
     * id and a null title ends with a null title.
     */
    public static long insertOrUpdate(Realm realm, EWeSayTopic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EWeSayTopic.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayTopicColumnInfo columnInfo = (EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(EWeSayTopic.class);
        long colKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // No else branch: a found key falls through and that existing row is updated in place.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, objKey, realmGet$categoryId, false);
        } else {
            // An explicit null is needed because the row may be an existing one that still holds
            // an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$brief = object.realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, objKey, realmGet$brief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.briefIndex, objKey, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, objKey, realmGet$mainContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, objKey, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, objKey, false);
        }
        String realmGet$createBy = object.realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, objKey, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, objKey, object.realmGet$createDate(), false);
        String realmGet$updateBy = object.realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, objKey, realmGet$updateBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
        return objKey;
    }

    /**
     * Batch form of insert that shares one table handle and one column info across the loop. An
     * instance already in cache is skipped, so repeating the same instance writes it once. Two
     * distinct objects with the same id still make the second one throw. Objects already managed
     * at this realm path are only recorded in cache with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSayTopic.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayTopicColumnInfo columnInfo = (EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(EWeSayTopic.class);
        long colKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object that is not an
            // EWeSayTopic.
            EWeSayTopic object = (EWeSayTopic) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
            } else {
                // Throwing here stops the loop; rows already written for earlier objects are not
                // removed by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, objKey, realmGet$categoryId, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$brief = object.realmGet$brief();
            if (realmGet$brief != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, objKey, realmGet$brief, false);
            }
            String realmGet$mainContent = object.realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, objKey, realmGet$mainContent, false);
            }
            String realmGet$imagePath = object.realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
            }
            String realmGet$createBy = object.realmGet$createBy();
            if (realmGet$createBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, objKey, realmGet$createBy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, objKey, object.realmGet$createDate(), false);
            String realmGet$updateBy = object.realmGet$updateBy();
            if (realmGet$updateBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, objKey, realmGet$updateBy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. A matching id
     * updates that row, and null strings are written explicitly. When two distinct objects share
     * an id, both write to one row, so the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSayTopic.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayTopicColumnInfo columnInfo = (EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(EWeSayTopic.class);
        long colKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            EWeSayTopic object = (EWeSayTopic) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, objKey, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$brief = object.realmGet$brief();
            if (realmGet$brief != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, objKey, realmGet$brief, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.briefIndex, objKey, false);
            }
            String realmGet$mainContent = object.realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, objKey, realmGet$mainContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, objKey, false);
            }
            String realmGet$imagePath = object.realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, objKey, false);
            }
            String realmGet$createBy = object.realmGet$createBy();
            if (realmGet$createBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, objKey, realmGet$createBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, objKey, object.realmGet$createDate(), false);
            String realmGet$updateBy = object.realmGet$updateBy();
            if (realmGet$updateBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, objKey, realmGet$updateBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, objKey, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.realmGet$status(), false);
        }
    }

    /**
     * Binds a new proxy to an existing row. The thread's object context is set with default values
     * refused and no excluded fields, the constructor reads it through realm$injectObjectContext,
     * and the context is then cleared. Refusing defaults means setter calls during construction
     * leave the row's contents as they are.
     */
    static com_lorsatix_alive_models_EWeSayTopicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EWeSayTopic.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_EWeSayTopicRealmProxy obj = new com_lorsatix_alive_models_EWeSayTopicRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EWeSayTopic for object, choosing between reuse, update and copy. With
     * update true and an id that matches a row, a proxy is bound to that row and overwritten by
     * update. Without a match, or with update false, copy creates a new row.
     */
    public static EWeSayTopic copyOrUpdate(Realm realm, EWeSayTopicColumnInfo columnInfo, EWeSayTopic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A copy is refused with IllegalArgumentException when the source realm's b differs
            // from this realm's b.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this realm, so it is returned
            // unchanged with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this operation, so a
        // source object met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EWeSayTopic) cachedRealmObject;
        }

        EWeSayTopic realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EWeSayTopic.class);
            long pkColumnKey = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No row to update, so control falls through to copy, which creates a row with
                // this id.
                canUpdate = false;
            } else {
                try {
                    // try/finally clears the thread-local context even if construction throws, so
                    // a later construction on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_EWeSayTopicRealmProxy();
                    // Cached before update runs, so any later lookup of the same source object
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and the id matched an existing row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven values of newObject and returns a proxy bound to it.
     * The id enters the builder together with the other values, so the row is created with its key
     * already set. A source object already present in cache returns the earlier proxy instead of
     * making a second row.
     */
    public static EWeSayTopic copy(Realm realm, EWeSayTopicColumnInfo columnInfo, EWeSayTopic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EWeSayTopic) cachedRealmObject;
        }

        Table table = realm.getTable(EWeSayTopic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.categoryIdIndex, newObject.realmGet$categoryId());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.briefIndex, newObject.realmGet$brief());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addString(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
        builder.addString(columnInfo.createByIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateIndex, Long.valueOf(newObject.realmGet$createDate()));
        builder.addString(columnInfo.updateByIndex, newObject.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, Long.valueOf(newObject.realmGet$updateDate()));
        builder.addInteger(columnInfo.statusIndex, Integer.valueOf(newObject.realmGet$status()));

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // Because the binding refuses default values, constructing the proxy cannot alter the
        // values the builder has just written.
        com_lorsatix_alive_models_EWeSayTopicRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Lets copyOrUpdate and copy return this same proxy if newObject appears again within the
        // same operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged EWeSayTopic that holds the row's current values. Returns null for a null
     * input or when currentDepth exceeds maxDepth; for example, maxDepth 0 still copies at depth 0
     * but returns null at depth 1. The cache keeps one unmanaged copy per managed object.
     */
    public static EWeSayTopic createDetachedCopy(EWeSayTopic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EWeSayTopic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EWeSayTopic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this request is shallower than the one that made it
            if (currentDepth >= cachedObject.minDepth) {
                return (EWeSayTopic) cachedObject.object;
            }
            unmanagedObject = (EWeSayTopic) cachedObject.object;
            // Recording the shallower depth lets later requests at that depth or deeper reuse this
            // copy. For example, a copy cached at depth 2 and requested at depth 1 has its fields
            // refilled, and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        // The target was made with `new EWeSayTopic()` and is not this proxy class, so this call
        // does not run the proxy's primary-key check.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$brief(realmObject.realmGet$brief());
        unmanagedObject.realmSet$mainContent(realmObject.realmGet$mainContent());
        unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
        unmanagedObject.realmSet$createBy(realmObject.realmGet$createBy());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$updateBy(realmObject.realmGet$updateBy());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject and returns its proxy. With update
     * true it first looks for a row with the JSON id and binds a proxy to it; otherwise, or when
     * nothing matches, it creates a row keyed by the JSON id. Only keys present in the JSON are
     * written, so absent fields keep the row's existing or initial values.
     */
    public static EWeSayTopic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorsatix_alive_models_EWeSayTopicRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EWeSayTopic.class);
            long pkColumnKey = ((EWeSayTopicColumnInfo) realm.getSchema().getColumnInfo(EWeSayTopic.class)).idIndex;
            long objKey;
            // org.json's isNull is also true for a missing key, so JSON without "id" searches for
            // the null-keyed row. If no such row exists, the missing-key check below throws.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds with default values refused and clears the context in finally, as
                    // copyOrUpdate does.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(EWeSayTopic.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_EWeSayTopicRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation requires the key to be present: {"id": null} creates a null-keyed row,
            // while leaving out "id" is an error.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_lorsatix_alive_models_EWeSayTopicRealmProxy) realm.createObjectInternal(EWeSayTopic.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_EWeSayTopicRealmProxy) realm.createObjectInternal(EWeSayTopic.class, json.getString("id"), true, excludeFields);
            }
        }
        // Each field has three cases: an absent key leaves the column alone, a JSON null writes
        // null, and any other value is read with getString.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.realmSet$categoryId(null);
            } else {
                obj.realmSet$categoryId(json.getString("categoryId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("brief")) {
            if (json.isNull("brief")) {
                obj.realmSet$brief(null);
            } else {
                obj.realmSet$brief(json.getString("brief"));
            }
        }
        if (json.has("mainContent")) {
            if (json.isNull("mainContent")) {
                obj.realmSet$mainContent(null);
            } else {
                obj.realmSet$mainContent(json.getString("mainContent"));
            }
        }
        if (json.has("imagePath")) {
            if (json.isNull("imagePath")) {
                obj.realmSet$imagePath(null);
            } else {
                obj.realmSet$imagePath(json.getString("imagePath"));
            }
        }
        if (json.has("createBy")) {
            if (json.isNull("createBy")) {
                obj.realmSet$createBy(null);
            } else {
                obj.realmSet$createBy(json.getString("createBy"));
            }
        }
        // The integer columns refuse null. Values already set on obj by this call are not undone
        // by the exception.
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            } else {
                obj.realmSet$createDate(json.getLong("createDate"));
            }
        }
        if (json.has("updateBy")) {
            if (json.isNull("updateBy")) {
                obj.realmSet$updateBy(null);
            } else {
                obj.realmSet$updateBy(json.getString("updateBy"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // The int read by getInt is widened back to long inside realmSet$status.
                obj.realmSet$status(json.getInt("status"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged EWeSayTopic, then passes it to
     * realm.copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated.
     * Unlike the JSONObject path, the whole object is passed on, so fields absent from the stream
     * go in with whatever a fresh EWeSayTopic holds.
     */
    @TargetApi(11)
    public static EWeSayTopic createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final EWeSayTopic obj = new EWeSayTopic();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue after peek, because nextString would
                // fail on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id(reader.nextString());
                }
                // Set for both a string id and a null id, so {"id": null} counts as having the
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                } else {
                    obj.realmSet$categoryId(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("brief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brief(null);
                } else {
                    obj.realmSet$brief(reader.nextString());
                }
            } else if (name.equals("mainContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mainContent(null);
                } else {
                    obj.realmSet$mainContent(reader.nextString());
                }
            } else if (name.equals("imagePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imagePath(null);
                } else {
                    obj.realmSet$imagePath(reader.nextString());
                }
            } else if (name.equals("createBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createBy(null);
                } else {
                    obj.realmSet$createBy(reader.nextString());
                }
            } else if (name.equals("createDate")) {
                // Null is refused for createDate, updateDate and status, matching the JSONObject
                // path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
                } else {
                    obj.realmSet$createDate(reader.nextLong());
                }
            } else if (name.equals("updateBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updateBy(null);
                } else {
                    obj.realmSet$updateBy(reader.nextString());
                }
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status(reader.nextInt());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested ones included, so
                // extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the position of "id" within the
        // stream does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, id included.
     * Since the row was found by that id, the key is written back unchanged. Returns the proxy
     * that was passed in, which already points at the updated row.
     */
    static EWeSayTopic update(Realm realm, EWeSayTopicColumnInfo columnInfo, EWeSayTopic realmObject, EWeSayTopic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EWeSayTopic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.categoryIdIndex, newObject.realmGet$categoryId());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.briefIndex, newObject.realmGet$brief());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addString(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
        builder.addString(columnInfo.createByIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateIndex, Long.valueOf(newObject.realmGet$createDate()));
        builder.addString(columnInfo.updateByIndex, newObject.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, Long.valueOf(newObject.realmGet$updateDate()));
        builder.addInteger(columnInfo.statusIndex, Integer.valueOf(newObject.realmGet$status()));

        // Unlike createNewObject in copy, this writes into the row already matched by id rather
        // than adding one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid, for example because its object was deleted, yields this
        // text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field in schema order. For example, id "t1", null strings, dates 0 and
        // status 2 give EWeSayTopic =
        // proxy[{id:t1},{categoryId:null},...,{createDate:0},...,{status:2}].
        StringBuilder stringBuilder = new StringBuilder("EWeSayTopic = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // A null string is printed as the text null; each string getter is called twice, once for
        // the test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brief:");
        stringBuilder.append(realmGet$brief() != null ? realmGet$brief() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainContent:");
        stringBuilder.append(realmGet$mainContent() != null ? realmGet$mainContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createBy:");
        stringBuilder.append(realmGet$createBy() != null ? realmGet$createBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateBy:");
        stringBuilder.append(realmGet$updateBy() != null ? realmGet$updateBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity rather than its field values, so the hash stays the same when
        // fields change. Frozen state and version, which equals also checks, are left out; this
        // still keeps equal proxies hashing equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // With p the realm path hash and t the table name hash, the result is 31*(31*(31*17 + p) +
        // t) + folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, whose low int is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes, so a plain EWeSayTopic never equals a proxy even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EWeSayTopicRealmProxy aEWeSayTopic = (com_lorsatix_alive_models_EWeSayTopicRealmProxy)o;

        BaseRealm otherRealm = aEWeSayTopic.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match exactly, so two frozen snapshots of one row taken at different
        // versions are unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEWeSayTopic.proxyState.getRow$realm().getTable().getName();

        // Null-safe table name comparison, done the same way as the path check.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after realm, version and table agree, because a key
        // identifies a row only within one table.
        return proxyState.getRow$realm().getObjectKey() == aEWeSayTopic.proxyState.getRow$realm().getObjectKey();
    }
}
