/*
 * Binds the EWeSayThread model to a Realm table row. This proxy subclass routes each field getter
 * and setter to a Row through the column keys held in EWeSayThreadColumnInfo. Its static methods
 * create, copy, insert, update, detach and import objects of this type. Per-instance state sits in
 * proxyState, which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext,
 * so each path here that constructs a proxy sets that context before new and clears it afterwards.
 * Link fields are handed to the proxies of MediaEWeSay, EWeSayReply, EWeSayLikes and PostOwner,
 * which share one cache map through the recursion so each source object maps to one target.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.PostOwner;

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
 * Proxy returned for managed EWeSayThread objects. It overrides each realmGet$/realmSet$ accessor
 * so reads and writes go to the bound row instead of the plain fields inherited from EWeSayThread.
 * Instances in this file are built in newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject, each after the object context has been set for the target row.
 */
public class com_lorsatix_alive_models_EWeSayThreadRealmProxy extends EWeSayThread
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 22 persisted properties, resolved by name against the
     * schema once, so accessors pass a stored key instead of looking a column up by name on every
     * read or write. The proxy gets an instance through the object context in
     * realm$injectObjectContext, and the static methods fetch one from
     * realm.getSchema().getColumnInfo. A property added to the schema needs a field here, a line
     * in the constructor and a line in c.
     */
    static final class EWeSayThreadColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column id. copyOrUpdate, createOrUpdateUsingJsonObject, insert
         * and insertOrUpdate search this column to decide whether a row for the object already
         * exists.
         */
        long idIndex;
        long categoryIdIndex;
        long titleIndex;
        long briefIndex;
        long mainContentIndex;
        long imagePathIndex;
        /**
         * The create and update columns come in pairs: a nullable string for who made the change
         * and a required integer for when it was made.
         */
        long createByIndex;
        long createDateIndex;
        long updateByIndex;
        long updateDateIndex;
        /**
         * Keys of two required integer columns that the proxy reads as long and narrows to int in
         * realmGet$status and realmGet$numberOfLikes.
         */
        long statusIndex;
        long numberOfLikesIndex;
        /**
         * Key of a nullable boolean column, so its getter checks isNull before calling getBoolean.
         */
        long likebymyselfIndex;
        /**
         * Keys of the three list-of-links columns. They are opened with getModelList or wrapped in
         * a new OsList and are never passed to a scalar getter or setter.
         */
        long mediasIndex;
        long eWeSayRepliesIndex;
        long eWeSayLikesIndex;
        /**
         * Key of the single-object link to PostOwner. It is read with isNullLink and getLink and
         * written with setLink, nativeSetLink or a nullify call.
         */
        long postOwnerIndex;
        /**
         * Keys of three more nullable boolean columns, handled by the same null-aware getter and
         * setter pattern as likebymyself.
         */
        long createdByAdminIndex;
        long isAnonymousIndex;
        long canLockIndex;
        /**
         * Keys of a nullable string column and a required integer column, the last two properties
         * declared in the schema.
         */
        long lockByIndex;
        long lockDateIndex;

        /**
         * Calls addColumnDetails once per property, passing the same name twice, and keeps each
         * returned key. super(22) sizes the base class for exactly these 22 entries. Because the
         * lookup is by name, a property renamed in createExpectedObjectSchemaInfo must be renamed
         * here as well.
         */
        EWeSayThreadColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The class name looked up here is the same string returned by getSimpleClassName and
            // held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EWeSayThread");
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
            this.numberOfLikesIndex = addColumnDetails("numberOfLikes", "numberOfLikes", objectSchemaInfo);
            this.likebymyselfIndex = addColumnDetails("likebymyself", "likebymyself", objectSchemaInfo);
            this.mediasIndex = addColumnDetails("medias", "medias", objectSchemaInfo);
            this.eWeSayRepliesIndex = addColumnDetails("eWeSayReplies", "eWeSayReplies", objectSchemaInfo);
            this.eWeSayLikesIndex = addColumnDetails("eWeSayLikes", "eWeSayLikes", objectSchemaInfo);
            this.postOwnerIndex = addColumnDetails("postOwner", "postOwner", objectSchemaInfo);
            this.createdByAdminIndex = addColumnDetails("createdByAdmin", "createdByAdmin", objectSchemaInfo);
            this.isAnonymousIndex = addColumnDetails("isAnonymous", "isAnonymous", objectSchemaInfo);
            this.canLockIndex = addColumnDetails("canLock", "canLock", objectSchemaInfo);
            this.lockByIndex = addColumnDetails("lockBy", "lockBy", objectSchemaInfo);
            this.lockDateIndex = addColumnDetails("lockDate", "lockDate", objectSchemaInfo);
        }

        /**
         * Copies every column key from rawSrc into rawDst, field by field. Both arguments are cast
         * to EWeSayThreadColumnInfo, so passing any other ColumnInfo subclass fails with
         * ClassCastException. A key field that is left out of this list keeps its old value in the
         * destination.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EWeSayThreadColumnInfo src = (EWeSayThreadColumnInfo) rawSrc;
            final EWeSayThreadColumnInfo dst = (EWeSayThreadColumnInfo) rawDst;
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
            dst.numberOfLikesIndex = src.numberOfLikesIndex;
            dst.likebymyselfIndex = src.likebymyselfIndex;
            dst.mediasIndex = src.mediasIndex;
            dst.eWeSayRepliesIndex = src.eWeSayRepliesIndex;
            dst.eWeSayLikesIndex = src.eWeSayLikesIndex;
            dst.postOwnerIndex = src.postOwnerIndex;
            dst.createdByAdminIndex = src.createdByAdminIndex;
            dst.isAnonymousIndex = src.isAnonymousIndex;
            dst.canLockIndex = src.canLockIndex;
            dst.lockByIndex = src.lockByIndex;
            dst.lockDateIndex = src.lockDateIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialized, and handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the schema this proxy expects, which is separate
     * from the one actually stored in a file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table. They are set together with proxyState in
     * realm$injectObjectContext and read by each accessor.
     */
    private EWeSayThreadColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names of this proxy. The field is null
     * until realm$injectObjectContext runs, and that method's null check makes it fill the state
     * only once.
     */
    private ProxyState<EWeSayThread> proxyState;
    /**
     * Lazily created wrappers for the three list columns. Once built, the same RealmList instance
     * is returned by each later call of the matching getter, so callers share one live view.
     */
    private RealmList<MediaEWeSay> mediasRealmList;
    private RealmList<EWeSayReply> eWeSayRepliesRealmList;
    private RealmList<EWeSayLikes> eWeSayLikesRealmList;

    /**
     * Package-private constructor. It dereferences proxyState, so realm$injectObjectContext must
     * already have filled it from a prepared object context when this body runs, or a
     * NullPointerException follows. Marking construction finished switches every setter from the
     * default-value path to the direct-write path.
     */
    com_lorsatix_alive_models_EWeSayThreadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context set by objectContext.set into this proxy: column info,
     * realm, row, whether default values are accepted and which fields are excluded. The early
     * return keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set on this thread just before the proxy is created. The
        // callers here clear it right after construction, so it describes only the object being
        // built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EWeSayThreadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EWeSayThread>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the Realm, which throws if the instance is closed or
     * is used from the wrong thread. It then reads the column from the bound row by key.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call returns without
     * writing; at any later time it validates the Realm and then always throws RealmException. New
     * ids reach the table through createObjectInternal, OsObjectBuilder or
     * OsObject.createRowWithPrimaryKey instead.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is the primary key field. It cannot be changed after the initial value has been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable string getter; an empty cell comes back as null, which is why toString and the
     * insert paths test for null before using the value.
     */
    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdIndex);
    }

    /**
     * String setters share one pattern. While the proxy is under construction, a value is written
     * only if the context accepts defaults, through the Table with a final true that marks it as a
     * default. After construction the Realm is checked and the row is written directly, with null
     * stored as a null cell.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update path of createOrUpdateUsingJsonObject set
            // acceptDefaultValue to false, so assignments made while such a proxy is being built
            // are dropped and do not overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values take different Table calls; setString is never handed a
            // null here.
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction is finished, a write needs a valid Realm; checkIfValid raises before
        // any cell changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryIdIndex, value);
        }
    }

    /**
     * Reads the nullable title string from the bound row.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads the nullable brief string from the bound row.
     */
    @Override
    public String realmGet$brief() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.briefIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the brief column.
     */
    @Override
    public void realmSet$brief(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.briefIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.briefIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.briefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.briefIndex, value);
        }
    }

    /**
     * Reads the nullable mainContent string from the bound row.
     */
    @Override
    public String realmGet$mainContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mainContentIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the mainContent column.
     */
    @Override
    public void realmSet$mainContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mainContentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mainContentIndex, value);
        }
    }

    /**
     * Reads the nullable imagePath string from the bound row.
     */
    @Override
    public String realmGet$imagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagePathIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the imagePath column.
     */
    @Override
    public void realmSet$imagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagePathIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imagePathIndex, value);
        }
    }

    /**
     * Reads the nullable createBy string from the bound row.
     */
    @Override
    public String realmGet$createBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createByIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the createBy column.
     */
    @Override
    public void realmSet$createBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createByIndex, value);
        }
    }

    /**
     * Reads a required integer column as a long. The column cannot hold null, so no null check is
     * made and the stored value is returned as it is.
     */
    @Override
    public long realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    /**
     * Primitive setter with no null branch, because the column is required. During construction it
     * writes a default only when defaults are accepted; afterwards it writes straight to the row.
     */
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
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
    }

    /**
     * Reads the nullable updateBy string from the bound row.
     */
    @Override
    public String realmGet$updateBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateByIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the updateBy column.
     */
    @Override
    public void realmSet$updateBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateByIndex, value);
        }
    }

    /**
     * Reads the required updateDate integer as a long, with no null check.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    /**
     * Same primitive pattern as realmSet$createDate, applied to the updateDate column.
     */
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
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    /**
     * The column holds a 64-bit integer but the field is an int, so the cast narrows it. A stored
     * 4294967301 (2^32 + 5) comes back as 5. Values written through realmSet$status are widened
     * ints and so read back unchanged.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Widens the int to long for the integer column; no range check is needed because every int
     * fits in a long.
     */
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
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * Same narrowing as realmGet$status: the long column value is cut to its low 32 bits when cast
     * to int.
     */
    @Override
    public int realmGet$numberOfLikes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfLikesIndex);
    }

    /**
     * Widens the int count to long; as with status, any int round-trips through the column
     * unchanged.
     */
    @Override
    public void realmSet$numberOfLikes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfLikesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfLikesIndex, value);
    }

    /**
     * Nullable boolean. isNull is checked first so an empty cell returns null instead of reaching
     * getBoolean; callers that unbox the result must handle null.
     */
    @Override
    public Boolean realmGet$likebymyself() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.likebymyselfIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.likebymyselfIndex);
    }

    /**
     * Writes a null cell for a null Boolean and unboxes the value otherwise, in both the default
     * and the direct-write mode.
     */
    @Override
    public void realmSet$likebymyself(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likebymyselfIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.likebymyselfIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likebymyselfIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.likebymyselfIndex, value);
        }
    }

    /**
     * On the first call, builds the RealmList from the OsList of the medias column and caches it
     * in mediasRealmList, so later calls return the same live list. Edits made through it change
     * the stored links directly.
     */
    @Override
    public RealmList<MediaEWeSay> realmGet$medias() {
        proxyState.getRealm$realm().checkIfValid();
        if (mediasRealmList != null) {
            return mediasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasIndex);
            mediasRealmList = new RealmList<MediaEWeSay>(MediaEWeSay.class, osList, proxyState.getRealm$realm());
            return mediasRealmList;
        }
    }

    /**
     * Replaces the whole medias link list. While constructing, it returns early unless defaults
     * are accepted and medias is not excluded. An unmanaged list is first rebuilt, with each
     * unmanaged item copied into the Realm and null or already managed items kept as they are.
     * Control then falls through to the same write step used after construction.
     */
    @Override
    public void realmSet$medias(RealmList<MediaEWeSay> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medias")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list is used as it is, since its
            // elements already have rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaEWeSay> original = value;
                value = new RealmList<MediaEWeSay>();
                for (MediaEWeSay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate stores a new row, or updates the one with the same
                        // primary key, and returns the managed object whose key is written below.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Write step for both modes: the Realm is checked, then the stored list is made to match
        // value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasIndex);
        // When sizes match, each position is overwritten with setRow, so a stored list of 3
        // replaced by a new list of 3 takes three writes and no removals. Otherwise the list is
        // emptied and rebuilt with addRow. A null value fails this test, empties the stored list
        // and stops.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaEWeSay linkedObject = value.get(i);
                // checkValidObject is called on each element before its row key is read. An
                // element it rejects ends the loop with an exception after earlier positions have
                // already been written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying first means the rebuilt list holds exactly value's keys in value's order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaEWeSay linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the eWeSayReplies list in the same way realmGet$medias does for
     * medias.
     */
    @Override
    public RealmList<EWeSayReply> realmGet$eWeSayReplies() {
        proxyState.getRealm$realm().checkIfValid();
        if (eWeSayRepliesRealmList != null) {
            return eWeSayRepliesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayRepliesIndex);
            eWeSayRepliesRealmList = new RealmList<EWeSayReply>(EWeSayReply.class, osList, proxyState.getRealm$realm());
            return eWeSayRepliesRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$medias for eWeSayReplies: construction-time filtering and
     * copying of unmanaged items, then a per-position overwrite when sizes match, or a clear and
     * rebuild otherwise.
     */
    @Override
    public void realmSet$eWeSayReplies(RealmList<EWeSayReply> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eWeSayReplies")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EWeSayReply> original = value;
                value = new RealmList<EWeSayReply>();
                for (EWeSayReply item : original) {
                    // Null and managed items are kept as they are; only unmanaged replies are
                    // copied into the Realm before linking.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayRepliesIndex);
        // Equal size means a setRow per position; any other size, or null, clears the stored list
        // first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EWeSayReply linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EWeSayReply linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the eWeSayLikes list in the same way realmGet$medias does for
     * medias.
     */
    @Override
    public RealmList<EWeSayLikes> realmGet$eWeSayLikes() {
        proxyState.getRealm$realm().checkIfValid();
        if (eWeSayLikesRealmList != null) {
            return eWeSayLikesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayLikesIndex);
            eWeSayLikesRealmList = new RealmList<EWeSayLikes>(EWeSayLikes.class, osList, proxyState.getRealm$realm());
            return eWeSayLikesRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$medias for eWeSayLikes, including the exclusion check on the
     * name eWeSayLikes during construction.
     */
    @Override
    public void realmSet$eWeSayLikes(RealmList<EWeSayLikes> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eWeSayLikes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EWeSayLikes> original = value;
                value = new RealmList<EWeSayLikes>();
                for (EWeSayLikes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eWeSayLikesIndex);
        // Equal size means a setRow per position; any other size, or null, clears the stored list
        // first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EWeSayLikes linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EWeSayLikes linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for the PostOwner
     * object on the linked key, without default values and with no excluded fields. Nothing is
     * cached here, unlike the list getters.
     */
    @Override
    public PostOwner realmGet$postOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postOwnerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.postOwnerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. During construction it honors the default-value flag and the
     * excluded fields like the list setters, copies an unmanaged PostOwner into the Realm, and
     * writes the link as a default. Afterwards it checks the Realm and sets or nullifies the link
     * on the row after checkValidObject on the target.
     */
    @Override
    public void realmSet$postOwner(PostOwner value) {
        // The cast to Realm runs before the mode check, so it happens on every call, not only in
        // the copy branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("postOwner")) {
                return;
            }
            // Only an unmanaged PostOwner is copied; a managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postOwnerIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key, taken from the target proxy's own row.
                row.getTable().setLink(columnInfo.postOwnerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.postOwnerIndex);
        } else {
            proxyState.checkValidObject(value);
            // Outside construction the link goes through the Row instead of the Table, and without
            // the default flag.
            proxyState.getRow$realm().setLink(columnInfo.postOwnerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable Boolean read with the same isNull guard as realmGet$likebymyself.
     */
    @Override
    public Boolean realmGet$createdByAdmin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByAdminIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createdByAdminIndex);
    }

    /**
     * Same nullable-Boolean setter pattern as realmSet$likebymyself, applied to createdByAdmin.
     */
    @Override
    public void realmSet$createdByAdmin(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByAdminIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.createdByAdminIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByAdminIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.createdByAdminIndex, value);
        }
    }

    /**
     * Nullable Boolean read with the same isNull guard as realmGet$likebymyself.
     */
    @Override
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnonymousIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAnonymousIndex);
    }

    /**
     * Same nullable-Boolean setter pattern as realmSet$likebymyself, applied to isAnonymous.
     */
    @Override
    public void realmSet$isAnonymous(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonymousIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAnonymousIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonymousIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAnonymousIndex, value);
        }
    }

    /**
     * Nullable Boolean read with the same isNull guard as realmGet$likebymyself.
     */
    @Override
    public Boolean realmGet$canLock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canLockIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canLockIndex);
    }

    /**
     * Same nullable-Boolean setter pattern as realmSet$likebymyself, applied to canLock.
     */
    @Override
    public void realmSet$canLock(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canLockIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.canLockIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canLockIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.canLockIndex, value);
        }
    }

    /**
     * Reads the nullable lockBy string from the bound row.
     */
    @Override
    public String realmGet$lockBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lockByIndex);
    }

    /**
     * Same two-mode pattern as realmSet$categoryId, applied to the lockBy column.
     */
    @Override
    public void realmSet$lockBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lockByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lockByIndex, value);
        }
    }

    /**
     * Reads the required lockDate integer as a long, with no null check.
     */
    @Override
    public long realmGet$lockDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lockDateIndex);
    }

    /**
     * Same primitive pattern as realmSet$createDate, applied to the lockDate column.
     */
    @Override
    public void realmSet$lockDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockDateIndex, value);
    }

    /**
     * Declares 22 persisted properties and no computed ones. Nine are strings, with id as the
     * primary key. Five integers (createDate, updateDate, status, numberOfLikes, lockDate) are
     * required, which is why the JSON readers reject null for exactly those. Four booleans and the
     * other eight strings are nullable. Three list links and one object link name their target
     * classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 22 and 0 must match the property calls that follow, and the class name
        // matches the one EWeSayThreadColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EWeSayThread", false, 22, 0);
        // Arguments: public name, internal name, type, primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brief", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mainContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numberOfLikes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "likebymyself", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties carry no primary-key, index or required flags; the last argument names
        // the linked class.
        builder.addPersistedLinkProperty("", "medias", RealmFieldType.LIST, "MediaEWeSay");
        builder.addPersistedLinkProperty("", "eWeSayReplies", RealmFieldType.LIST, "EWeSayReply");
        builder.addPersistedLinkProperty("", "eWeSayLikes", RealmFieldType.LIST, "EWeSayLikes");
        // OBJECT rather than LIST makes postOwner a single nullable link, handled with
        // isNullLink/getLink instead of an OsList.
        builder.addPersistedLinkProperty("", "postOwner", RealmFieldType.OBJECT, "PostOwner");
        builder.addPersistedProperty("", "createdByAdmin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isAnonymous", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "canLock", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lockBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lockDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once by createExpectedObjectSchemaInfo; no new schema object is
     * made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh EWeSayThreadColumnInfo, resolving every column key against the given schema.
     */
    public static EWeSayThreadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EWeSayThreadColumnInfo(schemaInfo);
    }

    /**
     * Same class name string as used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "EWeSayThread";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EWeSayThread";
    }

    /**
     * Turns a JSONObject into a managed EWeSayThread; the writes need an open write transaction.
     * With update true it first looks for a row whose id equals the JSON id and binds a proxy to
     * it; otherwise, or when none is found, it creates a row with that id. Only keys present in
     * the JSON are then written: null clears nullable fields, throws for the five required
     * integers, and empties a list or the link.
     */
    public static EWeSayThread createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded from default handling when the row is
        // created, since the code below sets them from the JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("medias")) {
            excludeFields.add("medias");
        }
        if (json.has("eWeSayReplies")) {
            excludeFields.add("eWeSayReplies");
        }
        if (json.has("eWeSayLikes")) {
            excludeFields.add("eWeSayLikes");
        }
        if (json.has("postOwner")) {
            excludeFields.add("postOwner");
        }
        com_lorsatix_alive_models_EWeSayThreadRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EWeSayThread.class);
            EWeSayThreadColumnInfo columnInfo = (EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(EWeSayThread.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so with update true and no
            // id key this branch searches for a row with a null id. If one exists it is updated,
            // and the missing-key error below is never reached.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Table.NO_MATCH means no row holds this id; obj stays null and the create branch
            // runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the constructor and cleared in finally, so a
                // failed construction does not leave it set for the next proxy on this thread.
                // Passing false for defaults keeps the row's values from being overwritten.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EWeSayThread.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal gets the id, true for accepting default values, and the
                    // excluded link fields, so the new row takes the model's defaults for other
                    // fields the JSON omits.
                    obj = (io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy) realm.createObjectInternal(EWeSayThread.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy) realm.createObjectInternal(EWeSayThread.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // An object without id cannot be created, since the primary key cannot be set
                // after creation: realmSet$id throws.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Writes below go through the proxy's setters. Construction has finished, so each one
        // writes straight to the row.
        final com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface objProxy = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) obj;
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                objProxy.realmSet$categoryId(null);
            } else {
                // getString converts a non-string JSON value to its text, so a number such as 7 is
                // stored as "7".
                objProxy.realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("brief")) {
            if (json.isNull("brief")) {
                objProxy.realmSet$brief(null);
            } else {
                objProxy.realmSet$brief((String) json.getString("brief"));
            }
        }
        if (json.has("mainContent")) {
            if (json.isNull("mainContent")) {
                objProxy.realmSet$mainContent(null);
            } else {
                objProxy.realmSet$mainContent((String) json.getString("mainContent"));
            }
        }
        if (json.has("imagePath")) {
            if (json.isNull("imagePath")) {
                objProxy.realmSet$imagePath(null);
            } else {
                objProxy.realmSet$imagePath((String) json.getString("imagePath"));
            }
        }
        if (json.has("createBy")) {
            if (json.isNull("createBy")) {
                objProxy.realmSet$createBy(null);
            } else {
                objProxy.realmSet$createBy((String) json.getString("createBy"));
            }
        }
        // createDate is a required integer column, so an explicit null is an error rather than a
        // clear. getLong throws JSONException when the value cannot be read as a number.
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            } else {
                objProxy.realmSet$createDate((long) json.getLong("createDate"));
            }
        }
        if (json.has("updateBy")) {
            if (json.isNull("updateBy")) {
                objProxy.realmSet$updateBy(null);
            } else {
                objProxy.realmSet$updateBy((String) json.getString("updateBy"));
            }
        }
        // Same required-integer rule as createDate: a null raises IllegalArgumentException, and an
        // absent key leaves the stored date unchanged.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                objProxy.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // getInt already yields an int; the cast that follows changes nothing.
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("numberOfLikes")) {
            if (json.isNull("numberOfLikes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfLikes' to null.");
            } else {
                objProxy.realmSet$numberOfLikes((int) json.getInt("numberOfLikes"));
            }
        }
        // A JSON boolean sets the column; a null clears it, since likebymyself is nullable.
        if (json.has("likebymyself")) {
            if (json.isNull("likebymyself")) {
                objProxy.realmSet$likebymyself(null);
            } else {
                objProxy.realmSet$likebymyself((boolean) json.getBoolean("likebymyself"));
            }
        }
        // A non-null array replaces the list: it is cleared, then each element is created or
        // updated through the MediaEWeSay proxy with the same update flag and appended, so JSON
        // order becomes list order. getJSONArray throws JSONException when the value is not an
        // array.
        if (json.has("medias")) {
            if (json.isNull("medias")) {
                // Null empties the stored list through realmSet$medias, which clears it and
                // returns.
                objProxy.realmSet$medias(null);
            } else {
                objProxy.realmGet$medias().clear();
                JSONArray array = json.getJSONArray("medias");
                for (int i = 0; i < array.length(); i++) {
                    // Elements are handled one at a time, so an element that fails leaves the
                    // earlier ones already appended.
                    MediaEWeSay item = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$medias().add(item);
                }
            }
        }
        // Same clear-then-append handling as medias, with each element passed to the EWeSayReply
        // proxy.
        if (json.has("eWeSayReplies")) {
            if (json.isNull("eWeSayReplies")) {
                objProxy.realmSet$eWeSayReplies(null);
            } else {
                objProxy.realmGet$eWeSayReplies().clear();
                JSONArray array = json.getJSONArray("eWeSayReplies");
                for (int i = 0; i < array.length(); i++) {
                    EWeSayReply item = com_lorsatix_alive_models_EWeSayReplyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eWeSayReplies().add(item);
                }
            }
        }
        // Same clear-then-append handling as medias, with each element passed to the EWeSayLikes
        // proxy.
        if (json.has("eWeSayLikes")) {
            if (json.isNull("eWeSayLikes")) {
                objProxy.realmSet$eWeSayLikes(null);
            } else {
                objProxy.realmGet$eWeSayLikes().clear();
                JSONArray array = json.getJSONArray("eWeSayLikes");
                for (int i = 0; i < array.length(); i++) {
                    EWeSayLikes item = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eWeSayLikes().add(item);
                }
            }
        }
        // A nested object is created or updated through the PostOwner proxy with the same update
        // flag, then linked; null clears the link.
        if (json.has("postOwner")) {
            if (json.isNull("postOwner")) {
                objProxy.realmSet$postOwner(null);
            } else {
                PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postOwner"), update);
                objProxy.realmSet$postOwner(postOwnerObj);
            }
        }
        if (json.has("createdByAdmin")) {
            if (json.isNull("createdByAdmin")) {
                objProxy.realmSet$createdByAdmin(null);
            } else {
                objProxy.realmSet$createdByAdmin((boolean) json.getBoolean("createdByAdmin"));
            }
        }
        if (json.has("isAnonymous")) {
            if (json.isNull("isAnonymous")) {
                objProxy.realmSet$isAnonymous(null);
            } else {
                objProxy.realmSet$isAnonymous((boolean) json.getBoolean("isAnonymous"));
            }
        }
        if (json.has("canLock")) {
            if (json.isNull("canLock")) {
                objProxy.realmSet$canLock(null);
            } else {
                objProxy.realmSet$canLock((boolean) json.getBoolean("canLock"));
            }
        }
        if (json.has("lockBy")) {
            if (json.isNull("lockBy")) {
                objProxy.realmSet$lockBy(null);
            } else {
                objProxy.realmSet$lockBy((String) json.getString("lockBy"));
            }
        }
        // lockDate follows the required-integer rule: null throws, any number is stored as a long.
        if (json.has("lockDate")) {
            if (json.isNull("lockDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lockDate' to null.");
            } else {
                objProxy.realmSet$lockDate((long) json.getLong("lockDate"));
            }
        }
        // The result is the proxy bound to the created or found row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming JsonReader into an unmanaged EWeSayThread, then
     * stores it with copyToRealmOrUpdate, so a row with the same id is updated rather than
     * duplicated. Keys may come in any order and unknown keys are skipped; nested arrays and
     * objects are read by the linked proxies' own stream readers. JsonReader exists from API level
     * 11, hence the annotation.
     */
    @TargetApi(11)
    public static EWeSayThread createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain EWeSayThread, not this proxy, so the setters called below are
        // EWeSayThread's own. Nothing touches the Realm until the final copy.
        final EWeSayThread obj = new EWeSayThread();
        final com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface objProxy = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether an id key appeared at all; an explicit null id still counts as present.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before moving on, or the next
                    // nextName call would meet the null instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both the null and the non-null branch, so only a missing key triggers
                // the final error.
                hasId = true;
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryId(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("brief")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brief((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brief(null);
                }
            } else if (name.equals("mainContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainContent(null);
                }
            } else if (name.equals("imagePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagePath(null);
                }
            } else if (name.equals("createBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createBy(null);
                }
            } else if (name.equals("createDate")) {
                // For a required integer a null is consumed and then rejected; the exception
                // leaves the reader inside the object.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
                }
            } else if (name.equals("updateBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateBy(null);
                }
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails if the number does not fit an int, so an oversized status is
                    // rejected by the reader rather than narrowed.
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("numberOfLikes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfLikes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfLikes' to null.");
                }
            } else if (name.equals("likebymyself")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likebymyself((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likebymyself(null);
                }
            } else if (name.equals("medias")) {
                // A null list is recorded as null on the unmanaged object rather than as an empty
                // list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medias(null);
                } else {
                    // A fresh unmanaged list is set first and then filled while the array is read;
                    // items come from the MediaEWeSay stream reader.
                    objProxy.realmSet$medias(new RealmList<MediaEWeSay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaEWeSay item = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$medias().add(item);
                    }
                    // endArray must follow the loop so the reader is back at the object level
                    // before the next nextName.
                    reader.endArray();
                }
            } else if (name.equals("eWeSayReplies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eWeSayReplies(null);
                } else {
                    // Same array handling as medias, with items from the EWeSayReply stream
                    // reader.
                    objProxy.realmSet$eWeSayReplies(new RealmList<EWeSayReply>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EWeSayReply item = com_lorsatix_alive_models_EWeSayReplyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eWeSayReplies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eWeSayLikes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eWeSayLikes(null);
                } else {
                    // Same array handling as medias, with items from the EWeSayLikes stream
                    // reader.
                    objProxy.realmSet$eWeSayLikes(new RealmList<EWeSayLikes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EWeSayLikes item = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eWeSayLikes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("postOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postOwner(null);
                } else {
                    // The nested object is consumed whole by the PostOwner stream reader, which
                    // leaves the reader at the next name.
                    PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$postOwner(postOwnerObj);
                }
            } else if (name.equals("createdByAdmin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdByAdmin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdByAdmin(null);
                }
            } else if (name.equals("isAnonymous")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAnonymous((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAnonymous(null);
                }
            } else if (name.equals("canLock")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canLock((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canLock(null);
                }
            } else if (name.equals("lockBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lockBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lockBy(null);
                }
            } else if (name.equals("lockDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lockDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockDate' to null.");
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array, so extra
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been consumed before a missing
        // id is reported.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the unmanaged graph, updates a row that already has this id,
        // and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with this row, the
     * schema's column info, false for defaults and no excluded fields; the constructor reads it,
     * and the context is cleared so the next proxy on this thread starts clean.
     */
    static com_lorsatix_alive_models_EWeSayThreadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EWeSayThread.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy proxyObject = new io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for storing an object in realm. A live proxy from a Realm at the same path is
     * returned as it is, and one from a Realm on another thread is rejected; frozen objects skip
     * these checks and are copied. With update true and a row holding the same id, that row is
     * bound, cached and overwritten by update; in every other case copy creates a new row.
     */
    public static EWeSayThread copyOrUpdate(Realm realm, EWeSayThreadColumnInfo columnInfo, EWeSayThread object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread fails even
                // when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed result,
        // so shared or repeated references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EWeSayThread) cachedRealmObject;
        }

        io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EWeSayThread.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null id is looked up as a null key, matching a row stored with a null primary
                // key.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy();
                    // The bound proxy is cached before update runs, so a nested object that points
                    // back to this source reuses it instead of recursing.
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
            // update is passed on to copy so linked objects can still be updated by primary key
            // even though this row is new.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder, the row is
     * created and wrapped, and the result is cached before any link is filled. Each list and the
     * postOwner link are then filled from the cache or by copyOrUpdate on the linked proxy, with
     * the same update flag and flags.
     */
    public static EWeSayThread copy(Realm realm, EWeSayThreadColumnInfo columnInfo, EWeSayThread newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result, which also ends
        // cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EWeSayThread) cachedRealmObject;
        }

        com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface source = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) newObject;

        Table table = realm.getTable(EWeSayThread.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.categoryIdIndex, source.realmGet$categoryId());
        builder.addString(columnInfo.titleIndex, source.realmGet$title());
        builder.addString(columnInfo.briefIndex, source.realmGet$brief());
        builder.addString(columnInfo.mainContentIndex, source.realmGet$mainContent());
        builder.addString(columnInfo.imagePathIndex, source.realmGet$imagePath());
        builder.addString(columnInfo.createByIndex, source.realmGet$createBy());
        // Primitive fields are boxed because the builder takes objects: the dates go in as Long,
        // status and numberOfLikes as Integer.
        builder.addInteger(columnInfo.createDateIndex, Long.valueOf(source.realmGet$createDate()));
        builder.addString(columnInfo.updateByIndex, source.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, Long.valueOf(source.realmGet$updateDate()));
        builder.addInteger(columnInfo.statusIndex, Integer.valueOf(source.realmGet$status()));
        builder.addInteger(columnInfo.numberOfLikesIndex, Integer.valueOf(source.realmGet$numberOfLikes()));
        builder.addBoolean(columnInfo.likebymyselfIndex, source.realmGet$likebymyself());
        builder.addBoolean(columnInfo.createdByAdminIndex, source.realmGet$createdByAdmin());
        builder.addBoolean(columnInfo.isAnonymousIndex, source.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.canLockIndex, source.realmGet$canLock());
        builder.addString(columnInfo.lockByIndex, source.realmGet$lockBy());
        builder.addInteger(columnInfo.lockDateIndex, Long.valueOf(source.realmGet$lockDate()));

        // Create the underlying object and cache it before setting any object/objectlist references
        io.realm.com_lorsatix_alive_models_EWeSayThreadRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching here, before the links, lets a cycle back to newObject find this row instead of
        // copying it again.
        cache.put(newObject, realmObject);
        com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface target = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) realmObject;

        // A null source list leaves the new row's list as created; a non-null one is cleared on
        // the target and copied element by element in order.
        RealmList<MediaEWeSay> mediasList = source.realmGet$medias();
        if (mediasList != null) {
            RealmList<MediaEWeSay> medias = target.realmGet$medias();
            medias.clear();
            for (int i = 0; i < mediasList.size(); i++) {
                MediaEWeSay item = mediasList.get(i);
                // Items already copied in this operation come from the cache, so one source item
                // shared by several lists maps to one row.
                MediaEWeSay cacheitem = (MediaEWeSay) cache.get(item);
                if (cacheitem != null) {
                    medias.add(cacheitem);
                } else {
                    medias.add(com_lorsatix_alive_models_MediaEWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaEWeSayRealmProxy.MediaEWeSayColumnInfo) realm.getSchema().getColumnInfo(MediaEWeSay.class), item, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop as medias, delegating to the EWeSayReply proxy.
        RealmList<EWeSayReply> eWeSayRepliesList = source.realmGet$eWeSayReplies();
        if (eWeSayRepliesList != null) {
            RealmList<EWeSayReply> eWeSayReplies = target.realmGet$eWeSayReplies();
            eWeSayReplies.clear();
            for (int i = 0; i < eWeSayRepliesList.size(); i++) {
                EWeSayReply item = eWeSayRepliesList.get(i);
                EWeSayReply cacheitem = (EWeSayReply) cache.get(item);
                if (cacheitem != null) {
                    eWeSayReplies.add(cacheitem);
                } else {
                    eWeSayReplies.add(com_lorsatix_alive_models_EWeSayReplyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayReplyRealmProxy.EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class), item, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop as medias, delegating to the EWeSayLikes proxy.
        RealmList<EWeSayLikes> eWeSayLikesList = source.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            RealmList<EWeSayLikes> eWeSayLikes = target.realmGet$eWeSayLikes();
            eWeSayLikes.clear();
            for (int i = 0; i < eWeSayLikesList.size(); i++) {
                EWeSayLikes item = eWeSayLikesList.get(i);
                EWeSayLikes cacheitem = (EWeSayLikes) cache.get(item);
                if (cacheitem != null) {
                    eWeSayLikes.add(cacheitem);
                } else {
                    eWeSayLikes.add(com_lorsatix_alive_models_EWeSayLikesRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayLikesRealmProxy.EWeSayLikesColumnInfo) realm.getSchema().getColumnInfo(EWeSayLikes.class), item, update, cache, flags));
                }
            }
        }

        // Here null is written explicitly through the setter, unlike the lists, which are simply
        // skipped when null.
        PostOwner postOwnerObj = source.realmGet$postOwner();
        if (postOwnerObj == null) {
            target.realmSet$postOwner(null);
        } else {
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                target.realmSet$postOwner(cachepostOwner);
            } else {
                target.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, update, cache, flags));
            }
        }
        // The returned proxy is the one cached for newObject, so every reference within this
        // operation sees the same instance.
        return realmObject;
    }

    /**
     * Writes object and everything it links to straight into table cells without building proxies,
     * and returns the object key of its row. A non-frozen managed object from a Realm at the same
     * path is not written again; its key is returned. A new row is made for the id, and an id that
     * already has a row is passed to Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, EWeSayThread object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EWeSayThread.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayThreadColumnInfo columnInfo = (EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(EWeSayThread.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // The id column is searched with the native helpers; a null id is searched for as a
            // null key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a linked object that refers back to this
        // one gets this key from the cache instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$categoryId();
        // Null strings and Booleans are skipped, leaving the new row's cell as created, while
        // primitive columns are always written. The final false passed to each native setter marks
        // a normal write, not a default.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$title = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$brief = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, rowIndex, realmGet$brief, false);
        }
        String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        }
        String realmGet$imagePath = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
        }
        String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        }
        // Required integers have no null case and are written unconditionally from the primitive
        // getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createDate(), false);
        String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$numberOfLikes(), false);
        Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$likebymyself();
        if (realmGet$likebymyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
        }

        RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$medias();
        if (mediasList != null) {
            // Each list item is looked up in the cache first and otherwise inserted by its own
            // proxy's insert, then appended in source order.
            OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
            for (MediaEWeSay mediasItem : mediasList) {
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, mediasItem, cache);
                }
                mediasOsList.addRow(cacheItemIndexmedias);
            }
        }

        RealmList<EWeSayReply> eWeSayRepliesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayReplies();
        if (eWeSayRepliesList != null) {
            OsList eWeSayRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayRepliesIndex);
            for (EWeSayReply eWeSayRepliesItem : eWeSayRepliesList) {
                Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                if (cacheItemIndexeWeSayReplies == null) {
                    cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insert(realm, eWeSayRepliesItem, cache);
                }
                eWeSayRepliesOsList.addRow(cacheItemIndexeWeSayReplies);
            }
        }

        RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
            for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                if (cacheItemIndexeWeSayLikes == null) {
                    cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, eWeSayLikesItem, cache);
                }
                eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
            }
        }

        // A null postOwner writes nothing, leaving the new row's link empty.
        PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
            }
            // The stored link is the PostOwner key taken from the cache or returned by
            // PostOwnerRealmProxy.insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
        }
        Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createdByAdmin();
        if (realmGet$createdByAdmin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
        }
        Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
        }
        Boolean realmGet$canLock = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$canLock();
        if (realmGet$canLock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canLockIndex, rowIndex, realmGet$canLock, false);
        }
        String realmGet$lockBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockBy();
        if (realmGet$lockBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockByIndex, rowIndex, realmGet$lockBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lockDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockDate(), false);
        // The value returned is the object key that was cached for object and that callers append
        // to their lists or links.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, the column info and the primary-key column are read once
     * for the whole iterator. Objects already in the cache are skipped, managed objects from the
     * same path only record their key, and every other object follows the same steps as the single
     * insert, including the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EWeSayThread.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayThreadColumnInfo columnInfo = (EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(EWeSayThread.class);
        long pkColumnIndex = columnInfo.idIndex;
        EWeSayThread object = null;
        while (objects.hasNext()) {
            object = (EWeSayThread) objects.next();
            // Skipping cached objects also skips objects that were inserted earlier in the batch
            // through a link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached so later links to this object resolve without
                        // a write.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an id that already has a row is handed to the
                    // duplicate-key call instead of being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                }
                String realmGet$title = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$brief = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$brief();
                if (realmGet$brief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, rowIndex, realmGet$brief, false);
                }
                String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$mainContent();
                if (realmGet$mainContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
                }
                String realmGet$imagePath = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
                }
                String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createBy();
                if (realmGet$createBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createDate(), false);
                String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateBy();
                if (realmGet$updateBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$numberOfLikes(), false);
                Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$likebymyself();
                if (realmGet$likebymyself != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
                }

                RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$medias();
                if (mediasList != null) {
                    OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
                    for (MediaEWeSay mediasItem : mediasList) {
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insert(realm, mediasItem, cache);
                        }
                        mediasOsList.addRow(cacheItemIndexmedias);
                    }
                }

                RealmList<EWeSayReply> eWeSayRepliesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayReplies();
                if (eWeSayRepliesList != null) {
                    OsList eWeSayRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayRepliesIndex);
                    for (EWeSayReply eWeSayRepliesItem : eWeSayRepliesList) {
                        Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                        if (cacheItemIndexeWeSayReplies == null) {
                            cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insert(realm, eWeSayRepliesItem, cache);
                        }
                        eWeSayRepliesOsList.addRow(cacheItemIndexeWeSayReplies);
                    }
                }

                RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayLikes();
                if (eWeSayLikesList != null) {
                    OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
                    for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                        Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                        if (cacheItemIndexeWeSayLikes == null) {
                            cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insert(realm, eWeSayLikesItem, cache);
                        }
                        eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                    }
                }

                PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachepostOwner = cache.get(postOwnerObj);
                    if (cachepostOwner == null) {
                        cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
                    }
                    // This path sets the link through table.setLink, with the same arguments the
                    // single insert gives nativeSetLink.
                    table.setLink(columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
                }
                Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createdByAdmin();
                if (realmGet$createdByAdmin != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
                }
                Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$isAnonymous();
                if (realmGet$isAnonymous != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
                }
                Boolean realmGet$canLock = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$canLock();
                if (realmGet$canLock != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canLockIndex, rowIndex, realmGet$canLock, false);
                }
                String realmGet$lockBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockBy();
                if (realmGet$lockBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockByIndex, rowIndex, realmGet$lockBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lockDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockDate(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is reused instead of rejected, and every
     * column is rewritten: null strings and Booleans become null cells and a null postOwner clears
     * the link, so no stale value stays. Lists are matched position by position when sizes agree,
     * otherwise cleared and rebuilt. Linked objects go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, EWeSayThread object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EWeSayThread.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayThreadColumnInfo columnInfo = (EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(EWeSayThread.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch: an existing row is kept and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            // Writing null explicitly clears a value the existing row may already hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }
        String realmGet$title = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$brief = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$brief();
        if (realmGet$brief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, rowIndex, realmGet$brief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.briefIndex, rowIndex, false);
        }
        String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
        }
        String realmGet$imagePath = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
        }
        String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createBy();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createDate(), false);
        String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateBy();
        if (realmGet$updateBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$numberOfLikes(), false);
        Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$likebymyself();
        if (realmGet$likebymyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, false);
        }

        // The OsList is opened before the source list is read so their sizes can be compared.
        // Stored [a, b] with source [c, d] becomes [c, d] through two setRow calls; source [c]
        // empties the list and adds c; a null source leaves the list empty.
        OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
        RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$medias();
        if (mediasList != null && mediasList.size() == mediasOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mediasList.size();
            for (int i = 0; i < objects; i++) {
                MediaEWeSay mediasItem = mediasList.get(i);
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    // Uncached items are written with insertOrUpdate, so an item whose id already
                    // exists updates that row.
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                }
                mediasOsList.setRow(i, cacheItemIndexmedias);
            }
        } else {
            mediasOsList.removeAll();
            if (mediasList != null) {
                for (MediaEWeSay mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
        }

        // Same size-based reconciliation as medias, delegating uncached items to the EWeSayReply
        // proxy.
        OsList eWeSayRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayRepliesIndex);
        RealmList<EWeSayReply> eWeSayRepliesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayReplies();
        if (eWeSayRepliesList != null && eWeSayRepliesList.size() == eWeSayRepliesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = eWeSayRepliesList.size();
            for (int i = 0; i < objects; i++) {
                EWeSayReply eWeSayRepliesItem = eWeSayRepliesList.get(i);
                Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                if (cacheItemIndexeWeSayReplies == null) {
                    cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, eWeSayRepliesItem, cache);
                }
                eWeSayRepliesOsList.setRow(i, cacheItemIndexeWeSayReplies);
            }
        } else {
            eWeSayRepliesOsList.removeAll();
            if (eWeSayRepliesList != null) {
                for (EWeSayReply eWeSayRepliesItem : eWeSayRepliesList) {
                    Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                    if (cacheItemIndexeWeSayReplies == null) {
                        cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, eWeSayRepliesItem, cache);
                    }
                    eWeSayRepliesOsList.addRow(cacheItemIndexeWeSayReplies);
                }
            }
        }

        // Same size-based reconciliation as medias, delegating uncached items to the EWeSayLikes
        // proxy.
        OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
        RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayLikes();
        if (eWeSayLikesList != null && eWeSayLikesList.size() == eWeSayLikesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = eWeSayLikesList.size();
            for (int i = 0; i < objects; i++) {
                EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                if (cacheItemIndexeWeSayLikes == null) {
                    cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                }
                eWeSayLikesOsList.setRow(i, cacheItemIndexeWeSayLikes);
            }
        } else {
            eWeSayLikesOsList.removeAll();
            if (eWeSayLikesList != null) {
                for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                    Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                    if (cacheItemIndexeWeSayLikes == null) {
                        cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                    }
                    eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                }
            }
        }

        PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
        } else {
            // A null postOwner clears an existing link instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex);
        }
        Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createdByAdmin();
        if (realmGet$createdByAdmin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, false);
        }
        Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$isAnonymous();
        if (realmGet$isAnonymous != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, false);
        }
        Boolean realmGet$canLock = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$canLock();
        if (realmGet$canLock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canLockIndex, rowIndex, realmGet$canLock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canLockIndex, rowIndex, false);
        }
        String realmGet$lockBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockBy();
        if (realmGet$lockBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockByIndex, rowIndex, realmGet$lockBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lockDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockDate(), false);
        // The value returned is the object key of the reused or new row, the same value cached for
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with table data looked up once. It skips objects already in the
     * cache, records the key of managed objects from the same path, and then updates or creates
     * the row for each remaining object in the same way as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EWeSayThread.class);
        long tableNativePtr = table.getNativePtr();
        EWeSayThreadColumnInfo columnInfo = (EWeSayThreadColumnInfo) realm.getSchema().getColumnInfo(EWeSayThread.class);
        long pkColumnIndex = columnInfo.idIndex;
        EWeSayThread object = null;
        while (objects.hasNext()) {
            object = (EWeSayThread) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing id creates the row; a found one is reused with no error, unlike the
                // batch insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }
                String realmGet$title = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$brief = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$brief();
                if (realmGet$brief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefIndex, rowIndex, realmGet$brief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.briefIndex, rowIndex, false);
                }
                String realmGet$mainContent = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$mainContent();
                if (realmGet$mainContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
                }
                String realmGet$imagePath = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
                }
                String realmGet$createBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createBy();
                if (realmGet$createBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createByIndex, rowIndex, realmGet$createBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createDate(), false);
                String realmGet$updateBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateBy();
                if (realmGet$updateBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateByIndex, rowIndex, realmGet$updateBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfLikesIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$numberOfLikes(), false);
                Boolean realmGet$likebymyself = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$likebymyself();
                if (realmGet$likebymyself != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, realmGet$likebymyself, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likebymyselfIndex, rowIndex, false);
                }

                OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasIndex);
                RealmList<MediaEWeSay> mediasList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$medias();
                if (mediasList != null && mediasList.size() == mediasOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = mediasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MediaEWeSay mediasItem = mediasList.get(i);
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                        }
                        mediasOsList.setRow(i, cacheItemIndexmedias);
                    }
                } else {
                    mediasOsList.removeAll();
                    if (mediasList != null) {
                        for (MediaEWeSay mediasItem : mediasList) {
                            Long cacheItemIndexmedias = cache.get(mediasItem);
                            if (cacheItemIndexmedias == null) {
                                cacheItemIndexmedias = com_lorsatix_alive_models_MediaEWeSayRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                            }
                            mediasOsList.addRow(cacheItemIndexmedias);
                        }
                    }
                }

                OsList eWeSayRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayRepliesIndex);
                RealmList<EWeSayReply> eWeSayRepliesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayReplies();
                if (eWeSayRepliesList != null && eWeSayRepliesList.size() == eWeSayRepliesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = eWeSayRepliesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        EWeSayReply eWeSayRepliesItem = eWeSayRepliesList.get(i);
                        Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                        if (cacheItemIndexeWeSayReplies == null) {
                            cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, eWeSayRepliesItem, cache);
                        }
                        eWeSayRepliesOsList.setRow(i, cacheItemIndexeWeSayReplies);
                    }
                } else {
                    eWeSayRepliesOsList.removeAll();
                    if (eWeSayRepliesList != null) {
                        for (EWeSayReply eWeSayRepliesItem : eWeSayRepliesList) {
                            Long cacheItemIndexeWeSayReplies = cache.get(eWeSayRepliesItem);
                            if (cacheItemIndexeWeSayReplies == null) {
                                cacheItemIndexeWeSayReplies = com_lorsatix_alive_models_EWeSayReplyRealmProxy.insertOrUpdate(realm, eWeSayRepliesItem, cache);
                            }
                            eWeSayRepliesOsList.addRow(cacheItemIndexeWeSayReplies);
                        }
                    }
                }

                OsList eWeSayLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eWeSayLikesIndex);
                RealmList<EWeSayLikes> eWeSayLikesList = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$eWeSayLikes();
                if (eWeSayLikesList != null && eWeSayLikesList.size() == eWeSayLikesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = eWeSayLikesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                        Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                        if (cacheItemIndexeWeSayLikes == null) {
                            cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                        }
                        eWeSayLikesOsList.setRow(i, cacheItemIndexeWeSayLikes);
                    }
                } else {
                    eWeSayLikesOsList.removeAll();
                    if (eWeSayLikesList != null) {
                        for (EWeSayLikes eWeSayLikesItem : eWeSayLikesList) {
                            Long cacheItemIndexeWeSayLikes = cache.get(eWeSayLikesItem);
                            if (cacheItemIndexeWeSayLikes == null) {
                                cacheItemIndexeWeSayLikes = com_lorsatix_alive_models_EWeSayLikesRealmProxy.insertOrUpdate(realm, eWeSayLikesItem, cache);
                            }
                            eWeSayLikesOsList.addRow(cacheItemIndexeWeSayLikes);
                        }
                    }
                }

                // Link handling matches the single form: cache or insertOrUpdate for a value,
                // nullify for null.
                PostOwner postOwnerObj = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachepostOwner = cache.get(postOwnerObj);
                    if (cachepostOwner == null) {
                        cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex, cachepostOwner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerIndex, rowIndex);
                }
                Boolean realmGet$createdByAdmin = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$createdByAdmin();
                if (realmGet$createdByAdmin != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, realmGet$createdByAdmin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByAdminIndex, rowIndex, false);
                }
                Boolean realmGet$isAnonymous = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$isAnonymous();
                if (realmGet$isAnonymous != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, realmGet$isAnonymous, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAnonymousIndex, rowIndex, false);
                }
                Boolean realmGet$canLock = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$canLock();
                if (realmGet$canLock != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canLockIndex, rowIndex, realmGet$canLock, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canLockIndex, rowIndex, false);
                }
                String realmGet$lockBy = ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockBy();
                if (realmGet$lockBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lockByIndex, rowIndex, realmGet$lockBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lockDateIndex, rowIndex, ((com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) object).realmGet$lockDate(), false);
            }
        }
    }

    /**
     * Builds an unmanaged EWeSayThread from a managed one, following links down to maxDepth, and
     * returns null past maxDepth or for null input. The cache records the depth at which each
     * source was copied. postOwner is not guarded by the currentDepth == maxDepth test the lists
     * use; it is passed currentDepth + 1, and the depth check is left to PostOwner's own
     * createDetachedCopy.
     */
    public static EWeSayThread createDetachedCopy(EWeSayThread realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EWeSayThread unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before its fields are filled, so a link cycle back to this
            // source finds it instead of recursing.
            unmanagedObject = new EWeSayThread();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source first copied at depth 1 and met again at depth 2 is returned at once;
                // met again at depth 0, it is refilled below with minDepth lowered to 0 so its
                // links are followed further.
                return (EWeSayThread)cachedObject.object;
            }
            unmanagedObject = (EWeSayThread)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface realmSource = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) realmObject;
        // unmanagedObject is not a proxy, so this calls EWeSayThread's own setter and the
        // primary-key rule in this proxy's realmSet$id does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$brief(realmSource.realmGet$brief());
        unmanagedCopy.realmSet$mainContent(realmSource.realmGet$mainContent());
        unmanagedCopy.realmSet$imagePath(realmSource.realmGet$imagePath());
        unmanagedCopy.realmSet$createBy(realmSource.realmGet$createBy());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$updateBy(realmSource.realmGet$updateBy());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$numberOfLikes(realmSource.realmGet$numberOfLikes());
        unmanagedCopy.realmSet$likebymyself(realmSource.realmGet$likebymyself());

        // Deep copy of medias
        if (currentDepth == maxDepth) {
            // At maxDepth the list is left null rather than copied, so users of a detached copy
            // must allow for a null list.
            unmanagedCopy.realmSet$medias(null);
        } else {
            // The new list is attached to the copy before it is filled, and each item is detached
            // at currentDepth + 1 with the same cache.
            RealmList<MediaEWeSay> managedmediasList = realmSource.realmGet$medias();
            RealmList<MediaEWeSay> unmanagedmediasList = new RealmList<MediaEWeSay>();
            unmanagedCopy.realmSet$medias(unmanagedmediasList);
            int nextDepth = currentDepth + 1;
            int size = managedmediasList.size();
            for (int i = 0; i < size; i++) {
                MediaEWeSay item = com_lorsatix_alive_models_MediaEWeSayRealmProxy.createDetachedCopy(managedmediasList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediasList.add(item);
            }
        }

        // Deep copy of eWeSayReplies
        if (currentDepth == maxDepth) {
            // Same depth limit as medias: at maxDepth eWeSayReplies is left null.
            unmanagedCopy.realmSet$eWeSayReplies(null);
        } else {
            RealmList<EWeSayReply> managedeWeSayRepliesList = realmSource.realmGet$eWeSayReplies();
            RealmList<EWeSayReply> unmanagedeWeSayRepliesList = new RealmList<EWeSayReply>();
            unmanagedCopy.realmSet$eWeSayReplies(unmanagedeWeSayRepliesList);
            int nextDepth = currentDepth + 1;
            int size = managedeWeSayRepliesList.size();
            for (int i = 0; i < size; i++) {
                EWeSayReply item = com_lorsatix_alive_models_EWeSayReplyRealmProxy.createDetachedCopy(managedeWeSayRepliesList.get(i), nextDepth, maxDepth, cache);
                unmanagedeWeSayRepliesList.add(item);
            }
        }

        // Deep copy of eWeSayLikes
        if (currentDepth == maxDepth) {
            // Same depth limit as medias: at maxDepth eWeSayLikes is left null.
            unmanagedCopy.realmSet$eWeSayLikes(null);
        } else {
            RealmList<EWeSayLikes> managedeWeSayLikesList = realmSource.realmGet$eWeSayLikes();
            RealmList<EWeSayLikes> unmanagedeWeSayLikesList = new RealmList<EWeSayLikes>();
            unmanagedCopy.realmSet$eWeSayLikes(unmanagedeWeSayLikesList);
            int nextDepth = currentDepth + 1;
            int size = managedeWeSayLikesList.size();
            for (int i = 0; i < size; i++) {
                EWeSayLikes item = com_lorsatix_alive_models_EWeSayLikesRealmProxy.createDetachedCopy(managedeWeSayLikesList.get(i), nextDepth, maxDepth, cache);
                unmanagedeWeSayLikesList.add(item);
            }
        }

        // Deep copy of postOwner
        unmanagedCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$postOwner(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdByAdmin(realmSource.realmGet$createdByAdmin());
        unmanagedCopy.realmSet$isAnonymous(realmSource.realmGet$isAnonymous());
        unmanagedCopy.realmSet$canLock(realmSource.realmGet$canLock());
        unmanagedCopy.realmSet$lockBy(realmSource.realmGet$lockBy());
        unmanagedCopy.realmSet$lockDate(realmSource.realmGet$lockDate());

        // The result shares no state with the Realm, so changing it does not change the stored
        // row.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with every value from newObject in one
     * OsObjectBuilder pass and returns realmObject. Linked objects come from the cache or from
     * copyOrUpdate with update forced to true, so linked rows with matching ids are updated too. A
     * null source list is written as an empty list and a null postOwner as a null link, so the
     * stored values are replaced either way.
     */
    static EWeSayThread update(Realm realm, EWeSayThreadColumnInfo columnInfo, EWeSayThread realmObject, EWeSayThread newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_EWeSayThreadRealmProxyInterface) newObject;
        Table table = realm.getTable(EWeSayThread.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.categoryIdIndex, realmObjectSource.realmGet$categoryId());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.briefIndex, realmObjectSource.realmGet$brief());
        builder.addString(columnInfo.mainContentIndex, realmObjectSource.realmGet$mainContent());
        builder.addString(columnInfo.imagePathIndex, realmObjectSource.realmGet$imagePath());
        builder.addString(columnInfo.createByIndex, realmObjectSource.realmGet$createBy());
        builder.addInteger(columnInfo.createDateIndex, Long.valueOf(realmObjectSource.realmGet$createDate()));
        builder.addString(columnInfo.updateByIndex, realmObjectSource.realmGet$updateBy());
        builder.addInteger(columnInfo.updateDateIndex, Long.valueOf(realmObjectSource.realmGet$updateDate()));
        builder.addInteger(columnInfo.statusIndex, Integer.valueOf(realmObjectSource.realmGet$status()));
        builder.addInteger(columnInfo.numberOfLikesIndex, Integer.valueOf(realmObjectSource.realmGet$numberOfLikes()));
        builder.addBoolean(columnInfo.likebymyselfIndex, realmObjectSource.realmGet$likebymyself());

        RealmList<MediaEWeSay> mediasList = realmObjectSource.realmGet$medias();
        if (mediasList != null) {
            // A new list of managed items is assembled and handed to the builder whole, instead of
            // editing the stored list in place as copy does.
            RealmList<MediaEWeSay> mediasManagedCopy = new RealmList<MediaEWeSay>();
            for (int i = 0; i < mediasList.size(); i++) {
                MediaEWeSay mediasItem = mediasList.get(i);
                MediaEWeSay cacheItemmedias = (MediaEWeSay) cache.get(mediasItem);
                if (cacheItemmedias != null) {
                    mediasManagedCopy.add(cacheItemmedias);
                } else {
                    // true is passed regardless of how this update began, so nested objects are
                    // always updated by id here.
                    mediasManagedCopy.add(com_lorsatix_alive_models_MediaEWeSayRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaEWeSayRealmProxy.MediaEWeSayColumnInfo) realm.getSchema().getColumnInfo(MediaEWeSay.class), mediasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediasIndex, mediasManagedCopy);
        } else {
            // An empty list rather than a skip, so a null source clears the stored links.
            builder.addObjectList(columnInfo.mediasIndex, new RealmList<MediaEWeSay>());
        }

        RealmList<EWeSayReply> eWeSayRepliesList = realmObjectSource.realmGet$eWeSayReplies();
        if (eWeSayRepliesList != null) {
            RealmList<EWeSayReply> eWeSayRepliesManagedCopy = new RealmList<EWeSayReply>();
            for (int i = 0; i < eWeSayRepliesList.size(); i++) {
                EWeSayReply eWeSayRepliesItem = eWeSayRepliesList.get(i);
                EWeSayReply cacheItemeWeSayReplies = (EWeSayReply) cache.get(eWeSayRepliesItem);
                if (cacheItemeWeSayReplies != null) {
                    eWeSayRepliesManagedCopy.add(cacheItemeWeSayReplies);
                } else {
                    eWeSayRepliesManagedCopy.add(com_lorsatix_alive_models_EWeSayReplyRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayReplyRealmProxy.EWeSayReplyColumnInfo) realm.getSchema().getColumnInfo(EWeSayReply.class), eWeSayRepliesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eWeSayRepliesIndex, eWeSayRepliesManagedCopy);
        } else {
            // Same null rule as medias: a null source list clears the stored replies.
            builder.addObjectList(columnInfo.eWeSayRepliesIndex, new RealmList<EWeSayReply>());
        }

        RealmList<EWeSayLikes> eWeSayLikesList = realmObjectSource.realmGet$eWeSayLikes();
        if (eWeSayLikesList != null) {
            RealmList<EWeSayLikes> eWeSayLikesManagedCopy = new RealmList<EWeSayLikes>();
            for (int i = 0; i < eWeSayLikesList.size(); i++) {
                EWeSayLikes eWeSayLikesItem = eWeSayLikesList.get(i);
                EWeSayLikes cacheItemeWeSayLikes = (EWeSayLikes) cache.get(eWeSayLikesItem);
                if (cacheItemeWeSayLikes != null) {
                    eWeSayLikesManagedCopy.add(cacheItemeWeSayLikes);
                } else {
                    eWeSayLikesManagedCopy.add(com_lorsatix_alive_models_EWeSayLikesRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EWeSayLikesRealmProxy.EWeSayLikesColumnInfo) realm.getSchema().getColumnInfo(EWeSayLikes.class), eWeSayLikesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eWeSayLikesIndex, eWeSayLikesManagedCopy);
        } else {
            // Same null rule as medias: a null source list clears the stored likes.
            builder.addObjectList(columnInfo.eWeSayLikesIndex, new RealmList<EWeSayLikes>());
        }

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        if (postOwnerObj == null) {
            // addNull stores an empty link when newObject has no postOwner.
            builder.addNull(columnInfo.postOwnerIndex);
        } else {
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                builder.addObject(columnInfo.postOwnerIndex, cachepostOwner);
            } else {
                builder.addObject(columnInfo.postOwnerIndex, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.createdByAdminIndex, realmObjectSource.realmGet$createdByAdmin());
        builder.addBoolean(columnInfo.isAnonymousIndex, realmObjectSource.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.canLockIndex, realmObjectSource.realmGet$canLock());
        builder.addString(columnInfo.lockByIndex, realmObjectSource.realmGet$lockBy());
        builder.addInteger(columnInfo.lockDateIndex, Long.valueOf(realmObjectSource.realmGet$lockDate()));

        // All collected values are applied to this row by this call; the add calls above only
        // gather them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "EWeSayThread = proxy[...]", printing null for
     * empty nullable fields, lists as their type and size (for example
     * {medias:RealmList<MediaEWeSay>[2]}), and postOwner only as PostOwner or null. An invalid
     * object returns "Invalid object" before any field is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EWeSayThread = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // field is read from the row twice.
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
        stringBuilder.append(",");
        stringBuilder.append("{numberOfLikes:");
        stringBuilder.append(realmGet$numberOfLikes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likebymyself:");
        stringBuilder.append(realmGet$likebymyself() != null ? realmGet$likebymyself() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medias:");
        // Only the size is printed, so toString does not walk into the linked objects.
        stringBuilder.append("RealmList<MediaEWeSay>[").append(realmGet$medias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eWeSayReplies:");
        stringBuilder.append("RealmList<EWeSayReply>[").append(realmGet$eWeSayReplies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eWeSayLikes:");
        stringBuilder.append("RealmList<EWeSayLikes>[").append(realmGet$eWeSayLikes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postOwner:");
        stringBuilder.append(realmGet$postOwner() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdByAdmin:");
        stringBuilder.append(realmGet$createdByAdmin() != null ? realmGet$createdByAdmin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnonymous:");
        stringBuilder.append(realmGet$isAnonymous() != null ? realmGet$isAnonymous() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canLock:");
        stringBuilder.append(realmGet$canLock() != null ? realmGet$canLock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockBy:");
        stringBuilder.append(realmGet$lockBy() != null ? realmGet$lockBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockDate:");
        stringBuilder.append(realmGet$lockDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row; the list and link setters call it on their elements to
     * read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme, so proxies
     * for the same row in the same file hash alike. The key is folded with rowIndex ^ (rowIndex
     * >>> 32): for key 5 this gives 5, while a key of 2^32 becomes 1 after the int cast.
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
     * Two proxies are equal when they have this exact class and share Realm path, frozen state,
     * Realm version, table name and object key. Because of the version test, proxies of one row
     * taken from Realm instances at different versions are not equal. hashCode leaves out frozen
     * state and version, which still keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a plain unmanaged EWeSayThread never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EWeSayThreadRealmProxy aEWeSayThread = (com_lorsatix_alive_models_EWeSayThreadRealmProxy)o;

        BaseRealm otherRealm = aEWeSayThread.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through the shared Realm, so the same row read at two different
        // versions counts as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEWeSayThread.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks have ruled out proxies from
        // other files or tables.
        if (proxyState.getRow$realm().getObjectKey() != aEWeSayThread.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
