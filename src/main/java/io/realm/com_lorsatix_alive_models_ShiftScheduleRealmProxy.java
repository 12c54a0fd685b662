/*
 * Stores ShiftSchedule objects as rows of a Realm table and maps each of its eleven string
 * properties onto one column, so that every get or set reads or writes the row directly. The
 * nested column-info type resolves the column keys from the schema. realm$injectObjectContext
 * takes those keys, together with the realm and the row, from a per-thread object context. The
 * static factories fill that context just before calling the constructor and clear it right after.
 * shiftDate is the primary key, and lookups by it drive the copy, JSON import and insert paths.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.ShiftSchedule;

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
 * Subclasses the model so a managed object can stand wherever a ShiftSchedule is expected. Every
 * accessor here goes through proxyState and its row, never through plain Java fields.
 */
@SuppressWarnings("all")
public class com_lorsatix_alive_models_ShiftScheduleRealmProxy extends ShiftSchedule
    implements RealmObjectProxy, com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface {

    /**
     * Holds one table column key per property. Each key is looked up by name once and then reused
     * by every accessor and copy routine, so these values must belong to the same table as the row
     * being read.
     */
    static final class ShiftScheduleColumnInfo extends ColumnInfo {
        long shiftDateColumn;
        long startDateColumn;
        long startTimeColumn;
        long startDateTimeStrColumn;
        long endDateColumn;
        long endTimeColumn;
        long endDateTimeStrColumn;
        long tmOneBankIdColumn;
        long teamNameColumn;
        long teamMembersColumn;
        long shiftTypeColumn;

        /**
         * Resolves all eleven keys from the ShiftSchedule entry of the schema. The 11 passed to
         * super matches the number of keys resolved here, so adding a property means changing that
         * count, adding a field, adding a b call and adding a line in c.
         */
        ShiftScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShiftSchedule");
            this.shiftDateColumn = b("shiftDate", "shiftDate", objectSchemaInfo);
            this.startDateColumn = b("startDate", "startDate", objectSchemaInfo);
            this.startTimeColumn = b("startTime", "startTime", objectSchemaInfo);
            this.startDateTimeStrColumn = b("startDateTimeStr", "startDateTimeStr", objectSchemaInfo);
            this.endDateColumn = b("endDate", "endDate", objectSchemaInfo);
            this.endTimeColumn = b("endTime", "endTime", objectSchemaInfo);
            this.endDateTimeStrColumn = b("endDateTimeStr", "endDateTimeStr", objectSchemaInfo);
            this.tmOneBankIdColumn = b("tmOneBankId", "tmOneBankId", objectSchemaInfo);
            this.teamNameColumn = b("teamName", "teamName", objectSchemaInfo);
            this.teamMembersColumn = b("teamMembers", "teamMembers", objectSchemaInfo);
            this.shiftTypeColumn = b("shiftType", "shiftType", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst. Both arguments must be ShiftScheduleColumnInfo, or
         * the casts throw ClassCastException. A key left out of this list would keep dst's old
         * value after the copy.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final ShiftScheduleColumnInfo src2 = (ShiftScheduleColumnInfo) src;
            final ShiftScheduleColumnInfo dst2 = (ShiftScheduleColumnInfo) dst;
            dst2.shiftDateColumn = src2.shiftDateColumn;
            dst2.startDateColumn = src2.startDateColumn;
            dst2.startTimeColumn = src2.startTimeColumn;
            dst2.startDateTimeStrColumn = src2.startDateTimeStrColumn;
            dst2.endDateColumn = src2.endDateColumn;
            dst2.endTimeColumn = src2.endTimeColumn;
            dst2.endDateTimeStrColumn = src2.endDateTimeStrColumn;
            dst2.tmOneBankIdColumn = src2.tmOneBankIdColumn;
            dst2.teamNameColumn = src2.teamNameColumn;
            dst2.teamMembersColumn = src2.teamMembersColumn;
            dst2.shiftTypeColumn = src2.shiftTypeColumn;
        }
    }

    /**
     * Exposes the internal table name, which is the same string used for the schema lookup and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShiftSchedule";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy cannot be read or written before that call has filled them.
     */
    private ShiftScheduleColumnInfo columnInfo;
    private ProxyState<ShiftSchedule> proxyState;

    /**
     * Requires proxyState to be set already, which realm$injectObjectContext does from the
     * thread's object context. Marking construction finished switches the setters from their
     * construction path to direct writes on the row.
     */
    com_lorsatix_alive_models_ShiftScheduleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context. The null check makes any
     * second call a no-op, so the first context seen wins. The context must be set beforehand, as
     * createProxyForRow, copyOrUpdate and createOrUpdateUsingJsonObject do; the row and column
     * info taken here are what all later reads and writes use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShiftScheduleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShiftSchedule>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters invoked during construction write to the row. Every factory in
        // this class passes false, so such calls are dropped and the stored values survive
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on each call, so it always reflects the stored value. As
     * in every accessor, f() is called on the realm before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$shiftDate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shiftDateColumn);
    }

    /**
     * The key cannot change once the object exists. During construction the call is silently
     * ignored; afterwards it always ends in a RealmException, raised after the f() call. The
     * importers therefore pass shiftDate only when they create the row.
     */
    public void realmSet$shiftDate(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'shiftDate' cannot be changed after object was created.");
    }

    /**
     * A null from this getter means the column holds null, which the schema allows for this and
     * every other property.
     */
    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateColumn);
    }

    /**
     * Writes in one of two ways. While under construction, the value goes through the table with
     * the default flag true, and only if the context accepted default values. After construction
     * it goes through the live row. Example: null after construction calls setNull on
     * startDateColumn, while "x" calls setString with "x".
     */
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // The value is dropped when defaults are not accepted, which keeps construction from
            // overwriting what the row already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write. It is used only on the
                // construction path; later writes go through the row.
                row.getTable().setNull(columnInfo.startDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateColumn, row.getObjectKey(), value, true);
            return;
        }
        // Past construction, every write first calls f() on the realm and then changes the row in
        // place, so the new value is visible to any reader of this row.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateColumn, value);
    }

    /**
     * Same row read as the other getters, against startTimeColumn. The value is returned exactly
     * as stored, with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeColumn);
    }

    /**
     * Same two-path write as realmSet$startDate, against startTimeColumn. Null is stored as a real
     * null, not as an empty string.
     */
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeColumn, value);
    }

    /**
     * Reads startDateTimeStrColumn. This is a stand-alone stored string, not derived from
     * startDate or startTime by anything in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$startDateTimeStr() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateTimeStrColumn);
    }

    /**
     * Same two-path write as the other setters. Nothing here keeps this column consistent with
     * startDate or startTime; each is written independently.
     */
    public void realmSet$startDateTimeStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateTimeStrColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimeStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateTimeStrColumn, value);
    }

    /**
     * Reads endDateColumn from the bound row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$endDate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateColumn);
    }

    /**
     * Same two-path write, against endDateColumn. Setting null after construction clears the
     * column through the row.
     */
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateColumn, value);
    }

    /**
     * Reads endTimeColumn from the bound row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$endTime() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeColumn);
    }

    /**
     * Same two-path write, against endTimeColumn. During construction the value is dropped when
     * the context refused default values.
     */
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeColumn, value);
    }

    /**
     * Reads endDateTimeStrColumn. Like its start counterpart, it is stored independently of the
     * separate date and time columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$endDateTimeStr() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateTimeStrColumn);
    }

    /**
     * Same two-path write, against endDateTimeStrColumn. No ordering or consistency with the start
     * values is checked.
     */
    public void realmSet$endDateTimeStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateTimeStrColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateTimeStrColumn, value);
    }

    /**
     * Reads tmOneBankIdColumn. It is an ordinary nullable string column, not part of the primary
     * key.
     */
    @SuppressWarnings("cast")
    public String realmGet$tmOneBankId() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tmOneBankIdColumn);
    }

    /**
     * Same two-path write, against tmOneBankIdColumn. Unlike shiftDate, this value may change
     * after creation.
     */
    public void realmSet$tmOneBankId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tmOneBankIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tmOneBankIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tmOneBankIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tmOneBankIdColumn, value);
    }

    /**
     * Reads teamNameColumn from the bound row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$teamName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamNameColumn);
    }

    /**
     * Same two-path write, against teamNameColumn. Null clears the column, and any string is
     * stored as given.
     */
    public void realmSet$teamName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamNameColumn, value);
    }

    /**
     * Reads teamMembersColumn as one string. Nothing in this class splits it into separate
     * entries.
     */
    @SuppressWarnings("cast")
    public String realmGet$teamMembers() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamMembersColumn);
    }

    /**
     * Same two-path write, against teamMembersColumn. The whole string replaces the previous
     * value.
     */
    public void realmSet$teamMembers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamMembersColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamMembersColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamMembersColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamMembersColumn, value);
    }

    /**
     * Reads shiftTypeColumn from the bound row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$shiftType() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shiftTypeColumn);
    }

    /**
     * Same two-path write, against shiftTypeColumn. It is the last of the ten mutable properties.
     */
    public void realmSet$shiftType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shiftTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shiftTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shiftTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shiftTypeColumn, value);
    }

    /**
     * Declares the table shape this class expects. Only shiftDate carries the primary-key flag,
     * and because no property has the required flag, null is a legal key. That is why every key
     * lookup in this class has a findFirstNull branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 matches the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShiftSchedule", false, 11, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "shiftDate", RealmFieldType.STRING, true, false, false);
        // Every non-key property has all three flags false, so any of them may hold null and none
        // is indexed.
        builder.addPersistedProperty("", "startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startDateTimeStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endDateTimeStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tmOneBankId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamMembers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shiftType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key map from the given schema. The schema must contain ShiftSchedule, since
     * the constructor looks it up by that name.
     */
    public static ShiftScheduleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShiftScheduleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ShiftSchedule";
    }

    /**
     * Wraps an existing row in a new proxy. Because false is passed for accepting default values,
     * setters run during construction do not write, and the row keeps its stored values.
     */
    static com_lorsatix_alive_models_ShiftScheduleRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        // the proxy constructor picks up the realm and row from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(ShiftSchedule.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_ShiftScheduleRealmProxy obj = new com_lorsatix_alive_models_ShiftScheduleRealmProxy();
        // Clearing the context after construction keeps a later constructor on this thread from
        // picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live proxy from a realm at the same path is
     * returned unchanged. One whose realm's b field differs from this realm's is rejected. The
     * cache then short-circuits objects already handled in this operation. With update set, a row
     * holding the same shiftDate is wrapped and overwritten through update; otherwise, or when no
     * row matches, copy creates a new row.
     */
    public static ShiftSchedule copyOrUpdate(Realm realm, ShiftScheduleColumnInfo columnInfo, ShiftSchedule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and unmanaged objects skip this branch and are copied like any plain
        // object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only an identical path counts as the same realm. A proxy from a realm at another
            // path falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps input objects to their managed results, so an object reached twice in one
        // operation ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShiftSchedule) cachedRealmObject;
        }

        com_lorsatix_alive_models_ShiftScheduleRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.u(ShiftSchedule.class);
            long pkColumnKey = columnInfo.shiftDateColumn;
            String value = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftDate();
            long objKey = Table.NO_MATCH;
            // A null key is matched with findFirstNull. Example: an object whose shiftDate is null
            // updates the first row whose key is null.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // When no row matches, the update turns into a plain copy, which creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor and cleared in finally, so an
                    // exception during construction still leaves the thread's context empty.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_lorsatix_alive_models_ShiftScheduleRealmProxy();
                    // Caching here records the mapping for object before update writes any values
                    // into the row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eleven values of newObject, key included, in one builder pass,
     * then wraps it in a proxy and caches it. A cached entry for newObject is returned instead, so
     * repeated references produce one row. The flags go to the builder unchanged; the update
     * argument is not read here.
     */
    public static ShiftSchedule copy(Realm realm, ShiftScheduleColumnInfo columnInfo, ShiftSchedule newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShiftSchedule) cachedRealmObject;
        }

        Table table = realm.u(ShiftSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The cast requires newObject to implement the proxy interface. Values are read through it
        // whether newObject is managed or unmanaged.
        builder.addString(columnInfo.shiftDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$shiftDate());
        builder.addString(columnInfo.startDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startDate());
        builder.addString(columnInfo.startTimeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.startDateTimeStrColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startDateTimeStr());
        builder.addString(columnInfo.endDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endDate());
        builder.addString(columnInfo.endTimeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.endDateTimeStrColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endDateTimeStr());
        builder.addString(columnInfo.tmOneBankIdColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$tmOneBankId());
        builder.addString(columnInfo.teamNameColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$teamName());
        builder.addString(columnInfo.teamMembersColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$teamMembers());
        builder.addString(columnInfo.shiftTypeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$shiftType());

        // createNewObject writes the row, and createProxyForRow binds a fresh proxy to it. The
        // returned object therefore reads from the database, not from newObject.
        com_lorsatix_alive_models_ShiftScheduleRealmProxy managedCopy = createProxyForRow(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Imports one JSON object. With update set, an existing row whose key equals the JSON
     * shiftDate is reused; otherwise a new object is created with that key, and an absent
     * shiftDate key is an error. Only keys present in the JSON are then applied: an absent key
     * leaves its column unchanged, and an explicit null writes null. Example:
     * {"shiftDate":"a","teamName":null} with a matching row clears teamName and leaves the other
     * nine columns as they were.
     */
    public static ShiftSchedule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_lorsatix_alive_models_ShiftScheduleRealmProxy obj = null;
        if (update) {
            Table table = realm.u(ShiftSchedule.class);
            long pkColumnKey = ((ShiftScheduleColumnInfo) realm.getSchema().c(ShiftSchedule.class)).shiftDateColumn;
            long objKey = Table.NO_MATCH;
            // In org.json, isNull is true both for a JSON null and for an absent key, so a missing
            // shiftDate is looked up here as a null key.
            if (json.isNull("shiftDate")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("shiftDate"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound without accepting default values, so nothing in it
                    // changes until the property blocks below.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().c(ShiftSchedule.class), false, Collections.<String>emptyList());
                    obj = new com_lorsatix_alive_models_ShiftScheduleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. has separates an absent key, which
            // is rejected, from an explicit null, which becomes a null key.
            if (!json.has("shiftDate")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shiftDate'.");
            }
            if (json.isNull("shiftDate")) {
                // The key value must be supplied at creation, here to realm.s, because shiftDate's
                // setter cannot assign it once the object exists.
                obj = (com_lorsatix_alive_models_ShiftScheduleRealmProxy) realm.s(ShiftSchedule.class, null, true, excludeFields);
            } else {
                obj = (com_lorsatix_alive_models_ShiftScheduleRealmProxy) realm.s(ShiftSchedule.class, json.getString("shiftDate"), true, excludeFields);
            }
        }

        // Every remaining property follows this shape: skipped when absent, set to null on a JSON
        // null, and otherwise read with getString and written through the proxy setter.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                obj.realmSet$startDate(json.getString("startDate"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                obj.realmSet$startTime(null);
            } else {
                obj.realmSet$startTime(json.getString("startTime"));
            }
        }
        if (json.has("startDateTimeStr")) {
            if (json.isNull("startDateTimeStr")) {
                obj.realmSet$startDateTimeStr(null);
            } else {
                obj.realmSet$startDateTimeStr(json.getString("startDateTimeStr"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                obj.realmSet$endDate(json.getString("endDate"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                obj.realmSet$endTime(null);
            } else {
                obj.realmSet$endTime(json.getString("endTime"));
            }
        }
        if (json.has("endDateTimeStr")) {
            if (json.isNull("endDateTimeStr")) {
                obj.realmSet$endDateTimeStr(null);
            } else {
                obj.realmSet$endDateTimeStr(json.getString("endDateTimeStr"));
            }
        }
        if (json.has("tmOneBankId")) {
            if (json.isNull("tmOneBankId")) {
                obj.realmSet$tmOneBankId(null);
            } else {
                obj.realmSet$tmOneBankId(json.getString("tmOneBankId"));
            }
        }
        if (json.has("teamName")) {
            if (json.isNull("teamName")) {
                obj.realmSet$teamName(null);
            } else {
                obj.realmSet$teamName(json.getString("teamName"));
            }
        }
        if (json.has("teamMembers")) {
            if (json.isNull("teamMembers")) {
                obj.realmSet$teamMembers(null);
            } else {
                obj.realmSet$teamMembers(json.getString("teamMembers"));
            }
        }
        // shiftType is the last column applied. shiftDate has no block here because its setter
        // would throw on the now-existing object.
        if (json.has("shiftType")) {
            if (json.isNull("shiftType")) {
                obj.realmSet$shiftType(null);
            } else {
                obj.realmSet$shiftType(json.getString("shiftType"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ShiftSchedule, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same key is overwritten rather than
     * duplicated. The key may be null but must appear, and unknown names are skipped. The whole
     * object is consumed before the key check, so a missing key is reported only after the reader
     * has passed the object.
     */
    @TargetApi(11)
    public static ShiftSchedule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The target is unmanaged, so these setters change plain Java state and no realm access
        // happens until the final copy.
        final ShiftSchedule obj = new ShiftSchedule();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shiftDate")) {
                // Peeking lets a JSON null be consumed with skipValue and stored as null.
                // JsonReader.nextString would throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shiftDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shiftDate(null);
                }
                // The flag is also set for a null key, so {"shiftDate":null} passes the check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDate(null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startTime(null);
                }
            } else if (name.equals("startDateTimeStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDateTimeStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDateTimeStr(null);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endDate(null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                }
            } else if (name.equals("endDateTimeStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endDateTimeStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endDateTimeStr(null);
                }
            } else if (name.equals("tmOneBankId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tmOneBankId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tmOneBankId(null);
                }
            } else if (name.equals("teamName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$teamName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$teamName(null);
                }
            } else if (name.equals("teamMembers")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$teamMembers(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$teamMembers(null);
                }
            } else if (name.equals("shiftType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shiftType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shiftType(null);
                }
            } else {
                // An unknown name's value is consumed whole, nested values included, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"teamName":"x"} parses fully but fails here, before anything is written to the
        // realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shiftDate'.");
        }
        // Going through copyToRealmOrUpdate makes the result managed and sends it down
        // copyOrUpdate's update path.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight to the table without creating a proxy, and returns its object
     * key. A live proxy at this realm's path simply returns its own key. Otherwise a new row is
     * created with the key, and an existing row with the same key raises the duplicate-key
     * exception. Non-key columns are written only when non-null. The cache records the key so
     * batch callers can skip the object later.
     */
    public static long insert(Realm realm, ShiftSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.u(ShiftSchedule.class).getNativePtr();
        com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo columnInfo = (com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo) realm.getSchema().c(ShiftSchedule.class);
        long pkColumnKey = columnInfo.shiftDateColumn;
        String primaryKeyValue = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: inserting key "k" twice. The first call finds NO_MATCH and creates the row; the
        // second finds it and throws before any column is touched.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.u(ShiftSchedule.class), pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, before its columns are filled.
        cache.put(object, rowIndex);
        String realmGet$startDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDate();
        // A null value is not written, so the column keeps whatever the freshly created row starts
        // with.
        if (realmGet$startDate != null) {
            // The final false marks this as an ordinary write, unlike the default-value writes
            // made during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate, false);
        }
        String realmGet$startTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
        }
        String realmGet$startDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDateTimeStr();
        if (realmGet$startDateTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, realmGet$startDateTimeStr, false);
        }
        String realmGet$endDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate, false);
        }
        String realmGet$endTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
        }
        String realmGet$endDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDateTimeStr();
        if (realmGet$endDateTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, realmGet$endDateTimeStr, false);
        }
        String realmGet$tmOneBankId = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$tmOneBankId();
        if (realmGet$tmOneBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, realmGet$tmOneBankId, false);
        }
        String realmGet$teamName = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamName();
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumn, rowIndex, realmGet$teamName, false);
        }
        String realmGet$teamMembers = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamMembers();
        if (realmGet$teamMembers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, realmGet$teamMembers, false);
        }
        String realmGet$shiftType = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftType();
        if (realmGet$shiftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, realmGet$shiftType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table pointer and column info once for all objects. An
     * object already in cache is skipped, so an instance listed twice is written once. Live
     * proxies at this realm's path are cached with their own key, and every other object gets a
     * new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.u(ShiftSchedule.class).getNativePtr();
        com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo columnInfo = (com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo) realm.getSchema().c(ShiftSchedule.class);
        long pkColumnKey = columnInfo.shiftDateColumn;
        ShiftSchedule object = null;
        while (objects.hasNext()) {
            object = (ShiftSchedule) objects.next();
            // The containsKey check also skips objects that an earlier call sharing the same map
            // has already placed in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.u(ShiftSchedule.class), pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert; objects earlier in the iterator
                    // have already been written when this throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$startDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate, false);
                }
                String realmGet$startTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
                }
                String realmGet$startDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDateTimeStr();
                if (realmGet$startDateTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, realmGet$startDateTimeStr, false);
                }
                String realmGet$endDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate, false);
                }
                String realmGet$endTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
                }
                String realmGet$endDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDateTimeStr();
                if (realmGet$endDateTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, realmGet$endDateTimeStr, false);
                }
                String realmGet$tmOneBankId = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$tmOneBankId();
                if (realmGet$tmOneBankId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, realmGet$tmOneBankId, false);
                }
                String realmGet$teamName = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumn, rowIndex, realmGet$teamName, false);
                }
                String realmGet$teamMembers = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamMembers();
                if (realmGet$teamMembers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, realmGet$teamMembers, false);
                }
                String realmGet$shiftType = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftType();
                if (realmGet$shiftType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, realmGet$shiftType, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a matching key reuses the row instead of throwing, and every
     * non-key column is written, nulls included. Example: an existing row with teamName "x" and an
     * object whose teamName is null ends with teamName null. A live proxy at this realm's path
     * returns its own key with no write.
     */
    public static long insertOrUpdate(Realm realm, ShiftSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.u(ShiftSchedule.class).getNativePtr();
        com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo columnInfo = (com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo) realm.getSchema().c(ShiftSchedule.class);
        long pkColumnKey = columnInfo.shiftDateColumn;
        String primaryKeyValue = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row's key column is left alone, since it
        // already equals primaryKeyValue.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.u(ShiftSchedule.class), pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$startDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate, false);
        } else {
            // Unlike insert, null is written explicitly so that an updated row drops its old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
        }
        String realmGet$startTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
        }
        String realmGet$startDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDateTimeStr();
        if (realmGet$startDateTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, realmGet$startDateTimeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, false);
        }
        String realmGet$endDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
        }
        String realmGet$endTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
        }
        String realmGet$endDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDateTimeStr();
        if (realmGet$endDateTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, realmGet$endDateTimeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, false);
        }
        String realmGet$tmOneBankId = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$tmOneBankId();
        if (realmGet$tmOneBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, realmGet$tmOneBankId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, false);
        }
        String realmGet$teamName = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamName();
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumn, rowIndex, realmGet$teamName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColumn, rowIndex, false);
        }
        String realmGet$teamMembers = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamMembers();
        if (realmGet$teamMembers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, realmGet$teamMembers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, false);
        }
        String realmGet$shiftType = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftType();
        if (realmGet$shiftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, realmGet$shiftType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Objects already in cache are
     * skipped, so each instance is written once per map. When distinct instances share a key, the
     * row ends with the values of the last one processed.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.u(ShiftSchedule.class).getNativePtr();
        com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo columnInfo = (com_lorsatix_alive_models_ShiftScheduleRealmProxy.ShiftScheduleColumnInfo) realm.getSchema().c(ShiftSchedule.class);
        long pkColumnKey = columnInfo.shiftDateColumn;
        ShiftSchedule object = null;
        while (objects.hasNext()) {
            object = (ShiftSchedule) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.u(ShiftSchedule.class), pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$startDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
                }
                String realmGet$startTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, rowIndex, false);
                }
                String realmGet$startDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$startDateTimeStr();
                if (realmGet$startDateTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, realmGet$startDateTimeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeStrColumn, rowIndex, false);
                }
                String realmGet$endDate = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
                }
                String realmGet$endTime = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeColumn, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColumn, rowIndex, false);
                }
                String realmGet$endDateTimeStr = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$endDateTimeStr();
                if (realmGet$endDateTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, realmGet$endDateTimeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeStrColumn, rowIndex, false);
                }
                String realmGet$tmOneBankId = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$tmOneBankId();
                if (realmGet$tmOneBankId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, realmGet$tmOneBankId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tmOneBankIdColumn, rowIndex, false);
                }
                String realmGet$teamName = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColumn, rowIndex, realmGet$teamName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColumn, rowIndex, false);
                }
                String realmGet$teamMembers = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$teamMembers();
                if (realmGet$teamMembers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, realmGet$teamMembers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamMembersColumn, rowIndex, false);
                }
                String realmGet$shiftType = ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) object).realmGet$shiftType();
                if (realmGet$shiftType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, realmGet$shiftType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shiftTypeColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, keeping one copy per source in cache. Depth is
     * only bounded here, since the class has no links: a null source or a depth beyond maxDepth
     * gives null. Example: depth 1 with maxDepth 0 returns null. A copy cached at depth 2 is
     * returned as is for a request at depth 3, but a request at depth 1 refills it and lowers its
     * minDepth to 1.
     */
    public static ShiftSchedule createDetachedCopy(ShiftSchedule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShiftSchedule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShiftSchedule();
            // The new copy is cached before its fields are filled, recording the depth at which it
            // was first made.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough for this
            // request.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShiftSchedule) cachedObject.object;
            }
            unmanagedObject = (ShiftSchedule) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // shiftDate can be set here only because the target is unmanaged; on a live proxy this
        // setter would throw.
        unmanagedObject.realmSet$shiftDate(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$shiftDate());
        unmanagedObject.realmSet$startDate(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$startDate());
        unmanagedObject.realmSet$startTime(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$startTime());
        unmanagedObject.realmSet$startDateTimeStr(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$startDateTimeStr());
        unmanagedObject.realmSet$endDate(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$endDate());
        unmanagedObject.realmSet$endTime(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$endTime());
        unmanagedObject.realmSet$endDateTimeStr(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$endDateTimeStr());
        unmanagedObject.realmSet$tmOneBankId(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$tmOneBankId());
        unmanagedObject.realmSet$teamName(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$teamName());
        unmanagedObject.realmSet$teamMembers(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$teamMembers());
        unmanagedObject.realmSet$shiftType(((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) realmObject).realmGet$shiftType());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject and returns realmObject,
     * whose reads now show those values. The key column is written too, with the same value
     * copyOrUpdate used to find the row. The flags reach the builder as in copy.
     */
    static ShiftSchedule update(Realm realm, ShiftScheduleColumnInfo columnInfo, ShiftSchedule realmObject, ShiftSchedule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.u(ShiftSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.shiftDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$shiftDate());
        builder.addString(columnInfo.startDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startDate());
        builder.addString(columnInfo.startTimeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startTime());
        builder.addString(columnInfo.startDateTimeStrColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$startDateTimeStr());
        builder.addString(columnInfo.endDateColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endDate());
        builder.addString(columnInfo.endTimeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.endDateTimeStrColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$endDateTimeStr());
        builder.addString(columnInfo.tmOneBankIdColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$tmOneBankId());
        builder.addString(columnInfo.teamNameColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$teamName());
        builder.addString(columnInfo.teamMembersColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$teamMembers());
        builder.addString(columnInfo.shiftTypeColumn, ((com_lorsatix_alive_models_ShiftScheduleRealmProxyInterface) newObject).realmGet$shiftType());
        // Unlike createNewObject in copy, this writes into the row already holding the key instead
        // of adding one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run on this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Renders each property as {name:value}, joined by commas inside "ShiftSchedule = proxy[...]",
     * with null printed as the word null. Example: a null key with teamName "x" gives
     * {shiftDate:null}, then the others, with {teamName:x} among them. Each getter runs twice per
     * non-null property, reading the row both times.
     */
    @Override
    public String toString() {
        // Checked first, so a deleted object or a closed realm yields this fixed text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShiftSchedule = proxy[");
        {
            stringBuilder.append("{shiftDate:");
            stringBuilder.append(realmGet$shiftDate() != null ? realmGet$shiftDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startDate:");
            stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startTime:");
            stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startDateTimeStr:");
            stringBuilder.append(realmGet$startDateTimeStr() != null ? realmGet$startDateTimeStr() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{endDate:");
            stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{endTime:");
            stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{endDateTimeStr:");
            stringBuilder.append(realmGet$endDateTimeStr() != null ? realmGet$endDateTimeStr() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tmOneBankId:");
            stringBuilder.append(realmGet$tmOneBankId() != null ? realmGet$tmOneBankId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{teamName:");
            stringBuilder.append(realmGet$teamName() != null ? realmGet$teamName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{teamMembers:");
            stringBuilder.append(realmGet$teamMembers() != null ? realmGet$teamMembers() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shiftType:");
            stringBuilder.append(realmGet$shiftType() != null ? realmGet$shiftType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm path, table name and object key, all of which equals also
     * compares, so equal proxies hash alike. The key's two 32-bit halves are XORed: key 5 gives 5,
     * and key 0x100000001 gives 0x100000000, which truncates to 0 in the int cast.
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
     * Two proxies are equal when they share realm path, frozen state, realm version, table name
     * and object key. Only this exact proxy class matches, so an unmanaged ShiftSchedule never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_ShiftScheduleRealmProxy aShiftSchedule = (com_lorsatix_alive_models_ShiftScheduleRealmProxy)o;

        BaseRealm otherRealm = aShiftSchedule.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps two proxies for the same row unequal when their realms are
        // at different versions, such as frozen snapshots taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShiftSchedule.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, frozen state, version and table already equal, matching object keys means
        // both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aShiftSchedule.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
