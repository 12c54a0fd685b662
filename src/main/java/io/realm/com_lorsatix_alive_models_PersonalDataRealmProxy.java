/*
 * Maps the PersonalData model onto a Realm table of eight columns: a string primary key id, two
 * nullable strings and five required ints. PersonalDataColumnInfo looks up each field's column key
 * in the schema. The proxy's accessors read and write those columns on the row held in proxyState.
 * realm$injectObjectContext fills proxyState from a thread-local context, which newProxyFromRow,
 * copyOrUpdate and createOrUpdateUsingJsonObject set just before calling the constructor and clear
 * right after. Static helpers bring data in through native table calls, OsObjectBuilder or JSON
 * parsing, and createDetachedCopy copies a managed object out into a plain PersonalData.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.PersonalData;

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
 * Subclasses the model so that every field access can go to the stored row instead of Java fields.
 * It still behaves as a PersonalData wherever one is expected.
 */
public class com_lorsatix_alive_models_PersonalDataRealmProxy
            extends PersonalData
        implements
                RealmObjectProxy {
    /**
     * Holds the table name used for this model; it matches the name passed to getObjectSchemaInfo,
     * to the schema builder and returned by getSimpleClassName.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PersonalData";
    }

    /**
     * Caches the column key of each of the eight persisted fields so accessors and bulk writers
     * can address columns without a name lookup per call.
     */
    static final class PersonalDataColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long additionalFundingColumnIndex;
        long createByColumnIndex;
        long createDateColumnIndex;
        long currentFundingColumnIndex;
        long fundedAmountColumnIndex;
        long userIdColumnIndex;
        long totalSupportedColumnIndex;

        /**
         * Resolves every column key from the live schema; the 8 passed to super matches the eight
         * addColumnDetails calls below. Each call passes the same name twice, once as the Java
         * field name and once as the stored column name.
         */
        PersonalDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalData");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.additionalFundingColumnIndex =
                    addColumnDetails("additionalFunding", "additionalFunding", objectSchemaInfo);
            this.createByColumnIndex = addColumnDetails("createBy", "createBy", objectSchemaInfo);
            this.createDateColumnIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.currentFundingColumnIndex = addColumnDetails("currentFunding", "currentFunding", objectSchemaInfo);
            this.fundedAmountColumnIndex = addColumnDetails("fundedAmount", "fundedAmount", objectSchemaInfo);
            this.userIdColumnIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.totalSupportedColumnIndex = addColumnDetails("totalSupported", "totalSupported", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from one instance to another. Both arguments must be
         * PersonalDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PersonalDataColumnInfo src1 = (PersonalDataColumnInfo) src;
            final PersonalDataColumnInfo dst1 = (PersonalDataColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.additionalFundingColumnIndex = src1.additionalFundingColumnIndex;
            dst1.createByColumnIndex = src1.createByColumnIndex;
            dst1.createDateColumnIndex = src1.createDateColumnIndex;
            dst1.currentFundingColumnIndex = src1.currentFundingColumnIndex;
            dst1.fundedAmountColumnIndex = src1.fundedAmountColumnIndex;
            dst1.userIdColumnIndex = src1.userIdColumnIndex;
            dst1.totalSupportedColumnIndex = src1.totalSupportedColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState; every accessor depends on
     * both being non-null.
     */
    private PersonalDataColumnInfo columnInfo;
    private ProxyState<PersonalData> proxyState;

    /**
     * The only assignment of proxyState in this class is in realm$injectObjectContext, so that
     * method must already have run by this line, or this call throws NullPointerException. Until
     * this call completes, the setters treat writes as construction-time writes.
     */
    com_lorsatix_alive_models_PersonalDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: the null check makes a second call a no-op, so a proxy never switches rows after
     * it has been bound. It copies the realm, row, column info, default-value switch and excluded
     * fields from the thread-local context, which the caller must have set just before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonalDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonalData>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each accessor calls f() on the owning realm before it touches the row, then reads the
        // string column through the cached key.
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The managed id is read-only. During construction the call is ignored; after that it always
     * ends in the exception below, after the realm's f() check has run.
     */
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
    public int realmGet$additionalFunding() {
        proxyState.getRealm$realm().f();
        // Stored as a long and narrowed to int. Values written through this class come from int
        // setters, so they read back unchanged; a stored 4294967297 would instead read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.additionalFundingColumnIndex);
    }

    @Override
    public void realmSet$additionalFunding(int value) {
        // While the constructor runs, a write is dropped unless the context allowed default
        // values. When allowed, it goes through the table with the trailing flag set to true
        // instead of through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.additionalFundingColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.additionalFundingColumnIndex, value);
    }

    @Override
    public String realmGet$createBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.createByColumnIndex);
    }

    @Override
    public void realmSet$createBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Null and non-null strings need different table calls, so null is checked first; this
            // column is nullable in the schema, so null is accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.createByColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createByColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        // After construction, writes go straight to the row; a null value clears the column
        // instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createByColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createByColumnIndex, value);
    }

    @Override
    public int realmGet$createDate() {
        proxyState.getRealm$realm().f();
        // Narrowed from the stored long to int in the same way as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.createDateColumnIndex);
    }

    @Override
    public void realmSet$createDate(int value) {
        // Follows the same construction-time rule as realmSet$additionalFunding: the write is
        // dropped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createDateColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.createDateColumnIndex, value);
    }

    @Override
    public int realmGet$currentFunding() {
        proxyState.getRealm$realm().f();
        // Reads currentFunding as a long and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentFundingColumnIndex);
    }

    @Override
    public void realmSet$currentFunding(int value) {
        // Construction-time writes are dropped or sent through the table, as for the other int
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentFundingColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.currentFundingColumnIndex, value);
    }

    @Override
    public int realmGet$fundedAmount() {
        proxyState.getRealm$realm().f();
        // Reads fundedAmount as a long and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fundedAmountColumnIndex);
    }

    @Override
    public void realmSet$fundedAmount(int value) {
        // Same construction-time rule, then a plain row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fundedAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.fundedAmountColumnIndex, value);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().f();
        // Reads the nullable userId column; it returns null when the column holds null.
        return proxyState.getRow$realm().getString(columnInfo.userIdColumnIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Mirrors realmSet$createBy: null maps to setNull both during construction and afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColumnIndex, value);
    }

    @Override
    public int realmGet$totalSupported() {
        proxyState.getRealm$realm().f();
        // Reads totalSupported as a long and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSupportedColumnIndex);
    }

    @Override
    public void realmSet$totalSupported(int value) {
        // Same construction-time rule as the other int setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSupportedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.totalSupportedColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Writes one object as a brand-new row and returns its object key.
     */
    public static long insert(Realm realm, PersonalData object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy whose realm has the same path as the target already has a row there,
        // so its key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonalData.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataColumnInfo columnInfo = (PersonalDataColumnInfo) realm.getSchema().getColumnInfo(PersonalData.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The primary key may be null; a null id is looked up with the null search, and at most
        // one row can hold it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Here -1 means no row has this id, so a row is created with it; any match is a duplicate
        // and throws instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its fields are written, so the caller's map holds its key
        // even if a later write fails.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalFundingColumnIndex, rowIndex, object.realmGet$additionalFunding(), false);
        String realmGet$createBy = object.realmGet$createBy();
        // A null string is skipped rather than written, so the new row keeps whatever the column
        // holds after creation.
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, realmGet$createBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, object.realmGet$createDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentFundingColumnIndex, rowIndex, object.realmGet$currentFunding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fundedAmountColumnIndex, rowIndex, object.realmGet$fundedAmount(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSupportedColumnIndex, rowIndex, object.realmGet$totalSupported(), false);
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of raising a
     * duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, PersonalData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonalData.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataColumnInfo columnInfo = (PersonalDataColumnInfo) realm.getSchema().getColumnInfo(PersonalData.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is reused as is and every column below is
        // rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalFundingColumnIndex, rowIndex, object.realmGet$additionalFunding(), false);
        String realmGet$createBy = object.realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, object.realmGet$createDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentFundingColumnIndex, rowIndex, object.realmGet$currentFunding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fundedAmountColumnIndex, rowIndex, object.realmGet$fundedAmount(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSupportedColumnIndex, rowIndex, object.realmGet$totalSupported(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are fetched once for the whole batch
     * rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonalData.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataColumnInfo columnInfo = (PersonalDataColumnInfo) realm.getSchema().getColumnInfo(PersonalData.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        PersonalData object = null;
        while (objects.hasNext()) {
            object = (PersonalData) objects.next();
            // An object already in the cache was handled earlier in this batch or an earlier call,
            // so it is not inserted twice. For example, the same instance listed twice is inserted
            // once, and the second copy is skipped rather than raising a duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in this realm only has its existing key recorded in the
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A second, distinct object carrying an id already in the table aborts the batch
                // here. Rows written before it stay written by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalFundingColumnIndex, rowIndex, object.realmGet$additionalFunding(), false);
            String realmGet$createBy = object.realmGet$createBy();
            if (realmGet$createBy != null) {
                // As in single insert, a null string leaves the new row's column unwritten.
                Table.nativeSetString(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, realmGet$createBy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, object.realmGet$createDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentFundingColumnIndex, rowIndex, object.realmGet$currentFunding(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fundedAmountColumnIndex, rowIndex, object.realmGet$fundedAmount(), false);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSupportedColumnIndex, rowIndex, object.realmGet$totalSupported(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm skips as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonalData.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataColumnInfo columnInfo = (PersonalDataColumnInfo) realm.getSchema().getColumnInfo(PersonalData.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        PersonalData object = null;
        while (objects.hasNext()) {
            object = (PersonalData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // A matching id reuses the row, so a later object with an id already seen in the batch
            // overwrites the earlier one's values.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalFundingColumnIndex, rowIndex, object.realmGet$additionalFunding(), false);
            String realmGet$createBy = object.realmGet$createBy();
            if (realmGet$createBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, realmGet$createBy, false);
            } else {
                // Nulls are written explicitly so that a reused row does not keep stale strings.
                Table.nativeSetNull(tableNativePtr, columnInfo.createByColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateColumnIndex, rowIndex, object.realmGet$createDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentFundingColumnIndex, rowIndex, object.realmGet$currentFunding(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fundedAmountColumnIndex, rowIndex, object.realmGet$fundedAmount(), false);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSupportedColumnIndex, rowIndex, object.realmGet$totalSupported(), false);
        }
    }

    /**
     * The order is required: the context must be set before the constructor runs, because
     * realm$injectObjectContext reads it, and it is cleared afterwards so the next proxy built on
     * this thread cannot pick up this row.
     */
    static com_lorsatix_alive_models_PersonalDataRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(PersonalData.class),
                false, Collections.<String> emptyList());
        com_lorsatix_alive_models_PersonalDataRealmProxy obj = new com_lorsatix_alive_models_PersonalDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PersonalData for the given object, either reusing a matching row (when
     * update is true) or creating a new one.
     */
    public static PersonalData copyOrUpdate(Realm realm, PersonalDataColumnInfo columnInfo, PersonalData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unfrozen proxies are checked against the target realm: differing b fields cause the
        // thread error below, and an equal path means the object is already managed here and is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // reached twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalData) cachedRealmObject;
        }

        com_lorsatix_alive_models_PersonalDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PersonalData.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            // An update only applies when a row with the same id exists; with no match, canUpdate
            // is cleared and a fresh copy is made.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built under a temporarily set context and
                    // cached before update runs. The finally block clears the context even if the
                    // constructor throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_PersonalDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eight values and returns a proxy bound to it. The source is
     * read through its getters, so it can be either unmanaged or a proxy.
     */
    public static PersonalData copy(Realm realm, PersonalDataColumnInfo columnInfo, PersonalData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonalData) cachedRealmObject;
        }

        Table table = realm.getTable(PersonalData.class);
        // The builder collects every column value, including the id, and then creates the object
        // in one step; a duplicate id therefore fails in createNewObject, not in a field write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.additionalFundingColumnIndex, newObject.realmGet$additionalFunding());
        builder.addString(columnInfo.createByColumnIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateColumnIndex, newObject.realmGet$createDate());
        builder.addInteger(columnInfo.currentFundingColumnIndex, newObject.realmGet$currentFunding());
        builder.addInteger(columnInfo.fundedAmountColumnIndex, newObject.realmGet$fundedAmount());
        builder.addString(columnInfo.userIdColumnIndex, newObject.realmGet$userId());
        builder.addInteger(columnInfo.totalSupportedColumnIndex, newObject.realmGet$totalSupported());

        com_lorsatix_alive_models_PersonalDataRealmProxy realmObject = newProxyFromRow(realm, builder.createNewObject());
        // The new proxy is cached under the source object so that repeated references to it map to
        // this single row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values and returns realmObject,
     * the managed proxy, not the source.
     */
    static PersonalData update(Realm realm, PersonalDataColumnInfo columnInfo, PersonalData realmObject, PersonalData newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PersonalData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.additionalFundingColumnIndex, newObject.realmGet$additionalFunding());
        builder.addString(columnInfo.createByColumnIndex, newObject.realmGet$createBy());
        builder.addInteger(columnInfo.createDateColumnIndex, newObject.realmGet$createDate());
        builder.addInteger(columnInfo.currentFundingColumnIndex, newObject.realmGet$currentFunding());
        builder.addInteger(columnInfo.fundedAmountColumnIndex, newObject.realmGet$fundedAmount());
        builder.addString(columnInfo.userIdColumnIndex, newObject.realmGet$userId());
        builder.addInteger(columnInfo.totalSupportedColumnIndex, newObject.realmGet$totalSupported());

        // The id is included, so the row it finds is the same row the caller located by id; the
        // other seven columns take newObject's values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed object into a plain PersonalData, sharing copies through the cache. Beyond
     * maxDepth it returns null, so with maxDepth 1 a call at depth 2 returns null.
     */
    public static PersonalData createDetachedCopy(PersonalData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersonalData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this one was reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalData) cachedObject.object;
            }
            unmanagedObject = (PersonalData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain PersonalData, not this proxy, so setting id here does not hit the
        // primary-key exception above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$additionalFunding(realmObject.realmGet$additionalFunding());
        unmanagedObject.realmSet$createBy(realmObject.realmGet$createBy());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$currentFunding(realmObject.realmGet$currentFunding());
        unmanagedObject.realmSet$fundedAmount(realmObject.realmGet$fundedAmount());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$totalSupported(realmObject.realmGet$totalSupported());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PersonalData =
        // proxy[{id:a1},{additionalFunding:0},...,{totalSupported:3}], with null strings shown as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("PersonalData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalFunding:");
        stringBuilder.append(realmGet$additionalFunding());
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
        stringBuilder.append("{currentFunding:");
        stringBuilder.append(realmGet$currentFunding());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fundedAmount:");
        stringBuilder.append(realmGet$fundedAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSupported:");
        stringBuilder.append(realmGet$totalSupported());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and object key, which are also what equals compares, so
     * equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 gives 4294967297
        // ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain PersonalData with the same
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_PersonalDataRealmProxy aPersonalData = (com_lorsatix_alive_models_PersonalDataRealmProxy)o;

        BaseRealm otherRealm = aPersonalData.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two objects on the same path are still unequal if one is frozen and the other is not, or
        // if their realms are at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersonalData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, identity comes down to the row's object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aPersonalData.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the schema built once when the class loads; each call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema, resolving the column keys again.
     */
    public static PersonalDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PersonalData";
    }

    /**
     * Declares eight persisted and zero computed properties. Only id is the primary key; it and
     * the two other strings are not required and so nullable, while all five ints are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonalData", false, 8, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "additionalFunding", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentFunding", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fundedAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalSupported", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Fills a managed PersonalData from a JSONObject. When update is true and a row with the JSON
     * id exists, that row is changed in place; otherwise a new row is created with the id.
     */
    @SuppressWarnings("cast")
    public static PersonalData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorsatix_alive_models_PersonalDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PersonalData.class);
            PersonalDataColumnInfo columnInfo = (PersonalDataColumnInfo) realm.getSchema().getColumnInfo(PersonalData.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex;
            // A JSON null id is looked up as a null key, matching how insert handles a null id.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped by setting the context around the constructor,
                    // then cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PersonalData.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_PersonalDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a row requires the id key in the JSON, though its value may be null; a
            // missing key throws before any field is set.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_lorsatix_alive_models_PersonalDataRealmProxy) realm.createObjectInternal(PersonalData.class, null, true, excludeFields);
                } else {
                    obj = (com_lorsatix_alive_models_PersonalDataRealmProxy) realm.createObjectInternal(PersonalData.class, (Object) json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written, so absent fields keep their stored or default
        // values. The int fields reject null, and getInt throws JSONException for a value that is
        // not a number.
        if (json.has("additionalFunding")) {
            if (json.isNull("additionalFunding")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalFunding' to null.");
            } else {
                obj.realmSet$additionalFunding((int) json.getInt("additionalFunding"));
            }
        }
        if (json.has("createBy")) {
            // The string fields accept null and store it as null.
            if (json.isNull("createBy")) {
                obj.realmSet$createBy(null);
            } else {
                obj.realmSet$createBy((String) json.getString("createBy"));
            }
        }
        if (json.has("createDate")) {
            // Like additionalFunding, this int field rejects an explicit null instead of storing
            // zero.
            if (json.isNull("createDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            } else {
                obj.realmSet$createDate((int) json.getInt("createDate"));
            }
        }
        if (json.has("currentFunding")) {
            if (json.isNull("currentFunding")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentFunding' to null.");
            } else {
                obj.realmSet$currentFunding((int) json.getInt("currentFunding"));
            }
        }
        if (json.has("fundedAmount")) {
            if (json.isNull("fundedAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fundedAmount' to null.");
            } else {
                obj.realmSet$fundedAmount((int) json.getInt("fundedAmount"));
            }
        }
        if (json.has("userId")) {
            // userId accepts null, like createBy.
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("totalSupported")) {
            // A null totalSupported throws here, but fields set earlier in this call have already
            // been written to the row.
            if (json.isNull("totalSupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSupported' to null.");
            } else {
                obj.realmSet$totalSupported((int) json.getInt("totalSupported"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged PersonalData, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PersonalData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PersonalData obj = new PersonalData();
        // Records that the id key appeared, even with a null value; the check after the loop needs
        // this flag.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the field is set to null, which
                // keeps the reader in step with the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("additionalFunding")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader sits after the bad value
                    // when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'additionalFunding' to null.");
                } else {
                    obj.realmSet$additionalFunding((int) reader.nextInt());
                }
            } else if (name.equals("createBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createBy(null);
                } else {
                    obj.realmSet$createBy((String) reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
                } else {
                    obj.realmSet$createDate((int) reader.nextInt());
                }
            } else if (name.equals("currentFunding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentFunding' to null.");
                } else {
                    obj.realmSet$currentFunding((int) reader.nextInt());
                }
            } else if (name.equals("fundedAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fundedAmount' to null.");
                } else {
                    obj.realmSet$fundedAmount((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                } else {
                    obj.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("totalSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSupported' to null.");
                } else {
                    obj.realmSet$totalSupported((int) reader.nextInt());
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored instead
                // of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing id is reported
        // even when it would have come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Values are parsed into a plain object first and only this call writes to the realm, so a
        // parse error leaves the realm unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }
}
