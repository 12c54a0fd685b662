/*
 * Maps the SoWorkPlace model onto a row of a Realm table. Its accessors read and write the native
 * row through ProxyState and a per-schema SoWorkPlaceColumnInfo of column keys instead of Java
 * fields. A proxy can only be built while the thread-local BaseRealm object context holds a realm,
 * row and column info; realm$injectObjectContext copies those in, and each caller here clears the
 * context again afterwards. Static helpers declare the expected table shape, create or update rows
 * from a JSONObject or a streamed JsonReader, copy unmanaged objects in (copyOrUpdate, copy,
 * update), write rows straight to the native table (insert, insertOrUpdate), and copy managed rows
 * back out. The string seq is the primary key: every create path looks it up first, and the seq
 * setter refuses changes once construction ends.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoWorkPlace;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorsatix_alive_models_SoWorkPlaceRealmProxy extends SoWorkPlace
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the sixteen persisted properties, looked up by name
     * in the live schema. Every getter, setter and static writer in this class addresses columns
     * only through these keys, so the property names used here must stay the same as those
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class SoWorkPlaceColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the static lookups hand it to findFirstString or
         * findFirstNull to find an existing row by seq.
         */
        long seqColumn;
        long companyColumn;
        long departmentColumn;
        long designationColumn;
        long startMonthColumn;
        long endMonthColumn;
        long startDateStrColumn;
        long endDateStrColumn;
        long durationStrColumn;
        long startYearColumn;
        long endYearColumn;
        long isCctrRoleColumn;
        long isEditableColumn;
        long isCurrentColumn;
        long startDateColumn;
        long endDateColumn;

        /**
         * Reads the "SoWorkPlace" entry of the given schema and records one key per property. The
         * 16 passed to the parent is the property count and matches the sixteen addColumnDetails
         * calls below. Each call passes the same name twice, as the Java field name and as the
         * stored property name.
         */
        SoWorkPlaceColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoWorkPlace");
            this.seqColumn = this.addColumnDetails("seq", "seq", objectSchemaInfo);
            this.companyColumn = this.addColumnDetails("company", "company", objectSchemaInfo);
            this.departmentColumn = this.addColumnDetails("department", "department", objectSchemaInfo);
            this.designationColumn = this.addColumnDetails("designation", "designation", objectSchemaInfo);
            this.startMonthColumn = this.addColumnDetails("startMonth", "startMonth", objectSchemaInfo);
            this.endMonthColumn = this.addColumnDetails("endMonth", "endMonth", objectSchemaInfo);
            this.startDateStrColumn = this.addColumnDetails("startDateStr", "startDateStr", objectSchemaInfo);
            this.endDateStrColumn = this.addColumnDetails("endDateStr", "endDateStr", objectSchemaInfo);
            this.durationStrColumn = this.addColumnDetails("durationStr", "durationStr", objectSchemaInfo);
            this.startYearColumn = this.addColumnDetails("startYear", "startYear", objectSchemaInfo);
            this.endYearColumn = this.addColumnDetails("endYear", "endYear", objectSchemaInfo);
            this.isCctrRoleColumn = this.addColumnDetails("isCctrRole", "isCctrRole", objectSchemaInfo);
            this.isEditableColumn = this.addColumnDetails("isEditable", "isEditable", objectSchemaInfo);
            this.isCurrentColumn = this.addColumnDetails("isCurrent", "isCurrent", objectSchemaInfo);
            this.startDateColumn = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColumn = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SoWorkPlaceColumnInfo srcInfo = (SoWorkPlaceColumnInfo) src;
            final SoWorkPlaceColumnInfo dstInfo = (SoWorkPlaceColumnInfo) dst;
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.companyColumn = srcInfo.companyColumn;
            dstInfo.departmentColumn = srcInfo.departmentColumn;
            dstInfo.designationColumn = srcInfo.designationColumn;
            dstInfo.startMonthColumn = srcInfo.startMonthColumn;
            dstInfo.endMonthColumn = srcInfo.endMonthColumn;
            dstInfo.startDateStrColumn = srcInfo.startDateStrColumn;
            dstInfo.endDateStrColumn = srcInfo.endDateStrColumn;
            dstInfo.durationStrColumn = srcInfo.durationStrColumn;
            dstInfo.startYearColumn = srcInfo.startYearColumn;
            dstInfo.endYearColumn = srcInfo.endYearColumn;
            dstInfo.isCctrRoleColumn = srcInfo.isCctrRoleColumn;
            dstInfo.isEditableColumn = srcInfo.isEditableColumn;
            dstInfo.isCurrentColumn = srcInfo.isCurrentColumn;
            dstInfo.startDateColumn = srcInfo.startDateColumn;
            dstInfo.endDateColumn = srcInfo.endDateColumn;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call below, for the class and for each
     * property alike.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; every caller of getExpectedObjectSchemaInfo receives this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of this instance's realm, taken from the object context. It is null until
     * realm$injectObjectContext has run, and every accessor dereferences it.
     */
    private SoWorkPlaceColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row. It also carries the construction flag and the
     * default-value options that every setter consults before writing.
     */
    private ProxyState<SoWorkPlace> proxyState;

    /**
     * Dereferences proxyState directly, so realm$injectObjectContext must already have filled it
     * in from the thread's object context before this body runs. Marking construction finished
     * switches the setters from default-value mode to normal writes and makes realmSet$seq throw
     * from then on.
     */
    com_lorsatix_alive_models_SoWorkPlaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the realm and row from the first call, so the
        // binding cannot be replaced once it is set.
        if (this.proxyState != null) {
            return;
        }
        // Reads the state that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // place in the thread-local context just before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        final Row baseRow = context.getRow();
        final SoWorkPlaceColumnInfo columnInfo = (SoWorkPlaceColumnInfo) context.getColumnInfo();
        this.columnInfo = columnInfo;
        ProxyState<SoWorkPlace> proxyState = new ProxyState<SoWorkPlace>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(baseRow);
        // These two flags decide whether values assigned while the object is being constructed are
        // written to the row. Every caller in this class sets the first one to false, so such
        // values are dropped there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$seq() {
        // checkIfValid runs before each row access so that use from a closed realm or from the
        // wrong thread fails early. After that the primary-key string is read straight from the
        // row, and a null key comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seqColumn);
    }

    /**
     * The primary key is fixed once the row exists. During construction any value, such as a field
     * initializer, is silently ignored. Afterwards every call throws RealmException, but
     * checkIfValid runs first, so a closed or wrong-thread realm reports that condition instead.
     */
    @Override
    public void realmSet$seq(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        // Same read pattern as the other string getters: validity check, then a direct row read. A
        // null cell returns null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyColumn);
    }

    @Override
    public void realmSet$company(String value) {
        // Two modes, shared by every nullable setter below. Under construction, a value is written
        // only if default values are accepted, and it goes through the table with a trailing true
        // that flags the write as a default. Otherwise it goes through the row after a validity
        // check. In both modes a null becomes setNull instead of setString, so the column can be
        // cleared.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, any value the model assigns during construction is
            // dropped, and the row keeps what it already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Only checked after construction; a Java null clears the cell, so later reads of company
        // return null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$department() {
        // Reads the department string column; a null cell returns null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departmentColumn);
    }

    @Override
    public void realmSet$department(String value) {
        // Follows the company setter: during construction it writes only when defaults are
        // accepted, flagged as a default; afterwards it writes through the row, and null clears
        // the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$designation() {
        // Reads the designation string column after the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.designationColumn);
    }

    @Override
    public void realmSet$designation(String value) {
        // Same two-mode write as the other nullable strings; a null value clears the cell rather
        // than storing an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designationColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.designationColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designationColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.designationColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startMonth() {
        // Reads the startMonth string column; the column is optional, so null is a valid result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startMonthColumn);
    }

    @Override
    public void realmSet$startMonth(String value) {
        // Nullable string setter in the same pattern: default-mode writes go through the table
        // with the default flag, and normal writes go through the row after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startMonthColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startMonthColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startMonthColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startMonthColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endMonth() {
        // Reads the endMonth string column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endMonthColumn);
    }

    @Override
    public void realmSet$endMonth(String value) {
        // Writes endMonth with the same rules as startMonth; null is stored as a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endMonthColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endMonthColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endMonthColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endMonthColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDateStr() {
        // Returns the stored startDateStr text exactly as written; nothing here parses it or ties
        // it to the startDate column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateStrColumn);
    }

    @Override
    public void realmSet$startDateStr(String value) {
        // Updates only the text column. startDate is a separate column and is not changed by this
        // call, so keeping the two consistent is left to the caller.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateStrColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateStrColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDateStr() {
        // Returns the stored endDateStr text; like startDateStr, it is independent of the endDate
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateStrColumn);
    }

    @Override
    public void realmSet$endDateStr(String value) {
        // Same two-mode nullable write, affecting only the endDateStr column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateStrColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateStrColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$durationStr() {
        // Reads the durationStr column as stored. No value is computed from the start and end
        // columns here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationStrColumn);
    }

    @Override
    public void realmSet$durationStr(String value) {
        // Stores the given text as is; nothing recalculates durationStr when the dates or years
        // change.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationStrColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationStrColumn, value);
    }

    @Override
    public int realmGet$startYear() {
        // The column stores a long, and the cast to int keeps only its low 32 bits. That is exact
        // for any value written through realmSet$startYear, because that setter widens an int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startYearColumn);
    }

    @Override
    public void realmSet$startYear(int value) {
        // Required integer column, so there is no null branch. The int is widened to long for
        // storage; for example 42 is stored as 42L.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, the value set during construction is dropped, and the
            // row keeps what the row builder or table gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startYearColumn, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startYearColumn, (long) value);
    }

    @Override
    public int realmGet$endYear() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads endYear with the same long-to-int narrowing as startYear.
        return (int) proxyState.getRow$realm().getLong(columnInfo.endYearColumn);
    }

    @Override
    public void realmSet$endYear(int value) {
        // Required integer setter, identical in shape to startYear: under construction it writes
        // only as a flagged default, otherwise it writes through the row after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endYearColumn, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endYearColumn, (long) value);
    }

    @Override
    public boolean realmGet$isCctrRole() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads a required boolean column, so no null check is needed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCctrRoleColumn);
    }

    @Override
    public void realmSet$isCctrRole(boolean value) {
        // Boolean setter with the same construction rule; booleans have no null, so only the
        // default-value flag decides whether a write happens during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCctrRoleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCctrRoleColumn, (boolean) value);
    }

    @Override
    public boolean realmGet$isEditable() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required isEditable boolean directly from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditableColumn);
    }

    @Override
    public void realmSet$isEditable(boolean value) {
        // Under construction the value is written only as a flagged default when defaults are
        // accepted; afterwards it is a checked row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditableColumn, (boolean) value);
    }

    @Override
    public boolean realmGet$isCurrent() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required isCurrent boolean directly from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentColumn);
    }

    @Override
    public void realmSet$isCurrent(boolean value) {
        // Same boolean write rules as isCctrRole and isEditable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentColumn, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are optional, so the cell is tested for null first and null is returned
        // instead of reading a date from an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateColumn);
    }

    @Override
    public void realmSet$startDate(Date value) {
        // Nullable date setter: null clears the cell in both modes, and any other value is stored
        // as a date, through the table with the default flag during construction and through the
        // row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateColumn, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null test as startDate before reading the endDate cell.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateColumn);
    }

    @Override
    public void realmSet$endDate(Date value) {
        // Same rules as the startDate setter, applied to the endDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateColumn, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding to the static helpers. They use it to see whether an object already
        // belongs to a given realm and to read its row key.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table shape the app expects: one class holding 16 persisted properties and
        // 0 computed ones. The order, types and optionality must agree with SoWorkPlaceColumnInfo
        // and with the accessors; for instance startYear is INTEGER because its accessors use
        // getLong and setLong.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SoWorkPlace", false, 16, 0);
        // Arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.STRING, true, false, false);
        // Eight more string columns, all optional (last argument false), so null is a legal stored
        // value. seq above is the only primary key and is not required either, which is why every
        // key lookup in this class handles a null key.
        builder.addPersistedProperty(NO_ALIAS, "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "designation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "durationStr", RealmFieldType.STRING, false, false, false);
        // The two integers and three booleans are required and cannot hold null. This is why a
        // JSON null for them throws and why their accessors have no null branch.
        builder.addPersistedProperty(NO_ALIAS, "startYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endYear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCctrRole", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEditable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCurrent", RealmFieldType.BOOLEAN, false, false, true);
        // Both dates are optional, matching the isNull checks in their getters and the setNull
        // branches in their setters.
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Hands out the schema built at class load, so all callers share one object.
        return expectedObjectSchemaInfo;
    }

    public static SoWorkPlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new SoWorkPlaceColumnInfo on each call, bound to the schema passed in.
        return new SoWorkPlaceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same class name that the schema builder and ClassNameHelper use.
        return "SoWorkPlace";
    }

    public static final class ClassNameHelper {
        /**
         * Makes the stored class name available as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "SoWorkPlace";
    }

    /**
     * With update set, looks for an existing row whose seq equals the JSON value and, if one is
     * found, wraps it in a proxy so the writes below change that row. Otherwise, or without
     * update, a new row is created keyed by seq. Only keys present in the JSON are written, so
     * absent fields keep their current or default values. Example: update=true with
     * {"seq":"a1","company":null} on an existing row a1 clears company and leaves every other
     * column unchanged.
     */
    @SuppressWarnings("cast")
    public static SoWorkPlace createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is skipped when a new object is created below.
        final List<String> excludeFields = Collections.<String>emptyList();
        com_lorsatix_alive_models_SoWorkPlaceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SoWorkPlace.class);
            long pkColumnIndex = ((SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(SoWorkPlace.class)).seqColumn;
            long objKey;
            // In org.json, isNull is true both for an explicit null and for a missing key. A JSON
            // object without seq therefore searches for a row with a null key; if there is none,
            // the has check further down throws.
            if (json.isNull("seq")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("seq"));
            }
            // -1 is the not-found result of the find calls, so only a real key leads to wrapping
            // the existing row.
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the constructor call and cleared in finally. Even
                // if the constructor throws, this row is not left in the thread's context for the
                // next proxy built on this thread.
                try {
                    // The false argument refuses default values, so field initializers run by the
                    // constructor do not overwrite the existing row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SoWorkPlace.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_SoWorkPlaceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached both without update and when update found no row. A missing seq is rejected
            // here, while an explicit null seq creates a row with a null key.
            if (!json.has("seq")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
            if (json.isNull("seq")) {
                // The true argument lets values assigned during construction be stored as
                // defaults; the JSON values written afterwards replace them for every key present.
                obj = (com_lorsatix_alive_models_SoWorkPlaceRealmProxy) realm.createObjectInternal(SoWorkPlace.class, null, true, excludeFields);
            } else {
                obj = (com_lorsatix_alive_models_SoWorkPlaceRealmProxy) realm.createObjectInternal(SoWorkPlace.class, json.getString("seq"), true, excludeFields);
            }
        }

        // Nullable strings follow three cases: a present null clears the column, a present value
        // overwrites it, and an absent key leaves it untouched. The same rule is applied to each
        // string field below.
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                // getString also turns a non-string JSON value into text, so a number such as 7 is
                // stored as "7".
                obj.realmSet$company((String) json.getString("company"));
            }
        }
        // Same three-case rule for department.
        if (json.has("department")) {
            if (json.isNull("department")) {
                obj.realmSet$department(null);
            } else {
                obj.realmSet$department((String) json.getString("department"));
            }
        }
        // Same three-case rule for designation.
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                obj.realmSet$designation(null);
            } else {
                obj.realmSet$designation((String) json.getString("designation"));
            }
        }
        // Same three-case rule for startMonth; the value is stored as text and is not validated
        // here.
        if (json.has("startMonth")) {
            if (json.isNull("startMonth")) {
                obj.realmSet$startMonth(null);
            } else {
                obj.realmSet$startMonth((String) json.getString("startMonth"));
            }
        }
        // Same three-case rule for endMonth.
        if (json.has("endMonth")) {
            if (json.isNull("endMonth")) {
                obj.realmSet$endMonth(null);
            } else {
                obj.realmSet$endMonth((String) json.getString("endMonth"));
            }
        }
        // Same three-case rule for startDateStr; only this text column changes, not startDate.
        if (json.has("startDateStr")) {
            if (json.isNull("startDateStr")) {
                obj.realmSet$startDateStr(null);
            } else {
                obj.realmSet$startDateStr((String) json.getString("startDateStr"));
            }
        }
        // Same three-case rule for endDateStr.
        if (json.has("endDateStr")) {
            if (json.isNull("endDateStr")) {
                obj.realmSet$endDateStr(null);
            } else {
                obj.realmSet$endDateStr((String) json.getString("endDateStr"));
            }
        }
        // Same three-case rule for durationStr.
        if (json.has("durationStr")) {
            if (json.isNull("durationStr")) {
                obj.realmSet$durationStr(null);
            } else {
                obj.realmSet$durationStr((String) json.getString("durationStr"));
            }
        }
        // Required ints reject a JSON null with IllegalArgumentException rather than storing it.
        // Columns written earlier in this method are already set when that happens.
        if (json.has("startYear")) {
            if (json.isNull("startYear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startYear' to null.");
            }
            // org.json's getInt also accepts numbers given as strings and drops any fraction, so
            // "12" and 12.9 both store 12.
            obj.realmSet$startYear((int) json.getInt("startYear"));
        }
        // Same required-int rule for endYear: present null throws, absent leaves the column as is.
        if (json.has("endYear")) {
            if (json.isNull("endYear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endYear' to null.");
            }
            obj.realmSet$endYear((int) json.getInt("endYear"));
        }
        // Required booleans reject JSON null. getBoolean in org.json also accepts the strings
        // "true" and "false" in any letter case.
        if (json.has("isCctrRole")) {
            if (json.isNull("isCctrRole")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCctrRole' to null.");
            }
            obj.realmSet$isCctrRole((boolean) json.getBoolean("isCctrRole"));
        }
        // Same required-boolean rule for isEditable.
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
            }
            obj.realmSet$isEditable((boolean) json.getBoolean("isEditable"));
        }
        // Same required-boolean rule for isCurrent.
        if (json.has("isCurrent")) {
            if (json.isNull("isCurrent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrent' to null.");
            }
            obj.realmSet$isCurrent((boolean) json.getBoolean("isCurrent"));
        }
        // A present null clears startDate. A string value is parsed by JsonUtils.stringToDate, and
        // anything else is read with getLong as milliseconds since the epoch; for example 0 stores
        // the epoch instant itself.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    obj.realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        // Same three forms for endDate: null, a date string parsed by JsonUtils, or a millisecond
        // number.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    obj.realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        // Returns the managed proxy. With update it may be a pre-existing row rather than a new
        // one.
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain, unmanaged SoWorkPlace first, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same seq is overwritten rather than
     * rejected. A parse error or a rejected null throws before the realm is touched at all.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SoWorkPlace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SoWorkPlace obj = new SoWorkPlace();
        reader.beginObject();
        // Set when the seq name appears, even if its value is null; the check after endObject
        // needs only the key to be present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // peek chooses between reading the string and consuming the null token. skipValue
                // is needed in the null branch so the reader moves past the value before the next
                // nextName.
                if (reader.peek() != JsonToken.NULL) {
                    // Here seq is set on a plain SoWorkPlace, not on a proxy, so the throwing
                    // realmSet$seq of this class does not apply.
                    obj.realmSet$seq((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seq(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("company")) {
                // Nullable string read: the value is stored when present, and a null token is
                // consumed then stored as null. The same pattern repeats for each string field
                // below.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$company(null);
                }
            } else if (name.equals("department")) {
                // Same read for department.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$department((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$department(null);
                }
            } else if (name.equals("designation")) {
                // Same read for designation.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$designation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$designation(null);
                }
            } else if (name.equals("startMonth")) {
                // Same read for startMonth.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startMonth(null);
                }
            } else if (name.equals("endMonth")) {
                // Same read for endMonth.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endMonth(null);
                }
            } else if (name.equals("startDateStr")) {
                // Same read for startDateStr.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDateStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDateStr(null);
                }
            } else if (name.equals("endDateStr")) {
                // Same read for endDateStr.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endDateStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endDateStr(null);
                }
            } else if (name.equals("durationStr")) {
                // Same read for durationStr.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$durationStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$durationStr(null);
                }
            } else if (name.equals("startYear")) {
                // JsonReader.nextInt throws NumberFormatException for a value that is not a whole
                // int, for example 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startYear((int) reader.nextInt());
                } else {
                    // The null token is consumed first, then the required field is rejected before
                    // anything reaches the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startYear' to null.");
                }
            } else if (name.equals("endYear")) {
                // Same required-int handling for endYear.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endYear((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endYear' to null.");
                }
            } else if (name.equals("isCctrRole")) {
                // nextBoolean accepts only a JSON boolean token here; other token kinds make the
                // reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCctrRole((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCctrRole' to null.");
                }
            } else if (name.equals("isEditable")) {
                // Same required-boolean handling for isEditable.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEditable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
                }
            } else if (name.equals("isCurrent")) {
                // Same required-boolean handling for isCurrent.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCurrent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrent' to null.");
                }
            } else if (name.equals("startDate")) {
                // Three forms: null clears, a number is taken as epoch milliseconds, and anything
                // else is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored. For example -5 is consumed but leaves
                    // startDate as it already was on the plain object.
                    if (timestamp > -1) {
                        obj.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                // Same three forms and the same non-negative rule as startDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object has been read, so seq may appear anywhere in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // Copies into the realm keyed by seq; the caller gets the managed result, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Puts realm, row and column info into the thread's object context so the constructor's
     * injection step picks them up, then clears it. Passing false for default values means the
     * constructor's field initializers are not written over the row's stored values.
     */
    static com_lorsatix_alive_models_SoWorkPlaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SoWorkPlace.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_SoWorkPlaceRealmProxy obj = new com_lorsatix_alive_models_SoWorkPlaceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into this realm. A live proxy already in a realm at the
     * same path is returned untouched, and one owned by another thread is rejected. Frozen proxies
     * and unmanaged objects fall through to a copy. With update, the seq lookup chooses between
     * update (row exists) and copy (no row). The cache keeps one managed result per source object
     * within a single copy run.
     */
    public static SoWorkPlace copyOrUpdate(Realm realm, SoWorkPlaceColumnInfo columnInfo, SoWorkPlace object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Tested before the path comparison, so even an object from the same file is
                // rejected when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results already produced in this run; a hit
        // returns that result instead of writing again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SoWorkPlace) cachedRealmObject;
        }

        com_lorsatix_alive_models_SoWorkPlaceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SoWorkPlace.class);
            long pkColumnIndex = columnInfo.seqColumn;
            String value = object.realmGet$seq();
            long objKey;
            // A null seq searches for the row whose key is null, since the key column is optional.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // With no row for this key, the call falls back to copy, which creates one.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Builds the proxy over the found row while the context holds it; the finally
                    // below clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_SoWorkPlaceRealmProxy();
                    // Cached before update runs, so a later reference to the same source object in
                    // this run resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row.
        return (canUpdate)
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every column, seq included as the key, through one OsObjectBuilder so the row is
     * created with all its values at once. The builder receives the caller's ImportFlag set.
     */
    public static SoWorkPlace copy(Realm realm, SoWorkPlaceColumnInfo columnInfo, SoWorkPlace newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SoWorkPlace) cachedRealmObject;
        }

        Table table = realm.getTable(SoWorkPlace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.companyColumn, newObject.realmGet$company());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.designationColumn, newObject.realmGet$designation());
        builder.addString(columnInfo.startMonthColumn, newObject.realmGet$startMonth());
        builder.addString(columnInfo.endMonthColumn, newObject.realmGet$endMonth());
        builder.addString(columnInfo.startDateStrColumn, newObject.realmGet$startDateStr());
        builder.addString(columnInfo.endDateStrColumn, newObject.realmGet$endDateStr());
        builder.addString(columnInfo.durationStrColumn, newObject.realmGet$durationStr());
        builder.addInteger(columnInfo.startYearColumn, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearColumn, newObject.realmGet$endYear());
        builder.addBoolean(columnInfo.isCctrRoleColumn, newObject.realmGet$isCctrRole());
        builder.addBoolean(columnInfo.isEditableColumn, newObject.realmGet$isEditable());
        builder.addBoolean(columnInfo.isCurrentColumn, newObject.realmGet$isCurrent());
        builder.addDate(columnInfo.startDateColumn, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateColumn, newObject.realmGet$endDate());

        // Create the underlying object and cache it
        com_lorsatix_alive_models_SoWorkPlaceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached once the row exists, so a repeat of the same source object in this run returns
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without building proxies and returns the row's object
     * key. A proxy already in this realm just returns its key. Otherwise an existing row with the
     * same seq goes to throwDuplicatePrimaryKeyException, and a new row gets its nullable columns
     * set only when they are non-null, while ints and booleans are written unconditionally.
     */
    public static long insert(Realm realm, SoWorkPlace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies skip this check and are written as new rows like unmanaged objects.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SoWorkPlace.class);
        long tableNativePtr = table.getNativePtr();
        SoWorkPlaceColumnInfo columnInfo = (SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(SoWorkPlace.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex;
        String primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so one is created keyed by seq. Inserting seq "x" twice
        // therefore reaches throwDuplicatePrimaryKeyException on the second call.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written; the map tells callers which row key belongs to
        // this object.
        cache.put(object, rowIndex);
        // Skipped when null: the row was just created, so there is no earlier value to clear.
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        }
        String realmGet$designation = object.realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationColumn, rowIndex, realmGet$designation, false);
        }
        String realmGet$startMonth = object.realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColumn, rowIndex, realmGet$startMonth, false);
        }
        String realmGet$endMonth = object.realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColumn, rowIndex, realmGet$endMonth, false);
        }
        String realmGet$startDateStr = object.realmGet$startDateStr();
        if (realmGet$startDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, realmGet$startDateStr, false);
        }
        String realmGet$endDateStr = object.realmGet$endDateStr();
        if (realmGet$endDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, realmGet$endDateStr, false);
        }
        String realmGet$durationStr = object.realmGet$durationStr();
        if (realmGet$durationStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationStrColumn, rowIndex, realmGet$durationStr, false);
        }
        // The false last argument makes these ordinary writes rather than flagged defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCctrRoleColumn, rowIndex, object.realmGet$isCctrRole(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, object.realmGet$isEditable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, object.realmGet$isCurrent(), false);
        // Dates are written as their getTime() milliseconds; a null date is skipped like the
        // strings.
        java.util.Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate.getTime(), false);
        }
        java.util.Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Builds a plain SoWorkPlace from a managed one by reading every column. Returns null past
     * maxDepth or for a null input. This class holds no links, so each call copies exactly one
     * object and the depth only decides whether the copy happens.
     */
    public static SoWorkPlace createDetachedCopy(SoWorkPlace realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies, while one at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoWorkPlace unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SoWorkPlace();
            // Registered with the depth at which it was first met, for the reuse test below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the earlier copy is returned as is; for
                // example, cached at depth 1 and met at depth 2, it is reused.
                return (SoWorkPlace)cachedObject.object;
            }
            // Met at a shallower depth: the same instance is refilled below and its minDepth
            // lowered, so anyone already holding it sees the refreshed values.
            unmanagedObject = (SoWorkPlace) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain SoWorkPlace, so this calls the model's own seq setter, not
        // the throwing one of this proxy.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$company(realmObject.realmGet$company());
        unmanagedObject.realmSet$department(realmObject.realmGet$department());
        unmanagedObject.realmSet$designation(realmObject.realmGet$designation());
        unmanagedObject.realmSet$startMonth(realmObject.realmGet$startMonth());
        unmanagedObject.realmSet$endMonth(realmObject.realmGet$endMonth());
        unmanagedObject.realmSet$startDateStr(realmObject.realmGet$startDateStr());
        unmanagedObject.realmSet$endDateStr(realmObject.realmGet$endDateStr());
        unmanagedObject.realmSet$durationStr(realmObject.realmGet$durationStr());
        unmanagedObject.realmSet$startYear(realmObject.realmGet$startYear());
        unmanagedObject.realmSet$endYear(realmObject.realmGet$endYear());
        unmanagedObject.realmSet$isCctrRole(realmObject.realmGet$isCctrRole());
        unmanagedObject.realmSet$isEditable(realmObject.realmGet$isEditable());
        unmanagedObject.realmSet$isCurrent(realmObject.realmGet$isCurrent());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject through one builder call, seq
     * included, and nulls are passed on as values. It returns the proxy that copyOrUpdate made for
     * that row, which now reads the new values.
     */
    static SoWorkPlace update(Realm realm, SoWorkPlaceColumnInfo columnInfo, SoWorkPlace realmObject, SoWorkPlace newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SoWorkPlace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.companyColumn, newObject.realmGet$company());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.designationColumn, newObject.realmGet$designation());
        builder.addString(columnInfo.startMonthColumn, newObject.realmGet$startMonth());
        builder.addString(columnInfo.endMonthColumn, newObject.realmGet$endMonth());
        builder.addString(columnInfo.startDateStrColumn, newObject.realmGet$startDateStr());
        builder.addString(columnInfo.endDateStrColumn, newObject.realmGet$endDateStr());
        builder.addString(columnInfo.durationStrColumn, newObject.realmGet$durationStr());
        builder.addInteger(columnInfo.startYearColumn, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearColumn, newObject.realmGet$endYear());
        builder.addBoolean(columnInfo.isCctrRoleColumn, newObject.realmGet$isCctrRole());
        builder.addBoolean(columnInfo.isEditableColumn, newObject.realmGet$isEditable());
        builder.addBoolean(columnInfo.isCurrentColumn, newObject.realmGet$isCurrent());
        builder.addDate(columnInfo.startDateColumn, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateColumn, newObject.realmGet$endDate());
        // Only this call writes the collected values; the add calls above just stage them in the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Iterator version of insert. Objects already in the cache are skipped, proxies of this realm
     * only record their key, and every other object needs a new seq or the duplicate-key exception
     * ends the loop; rows for earlier objects are already written by then. The table pointer and
     * column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SoWorkPlace.class);
        long tableNativePtr = table.getNativePtr();
        SoWorkPlaceColumnInfo columnInfo = (SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(SoWorkPlace.class);
        long pkColumnIndex = columnInfo.seqColumn;
        SoWorkPlace object = null;
        while (objects.hasNext()) {
            object = (SoWorkPlace) objects.next();
            // The same object met twice in one batch is written only once; the second time finds
            // the cache entry.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A matching realm path means the object is already stored, so only its key is
                    // recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // New key: a row is created. Existing key: the batch stops with the duplicate-key
                // exception.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single insert, nulls are skipped because the row has just been
                // created.
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                }
                String realmGet$designation = object.realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationColumn, rowIndex, realmGet$designation, false);
                }
                String realmGet$startMonth = object.realmGet$startMonth();
                if (realmGet$startMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startMonthColumn, rowIndex, realmGet$startMonth, false);
                }
                String realmGet$endMonth = object.realmGet$endMonth();
                if (realmGet$endMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endMonthColumn, rowIndex, realmGet$endMonth, false);
                }
                String realmGet$startDateStr = object.realmGet$startDateStr();
                if (realmGet$startDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, realmGet$startDateStr, false);
                }
                String realmGet$endDateStr = object.realmGet$endDateStr();
                if (realmGet$endDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, realmGet$endDateStr, false);
                }
                String realmGet$durationStr = object.realmGet$durationStr();
                if (realmGet$durationStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationStrColumn, rowIndex, realmGet$durationStr, false);
                }
                // Required ints and booleans are written on every new row, with the false flag for
                // ordinary writes.
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCctrRoleColumn, rowIndex, object.realmGet$isCctrRole(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, object.realmGet$isEditable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, object.realmGet$isCurrent(), false);
                // Dates are stored as milliseconds when non-null, as in the single insert.
                java.util.Date realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate.getTime(), false);
                }
                java.util.Date realmGet$endDate = object.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same seq is reused instead of rejected. Every
     * nullable column is therefore written explicitly, null included, or a null field would keep
     * the old row's value. Example: a row with company "A", re-inserted with company null, ends
     * with company null.
     */
    public static long insertOrUpdate(Realm realm, SoWorkPlace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SoWorkPlace.class);
        long tableNativePtr = table.getNativePtr();
        SoWorkPlaceColumnInfo columnInfo = (SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(SoWorkPlace.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex;
        String primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The row is created only when the key is new; an existing key reuses that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded for bulk callers before the columns are written.
        cache.put(object, rowIndex);
        // The else branch clears the cell, because the row may hold a value from an earlier write.
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
        }
        String realmGet$designation = object.realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationColumn, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationColumn, rowIndex, false);
        }
        String realmGet$startMonth = object.realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColumn, rowIndex, realmGet$startMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColumn, rowIndex, false);
        }
        String realmGet$endMonth = object.realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColumn, rowIndex, realmGet$endMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColumn, rowIndex, false);
        }
        String realmGet$startDateStr = object.realmGet$startDateStr();
        if (realmGet$startDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, realmGet$startDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, false);
        }
        String realmGet$endDateStr = object.realmGet$endDateStr();
        if (realmGet$endDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, realmGet$endDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, false);
        }
        String realmGet$durationStr = object.realmGet$durationStr();
        if (realmGet$durationStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationStrColumn, rowIndex, realmGet$durationStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationStrColumn, rowIndex, false);
        }
        // Required columns are overwritten unconditionally in both the new-row and existing-row
        // cases.
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCctrRoleColumn, rowIndex, object.realmGet$isCctrRole(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, object.realmGet$isEditable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, object.realmGet$isCurrent(), false);
        // A null date clears the cell instead of being skipped, for the same reuse reason as the
        // strings.
        java.util.Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
        }
        java.util.Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator version of insertOrUpdate: cached objects are skipped, proxies of this realm record
     * their key, and every other object creates or reuses the row for its seq. The table pointer
     * and column info are fetched once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SoWorkPlace.class);
        long tableNativePtr = table.getNativePtr();
        SoWorkPlaceColumnInfo columnInfo = (SoWorkPlaceColumnInfo) realm.getSchema().getColumnInfo(SoWorkPlace.class);
        long pkColumnIndex = columnInfo.seqColumn;
        SoWorkPlace object = null;
        while (objects.hasNext()) {
            object = (SoWorkPlace) objects.next();
            // Objects already handled in this batch are not written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key is reused with no exception, unlike the bulk insert.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Each nullable column is set or explicitly cleared, so a reused row ends up with
                // exactly this object's values.
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
                }
                String realmGet$designation = object.realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationColumn, rowIndex, realmGet$designation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.designationColumn, rowIndex, false);
                }
                String realmGet$startMonth = object.realmGet$startMonth();
                if (realmGet$startMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startMonthColumn, rowIndex, realmGet$startMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColumn, rowIndex, false);
                }
                String realmGet$endMonth = object.realmGet$endMonth();
                if (realmGet$endMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endMonthColumn, rowIndex, realmGet$endMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColumn, rowIndex, false);
                }
                String realmGet$startDateStr = object.realmGet$startDateStr();
                if (realmGet$startDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, realmGet$startDateStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateStrColumn, rowIndex, false);
                }
                String realmGet$endDateStr = object.realmGet$endDateStr();
                if (realmGet$endDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, realmGet$endDateStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateStrColumn, rowIndex, false);
                }
                String realmGet$durationStr = object.realmGet$durationStr();
                if (realmGet$durationStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationStrColumn, rowIndex, realmGet$durationStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationStrColumn, rowIndex, false);
                }
                // Required columns are written unconditionally, as in the single insertOrUpdate.
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCctrRoleColumn, rowIndex, object.realmGet$isCctrRole(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, object.realmGet$isEditable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentColumn, rowIndex, object.realmGet$isCurrent(), false);
                // Dates are set or cleared, matching the string handling above.
                java.util.Date realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$startDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
                }
                java.util.Date realmGet$endDate = object.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns "Invalid object" for a deleted proxy or one whose realm is closed, instead of
     * reading its row. Otherwise it lists every field in schema order, for example SoWorkPlace =
     * proxy[{seq:a1},{company:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoWorkPlace = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("seq:");
        // Nullable getters are called twice; a null shows as the text null.
        stringBuilder.append(realmGet$seq() != null ? realmGet$seq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMonth:");
        stringBuilder.append(realmGet$startMonth() != null ? realmGet$startMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endMonth:");
        stringBuilder.append(realmGet$endMonth() != null ? realmGet$endMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateStr:");
        stringBuilder.append(realmGet$startDateStr() != null ? realmGet$startDateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateStr:");
        stringBuilder.append(realmGet$endDateStr() != null ? realmGet$endDateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationStr:");
        stringBuilder.append(realmGet$durationStr() != null ? realmGet$durationStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startYear:");
        // Required ints and booleans are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$startYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endYear:");
        stringBuilder.append(realmGet$endYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCctrRole:");
        stringBuilder.append(realmGet$isCctrRole());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditable:");
        stringBuilder.append(realmGet$isEditable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrent:");
        stringBuilder.append(realmGet$isCurrent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        // Dates are appended with Date's own toString.
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the realm path, the table name and the row key, not the field values. Two
     * proxies of one row hash alike, and the hash stays the same when columns change. It uses the
     * 17 and 31 scheme, and the long key is folded to an int by xor with its upper half; for
     * example key 5 gives 5.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table and row key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain SoWorkPlace never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_SoWorkPlaceRealmProxy aSoWorkPlace = (com_lorsatix_alive_models_SoWorkPlaceRealmProxy)o;

        BaseRealm otherRealm = aSoWorkPlace.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live proxy and a frozen one of the same row are unequal even when the version matches.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same file read at different versions, such as two frozen snapshots, are
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoWorkPlace.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely before the row keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, version and table: only the object key is left to decide.
        if (proxyState.getRow$realm().getObjectKey() != aSoWorkPlace.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
