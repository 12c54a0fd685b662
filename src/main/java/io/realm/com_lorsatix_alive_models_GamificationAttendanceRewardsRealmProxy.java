/*
 * Maps the GamificationAttendanceRewards model onto a Realm table of fifteen columns keyed by the
 * string primary key id. Each instance reads and writes one database row through proxyState, which
 * holds the realm, the row and the construction flags, and through columnInfo, which holds the
 * column keys. The static methods build that table's schema, create or update rows from JSON, copy
 * unmanaged objects in, bulk-insert them by primary key, and copy rows back out as plain objects.
 * Before a proxy is constructed, the thread's BaseRealm.objectContext must be set so that
 * realm$injectObjectContext can pick up the row, and it must be cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.GamificationAttendanceRewards;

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
 * Subclasses the model, so a managed row can be handed out wherever a
 * GamificationAttendanceRewards is expected. Every realmGet$ and realmSet$ override goes to the
 * row instead of to Java fields.
 */
public class com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy extends GamificationAttendanceRewards
        implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo. It
     * describes the column layout this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext. Every getter and setter indexes the row with one of these keys.
     */
    private GamificationAttendanceRewardsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * default-value flag and the excluded fields that every accessor in this class reads.
     */
    private ProxyState<GamificationAttendanceRewards> proxyState;

    /**
     * Holds the table's internal name, which is the same string that getSimpleClassName and the
     * schema builder use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GamificationAttendanceRewards";
    }

    /**
     * proxyState must already have been filled in by realm$injectObjectContext before this body
     * runs, otherwise this line throws NullPointerException. Ending construction here switches
     * every setter from the default-value path to the normal checked write path.
     */
    com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local context into this proxy.
     * Callers such as newProxyInstance set that context immediately before constructing the proxy
     * and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection happen only once, so a second call cannot swap the row or column
        // info of an already bound proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context. It therefore only holds this object's row if
        // objectContext.set was called on the same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GamificationAttendanceRewardsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GamificationAttendanceRewards>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every caller in this class passes false here. With false, values assigned while the
        // proxy is still under construction are ignored by the setters and do not reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, then reads the id column of the bound row. The id column is declared
     * as not required, so this can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * Never writes to the row. While the proxy is under construction the call simply returns, and
     * the key is instead supplied when the row is created, as in createObjectInternal and
     * OsObjectBuilder below.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary key fields are not allowed to be changed after the object has been created.
        if (!proxyState.isUnderConstruction()) {
            // Runs the realm validity check before throwing. A closed or wrong-thread realm
            // therefore reports that problem, not the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column stores a long and the getter narrows it to int. Values written through the int
     * setter come back unchanged, but a stored value outside the int range would wrap, for example
     * 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayColumnIndex);
    }

    /**
     * Shows the pattern shared by all setters in this class: during construction the write is
     * either dropped or applied directly to the table, and afterwards it goes through a validity
     * check and a row write.
     */
    @Override
    public void realmSet$day(int value) {
        // Is true only between the injection of the context and the end of the constructor, so
        // this branch only handles values assigned while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // Drops the value when the context did not accept defaults. Any value assigned during
            // construction then cannot overwrite the day that is already stored in an existing
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes through the Table by object key, with the last argument set to true, which
            // marks the write as a default value and not as an ordinary change.
            row.getTable().setLong(columnInfo.dayColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, each write first checks that the realm is open and used on its own
        // thread. The write must run inside a write transaction for the row change to be accepted.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayColumnIndex, value);
    }

    /**
     * Reads seq as a long and narrows it to int, the same way as day.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumnIndex);
    }

    /**
     * Uses the same construction and default-value handling as realmSet$day, applied to the seq
     * column.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqColumnIndex, value);
    }

    /**
     * category is declared as not required, so this getter can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColumnIndex);
    }

    /**
     * Writes to the nullable category column; a null value becomes an explicit null in the column
     * and not an empty string.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // The string and null cases need separate Table calls, so null is checked before
            // setString is reached, both here and after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColumnIndex, value);
    }

    /**
     * qty is required in the schema, so it is never null in the row. A row created without a qty
     * value reads as the column's default.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$qty() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.qtyColumnIndex);
    }

    /**
     * Uses the same pattern as the other int setters, with no range check; any int is stored as a
     * long.
     */
    @Override
    public void realmSet$qty(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.qtyColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.qtyColumnIndex, value);
    }

    /**
     * Reads the required boolean completed column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$completed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completedColumnIndex);
    }

    /**
     * The boolean setters mirror the long setters but use setBoolean on both the table and the
     * row.
     */
    @Override
    public void realmSet$completed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completedColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.completedColumnIndex, value);
    }

    /**
     * completedOn is read as a full long with no narrowing, so large values such as epoch-style
     * counts round-trip exactly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$completedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.completedOnColumnIndex);
    }

    /**
     * Writes the long directly. This is the only numeric setter whose Java type matches the
     * column's storage width.
     */
    @Override
    public void realmSet$completedOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.completedOnColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.completedOnColumnIndex, value);
    }

    /**
     * completeCategory is the second nullable string column and can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$completeCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completeCategoryColumnIndex);
    }

    /**
     * Handles null the same way as realmSet$category: setNull for null, setString otherwise, on
     * both the construction path and the normal path.
     */
    @Override
    public void realmSet$completeCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completeCategoryColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.completeCategoryColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completeCategoryColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.completeCategoryColumnIndex, value);
    }

    /**
     * Like the other int getters, totalFundBalance narrows the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalFundBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalFundBalanceColumnIndex);
    }

    /**
     * Uses the same construction and default-value rules as the other integer setters.
     */
    @Override
    public void realmSet$totalFundBalance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalFundBalanceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalFundBalanceColumnIndex, value);
    }

    /**
     * Reads the required boolean canBuyPass column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canBuyPass() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canBuyPassColumnIndex);
    }

    /**
     * Uses the same pattern as realmSet$completed, applied to the canBuyPass column.
     */
    @Override
    public void realmSet$canBuyPass(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBuyPassColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canBuyPassColumnIndex, value);
    }

    /**
     * Reads the required boolean canBuyPassWithHearts column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canBuyPassWithHearts() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canBuyPassWithHeartsColumnIndex);
    }

    /**
     * Uses the same pattern as the other boolean setters, with no link to canBuyPass enforced
     * here.
     */
    @Override
    public void realmSet$canBuyPassWithHearts(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBuyPassWithHeartsColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canBuyPassWithHeartsColumnIndex, value);
    }

    /**
     * Reads coinToBuyPass narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$coinToBuyPass() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coinToBuyPassColumnIndex);
    }

    /**
     * Writes coinToBuyPass; no relation to coinUsedToBuyPass is checked by this proxy.
     */
    @Override
    public void realmSet$coinToBuyPass(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coinToBuyPassColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coinToBuyPassColumnIndex, value);
    }

    /**
     * Reads coinUsedToBuyPass narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$coinUsedToBuyPass() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coinUsedToBuyPassColumnIndex);
    }

    /**
     * Writes coinUsedToBuyPass the same way as the other integer setters.
     */
    @Override
    public void realmSet$coinUsedToBuyPass(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coinUsedToBuyPassColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coinUsedToBuyPassColumnIndex, value);
    }

    /**
     * Reads heartUsedToBuyPass narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartUsedToBuyPass() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heartUsedToBuyPassColumnIndex);
    }

    /**
     * Writes heartUsedToBuyPass the same way as the other integer setters.
     */
    @Override
    public void realmSet$heartUsedToBuyPass(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heartUsedToBuyPassColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heartUsedToBuyPassColumnIndex, value);
    }

    /**
     * Reads heartToBuyPass narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartToBuyPass() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heartToBuyPassColumnIndex);
    }

    /**
     * Writes heartToBuyPass; as with the coin columns, nothing here ties it to the "used"
     * counterpart.
     */
    @Override
    public void realmSet$heartToBuyPass(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heartToBuyPassColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heartToBuyPassColumnIndex, value);
    }

    /**
     * Returns the single instance built at class load, so every caller sees the same schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-key table by looking the columns up in the given schema.
     */
    public static GamificationAttendanceRewardsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GamificationAttendanceRewardsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder.
     * All three must stay equal for the lookups to match.
     */
    public static String getSimpleClassName() {
        return "GamificationAttendanceRewards";
    }

    // Arguments per property: name, type, isPrimaryKey, isIndexed, isRequired.
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 15 matches the fifteen properties added below. Only id is marked as primary
        // key, the two category strings and id are not required, and every numeric and boolean
        // column is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GamificationAttendanceRewards", false, 15, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "day", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qty", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "completed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "completedOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "completeCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalFundBalance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "canBuyPass", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canBuyPassWithHearts", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "coinToBuyPass", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coinUsedToBuyPass", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "heartUsedToBuyPass", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "heartToBuyPass", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns a managed object for the JSON. With update set, it reuses the row whose id matches,
     * and otherwise it creates a new row. Only keys present in the JSON are written, so absent
     * keys keep the existing or default column values.
     */
    @SuppressWarnings("cast")
    public static GamificationAttendanceRewards createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded, so createObjectInternal below sees every field.
        List<String> excludeFields = Collections.emptyList();
        com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy obj = null;
        // Without update, no lookup happens and a new row is always attempted, so an id that
        // already exists goes to createObjectInternal.
        if (update) {
            Table table = realm.getTable(GamificationAttendanceRewards.class);
            long pkColumnIndex = ((GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose key is null; otherwise the search is by
            // exact string. For example {"id":"a1"} matches only the row whose id is "a1".
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match wraps the existing row in a fresh proxy; no match leaves obj null so the
            // creation branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Sets the thread context that the proxy constructor reads. Defaults are not
                    // accepted, so nothing assigned during construction changes the matched row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class), false, Collections.emptyList());
                    obj = new com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy();
                } finally {
                    // Clears the context even when construction throws, so a later proxy on this
                    // thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched; a new row can only be created with a
        // primary key.
        if (obj == null) {
            // The key is required even when the JSON value is null, so {} fails here while
            // {"id":null} creates a row with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // Passes true to accept default values for the new row, unlike the lookups above.
            if (json.isNull("id")) {
                obj = (io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy) realm.createObjectInternal(GamificationAttendanceRewards.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy) realm.createObjectInternal(GamificationAttendanceRewards.class, json.getString("id"), true, excludeFields);
            }
        }

        // From here on, obj is a finished proxy, so each setter does a checked write to the row. A
        // JSON null on a required field throws, and the fields written before it are already on
        // the row.
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                obj.realmSet$day((int) json.getInt("day"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                obj.realmSet$seq((int) json.getInt("seq"));
            }
        }
        // Nullable columns accept JSON null and store an explicit null instead of throwing.
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("qty")) {
            if (json.isNull("qty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qty' to null.");
            } else {
                obj.realmSet$qty((int) json.getInt("qty"));
            }
        }
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
            } else {
                obj.realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        // completedOn is read with getLong so values outside the int range keep their full width.
        if (json.has("completedOn")) {
            if (json.isNull("completedOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completedOn' to null.");
            } else {
                obj.realmSet$completedOn((long) json.getLong("completedOn"));
            }
        }
        // Handles completeCategory the same way as category: JSON null becomes a stored null.
        if (json.has("completeCategory")) {
            if (json.isNull("completeCategory")) {
                obj.realmSet$completeCategory(null);
            } else {
                obj.realmSet$completeCategory((String) json.getString("completeCategory"));
            }
        }
        if (json.has("totalFundBalance")) {
            if (json.isNull("totalFundBalance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFundBalance' to null.");
            } else {
                obj.realmSet$totalFundBalance((int) json.getInt("totalFundBalance"));
            }
        }
        if (json.has("canBuyPass")) {
            if (json.isNull("canBuyPass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canBuyPass' to null.");
            } else {
                obj.realmSet$canBuyPass((boolean) json.getBoolean("canBuyPass"));
            }
        }
        if (json.has("canBuyPassWithHearts")) {
            if (json.isNull("canBuyPassWithHearts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canBuyPassWithHearts' to null.");
            } else {
                obj.realmSet$canBuyPassWithHearts((boolean) json.getBoolean("canBuyPassWithHearts"));
            }
        }
        if (json.has("coinToBuyPass")) {
            if (json.isNull("coinToBuyPass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coinToBuyPass' to null.");
            } else {
                obj.realmSet$coinToBuyPass((int) json.getInt("coinToBuyPass"));
            }
        }
        if (json.has("coinUsedToBuyPass")) {
            if (json.isNull("coinUsedToBuyPass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coinUsedToBuyPass' to null.");
            } else {
                obj.realmSet$coinUsedToBuyPass((int) json.getInt("coinUsedToBuyPass"));
            }
        }
        if (json.has("heartUsedToBuyPass")) {
            if (json.isNull("heartUsedToBuyPass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartUsedToBuyPass' to null.");
            } else {
                obj.realmSet$heartUsedToBuyPass((int) json.getInt("heartUsedToBuyPass"));
            }
        }
        if (json.has("heartToBuyPass")) {
            if (json.isNull("heartToBuyPass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartToBuyPass' to null.");
            } else {
                obj.realmSet$heartToBuyPass((int) json.getInt("heartToBuyPass"));
            }
        }
        // The returned object is managed and bound to the matched or new row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies it in with
     * copyToRealmOrUpdate. An id that exists updates that row and otherwise a row is created.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static GamificationAttendanceRewards createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain object with no proxy state, so its setters just assign Java fields until the
        // final copy.
        GamificationAttendanceRewards obj = new GamificationAttendanceRewards();
        // Records whether an id key was seen at all, since a null id is valid but a missing one is
        // not.
        boolean hasId = false;
        // Reads exactly one object. A stream whose next token is not an object fails here with the
        // reader's own exception.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched by exact name in any order. If a key repeats, the last value read
            // wins.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a string id and an explicit null id.
                hasId = true;
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, which leaves the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                } else {
                    obj.realmSet$day((int) reader.nextInt());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("category")) {
                // Nullable string keys accept JSON null and set the field to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category(null);
                }
            } else if (name.equals("qty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qty' to null.");
                } else {
                    obj.realmSet$qty((int) reader.nextInt());
                }
            } else if (name.equals("completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
                } else {
                    obj.realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("completedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completedOn' to null.");
                } else {
                    // nextLong keeps completedOn at full width; nextInt on the int fields throws
                    // if the number does not fit.
                    obj.realmSet$completedOn((long) reader.nextLong());
                }
            } else if (name.equals("completeCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$completeCategory((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$completeCategory(null);
                }
            } else if (name.equals("totalFundBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFundBalance' to null.");
                } else {
                    obj.realmSet$totalFundBalance((int) reader.nextInt());
                }
            } else if (name.equals("canBuyPass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canBuyPass' to null.");
                } else {
                    obj.realmSet$canBuyPass((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canBuyPassWithHearts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canBuyPassWithHearts' to null.");
                } else {
                    obj.realmSet$canBuyPassWithHearts((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coinToBuyPass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coinToBuyPass' to null.");
                } else {
                    obj.realmSet$coinToBuyPass((int) reader.nextInt());
                }
            } else if (name.equals("coinUsedToBuyPass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coinUsedToBuyPass' to null.");
                } else {
                    obj.realmSet$coinUsedToBuyPass((int) reader.nextInt());
                }
            } else if (name.equals("heartUsedToBuyPass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartUsedToBuyPass' to null.");
                } else {
                    obj.realmSet$heartUsedToBuyPass((int) reader.nextInt());
                }
            } else if (name.equals("heartToBuyPass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartToBuyPass' to null.");
                } else {
                    obj.realmSet$heartToBuyPass((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // keys in the JSON do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read. A stream without an id therefore fails
        // after all other values have been consumed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy, not the unmanaged obj built above. Later changes to obj do not
        // reach the database.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already existing row in a new proxy, used by copy after the builder creates the
     * row.
     */
    static com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values, so values assigned while the proxy is built cannot
        // overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class), false, Collections.emptyList());
        com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy obj = new com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy();
        // Clears the context right after construction so the next proxy on this thread has to set
        // its own.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the object itself if it already belongs to this
     * realm, a cached result, an updated existing row, or a fresh copy.
     */
    public static GamificationAttendanceRewards copyOrUpdate(Realm realm, GamificationAttendanceRewardsColumnInfo columnInfo, GamificationAttendanceRewards object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and go on to be copied or updated by primary key like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm cannot be copied in and throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object from a realm file with the same path is already managed here and
                // is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results. An object seen earlier in the same
        // operation is returned without a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GamificationAttendanceRewards) cachedRealmObject;
        }

        GamificationAttendanceRewards realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has the same
        // id, so the call falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GamificationAttendanceRewards.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id looks for the row with a null key; otherwise the id string is matched
            // exactly.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy();
                    // Caches the proxy before update runs, so the mapping is recorded before any
                    // fields are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row; copy creates a new row and fails inside the builder if
        // the key is already taken.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all fields of newObject and returns its proxy. A cached result for
     * the same source object is returned instead.
     */
    public static GamificationAttendanceRewards copy(Realm realm, GamificationAttendanceRewardsColumnInfo columnInfo, GamificationAttendanceRewards newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GamificationAttendanceRewards) cachedRealmObject;
        }

        Table table = realm.getTable(GamificationAttendanceRewards.class);
        // Collects the field values first, so the row can be created with all fields in one step
        // by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.dayColumnIndex, newObject.realmGet$day());
        builder.addInteger(columnInfo.seqColumnIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.addInteger(columnInfo.qtyColumnIndex, newObject.realmGet$qty());
        builder.addBoolean(columnInfo.completedColumnIndex, newObject.realmGet$completed());
        builder.addInteger(columnInfo.completedOnColumnIndex, newObject.realmGet$completedOn());
        builder.addString(columnInfo.completeCategoryColumnIndex, newObject.realmGet$completeCategory());
        builder.addInteger(columnInfo.totalFundBalanceColumnIndex, newObject.realmGet$totalFundBalance());
        builder.addBoolean(columnInfo.canBuyPassColumnIndex, newObject.realmGet$canBuyPass());
        builder.addBoolean(columnInfo.canBuyPassWithHeartsColumnIndex, newObject.realmGet$canBuyPassWithHearts());
        builder.addInteger(columnInfo.coinToBuyPassColumnIndex, newObject.realmGet$coinToBuyPass());
        builder.addInteger(columnInfo.coinUsedToBuyPassColumnIndex, newObject.realmGet$coinUsedToBuyPass());
        builder.addInteger(columnInfo.heartUsedToBuyPassColumnIndex, newObject.realmGet$heartUsedToBuyPass());
        builder.addInteger(columnInfo.heartToBuyPassColumnIndex, newObject.realmGet$heartToBuyPass());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the copy, so a repeated source object in the same operation maps to this same
        // row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object without building a proxy and returns the new row's object key. An id that
     * already exists throws instead of updating.
     */
    public static long insert(Realm realm, GamificationAttendanceRewards object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not written again;
        // its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GamificationAttendanceRewards.class);
        long tableNativePtr = table.getNativePtr();
        GamificationAttendanceRewardsColumnInfo columnInfo = (GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        // objKey stays NO_MATCH unless a row with this id already exists.
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key creates the row with its primary key set, and a taken key throws the
        // duplicate-key exception.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caches the key before the field writes, so the caller's map already holds this object if
        // a later write throws.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColumnIndex, objKey, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumnIndex, objKey, object.realmGet$seq(), false);
        // Null strings are skipped and not written, so the new row keeps the column's default for
        // that field.
        String categoryValue = object.realmGet$category();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, categoryValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.qtyColumnIndex, objKey, object.realmGet$qty(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColumnIndex, objKey, object.realmGet$completed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.completedOnColumnIndex, objKey, object.realmGet$completedOn(), false);
        String completeCategoryValue = object.realmGet$completeCategory();
        if (completeCategoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, completeCategoryValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumnIndex, objKey, object.realmGet$totalFundBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassColumnIndex, objKey, object.realmGet$canBuyPass(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassWithHeartsColumnIndex, objKey, object.realmGet$canBuyPassWithHearts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coinToBuyPassColumnIndex, objKey, object.realmGet$coinToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coinUsedToBuyPassColumnIndex, objKey, object.realmGet$coinUsedToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartUsedToBuyPassColumnIndex, objKey, object.realmGet$heartUsedToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartToBuyPassColumnIndex, objKey, object.realmGet$heartToBuyPass(), false);
        return objKey;
    }

    /**
     * Inserts many objects in one pass with the same duplicate-key rule as the single insert. It
     * looks up the table pointer and column keys once, outside the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GamificationAttendanceRewards.class);
        long tableNativePtr = table.getNativePtr();
        GamificationAttendanceRewardsColumnInfo columnInfo = (GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        GamificationAttendanceRewards object = null;
        while (objects.hasNext()) {
            object = (GamificationAttendanceRewards) objects.next();
            // Objects already in the cache, for example listed twice, are inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of the same realm are recorded with their existing key and not
                // written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Throws on the first object whose id already exists. Objects before it in the
                // iterator have already been inserted.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayColumnIndex, objKey, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumnIndex, objKey, object.realmGet$seq(), false);
            // As in the single insert, a null string is skipped because the row has just been
            // created.
            String categoryValue = object.realmGet$category();
            if (categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, categoryValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyColumnIndex, objKey, object.realmGet$qty(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColumnIndex, objKey, object.realmGet$completed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.completedOnColumnIndex, objKey, object.realmGet$completedOn(), false);
            String completeCategoryValue = object.realmGet$completeCategory();
            if (completeCategoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, completeCategoryValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumnIndex, objKey, object.realmGet$totalFundBalance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassColumnIndex, objKey, object.realmGet$canBuyPass(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassWithHeartsColumnIndex, objKey, object.realmGet$canBuyPassWithHearts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coinToBuyPassColumnIndex, objKey, object.realmGet$coinToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coinUsedToBuyPassColumnIndex, objKey, object.realmGet$coinUsedToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartUsedToBuyPassColumnIndex, objKey, object.realmGet$heartUsedToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartToBuyPassColumnIndex, objKey, object.realmGet$heartToBuyPass(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of raising an error. The
     * object key of the written row is returned.
     */
    public static long insertOrUpdate(Realm realm, GamificationAttendanceRewards object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GamificationAttendanceRewards.class);
        long tableNativePtr = table.getNativePtr();
        GamificationAttendanceRewardsColumnInfo columnInfo = (GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is reused and all its columns are
        // rewritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColumnIndex, objKey, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumnIndex, objKey, object.realmGet$seq(), false);
        String categoryValue = object.realmGet$category();
        // Unlike insert, null is written explicitly, because the reused row may still hold an
        // older non-null string.
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.qtyColumnIndex, objKey, object.realmGet$qty(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColumnIndex, objKey, object.realmGet$completed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.completedOnColumnIndex, objKey, object.realmGet$completedOn(), false);
        // completeCategory is cleared the same way, so a null in the object replaces the stored
        // text.
        String completeCategoryValue = object.realmGet$completeCategory();
        if (completeCategoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, completeCategoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumnIndex, objKey, object.realmGet$totalFundBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassColumnIndex, objKey, object.realmGet$canBuyPass(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassWithHeartsColumnIndex, objKey, object.realmGet$canBuyPassWithHearts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coinToBuyPassColumnIndex, objKey, object.realmGet$coinToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coinUsedToBuyPassColumnIndex, objKey, object.realmGet$coinUsedToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartUsedToBuyPassColumnIndex, objKey, object.realmGet$heartUsedToBuyPass(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartToBuyPassColumnIndex, objKey, object.realmGet$heartToBuyPass(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same reuse-or-create rule and the same explicit
     * null writes to every object of the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GamificationAttendanceRewards.class);
        long tableNativePtr = table.getNativePtr();
        GamificationAttendanceRewardsColumnInfo columnInfo = (GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(GamificationAttendanceRewards.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        GamificationAttendanceRewards object = null;
        while (objects.hasNext()) {
            object = (GamificationAttendanceRewards) objects.next();
            // Skips objects already handled in this call, so an object listed twice is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from a realm with the same path are recorded with their existing
                // key and not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Either creates the row or reuses the matching one; no duplicate check is needed
            // here.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayColumnIndex, objKey, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumnIndex, objKey, object.realmGet$seq(), false);
            // Writes null explicitly so the reused rows do not keep stale category text.
            String categoryValue = object.realmGet$category();
            if (categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, categoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.qtyColumnIndex, objKey, object.realmGet$qty(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColumnIndex, objKey, object.realmGet$completed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.completedOnColumnIndex, objKey, object.realmGet$completedOn(), false);
            String completeCategoryValue = object.realmGet$completeCategory();
            if (completeCategoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, completeCategoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completeCategoryColumnIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumnIndex, objKey, object.realmGet$totalFundBalance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassColumnIndex, objKey, object.realmGet$canBuyPass(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canBuyPassWithHeartsColumnIndex, objKey, object.realmGet$canBuyPassWithHearts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coinToBuyPassColumnIndex, objKey, object.realmGet$coinToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coinUsedToBuyPassColumnIndex, objKey, object.realmGet$coinUsedToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartUsedToBuyPassColumnIndex, objKey, object.realmGet$heartUsedToBuyPass(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heartToBuyPassColumnIndex, objKey, object.realmGet$heartToBuyPass(), false);
        }
    }

    /**
     * Copies a managed object into a plain, unmanaged instance. The cache shares a copy between
     * repeated references, and depth limits how far the copy goes.
     */
    public static GamificationAttendanceRewards createDetachedCopy(GamificationAttendanceRewards realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example, with
        // maxDepth 0 only a call at depth 0 gets a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Filled either by a new instance or by a cached one reached again at a shallower depth.
        GamificationAttendanceRewards unmanagedObject;
        // A new copy is cached before its fields are set, so a reference back to this object
        // during the copy would find it.
        if (cachedObject == null) {
            // If not cached, create a new object
            unmanagedObject = new GamificationAttendanceRewards();
            // Put the new object into cache before setting any values
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If cached, check if we should update the object
            if (currentDepth < cachedObject.minDepth) {
                // Cached at a greater depth - update it and lower its depth
                unmanagedObject = (GamificationAttendanceRewards) cachedObject.object;
                // Seen before at depth 2 and now reached at depth 1, the cached copy is refilled
                // and its minDepth lowered to 1, so a later visit at depth 1 or deeper returns it
                // as is.
                cachedObject.minDepth = currentDepth;
            } else {
                // No need to update - return the cached object
                return (GamificationAttendanceRewards) cachedObject.object;
            }
        }
        // Now update all fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Plain field copies, since this model has no links or lists. The unmanaged setters just
        // assign values.
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$qty(realmObject.realmGet$qty());
        unmanagedObject.realmSet$completed(realmObject.realmGet$completed());
        unmanagedObject.realmSet$completedOn(realmObject.realmGet$completedOn());
        unmanagedObject.realmSet$completeCategory(realmObject.realmGet$completeCategory());
        unmanagedObject.realmSet$totalFundBalance(realmObject.realmGet$totalFundBalance());
        unmanagedObject.realmSet$canBuyPass(realmObject.realmGet$canBuyPass());
        unmanagedObject.realmSet$canBuyPassWithHearts(realmObject.realmGet$canBuyPassWithHearts());
        unmanagedObject.realmSet$coinToBuyPass(realmObject.realmGet$coinToBuyPass());
        unmanagedObject.realmSet$coinUsedToBuyPass(realmObject.realmGet$coinUsedToBuyPass());
        unmanagedObject.realmSet$heartUsedToBuyPass(realmObject.realmGet$heartUsedToBuyPass());
        unmanagedObject.realmSet$heartToBuyPass(realmObject.realmGet$heartToBuyPass());

        // The returned object has no link to the row, so later changes to either one do not affect
        // the other.
        return unmanagedObject;
    }

    // Writes all fields of newObject onto the existing row of realmObject.
    static GamificationAttendanceRewards update(Realm realm, GamificationAttendanceRewardsColumnInfo columnInfo, GamificationAttendanceRewards realmObject, GamificationAttendanceRewards newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Puts every field of newObject, including the unchanged id, into one builder, then writes
        // them together onto the row with that primary key.
        Table table = realm.getTable(GamificationAttendanceRewards.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.dayColumnIndex, newObject.realmGet$day());
        builder.addInteger(columnInfo.seqColumnIndex, newObject.realmGet$seq());
        builder.addString(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.addInteger(columnInfo.qtyColumnIndex, newObject.realmGet$qty());
        builder.addBoolean(columnInfo.completedColumnIndex, newObject.realmGet$completed());
        builder.addInteger(columnInfo.completedOnColumnIndex, newObject.realmGet$completedOn());
        builder.addString(columnInfo.completeCategoryColumnIndex, newObject.realmGet$completeCategory());
        builder.addInteger(columnInfo.totalFundBalanceColumnIndex, newObject.realmGet$totalFundBalance());
        builder.addBoolean(columnInfo.canBuyPassColumnIndex, newObject.realmGet$canBuyPass());
        builder.addBoolean(columnInfo.canBuyPassWithHeartsColumnIndex, newObject.realmGet$canBuyPassWithHearts());
        builder.addInteger(columnInfo.coinToBuyPassColumnIndex, newObject.realmGet$coinToBuyPass());
        builder.addInteger(columnInfo.coinUsedToBuyPassColumnIndex, newObject.realmGet$coinUsedToBuyPass());
        builder.addInteger(columnInfo.heartUsedToBuyPassColumnIndex, newObject.realmGet$heartUsedToBuyPass());
        builder.addInteger(columnInfo.heartToBuyPassColumnIndex, newObject.realmGet$heartToBuyPass());

        // Applies the collected values to the existing top-level row. Since id is among them, the
        // row is located by that key.
        builder.updateExistingTopLevelObject();
        // Returns the proxy found by copyOrUpdate, which now shows the new values.
        return realmObject;
    }

    /**
     * Lists every field as {name:value} in schema order. For example it starts
     * "GamificationAttendanceRewards = proxy[{id:a1},{day:3}" and ends with "]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, so printing a deleted object or one from a closed realm returns
        // this text instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GamificationAttendanceRewards = proxy[");
        stringBuilder.append("{id:");
        // Null strings are printed as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty:");
        stringBuilder.append(realmGet$qty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedOn:");
        stringBuilder.append(realmGet$completedOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completeCategory:");
        stringBuilder.append(realmGet$completeCategory() != null ? realmGet$completeCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFundBalance:");
        stringBuilder.append(realmGet$totalFundBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBuyPass:");
        stringBuilder.append(realmGet$canBuyPass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBuyPassWithHearts:");
        stringBuilder.append(realmGet$canBuyPassWithHearts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coinToBuyPass:");
        stringBuilder.append(realmGet$coinToBuyPass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coinUsedToBuyPass:");
        stringBuilder.append(realmGet$coinUsedToBuyPass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartUsedToBuyPass:");
        stringBuilder.append(realmGet$heartUsedToBuyPass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartToBuyPass:");
        stringBuilder.append(realmGet$heartToBuyPass());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers such as copyOrUpdate and insert access to the realm and row behind a
     * proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from realm path, table name and object key, so it agrees with equals, which
     * compares the same three values along with more checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 mixing. Each part is added as result = 31 * result + part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half. A key of 5 contributes 5,
        // while 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point to the same row of the same
     * realm file, at the same version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an unmanaged GamificationAttendanceRewards
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy aGamificationAttendanceRewards = (com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGamificationAttendanceRewards.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares paths in a null-safe way, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row at different versions, for example two frozen snapshots, are not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGamificationAttendanceRewards.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check, so rows at the same key but in another table or file
        // were already rejected above.
        if (proxyState.getRow$realm().getObjectKey() != aGamificationAttendanceRewards.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each of the fifteen columns of this table. The proxies and static
     * helpers index rows with these keys instead of looking up names.
     */
    static final class GamificationAttendanceRewardsColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long dayColumnIndex;
        long seqColumnIndex;
        long categoryColumnIndex;
        long qtyColumnIndex;
        long completedColumnIndex;
        long completedOnColumnIndex;
        long completeCategoryColumnIndex;
        long totalFundBalanceColumnIndex;
        long canBuyPassColumnIndex;
        long canBuyPassWithHeartsColumnIndex;
        long coinToBuyPassColumnIndex;
        long coinUsedToBuyPassColumnIndex;
        long heartUsedToBuyPassColumnIndex;
        long heartToBuyPassColumnIndex;

        /**
         * Resolves every key by name from the given schema, so the keys follow the actual table
         * layout.
         */
        GamificationAttendanceRewardsColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 matches the number of columns registered below.
            super(15);
            // Looks up the schema by the same table name used by the schema builder and
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GamificationAttendanceRewards");
            // The name is passed twice, once as the field name and once as the column name, and
            // the two are the same here for every column.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dayColumnIndex = addColumnDetails("day", "day", objectSchemaInfo);
            this.seqColumnIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.categoryColumnIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.qtyColumnIndex = addColumnDetails("qty", "qty", objectSchemaInfo);
            this.completedColumnIndex = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.completedOnColumnIndex = addColumnDetails("completedOn", "completedOn", objectSchemaInfo);
            this.completeCategoryColumnIndex = addColumnDetails("completeCategory", "completeCategory", objectSchemaInfo);
            this.totalFundBalanceColumnIndex = addColumnDetails("totalFundBalance", "totalFundBalance", objectSchemaInfo);
            this.canBuyPassColumnIndex = addColumnDetails("canBuyPass", "canBuyPass", objectSchemaInfo);
            this.canBuyPassWithHeartsColumnIndex = addColumnDetails("canBuyPassWithHearts", "canBuyPassWithHearts", objectSchemaInfo);
            this.coinToBuyPassColumnIndex = addColumnDetails("coinToBuyPass", "coinToBuyPass", objectSchemaInfo);
            this.coinUsedToBuyPassColumnIndex = addColumnDetails("coinUsedToBuyPass", "coinUsedToBuyPass", objectSchemaInfo);
            this.heartUsedToBuyPassColumnIndex = addColumnDetails("heartUsedToBuyPass", "heartUsedToBuyPass", objectSchemaInfo);
            this.heartToBuyPassColumnIndex = addColumnDetails("heartToBuyPass", "heartToBuyPass", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. A new column added to the class must also be
         * copied here, or dst keeps its stale key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GamificationAttendanceRewardsColumnInfo src = (GamificationAttendanceRewardsColumnInfo) rawSrc;
            final GamificationAttendanceRewardsColumnInfo dst = (GamificationAttendanceRewardsColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.dayColumnIndex = src.dayColumnIndex;
            dst.seqColumnIndex = src.seqColumnIndex;
            dst.categoryColumnIndex = src.categoryColumnIndex;
            dst.qtyColumnIndex = src.qtyColumnIndex;
            dst.completedColumnIndex = src.completedColumnIndex;
            dst.completedOnColumnIndex = src.completedOnColumnIndex;
            dst.completeCategoryColumnIndex = src.completeCategoryColumnIndex;
            dst.totalFundBalanceColumnIndex = src.totalFundBalanceColumnIndex;
            dst.canBuyPassColumnIndex = src.canBuyPassColumnIndex;
            dst.canBuyPassWithHeartsColumnIndex = src.canBuyPassWithHeartsColumnIndex;
            dst.coinToBuyPassColumnIndex = src.coinToBuyPassColumnIndex;
            dst.coinUsedToBuyPassColumnIndex = src.coinUsedToBuyPassColumnIndex;
            dst.heartUsedToBuyPassColumnIndex = src.heartUsedToBuyPassColumnIndex;
            dst.heartToBuyPassColumnIndex = src.heartToBuyPassColumnIndex;
        }
    }
}
