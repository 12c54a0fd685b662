/*
 * Maps SoSNAPProfile objects onto rows of the "SoSNAPProfile" table, which has a string primary
 * key seq, six lists of links to other model types and one required boolean. On a managed
 * instance, every accessor reads or writes the underlying row through ProxyState, using column
 * keys kept in SoSNAPProfileColumnInfo, and list getters cache the RealmList wrapper they build.
 * The static methods move object graphs in and out of the Realm: from a JSONObject or a
 * JsonReader, by copyOrUpdate, copy and update on unmanaged graphs, by insert and insertOrUpdate
 * straight against the native table, and back out through createDetachedCopy. A proxy can only be
 * constructed while the thread-local BaseRealm.objectContext holds a realm, row and column info,
 * so each creator sets that context just before `new` and clears it afterwards. Identity maps
 * passed through every recursive call make an object reached twice, or through a cycle, resolve to
 * a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoAward;
import com.lorsatix.alive.models.SoDestination;
import com.lorsatix.alive.models.SoEducation;
import com.lorsatix.alive.models.SoHobby;
import com.lorsatix.alive.models.SoLanguage;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoWorkPlace;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This proxy provides common methods for both standalone Realm objects and managed Realm objects
 * of the {@link SoSNAPProfile} class.
 */
@SuppressWarnings("all")
public class com_lorsatix_alive_models_SoSNAPProfileRealmProxy extends SoSNAPProfile
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, each resolved by name from the live schema.
     * Accessors, setters and all static writers use these keys to index the row, so a property
     * added to the model needs a field here, a line in the constructor and a line in c.
     */
    static final class SoSNAPProfileColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup of an existing row by seq searches this
         * column.
         */
        long seqColumn;
        long workplaceColumn;
        long awardColumn;
        long educationColumn;
        long destinationColumn;
        long languageColumn;
        long hobbyColumn;
        long isHiringManagerColumn;

        /**
         * Resolves each key with addColumnDetails under the same public and internal name, so the
         * keys follow the table as it exists in the opened file rather than any fixed position.
         */
        SoSNAPProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below and the property count given to
            // the builder in createExpectedObjectSchemaInfo.
            super(8);
            // The class name looked up here must match the name used in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or no schema
            // entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoSNAPProfile");
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.workplaceColumn = addColumnDetails("workplace", "workplace", objectSchemaInfo);
            this.awardColumn = addColumnDetails("award", "award", objectSchemaInfo);
            this.educationColumn = addColumnDetails("education", "education", objectSchemaInfo);
            this.destinationColumn = addColumnDetails("destination", "destination", objectSchemaInfo);
            this.languageColumn = addColumnDetails("language", "language", objectSchemaInfo);
            this.hobbyColumn = addColumnDetails("hobby", "hobby", objectSchemaInfo);
            this.isHiringManagerColumn = addColumnDetails("isHiringManager", "isHiringManager", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo other, ColumnInfo same) {
            final SoSNAPProfileColumnInfo src = (SoSNAPProfileColumnInfo) other;
            final SoSNAPProfileColumnInfo dst = (SoSNAPProfileColumnInfo) same;
            dst.seqColumn = src.seqColumn;
            dst.workplaceColumn = src.workplaceColumn;
            dst.awardColumn = src.awardColumn;
            dst.educationColumn = src.educationColumn;
            dst.destinationColumn = src.destinationColumn;
            dst.languageColumn = src.languageColumn;
            dst.hobbyColumn = src.hobbyColumn;
            dst.isHiringManagerColumn = src.isHiringManagerColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; until then it is null
     * and any accessor would throw.
     */
    private SoSNAPProfileColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which is the only place it is assigned; its null
     * check there makes the injection happen just once per proxy.
     */
    private ProxyState<SoSNAPProfile> proxyState;
    /**
     * Six list caches, each filled on the first call to its getter and then returned as is;
     * nothing in this class resets them, so a getter keeps returning the wrapper it built first.
     */
    private RealmList<SoWorkPlace> workplaceRealmList;
    private RealmList<SoAward> awardRealmList;
    private RealmList<SoEducation> educationRealmList;
    private RealmList<SoDestination> destinationRealmList;
    private RealmList<SoLanguage> languageRealmList;
    private RealmList<SoHobby> hobbyRealmList;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must already have run with a filled object context before this line, or the
     * constructor throws NullPointerException. Marking construction finished switches every setter
     * from its under-construction branch to its normal branch.
     */
    com_lorsatix_alive_models_SoSNAPProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state injected from the context is never replaced by a
        // later, possibly cleared, context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy and clear right
        // after; reading it at any other time sees whatever that context holds then.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SoSNAPProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SoSNAPProfile>(this);
        // Stores the realm given by context.a() and the row from the context; both stay fixed for
        // the life of the proxy and drive every later read and write.
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // These two values are consulted only while the proxy is under construction, to decide
        // whether default values from the model's field initialisers reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$seq() {
        // Every getter and normal-path setter calls f() on the owning realm before touching the
        // row; keep that call first when adding accessors.
        proxyState.getRealm$realm().f();
        // Returns null when the row stores a null key, which the schema allows because seq is not
        // marked required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seqColumn);
    }

    @Override
    public void realmSet$seq(String value) {
        // While under construction the call is dropped, so whatever default the model class gives
        // seq never reaches the row; the key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().f();
        // Once construction is over, every call throws, even with the value already stored,
        // because the primary key of an existing row cannot be changed.
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<SoWorkPlace> realmGet$workplace() {
        // Builds the managed list wrapper at most once per proxy; later calls return the cached
        // RealmList, which reads the row's link column through its OsList.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (workplaceRealmList != null) {
            return workplaceRealmList;
        } else {
            // getModelList opens the link-list column of this row; wrapping it with
            // SoWorkPlace.class makes elements come back as SoWorkPlace objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workplaceColumn);
            workplaceRealmList = new RealmList<SoWorkPlace>(SoWorkPlace.class, osList, proxyState.getRealm$realm());
            return workplaceRealmList;
        }
    }

    /**
     * Writes the link list in two phases: during construction it may drop or prepare a default
     * value, then it rewrites the stored links from the given list.
     */
    public void realmSet$workplace(RealmList<SoWorkPlace> value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, as newProxyInstance and the lookup
            // paths arrange, a list assigned by a field initialiser is ignored entirely.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts the list names present in its JSON into
            // excludeFields, so a default here would only be overwritten; skipping it avoids
            // writing it first.
            if (proxyState.getExcludeFields$realm().contains("workplace")) {
                return;
            }
            // An unmanaged default list is rebuilt item by item: null and managed items are kept
            // as given, each unmanaged item is replaced by the managed result of
            // copyToRealmOrUpdate. The cast to Realm assumes the owning realm is a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoWorkPlace> original = value;
                value = new RealmList<SoWorkPlace>();
                for (SoWorkPlace item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the same code serves both construction defaults and ordinary assignments on a
        // managed object.
        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.workplaceColumn);
        // Example: stored list has 3 links and value has 3 items, so positions 0 to 2 are
        // overwritten in place; value has 2 items, so all links are removed and 2 appended; value
        // is null, so all links are removed and the method returns, leaving an empty list.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoWorkPlace linkedObject = value.get(i);
                // Runs on each element before the element is cast to RealmObjectProxy; an element
                // that is not a proxy would otherwise fail at that cast.
                proxyState.checkValidObject(linkedObject);
                // Stores the object key of the linked row, not the Java object, so later changes
                // to that row show through this link.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so assigning null empties the stored list
            // rather than leaving the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoWorkPlace linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SoAward> realmGet$award() {
        // Same lazy, cached wrapper as realmGet$workplace, over the award link column and typed as
        // SoAward.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (awardRealmList != null) {
            return awardRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.awardColumn);
            awardRealmList = new RealmList<SoAward>(SoAward.class, osList, proxyState.getRealm$realm());
            return awardRealmList;
        }
    }

    /**
     * Same two-phase rules as realmSet$workplace; the exclusion check uses the name "award", which
     * must match the key createOrUpdateUsingJsonObject adds.
     */
    public void realmSet$award(RealmList<SoAward> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("award")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoAward> original = value;
                value = new RealmList<SoAward>();
                for (SoAward item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.awardColumn);
        // Equal lengths overwrite links in place with setRow; any other length, including a null
        // value, removes every link first.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoAward linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoAward linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SoEducation> realmGet$education() {
        // Lazy, cached wrapper over the education link column; the first call fixes the RealmList
        // instance returned by all later calls on this proxy.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (educationRealmList != null) {
            return educationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.educationColumn);
            educationRealmList = new RealmList<SoEducation>(SoEducation.class, osList, proxyState.getRealm$realm());
            return educationRealmList;
        }
    }

    /**
     * Two-phase setter for education: construction-time defaults are dropped, skipped when
     * excluded, or copied into the Realm, then the links are rewritten as in realmSet$workplace.
     */
    public void realmSet$education(RealmList<SoEducation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("education")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoEducation> original = value;
                value = new RealmList<SoEducation>();
                for (SoEducation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.educationColumn);
        // Example: stored 0 links and value empty also counts as equal length, so the loop runs
        // zero times and nothing is written.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoEducation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoEducation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SoDestination> realmGet$destination() {
        // Lazy, cached wrapper over the destination link column, typed as SoDestination.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (destinationRealmList != null) {
            return destinationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.destinationColumn);
            destinationRealmList = new RealmList<SoDestination>(SoDestination.class, osList, proxyState.getRealm$realm());
            return destinationRealmList;
        }
    }

    /**
     * Two-phase setter for destination with the same rules as the other list setters;
     * "destination" is the name checked against excludeFields.
     */
    public void realmSet$destination(RealmList<SoDestination> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("destination")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoDestination> original = value;
                value = new RealmList<SoDestination>();
                for (SoDestination item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        // Reopens the link column on every call instead of using destinationRealmList, so the
        // cache field is neither read nor changed by the setter.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.destinationColumn);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoDestination linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoDestination linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SoLanguage> realmGet$language() {
        // Lazy, cached wrapper over the language link column, typed as SoLanguage.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (languageRealmList != null) {
            return languageRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languageColumn);
            languageRealmList = new RealmList<SoLanguage>(SoLanguage.class, osList, proxyState.getRealm$realm());
            return languageRealmList;
        }
    }

    /**
     * Two-phase setter for language: a default value is handled during construction, then links
     * are replaced by position or removed and rebuilt.
     */
    public void realmSet$language(RealmList<SoLanguage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("language")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoLanguage> original = value;
                value = new RealmList<SoLanguage>();
                for (SoLanguage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.languageColumn);
        // Value size against stored size picks between setRow per position and removeAll followed
        // by addRow per element.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoLanguage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoLanguage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SoHobby> realmGet$hobby() {
        // Lazy, cached wrapper over the hobby link column, typed as SoHobby.
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (hobbyRealmList != null) {
            return hobbyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.hobbyColumn);
            hobbyRealmList = new RealmList<SoHobby>(SoHobby.class, osList, proxyState.getRealm$realm());
            return hobbyRealmList;
        }
    }

    /**
     * Two-phase setter for hobby, the last of the six list setters sharing one pattern; a change
     * to that pattern must be applied to each of them.
     */
    public void realmSet$hobby(RealmList<SoHobby> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hobby")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SoHobby> original = value;
                value = new RealmList<SoHobby>();
                for (SoHobby item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.hobbyColumn);
        // Example: stored 2 hobbies and value holds 5, so the sizes differ, both links are removed
        // and 5 keys are appended in the list's order.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoHobby linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SoHobby linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isHiringManager() {
        // Reads a non-nullable column, so the primitive return can never stand for null.
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiringManagerColumn);
    }

    /**
     * Unlike the list setters, there is no excludeFields check here; during construction a boolean
     * default is written or dropped depending only on acceptDefaultValue.
     */
    public void realmSet$isHiringManager(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the value goes straight to the table for this row's key with
            // true as the last argument, while the insert paths pass false to nativeSetBoolean;
            // the method then returns without reaching the normal write.
            row.getTable().setBoolean(columnInfo.isHiringManagerColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        // Ordinary assignment on a managed object writes through the row after f() on the owning
        // realm.
        proxyState.getRow$realm().setBoolean(columnInfo.isHiringManagerColumn, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so none of the getters below run on an object that RealmObject.isValid
        // reports as invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by size. Example: seq "a", two workplaces, no other links, flag
        // false gives SoSNAPProfile =
        // proxy[{seq:a},{workplace:RealmList<SoWorkPlace>[2]},{award:RealmList<SoAward>[0]},...,{isHiringManager:false}].
        StringBuilder stringBuilder = new StringBuilder("SoSNAPProfile = proxy[");
        stringBuilder.append("{seq:");
        // A null primary key prints as the text null; realmGet$seq is read twice here.
        stringBuilder.append(realmGet$seq() != null ? realmGet$seq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workplace:");
        // Calling the list getter here also fills the workplace cache if it was still empty.
        stringBuilder.append("RealmList<SoWorkPlace>[").append(realmGet$workplace().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{award:");
        stringBuilder.append("RealmList<SoAward>[").append(realmGet$award().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{education:");
        stringBuilder.append("RealmList<SoEducation>[").append(realmGet$education().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append("RealmList<SoDestination>[").append(realmGet$destination().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append("RealmList<SoLanguage>[").append(realmGet$language().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hobby:");
        stringBuilder.append("RealmList<SoHobby>[").append(realmGet$hobby().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHiringManager:");
        // StringBuilder.append of a boolean writes true or false.
        stringBuilder.append(realmGet$isHiringManager());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets other proxies and the static methods here reach the realm and row of a managed
        // object through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives, never on field values, so it stays the
        // same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing over realm path, table name and object key; null strings
        // contribute 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5 ^ 0 = 5; key 2^32 gives (2^32
        // ^ 1) cast to int = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals compares row identity, not content: two proxies are equal when they point at the
        // same row of the same table in the same file, with equal frozen state and version.
        if (this == o) return true;
        // Exact class comparison means an unmanaged SoSNAPProfile never equals a proxy, even with
        // equal field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_SoSNAPProfileRealmProxy aSoSNAPProfile = (com_lorsatix_alive_models_SoSNAPProfileRealmProxy)o;

        BaseRealm otherRealm = aSoSNAPProfile.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, one null and one non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy over the same row are unequal; hashCode ignores this, which
        // keeps hashes consistent since equals only narrows further.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realms at different version IDs are unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoSNAPProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check compares the object keys of both rows.
        if (proxyState.getRow$realm().getObjectKey() != aSoSNAPProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Must match the class name used in the schema lookups and in
        // createExpectedObjectSchemaInfo.
        return "SoSNAPProfile";
    }

    /**
     * Describes the table this proxy expects: the builder is sized for 8 persisted and 0 computed
     * properties, matching the eight add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SoSNAPProfile", false, 8, 0);
        // seq is a STRING primary key that is not required, so a null key is allowed, which is why
        // every lookup below has a findFirstNull branch.
        builder.addPersistedProperty("", "seq", RealmFieldType.STRING, true, false, false);
        // Each list links to the class named in the last argument; those names must match the
        // schema names of the linked model classes.
        builder.addPersistedLinkProperty("", "workplace", RealmFieldType.LIST, "SoWorkPlace");
        builder.addPersistedLinkProperty("", "award", RealmFieldType.LIST, "SoAward");
        builder.addPersistedLinkProperty("", "education", RealmFieldType.LIST, "SoEducation");
        builder.addPersistedLinkProperty("", "destination", RealmFieldType.LIST, "SoDestination");
        builder.addPersistedLinkProperty("", "language", RealmFieldType.LIST, "SoLanguage");
        builder.addPersistedLinkProperty("", "hobby", RealmFieldType.LIST, "SoHobby");
        // isHiringManager is required, so every JSON path here throws when it is given as null
        // instead of storing it.
        builder.addPersistedProperty("", "isHiringManager", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SoSNAPProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh column-info object with keys resolved from the given schema.
        return new SoSNAPProfileColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one managed SoSNAPProfile from a JSONObject. With update set, an existing
     * row with the same seq is reused; otherwise a new row is created from seq. Each list key
     * present replaces that list, each absent key leaves it untouched; children are handled by
     * their own proxies with the same update flag.
     */
    public static SoSNAPProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six list properties that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_lorsatix_alive_models_SoSNAPProfileRealmProxy obj = null;
        if (update) {
            Table table = realm.u(SoSNAPProfile.class);
            SoSNAPProfileColumnInfo columnInfo = (SoSNAPProfileColumnInfo) realm.getSchema().c(SoSNAPProfile.class);
            long pkColumnKey = columnInfo.seqColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update set and no
            // seq key the lookup searches for a row whose key is null.
            if (json.isNull("seq")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("seq"));
            }
            // Only a found row is wrapped here; with no match obj stays null and a new row is made
            // below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with acceptDefaultValue false and no exclusions, so
                    // constructing the proxy leaves the existing row's lists and flag as stored;
                    // the finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(SoSNAPProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this key exists.
        if (obj == null) {
            // List keys present in the JSON are excluded, so default list values are not written
            // during creation only to be replaced by the JSON values below.
            if (json.has("workplace")) {
                excludeFields.add("workplace");
            }
            if (json.has("award")) {
                excludeFields.add("award");
            }
            if (json.has("education")) {
                excludeFields.add("education");
            }
            if (json.has("destination")) {
                excludeFields.add("destination");
            }
            if (json.has("language")) {
                excludeFields.add("language");
            }
            if (json.has("hobby")) {
                excludeFields.add("hobby");
            }
            // A missing seq key throws; a present but null seq creates the row with a null primary
            // key.
            if (json.has("seq")) {
                if (json.isNull("seq")) {
                    // The created object is cast to this proxy type and receives the true flag and
                    // the exclusion list built above.
                    obj = (io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy) realm.s(SoSNAPProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy) realm.s(SoSNAPProfile.class, json.getString("seq"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // A null JSON value clears the list through realmSet$workplace(null). An array clears the
        // list and appends one item per element. Example: [{...},{...}] leaves exactly two links,
        // whatever was stored before.
        if (json.has("workplace")) {
            if (json.isNull("workplace")) {
                obj.realmSet$workplace(null);
            } else {
                obj.realmGet$workplace().clear();
                JSONArray array = json.getJSONArray("workplace");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the SoWorkPlace proxy, passing on this
                    // call's update flag, so nested rows follow the same upsert rule.
                    SoWorkPlace item = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workplace().add(item);
                }
            }
        }
        // Same handling as workplace: null empties the award list, an array replaces it element by
        // element, an absent key keeps it.
        if (json.has("award")) {
            if (json.isNull("award")) {
                obj.realmSet$award(null);
            } else {
                obj.realmGet$award().clear();
                JSONArray array = json.getJSONArray("award");
                for (int i = 0; i < array.length(); i++) {
                    SoAward item = com_lorsatix_alive_models_SoAwardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$award().add(item);
                }
            }
        }
        // Education list: null clears, an array rebuilds from SoEducation children created with
        // the same update flag, an absent key leaves it unchanged.
        if (json.has("education")) {
            if (json.isNull("education")) {
                obj.realmSet$education(null);
            } else {
                obj.realmGet$education().clear();
                JSONArray array = json.getJSONArray("education");
                for (int i = 0; i < array.length(); i++) {
                    SoEducation item = com_lorsatix_alive_models_SoEducationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$education().add(item);
                }
            }
        }
        // Destination list follows the same replace-on-present rule; an empty array leaves the
        // list empty after the clear.
        if (json.has("destination")) {
            if (json.isNull("destination")) {
                obj.realmSet$destination(null);
            } else {
                obj.realmGet$destination().clear();
                JSONArray array = json.getJSONArray("destination");
                for (int i = 0; i < array.length(); i++) {
                    SoDestination item = com_lorsatix_alive_models_SoDestinationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$destination().add(item);
                }
            }
        }
        // Language list is rebuilt from the array when present; realmGet$language returns the
        // cached wrapper on each loop pass.
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmGet$language().clear();
                JSONArray array = json.getJSONArray("language");
                for (int i = 0; i < array.length(); i++) {
                    SoLanguage item = com_lorsatix_alive_models_SoLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$language().add(item);
                }
            }
        }
        // Hobby list, the last of the six, uses the same clear-then-append order so the stored
        // order matches the JSON array order.
        if (json.has("hobby")) {
            if (json.isNull("hobby")) {
                obj.realmSet$hobby(null);
            } else {
                obj.realmGet$hobby().clear();
                JSONArray array = json.getJSONArray("hobby");
                for (int i = 0; i < array.length(); i++) {
                    SoHobby item = com_lorsatix_alive_models_SoHobbyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$hobby().add(item);
                }
            }
        }
        // An absent key keeps the stored or default flag. A null value throws, after the list
        // fields above have already been written to this object.
        if (json.has("isHiringManager")) {
            if (json.isNull("isHiringManager")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHiringManager' to null.");
            } else {
                obj.realmSet$isHiringManager((boolean) json.getBoolean("isHiringManager"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SoSNAPProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model object is built here, not a proxy, so none of the construction rules of
        // this proxy apply until it is copied in.
        final SoSNAPProfile obj = new SoSNAPProfile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seq((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seq(null);
                }
                // The flag is set for a null value too, so {"seq":null} passes the primary-key
                // check and stores a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("workplace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workplace(null);
                } else {
                    // A fresh empty list is set before reading the array so items can be appended;
                    // an empty array leaves an empty list rather than null.
                    obj.realmSet$workplace(new RealmList<SoWorkPlace>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoWorkPlace item = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$workplace().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("award")) {
                // Award follows the same pattern: null skips the token and sets the list to null,
                // otherwise an array is read into a new list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$award(null);
                } else {
                    obj.realmSet$award(new RealmList<SoAward>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoAward item = com_lorsatix_alive_models_SoAwardRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$award().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("education")) {
                // Education elements are parsed in array order and appended in that order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$education(null);
                } else {
                    obj.realmSet$education(new RealmList<SoEducation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoEducation item = com_lorsatix_alive_models_SoEducationRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$education().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("destination")) {
                // Destination: beginArray and endArray must pair around the child reads, or the
                // reader is left mid-array for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$destination(null);
                } else {
                    obj.realmSet$destination(new RealmList<SoDestination>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoDestination item = com_lorsatix_alive_models_SoDestinationRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$destination().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("language")) {
                // Language: a JSON null sets the field to null on the unmanaged object; copy later
                // treats a null source list as leaving the new row's list empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$language(null);
                } else {
                    obj.realmSet$language(new RealmList<SoLanguage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoLanguage item = com_lorsatix_alive_models_SoLanguageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$language().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hobby")) {
                // Hobby is the last list key; each element is one nested object read by the
                // SoHobby proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hobby(null);
                } else {
                    obj.realmSet$hobby(new RealmList<SoHobby>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SoHobby item = com_lorsatix_alive_models_SoHobbyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$hobby().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isHiringManager")) {
                // The null token is consumed before throwing, but the exception still aborts the
                // whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHiringManager' to null.");
                } else {
                    obj.realmSet$isHiringManager((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are consumed with skipValue, including nested objects or arrays, so
                // the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing seq is reported even when
        // every other field parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not the unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a SoSNAPProfile graph into the Realm. A live proxy already in this
     * realm's file is returned unchanged; otherwise the cache is checked, then an existing row is
     * looked up by seq when update is set, and the work passes to update or copy.
     */
    public static SoSNAPProfile copyOrUpdate(Realm realm, SoSNAPProfileColumnInfo columnInfo, SoSNAPProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The b fields of both realms are compared by reference; when they differ the call
                // throws with the message about other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so it is returned with
                // no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for this whole call tree, so an
        // object reached twice, or through a cycle, resolves to one managed object.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SoSNAPProfile) cachedRealmObject;
        }

        com_lorsatix_alive_models_SoSNAPProfileRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Example: update true and seq "a" exists, so the row is wrapped, cached and overwritten
        // by update; seq "a" missing, so canUpdate turns false and copy creates a new row, still
        // receiving the original update flag for its children.
        if (canUpdate) {
            Table table = realm.u(SoSNAPProfile.class);
            long pkColumnKey = columnInfo.seqColumn;
            String value = object.realmGet$seq();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same empty-context setup as in the JSON lookup, so wrapping the existing row
                    // writes no defaults; the finally block clears the context even on failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_SoSNAPProfileRealmProxy();
                    // Cached before update runs, so children that link back to this source object
                    // find the existing row instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source: primitive fields go through OsObjectBuilder,
     * then the new proxy is cached, and only then are the six lists filled, recursing through
     * copyOrUpdate on each child type.
     */
    public static SoSNAPProfile copy(Realm realm, SoSNAPProfileColumnInfo columnInfo, SoSNAPProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // An object already copied in this call tree returns its earlier copy, so the same source
        // never makes two rows.
        if (cachedRealmObject != null) {
            return (SoSNAPProfile) cachedRealmObject;
        }

        Table table = realm.u(SoSNAPProfile.class);
        // The import flags passed to copyOrUpdate reach the builder here and every recursive child
        // call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());
        // Only seq and the boolean are set before createNewObject; list links need the row to
        // exist first.
        builder.addBoolean(columnInfo.isHiringManagerColumn, newObject.realmGet$isHiringManager());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_lorsatix_alive_models_SoSNAPProfileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new copy before the lists are filled lets a child whose links lead back to
        // this object resolve to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SoWorkPlace> workplaceList = newObject.realmGet$workplace();
        // A null source list leaves the new row's list as created. Otherwise each element is added
        // in order, reusing a cached managed copy when present. Example: source [w1, w2, w1]
        // copies w1 once and links it twice.
        if (workplaceList != null) {
            RealmList<SoWorkPlace> workplaceRealmList = realmObjectCopy.realmGet$workplace();
            workplaceRealmList.clear();
            for (int i = 0; i < workplaceList.size(); i++) {
                SoWorkPlace workplaceItem = workplaceList.get(i);
                SoWorkPlace cacheworkplace = (SoWorkPlace) cache.get(workplaceItem);
                if (cacheworkplace != null) {
                    workplaceRealmList.add(cacheworkplace);
                } else {
                    // Uncached elements go through the SoWorkPlace proxy's copyOrUpdate with this
                    // call's update flag and the shared cache and flags.
                    workplaceRealmList.add(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoWorkPlaceRealmProxy.SoWorkPlaceColumnInfo) realm.getSchema().c(SoWorkPlace.class), workplaceItem, update, cache, flags));
                }
            }
        }

        // Award list copied the same way: cached elements reused, others copied or updated through
        // the SoAward proxy.
        RealmList<SoAward> awardList = newObject.realmGet$award();
        if (awardList != null) {
            RealmList<SoAward> awardRealmList = realmObjectCopy.realmGet$award();
            awardRealmList.clear();
            for (int i = 0; i < awardList.size(); i++) {
                SoAward awardItem = awardList.get(i);
                SoAward cacheaward = (SoAward) cache.get(awardItem);
                if (cacheaward != null) {
                    awardRealmList.add(cacheaward);
                } else {
                    awardRealmList.add(com_lorsatix_alive_models_SoAwardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoAwardRealmProxy.SoAwardColumnInfo) realm.getSchema().c(SoAward.class), awardItem, update, cache, flags));
                }
            }
        }

        // Education list: element order is kept, and each uncached element recurses into the
        // SoEducation proxy.
        RealmList<SoEducation> educationList = newObject.realmGet$education();
        if (educationList != null) {
            RealmList<SoEducation> educationRealmList = realmObjectCopy.realmGet$education();
            educationRealmList.clear();
            for (int i = 0; i < educationList.size(); i++) {
                SoEducation educationItem = educationList.get(i);
                SoEducation cacheeducation = (SoEducation) cache.get(educationItem);
                if (cacheeducation != null) {
                    educationRealmList.add(cacheeducation);
                } else {
                    educationRealmList.add(com_lorsatix_alive_models_SoEducationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoEducationRealmProxy.SoEducationColumnInfo) realm.getSchema().c(SoEducation.class), educationItem, update, cache, flags));
                }
            }
        }

        // Destination list: a null source list is skipped entirely.
        RealmList<SoDestination> destinationList = newObject.realmGet$destination();
        if (destinationList != null) {
            RealmList<SoDestination> destinationRealmList = realmObjectCopy.realmGet$destination();
            destinationRealmList.clear();
            for (int i = 0; i < destinationList.size(); i++) {
                SoDestination destinationItem = destinationList.get(i);
                SoDestination cachedestination = (SoDestination) cache.get(destinationItem);
                if (cachedestination != null) {
                    destinationRealmList.add(cachedestination);
                } else {
                    destinationRealmList.add(com_lorsatix_alive_models_SoDestinationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoDestinationRealmProxy.SoDestinationColumnInfo) realm.getSchema().c(SoDestination.class), destinationItem, update, cache, flags));
                }
            }
        }

        // Language list: the cache lookup comes first, so an element shared with an earlier list
        // reuses its managed copy.
        RealmList<SoLanguage> languageList = newObject.realmGet$language();
        if (languageList != null) {
            RealmList<SoLanguage> languageRealmList = realmObjectCopy.realmGet$language();
            languageRealmList.clear();
            for (int i = 0; i < languageList.size(); i++) {
                SoLanguage languageItem = languageList.get(i);
                SoLanguage cachelanguage = (SoLanguage) cache.get(languageItem);
                if (cachelanguage != null) {
                    languageRealmList.add(cachelanguage);
                } else {
                    languageRealmList.add(com_lorsatix_alive_models_SoLanguageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoLanguageRealmProxy.SoLanguageColumnInfo) realm.getSchema().c(SoLanguage.class), languageItem, update, cache, flags));
                }
            }
        }

        // Hobby list, last of the six, filled with the same cache-then-recurse rule.
        RealmList<SoHobby> hobbyList = newObject.realmGet$hobby();
        if (hobbyList != null) {
            RealmList<SoHobby> hobbyRealmList = realmObjectCopy.realmGet$hobby();
            hobbyRealmList.clear();
            for (int i = 0; i < hobbyList.size(); i++) {
                SoHobby hobbyItem = hobbyList.get(i);
                SoHobby cachehobby = (SoHobby) cache.get(hobbyItem);
                if (cachehobby != null) {
                    hobbyRealmList.add(cachehobby);
                } else {
                    hobbyRealmList.add(com_lorsatix_alive_models_SoHobbyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoHobbyRealmProxy.SoHobbyColumnInfo) realm.getSchema().c(SoHobby.class), hobbyItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, which also stays in the cache under the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row key without creating a
     * proxy. A live proxy in this file returns its own key and writes nothing. A row that already
     * has the same seq makes it throw, so insert never overwrites; lists are appended and children
     * inserted recursively through the shared cache.
     */
    public static long insert(Realm realm, SoSNAPProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table pointer, column info and primary-key column are looked up once and reused by every
        // native call below.
        Table table = realm.u(SoSNAPProfile.class);
        long tableNativePtr = table.getNativePtr();
        SoSNAPProfileColumnInfo columnInfo = (SoSNAPProfileColumnInfo) realm.getSchema().c(SoSNAPProfile.class);
        long pkColumnKey = columnInfo.seqColumn;
        String primaryKeyValue = object.realmGet$seq();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with the null lookup, since the string lookup takes the key value
        // itself.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set, so it has seq from the start.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A found row means the key is taken, and this call raises the duplicate-key exception
            // instead of writing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child whose links lead back to this object
        // finds this row key in the cache.
        cache.put(object, rowIndex);
        RealmList<SoWorkPlace> workplaceList = object.realmGet$workplace();
        if (workplaceList != null) {
            // The new row's list starts empty, so links are only appended. Example: two workplaces
            // give two addRow calls with their row keys.
            OsList workplaceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workplaceColumn);
            for (SoWorkPlace workplaceItem : workplaceList) {
                // A child already in the cache reuses its key; otherwise the child is inserted
                // through its own proxy and the returned key is linked.
                Long cacheItemIndexworkplace = cache.get(workplaceItem);
                if (cacheItemIndexworkplace == null) {
                    cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insert(realm, workplaceItem, cache);
                }
                workplaceOsList.addRow(cacheItemIndexworkplace);
            }
        }

        // Award links are appended in list order; a null list writes nothing.
        RealmList<SoAward> awardList = object.realmGet$award();
        if (awardList != null) {
            OsList awardOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.awardColumn);
            for (SoAward awardItem : awardList) {
                Long cacheItemIndexaward = cache.get(awardItem);
                if (cacheItemIndexaward == null) {
                    cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insert(realm, awardItem, cache);
                }
                awardOsList.addRow(cacheItemIndexaward);
            }
        }

        // Education children not yet in the cache are inserted through the SoEducation proxy's
        // insert, which follows the same no-overwrite rule for its own type.
        RealmList<SoEducation> educationList = object.realmGet$education();
        if (educationList != null) {
            OsList educationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationColumn);
            for (SoEducation educationItem : educationList) {
                Long cacheItemIndexeducation = cache.get(educationItem);
                if (cacheItemIndexeducation == null) {
                    cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insert(realm, educationItem, cache);
                }
                educationOsList.addRow(cacheItemIndexeducation);
            }
        }

        // Destination links are written by object key; the same destination appearing twice is
        // inserted once and linked twice.
        RealmList<SoDestination> destinationList = object.realmGet$destination();
        if (destinationList != null) {
            OsList destinationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinationColumn);
            for (SoDestination destinationItem : destinationList) {
                Long cacheItemIndexdestination = cache.get(destinationItem);
                if (cacheItemIndexdestination == null) {
                    cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insert(realm, destinationItem, cache);
                }
                destinationOsList.addRow(cacheItemIndexdestination);
            }
        }

        // Language list written like the others; the OsList is opened on the row created above.
        RealmList<SoLanguage> languageList = object.realmGet$language();
        if (languageList != null) {
            OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageColumn);
            for (SoLanguage languageItem : languageList) {
                Long cacheItemIndexlanguage = cache.get(languageItem);
                if (cacheItemIndexlanguage == null) {
                    cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insert(realm, languageItem, cache);
                }
                languageOsList.addRow(cacheItemIndexlanguage);
            }
        }

        // Hobby list, last of the six, appended the same way.
        RealmList<SoHobby> hobbyList = object.realmGet$hobby();
        if (hobbyList != null) {
            OsList hobbyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyColumn);
            for (SoHobby hobbyItem : hobbyList) {
                Long cacheItemIndexhobby = cache.get(hobbyItem);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insert(realm, hobbyItem, cache);
                }
                hobbyOsList.addRow(cacheItemIndexhobby);
            }
        }
        // The boolean is written last with false as the final argument.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiringManagerColumn, rowIndex, object.realmGet$isHiringManager(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single insert, resolving
     * table, column info and key column once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(SoSNAPProfile.class);
        long tableNativePtr = table.getNativePtr();
        SoSNAPProfileColumnInfo columnInfo = (SoSNAPProfileColumnInfo) realm.getSchema().c(SoSNAPProfile.class);
        long pkColumnKey = columnInfo.seqColumn;
        SoSNAPProfile object = null;
        while (objects.hasNext()) {
            object = (SoSNAPProfile) objects.next();
            // An object already in the cache, either earlier in the iterator or inserted as a
            // child of an earlier object, is skipped, so the same Java object never triggers the
            // duplicate-key check twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy in this file only has its existing row key cached, and nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Two different objects with the same seq reach the duplicate-key exception at the
            // second one.
            String primaryKeyValue = object.realmGet$seq();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists are written, so back-references from children resolve to
            // this row.
            cache.put(object, rowIndex);
            // Each list is appended to the freshly created row, recursing through the child
            // proxies' insert with the shared cache.
            RealmList<SoWorkPlace> workplaceList = object.realmGet$workplace();
            if (workplaceList != null) {
                OsList workplaceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workplaceColumn);
                for (SoWorkPlace workplaceItem : workplaceList) {
                    Long cacheItemIndexworkplace = cache.get(workplaceItem);
                    if (cacheItemIndexworkplace == null) {
                        cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insert(realm, workplaceItem, cache);
                    }
                    workplaceOsList.addRow(cacheItemIndexworkplace);
                }
            }

            // Award list handled as in the single insert.
            RealmList<SoAward> awardList = object.realmGet$award();
            if (awardList != null) {
                OsList awardOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.awardColumn);
                for (SoAward awardItem : awardList) {
                    Long cacheItemIndexaward = cache.get(awardItem);
                    if (cacheItemIndexaward == null) {
                        cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insert(realm, awardItem, cache);
                    }
                    awardOsList.addRow(cacheItemIndexaward);
                }
            }

            // Education list handled as in the single insert.
            RealmList<SoEducation> educationList = object.realmGet$education();
            if (educationList != null) {
                OsList educationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationColumn);
                for (SoEducation educationItem : educationList) {
                    Long cacheItemIndexeducation = cache.get(educationItem);
                    if (cacheItemIndexeducation == null) {
                        cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insert(realm, educationItem, cache);
                    }
                    educationOsList.addRow(cacheItemIndexeducation);
                }
            }

            // Destination list handled as in the single insert.
            RealmList<SoDestination> destinationList = object.realmGet$destination();
            if (destinationList != null) {
                OsList destinationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinationColumn);
                for (SoDestination destinationItem : destinationList) {
                    Long cacheItemIndexdestination = cache.get(destinationItem);
                    if (cacheItemIndexdestination == null) {
                        cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insert(realm, destinationItem, cache);
                    }
                    destinationOsList.addRow(cacheItemIndexdestination);
                }
            }

            // Language list handled as in the single insert.
            RealmList<SoLanguage> languageList = object.realmGet$language();
            if (languageList != null) {
                OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageColumn);
                for (SoLanguage languageItem : languageList) {
                    Long cacheItemIndexlanguage = cache.get(languageItem);
                    if (cacheItemIndexlanguage == null) {
                        cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insert(realm, languageItem, cache);
                    }
                    languageOsList.addRow(cacheItemIndexlanguage);
                }
            }

            // Hobby list handled as in the single insert.
            RealmList<SoHobby> hobbyList = object.realmGet$hobby();
            if (hobbyList != null) {
                OsList hobbyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyColumn);
                for (SoHobby hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insert(realm, hobbyItem, cache);
                    }
                    hobbyOsList.addRow(cacheItemIndexhobby);
                }
            }
            // The flag is written last for each object, as in the single insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiringManagerColumn, rowIndex, object.realmGet$isHiringManager(), false);
        }
    }

    /**
     * Like insert, but a row with the same seq is reused and its contents overwritten instead of
     * raising an error. Each list is reconciled with the stored one, and children go through their
     * own insertOrUpdate, so nested rows are upserted too.
     */
    public static long insertOrUpdate(Realm realm, SoSNAPProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.u(SoSNAPProfile.class);
        long tableNativePtr = table.getNativePtr();
        SoSNAPProfileColumnInfo columnInfo = (SoSNAPProfileColumnInfo) realm.getSchema().c(SoSNAPProfile.class);
        long pkColumnKey = columnInfo.seqColumn;
        String primaryKeyValue = object.realmGet$seq();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate-key check: an existing row simply becomes the target of the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Opened before reading the source list because the stored size decides between in-place
        // replacement and a full rebuild.
        OsList workplaceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workplaceColumn);
        RealmList<SoWorkPlace> workplaceList = object.realmGet$workplace();
        // Example: stored 3 links and source 3, so positions 0 to 2 are overwritten; source 1, so
        // all are removed and 1 appended; source null, so all are removed and the list stays
        // empty.
        if (workplaceList != null && workplaceList.size() == workplaceOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = workplaceList.size();
            for (int i = 0; i < objects; i++) {
                SoWorkPlace linkedObject = workplaceList.get(i);
                Long cacheItemIndexworkplace = cache.get(linkedObject);
                if (cacheItemIndexworkplace == null) {
                    // Uncached children are upserted through the SoWorkPlace proxy and their keys
                    // returned for linking.
                    cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                workplaceOsList.setRow(i, cacheItemIndexworkplace);
            }
        } else {
            // Removal comes before the null check, so a null source list clears the stored links.
            workplaceOsList.removeAll();
            if (workplaceList != null) {
                for (SoWorkPlace workplaceItem : workplaceList) {
                    Long cacheItemIndexworkplace = cache.get(workplaceItem);
                    if (cacheItemIndexworkplace == null) {
                        cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, workplaceItem, cache);
                    }
                    workplaceOsList.addRow(cacheItemIndexworkplace);
                }
            }
        }

        // Award list reconciled the same way: equal size replaces by position, otherwise remove
        // all and append.
        OsList awardOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.awardColumn);
        RealmList<SoAward> awardList = object.realmGet$award();
        if (awardList != null && awardList.size() == awardOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = awardList.size();
            for (int i = 0; i < objects; i++) {
                SoAward linkedObject = awardList.get(i);
                Long cacheItemIndexaward = cache.get(linkedObject);
                if (cacheItemIndexaward == null) {
                    cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                awardOsList.setRow(i, cacheItemIndexaward);
            }
        } else {
            awardOsList.removeAll();
            if (awardList != null) {
                for (SoAward awardItem : awardList) {
                    Long cacheItemIndexaward = cache.get(awardItem);
                    if (cacheItemIndexaward == null) {
                        cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, awardItem, cache);
                    }
                    awardOsList.addRow(cacheItemIndexaward);
                }
            }
        }

        // Education list reconciled by size; children upserted through the SoEducation proxy.
        OsList educationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationColumn);
        RealmList<SoEducation> educationList = object.realmGet$education();
        if (educationList != null && educationList.size() == educationOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = educationList.size();
            for (int i = 0; i < objects; i++) {
                SoEducation linkedObject = educationList.get(i);
                Long cacheItemIndexeducation = cache.get(linkedObject);
                if (cacheItemIndexeducation == null) {
                    cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                educationOsList.setRow(i, cacheItemIndexeducation);
            }
        } else {
            educationOsList.removeAll();
            if (educationList != null) {
                for (SoEducation educationItem : educationList) {
                    Long cacheItemIndexeducation = cache.get(educationItem);
                    if (cacheItemIndexeducation == null) {
                        cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, educationItem, cache);
                    }
                    educationOsList.addRow(cacheItemIndexeducation);
                }
            }
        }

        // Destination list reconciled by size; a cached child key is reused without another
        // upsert.
        OsList destinationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinationColumn);
        RealmList<SoDestination> destinationList = object.realmGet$destination();
        if (destinationList != null && destinationList.size() == destinationOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = destinationList.size();
            for (int i = 0; i < objects; i++) {
                SoDestination linkedObject = destinationList.get(i);
                Long cacheItemIndexdestination = cache.get(linkedObject);
                if (cacheItemIndexdestination == null) {
                    cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                destinationOsList.setRow(i, cacheItemIndexdestination);
            }
        } else {
            destinationOsList.removeAll();
            if (destinationList != null) {
                for (SoDestination destinationItem : destinationList) {
                    Long cacheItemIndexdestination = cache.get(destinationItem);
                    if (cacheItemIndexdestination == null) {
                        cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, destinationItem, cache);
                    }
                    destinationOsList.addRow(cacheItemIndexdestination);
                }
            }
        }

        // Language list reconciled by size against the row's current links.
        OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageColumn);
        RealmList<SoLanguage> languageList = object.realmGet$language();
        if (languageList != null && languageList.size() == languageOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = languageList.size();
            for (int i = 0; i < objects; i++) {
                SoLanguage linkedObject = languageList.get(i);
                Long cacheItemIndexlanguage = cache.get(linkedObject);
                if (cacheItemIndexlanguage == null) {
                    cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                languageOsList.setRow(i, cacheItemIndexlanguage);
            }
        } else {
            languageOsList.removeAll();
            if (languageList != null) {
                for (SoLanguage languageItem : languageList) {
                    Long cacheItemIndexlanguage = cache.get(languageItem);
                    if (cacheItemIndexlanguage == null) {
                        cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                    }
                    languageOsList.addRow(cacheItemIndexlanguage);
                }
            }
        }

        // Hobby list, last of the six, reconciled the same way.
        OsList hobbyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyColumn);
        RealmList<SoHobby> hobbyList = object.realmGet$hobby();
        if (hobbyList != null && hobbyList.size() == hobbyOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = hobbyList.size();
            for (int i = 0; i < objects; i++) {
                SoHobby linkedObject = hobbyList.get(i);
                Long cacheItemIndexhobby = cache.get(linkedObject);
                if (cacheItemIndexhobby == null) {
                    cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                hobbyOsList.setRow(i, cacheItemIndexhobby);
            }
        } else {
            hobbyOsList.removeAll();
            if (hobbyList != null) {
                for (SoHobby hobbyItem : hobbyList) {
                    Long cacheItemIndexhobby = cache.get(hobbyItem);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                    }
                    hobbyOsList.addRow(cacheItemIndexhobby);
                }
            }
        }
        // The flag is overwritten on every call, including for a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiringManagerColumn, rowIndex, object.realmGet$isHiringManager(), false);
        return rowIndex;
    }

    /**
     * Upserts every object from the iterator with the rules of the single insertOrUpdate,
     * resolving table, column info and key column once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(SoSNAPProfile.class);
        long tableNativePtr = table.getNativePtr();
        SoSNAPProfileColumnInfo columnInfo = (SoSNAPProfileColumnInfo) realm.getSchema().c(SoSNAPProfile.class);
        long pkColumnKey = columnInfo.seqColumn;
        SoSNAPProfile object = null;
        while (objects.hasNext()) {
            object = (SoSNAPProfile) objects.next();
            // Objects already in the cache are skipped, so one Java object appearing twice is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies in this file only have their row key cached; nothing is written for
            // them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$seq();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing key creates a new row; a found row is reused and overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // For each list the stored size decides between setRow per position and removeAll
            // followed by addRow.
            OsList workplaceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workplaceColumn);
            RealmList<SoWorkPlace> workplaceList = object.realmGet$workplace();
            if (workplaceList != null && workplaceList.size() == workplaceOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = workplaceList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoWorkPlace linkedObject = workplaceList.get(i);
                    Long cacheItemIndexworkplace = cache.get(linkedObject);
                    if (cacheItemIndexworkplace == null) {
                        cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    workplaceOsList.setRow(i, cacheItemIndexworkplace);
                }
            } else {
                workplaceOsList.removeAll();
                if (workplaceList != null) {
                    for (SoWorkPlace workplaceItem : workplaceList) {
                        Long cacheItemIndexworkplace = cache.get(workplaceItem);
                        if (cacheItemIndexworkplace == null) {
                            cacheItemIndexworkplace = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.insertOrUpdate(realm, workplaceItem, cache);
                        }
                        workplaceOsList.addRow(cacheItemIndexworkplace);
                    }
                }
            }

            // Award list reconciled as in the single insertOrUpdate.
            OsList awardOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.awardColumn);
            RealmList<SoAward> awardList = object.realmGet$award();
            if (awardList != null && awardList.size() == awardOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = awardList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoAward linkedObject = awardList.get(i);
                    Long cacheItemIndexaward = cache.get(linkedObject);
                    if (cacheItemIndexaward == null) {
                        cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    awardOsList.setRow(i, cacheItemIndexaward);
                }
            } else {
                awardOsList.removeAll();
                if (awardList != null) {
                    for (SoAward awardItem : awardList) {
                        Long cacheItemIndexaward = cache.get(awardItem);
                        if (cacheItemIndexaward == null) {
                            cacheItemIndexaward = com_lorsatix_alive_models_SoAwardRealmProxy.insertOrUpdate(realm, awardItem, cache);
                        }
                        awardOsList.addRow(cacheItemIndexaward);
                    }
                }
            }

            // Education list reconciled as in the single insertOrUpdate.
            OsList educationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationColumn);
            RealmList<SoEducation> educationList = object.realmGet$education();
            if (educationList != null && educationList.size() == educationOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = educationList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoEducation linkedObject = educationList.get(i);
                    Long cacheItemIndexeducation = cache.get(linkedObject);
                    if (cacheItemIndexeducation == null) {
                        cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    educationOsList.setRow(i, cacheItemIndexeducation);
                }
            } else {
                educationOsList.removeAll();
                if (educationList != null) {
                    for (SoEducation educationItem : educationList) {
                        Long cacheItemIndexeducation = cache.get(educationItem);
                        if (cacheItemIndexeducation == null) {
                            cacheItemIndexeducation = com_lorsatix_alive_models_SoEducationRealmProxy.insertOrUpdate(realm, educationItem, cache);
                        }
                        educationOsList.addRow(cacheItemIndexeducation);
                    }
                }
            }

            // Destination list reconciled as in the single insertOrUpdate.
            OsList destinationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinationColumn);
            RealmList<SoDestination> destinationList = object.realmGet$destination();
            if (destinationList != null && destinationList.size() == destinationOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = destinationList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoDestination linkedObject = destinationList.get(i);
                    Long cacheItemIndexdestination = cache.get(linkedObject);
                    if (cacheItemIndexdestination == null) {
                        cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    destinationOsList.setRow(i, cacheItemIndexdestination);
                }
            } else {
                destinationOsList.removeAll();
                if (destinationList != null) {
                    for (SoDestination destinationItem : destinationList) {
                        Long cacheItemIndexdestination = cache.get(destinationItem);
                        if (cacheItemIndexdestination == null) {
                            cacheItemIndexdestination = com_lorsatix_alive_models_SoDestinationRealmProxy.insertOrUpdate(realm, destinationItem, cache);
                        }
                        destinationOsList.addRow(cacheItemIndexdestination);
                    }
                }
            }

            // Language list reconciled as in the single insertOrUpdate.
            OsList languageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languageColumn);
            RealmList<SoLanguage> languageList = object.realmGet$language();
            if (languageList != null && languageList.size() == languageOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = languageList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoLanguage linkedObject = languageList.get(i);
                    Long cacheItemIndexlanguage = cache.get(linkedObject);
                    if (cacheItemIndexlanguage == null) {
                        cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    languageOsList.setRow(i, cacheItemIndexlanguage);
                }
            } else {
                languageOsList.removeAll();
                if (languageList != null) {
                    for (SoLanguage languageItem : languageList) {
                        Long cacheItemIndexlanguage = cache.get(languageItem);
                        if (cacheItemIndexlanguage == null) {
                            cacheItemIndexlanguage = com_lorsatix_alive_models_SoLanguageRealmProxy.insertOrUpdate(realm, languageItem, cache);
                        }
                        languageOsList.addRow(cacheItemIndexlanguage);
                    }
                }
            }

            // Hobby list reconciled as in the single insertOrUpdate.
            OsList hobbyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyColumn);
            RealmList<SoHobby> hobbyList = object.realmGet$hobby();
            if (hobbyList != null && hobbyList.size() == hobbyOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectcount = hobbyList.size();
                for (int i = 0; i < objectcount; i++) {
                    SoHobby linkedObject = hobbyList.get(i);
                    Long cacheItemIndexhobby = cache.get(linkedObject);
                    if (cacheItemIndexhobby == null) {
                        cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    hobbyOsList.setRow(i, cacheItemIndexhobby);
                }
            } else {
                hobbyOsList.removeAll();
                if (hobbyList != null) {
                    for (SoHobby hobbyItem : hobbyList) {
                        Long cacheItemIndexhobby = cache.get(hobbyItem);
                        if (cacheItemIndexhobby == null) {
                            cacheItemIndexhobby = com_lorsatix_alive_models_SoHobbyRealmProxy.insertOrUpdate(realm, hobbyItem, cache);
                        }
                        hobbyOsList.addRow(cacheItemIndexhobby);
                    }
                }
            }
            // The flag is written last for each object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiringManagerColumn, rowIndex, object.realmGet$isHiringManager(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing it. acceptDefaultValue false with no exclusions keeps field-initialiser defaults,
     * including default lists, from being written to the row.
     */
    static com_lorsatix_alive_models_SoSNAPProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(SoSNAPProfile.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_SoSNAPProfileRealmProxy obj = new com_lorsatix_alive_models_SoSNAPProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. seq and the flag are always
     * copied; the six lists are copied only below maxDepth, and at maxDepth they are set to null.
     * Results are cached by source object together with the smallest depth at which each was
     * filled.
     */
    public static SoSNAPProfile createDetachedCopy(SoSNAPProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoSNAPProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SoSNAPProfile();
            // A new unmanaged object is cached before its lists are filled, so cycles back to it
            // return this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SoSNAPProfile) cachedObject.object;
            }
            unmanagedObject = (SoSNAPProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The primary key is copied at every depth, including at maxDepth.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        // At the depth limit the list is set to null rather than an empty list, so callers can
        // tell an uncopied list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workplace(null);
        } else {
            RealmList<SoWorkPlace> managedworkplaceList = realmObject.realmGet$workplace();
            RealmList<SoWorkPlace> unmanagedworkplaceList = new RealmList<SoWorkPlace>();
            unmanagedObject.realmSet$workplace(unmanagedworkplaceList);
            // Children are copied one level deeper, so each nesting step counts toward maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedworkplaceList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by the SoWorkPlace proxy with the same cache, so an
                // object shared across lists becomes one unmanaged object.
                SoWorkPlace item = com_lorsatix_alive_models_SoWorkPlaceRealmProxy.createDetachedCopy(managedworkplaceList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkplaceList.add(item);
            }
        }

        // Award list follows the same depth rule: null at maxDepth, otherwise a new list of
        // detached children.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$award(null);
        } else {
            RealmList<SoAward> managedawardList = realmObject.realmGet$award();
            RealmList<SoAward> unmanagedawardList = new RealmList<SoAward>();
            unmanagedObject.realmSet$award(unmanagedawardList);
            int nextDepth = currentDepth + 1;
            int size = managedawardList.size();
            for (int i = 0; i < size; i++) {
                SoAward item = com_lorsatix_alive_models_SoAwardRealmProxy.createDetachedCopy(managedawardList.get(i), nextDepth, maxDepth, cache);
                unmanagedawardList.add(item);
            }
        }

        // Education list follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$education(null);
        } else {
            RealmList<SoEducation> managededucationList = realmObject.realmGet$education();
            RealmList<SoEducation> unmanagededucationList = new RealmList<SoEducation>();
            unmanagedObject.realmSet$education(unmanagededucationList);
            int nextDepth = currentDepth + 1;
            int size = managededucationList.size();
            for (int i = 0; i < size; i++) {
                SoEducation item = com_lorsatix_alive_models_SoEducationRealmProxy.createDetachedCopy(managededucationList.get(i), nextDepth, maxDepth, cache);
                unmanagededucationList.add(item);
            }
        }

        // Destination list follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$destination(null);
        } else {
            RealmList<SoDestination> manageddestinationList = realmObject.realmGet$destination();
            RealmList<SoDestination> unmanageddestinationList = new RealmList<SoDestination>();
            unmanagedObject.realmSet$destination(unmanageddestinationList);
            int nextDepth = currentDepth + 1;
            int size = manageddestinationList.size();
            for (int i = 0; i < size; i++) {
                SoDestination item = com_lorsatix_alive_models_SoDestinationRealmProxy.createDetachedCopy(manageddestinationList.get(i), nextDepth, maxDepth, cache);
                unmanageddestinationList.add(item);
            }
        }

        // Language list follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$language(null);
        } else {
            RealmList<SoLanguage> managedlanguageList = realmObject.realmGet$language();
            RealmList<SoLanguage> unmanagedlanguageList = new RealmList<SoLanguage>();
            unmanagedObject.realmSet$language(unmanagedlanguageList);
            int nextDepth = currentDepth + 1;
            int size = managedlanguageList.size();
            for (int i = 0; i < size; i++) {
                SoLanguage item = com_lorsatix_alive_models_SoLanguageRealmProxy.createDetachedCopy(managedlanguageList.get(i), nextDepth, maxDepth, cache);
                unmanagedlanguageList.add(item);
            }
        }

        // Hobby list follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hobby(null);
        } else {
            RealmList<SoHobby> managedhobbyList = realmObject.realmGet$hobby();
            RealmList<SoHobby> unmanagedhobbyList = new RealmList<SoHobby>();
            unmanagedObject.realmSet$hobby(unmanagedhobbyList);
            int nextDepth = currentDepth + 1;
            int size = managedhobbyList.size();
            for (int i = 0; i < size; i++) {
                SoHobby item = com_lorsatix_alive_models_SoHobbyRealmProxy.createDetachedCopy(managedhobbyList.get(i), nextDepth, maxDepth, cache);
                unmanagedhobbyList.add(item);
            }
        }

        // The flag is copied at every depth, like seq.
        unmanagedObject.realmSet$isHiringManager(realmObject.realmGet$isHiringManager());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass. Each list is rebuilt from cached or recursively upserted children, a null source list
     * is written as an empty list, and the existing proxy is returned.
     */
    static SoSNAPProfile update(Realm realm, SoSNAPProfileColumnInfo columnInfo, SoSNAPProfile realmObject, SoSNAPProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.u(SoSNAPProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // seq is written too; it equals the key used to find this row in copyOrUpdate.
        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());

        RealmList<SoWorkPlace> workplaceList = newObject.realmGet$workplace();
        // Each child comes from the cache or from copyOrUpdate with update forced to true,
        // whatever flag the outer call had. Example: a workplace already in the cache is linked
        // again without a second upsert.
        if (workplaceList != null) {
            RealmList<SoWorkPlace> workplaceManagedCopy = new RealmList<SoWorkPlace>();
            for (int i = 0; i < workplaceList.size(); i++) {
                SoWorkPlace workplaceItem = workplaceList.get(i);
                SoWorkPlace cacheobject = (SoWorkPlace) cache.get(workplaceItem);
                if (cacheobject != null) {
                    workplaceManagedCopy.add(cacheobject);
                } else {
                    workplaceManagedCopy.add(com_lorsatix_alive_models_SoWorkPlaceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoWorkPlaceRealmProxy.SoWorkPlaceColumnInfo) realm.getSchema().c(SoWorkPlace.class), workplaceItem, true, cache, flags));
                }
            }
            // The managed list is handed to the builder, which writes it when
            // updateExistingTopLevelObject runs.
            builder.addObjectList(columnInfo.workplaceColumn, workplaceManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links for this column
            // are cleared.
            builder.addObjectList(columnInfo.workplaceColumn, new RealmList<SoWorkPlace>());
        }

        // Award list resolved the same way; a null source list clears the stored awards.
        RealmList<SoAward> awardList = newObject.realmGet$award();
        if (awardList != null) {
            RealmList<SoAward> awardManagedCopy = new RealmList<SoAward>();
            for (int i = 0; i < awardList.size(); i++) {
                SoAward awardItem = awardList.get(i);
                SoAward cacheobject = (SoAward) cache.get(awardItem);
                if (cacheobject != null) {
                    awardManagedCopy.add(cacheobject);
                } else {
                    awardManagedCopy.add(com_lorsatix_alive_models_SoAwardRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoAwardRealmProxy.SoAwardColumnInfo) realm.getSchema().c(SoAward.class), awardItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.awardColumn, awardManagedCopy);
        } else {
            builder.addObjectList(columnInfo.awardColumn, new RealmList<SoAward>());
        }

        // Education list resolved the same way; children are upserted with update true.
        RealmList<SoEducation> educationList = newObject.realmGet$education();
        if (educationList != null) {
            RealmList<SoEducation> educationManagedCopy = new RealmList<SoEducation>();
            for (int i = 0; i < educationList.size(); i++) {
                SoEducation educationItem = educationList.get(i);
                SoEducation cacheobject = (SoEducation) cache.get(educationItem);
                if (cacheobject != null) {
                    educationManagedCopy.add(cacheobject);
                } else {
                    educationManagedCopy.add(com_lorsatix_alive_models_SoEducationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoEducationRealmProxy.SoEducationColumnInfo) realm.getSchema().c(SoEducation.class), educationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.educationColumn, educationManagedCopy);
        } else {
            builder.addObjectList(columnInfo.educationColumn, new RealmList<SoEducation>());
        }

        // Destination list resolved the same way; element order is kept.
        RealmList<SoDestination> destinationList = newObject.realmGet$destination();
        if (destinationList != null) {
            RealmList<SoDestination> destinationManagedCopy = new RealmList<SoDestination>();
            for (int i = 0; i < destinationList.size(); i++) {
                SoDestination destinationItem = destinationList.get(i);
                SoDestination cacheobject = (SoDestination) cache.get(destinationItem);
                if (cacheobject != null) {
                    destinationManagedCopy.add(cacheobject);
                } else {
                    destinationManagedCopy.add(com_lorsatix_alive_models_SoDestinationRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoDestinationRealmProxy.SoDestinationColumnInfo) realm.getSchema().c(SoDestination.class), destinationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.destinationColumn, destinationManagedCopy);
        } else {
            builder.addObjectList(columnInfo.destinationColumn, new RealmList<SoDestination>());
        }

        // Language list resolved the same way through cache or copyOrUpdate.
        RealmList<SoLanguage> languageList = newObject.realmGet$language();
        if (languageList != null) {
            RealmList<SoLanguage> languageManagedCopy = new RealmList<SoLanguage>();
            for (int i = 0; i < languageList.size(); i++) {
                SoLanguage languageItem = languageList.get(i);
                SoLanguage cacheobject = (SoLanguage) cache.get(languageItem);
                if (cacheobject != null) {
                    languageManagedCopy.add(cacheobject);
                } else {
                    languageManagedCopy.add(com_lorsatix_alive_models_SoLanguageRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoLanguageRealmProxy.SoLanguageColumnInfo) realm.getSchema().c(SoLanguage.class), languageItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.languageColumn, languageManagedCopy);
        } else {
            builder.addObjectList(columnInfo.languageColumn, new RealmList<SoLanguage>());
        }

        // Hobby list, last of the six, resolved the same way.
        RealmList<SoHobby> hobbyList = newObject.realmGet$hobby();
        if (hobbyList != null) {
            RealmList<SoHobby> hobbyManagedCopy = new RealmList<SoHobby>();
            for (int i = 0; i < hobbyList.size(); i++) {
                SoHobby hobbyItem = hobbyList.get(i);
                SoHobby cacheobject = (SoHobby) cache.get(hobbyItem);
                if (cacheobject != null) {
                    hobbyManagedCopy.add(cacheobject);
                } else {
                    hobbyManagedCopy.add(com_lorsatix_alive_models_SoHobbyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoHobbyRealmProxy.SoHobbyColumnInfo) realm.getSchema().c(SoHobby.class), hobbyItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.hobbyColumn, hobbyManagedCopy);
        } else {
            builder.addObjectList(columnInfo.hobbyColumn, new RealmList<SoHobby>());
        }

        // The flag is added last, after all six lists.
        builder.addBoolean(columnInfo.isHiringManagerColumn, newObject.realmGet$isHiringManager());
        // Applies everything collected by the builder to the existing row at once; nothing is
        // written to the table before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy wrapped in copyOrUpdate, not newObject, so callers get the managed
        // object.
        return realmObject;
    }

}
