/*
 * Backs the SoJob model with a Realm table: each proxy instance is bound to one table row, and
 * each realmGet$/realmSet$ accessor reads or writes one column of that row through the column keys
 * held in SoJobColumnInfo. The proxy's two instance fields, proxyState and columnInfo, are filled
 * by realm$injectObjectContext from the BaseRealm object context. For that reason the static
 * factories here set that context before calling the constructor and clear it afterwards. Other
 * static methods describe the expected schema, import objects from JSONObject or JsonReader input,
 * and copy unmanaged objects in through copy, copyOrUpdate and update. Still others write straight
 * to native tables with insert and insertOrUpdate, or build unmanaged snapshots with
 * createDetachedCopy. The integer seq column is the primary key, and every import path looks a row
 * up by seq before deciding whether to create it, reject it or overwrite it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * The proxy subclasses the model, so code holding a SoJob reference transparently gets row-backed
 * accessors when the object is managed.
 */
public class com_lorsatix_alive_models_SoJobRealmProxy extends com.lorsatix.alive.models.SoJob
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the 19 persisted SoJob properties, resolved once
     * from the schema so that accessors address columns by key rather than by name on every call.
     */
    static final class SoJobColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the key returned by addColumnDetails for the property with the
         * same stem. The accessors, copy, update, insert and insertOrUpdate all index rows with
         * these keys, so a new property needs a field here, a line in the constructor and a line
         * in copy.
         */
        long seqColumn;
        long iconColumn;
        long titleColumn;
        long contentColumn;
        long statusColumn;
        long createdByColumn;
        long createdDateColumn;
        long updatedByColumn;
        long updatedDateColumn;
        long rankColumn;
        long jobIdColumn;
        long departmentColumn;
        long hiringManagerColumn;
        long isFavouriteColumn;
        long isMyJobColumn;
        long isRecommendColumn;
        long briefColumn;
        long readinessIndexColumn;
        long jobAppStatusColumn;

        /**
         * Resolves every column key from the SoJob object schema of the given schema info. The
         * names passed here must match the ones registered in createExpectedObjectSchemaInfo, or
         * the column cannot be found.
         */
        SoJobColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the superclass equals the number of addColumnDetails calls below
            // and the property count given to the schema builder, so the three must change
            // together.
            super(19);
            // The class name looked up here is the same literal that getSimpleClassName,
            // ClassNameHelper and the schema builder use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoJob");
            // The same name goes in as both arguments, so for every property here the Java field
            // name and the stored column name are identical.
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.iconColumn = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColumn = addColumnDetails("content", "content", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdDateColumn = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedDateColumn = addColumnDetails("updatedDate", "updatedDate", objectSchemaInfo);
            this.rankColumn = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.jobIdColumn = addColumnDetails("jobId", "jobId", objectSchemaInfo);
            this.departmentColumn = addColumnDetails("department", "department", objectSchemaInfo);
            this.hiringManagerColumn = addColumnDetails("hiringManager", "hiringManager", objectSchemaInfo);
            this.isFavouriteColumn = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.isMyJobColumn = addColumnDetails("isMyJob", "isMyJob", objectSchemaInfo);
            this.isRecommendColumn = addColumnDetails("isRecommend", "isRecommend", objectSchemaInfo);
            this.briefColumn = addColumnDetails("brief", "brief", objectSchemaInfo);
            this.readinessIndexColumn = addColumnDetails("readinessIndex", "readinessIndex", objectSchemaInfo);
            this.jobAppStatusColumn = addColumnDetails("jobAppStatus", "jobAppStatus", objectSchemaInfo);
        }

        /**
         * Overwrites each column key in dst with the matching key from src. Both arguments are
         * cast to SoJobColumnInfo, so passing any other ColumnInfo subclass fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SoJobColumnInfo srcInfo = (SoJobColumnInfo) src;
            final SoJobColumnInfo dstInfo = (SoJobColumnInfo) dst;
            // Every one of the 19 key fields is copied; a key field added without a line here
            // would keep its old value in dst.
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.iconColumn = srcInfo.iconColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.contentColumn = srcInfo.contentColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.createdByColumn = srcInfo.createdByColumn;
            dstInfo.createdDateColumn = srcInfo.createdDateColumn;
            dstInfo.updatedByColumn = srcInfo.updatedByColumn;
            dstInfo.updatedDateColumn = srcInfo.updatedDateColumn;
            dstInfo.rankColumn = srcInfo.rankColumn;
            dstInfo.jobIdColumn = srcInfo.jobIdColumn;
            dstInfo.departmentColumn = srcInfo.departmentColumn;
            dstInfo.hiringManagerColumn = srcInfo.hiringManagerColumn;
            dstInfo.isFavouriteColumn = srcInfo.isFavouriteColumn;
            dstInfo.isMyJobColumn = srcInfo.isMyJobColumn;
            dstInfo.isRecommendColumn = srcInfo.isRecommendColumn;
            dstInfo.briefColumn = srcInfo.briefColumn;
            dstInfo.readinessIndexColumn = srcInfo.readinessIndexColumn;
            dstInfo.jobAppStatusColumn = srcInfo.jobAppStatusColumn;
        }
    }

    /**
     * Passed as the first argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy reads from. This field is set only in
     * realm$injectObjectContext, and every accessor relies on it.
     */
    private SoJobColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row, and tracks whether construction is still under way.
     * It is null until realm$injectObjectContext runs, and the accessors dereference it without
     * checking.
     */
    private ProxyState<com.lorsatix.alive.models.SoJob> proxyState;

    /**
     * The body dereferences proxyState directly, so proxyState must already have been set through
     * realm$injectObjectContext by the time it runs. Every factory below fills the object context
     * before its new call so that injection has a row to read. Marking construction finished
     * switches the setters from their construction branch to their normal branch.
     */
    com_lorsatix_alive_models_SoJobRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
     * currently stored in BaseRealm.objectContext.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call leaves the first binding in place, so this
        // method can never move a proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with a SoJobColumnInfo, which holds for every
        // objectContext.set call in this class.
        this.columnInfo = (SoJobColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is created for each proxy and then filled from that same context, so
        // realm, row and flags all describe the binding the caller set up.
        this.proxyState = new ProxyState<com.lorsatix.alive.models.SoJob>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The column stores a long, and the cast narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        // Calls f() on the owning realm before touching the row; every accessor in this class
        // takes the same first step once construction is over.
        proxyState.getRealm$realm().f();
        // Values written through this class always come from an int, so the narrowing cast gives
        // them back intact. For example, a stored 42 is returned as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * Protects seq from change once the object is managed. Because construction-time writes return
     * early, the key supplied when the row was created is the one the row keeps.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it can only be changed up until the object is persisted.
        proxyState.getRealm$realm().f();
        // The exception is raised for every value, including the one already stored, so even
        // rewriting the same key on a managed object fails.
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null, since icon is a nullable column.
     */
    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.iconColumn);
    }

    /**
     * Writes take one of two paths. While the proxy is under construction, the write is dropped
     * unless the context allowed default values; otherwise it goes through the table with the
     * row's object key and true as the last argument. After construction, f() is called on the
     * realm and the value is written through the row.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // With this flag false, assignments made while the object is being built are ignored,
            // so the row keeps the values it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // icon is nullable, so null is stored as a real null rather than rejected.
                row.getTable().setNull(columnInfo.iconColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColumn, row.getObjectKey(), value, true);
            return;
        }
        // This is the normal path for a managed object after construction has finished.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColumn);
            return;
        }
        // A non-null value is written as is; an empty string is stored as an empty string, not as
        // null.
        proxyState.getRow$realm().setString(columnInfo.iconColumn, value);
    }

    /**
     * Reads title from its string column. The result is null when null was stored, for example
     * after insertOrUpdate copied a null title from its source.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Uses the same two-path pattern as realmSet$icon, applied to the title column. A null value
     * clears the column in either path.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the null write goes through the table and object key rather
                // than the row.
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    /**
     * Reads content from its nullable string column; null comes back as null.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.contentColumn);
    }

    /**
     * Uses the same construction and managed paths as the other string setters. Null becomes
     * setNull, and any other string replaces the stored one.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColumn, value);
    }

    /**
     * status is a required integer column, so there is no null case. The long read back is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Takes a primitive int, so unlike the string setters this one has no null branch. setLong
     * widens the value to long.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A construction-time write goes through the table only when default values are
            // accepted; otherwise status keeps its created value.
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        // Overwrites the stored status. Any int fits, since the column holds longs.
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    /**
     * Reads createdBy from its nullable string column.
     */
    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.createdByColumn);
    }

    /**
     * A null createdBy is stored as null in both paths; a non-null value replaces the stored
     * string.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }

    /**
     * Stored and returned as a long with no narrowing, so the (long) cast has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdDate() {
        proxyState.getRealm$realm().f();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdDateColumn);
    }

    /**
     * Takes a primitive long, so there is no null branch. A construction-time write is dropped
     * unless default values are accepted.
     */
    @Override
    public void realmSet$createdDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        // Writes the full 64-bit value; nothing is truncated, unlike the int fields read back
        // through narrowing.
        proxyState.getRow$realm().setLong(columnInfo.createdDateColumn, value);
    }

    /**
     * Reads updatedBy from its nullable string column.
     */
    @Override
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.updatedByColumn);
    }

    /**
     * Applies the same nullable-string write pattern to updatedBy.
     */
    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedByColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedByColumn, value);
    }

    /**
     * Returns the stored long unchanged; the column is required, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedDate() {
        proxyState.getRealm$realm().f();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedDateColumn);
    }

    /**
     * Primitive long setter for updatedDate. The construction branch honours the default-value
     * flag before writing.
     */
    @Override
    public void realmSet$updatedDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.updatedDateColumn, value);
    }

    /**
     * rank is a nullable string column, and null is returned as null.
     */
    @Override
    public String realmGet$rank() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.rankColumn);
    }

    /**
     * Stores rank as a string or as null. No numeric check is made on the value.
     */
    @Override
    public void realmSet$rank(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rankColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rankColumn, value);
    }

    /**
     * jobId is a nullable string and not the primary key. No path in this class rejects two rows
     * with the same jobId.
     */
    @Override
    public String realmGet$jobId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.jobIdColumn);
    }

    /**
     * Writes jobId through the nullable-string pattern. Lookups elsewhere use seq, not this field.
     */
    @Override
    public void realmSet$jobId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.jobIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobIdColumn, value);
    }

    /**
     * Reads department from its nullable string column.
     */
    @Override
    public String realmGet$department() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.departmentColumn);
    }

    /**
     * Null clears department; any other string replaces it.
     */
    @Override
    public void realmSet$department(String value) {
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentColumn, value);
    }

    /**
     * Reads hiringManager from its nullable string column.
     */
    @Override
    public String realmGet$hiringManager() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.hiringManagerColumn);
    }

    /**
     * Uses the same two-path nullable write as the other string setters.
     */
    @Override
    public void realmSet$hiringManager(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hiringManagerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hiringManagerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hiringManagerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hiringManagerColumn, value);
    }

    /**
     * Checks isNull first because the column is nullable and getBoolean returns a primitive. A
     * null column therefore yields null rather than false.
     */
    @Override
    public Boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isFavouriteColumn)) {
            return null;
        }
        // The primitive result is boxed to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteColumn);
    }

    /**
     * Accepts Boolean so that null can be stored. A non-null value is unboxed for setBoolean.
     */
    @Override
    public void realmSet$isFavourite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFavouriteColumn, row.getObjectKey(), true);
                return;
            }
            // During construction, the unboxed value is written through the table with the row's
            // object key.
            row.getTable().setBoolean(columnInfo.isFavouriteColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFavouriteColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteColumn, value);
    }

    /**
     * Like isFavourite, returns null for a null column instead of defaulting to false.
     */
    @Override
    public Boolean realmGet$isMyJob() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isMyJobColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyJobColumn);
    }

    /**
     * Uses the nullable Boolean write for isMyJob: null becomes setNull, and true or false is
     * unboxed.
     */
    @Override
    public void realmSet$isMyJob(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMyJobColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMyJobColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMyJobColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMyJobColumn, value);
    }

    /**
     * Returns null, true or false; the null check must precede getBoolean to keep the three states
     * apart.
     */
    @Override
    public Boolean realmGet$isRecommend() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isRecommendColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecommendColumn);
    }

    /**
     * Uses the same nullable Boolean handling as isFavourite and isMyJob, applied to isRecommend.
     */
    @Override
    public void realmSet$isRecommend(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRecommendColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isRecommendColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRecommendColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isRecommendColumn, value);
    }

    /**
     * Reads brief from its nullable string column.
     */
    @Override
    public String realmGet$brief() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.briefColumn);
    }

    /**
     * Null clears brief in both the construction path and the managed path.
     */
    @Override
    public void realmSet$brief(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.briefColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.briefColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.briefColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.briefColumn, value);
    }

    /**
     * readinessIndex is a required double column, so there is no null check and the stored double
     * is returned as is.
     */
    @Override
    public double realmGet$readinessIndex() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getDouble(columnInfo.readinessIndexColumn);
    }

    /**
     * Takes a primitive double, so no null branch exists. A construction-time write is dropped
     * unless default values are accepted.
     */
    @Override
    public void realmSet$readinessIndex(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.readinessIndexColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setDouble(columnInfo.readinessIndexColumn, value);
    }

    /**
     * jobAppStatus is stored as a long in a required integer column and narrowed to int here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$jobAppStatus() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobAppStatusColumn);
    }

    /**
     * Primitive int setter, with no null branch; setLong widens the value.
     */
    @Override
    public void realmSet$jobAppStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jobAppStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.jobAppStatusColumn, value);
    }

    /**
     * Exposes the binding so that static helpers such as copyOrUpdate, insert and insertOrUpdate
     * can inspect another object's realm and row. The result is null if injection never ran.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, in a realm
     * with the same path, at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the check uses getClass, a plain SoJob holding identical values never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_lorsatix_alive_models_SoJobRealmProxy anSoJob = (com_lorsatix_alive_models_SoJobRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = anSoJob.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison handles null: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different realm versions make otherwise matching rows unequal, so a proxy read before a
        // commit and one read after it do not compare equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = anSoJob.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same way as the path, with a null on both sides counting
        // as a match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != anSoJob.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key. These are the parts of equals that do not depend
     * on version or frozen state, so equal proxies always hash alike. Proxies that differ only in
     * version or frozen state share a hash yet are unequal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked example with both strings null and object key 5: 17 becomes 31*17=527, then
        // 31*527=16337, then 31*16337+5=506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones before the int cast. For a key of 5
        // the high half is zero, so 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a single line of the form SoJob = proxy[{seq:1},{icon:null},...] that lists all 19
     * properties in schema order.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An object that is no longer valid, for example after its row was removed, is reported
        // without any access to the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoJob = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        // Nullable fields print the word null. Each getter is called twice, once for the test and
        // once for the append.
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedDate:");
        stringBuilder.append(realmGet$updatedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank() != null ? realmGet$rank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobId:");
        stringBuilder.append(realmGet$jobId() != null ? realmGet$jobId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hiringManager:");
        stringBuilder.append(realmGet$hiringManager() != null ? realmGet$hiringManager() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavourite:");
        // Boolean fields print true, false or null, depending on the three-state getter.
        stringBuilder.append(realmGet$isFavourite() != null ? realmGet$isFavourite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyJob:");
        stringBuilder.append(realmGet$isMyJob() != null ? realmGet$isMyJob() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecommend:");
        stringBuilder.append(realmGet$isRecommend() != null ? realmGet$isRecommend() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brief:");
        stringBuilder.append(realmGet$brief() != null ? realmGet$brief() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readinessIndex:");
        stringBuilder.append(realmGet$readinessIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobAppStatus:");
        stringBuilder.append(realmGet$jobAppStatus());
        stringBuilder.append("}");
        // Closes the bracket opened by the proxy[ prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the table this proxy expects: class SoJob, with 19 as the persisted count and 0 as
     * the last count. Each property receives its name, its RealmFieldType and three boolean flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SoJob", false, 19, 0);
        // seq is the only property whose first flag is true, which matches its use as the key
        // column in findFirstLong and createRowWithPrimaryKey elsewhere in this class.
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, true, false, true);
        // For every String and Boolean property the last flag is false, and for every int, long
        // and double property it is true. That split matches which setters accept null and which
        // JSON paths throw on null.
        builder.addPersistedProperty(NO_ALIAS, "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.STRING, false, false, false);
        // Both the int fields and the long date fields are stored as INTEGER, which is why the int
        // getters narrow from long.
        builder.addPersistedProperty(NO_ALIAS, "createdDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rank", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jobId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hiringManager", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isFavourite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isMyJob", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isRecommend", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "brief", RealmFieldType.STRING, false, false, false);
        // readinessIndex is the only DOUBLE property.
        builder.addPersistedProperty(NO_ALIAS, "readinessIndex", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "jobAppStatus", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class initialization; the same instance is
     * returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema. A new object is built on every call.
     */
    public static SoJobColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SoJobColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name that the column lookup and the schema builder use.
     */
    public static String getSimpleClassName() {
        return "SoJob";
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the name passed to getObjectSchemaInfo and to the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "SoJob";
    }

    /**
     * Creates or updates a managed SoJob from a JSONObject. With update set, an existing row with
     * the same seq is reused; otherwise a new row is created. Only keys present in the JSON are
     * then written.
     */
    public static com.lorsatix.alive.models.SoJob createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new objects are created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        com.lorsatix.alive.models.SoJob obj = null;
        if (update) {
            Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
            // Reads the primary-key column from the realm's own column info, not from a value
            // passed in.
            long pkColumnIndex = ((SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class)).seqColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. Without a
            // usable seq, the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("seq")) {
                // getLong is used for the lookup while creation below uses getInt. For a seq of
                // 42, both give 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the duration of the constructor and cleared in
                // finally, so a constructor that fails cannot leave a stale row in the shared
                // context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_SoJobRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This point is reached when update is false or no row matched. The new row is created
        // with the key handed to createObjectInternal, since realmSet$seq ignores writes during
        // construction.
        if (obj == null) {
            // Example: with update true and no seq key at all, the lookup is skipped, obj stays
            // null and this check throws.
            if (!json.has("seq")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
            if (json.isNull("seq")) {
                // An explicit JSON null for seq is passed on as a null primary key.
                obj = realm.createObjectInternal(com.lorsatix.alive.models.SoJob.class, null, true, excludeFields);
            } else {
                // getInt throws JSONException when seq is neither a number nor a numeric string.
                obj = realm.createObjectInternal(com.lorsatix.alive.models.SoJob.class, json.getInt("seq"), true, excludeFields);
            }
        }

        // Each property is written only if its key is present, so absent keys leave the row's
        // current or created value in place. Present nulls are written as null for nullable
        // fields.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                obj.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        // status is required: an explicit null is rejected with IllegalArgumentException, and an
        // absent key is simply skipped.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // org.json's getInt also accepts a numeric string, so "3" and 3 both store 3.
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        // createdDate is required, so null throws while a missing key leaves the value as it was.
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdDate' to null.");
            } else {
                // getLong keeps the full 64-bit value for the date column.
                obj.realmSet$createdDate((long) json.getLong("createdDate"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                obj.realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        // The same required-field rule applies to updatedDate.
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedDate' to null.");
            } else {
                obj.realmSet$updatedDate((long) json.getLong("updatedDate"));
            }
        }
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                obj.realmSet$rank(null);
            } else {
                obj.realmSet$rank((String) json.getString("rank"));
            }
        }
        if (json.has("jobId")) {
            if (json.isNull("jobId")) {
                obj.realmSet$jobId(null);
            } else {
                obj.realmSet$jobId((String) json.getString("jobId"));
            }
        }
        if (json.has("department")) {
            if (json.isNull("department")) {
                obj.realmSet$department(null);
            } else {
                obj.realmSet$department((String) json.getString("department"));
            }
        }
        if (json.has("hiringManager")) {
            if (json.isNull("hiringManager")) {
                obj.realmSet$hiringManager(null);
            } else {
                obj.realmSet$hiringManager((String) json.getString("hiringManager"));
            }
        }
        // isFavourite is nullable, so a JSON null clears it. org.json's getBoolean also accepts
        // the strings "true" and "false" in any letter case.
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                obj.realmSet$isFavourite(null);
            } else {
                obj.realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        if (json.has("isMyJob")) {
            if (json.isNull("isMyJob")) {
                obj.realmSet$isMyJob(null);
            } else {
                obj.realmSet$isMyJob((boolean) json.getBoolean("isMyJob"));
            }
        }
        if (json.has("isRecommend")) {
            if (json.isNull("isRecommend")) {
                obj.realmSet$isRecommend(null);
            } else {
                obj.realmSet$isRecommend((boolean) json.getBoolean("isRecommend"));
            }
        }
        if (json.has("brief")) {
            if (json.isNull("brief")) {
                obj.realmSet$brief(null);
            } else {
                obj.realmSet$brief((String) json.getString("brief"));
            }
        }
        // readinessIndex is required. getDouble accepts any JSON number, or a numeric string, for
        // it.
        if (json.has("readinessIndex")) {
            if (json.isNull("readinessIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readinessIndex' to null.");
            } else {
                obj.realmSet$readinessIndex((double) json.getDouble("readinessIndex"));
            }
        }
        // jobAppStatus is required. An exception thrown here comes after earlier fields were
        // already written to obj.
        if (json.has("jobAppStatus")) {
            if (json.isNull("jobAppStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jobAppStatus' to null.");
            } else {
                obj.realmSet$jobAppStatus((int) json.getInt("jobAppStatus"));
            }
        }
        // Returns the managed object; fields missing from the JSON keep whatever the row already
        // had.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SoJob, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same seq is overwritten rather than
     * duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.lorsatix.alive.models.SoJob createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain SoJob, not a proxy, so these realmSet$ calls reach the model's own
        // setters and nothing touches the realm until the final copy.
        final com.lorsatix.alive.models.SoJob obj = new com.lorsatix.alive.models.SoJob();
        reader.beginObject();
        // Records whether seq appeared, because the key can come at any position in the stream.
        boolean hasSeq = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // The null token is consumed before the throw. Unlike the JSONObject path, which
                // passes an explicit null on, this path does not accept null for seq.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    // nextInt fails when the number is not integral or does not fit an int. A JSON
                    // string that holds an integer is accepted.
                    obj.realmSet$seq((int) reader.nextInt());
                }
                hasSeq = true;
            } else if (name.equals("icon")) {
                // Nullable strings take a JSON null by consuming the token and storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    obj.realmSet$icon((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                // A null status throws; a number is read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    obj.realmSet$createdBy((String) reader.nextString());
                }
            } else if (name.equals("createdDate")) {
                // createdDate is read with nextLong, so values beyond the int range are kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdDate' to null.");
                } else {
                    obj.realmSet$createdDate((long) reader.nextLong());
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    obj.realmSet$updatedBy((String) reader.nextString());
                }
            } else if (name.equals("updatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedDate' to null.");
                } else {
                    obj.realmSet$updatedDate((long) reader.nextLong());
                }
            } else if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rank(null);
                } else {
                    obj.realmSet$rank((String) reader.nextString());
                }
            } else if (name.equals("jobId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$jobId(null);
                } else {
                    obj.realmSet$jobId((String) reader.nextString());
                }
            } else if (name.equals("department")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$department(null);
                } else {
                    obj.realmSet$department((String) reader.nextString());
                }
            } else if (name.equals("hiringManager")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hiringManager(null);
                } else {
                    obj.realmSet$hiringManager((String) reader.nextString());
                }
            } else if (name.equals("isFavourite")) {
                // Nullable Boolean fields accept a JSON null; otherwise nextBoolean requires a
                // literal true or false.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isFavourite(null);
                } else {
                    obj.realmSet$isFavourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMyJob")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isMyJob(null);
                } else {
                    obj.realmSet$isMyJob((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRecommend(null);
                } else {
                    obj.realmSet$isRecommend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("brief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brief(null);
                } else {
                    obj.realmSet$brief((String) reader.nextString());
                }
            } else if (name.equals("readinessIndex")) {
                // readinessIndex is required; nextDouble reads any JSON number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readinessIndex' to null.");
                } else {
                    obj.realmSet$readinessIndex((double) reader.nextDouble());
                }
            } else if (name.equals("jobAppStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jobAppStatus' to null.");
                } else {
                    obj.realmSet$jobAppStatus((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check runs only after the whole object has been read, so a missing seq
        // is reported only at the end.
        if (!hasSeq) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // Stores the unmanaged object and returns the managed instance that copyToRealmOrUpdate
        // gives back.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, constructing the proxy
     * and clearing the context. Default values are not accepted and no fields are excluded.
     */
    static com_lorsatix_alive_models_SoJobRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class), false, Collections.<String> emptyList());
        io.realm.com_lorsatix_alive_models_SoJobRealmProxy obj = new io.realm.com_lorsatix_alive_models_SoJobRealmProxy();
        // Clearing right after construction keeps the row from leaking into a later proxy built on
        // the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings a SoJob into this realm. An object already managed here is returned as is; otherwise,
     * with update set and a row matching seq, that row is overwritten through update, and in every
     * other case a new row is created through copy.
     */
    public static com.lorsatix.alive.models.SoJob copyOrUpdate(Realm realm, SoJobColumnInfo columnInfo, com.lorsatix.alive.models.SoJob object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects always fall through to the copy logic, even when they belong to this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Compares the b values of the two realms and rejects the object with
                // IllegalArgumentException when they differ.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned unchanged,
                // and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during the current operation,
        // so a source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.SoJob) cachedRealmObject;
        }

        com.lorsatix.alive.models.SoJob realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this seq.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
            long pkColumnIndex = columnInfo.seqColumn;
            // Finds the existing row by seq. With update false this lookup never runs, and copy is
            // always used.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$seq());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_SoJobRealmProxy();
                    // The proxy is cached before update runs, so a later lookup of the same source
                    // reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and seq 7 already stored, update overwrites that row; with seq
        // 7 absent, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 19 values of newObject and returns a proxy for it; a cached
     * proxy for the same source is returned instead when one exists.
     */
    public static com.lorsatix.alive.models.SoJob copy(Realm realm, SoJobColumnInfo columnInfo, com.lorsatix.alive.models.SoJob newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.SoJob) cachedRealmObject;
        }

        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        // Every one of the 19 columns is added, so the new row takes all of its values from
        // newObject.
        builder.addString(columnInfo.iconColumn, newObject.realmGet$icon());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentColumn, newObject.realmGet$content());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.createdDateColumn, newObject.realmGet$createdDate());
        builder.addString(columnInfo.updatedByColumn, newObject.realmGet$updatedBy());
        builder.addInteger(columnInfo.updatedDateColumn, newObject.realmGet$updatedDate());
        builder.addString(columnInfo.rankColumn, newObject.realmGet$rank());
        builder.addString(columnInfo.jobIdColumn, newObject.realmGet$jobId());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.hiringManagerColumn, newObject.realmGet$hiringManager());
        builder.addBoolean(columnInfo.isFavouriteColumn, newObject.realmGet$isFavourite());
        builder.addBoolean(columnInfo.isMyJobColumn, newObject.realmGet$isMyJob());
        builder.addBoolean(columnInfo.isRecommendColumn, newObject.realmGet$isRecommend());
        builder.addString(columnInfo.briefColumn, newObject.realmGet$brief());
        builder.addDouble(columnInfo.readinessIndexColumn, newObject.realmGet$readinessIndex());
        builder.addInteger(columnInfo.jobAppStatusColumn, newObject.realmGet$jobAppStatus());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyFromRow, which sets and clears the object context
        // itself.
        com_lorsatix_alive_models_SoJobRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        // Caching the source object makes a repeated copy of it in the same operation return this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one SoJob straight into the native table and returns its row key. A row that already
     * has the same seq is an error, not a target for overwriting.
     */
    public static long insert(Realm realm, com.lorsatix.alive.models.SoJob object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from a realm with the same path is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        long tableNativePtr = table.getNativePtr();
        SoJobColumnInfo columnInfo = (SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = Table.NO_MATCH;
        if (((Integer) object.realmGet$seq()) != null) {
            // Looks for a row whose seq matches before deciding whether to create one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match, so a new row is created with seq as its primary key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        } else {
            // An existing row with this seq makes insert fail instead of overwriting it; in row
            // handling, this is where insert differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(object.realmGet$seq());
        }
        // The key is cached before the fields are written, so the cache holds the row key as soon
        // as the row exists.
        cache.put(object, rowIndex);
        String realmGet$icon = object.realmGet$icon();
        // A null string is skipped rather than written, so the freshly created row keeps its own
        // value for that column.
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        }
        // Required columns are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowIndex, object.realmGet$createdDate(), false);
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowIndex, realmGet$updatedBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowIndex, object.realmGet$updatedDate(), false);
        String realmGet$rank = object.realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
        }
        String realmGet$jobId = object.realmGet$jobId();
        if (realmGet$jobId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdColumn, rowIndex, realmGet$jobId, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        }
        String realmGet$hiringManager = object.realmGet$hiringManager();
        if (realmGet$hiringManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, realmGet$hiringManager, false);
        }
        Boolean realmGet$isFavourite = object.realmGet$isFavourite();
        // A null Boolean is skipped in the same way as a null string.
        if (realmGet$isFavourite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, realmGet$isFavourite, false);
        }
        Boolean realmGet$isMyJob = object.realmGet$isMyJob();
        if (realmGet$isMyJob != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, realmGet$isMyJob, false);
        }
        Boolean realmGet$isRecommend = object.realmGet$isRecommend();
        if (realmGet$isRecommend != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, realmGet$isRecommend, false);
        }
        String realmGet$brief = object.realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefColumn, rowIndex, realmGet$brief, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.readinessIndexColumn, rowIndex, object.realmGet$readinessIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jobAppStatusColumn, rowIndex, object.realmGet$jobAppStatus(), false);
        // Returns the key of the row just created and filled.
        return rowIndex;
    }

    /**
     * Uses the same per-object logic as the single insert, but resolves table, column info and key
     * column once for the whole batch and returns nothing. Callers read the row keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        long tableNativePtr = table.getNativePtr();
        SoJobColumnInfo columnInfo = (SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class);
        long pkColumnIndex = columnInfo.seqColumn;
        com.lorsatix.alive.models.SoJob object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.SoJob) objects.next();
            // Objects already in cache, including ones met earlier in this batch, are skipped, so
            // a repeated reference is written once and does not trip the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is only recorded with its own key before
                        // the loop moves on.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((Integer) object.realmGet$seq()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                } else {
                    // A second distinct object whose seq is already in the table, including one
                    // inserted earlier in this batch, throws and ends the loop. This method does
                    // not undo rows written by earlier iterations.
                    Table.throwDuplicatePrimaryKeyException(object.realmGet$seq());
                }
                // The row key is cached right after the row is created, before its fields are
                // written.
                cache.put(object, rowIndex);
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
                }
                // Required columns are written for every object, regardless of value.
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
                String realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowIndex, object.realmGet$createdDate(), false);
                String realmGet$updatedBy = object.realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowIndex, realmGet$updatedBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowIndex, object.realmGet$updatedDate(), false);
                String realmGet$rank = object.realmGet$rank();
                if (realmGet$rank != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
                }
                String realmGet$jobId = object.realmGet$jobId();
                if (realmGet$jobId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIdColumn, rowIndex, realmGet$jobId, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                }
                String realmGet$hiringManager = object.realmGet$hiringManager();
                if (realmGet$hiringManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, realmGet$hiringManager, false);
                }
                Boolean realmGet$isFavourite = object.realmGet$isFavourite();
                if (realmGet$isFavourite != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, realmGet$isFavourite, false);
                }
                Boolean realmGet$isMyJob = object.realmGet$isMyJob();
                if (realmGet$isMyJob != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, realmGet$isMyJob, false);
                }
                Boolean realmGet$isRecommend = object.realmGet$isRecommend();
                if (realmGet$isRecommend != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, realmGet$isRecommend, false);
                }
                String realmGet$brief = object.realmGet$brief();
                if (realmGet$brief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefColumn, rowIndex, realmGet$brief, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.readinessIndexColumn, rowIndex, object.realmGet$readinessIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jobAppStatusColumn, rowIndex, object.realmGet$jobAppStatus(), false);
            }
        }
    }

    /**
     * Writes one SoJob straight into the native table, reusing the row with the same seq when
     * there is one, and returns the row key.
     */
    public static long insertOrUpdate(Realm realm, com.lorsatix.alive.models.SoJob object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        long tableNativePtr = table.getNativePtr();
        SoJobColumnInfo columnInfo = (SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = Table.NO_MATCH;
        if (((Integer) object.realmGet$seq()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        // Unlike insert, a matching row is reused and overwritten instead of raising an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Integer) object.realmGet$seq()));
        }
        // The cache records the row key whether the row was found or newly created.
        cache.put(object, rowIndex);
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
        } else {
            // A null value is written as an explicit null, so a field that is null on the source
            // clears any value left from an earlier write to the same row.
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColumn, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
        }
        // Required columns are always overwritten with the source's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowIndex, object.realmGet$createdDate(), false);
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowIndex, object.realmGet$updatedDate(), false);
        String realmGet$rank = object.realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankColumn, rowIndex, false);
        }
        String realmGet$jobId = object.realmGet$jobId();
        if (realmGet$jobId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdColumn, rowIndex, realmGet$jobId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobIdColumn, rowIndex, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
        }
        String realmGet$hiringManager = object.realmGet$hiringManager();
        if (realmGet$hiringManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, realmGet$hiringManager, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, false);
        }
        Boolean realmGet$isFavourite = object.realmGet$isFavourite();
        if (realmGet$isFavourite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, realmGet$isFavourite, false);
        } else {
            // A null Boolean likewise clears the stored flag instead of leaving the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, false);
        }
        Boolean realmGet$isMyJob = object.realmGet$isMyJob();
        if (realmGet$isMyJob != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, realmGet$isMyJob, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, false);
        }
        Boolean realmGet$isRecommend = object.realmGet$isRecommend();
        if (realmGet$isRecommend != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, realmGet$isRecommend, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, false);
        }
        String realmGet$brief = object.realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefColumn, rowIndex, realmGet$brief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.briefColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.readinessIndexColumn, rowIndex, object.realmGet$readinessIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jobAppStatusColumn, rowIndex, object.realmGet$jobAppStatus(), false);
        // Returns the key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves table, column info and key column once, then
     * creates or overwrites a row for each object not already in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        long tableNativePtr = table.getNativePtr();
        SoJobColumnInfo columnInfo = (SoJobColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoJob.class);
        long pkColumnIndex = columnInfo.seqColumn;
        com.lorsatix.alive.models.SoJob object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.SoJob) objects.next();
            // An object that appears twice in the iterator is processed only once, because the
            // first pass puts it in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already managed by this realm are recorded with their own key
                        // and not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((Integer) object.realmGet$seq()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row with this seq exists, so one is created; otherwise the found row is
                    // overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                }
                cache.put(object, rowIndex);
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
                } else {
                    // As in the single-object form, nulls are written explicitly so that stale
                    // values are cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconColumn, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
                }
                // Required values are written on every pass, whether the row is new or reused.
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
                String realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowIndex, object.realmGet$createdDate(), false);
                String realmGet$updatedBy = object.realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowIndex, realmGet$updatedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowIndex, object.realmGet$updatedDate(), false);
                String realmGet$rank = object.realmGet$rank();
                if (realmGet$rank != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankColumn, rowIndex, false);
                }
                String realmGet$jobId = object.realmGet$jobId();
                if (realmGet$jobId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIdColumn, rowIndex, realmGet$jobId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jobIdColumn, rowIndex, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
                }
                String realmGet$hiringManager = object.realmGet$hiringManager();
                if (realmGet$hiringManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, realmGet$hiringManager, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hiringManagerColumn, rowIndex, false);
                }
                Boolean realmGet$isFavourite = object.realmGet$isFavourite();
                if (realmGet$isFavourite != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, realmGet$isFavourite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFavouriteColumn, rowIndex, false);
                }
                Boolean realmGet$isMyJob = object.realmGet$isMyJob();
                if (realmGet$isMyJob != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, realmGet$isMyJob, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMyJobColumn, rowIndex, false);
                }
                Boolean realmGet$isRecommend = object.realmGet$isRecommend();
                if (realmGet$isRecommend != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, realmGet$isRecommend, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendColumn, rowIndex, false);
                }
                String realmGet$brief = object.realmGet$brief();
                if (realmGet$brief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefColumn, rowIndex, realmGet$brief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.briefColumn, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.readinessIndexColumn, rowIndex, object.realmGet$readinessIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jobAppStatusColumn, rowIndex, object.realmGet$jobAppStatus(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SoJob holding the same values as realmObject. The depth arguments and
     * the shared cache limit how deep a copy goes and let each source be copied only once.
     */
    public static com.lorsatix.alive.models.SoJob createDetachedCopy(com.lorsatix.alive.models.SoJob realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies while a call at depth 1 returns null.
        // A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorsatix.alive.models.SoJob standaloneObject;
        // The first time a source is met, a new plain SoJob is created and cached with the current
        // depth.
        if (cachedObject == null) {
            standaloneObject = new com.lorsatix.alive.models.SoJob();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first met at depth 2 and met again at depth 3 is returned as
                // cached. Met again at depth 1, it is refilled below and its recorded depth
                // becomes 1.
                return (com.lorsatix.alive.models.SoJob)cachedObject.object;
            }
            standaloneObject = (com.lorsatix.alive.models.SoJob)cachedObject.object;
            // Lowering minDepth records the shallowest depth at which this source has been copied.
            cachedObject.minDepth = currentDepth;
        }
        // standaloneObject is a plain SoJob, so realmSet$seq here is the model's own setter, not
        // the proxy's, and it does not throw.
        standaloneObject.realmSet$seq(realmObject.realmGet$seq());
        standaloneObject.realmSet$icon(realmObject.realmGet$icon());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$content(realmObject.realmGet$content());
        standaloneObject.realmSet$status(realmObject.realmGet$status());
        standaloneObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        standaloneObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        standaloneObject.realmSet$updatedBy(realmObject.realmGet$updatedBy());
        standaloneObject.realmSet$updatedDate(realmObject.realmGet$updatedDate());
        standaloneObject.realmSet$rank(realmObject.realmGet$rank());
        standaloneObject.realmSet$jobId(realmObject.realmGet$jobId());
        standaloneObject.realmSet$department(realmObject.realmGet$department());
        standaloneObject.realmSet$hiringManager(realmObject.realmGet$hiringManager());
        // Boolean values, null included, pass through unchanged, so the three-state fields keep
        // their null.
        standaloneObject.realmSet$isFavourite(realmObject.realmGet$isFavourite());
        standaloneObject.realmSet$isMyJob(realmObject.realmGet$isMyJob());
        standaloneObject.realmSet$isRecommend(realmObject.realmGet$isRecommend());
        standaloneObject.realmSet$brief(realmObject.realmGet$brief());
        standaloneObject.realmSet$readinessIndex(realmObject.realmGet$readinessIndex());
        standaloneObject.realmSet$jobAppStatus(realmObject.realmGet$jobAppStatus());
        // The returned object has no row behind it; changing it does not affect the realm.
        return standaloneObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject and
     * returns realmObject itself, not a new proxy.
     */
    static com.lorsatix.alive.models.SoJob update(Realm realm, SoJobColumnInfo columnInfo, com.lorsatix.alive.models.SoJob realmObject, com.lorsatix.alive.models.SoJob newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoJob.class);
        // The builder collects all 19 values, seq included, before a single write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.iconColumn, newObject.realmGet$icon());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentColumn, newObject.realmGet$content());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.createdDateColumn, newObject.realmGet$createdDate());
        builder.addString(columnInfo.updatedByColumn, newObject.realmGet$updatedBy());
        builder.addInteger(columnInfo.updatedDateColumn, newObject.realmGet$updatedDate());
        builder.addString(columnInfo.rankColumn, newObject.realmGet$rank());
        builder.addString(columnInfo.jobIdColumn, newObject.realmGet$jobId());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.hiringManagerColumn, newObject.realmGet$hiringManager());
        builder.addBoolean(columnInfo.isFavouriteColumn, newObject.realmGet$isFavourite());
        builder.addBoolean(columnInfo.isMyJobColumn, newObject.realmGet$isMyJob());
        builder.addBoolean(columnInfo.isRecommendColumn, newObject.realmGet$isRecommend());
        builder.addString(columnInfo.briefColumn, newObject.realmGet$brief());
        builder.addDouble(columnInfo.readinessIndexColumn, newObject.realmGet$readinessIndex());
        builder.addInteger(columnInfo.jobAppStatusColumn, newObject.realmGet$jobAppStatus());

        // Writes the collected values into an existing object rather than creating a row as
        // createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        // The caller receives the same proxy that copyOrUpdate cached for this source.
        return realmObject;
    }
}
