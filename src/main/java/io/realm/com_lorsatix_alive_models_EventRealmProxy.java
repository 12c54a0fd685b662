/*
 * Maps the Event model onto a Realm table: each instance of this class is a proxy bound to one
 * table row, and its realmGet$/realmSet$ accessors read and write that row through column keys
 * held in EventColumnInfo. Static methods move data in: insert and insertOrUpdate write rows
 * straight from plain objects, copyOrUpdate, copy and update build managed rows with
 * OsObjectBuilder, and the two JSON readers create or update rows from JSON. createDetachedCopy
 * moves data out into plain Event objects down to a chosen depth. Proxies are bound through a
 * per-thread object context that is set just before construction and cleared right after, and
 * every import path passes a cache map so one source object always maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
import com.lorsatix.alive.models.PostAttribute;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Event: every overridden accessor first checks the owning Realm and then
 * reads or writes the bound row, so none of these overrides read or write the fields inherited
 * from Event.
 */
@SuppressWarnings("all")
public class com_lorsatix_alive_models_EventRealmProxy extends Event
    implements RealmObjectProxy {

    /**
     * Holds the table column key of each of the 21 persisted Event properties; every accessor and
     * static writer in this class reaches a column through one of these keys rather than by name.
     */
    static final class EventColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, resolved by name in the constructor; a key is only
         * meaningful for the table of the schema it was resolved from.
         */
        long seqColumn;
        long regionColumn;
        long titleColumn;
        long eventTypeColumn;
        long eventTypeDisplayColumn;
        long startMonthColumn;
        long endMonthColumn;
        long startYearColumn;
        long endYearColumn;
        long startYearToMonthAndMonthColumn;
        long endYearToMonthAndMonthColumn;
        long startDateColumn;
        long endDateColumn;
        long locationColumn;
        long highlightContentColumn;
        long descriptionColumn;
        long requireRegisterColumn;
        long eventImagesColumn;
        long isRegisteredColumn;
        long eventStateColumn;
        long postAttributesColumn;

        /**
         * Resolves each key from the "Event" object schema by property name; the 21 passed to
         * super matches the 21 addColumnDetails calls, so adding a persisted property means
         * changing both the count and the list.
         */
        EventColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.regionColumn = addColumnDetails("region", "region", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.eventTypeColumn = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.eventTypeDisplayColumn = addColumnDetails("eventTypeDisplay", "eventTypeDisplay", objectSchemaInfo);
            this.startMonthColumn = addColumnDetails("startMonth", "startMonth", objectSchemaInfo);
            this.endMonthColumn = addColumnDetails("endMonth", "endMonth", objectSchemaInfo);
            this.startYearColumn = addColumnDetails("startYear", "startYear", objectSchemaInfo);
            this.endYearColumn = addColumnDetails("endYear", "endYear", objectSchemaInfo);
            this.startYearToMonthAndMonthColumn = addColumnDetails("startYearToMonthAndMonth", "startYearToMonthAndMonth", objectSchemaInfo);
            this.endYearToMonthAndMonthColumn = addColumnDetails("endYearToMonthAndMonth", "endYearToMonthAndMonth", objectSchemaInfo);
            this.startDateColumn = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColumn = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.locationColumn = addColumnDetails("location", "location", objectSchemaInfo);
            this.highlightContentColumn = addColumnDetails("highlightContent", "highlightContent", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.requireRegisterColumn = addColumnDetails("requireRegister", "requireRegister", objectSchemaInfo);
            this.eventImagesColumn = addColumnDetails("eventImages", "eventImages", objectSchemaInfo);
            this.isRegisteredColumn = addColumnDetails("isRegistered", "isRegistered", objectSchemaInfo);
            this.eventStateColumn = addColumnDetails("eventState", "eventState", objectSchemaInfo);
            this.postAttributesColumn = addColumnDetails("postAttributes", "postAttributes", objectSchemaInfo);
        }

        /**
         * Copies all 21 keys from src to dst one by one, so a holder of dst afterwards sees src's
         * keys. Both arguments must be EventColumnInfo or the casts throw ClassCastException, and
         * a new column needs its own line here or dst keeps its old key for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventColumnInfo src4 = (EventColumnInfo) src;
            final EventColumnInfo dst4 = (EventColumnInfo) dst;
            dst4.seqColumn = src4.seqColumn;
            dst4.regionColumn = src4.regionColumn;
            dst4.titleColumn = src4.titleColumn;
            dst4.eventTypeColumn = src4.eventTypeColumn;
            dst4.eventTypeDisplayColumn = src4.eventTypeDisplayColumn;
            dst4.startMonthColumn = src4.startMonthColumn;
            dst4.endMonthColumn = src4.endMonthColumn;
            dst4.startYearColumn = src4.startYearColumn;
            dst4.endYearColumn = src4.endYearColumn;
            dst4.startYearToMonthAndMonthColumn = src4.startYearToMonthAndMonthColumn;
            dst4.endYearToMonthAndMonthColumn = src4.endYearToMonthAndMonthColumn;
            dst4.startDateColumn = src4.startDateColumn;
            dst4.endDateColumn = src4.endDateColumn;
            dst4.locationColumn = src4.locationColumn;
            dst4.highlightContentColumn = src4.highlightContentColumn;
            dst4.descriptionColumn = src4.descriptionColumn;
            dst4.requireRegisterColumn = src4.requireRegisterColumn;
            dst4.eventImagesColumn = src4.eventImagesColumn;
            dst4.isRegisteredColumn = src4.isRegisteredColumn;
            dst4.eventStateColumn = src4.eventStateColumn;
            dst4.postAttributesColumn = src4.postAttributesColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as the same object by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; until that has run, every
     * accessor dereferences null.
     */
    private EventColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag and the construction-time options that all
     * accessors consult.
     */
    private ProxyState<Event> proxyState;
    /**
     * Lazily built wrapper over the row's eventImages link list, created on the first getter call
     * and returned on every later one; postAttributesRealmList below follows the same rule.
     */
    private RealmList<EventImage> eventImagesRealmList;
    private RealmList<PostAttribute> postAttributesRealmList;

    /**
     * Uses proxyState without assigning it, so realm$injectObjectContext must already have filled
     * it when this body runs. Marking construction finished moves every setter from the
     * construction path, which may skip the write, to the path that always writes the row.
     */
    com_lorsatix_alive_models_EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first binding in place, so a proxy is never re-pointed at a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill right before calling the constructor and clear right
        // after; the proxy picks up its Realm, row and column keys from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while construction is unfinished;
        // newProxyInstance supplies false and an empty list, which makes every construction-time
        // setter return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed in; no need to update the Realm
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regionColumn);
    }

    @Override
    public void realmSet$region(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The construction path writes through the Table with an explicit object key
                // instead of the Row accessors used after construction; both target the same row.
                row$realm.getTable().setNull(columnInfo.regionColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.regionColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Storing null is allowed because region is an optional column; no exception results.
            proxyState.getRow$realm().setNull(columnInfo.regionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A construction-time null reaches the row only when acceptDefaultValue is true;
                // otherwise the earlier return already dropped it.
                row$realm.getTable().setNull(columnInfo.titleColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.titleColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventTypeColumn);
    }

    @Override
    public void realmSet$eventType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Written through the Table with the row's object key because construction is not
            // finished yet.
            row$realm.getTable().setLong(columnInfo.eventTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventTypeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eventTypeDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventTypeDisplayColumn);
    }

    @Override
    public void realmSet$eventTypeDisplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventTypeDisplayColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eventTypeDisplayColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeDisplayColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeDisplayColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$startMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startMonthColumn);
    }

    @Override
    public void realmSet$startMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startMonthColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startMonthColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$endMonth() {
        // Read independently of startMonth; nothing here relates the two.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.endMonthColumn);
    }

    @Override
    public void realmSet$endMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.endMonthColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endMonthColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$startYear() {
        // Required integer column, narrowed to int on read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startYearColumn);
    }

    @Override
    public void realmSet$startYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startYearColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startYearColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$endYear() {
        // Required integer column, narrowed to int on read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.endYearColumn);
    }

    @Override
    public void realmSet$endYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.endYearColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endYearColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$startYearToMonthAndMonth() {
        // Stored and returned as a plain int; this class does not compute it from startYear or
        // startMonth.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startYearToMonthAndMonthColumn);
    }

    @Override
    public void realmSet$startYearToMonthAndMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startYearToMonthAndMonthColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startYearToMonthAndMonthColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$endYearToMonthAndMonth() {
        // Plain int column like startYearToMonthAndMonth, with no derivation in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.endYearToMonthAndMonthColumn);
    }

    @Override
    public void realmSet$endYearToMonthAndMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.endYearToMonthAndMonthColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endYearToMonthAndMonthColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$startDate() {
        // The column holds the full 64-bit value, so unlike the int getters the cast changes
        // nothing.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateColumn);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startDateColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$endDate() {
        // Full 64-bit read, no narrowing.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColumn);
    }

    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.endDateColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$location() {
        // Optional string; null is a valid stored value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColumn);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.locationColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.locationColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$highlightContent() {
        // Optional string column, returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.highlightContentColumn);
    }

    @Override
    public void realmSet$highlightContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.highlightContentColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.highlightContentColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highlightContentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.highlightContentColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        // Optional string column, returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$requireRegister() {
        // Required boolean column, so the value is never null.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireRegisterColumn);
    }

    @Override
    public void realmSet$requireRegister(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.requireRegisterColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requireRegisterColumn, value);
    }

    @Override
    public RealmList<EventImage> realmGet$eventImages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventImagesRealmList != null) {
            return eventImagesRealmList;
        } else {
            Class<EventImage> clazz = EventImage.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventImagesColumn);
            eventImagesRealmList = new RealmList<EventImage>(clazz, osList, proxyState.getRealm$realm());
            return eventImagesRealmList;
        }
    }

    @Override
    public void realmSet$eventImages(RealmList<EventImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventImages")) {
                return;
            }
            // A list that is already managed skips the rebuild; only an unmanaged list can hold
            // items that still need copying.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<EventImage> original = value;
                // Building a new list leaves the caller's list and its items unchanged; the
                // managed copies go only into the new one.
                value = new RealmList<EventImage>();
                for (EventImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart, which is what the
                        // link rewrite below needs.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached by both phases, so the Realm check and the rewrite apply to construction-time
        // and normal calls alike.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eventImagesColumn);
        // A null list counts as zero items: if the row's list is also empty nothing is changed,
        // otherwise the else branch clears it and returns.
        final int objects = (value == null) ? 0 : value.size();
        // Example: 3 new items over 3 existing links overwrite positions 0 to 2 with setRow; 2
        // items over 5 links clear all 5 and then append the 2.
        if (objects == links.size()) {
            // Lists of equal length are updated element by element
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked before its row key is read; the cast that follows succeeds
                // only for proxy instances, so items must be managed by this point.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first and appending in order makes the stored list match value exactly,
            // including its order.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isRegistered() {
        // Required boolean column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRegisteredColumn);
    }

    @Override
    public void realmSet$isRegistered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isRegisteredColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRegisteredColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$eventState() {
        // Required integer column narrowed to int; no mapping of its values is done here.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventStateColumn);
    }

    @Override
    public void realmSet$eventState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.eventStateColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventStateColumn, value);
    }

    @Override
    public RealmList<PostAttribute> realmGet$postAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (postAttributesRealmList != null) {
            return postAttributesRealmList;
        } else {
            Class<PostAttribute> clazz = PostAttribute.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postAttributesColumn);
            postAttributesRealmList = new RealmList<PostAttribute>(clazz, osList, proxyState.getRealm$realm());
            return postAttributesRealmList;
        }
    }

    @Override
    public void realmSet$postAttributes(RealmList<PostAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postAttributes")) {
                return;
            }
            // Only an unmanaged list is rebuilt; its unmanaged PostAttribute items are copied in,
            // while null and managed ones are kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PostAttribute> original = value;
                value = new RealmList<PostAttribute>();
                for (PostAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.postAttributesColumn);
        // A null list is treated as zero items, clearing any links the row already holds.
        final int objects = (value == null) ? 0 : value.size();
        // Example: 4 items over 4 links are overwritten in place; 4 items over 1 link clear that
        // link and append all 4 in order.
        if (objects == links.size()) {
            // Lists of equal length are updated element by element
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must pass the validity check and be a proxy before its row key can be
                // linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    /**
     * Writes object into a new row without creating a proxy and returns the row's object key. An
     * object already managed by a non-frozen Realm at the same path is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table handle, native pointer and column keys are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = -1;
        // seq is an int, so the boxed value is never null and the lookup always runs.
        Integer primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        // No row with this seq: a new one is created with the key set. A matching row makes
        // throwDuplicatePrimaryKeyException throw, so insert never overwrites; inserting seq 7
        // twice fails on the second call.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so any later reference to this same object during
        // this call finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped: the new row keeps what it was created with, unlike
        // insertOrUpdate, which writes null explicitly.
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        // Primitive columns are written unconditionally, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColumn, rowIndex, object.realmGet$eventType(), false);
        String realmGet$eventTypeDisplay = object.realmGet$eventTypeDisplay();
        if (realmGet$eventTypeDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, realmGet$eventTypeDisplay, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startMonthColumn, rowIndex, object.realmGet$startMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endMonthColumn, rowIndex, object.realmGet$endMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearToMonthAndMonthColumn, rowIndex, object.realmGet$startYearToMonthAndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearToMonthAndMonthColumn, rowIndex, object.realmGet$endYearToMonthAndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColumn, rowIndex, object.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, object.realmGet$endDate(), false);
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColumn, rowIndex, realmGet$location, false);
        }
        String realmGet$highlightContent = object.realmGet$highlightContent();
        if (realmGet$highlightContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, realmGet$highlightContent, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireRegisterColumn, rowIndex, object.realmGet$requireRegister(), false);

        // Each child is looked up in cache first, so an EventImage listed twice, or already
        // written earlier in this call, is linked by its existing key rather than inserted again.
        RealmList<EventImage> eventImagesList = object.realmGet$eventImages();
        if (eventImagesList != null) {
            // The link list is opened only for a non-null source list; a null list leaves the new
            // row's list as created.
            OsList eventImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventImagesColumn);
            for (EventImage eventImagesItem : eventImagesList) {
                Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                if (cacheItemIndexeventImages == null) {
                    // Children go through the EventImage insert, so they follow the same
                    // create-only rule as this method.
                    cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insert(realm, eventImagesItem, cache);
                }
                eventImagesOsList.addRow(cacheItemIndexeventImages);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisteredColumn, rowIndex, object.realmGet$isRegistered(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventStateColumn, rowIndex, object.realmGet$eventState(), false);

        // Same cache-first linking as eventImages, using the PostAttribute insert for children not
        // yet written.
        RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
        if (postAttributesList != null) {
            OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
            for (PostAttribute postAttributesItem : postAttributesList) {
                Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexpostAttributes == null) {
                    cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                }
                postAttributesOsList.addRow(cacheItemIndexpostAttributes);
            }
        }
        return rowIndex;
    }

    /**
     * Same walk as insert, but an existing row with the same seq is reused and overwritten instead
     * of raising a duplicate error; the returned key is that row's.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = -1;
        Integer primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
        }
        // Only a missing row is created; a found row keeps its key and has every column below
        // overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly because the row may be an existing one holding an older
        // value; skipping them as insert does would leave that value in place.
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionColumn, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColumn, rowIndex, object.realmGet$eventType(), false);
        String realmGet$eventTypeDisplay = object.realmGet$eventTypeDisplay();
        if (realmGet$eventTypeDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, realmGet$eventTypeDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startMonthColumn, rowIndex, object.realmGet$startMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endMonthColumn, rowIndex, object.realmGet$endMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startYearToMonthAndMonthColumn, rowIndex, object.realmGet$startYearToMonthAndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endYearToMonthAndMonthColumn, rowIndex, object.realmGet$endYearToMonthAndMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColumn, rowIndex, object.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, object.realmGet$endDate(), false);
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColumn, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColumn, rowIndex, false);
        }
        String realmGet$highlightContent = object.realmGet$highlightContent();
        if (realmGet$highlightContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, realmGet$highlightContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireRegisterColumn, rowIndex, object.realmGet$requireRegister(), false);

        // The link list is always opened, since an existing row may hold links that must be
        // replaced or cleared even when the source list is null.
        OsList eventImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventImagesColumn);
        RealmList<EventImage> eventImagesList = object.realmGet$eventImages();
        // Example: 2 source items over 2 existing links are overwritten in place; a null source
        // over 4 links takes the else branch, clears them and adds nothing.
        if (eventImagesList != null && eventImagesList.size() == eventImagesOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = eventImagesList.size();
            for (int i = 0; i < objectCount; i++) {
                EventImage eventImagesItem = eventImagesList.get(i);
                Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                if (cacheItemIndexeventImages == null) {
                    // Children go through insertOrUpdate as well, so they follow this method's
                    // overwrite rule.
                    cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, eventImagesItem, cache);
                }
                eventImagesOsList.setRow(i, cacheItemIndexeventImages);
            }
        } else {
            // Lengths differ or the source is null: the old links are dropped first so the result
            // matches the source exactly.
            eventImagesOsList.removeAll();
            if (eventImagesList != null) {
                for (EventImage eventImagesItem : eventImagesList) {
                    Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                    if (cacheItemIndexeventImages == null) {
                        cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, eventImagesItem, cache);
                    }
                    eventImagesOsList.addRow(cacheItemIndexeventImages);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisteredColumn, rowIndex, object.realmGet$isRegistered(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventStateColumn, rowIndex, object.realmGet$eventState(), false);

        // Same rewrite rule as eventImages: in-place on equal length, otherwise clear and append.
        OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
        RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
        if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = postAttributesList.size();
            for (int i = 0; i < objectCount; i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexpostAttributes == null) {
                    cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                }
                postAttributesOsList.setRow(i, cacheItemIndexpostAttributes);
            }
        } else {
            postAttributesOsList.removeAll();
            if (postAttributesList != null) {
                for (PostAttribute postAttributesItem : postAttributesList) {
                    Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                    if (cacheItemIndexpostAttributes == null) {
                        cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                    }
                    postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: each element is cast to Event, so a non-Event element throws
     * ClassCastException. Table, pointer and column keys are fetched once for the whole loop, and
     * nothing is returned; keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.seqColumn;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // Objects already in cache, from earlier in this batch or from a nested call, are
            // skipped entirely, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own key and not written
                    // again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                } else {
                    // As in the single-object insert, an existing seq makes the whole call throw,
                    // even partway through the batch after earlier objects were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists so later references to this object in the batch reuse
                // its key.
                cache.put(object, rowIndex);
                String realmGet$region = object.realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColumn, rowIndex, object.realmGet$eventType(), false);
                String realmGet$eventTypeDisplay = object.realmGet$eventTypeDisplay();
                if (realmGet$eventTypeDisplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, realmGet$eventTypeDisplay, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startMonthColumn, rowIndex, object.realmGet$startMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endMonthColumn, rowIndex, object.realmGet$endMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearToMonthAndMonthColumn, rowIndex, object.realmGet$startYearToMonthAndMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearToMonthAndMonthColumn, rowIndex, object.realmGet$endYearToMonthAndMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateColumn, rowIndex, object.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, object.realmGet$endDate(), false);
                String realmGet$location = object.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColumn, rowIndex, realmGet$location, false);
                }
                String realmGet$highlightContent = object.realmGet$highlightContent();
                if (realmGet$highlightContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, realmGet$highlightContent, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                // Columns are written in schema order, with the eventImages list between
                // requireRegister and isRegistered.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireRegisterColumn, rowIndex, object.realmGet$requireRegister(), false);

                // Children are written through the cache, so a child shared by several Events in
                // the batch is inserted once.
                RealmList<EventImage> eventImagesList = object.realmGet$eventImages();
                if (eventImagesList != null) {
                    OsList eventImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventImagesColumn);
                    for (EventImage eventImagesItem : eventImagesList) {
                        Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                        if (cacheItemIndexeventImages == null) {
                            cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insert(realm, eventImagesItem, cache);
                        }
                        eventImagesOsList.addRow(cacheItemIndexeventImages);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisteredColumn, rowIndex, object.realmGet$isRegistered(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventStateColumn, rowIndex, object.realmGet$eventState(), false);

                RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
                if (postAttributesList != null) {
                    OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
                    for (PostAttribute postAttributesItem : postAttributesList) {
                        Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexpostAttributes == null) {
                            cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                    }
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: every element is cast to Event, an existing seq row is
     * overwritten rather than rejected, and keys are left in cache instead of being returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.seqColumn;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // Skips objects already handled in this batch or by a nested call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed by this Realm: only its key is recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = object.realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$seq());
                }
                // Reuses a found row; only a missing seq creates one.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$seq());
                }
                cache.put(object, rowIndex);
                String realmGet$region = object.realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
                } else {
                    // Explicit null so an overwritten row loses its old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionColumn, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColumn, rowIndex, object.realmGet$eventType(), false);
                String realmGet$eventTypeDisplay = object.realmGet$eventTypeDisplay();
                if (realmGet$eventTypeDisplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, realmGet$eventTypeDisplay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeDisplayColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startMonthColumn, rowIndex, object.realmGet$startMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endMonthColumn, rowIndex, object.realmGet$endMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearColumn, rowIndex, object.realmGet$startYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearColumn, rowIndex, object.realmGet$endYear(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startYearToMonthAndMonthColumn, rowIndex, object.realmGet$startYearToMonthAndMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endYearToMonthAndMonthColumn, rowIndex, object.realmGet$endYearToMonthAndMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateColumn, rowIndex, object.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumn, rowIndex, object.realmGet$endDate(), false);
                String realmGet$location = object.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColumn, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColumn, rowIndex, false);
                }
                String realmGet$highlightContent = object.realmGet$highlightContent();
                if (realmGet$highlightContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, realmGet$highlightContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.highlightContentColumn, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireRegisterColumn, rowIndex, object.realmGet$requireRegister(), false);

                // Opened for every object because an existing row's links must be replaced or
                // cleared.
                OsList eventImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventImagesColumn);
                RealmList<EventImage> eventImagesList = object.realmGet$eventImages();
                // Equal length overwrites in place; anything else clears and appends, leaving an
                // empty list for a null source.
                if (eventImagesList != null && eventImagesList.size() == eventImagesOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = eventImagesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventImage eventImagesItem = eventImagesList.get(i);
                        Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                        if (cacheItemIndexeventImages == null) {
                            cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, eventImagesItem, cache);
                        }
                        eventImagesOsList.setRow(i, cacheItemIndexeventImages);
                    }
                } else {
                    eventImagesOsList.removeAll();
                    if (eventImagesList != null) {
                        for (EventImage eventImagesItem : eventImagesList) {
                            Long cacheItemIndexeventImages = cache.get(eventImagesItem);
                            if (cacheItemIndexeventImages == null) {
                                cacheItemIndexeventImages = com_lorsatix_alive_models_EventImageRealmProxy.insertOrUpdate(realm, eventImagesItem, cache);
                            }
                            eventImagesOsList.addRow(cacheItemIndexeventImages);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegisteredColumn, rowIndex, object.realmGet$isRegistered(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventStateColumn, rowIndex, object.realmGet$eventState(), false);

                // Same rewrite rule for postAttributes, with children going through the
                // PostAttribute insertOrUpdate.
                OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
                RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
                if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = postAttributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PostAttribute postAttributesItem = postAttributesList.get(i);
                        Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexpostAttributes == null) {
                            cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.setRow(i, cacheItemIndexpostAttributes);
                    }
                } else {
                    postAttributesOsList.removeAll();
                    if (postAttributesList != null) {
                        for (PostAttribute postAttributesItem : postAttributesList) {
                            Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                            if (cacheItemIndexpostAttributes == null) {
                                cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                            }
                            postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled, the constructor binds the proxy
     * from it through realm$injectObjectContext, and the context is cleared before returning.
     */
    static com_lorsatix_alive_models_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An empty exclusion list is enough here because construction-time setters already return
        // before checking it once default values are off.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_EventRealmProxy obj = new com_lorsatix_alive_models_EventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * With update true and a non-null seq that matches a row, that row is wrapped and only the
     * keys present in json are changed; otherwise a new object is created with seq from json. Keys
     * absent from json leave the field as it was.
     */
    public static Event createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_lorsatix_alive_models_EventRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Event.class);
            EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
            long pkColumnIndex = columnInfo.seqColumn;
            long rowIndex = Table.NO_MATCH;
            // A null or absent seq leaves rowIndex at NO_MATCH, so the create path below runs.
            if (!json.isNull("seq")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if the constructor throws, so no stale
                // row binding stays on the thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Event.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_EventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List keys present in json are excluded from construction-time writes, so whatever
            // the lists hold at construction is not written; the JSON lists are written below
            // instead.
            if (json.has("eventImages")) {
                excludeFields.add("eventImages");
            }
            if (json.has("postAttributes")) {
                excludeFields.add("postAttributes");
            }
            // Example: {"seq":4} creates an object with key 4, {"seq":null} passes null as the
            // key, and a json without seq throws before anything is created.
            if (json.has("seq")) {
                if (json.isNull("seq")) {
                    obj = (com_lorsatix_alive_models_EventRealmProxy) realm.createObjectInternal(Event.class, null, true, excludeFields);
                } else {
                    obj = (com_lorsatix_alive_models_EventRealmProxy) realm.createObjectInternal(Event.class, json.getInt("seq"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // A present null clears the column, a string is stored, an absent key leaves it untouched.
        if (json.has("region")) {
            if (json.isNull("region")) {
                obj.realmSet$region(null);
            } else {
                obj.realmSet$region((String) json.getString("region"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        // Required numbers reject an explicit null: {"eventType":null} throws
        // IllegalArgumentException, after the fields handled earlier in this method have already
        // been written to the row.
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
            } else {
                obj.realmSet$eventType((int) json.getInt("eventType"));
            }
        }
        if (json.has("eventTypeDisplay")) {
            if (json.isNull("eventTypeDisplay")) {
                obj.realmSet$eventTypeDisplay(null);
            } else {
                obj.realmSet$eventTypeDisplay((String) json.getString("eventTypeDisplay"));
            }
        }
        if (json.has("startMonth")) {
            if (json.isNull("startMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
            } else {
                obj.realmSet$startMonth((int) json.getInt("startMonth"));
            }
        }
        if (json.has("endMonth")) {
            if (json.isNull("endMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endMonth' to null.");
            } else {
                obj.realmSet$endMonth((int) json.getInt("endMonth"));
            }
        }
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
        if (json.has("startYearToMonthAndMonth")) {
            if (json.isNull("startYearToMonthAndMonth")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'startYearToMonthAndMonth' to null.");
            } else {
                obj.realmSet$startYearToMonthAndMonth((int) json.getInt("startYearToMonthAndMonth"));
            }
        }
        if (json.has("endYearToMonthAndMonth")) {
            if (json.isNull("endYearToMonthAndMonth")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'endYearToMonthAndMonth' to null.");
            } else {
                obj.realmSet$endYearToMonthAndMonth((int) json.getInt("endYearToMonthAndMonth"));
            }
        }
        // Read with getLong because startDate is a 64-bit column; the int fields above use getInt.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                obj.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                obj.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                obj.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("highlightContent")) {
            if (json.isNull("highlightContent")) {
                obj.realmSet$highlightContent(null);
            } else {
                obj.realmSet$highlightContent((String) json.getString("highlightContent"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // Required boolean; an explicit null throws just like the required numbers.
        if (json.has("requireRegister")) {
            if (json.isNull("requireRegister")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireRegister' to null.");
            } else {
                obj.realmSet$requireRegister((boolean) json.getBoolean("requireRegister"));
            }
        }
        // An explicit null clears the list through realmSet$eventImages; an array replaces it,
        // clearing the existing links and appending each element after it is created or updated by
        // the EventImage JSON reader with the same update flag, in array order.
        if (json.has("eventImages")) {
            if (json.isNull("eventImages")) {
                obj.realmSet$eventImages(null);
            } else {
                obj.realmGet$eventImages().clear();
                JSONArray array = json.getJSONArray("eventImages");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    EventImage item = com_lorsatix_alive_models_EventImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$eventImages().add(item);
                }
            }
        }
        if (json.has("isRegistered")) {
            if (json.isNull("isRegistered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRegistered' to null.");
            } else {
                obj.realmSet$isRegistered((boolean) json.getBoolean("isRegistered"));
            }
        }
        if (json.has("eventState")) {
            if (json.isNull("eventState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventState' to null.");
            } else {
                obj.realmSet$eventState((int) json.getInt("eventState"));
            }
        }
        // Same replace-or-clear handling as eventImages, with the PostAttribute JSON reader for
        // each element.
        if (json.has("postAttributes")) {
            if (json.isNull("postAttributes")) {
                obj.realmSet$postAttributes(null);
            } else {
                obj.realmGet$postAttributes().clear();
                JSONArray array = json.getJSONArray("postAttributes");
                for (int i = 0; i < array.length(); i++) {
                    PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$postAttributes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Event and then copies it in with copyToRealmOrUpdate, so
     * a stored row with the same seq is updated. Unknown names are skipped, and a null for any
     * primitive field, seq included, throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Event createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on a plain Event first; nothing touches the Realm until the whole
        // object has been read.
        Event obj = new Event();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // The null token is consumed before throwing, so the reader has moved past that
                // value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((int) reader.nextInt());
                }
                // Only a non-null seq reaches this flag; the check after the loop depends on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$region(null);
                } else {
                    obj.realmSet$region((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
                } else {
                    obj.realmSet$eventType((int) reader.nextInt());
                }
            } else if (name.equals("eventTypeDisplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventTypeDisplay(null);
                } else {
                    obj.realmSet$eventTypeDisplay((String) reader.nextString());
                }
            } else if (name.equals("startMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
                } else {
                    obj.realmSet$startMonth((int) reader.nextInt());
                }
            } else if (name.equals("endMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endMonth' to null.");
                } else {
                    obj.realmSet$endMonth((int) reader.nextInt());
                }
            } else if (name.equals("startYear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startYear' to null.");
                } else {
                    obj.realmSet$startYear((int) reader.nextInt());
                }
            } else if (name.equals("endYear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endYear' to null.");
                } else {
                    obj.realmSet$endYear((int) reader.nextInt());
                }
            } else if (name.equals("startYearToMonthAndMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startYearToMonthAndMonth' to null.");
                } else {
                    obj.realmSet$startYearToMonthAndMonth((int) reader.nextInt());
                }
            } else if (name.equals("endYearToMonthAndMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endYearToMonthAndMonth' to null.");
                } else {
                    obj.realmSet$endYearToMonthAndMonth((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    obj.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    obj.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$location(null);
                } else {
                    obj.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("highlightContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$highlightContent(null);
                } else {
                    obj.realmSet$highlightContent((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("requireRegister")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireRegister' to null.");
                } else {
                    obj.realmSet$requireRegister((boolean) reader.nextBoolean());
                }
            } else if (name.equals("eventImages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventImages(null);
                } else {
                    // Elements are handed to the EventImage stream reader one at a time while
                    // hasNext reports more, and endArray then consumes the closing bracket.
                    obj.realmSet$eventImages(new RealmList<EventImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventImage item = com_lorsatix_alive_models_EventImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$eventImages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isRegistered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRegistered' to null.");
                } else {
                    obj.realmSet$isRegistered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("eventState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventState' to null.");
                } else {
                    obj.realmSet$eventState((int) reader.nextInt());
                }
            } else if (name.equals("postAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$postAttributes(null);
                } else {
                    // Same array handling as eventImages, using the PostAttribute stream reader
                    // for each element.
                    obj.realmSet$postAttributes(new RealmList<PostAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$postAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // A key not listed above has its whole value skipped, including any nested object
                // or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a JSON object without seq is fully
        // consumed before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // The managed result replaces obj; the plain Event built above is not returned.
        obj = realm.copyToRealmOrUpdate(obj);
        return obj;
    }

    /**
     * Returns a managed Event for object. A managed object from another thread is rejected, one
     * already in this Realm file is returned unchanged, and a source already in cache returns its
     * earlier copy; otherwise update or copy does the work depending on whether a matching seq row
     * exists.
     */
    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm, so copying across threads
            // throws here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm; no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation, for example one listed twice, returns its
        // earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Event realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Event.class);
            long pkColumnIndex = columnInfo.seqColumn;
            // Example: with update true and seq 9 already stored, that row is wrapped in a proxy,
            // cached and overwritten by update; with no row for 9, canUpdate turns false and copy
            // creates a new row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$seq());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are turned off so the constructor writes nothing to the found
                    // row; update overwrites it afterwards.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_EventRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is used only when a row was found; a false update flag or a missing seq both go
        // to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed row from newObject and returns its proxy. A source already in cache
     * returns the earlier copy instead.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Table table = realm.getTable(Event.class);
        // Scalars go into the builder first, and createNewObject then makes the row in one step
        // with all of them set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.regionColumn, newObject.realmGet$region());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addInteger(columnInfo.eventTypeColumn, newObject.realmGet$eventType());
        builder.addString(columnInfo.eventTypeDisplayColumn, newObject.realmGet$eventTypeDisplay());
        builder.addInteger(columnInfo.startMonthColumn, newObject.realmGet$startMonth());
        builder.addInteger(columnInfo.endMonthColumn, newObject.realmGet$endMonth());
        builder.addInteger(columnInfo.startYearColumn, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearColumn, newObject.realmGet$endYear());
        builder.addInteger(columnInfo.startYearToMonthAndMonthColumn, newObject.realmGet$startYearToMonthAndMonth());
        builder.addInteger(columnInfo.endYearToMonthAndMonthColumn, newObject.realmGet$endYearToMonthAndMonth());
        builder.addInteger(columnInfo.startDateColumn, newObject.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColumn, newObject.realmGet$endDate());
        builder.addString(columnInfo.locationColumn, newObject.realmGet$location());
        builder.addString(columnInfo.highlightContentColumn, newObject.realmGet$highlightContent());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addBoolean(columnInfo.requireRegisterColumn, newObject.realmGet$requireRegister());
        builder.addBoolean(columnInfo.isRegisteredColumn, newObject.realmGet$isRegistered());
        builder.addInteger(columnInfo.eventStateColumn, newObject.realmGet$eventState());

        // Create the underlying object and cache it before setting any list references
        Row row = builder.createNewObject();
        com_lorsatix_alive_models_EventRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching here, before the children are copied, lets any child path that leads back to
        // newObject resolve to this copy instead of creating another.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<EventImage> eventImagesList = newObject.realmGet$eventImages();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order.
        if (eventImagesList != null) {
            RealmList<EventImage> eventImagesRealmList = realmObjectCopy.realmGet$eventImages();
            eventImagesRealmList.clear();
            for (int i = 0; i < eventImagesList.size(); i++) {
                EventImage eventImagesItem = eventImagesList.get(i);
                EventImage cacheeventImages = (EventImage) cache.get(eventImagesItem);
                if (cacheeventImages != null) {
                    eventImagesRealmList.add(cacheeventImages);
                } else {
                    // Children take the same update flag as this call, so whether they are matched
                    // to existing rows follows the caller's choice.
                    eventImagesRealmList.add(com_lorsatix_alive_models_EventImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EventImageRealmProxy.EventImageColumnInfo) realm.getSchema().getColumnInfo(EventImage.class), eventImagesItem, update, cache, flags));
                }
            }
        }

        RealmList<PostAttribute> postAttributesList = newObject.realmGet$postAttributes();
        // Same cache-first copy for postAttributes children, in source order.
        if (postAttributesList != null) {
            RealmList<PostAttribute> postAttributesRealmList = realmObjectCopy.realmGet$postAttributes();
            postAttributesRealmList.clear();
            for (int i = 0; i < postAttributesList.size(); i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                PostAttribute cachepostAttributes = (PostAttribute) cache.get(postAttributesItem);
                if (cachepostAttributes != null) {
                    postAttributesRealmList.add(cachepostAttributes);
                } else {
                    postAttributesRealmList.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), postAttributesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the row that realmObject already points at with every field of newObject, lists
     * included, and returns realmObject itself. All columns go into one builder and are written
     * together by updateExistingTopLevelObject.
     */
    static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // seq is added like any other column; it equals the stored key because copyOrUpdate found
        // this row by that value.
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.regionColumn, newObject.realmGet$region());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addInteger(columnInfo.eventTypeColumn, newObject.realmGet$eventType());
        builder.addString(columnInfo.eventTypeDisplayColumn, newObject.realmGet$eventTypeDisplay());
        builder.addInteger(columnInfo.startMonthColumn, newObject.realmGet$startMonth());
        builder.addInteger(columnInfo.endMonthColumn, newObject.realmGet$endMonth());
        builder.addInteger(columnInfo.startYearColumn, newObject.realmGet$startYear());
        builder.addInteger(columnInfo.endYearColumn, newObject.realmGet$endYear());
        builder.addInteger(columnInfo.startYearToMonthAndMonthColumn, newObject.realmGet$startYearToMonthAndMonth());
        builder.addInteger(columnInfo.endYearToMonthAndMonthColumn, newObject.realmGet$endYearToMonthAndMonth());
        builder.addInteger(columnInfo.startDateColumn, newObject.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColumn, newObject.realmGet$endDate());
        builder.addString(columnInfo.locationColumn, newObject.realmGet$location());
        builder.addString(columnInfo.highlightContentColumn, newObject.realmGet$highlightContent());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addBoolean(columnInfo.requireRegisterColumn, newObject.realmGet$requireRegister());

        RealmList<EventImage> eventImagesList = newObject.realmGet$eventImages();
        if (eventImagesList != null) {
            // Children are resolved to managed objects first, from cache or through copyOrUpdate
            // with update forced to true, so the list given to the builder holds only managed
            // items.
            RealmList<EventImage> eventImagesRealmList = new RealmList<EventImage>();
            for (int i = 0; i < eventImagesList.size(); i++) {
                EventImage eventImagesItem = eventImagesList.get(i);
                EventImage cacheeventImages = (EventImage) cache.get(eventImagesItem);
                if (cacheeventImages != null) {
                    eventImagesRealmList.add(cacheeventImages);
                } else {
                    eventImagesRealmList.add(com_lorsatix_alive_models_EventImageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EventImageRealmProxy.EventImageColumnInfo) realm.getSchema().getColumnInfo(EventImage.class), eventImagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventImagesColumn, eventImagesRealmList);
        } else {
            // A null source list is written as an empty list, so update clears the row's existing
            // links rather than keeping them.
            builder.addObjectList(columnInfo.eventImagesColumn, new RealmList<EventImage>());
        }
        builder.addBoolean(columnInfo.isRegisteredColumn, newObject.realmGet$isRegistered());
        builder.addInteger(columnInfo.eventStateColumn, newObject.realmGet$eventState());

        RealmList<PostAttribute> postAttributesList = newObject.realmGet$postAttributes();
        if (postAttributesList != null) {
            RealmList<PostAttribute> postAttributesRealmList = new RealmList<PostAttribute>();
            for (int i = 0; i < postAttributesList.size(); i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                PostAttribute cachepostAttributes = (PostAttribute) cache.get(postAttributesItem);
                if (cachepostAttributes != null) {
                    postAttributesRealmList.add(cachepostAttributes);
                } else {
                    postAttributesRealmList.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), postAttributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.postAttributesColumn, postAttributesRealmList);
        } else {
            // Same empty-list rule for postAttributes: a null source clears the stored links.
            builder.addObjectList(columnInfo.postAttributesColumn, new RealmList<PostAttribute>());
        }

        // Every column added above is written in this single call; nothing reaches the row before
        // it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a plain Event holding realmObject's values, copying linked lists recursively down to
     * maxDepth. The cache maps each managed source to its plain copy together with the shallowest
     * depth at which it was filled, so shared or cyclic references map to one plain object.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the Event at depth 0 gets its scalars and both lists, its
        // children are copied at depth 1 with their own lists cut off, and anything requested at
        // depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event) cachedObject.object;
            }
            unmanagedObject = (Event) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Event();
            // Cached before the fields are copied, so a cycle that leads back to this Event
            // returns this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields - including lists
        Event unmanagedCopy = unmanagedObject;
        Event realmSource = realmObject;
        // Scalars are copied at every depth; only the lists depend on the depth limit.
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());
        unmanagedCopy.realmSet$eventTypeDisplay(realmSource.realmGet$eventTypeDisplay());
        unmanagedCopy.realmSet$startMonth(realmSource.realmGet$startMonth());
        unmanagedCopy.realmSet$endMonth(realmSource.realmGet$endMonth());
        unmanagedCopy.realmSet$startYear(realmSource.realmGet$startYear());
        unmanagedCopy.realmSet$endYear(realmSource.realmGet$endYear());
        unmanagedCopy.realmSet$startYearToMonthAndMonth(realmSource.realmGet$startYearToMonthAndMonth());
        unmanagedCopy.realmSet$endYearToMonthAndMonth(realmSource.realmGet$endYearToMonthAndMonth());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$highlightContent(realmSource.realmGet$highlightContent());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$requireRegister(realmSource.realmGet$requireRegister());

        // Deep copy of eventImages
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventImages(null);
        } else {
            RealmList<EventImage> managedeventImagesList = realmSource.realmGet$eventImages();
            RealmList<EventImage> unmanagedeventImagesList = new RealmList<EventImage>();
            unmanagedCopy.realmSet$eventImages(unmanagedeventImagesList);
            // Children are copied one level deeper, so each nesting level uses up one unit of
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedeventImagesList.size();
            for (int i = 0; i < size; i++) {
                EventImage item = com_lorsatix_alive_models_EventImageRealmProxy.createDetachedCopy(managedeventImagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventImagesList.add(item);
            }
        }
        unmanagedCopy.realmSet$isRegistered(realmSource.realmGet$isRegistered());
        unmanagedCopy.realmSet$eventState(realmSource.realmGet$eventState());

        // Deep copy of postAttributes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$postAttributes(null);
        } else {
            RealmList<PostAttribute> managedpostAttributesList = realmSource.realmGet$postAttributes();
            RealmList<PostAttribute> unmanagedpostAttributesList = new RealmList<PostAttribute>();
            unmanagedCopy.realmSet$postAttributes(unmanagedpostAttributesList);
            int nextDepth = currentDepth + 1;
            int size = managedpostAttributesList.size();
            for (int i = 0; i < size; i++) {
                PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createDetachedCopy(managedpostAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpostAttributesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output begins Event = proxy[{seq:5},{region:null},{title:Talk},... with each
        // field in schema order inside braces.
        StringBuilder stringBuilder = new StringBuilder("Event = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeDisplay:");
        stringBuilder.append(realmGet$eventTypeDisplay() != null ? realmGet$eventTypeDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMonth:");
        stringBuilder.append(realmGet$startMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endMonth:");
        stringBuilder.append(realmGet$endMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startYear:");
        stringBuilder.append(realmGet$startYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endYear:");
        stringBuilder.append(realmGet$endYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startYearToMonthAndMonth:");
        stringBuilder.append(realmGet$startYearToMonthAndMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endYearToMonthAndMonth:");
        stringBuilder.append(realmGet$endYearToMonthAndMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlightContent:");
        stringBuilder.append(realmGet$highlightContent() != null ? realmGet$highlightContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireRegister:");
        stringBuilder.append(realmGet$requireRegister());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventImages:");
        // Lists are shown by size only, for example RealmList<EventImage>[3], so their items are
        // never read.
        stringBuilder.append("RealmList<EventImage>[").append(realmGet$eventImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegistered:");
        stringBuilder.append(realmGet$isRegistered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventState:");
        stringBuilder.append(realmGet$eventState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postAttributes:");
        stringBuilder.append("RealmList<PostAttribute>[").append(realmGet$postAttributes().size()).append("]");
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
        // Folds the 64-bit key into 32 bits by XOR of its upper and lower halves before mixing it
        // in.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged Event, or any other class, is never equal to a proxy of this class.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EventRealmProxy aEvent = (com_lorsatix_alive_models_EventRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aEvent.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row but from different versions compare as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEvent.proxyState.getRow$realm().getTable().getName();
        //noinspection SimplifiableIfStatement
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final check compares row identity, not content.
        return proxyState.getRow$realm().getObjectKey() == aEvent.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Plain name of the model class, matching the class name constant in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Event";
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new EventColumnInfo resolved against the given schema.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Declares 21 properties in the same order as EventColumnInfo: seq is the primary key, every
     * integer and boolean is required, every string is optional, and the two lists link to the
     * EventImage and PostAttribute tables. None of the properties is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Event", false, 21, 0);
        // Marked as primary key and required, so seq can never be null in the table.
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "region", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "eventType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "eventTypeDisplay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "startMonth", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endMonth", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startYear", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endYear", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startYearToMonthAndMonth", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endYearToMonthAndMonth", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "highlightContent", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "requireRegister", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A list of links to EventImage rows; its items are separate objects, not embedded values.
        builder.addPersistedLinkProperty("", "eventImages", RealmFieldType.LIST, "EventImage");
        builder.addPersistedProperty("", "isRegistered", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "eventState", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A list of links to PostAttribute rows, handled by the same list rules as eventImages
        // everywhere in this class.
        builder.addPersistedLinkProperty("", "postAttributes", RealmFieldType.LIST, "PostAttribute");
        return builder.build();
    }

    /**
     * Exposes the class name used for the table as a compile-time constant; it matches the value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Event";
    }
}
