/*
 * Binds the Campaign model to a Realm table named "Campaign" with seventeen columns: string and
 * integer fields, the string primary key id, and a link to a PostOwner row. A managed instance
 * reads and writes each property straight through its Row, using column keys held in
 * CampaignColumnInfo. realm$injectObjectContext takes that row and column info from the
 * thread-local BaseRealm.objectContext, so callers set the context, construct the proxy, then
 * clear it. Static helpers fill the table from a JSONObject, a JsonReader stream, unmanaged
 * objects or bulk iterators, and build detached copies. Each hands the author link to the
 * PostOwner proxy's matching helper, sharing one cache across the call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.PostOwner;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Campaign so a managed object can stand wherever a Campaign is expected. Every realmGet$
 * and realmSet$ override replaces plain field access with reads and writes on the bound row.
 */
@SuppressWarnings("all")
public class com_lorsatix_alive_models_CampaignRealmProxy extends Campaign
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, each resolved by name from the schema passed to
     * the constructor. Every accessor and static helper here addresses cells through these values,
     * never through fixed positions.
     */
    static final class CampaignColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long mainContentIndex;
        long deadLineIndex;
        long fundingIndex;
        long createByIndex;
        long createDateIndex;
        long updateByIndex;
        long updateDateIndex;
        long statusIndex;
        long profileImageIndex;
        long authorIndex;
        long minsDiffIndex;
        long totalFundedIndex;
        long viewCountIndex;
        long ideaCountIndex;
        long remainingTimeIndex;

        CampaignColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 here matches the seventeen addColumnDetails calls below and the property
            // count given to the schema builder in createExpectedObjectSchemaInfo. Adding or
            // removing a property means changing all three together.
            super(17);
            // Looked up by the internal name "Campaign", the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName. Renaming the table means
            // keeping all of these in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Campaign");
            // Each call passes a Java field name and a column name. They are identical for every
            // property here, so a JSON key, a model field and a column all share one spelling.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.mainContentIndex = addColumnDetails("mainContent", "mainContent", objectSchemaInfo);
            this.deadLineIndex = addColumnDetails("deadLine", "deadLine", objectSchemaInfo);
            this.fundingIndex = addColumnDetails("funding", "funding", objectSchemaInfo);
            this.createByIndex = addColumnDetails("createBy", "createBy", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.updateByIndex = addColumnDetails("updateBy", "updateBy", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.profileImageIndex = addColumnDetails("profileImage", "profileImage", objectSchemaInfo);
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.minsDiffIndex = addColumnDetails("minsDiff", "minsDiff", objectSchemaInfo);
            this.totalFundedIndex = addColumnDetails("totalFunded", "totalFunded", objectSchemaInfo);
            this.viewCountIndex = addColumnDetails("viewCount", "viewCount", objectSchemaInfo);
            this.ideaCountIndex = addColumnDetails("ideaCount", "ideaCount", objectSchemaInfo);
            this.remainingTimeIndex = addColumnDetails("remainingTime", "remainingTime", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst, casting both to CampaignColumnInfo, so
         * passing another ColumnInfo subclass fails with ClassCastException. A key field added to
         * the class but left out of this list would keep its old value in dst after a copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CampaignColumnInfo src1 = (CampaignColumnInfo) src;
            final CampaignColumnInfo dst1 = (CampaignColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.titleIndex = src1.titleIndex;
            dst1.mainContentIndex = src1.mainContentIndex;
            dst1.deadLineIndex = src1.deadLineIndex;
            dst1.fundingIndex = src1.fundingIndex;
            dst1.createByIndex = src1.createByIndex;
            dst1.createDateIndex = src1.createDateIndex;
            dst1.updateByIndex = src1.updateByIndex;
            dst1.updateDateIndex = src1.updateDateIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.profileImageIndex = src1.profileImageIndex;
            dst1.authorIndex = src1.authorIndex;
            dst1.minsDiffIndex = src1.minsDiffIndex;
            dst1.totalFundedIndex = src1.totalFundedIndex;
            dst1.viewCountIndex = src1.viewCountIndex;
            dst1.ideaCountIndex = src1.ideaCountIndex;
            dst1.remainingTimeIndex = src1.remainingTimeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by calling createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this single shared instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every accessor
     * reads its column keys through this field.
     */
    private CampaignColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * object. It stays null until realm$injectObjectContext runs, and no accessor checks it for
     * null before use.
     */
    private ProxyState<Campaign> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be assigned
     * when it runs; realm$injectObjectContext is the only method here that assigns it. Setters
     * test isUnderConstruction to pick between their default-value branch and their normal write
     * branch.
     */
    com_lorsatix_alive_models_CampaignRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes every call after the first a no-op, so a second call cannot swap the
     * row or the column info. The first call copies the realm, row, default-value flag and
     * excluded field names out of the thread-local context. Callers such as createProxyForRow fill
     * that context with objectContext.set before constructing the proxy and empty it with clear
     * afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so it has to be set on the same thread that constructs
        // the proxy for the values to reach this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CampaignColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Campaign>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The getter reads the row on every call and caches nothing in the object. Every accessor in
     * this class calls f() on the Realm before it touches the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call returns without writing, so an id assigned by
     * the model's constructor never reaches the row. After construction it throws RealmException
     * on every call. The primary key is written only when the row is created, through
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey below.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The cast to String changes nothing at runtime; the value comes straight from the row cell at
     * titleIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Under construction the value is written only if the context allowed default values. That
     * write goes through the Table, using the row's object key and a trailing true flag, while
     * after construction the Row's own setters are used. A null value clears the cell in both
     * branches rather than storing a string. Every other scalar setter below follows this same
     * two-branch shape.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fetched once so the null and non-null paths address the same object key.
            Row row = proxyState.getRow$realm();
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

    /**
     * Like every string getter here, a null cell is possible because the schema marks the column
     * as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mainContent() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainContentIndex);
    }

    /**
     * The same two-branch write as realmSet$title, aimed at mainContentIndex. A null argument
     * becomes setNull, not an empty string, so an empty string and null stay distinct in the
     * table.
     */
    @Override
    public void realmSet$mainContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * The deadline is stored and returned as text; no date parsing happens anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deadLine() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deadLineIndex);
    }

    /**
     * Writes deadLineIndex with the shared pattern. When acceptDefaultValue is false under
     * construction, the argument is dropped without touching the row.
     */
    @Override
    public void realmSet$deadLine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadLineIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deadLineIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadLineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deadLineIndex, value);
    }

    /**
     * funding is kept as a string column, so any numeric meaning is left to the callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$funding() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fundingIndex);
    }

    /**
     * The same two-branch write aimed at fundingIndex. After construction, the write goes through
     * proxyState's Row rather than the Table.
     */
    @Override
    public void realmSet$funding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fundingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fundingIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fundingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fundingIndex, value);
    }

    /**
     * Reads createByIndex from the row on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createBy() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createByIndex);
    }

    /**
     * Writes createByIndex. The under-construction branch passes the row's object key explicitly
     * because it calls the Table, not the Row.
     */
    @Override
    public void realmSet$createBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * createDate is text in the table, the same as deadLine and updateDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createDateIndex);
    }

    /**
     * Writes createDateIndex with the shared pattern; null clears the cell.
     */
    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createDateIndex, value);
    }

    /**
     * Reads updateByIndex straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updateBy() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateByIndex);
    }

    /**
     * Writes updateByIndex. It returns early without writing when defaults are not accepted during
     * construction.
     */
    @Override
    public void realmSet$updateBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads updateDateIndex, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updateDate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateDateIndex);
    }

    /**
     * Writes updateDateIndex with the same construction check and null handling as the other
     * string setters.
     */
    @Override
    public void realmSet$updateDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateDateIndex, value);
    }

    /**
     * The null check must come first because getLong has no null result. The long is then narrowed
     * with (int). Values written by realmSet$status come from an Integer, so they fit; a larger
     * stored value such as 3000000000 would read back as -1294967296.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * value.longValue widens the Integer into the long cell. Null clears the cell, which the
     * schema allows because status is not required.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value.longValue());
    }

    /**
     * Reads profileImageIndex as a string; the column holds whatever text was stored, with no
     * format check here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileImage() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImageIndex);
    }

    /**
     * Writes profileImageIndex with the shared two-branch pattern.
     */
    @Override
    public void realmSet$profileImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileImageIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileImageIndex, value);
    }

    /**
     * An empty link gives null. Otherwise realm.get resolves the linked row's key into a
     * PostOwner, so the result is looked up from the link on every call rather than held in a
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public PostOwner realmGet$author() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.authorIndex), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm for copyToRealmOrUpdate. Unlike the scalar setters, the
     * under-construction branch also honours the excluded field names and copies an unmanaged
     * owner in before linking it.
     */
    @Override
    public void realmSet$author(PostOwner value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "author" to the excluded names when the JSON
            // carries that key. As a result, no constructor default is linked, and the JSON value
            // is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            // A link needs the target's object key, so an unmanaged owner is first copied into the
            // Realm with copyToRealmOrUpdate, which matches on primary key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorIndex);
                return;
            }
            // checkValidObject runs before the value is cast to RealmObjectProxy and its row key
            // is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.authorIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, an unmanaged value is not copied here. The value has to be a managed
        // object already, because it is cast to RealmObjectProxy below.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * minsDiff is stored as a string and returned unchanged; no arithmetic is done on it in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$minsDiff() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minsDiffIndex);
    }

    /**
     * Writes minsDiffIndex with the shared pattern.
     */
    @Override
    public void realmSet$minsDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minsDiffIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.minsDiffIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minsDiffIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minsDiffIndex, value);
    }

    /**
     * totalFunded is a string column, so totals arrive and leave as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalFunded() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalFundedIndex);
    }

    /**
     * Writes totalFundedIndex; null clears the cell instead of storing a zero or an empty string.
     */
    @Override
    public void realmSet$totalFunded(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFundedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalFundedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFundedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalFundedIndex, value);
    }

    /**
     * Same null-then-narrow read as realmGet$status, against viewCountIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$viewCount() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.viewCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewCountIndex);
    }

    /**
     * Writes viewCountIndex as a long widened from the Integer. Null leaves the cell null rather
     * than zero.
     */
    @Override
    public void realmSet$viewCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewCountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.viewCountIndex, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.viewCountIndex, value.longValue());
    }

    /**
     * Same null-then-narrow read against ideaCountIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ideaCount() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.ideaCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ideaCountIndex);
    }

    /**
     * Writes ideaCountIndex with the same long widening and null handling as the other Integer
     * setters.
     */
    @Override
    public void realmSet$ideaCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ideaCountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ideaCountIndex, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ideaCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ideaCountIndex, value.longValue());
    }

    /**
     * Reads remainingTimeIndex, a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$remainingTime() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remainingTimeIndex);
    }

    /**
     * Writes remainingTimeIndex. This is the last of the scalar setters and follows the same
     * two-branch pattern.
     */
    @Override
    public void realmSet$remainingTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remainingTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remainingTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remainingTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remainingTimeIndex, value);
    }

    /**
     * The 17 given to the builder must equal the number of properties added below. id is the only
     * primary key, and no property is indexed or required, so every string and integer column
     * accepts null. That is why status, viewCount and ideaCount are read as Integer rather than
     * int. author is added as a link to the PostOwner class by its internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Campaign", false, 17, 0);
        // Arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mainContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deadLine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "funding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "profileImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "PostOwner");
        builder.addPersistedProperty("", "minsDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalFunded", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ideaCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "remainingTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class is initialised, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh CampaignColumnInfo on each call, resolved against the given schema.
     */
    public static CampaignColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CampaignColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Campaign";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Campaign";
    }

    /**
     * Fills a Campaign row from a JSONObject and returns its proxy. With update set, a row whose
     * id matches the JSON is reused; otherwise a new row is created with the JSON id. Each other
     * property is written only when its key is present in the JSON. The author key is resolved
     * recursively through the PostOwner proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Campaign createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only "author" is ever added, so a capacity of one suffices.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_lorsatix_alive_models_CampaignRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Campaign.class);
            long pkColumnIndex = ((CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class)).idIndex;
            long colIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update set and no "id" key, the search is therefore for a row whose id is null. If
            // none exists, the missing key still throws further down.
            if (json.isNull("id")) {
                colIndex = table.findFirstNull(pkColumnIndex);
            } else {
                colIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched. Any other value is used as the row key in getUncheckedRow.
            if (colIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy built on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(Campaign.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_CampaignRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("author")) {
                excludeFields.add("author");
            }
            // The primary key is taken from the JSON, and an explicit null id is passed through as
            // null. Whether an existing id is rejected is left to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorsatix_alive_models_CampaignRealmProxy) realm.createObjectInternal(Campaign.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_CampaignRealmProxy) realm.createObjectInternal(Campaign.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A key that is absent leaves the row's current value, and an explicit null clears the
        // cell. Example: update true on an existing row "a" with title "t", JSON
        // {"id":"a","funding":null}: title stays "t" and funding becomes null.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("mainContent")) {
            if (json.isNull("mainContent")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$mainContent(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$mainContent((String) json.getString("mainContent"));
            }
        }
        if (json.has("deadLine")) {
            if (json.isNull("deadLine")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$deadLine(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$deadLine((String) json.getString("deadLine"));
            }
        }
        if (json.has("funding")) {
            if (json.isNull("funding")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$funding(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$funding((String) json.getString("funding"));
            }
        }
        if (json.has("createBy")) {
            if (json.isNull("createBy")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createBy(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createBy((String) json.getString("createBy"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createDate(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createDate((String) json.getString("createDate"));
            }
        }
        if (json.has("updateBy")) {
            if (json.isNull("updateBy")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateBy(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateBy((String) json.getString("updateBy"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateDate(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateDate((String) json.getString("updateDate"));
            }
        }
        // getInt throws JSONException when the value cannot be turned into an int, and the whole
        // call ends there.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("profileImage")) {
            if (json.isNull("profileImage")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$profileImage(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$profileImage((String) json.getString("profileImage"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$author(null);
            } else {
                // The nested owner is created or updated first, with the same update flag, and
                // then linked. obj has already finished construction, so realmSet$author takes its
                // direct-write branch.
                PostOwner authorObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$author(authorObj);
            }
        }
        if (json.has("minsDiff")) {
            if (json.isNull("minsDiff")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$minsDiff(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$minsDiff((String) json.getString("minsDiff"));
            }
        }
        if (json.has("totalFunded")) {
            if (json.isNull("totalFunded")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$totalFunded(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$totalFunded((String) json.getString("totalFunded"));
            }
        }
        // viewCount and ideaCount use getInt like status, so a fractional or non-numeric value
        // fails the same way.
        if (json.has("viewCount")) {
            if (json.isNull("viewCount")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$viewCount(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$viewCount((int) json.getInt("viewCount"));
            }
        }
        if (json.has("ideaCount")) {
            if (json.isNull("ideaCount")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$ideaCount(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$ideaCount((int) json.getInt("ideaCount"));
            }
        }
        if (json.has("remainingTime")) {
            if (json.isNull("remainingTime")) {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$remainingTime(null);
            } else {
                ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$remainingTime((String) json.getString("remainingTime"));
            }
        }
        // The proxy returned is bound either to the reused row or to the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Campaign, then copies it in with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated.
     * jsonFieldsCount counts only "id" names, so an object without "id" is read to its end and
     * then rejected. Example: {"title":"x"} leaves the count at 0 and throws; {"id":null} passes
     * with a null key.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Campaign createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Campaign obj = new Campaign();
        int jsonFieldsCount = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue before setting null.
                // Otherwise the reader would stay on the value and the next nextName call would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$id(null);
                }
                // The count rises even when the id is null, so only a missing id is rejected.
                jsonFieldsCount++;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("mainContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$mainContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$mainContent(null);
                }
            } else if (name.equals("deadLine")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$deadLine((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$deadLine(null);
                }
            } else if (name.equals("funding")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$funding((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$funding(null);
                }
            } else if (name.equals("createBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createBy(null);
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$createDate(null);
                }
            } else if (name.equals("updateBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateBy(null);
                }
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$updateDate(null);
                }
            } else if (name.equals("status")) {
                // nextInt throws NumberFormatException when the token cannot be represented
                // exactly as an int, for example 2.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("profileImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$profileImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$profileImage(null);
                }
            } else if (name.equals("author")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is read from the same reader, so on return the reader sits
                    // just after it and the loop carries on with the next Campaign name.
                    PostOwner authorObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$author(authorObj);
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$author(null);
                }
            } else if (name.equals("minsDiff")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$minsDiff((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$minsDiff(null);
                }
            } else if (name.equals("totalFunded")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$totalFunded((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$totalFunded(null);
                }
            } else if (name.equals("viewCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$viewCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$viewCount(null);
                }
            } else if (name.equals("ideaCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$ideaCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$ideaCount(null);
                }
            } else if (name.equals("remainingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$remainingTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CampaignRealmProxyInterface) obj).realmSet$remainingTime(null);
                }
            } else {
                // Unknown names are skipped along with their value, so extra fields in the input
                // are ignored instead of failing.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so a malformed object fails on its structure before
        // the missing-key error is raised.
        reader.endObject();
        if (jsonFieldsCount == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object becomes managed here; the caller receives the managed result, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Points the thread-local context at the given row with this table's column info, constructs
     * the proxy, which takes them up in realm$injectObjectContext, and then clears the context. It
     * never looks at primary keys, so the row must already exist.
     */
    static com_lorsatix_alive_models_CampaignRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Campaign.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_CampaignRealmProxy obj = new com_lorsatix_alive_models_CampaignRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Campaign for object. A live object from this same file comes back
     * unchanged, and one already handled in this call comes from the cache. Otherwise, with update
     * set, a row with the same id is updated in place, and any other case creates a new row
     * through copy.
     */
    public static Campaign copyOrUpdate(Realm realm, CampaignColumnInfo columnInfo, Campaign object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects enter this block. Frozen and unmanaged objects skip it and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A thread mismatch throws before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm, so it is returned as is
            // without touching the cache. A managed object from a different file falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same call tree, so
        // an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }

        com_lorsatix_alive_models_CampaignRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id. With update true,
        // an unknown id therefore still creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Campaign.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null id is looked up as a null key, mirroring how insert and the JSON paths
                // treat it.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_CampaignRealmProxy();
                    // The entry is cached before update runs, so a link that leads back to this
                    // object during the update resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the matched row; copy builds a new one.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and assumes no row with its id exists; copyOrUpdate has
     * already checked when update is set. All scalar columns go into one OsObjectBuilder call, and
     * author is linked afterwards through the new proxy.
     */
    public static Campaign copy(Realm realm, CampaignColumnInfo columnInfo, Campaign newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }

        Table table = realm.getTable(Campaign.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addString(columnInfo.deadLineIndex, newObject.realmGet$deadLine());
        builder.addString(columnInfo.fundingIndex, newObject.realmGet$funding());
        builder.addString(columnInfo.createByIndex, newObject.realmGet$createBy());
        builder.addString(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addString(columnInfo.updateByIndex, newObject.realmGet$updateBy());
        builder.addString(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.profileImageIndex, newObject.realmGet$profileImage());
        builder.addString(columnInfo.minsDiffIndex, newObject.realmGet$minsDiff());
        builder.addString(columnInfo.totalFundedIndex, newObject.realmGet$totalFunded());
        builder.addInteger(columnInfo.viewCountIndex, newObject.realmGet$viewCount());
        builder.addInteger(columnInfo.ideaCountIndex, newObject.realmGet$ideaCount());
        builder.addString(columnInfo.remainingTimeIndex, newObject.realmGet$remainingTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_lorsatix_alive_models_CampaignRealmProxy managedCopy = createProxyForRow(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        PostOwner authorObj = newObject.realmGet$author();
        // A null author nullifies the link on the new row.
        if (authorObj == null) {
            managedCopy.realmSet$author(null);
        } else {
            // A PostOwner already copied in this call tree is linked as is, so shared owners are
            // not copied twice.
            PostOwner cachePostOwner = (PostOwner) cache.get(authorObj);
            if (cachePostOwner != null) {
                managedCopy.realmSet$author(cachePostOwner);
            } else {
                // Otherwise the owner is copied or updated recursively, with the caller's update
                // flag and the same cache. Its column info is fetched from the schema.
                managedCopy.realmSet$author(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), authorObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Campaign without building proxies and returns its row key. An object already
     * managed by a Realm at the same path returns its own key untouched; there is no thread check
     * here, unlike copyOrUpdate. An existing id raises the duplicate primary key exception. Only
     * non-null properties are written, so null ones leave the new row's cells as created.
     */
    public static long insert(Realm realm, Campaign object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        CampaignColumnInfo columnInfo = (CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // The initial -1 is always overwritten by one of the two lookups below.
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the author is handled, so an object reached again through links finds
        // this key instead of being inserted twice.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            // The trailing false flag is passed on every native write in the insert helpers, in
            // contrast to the true flag used by the setters' under-construction branch.
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$mainContent = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        }
        String realmGet$deadLine = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$deadLine();
        if (realmGet$deadLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadLineIndex, rowIndex, realmGet$deadLine, false);
        }
        String realmGet$funding = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$funding();
        if (realmGet$funding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fundingIndex, rowIndex, realmGet$funding, false);
        }
        String realmGet$createBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        }
        String realmGet$createDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        }
        String realmGet$updateBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        }
        String realmGet$updateDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
        }
        Integer realmGet$status = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        }
        String realmGet$profileImage = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        }
        PostOwner authorObj = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            // The cache maps models to row keys. An owner already inserted during this call reuses
            // its key, and a new one is inserted through PostOwner's insert.
            Long cachePostOwner = cache.get(authorObj);
            if (cachePostOwner == null) {
                cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, authorObj, cache);
            }
            // A null author leaves the link untouched here, whereas insertOrUpdate nullifies it.
            Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cachePostOwner, false);
        }
        String realmGet$minsDiff = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, realmGet$minsDiff, false);
        }
        String realmGet$totalFunded = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$totalFunded();
        if (realmGet$totalFunded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, realmGet$totalFunded, false);
        }
        Integer realmGet$viewCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$viewCount();
        if (realmGet$viewCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, realmGet$viewCount.longValue(), false);
        }
        Integer realmGet$ideaCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$ideaCount();
        if (realmGet$ideaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, realmGet$ideaCount.longValue(), false);
        }
        String realmGet$remainingTime = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$remainingTime();
        if (realmGet$remainingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, realmGet$remainingTime, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and every column
     * is overwritten: null properties are written as null, and a null author nullifies the link.
     * Example: an existing row "a" has title "t", and a Campaign with id "a" and title null is
     * passed in. Here title becomes null, whereas insert would have thrown on the duplicate id.
     */
    public static long insertOrUpdate(Realm realm, Campaign object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        CampaignColumnInfo columnInfo = (CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an id with no matching row creates a new row; there is no duplicate error branch.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$mainContent = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
        }
        String realmGet$deadLine = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$deadLine();
        if (realmGet$deadLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadLineIndex, rowIndex, realmGet$deadLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadLineIndex, rowIndex, false);
        }
        String realmGet$funding = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$funding();
        if (realmGet$funding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fundingIndex, rowIndex, realmGet$funding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fundingIndex, rowIndex, false);
        }
        String realmGet$createBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
        }
        String realmGet$createDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$updateBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
        }
        String realmGet$updateDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
        }
        Integer realmGet$status = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$profileImage = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
        }
        PostOwner authorObj = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cachePostOwner = cache.get(authorObj);
            if (cachePostOwner == null) {
                // PostOwner's insertOrUpdate is used rather than insert, so the same overwrite
                // semantics carry down the link.
                cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cachePostOwner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
        }
        String realmGet$minsDiff = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, realmGet$minsDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, false);
        }
        String realmGet$totalFunded = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$totalFunded();
        if (realmGet$totalFunded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, realmGet$totalFunded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, false);
        }
        Integer realmGet$viewCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$viewCount();
        if (realmGet$viewCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, realmGet$viewCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewCountIndex, rowIndex, false);
        }
        Integer realmGet$ideaCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$ideaCount();
        if (realmGet$ideaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, realmGet$ideaCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, false);
        }
        String realmGet$remainingTime = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$remainingTime();
        if (realmGet$remainingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, realmGet$remainingTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's rules to each Campaign from the iterator, fetching the table, native
     * pointer, column info and key column once for the whole batch. Objects already in the cache
     * are skipped, so one instance appearing twice is written once. A duplicate id on two distinct
     * objects still throws, after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        CampaignColumnInfo columnInfo = (CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class);
        long pkColumnIndex = columnInfo.idIndex;
        Campaign object = null;
        while (objects.hasNext()) {
            object = (Campaign) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object at the same path is recorded with its existing key and is not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$mainContent = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$mainContent();
                if (realmGet$mainContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
                }
                String realmGet$deadLine = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$deadLine();
                if (realmGet$deadLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadLineIndex, rowIndex, realmGet$deadLine, false);
                }
                String realmGet$funding = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$funding();
                if (realmGet$funding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fundingIndex, rowIndex, realmGet$funding, false);
                }
                String realmGet$createBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createBy();
                if (realmGet$createBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
                }
                String realmGet$createDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                }
                String realmGet$updateBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateBy();
                if (realmGet$updateBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
                }
                String realmGet$updateDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateDate();
                if (realmGet$updateDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
                }
                Integer realmGet$status = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                }
                String realmGet$profileImage = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$profileImage();
                if (realmGet$profileImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
                }
                PostOwner authorObj = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$author();
                if (authorObj != null) {
                    Long cachePostOwner = cache.get(authorObj);
                    if (cachePostOwner == null) {
                        cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, authorObj, cache);
                    }
                    // This link goes through the Table wrapper instead of nativeSetLink, but the
                    // cache lookup and the PostOwner insert fallback are the same as in the single
                    // insert.
                    table.setLink(columnInfo.authorIndex, rowIndex, cachePostOwner, false);
                }
                String realmGet$minsDiff = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, realmGet$minsDiff, false);
                }
                String realmGet$totalFunded = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$totalFunded();
                if (realmGet$totalFunded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, realmGet$totalFunded, false);
                }
                Integer realmGet$viewCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$viewCount();
                if (realmGet$viewCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, realmGet$viewCount.longValue(), false);
                }
                Integer realmGet$ideaCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$ideaCount();
                if (realmGet$ideaCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, realmGet$ideaCount.longValue(), false);
                }
                String realmGet$remainingTime = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$remainingTime();
                if (realmGet$remainingTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, realmGet$remainingTime, false);
                }
            }
        }
    }

    /**
     * Applies insertOrUpdate's rules to each Campaign from the iterator. Two distinct objects with
     * the same id both pass the cache check, so the later one overwrites every column the earlier
     * one set. Example: ids "a" then "a", titles "x" then null, leave title null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        CampaignColumnInfo columnInfo = (CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class);
        long pkColumnIndex = columnInfo.idIndex;
        Campaign object = null;
        while (objects.hasNext()) {
            object = (Campaign) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$mainContent = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$mainContent();
                if (realmGet$mainContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
                }
                String realmGet$deadLine = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$deadLine();
                if (realmGet$deadLine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadLineIndex, rowIndex, realmGet$deadLine, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadLineIndex, rowIndex, false);
                }
                String realmGet$funding = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$funding();
                if (realmGet$funding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fundingIndex, rowIndex, realmGet$funding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fundingIndex, rowIndex, false);
                }
                String realmGet$createBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createBy();
                if (realmGet$createBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
                }
                String realmGet$createDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
                }
                String realmGet$updateBy = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateBy();
                if (realmGet$updateBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
                }
                String realmGet$updateDate = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$updateDate();
                if (realmGet$updateDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGet$updateDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
                }
                Integer realmGet$status = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$profileImage = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$profileImage();
                if (realmGet$profileImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
                }
                PostOwner authorObj = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$author();
                if (authorObj != null) {
                    Long cachePostOwner = cache.get(authorObj);
                    if (cachePostOwner == null) {
                        cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, authorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cachePostOwner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
                }
                String realmGet$minsDiff = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, realmGet$minsDiff, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffIndex, rowIndex, false);
                }
                String realmGet$totalFunded = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$totalFunded();
                if (realmGet$totalFunded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, realmGet$totalFunded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalFundedIndex, rowIndex, false);
                }
                Integer realmGet$viewCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$viewCount();
                if (realmGet$viewCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, realmGet$viewCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewCountIndex, rowIndex, false);
                }
                Integer realmGet$ideaCount = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$ideaCount();
                if (realmGet$ideaCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, realmGet$ideaCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ideaCountIndex, rowIndex, false);
                }
                String realmGet$remainingTime = ((com_lorsatix_alive_models_CampaignRealmProxyInterface) object).realmGet$remainingTime();
                if (realmGet$remainingTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, realmGet$remainingTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remainingTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Campaign, following the author link until maxDepth is
     * passed. The cache keeps one copy per source along with the shallowest depth at which it was
     * filled, so shared or cyclic references reuse a copy. Example with maxDepth 0: the Campaign
     * is copied at depth 0, the author is requested at depth 1 and comes back null, so the copy
     * has no author.
     */
    public static Campaign createDetachedCopy(Campaign realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both an excess depth and a null source return null, and this is what ends the author
        // recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Campaign unmanagedObject;
        // On the first visit a new unmanaged Campaign is recorded along with the depth it was
        // reached at.
        if (cachedObject == null) {
            unmanagedObject = new Campaign();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at the same or a shallower depth already has as much of the link
                // chain as this visit could give, so it is returned unchanged.
                return (Campaign)cachedObject.object;
            }
            // Reached when the earlier visit was deeper and had less depth left for links.
            // Example: cached at depth 2 with maxDepth 2, then met at depth 1. The fields are
            // re-copied, and author is fetched at depth 2 instead of 3, where it had come back
            // null.
            unmanagedObject = (Campaign)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_CampaignRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_CampaignRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_CampaignRealmProxyInterface realmSource = (com_lorsatix_alive_models_CampaignRealmProxyInterface) realmObject;
        // Each scalar is read through the managed getters and stored on the unmanaged copy, so
        // later changes to the row do not show in the copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$mainContent(realmSource.realmGet$mainContent());
        unmanagedCopy.realmSet$deadLine(realmSource.realmGet$deadLine());
        unmanagedCopy.realmSet$funding(realmSource.realmGet$funding());
        unmanagedCopy.realmSet$createBy(realmSource.realmGet$createBy());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$updateBy(realmSource.realmGet$updateBy());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$profileImage(realmSource.realmGet$profileImage());

        // Deep copy of author
        unmanagedCopy.realmSet$author(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$minsDiff(realmSource.realmGet$minsDiff());
        unmanagedCopy.realmSet$totalFunded(realmSource.realmGet$totalFunded());
        unmanagedCopy.realmSet$viewCount(realmSource.realmGet$viewCount());
        unmanagedCopy.realmSet$ideaCount(realmSource.realmGet$ideaCount());
        unmanagedCopy.realmSet$remainingTime(realmSource.realmGet$remainingTime());
        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with every value from newObject, including the
     * author link, in one OsObjectBuilder pass, and returns realmObject. Its getters then read the
     * new values. Only copyOrUpdate calls it, after finding the row by id.
     */
    static Campaign update(Realm realm, CampaignColumnInfo columnInfo, Campaign realmObject, Campaign newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorsatix_alive_models_CampaignRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_CampaignRealmProxyInterface) newObject;
        Table table = realm.getTable(Campaign.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included even though it matches the id used to find the row, so the builder
        // carries a full set of columns.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.mainContentIndex, realmObjectSource.realmGet$mainContent());
        builder.addString(columnInfo.deadLineIndex, realmObjectSource.realmGet$deadLine());
        builder.addString(columnInfo.fundingIndex, realmObjectSource.realmGet$funding());
        builder.addString(columnInfo.createByIndex, realmObjectSource.realmGet$createBy());
        builder.addString(columnInfo.createDateIndex, realmObjectSource.realmGet$createDate());
        builder.addString(columnInfo.updateByIndex, realmObjectSource.realmGet$updateBy());
        builder.addString(columnInfo.updateDateIndex, realmObjectSource.realmGet$updateDate());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.profileImageIndex, realmObjectSource.realmGet$profileImage());

        PostOwner authorObj = realmObjectSource.realmGet$author();
        if (authorObj == null) {
            // A null author is written as an empty link rather than being left out, so any
            // previous link is cleared.
            builder.addNull(columnInfo.authorIndex);
        } else {
            PostOwner cachePostOwner = (PostOwner) cache.get(authorObj);
            if (cachePostOwner != null) {
                builder.addObject(columnInfo.authorIndex, cachePostOwner);
            } else {
                // Owners are always copied with update true here, since this method is reached
                // only when the caller asked for an update.
                builder.addObject(columnInfo.authorIndex, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), authorObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.minsDiffIndex, realmObjectSource.realmGet$minsDiff());
        builder.addString(columnInfo.totalFundedIndex, realmObjectSource.realmGet$totalFunded());
        builder.addInteger(columnInfo.viewCountIndex, realmObjectSource.realmGet$viewCount());
        builder.addInteger(columnInfo.ideaCountIndex, realmObjectSource.realmGet$ideaCount());
        builder.addString(columnInfo.remainingTimeIndex, realmObjectSource.realmGet$remainingTime());
        // All values are applied in this single call, after every column, including the link, has
        // been collected.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every property in declaration order, for example "Campaign =
     * proxy[{id:a},{title:null},...,{remainingTime:null}]".
     */
    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, reports "Invalid object" instead of
        // failing inside the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Campaign = proxy[");
        stringBuilder.append("{id:");
        // Each non-null property is read from the row twice, once for the test and once for the
        // append; a null prints as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainContent:");
        stringBuilder.append(realmGet$mainContent() != null ? realmGet$mainContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deadLine:");
        stringBuilder.append(realmGet$deadLine() != null ? realmGet$deadLine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{funding:");
        stringBuilder.append(realmGet$funding() != null ? realmGet$funding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createBy:");
        stringBuilder.append(realmGet$createBy() != null ? realmGet$createBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateBy:");
        stringBuilder.append(realmGet$updateBy() != null ? realmGet$updateBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate() != null ? realmGet$updateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImage:");
        stringBuilder.append(realmGet$profileImage() != null ? realmGet$profileImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // The author is printed as its type name only, so the string never walks into the linked
        // object.
        stringBuilder.append(realmGet$author() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minsDiff:");
        stringBuilder.append(realmGet$minsDiff() != null ? realmGet$minsDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFunded:");
        stringBuilder.append(realmGet$totalFunded() != null ? realmGet$totalFunded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewCount:");
        stringBuilder.append(realmGet$viewCount() != null ? realmGet$viewCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ideaCount:");
        stringBuilder.append(realmGet$ideaCount() != null ? realmGet$ideaCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingTime:");
        stringBuilder.append(realmGet$remainingTime() != null ? realmGet$remainingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers, such as copyOrUpdate, insert and the author setter, access to
     * another object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17 and 31 scheme,
     * folding the 64-bit key to 32 bits by xoring its high half into its low half. Example: key 5
     * has a zero high half, so it contributes 5. Version and frozen state are left out, so objects
     * that equals accepts always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the exact same class, Realm path, frozen state, version ID,
     * table name and object key. A live and a frozen object for the same row are therefore
     * unequal, and so are two live ones read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rejects a plain unmanaged Campaign, even one holding identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_CampaignRealmProxy aCampaign = (com_lorsatix_alive_models_CampaignRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCampaign.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aCampaign.proxyState.getRealm$realm().isFrozen()) return false;
        // The version compare makes the same row seen through Realm instances at different
        // versions unequal, although hashCode still gives them the same hash.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCampaign.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCampaign.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test; reaching the return means every earlier check matched.
        if (proxyState.getRow$realm().getObjectKey() != aCampaign.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
