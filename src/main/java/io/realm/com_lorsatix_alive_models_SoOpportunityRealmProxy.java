/*
 * Binds the SoOpportunity model to a Realm table: each proxy instance wraps one stored row, and
 * its realmGet$ and realmSet$ accessors read and write that row through column keys held in
 * SoOpportunityColumnInfo. A proxy is built only after BaseRealm.objectContext has been filled
 * with a Realm, a row and column info. realm$injectObjectContext copies these into proxyState, and
 * the constructor then ends the construction phase that decides how setters behave. Static helpers
 * move data in the other direction: copy, update and copyOrUpdate push an unmanaged object through
 * OsObjectBuilder, insert and insertOrUpdate write columns directly by native table pointer, and
 * two JSON readers fill objects from JSONObject or JsonReader input. Lookups in these helpers use
 * the integer primary key seq, and createDetachedCopy turns a stored object back into an unmanaged
 * SoOpportunity.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoOpportunity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclasses the model so that every accessor is served from the bound row instead of Java fields.
 * Implementing RealmObjectProxy exposes proxyState, and the static helpers below test instanceof
 * RealmObjectProxy to tell stored objects from plain ones.
 */
public class com_lorsatix_alive_models_SoOpportunityRealmProxy extends com.lorsatix.alive.models.SoOpportunity
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, resolved by name against the live schema, so
     * the accessors never look up columns by string at run time. The 22 fields match the
     * properties declared in createExpectedObjectSchemaInfo one for one.
     */
    static final class SoOpportunityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, insert, insertOrUpdate and the JSON update
         * path search this column to find an existing row.
         */
        long seqColumn;
        long rankColumn;
        long iconColumn;
        long titleColumn;
        long contentColumn;
        long statusColumn;
        long createdByColumn;
        long createdDateColumn;
        long updatedByColumn;
        long updatedDateColumn;
        long jobIdColumn;
        long departmentColumn;
        long hiringManagerColumn;
        /**
         * Key of a nullable boolean column; like the other Boolean columns, its getter must test
         * isNull before calling getBoolean.
         */
        long isFavouriteColumn;
        long isMyJobColumn;
        long isRecommendColumn;
        long briefColumn;
        long readinessIndexColumn;
        long jobAppStatusColumn;
        long isProjectColumn;
        long hasPrerequisiteColumn;
        long canApplyColumn;

        /**
         * Resolves every column key from the "SoOpportunity" object schema. addColumnDetails takes
         * the Java field name and the stored column name, which are identical for all 22
         * properties here, and returns the key kept in the matching field.
         */
        SoOpportunityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 22 equals the number of addColumnDetails calls below. Adding a property
            // means raising it together with the count passed to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(22);
            // Looks up the class by its internal name, the same string that getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME return, so the three must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoOpportunity");
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.rankColumn = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.iconColumn = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColumn = addColumnDetails("content", "content", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdDateColumn = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedDateColumn = addColumnDetails("updatedDate", "updatedDate", objectSchemaInfo);
            this.jobIdColumn = addColumnDetails("jobId", "jobId", objectSchemaInfo);
            this.departmentColumn = addColumnDetails("department", "department", objectSchemaInfo);
            this.hiringManagerColumn = addColumnDetails("hiringManager", "hiringManager", objectSchemaInfo);
            this.isFavouriteColumn = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.isMyJobColumn = addColumnDetails("isMyJob", "isMyJob", objectSchemaInfo);
            this.isRecommendColumn = addColumnDetails("isRecommend", "isRecommend", objectSchemaInfo);
            this.briefColumn = addColumnDetails("brief", "brief", objectSchemaInfo);
            this.readinessIndexColumn = addColumnDetails("readinessIndex", "readinessIndex", objectSchemaInfo);
            this.jobAppStatusColumn = addColumnDetails("jobAppStatus", "jobAppStatus", objectSchemaInfo);
            this.isProjectColumn = addColumnDetails("isProject", "isProject", objectSchemaInfo);
            this.hasPrerequisiteColumn = addColumnDetails("hasPrerequisite", "hasPrerequisite", objectSchemaInfo);
            this.canApplyColumn = addColumnDetails("canApply", "canApply", objectSchemaInfo);
        }

        /**
         * Overwrites all 22 keys of dst with those of src, which lets one ColumnInfo instance be
         * refreshed in place. Both arguments are cast to SoOpportunityColumnInfo, so passing any
         * other ColumnInfo subtype throws ClassCastException. A field added to this class must
         * also be copied here, or dst keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SoOpportunityColumnInfo srcColumnInfo = (SoOpportunityColumnInfo) src;
            final SoOpportunityColumnInfo dstColumnInfo = (SoOpportunityColumnInfo) dst;
            dstColumnInfo.seqColumn = srcColumnInfo.seqColumn;
            dstColumnInfo.rankColumn = srcColumnInfo.rankColumn;
            dstColumnInfo.iconColumn = srcColumnInfo.iconColumn;
            dstColumnInfo.titleColumn = srcColumnInfo.titleColumn;
            dstColumnInfo.contentColumn = srcColumnInfo.contentColumn;
            dstColumnInfo.statusColumn = srcColumnInfo.statusColumn;
            dstColumnInfo.createdByColumn = srcColumnInfo.createdByColumn;
            dstColumnInfo.createdDateColumn = srcColumnInfo.createdDateColumn;
            dstColumnInfo.updatedByColumn = srcColumnInfo.updatedByColumn;
            dstColumnInfo.updatedDateColumn = srcColumnInfo.updatedDateColumn;
            dstColumnInfo.jobIdColumn = srcColumnInfo.jobIdColumn;
            dstColumnInfo.departmentColumn = srcColumnInfo.departmentColumn;
            dstColumnInfo.hiringManagerColumn = srcColumnInfo.hiringManagerColumn;
            dstColumnInfo.isFavouriteColumn = srcColumnInfo.isFavouriteColumn;
            dstColumnInfo.isMyJobColumn = srcColumnInfo.isMyJobColumn;
            dstColumnInfo.isRecommendColumn = srcColumnInfo.isRecommendColumn;
            dstColumnInfo.briefColumn = srcColumnInfo.briefColumn;
            dstColumnInfo.readinessIndexColumn = srcColumnInfo.readinessIndexColumn;
            dstColumnInfo.jobAppStatusColumn = srcColumnInfo.jobAppStatusColumn;
            dstColumnInfo.isProjectColumn = srcColumnInfo.isProjectColumn;
            dstColumnInfo.hasPrerequisiteColumn = srcColumnInfo.hasPrerequisiteColumn;
            dstColumnInfo.canApplyColumn = srcColumnInfo.canApplyColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. Only realm$injectObjectContext sets it,
     * from the thread-local context, and every accessor reads it.
     */
    private SoOpportunityColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the acceptDefaultValue flag and the excluded fields for
     * this instance. It stays null until realm$injectObjectContext runs, and that null check is
     * what limits the injection to a single run.
     */
    private ProxyState<com.lorsatix.alive.models.SoOpportunity> proxyState;

    /**
     * Assumes proxyState is already non-null. Each construction site in this class first loads
     * BaseRealm.objectContext, which realm$injectObjectContext turns into proxyState, and the
     * field has no initializer that could reset it after the superclass constructor. Once
     * construction is marked finished, setters stop taking the default-value path and write
     * through the row after a validity check.
     */
    com_lorsatix_alive_models_SoOpportunityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * per-thread RealmObjectContext into a fresh ProxyState. The context must be set before the
     * proxy is constructed and cleared afterwards; copyOrUpdate and createOrUpdateUsingJsonObject
     * wrap this in try/finally.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so state captured from the first context is never replaced
        // by a later one.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy must be built on the same thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SoOpportunityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorsatix.alive.models.SoOpportunity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Stored as a 64-bit integer and narrowed to int. The values this class writes to the column
     * come from ints (realmSet$seq, json.getInt, reader.nextInt, realmGet$seq), so they survive
     * the narrowing unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        // Rejects reads on a closed Realm or from the wrong thread before touching the row; every
        // other getter begins with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * Accepts a call only during construction, and ignores it then, because the key was fixed when
     * the row was created; afterwards any call throws. createDetachedCopy calls realmSet$seq on a
     * plain SoOpportunity rather than on this proxy, so copying a key out never reaches this
     * method.
     */
    @Override
    public void realmSet$seq(int value) {
        // Returning here makes any assignment made while the proxy is still under construction
        // harmless, and the row's key stays as created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The primary key is fixed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed or cross-thread Realm the caller sees that
        // failure instead of this RealmException.
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, which can be null because rank is declared nullable in the
     * schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rank() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankColumn);
    }

    /**
     * Has two write paths. During construction it writes only when acceptDefaultValue is set,
     * going through the Table with a trailing true that records the value as a default; otherwise
     * the call is dropped. After construction it checks the Realm and writes through the row. On
     * both paths a null becomes an explicit setNull, since setString is used only for non-null
     * values.
     */
    @Override
    public void realmSet$rank(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built in this class by newProxyForRow, copyOrUpdate and the JSON update path
            // pass false for this flag, so any assignment during their construction leaves the
            // stored row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write targets the table cell at this row's object key; the
            // row-level setters are used only on the post-construction path.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rankColumn, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so a closed Realm or a call from another thread
        // fails before the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rankColumn, value);
    }

    /**
     * Reads the nullable icon column; it may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconColumn);
    }

    /**
     * Same two-path write as realmSet$rank, for the nullable icon column: defaults only while
     * under construction and accepted, a checked row write afterwards.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Same pattern as realmSet$rank for title. A null clears the column on either path, and no
     * conversion is applied to non-null strings.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColumn);
    }

    /**
     * Same pattern as realmSet$rank for content; when acceptDefaultValue is false, writes made
     * during construction are discarded.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColumn, value);
    }

    /**
     * status is a required integer column, so no null check is needed; the stored long is narrowed
     * to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Mirrors realmSet$rank but has no null branch: an int argument cannot be null, which matches
     * the required status column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColumn);
    }

    /**
     * Nullable string setter following the realmSet$rank pattern, for createdBy.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }

    /**
     * Read as long without narrowing, so the full 64-bit value comes back.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdDateColumn);
    }

    /**
     * Required long column: the same construction check as the other setters, with no null case.
     */
    @Override
    public void realmSet$createdDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColumn);
    }

    /**
     * Nullable string setter following the realmSet$rank pattern, for updatedBy.
     */
    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedByColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedByColumn, value);
    }

    /**
     * Returns the full 64-bit stored value; the column is required and is never null.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$updatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedDateColumn);
    }

    /**
     * Same required-long write as realmSet$createdDate, on the updatedDate column.
     */
    @Override
    public void realmSet$updatedDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jobId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobIdColumn);
    }

    /**
     * Nullable string setter for jobId. It follows the realmSet$rank pattern and does no
     * validation or lookup of the string.
     */
    @Override
    public void realmSet$jobId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.jobIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$department() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departmentColumn);
    }

    /**
     * Nullable string setter for department, in the realmSet$rank pattern.
     */
    @Override
    public void realmSet$department(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public String realmGet$hiringManager() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hiringManagerColumn);
    }

    /**
     * Nullable string setter for hiringManager, in the realmSet$rank pattern.
     */
    @Override
    public void realmSet$hiringManager(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hiringManagerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hiringManagerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hiringManagerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hiringManagerColumn, value);
    }

    /**
     * Nullable boolean: isNull is checked first, so a null cell comes back as null instead of
     * going through getBoolean; otherwise the primitive is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFavouriteColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteColumn);
    }

    /**
     * On both paths a null routes to setNull, and a non-null Boolean is unboxed into setBoolean.
     */
    @Override
    public void realmSet$isFavourite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFavouriteColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isFavouriteColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFavouriteColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteColumn, value);
    }

    /**
     * Returns null for a null cell and otherwise the stored boolean, as realmGet$isFavourite does.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isMyJob() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMyJobColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyJobColumn);
    }

    /**
     * Same null-aware boolean write as realmSet$isFavourite, for isMyJob.
     */
    @Override
    public void realmSet$isMyJob(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMyJobColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMyJobColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMyJobColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMyJobColumn, value);
    }

    /**
     * Three possible results: null, true or false, with null checked before the boolean read.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRecommend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isRecommendColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecommendColumn);
    }

    /**
     * Same null-aware boolean write as realmSet$isFavourite, for isRecommend.
     */
    @Override
    public void realmSet$isRecommend(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRecommendColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isRecommendColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRecommendColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isRecommendColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$brief() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.briefColumn);
    }

    /**
     * Nullable string setter for brief, in the realmSet$rank pattern.
     */
    @Override
    public void realmSet$brief(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.briefColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.briefColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.briefColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.briefColumn, value);
    }

    /**
     * readinessIndex is a required double, so it is read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$readinessIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.readinessIndexColumn);
    }

    /**
     * Required double column, so the write has no null branch; the under-construction rule matches
     * the other setters.
     */
    @Override
    public void realmSet$readinessIndex(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.readinessIndexColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.readinessIndexColumn, value);
    }

    /**
     * Required integer narrowed to int, read like status.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$jobAppStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobAppStatusColumn);
    }

    /**
     * Same int write as realmSet$status, on the jobAppStatus column.
     */
    @Override
    public void realmSet$jobAppStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jobAppStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.jobAppStatusColumn, value);
    }

    /**
     * Nullable boolean read, as with the other Boolean getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isProject() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isProjectColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProjectColumn);
    }

    /**
     * Null-aware boolean write for isProject.
     */
    @Override
    public void realmSet$isProject(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isProjectColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isProjectColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isProjectColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isProjectColumn, value);
    }

    /**
     * Nullable boolean read for hasPrerequisite.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasPrerequisite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasPrerequisiteColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPrerequisiteColumn);
    }

    /**
     * Null-aware boolean write for hasPrerequisite.
     */
    @Override
    public void realmSet$hasPrerequisite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasPrerequisiteColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasPrerequisiteColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasPrerequisiteColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasPrerequisiteColumn, value);
    }

    /**
     * Nullable boolean read for canApply.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$canApply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canApplyColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canApplyColumn);
    }

    /**
     * Null-aware boolean write for canApply. Like every setter here, it is a no-op during
     * construction unless default values are accepted.
     */
    @Override
    public void realmSet$canApply(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canApplyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.canApplyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canApplyColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.canApplyColumn, value);
    }

    /**
     * Called with the live schema to get the column keys used by the accessors and the static
     * helpers; each call builds a new instance.
     */
    public static SoOpportunityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SoOpportunityColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name that SoOpportunityColumnInfo also uses for its schema
     * lookup.
     */
    public static String getSimpleClassName() {
        return "SoOpportunity";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SoOpportunity";
    }

    // Property flags are: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 22 must match the addPersistedProperty calls that follow, as well as the
        // ColumnInfo capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SoOpportunity", false, 22, 0);
        // seq is the only property flagged as primary key, and it is required. None of the
        // properties is flagged as indexed.
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
        // String and Boolean properties are added with required set to false, which is why their
        // setters accept null and their getters may return it.
        builder.addPersistedProperty("", "rank", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        // The integer, long and double properties (status, createdDate, updatedDate,
        // readinessIndex, jobAppStatus) are required. This matches their primitive Java types and
        // the JSON readers, which reject null for them.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "jobId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hiringManager", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFavourite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isMyJob", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isRecommend", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "brief", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "readinessIndex", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "jobAppStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isProject", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hasPrerequisite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "canApply", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * With update set, looks for an existing row whose seq equals the JSON value and wraps it in a
     * proxy; otherwise it creates a new object keyed by seq. It then copies each property present
     * in the JSON. Keys absent from the JSON leave existing column values as they were. Keys
     * present with a JSON null set nullable columns to null and make required ones throw. Returns
     * the managed object.
     */
    public static SoOpportunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating new objects from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorsatix_alive_models_SoOpportunityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
            SoOpportunityColumnInfo columnInfo = (SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class);
            long pkColumnKey = columnInfo.seqColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so the
            // lookup runs only when seq has a value. For example, {"seq":7} searches the seq
            // column for 7.
            if (!json.isNull("seq")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("seq"));
            }
            // A found row is wrapped in a proxy with acceptDefaultValue false, so constructing the
            // proxy cannot overwrite stored columns.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy();
                } finally {
                    // Cleared in finally, so the per-thread context cannot hand the row to a later
                    // construction even if the proxy constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON has no usable seq, or when no row matched.
        if (obj == null) {
            if (json.has("seq")) {
                if (json.isNull("seq")) {
                    // An explicit JSON null for seq is passed to createObjectInternal as a null
                    // primary key value.
                    obj = (io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy) realm.createObjectInternal(com.lorsatix.alive.models.SoOpportunity.class, null, true, excludeFields);
                } else {
                    // json.getInt throws JSONException if the value cannot be read as an int.
                    obj = (io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy) realm.createObjectInternal(com.lorsatix.alive.models.SoOpportunity.class, json.getInt("seq"), true, excludeFields);
                }
            } else {
                // A JSON object with no seq key cannot be stored whether or not update was
                // requested. For example, {"title":"x"} with update true finds no row and ends
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // Each nullable property has three cases: key absent, nothing is written; key null, the
        // column is set to null; otherwise the value goes through the proxy's setter, which by now
        // is past construction.
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                obj.realmSet$rank(null);
            } else {
                obj.realmSet$rank((String) json.getString("rank"));
            }
        }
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
        if (json.has("status")) {
            if (json.isNull("status")) {
                // status is required, so a JSON null fails here; setters that ran earlier in this
                // method have already written their values.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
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
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdDate' to null.");
            } else {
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
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedDate' to null.");
            } else {
                obj.realmSet$updatedDate((long) json.getLong("updatedDate"));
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
        // Booleans are read with getBoolean, which in org.json also accepts the strings "true" and
        // "false".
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
        // readinessIndex uses getDouble, so an integer JSON value such as 3 is stored as 3.0.
        if (json.has("readinessIndex")) {
            if (json.isNull("readinessIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readinessIndex' to null.");
            } else {
                obj.realmSet$readinessIndex((double) json.getDouble("readinessIndex"));
            }
        }
        if (json.has("jobAppStatus")) {
            if (json.isNull("jobAppStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jobAppStatus' to null.");
            } else {
                obj.realmSet$jobAppStatus((int) json.getInt("jobAppStatus"));
            }
        }
        if (json.has("isProject")) {
            if (json.isNull("isProject")) {
                obj.realmSet$isProject(null);
            } else {
                obj.realmSet$isProject((boolean) json.getBoolean("isProject"));
            }
        }
        if (json.has("hasPrerequisite")) {
            if (json.isNull("hasPrerequisite")) {
                obj.realmSet$hasPrerequisite(null);
            } else {
                obj.realmSet$hasPrerequisite((boolean) json.getBoolean("hasPrerequisite"));
            }
        }
        if (json.has("canApply")) {
            if (json.isNull("canApply")) {
                obj.realmSet$canApply(null);
            } else {
                obj.realmSet$canApply((boolean) json.getBoolean("canApply"));
            }
        }
        // Returns the proxy, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain, unmanaged SoOpportunity and stores it
     * with copyToRealmOrUpdate only after the whole object has been consumed. Unlike
     * createOrUpdateUsingJsonObject, keys absent from the stream are never assigned on the
     * unmanaged object before it is handed over.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static SoOpportunity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so these setters touch only Java fields and none of the proxy
        // construction rules apply.
        SoOpportunity obj = new com.lorsatix.alive.models.SoOpportunity();
        reader.beginObject();
        // Tracks whether seq appeared, because the primitive int field cannot show a missing value
        // by itself.
        boolean seqFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // The null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    // nextInt throws if the next token cannot be read as an int.
                    obj.realmSet$seq((int) reader.nextInt());
                }
                seqFound = true;
            } else if (name.equals("rank")) {
                // Nullable fields consume the JSON null with skipValue and store null. The value
                // must be consumed either way, or the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rank(null);
                } else {
                    obj.realmSet$rank((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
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
                // Required fields reject null, as seq does, after skipping the token.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readinessIndex' to null.");
                } else {
                    // nextDouble also accepts integer tokens, so 3 becomes 3.0.
                    obj.realmSet$readinessIndex((double) reader.nextDouble());
                }
            } else if (name.equals("jobAppStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jobAppStatus' to null.");
                } else {
                    obj.realmSet$jobAppStatus((int) reader.nextInt());
                }
            } else if (name.equals("isProject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isProject(null);
                } else {
                    obj.realmSet$isProject((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasPrerequisite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hasPrerequisite(null);
                } else {
                    obj.realmSet$hasPrerequisite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canApply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$canApply(null);
                } else {
                    obj.realmSet$canApply((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // endObject requires every name/value pair to be consumed, which the loop above ensures.
        reader.endObject();
        // Checked after the whole object is read, so a missing seq is reported only once the input
        // object has been fully consumed.
        if (!seqFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // Returns what copyToRealmOrUpdate gives back rather than obj, which remains a plain
        // unmanaged instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Builds a managed proxy bound to the given row.
    static com_lorsatix_alive_models_SoOpportunityRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        // Uses the thread-local context as the channel into realm$injectObjectContext: set it,
        // construct the proxy, then clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so the new proxy only reads and
        // writes the given row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_SoOpportunityRealmProxy proxyObject = new com_lorsatix_alive_models_SoOpportunityRealmProxy();
        // Clearing keeps the row from being picked up by the next proxy built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns an object managed by realm for the given model. An unfrozen object already managed
     * by a Realm at the same path is returned as is, and one from a Realm on another thread is
     * rejected. Otherwise, if update is set and a row with a matching seq exists, that row is
     * overwritten through update; in the remaining cases copy creates a new row.
     */
    public static com.lorsatix.alive.models.SoOpportunity copyOrUpdate(Realm realm, SoOpportunityColumnInfo columnInfo, com.lorsatix.alive.models.SoOpportunity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache check and then the copy or
        // update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so a
        // source object reached twice yields a single row and proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.SoOpportunity) cachedRealmObject;
        }

        com.lorsatix.alive.models.SoOpportunity realmObject = null;
        // Starts as the caller's update flag and drops to false when no row with the same seq
        // exists, which turns the request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
            // Example: an unmanaged object with seq 12 and update true searches the seq column for
            // 12, and a match gives the row that update will overwrite.
            long rowIndex = table.findFirstLong(columnInfo.seqColumn, object.realmGet$seq());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_SoOpportunityRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every property of newObject and returns a proxy bound to it, or
     * returns the proxy already recorded in cache for that object.
     */
    public static com.lorsatix.alive.models.SoOpportunity copy(Realm realm, SoOpportunityColumnInfo columnInfo, com.lorsatix.alive.models.SoOpportunity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.SoOpportunity) cachedRealmObject;
        }

        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        // The builder collects all 22 values, seq included, and writes them in one step when
        // createNewObject is called; the import flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // seq goes in with the other values, so the new row's primary key is the source object's
        // seq.
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.rankColumn, newObject.realmGet$rank());
        builder.addString(columnInfo.iconColumn, newObject.realmGet$icon());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentColumn, newObject.realmGet$content());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.createdDateColumn, newObject.realmGet$createdDate());
        builder.addString(columnInfo.updatedByColumn, newObject.realmGet$updatedBy());
        builder.addInteger(columnInfo.updatedDateColumn, newObject.realmGet$updatedDate());
        builder.addString(columnInfo.jobIdColumn, newObject.realmGet$jobId());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.hiringManagerColumn, newObject.realmGet$hiringManager());
        // Nullable Boolean getters may return null here, and the builder receives that null as is.
        builder.addBoolean(columnInfo.isFavouriteColumn, newObject.realmGet$isFavourite());
        builder.addBoolean(columnInfo.isMyJobColumn, newObject.realmGet$isMyJob());
        builder.addBoolean(columnInfo.isRecommendColumn, newObject.realmGet$isRecommend());
        builder.addString(columnInfo.briefColumn, newObject.realmGet$brief());
        builder.addDouble(columnInfo.readinessIndexColumn, newObject.realmGet$readinessIndex());
        builder.addInteger(columnInfo.jobAppStatusColumn, newObject.realmGet$jobAppStatus());
        builder.addBoolean(columnInfo.isProjectColumn, newObject.realmGet$isProject());
        builder.addBoolean(columnInfo.hasPrerequisiteColumn, newObject.realmGet$hasPrerequisite());
        builder.addBoolean(columnInfo.canApplyColumn, newObject.realmGet$canApply());

        // The row is created only at this point; nothing is written to the table before it.
        UncheckedRow row = builder.createNewObject();
        // The new row is wrapped through newProxyForRow, so the returned object reads the stored
        // data.
        com_lorsatix_alive_models_SoOpportunityRealmProxy realmObjectCopy = newProxyForRow(realm, row);

        // Recorded so that later references to newObject in the same operation reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row and returns its object key. An unfrozen object already
     * managed by a Realm at the same path is not written again, and its own key is returned. A seq
     * already present in the table makes Table.throwDuplicatePrimaryKeyException end the call.
     */
    public static long insert(Realm realm, com.lorsatix.alive.models.SoOpportunity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Only the Realm path decides whether the object is already stored here.
            if(baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        // The writes below go straight to the native table by pointer and column key, without
        // proxies or builders.
        long tableNativePtr = table.getNativePtr();
        SoOpportunityColumnInfo columnInfo = (SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class);
        long pkColumnKey = columnInfo.seqColumn;
        // The int seq is boxed so it can be passed to the duplicate-key exception.
        Object primaryKeyValue = object.realmGet$seq();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
        }
        // Either a fresh row is created with this seq, or the key is already taken and the call
        // fails.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source object to object key, so the iterator version can skip objects
        // it has already written.
        cache.put(object, rowIndex);
        String realmGet$rank = object.realmGet$rank();
        // Null strings and Booleans are skipped because the row is brand new, so the column keeps
        // the value it was created with.
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
        }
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
        // Columns backed by primitives are written unconditionally; they have no null case.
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
        Boolean realmGet$isProject = object.realmGet$isProject();
        if (realmGet$isProject != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProjectColumn, rowIndex, realmGet$isProject, false);
        }
        Boolean realmGet$hasPrerequisite = object.realmGet$hasPrerequisite();
        if (realmGet$hasPrerequisite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, realmGet$hasPrerequisite, false);
        }
        Boolean realmGet$canApply = object.realmGet$canApply();
        if (realmGet$canApply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canApplyColumn, rowIndex, realmGet$canApply, false);
        }
        // The object key of the newly created row.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, sharing one table lookup and one column info. Objects
     * already in cache are skipped, and so are objects already managed by a Realm at the same
     * path, after their existing key is recorded. When two distinct objects share a seq, the
     * second fails with a duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        SoOpportunityColumnInfo columnInfo = (SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class);
        long pkColumnKey = columnInfo.seqColumn;
        com.lorsatix.alive.models.SoOpportunity object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.SoOpportunity) objects.next();
            // Prevents writing the same instance twice when it appears more than once in the
            // iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    // A managed object contributes its existing key to the cache without any
                    // write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$seq();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
            } else {
                // Example: objects A and B both with seq 9 in one batch; A creates the row, and B
                // finds it and throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$rank = object.realmGet$rank();
            if (realmGet$rank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
            }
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
            Boolean realmGet$isProject = object.realmGet$isProject();
            if (realmGet$isProject != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProjectColumn, rowIndex, realmGet$isProject, false);
            }
            Boolean realmGet$hasPrerequisite = object.realmGet$hasPrerequisite();
            if (realmGet$hasPrerequisite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, realmGet$hasPrerequisite, false);
            }
            Boolean realmGet$canApply = object.realmGet$canApply();
            if (realmGet$canApply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canApplyColumn, rowIndex, realmGet$canApply, false);
            }
        }
    }

    /**
     * Like insert, except that a matching seq reuses the existing row instead of failing, and all
     * columns are then overwritten. Nulls are written explicitly, so a stored value is cleared
     * when the object's field is null.
     */
    public static long insertOrUpdate(Realm realm, com.lorsatix.alive.models.SoOpportunity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if(baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        SoOpportunityColumnInfo columnInfo = (SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class);
        long pkColumnKey = columnInfo.seqColumn;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$seq()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
        }
        // Example: with a stored row for seq 4, an object with seq 4 reuses that row and
        // overwrites its columns, while seq 5 with no row gets a new one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$seq()));
        }
        cache.put(object, rowIndex);
        String realmGet$rank = object.realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
        } else {
            // Unlike insert, a null clears the column, because the row may be an existing one that
            // still holds an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.rankColumn, rowIndex, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
        } else {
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
        Boolean realmGet$isProject = object.realmGet$isProject();
        if (realmGet$isProject != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProjectColumn, rowIndex, realmGet$isProject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProjectColumn, rowIndex, false);
        }
        Boolean realmGet$hasPrerequisite = object.realmGet$hasPrerequisite();
        if (realmGet$hasPrerequisite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, realmGet$hasPrerequisite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, false);
        }
        Boolean realmGet$canApply = object.realmGet$canApply();
        if (realmGet$canApply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canApplyColumn, rowIndex, realmGet$canApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canApplyColumn, rowIndex, false);
        }
        // Returns the key of the row written, whether it was reused or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. When two objects
     * in one batch share a seq, both target one row, and the later object's values are the ones
     * left stored.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        SoOpportunityColumnInfo columnInfo = (SoOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.SoOpportunity.class);
        long pkColumnKey = columnInfo.seqColumn;
        com.lorsatix.alive.models.SoOpportunity object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.SoOpportunity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$seq()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Created only when no row matched the seq.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
            }
            cache.put(object, rowIndex);
            String realmGet$rank = object.realmGet$rank();
            if (realmGet$rank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rankColumn, rowIndex, realmGet$rank, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rankColumn, rowIndex, false);
            }
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, rowIndex, realmGet$icon, false);
            } else {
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
            Boolean realmGet$isProject = object.realmGet$isProject();
            if (realmGet$isProject != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProjectColumn, rowIndex, realmGet$isProject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isProjectColumn, rowIndex, false);
            }
            Boolean realmGet$hasPrerequisite = object.realmGet$hasPrerequisite();
            if (realmGet$hasPrerequisite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, realmGet$hasPrerequisite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasPrerequisiteColumn, rowIndex, false);
            }
            Boolean realmGet$canApply = object.realmGet$canApply();
            if (realmGet$canApply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canApplyColumn, rowIndex, realmGet$canApply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canApplyColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SoOpportunity holding the current values of a stored object. The cache
     * is keyed by source object and remembers the smallest depth at which each one was copied, so
     * a copy first made at a deeper level is refilled when reached again closer to the top.
     */
    public static com.lorsatix.alive.models.SoOpportunity createDetachedCopy(com.lorsatix.alive.models.SoOpportunity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 with currentDepth 2 returns null, and a null source also returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorsatix.alive.models.SoOpportunity unmanagedObject;
        // First visit: create the copy and record it with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new com.lorsatix.alive.models.SoOpportunity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached with minDepth 2 and reached again at depth 3, the cached copy is
            // returned as is; reached at depth 1, it is refilled below and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorsatix.alive.models.SoOpportunity) cachedObject.object;
            }
            unmanagedObject = (com.lorsatix.alive.models.SoOpportunity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy's setters belong to the plain model, so these assignments only set Java fields
        // on it. All 22 properties are read through the source's getters, which for a proxy check
        // the Realm first.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$rank(realmObject.realmGet$rank());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        unmanagedObject.realmSet$updatedBy(realmObject.realmGet$updatedBy());
        unmanagedObject.realmSet$updatedDate(realmObject.realmGet$updatedDate());
        unmanagedObject.realmSet$jobId(realmObject.realmGet$jobId());
        unmanagedObject.realmSet$department(realmObject.realmGet$department());
        unmanagedObject.realmSet$hiringManager(realmObject.realmGet$hiringManager());
        unmanagedObject.realmSet$isFavourite(realmObject.realmGet$isFavourite());
        unmanagedObject.realmSet$isMyJob(realmObject.realmGet$isMyJob());
        unmanagedObject.realmSet$isRecommend(realmObject.realmGet$isRecommend());
        unmanagedObject.realmSet$brief(realmObject.realmGet$brief());
        unmanagedObject.realmSet$readinessIndex(realmObject.realmGet$readinessIndex());
        unmanagedObject.realmSet$jobAppStatus(realmObject.realmGet$jobAppStatus());
        unmanagedObject.realmSet$isProject(realmObject.realmGet$isProject());
        unmanagedObject.realmSet$hasPrerequisite(realmObject.realmGet$hasPrerequisite());
        unmanagedObject.realmSet$canApply(realmObject.realmGet$canApply());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored object behind realmObject with every property of newObject and returns
     * realmObject. The builder is filled with all 22 values, seq included, and copyOrUpdate calls
     * this only after finding a row with that seq.
     */
    static com.lorsatix.alive.models.SoOpportunity update(Realm realm, SoOpportunityColumnInfo columnInfo, com.lorsatix.alive.models.SoOpportunity realmObject, com.lorsatix.alive.models.SoOpportunity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.lorsatix.alive.models.SoOpportunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.rankColumn, newObject.realmGet$rank());
        builder.addString(columnInfo.iconColumn, newObject.realmGet$icon());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentColumn, newObject.realmGet$content());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.createdDateColumn, newObject.realmGet$createdDate());
        builder.addString(columnInfo.updatedByColumn, newObject.realmGet$updatedBy());
        builder.addInteger(columnInfo.updatedDateColumn, newObject.realmGet$updatedDate());
        builder.addString(columnInfo.jobIdColumn, newObject.realmGet$jobId());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.hiringManagerColumn, newObject.realmGet$hiringManager());
        builder.addBoolean(columnInfo.isFavouriteColumn, newObject.realmGet$isFavourite());
        builder.addBoolean(columnInfo.isMyJobColumn, newObject.realmGet$isMyJob());
        builder.addBoolean(columnInfo.isRecommendColumn, newObject.realmGet$isRecommend());
        builder.addString(columnInfo.briefColumn, newObject.realmGet$brief());
        builder.addDouble(columnInfo.readinessIndexColumn, newObject.realmGet$readinessIndex());
        builder.addInteger(columnInfo.jobAppStatusColumn, newObject.realmGet$jobAppStatus());
        builder.addBoolean(columnInfo.isProjectColumn, newObject.realmGet$isProject());
        builder.addBoolean(columnInfo.hasPrerequisiteColumn, newObject.realmGet$hasPrerequisite());
        builder.addBoolean(columnInfo.canApplyColumn, newObject.realmGet$canApply());
        // Nothing is written to the row until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats each property as {name:value}, joined by commas inside "SoOpportunity = proxy[...]".
     * For example, a row with seq 3 and no rank begins SoOpportunity =
     * proxy[{seq:3},{rank:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, cannot be read, so a fixed string
        // is returned instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoOpportunity = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        // Each nullable getter is called twice, and a null value prints as the text null.
        stringBuilder.append(realmGet$rank() != null ? realmGet$rank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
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
        // Numbers use StringBuilder's default formatting, so a readinessIndex of 2 prints as 2.0.
        stringBuilder.append(realmGet$readinessIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobAppStatus:");
        stringBuilder.append(realmGet$jobAppStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProject:");
        stringBuilder.append(realmGet$isProject() != null ? realmGet$isProject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPrerequisite:");
        stringBuilder.append(realmGet$hasPrerequisite() != null ? realmGet$hasPrerequisite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canApply:");
        stringBuilder.append(realmGet$canApply() != null ? realmGet$canApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this instance's Realm and row; it is null only before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, table name and object key, which equals also compares,
     * so two proxies for one row in one Realm hash alike; stored field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Classic 17/31 combination, with a null component contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For objKey 4294967298 (high word 1, low word 2), the
        // fold is 1 XOR 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and share Realm path, frozen state,
     * Realm version, table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain SoOpportunity does not equal a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_SoOpportunityRealmProxy aSoOpportunity = (com_lorsatix_alive_models_SoOpportunityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aSoOpportunity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs of the two Realms must match too, so the same row seen at different
        // versions is unequal. hashCode leaves the version out, which keeps equal objects hashing
        // alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoOpportunity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check: the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aSoOpportunity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
