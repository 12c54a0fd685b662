/*
 * Backs the EWeSaySearch model with a Realm table keyed by integer id, whose nine other columns
 * (seven strings, a long and a boolean) all accept null. A proxy takes its Realm, row and column
 * keys from the thread-local object context in realm$injectObjectContext, after which each
 * accessor checks the Realm and reads or writes that row. JSON import, copyOrUpdate (which picks
 * update or copy by looking up the id) and insert/insertOrUpdate (raw native table writes) move
 * data in, and createDetachedCopy copies it back out into plain objects. Caches keyed by source
 * object stop one operation from writing the same object twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.EWeSaySearch;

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
 * Managed view of one EWeSaySearch row: it overrides each realmGet$/realmSet$ accessor so reads
 * and writes go to the bound Row instead of plain fields, and its static methods are the per-class
 * entry points for schema setup, JSON import, copying, inserting and detaching. An instance is
 * usable only after realm$injectObjectContext has filled columnInfo and proxyState.
 */
public class com_lorsatix_alive_models_EWeSaySearchRealmProxy extends EWeSaySearch
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the ten persisted properties, resolved against the schema of an
     * opened Realm, so accessors index the row by key instead of looking columns up by name on
     * every call.
     */
    static final class EWeSaySearchColumnInfo extends ColumnInfo {

        /**
         * Each key is set once in the constructor and is passed to every Row and Table call for
         * its property; copy must list every one of them, or a refreshed ColumnInfo would keep
         * stale keys.
         */
        long idIndex;
        long topicIdIndex;
        long threadIdIndex;
        long topicTitleIndex;
        long mainContentIndex;
        long createDateIndex;
        long creatorIdIndex;
        long creatorNameIndex;
        long creatorIconIndex;
        long isPinnedIndex;

        /**
         * The 10 passed to the base matches the ten addColumnDetails calls below; adding a
         * property means raising this count and adding a field, a call here and a line in copy.
         * Both name arguments are the same string, so the Java name and the stored column name
         * coincide.
         */
        EWeSaySearchColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EWeSaySearch");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.topicIdIndex = addColumnDetails("topicId", "topicId", objectSchemaInfo);
            this.threadIdIndex = addColumnDetails("threadId", "threadId", objectSchemaInfo);
            this.topicTitleIndex = addColumnDetails("topicTitle", "topicTitle", objectSchemaInfo);
            this.mainContentIndex = addColumnDetails("mainContent", "mainContent", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.creatorIdIndex = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
            this.creatorNameIndex = addColumnDetails("creatorName", "creatorName", objectSchemaInfo);
            this.creatorIconIndex = addColumnDetails("creatorIcon", "creatorIcon", objectSchemaInfo);
            this.isPinnedIndex = addColumnDetails("isPinned", "isPinned", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst from src field by field; both casts assume the two
         * ColumnInfo objects were built for this class, and any other ColumnInfo type fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EWeSaySearchColumnInfo src = (EWeSaySearchColumnInfo) rawSrc;
            final EWeSaySearchColumnInfo dst = (EWeSaySearchColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.topicIdIndex = src.topicIdIndex;
            dst.threadIdIndex = src.threadIdIndex;
            dst.topicTitleIndex = src.topicTitleIndex;
            dst.mainContentIndex = src.mainContentIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.creatorIdIndex = src.creatorIdIndex;
            dst.creatorNameIndex = src.creatorNameIndex;
            dst.creatorIconIndex = src.creatorIconIndex;
            dst.isPinnedIndex = src.isPinnedIndex;
        }
    }

    /**
     * The class name used for the table, the same string used by the schema lookup in the
     * ColumnInfo constructor, by the schema builder and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EWeSaySearch";
    }

    /**
     * Passed as the alias argument to the builder and to every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and shared by all callers of
     * getExpectedObjectSchemaInfo; NO_ALIAS is a compile-time constant, so it is already available
     * when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check, so an instance that skipped injection cannot be read or written.
     */
    private EWeSaySearchColumnInfo columnInfo;
    private ProxyState<EWeSaySearch> proxyState;

    /**
     * Package-private: instances are made only inside this class, each time right after the
     * thread-local object context has been set. proxyState must already be non-null here, filled
     * by realm$injectObjectContext; marking construction finished moves every setter from its
     * under-construction branch to the branch that writes the row directly.
     */
    com_lorsatix_alive_models_EWeSaySearchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a fresh ProxyState. Callers set that context just before
     * constructing a proxy and clear it afterwards, so this must run while it is still set. The
     * early return makes a second call a no-op, keeping the first row binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EWeSaySearchColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<EWeSaySearch>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is stored as a long; the cast narrows it to the int property type. Like every
     * getter here it calls checkIfValid before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can never change on a managed object: while under construction the call is
     * silently ignored, and afterwards it always throws RealmException, after checkIfValid so an
     * invalid Realm reports that problem first.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");

    }

    /**
     * Reads the topicId string from the bound row at topicIdIndex.
     */
    @Override
    public String realmGet$topicId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicIdIndex);
    }

    /**
     * Two paths. While the proxy is under construction, the value is written only if the context
     * accepted default values, through the row's Table by object key with true as the final flag;
     * otherwise the write is dropped. After construction, checkIfValid runs and the value goes to
     * the Row itself, with null routed to setNull rather than setString.
     */
    @Override
    public void realmSet$topicId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row here is the one injected from the context; during construction writes go
            // through its Table with the row's object key instead of the Row setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicIdIndex, row.getObjectKey(), value, true);
            return;
        }

        // Reached only once construction has finished, so every ordinary setter call on a managed
        // object lands here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicIdIndex, value);
    }

    /**
     * Reads the threadId string from the bound row at threadIdIndex.
     */
    @Override
    public String realmGet$threadId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.threadIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the threadId column.
     */
    @Override
    public void realmSet$threadId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.threadIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.threadIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.threadIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.threadIdIndex, value);
    }

    /**
     * Reads the topicTitle string from the bound row at topicTitleIndex.
     */
    @Override
    public String realmGet$topicTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicTitleIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the topicTitle column.
     */
    @Override
    public void realmSet$topicTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicTitleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicTitleIndex, value);
    }

    /**
     * Reads the mainContent string from the bound row at mainContentIndex.
     */
    @Override
    public String realmGet$mainContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mainContentIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the mainContent column.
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
                return;
            }
            row.getTable().setString(columnInfo.mainContentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mainContentIndex, value);
    }

    /**
     * The long column is nullable, so the isNull test comes first and returns null; getLong alone
     * yields a primitive with no way to signal an absent value.
     */
    @Override
    public Long realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    /**
     * Same two-path pattern with setLong; a null Long is stored as a null cell through setNull,
     * since passing it on would unbox it and throw NullPointerException.
     */
    @Override
    public void realmSet$createDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
    }

    /**
     * Reads the creatorId string from the bound row at creatorIdIndex.
     */
    @Override
    public String realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the creatorId column.
     */
    @Override
    public void realmSet$creatorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creatorIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creatorIdIndex, value);
    }

    /**
     * Reads the creatorName string from the bound row at creatorNameIndex.
     */
    @Override
    public String realmGet$creatorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the creatorName column.
     */
    @Override
    public void realmSet$creatorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creatorNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creatorNameIndex, value);
    }

    /**
     * Reads the creatorIcon string from the bound row at creatorIconIndex.
     */
    @Override
    public String realmGet$creatorIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorIconIndex);
    }

    /**
     * Same two-path pattern as realmSet$topicId, applied to the creatorIcon column.
     */
    @Override
    public void realmSet$creatorIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorIconIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creatorIconIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creatorIconIndex, value);
    }

    /**
     * Nullable boolean column: isNull is checked first so an empty cell comes back as null instead
     * of a primitive false.
     */
    @Override
    public Boolean realmGet$isPinned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPinnedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPinnedIndex);
    }

    /**
     * Same two-path pattern with setBoolean; a null Boolean goes to setNull rather than being
     * unboxed.
     */
    @Override
    public void realmSet$isPinned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPinnedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPinnedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPinnedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPinnedIndex, value);
    }

    /**
     * Describes the table this class expects: name EWeSaySearch, ten persisted and zero computed
     * properties, matching the ten addPersistedProperty calls. The three trailing booleans on each
     * property are primary key, indexed and required: only id sets primary key and required, and
     * the other nine leave all three false, so those columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EWeSaySearch", false, 10, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "topicId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "threadId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "topicTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mainContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creatorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creatorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creatorIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPinned", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain an object schema named
     * EWeSaySearch.
     */
    public static EWeSaySearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EWeSaySearchColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "EWeSaySearch";
    }

    /**
     * Imports one JSON object. With update true and a non-null id, an existing row with that id is
     * wrapped in a proxy and patched; otherwise a new object is created, which requires an id key.
     * Only keys present in the JSON are written: absent keys leave the column untouched, and JSON
     * null stores null. Example: {"id":5,"topicTitle":null} with update true and row 5 present
     * sets only topicTitle to null.
     */
    @SuppressWarnings("cast")
    public static EWeSaySearch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded from default values for objects created by this method.
        final List<String> excludeFields = Collections.emptyList();
        EWeSaySearch obj = null;
        if (update) {
            Table table = realm.getTable(EWeSaySearch.class);
            final EWeSaySearchColumnInfo columnInfo = (EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(EWeSaySearch.class);
            long pkColumnIndex = columnInfo.idIndex;
            // A null id skips the lookup, so even with update true the code falls through to
            // creating a new object.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                // -1 is the not-found result of findFirstLong; any other value is the key of the
                // row with this id.
                if (rowIndex != -1L) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    // The context is set only for the proxy constructor, which reads it during
                    // injection; the finally clears it so an exception cannot leave this row bound
                    // on the thread for the next proxy.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EWeSaySearch.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
        }
        // Reached when update is false, when the id is null, or when no row matched the id.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed on as a null primary key rather than rejected here.
            if (json.isNull("id")) {
                obj = (io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy) realm.createObjectInternal(EWeSaySearch.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy) realm.createObjectInternal(EWeSaySearch.class, json.getInt("id"), true, excludeFields);
            }
        }
        // From here on obj is a finished proxy, so each setter call takes the live path and writes
        // straight to the row.
        if (json.has("topicId")) {
            if (json.isNull("topicId")) {
                obj.realmSet$topicId(null);
            } else {
                obj.realmSet$topicId((String) json.getString("topicId"));
            }
        }
        if (json.has("threadId")) {
            if (json.isNull("threadId")) {
                obj.realmSet$threadId(null);
            } else {
                obj.realmSet$threadId((String) json.getString("threadId"));
            }
        }
        if (json.has("topicTitle")) {
            if (json.isNull("topicTitle")) {
                obj.realmSet$topicTitle(null);
            } else {
                obj.realmSet$topicTitle((String) json.getString("topicTitle"));
            }
        }
        if (json.has("mainContent")) {
            if (json.isNull("mainContent")) {
                obj.realmSet$mainContent(null);
            } else {
                obj.realmSet$mainContent((String) json.getString("mainContent"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.realmSet$createDate(null);
            } else {
                obj.realmSet$createDate((long) json.getLong("createDate"));
            }
        }
        if (json.has("creatorId")) {
            if (json.isNull("creatorId")) {
                obj.realmSet$creatorId(null);
            } else {
                obj.realmSet$creatorId((String) json.getString("creatorId"));
            }
        }
        if (json.has("creatorName")) {
            if (json.isNull("creatorName")) {
                obj.realmSet$creatorName(null);
            } else {
                obj.realmSet$creatorName((String) json.getString("creatorName"));
            }
        }
        if (json.has("creatorIcon")) {
            if (json.isNull("creatorIcon")) {
                obj.realmSet$creatorIcon(null);
            } else {
                obj.realmSet$creatorIcon((String) json.getString("creatorIcon"));
            }
        }
        if (json.has("isPinned")) {
            if (json.isNull("isPinned")) {
                obj.realmSet$isPinned(null);
            } else {
                obj.realmSet$isPinned((boolean) json.getBoolean("isPinned"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged EWeSaySearch, so no row is touched until
     * copyToRealmOrUpdate at the end, which overwrites any existing row with the same id. A null
     * id throws at once, a missing id throws after the whole object is read, and a repeated key
     * simply overwrites the earlier value on obj.
     */
    @TargetApi(11)
    public static EWeSaySearch createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EWeSaySearch obj = new EWeSaySearch();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read; the null branch has already thrown.
                hasPrimaryKey = true;
            } else if (name.equals("topicId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topicId(null);
                } else {
                    obj.realmSet$topicId((String) reader.nextString());
                }
            } else if (name.equals("threadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$threadId(null);
                } else {
                    obj.realmSet$threadId((String) reader.nextString());
                }
            } else if (name.equals("topicTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topicTitle(null);
                } else {
                    obj.realmSet$topicTitle((String) reader.nextString());
                }
            } else if (name.equals("mainContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mainContent(null);
                } else {
                    obj.realmSet$mainContent((String) reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createDate(null);
                } else {
                    obj.realmSet$createDate((long) reader.nextLong());
                }
            } else if (name.equals("creatorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creatorId(null);
                } else {
                    obj.realmSet$creatorId((String) reader.nextString());
                }
            } else if (name.equals("creatorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creatorName(null);
                } else {
                    obj.realmSet$creatorName((String) reader.nextString());
                }
            } else if (name.equals("creatorIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creatorIcon(null);
                } else {
                    obj.realmSet$creatorIcon((String) reader.nextString());
                }
            } else if (name.equals("isPinned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isPinned(null);
                } else {
                    obj.realmSet$isPinned((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognized keys are consumed with skipValue and ignored, keeping the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so an object without id is fully consumed before the exception.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed EWeSaySearch for object in realm. A live proxy from another thread is
     * rejected, and one already in this Realm file (same path) is returned as is. Otherwise the
     * cache is consulted and, if update is true, the id is looked up: a match is wrapped and
     * passed to update, no match falls back to copy. Example: update true and id 7 absent, so
     * canUpdate turns false and copy inserts a new row.
     */
    public static EWeSaySearch copyOrUpdate(Realm realm, EWeSaySearchColumnInfo columnInfo, EWeSaySearch object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are handled like unmanaged input, copied as data even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (realm1 != null) {
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so returning it
                // avoids creating a duplicate row.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EWeSaySearch) cachedRealmObject;
        }

        com_lorsatix_alive_models_EWeSaySearchRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EWeSaySearch.class);
            long pkColumnIndex = columnInfo.idIndex;
            // colIndex holds a row key from the primary-key lookup, not a column index; -1 means
            // no row has this id.
            long colIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (colIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_EWeSaySearchRealmProxy();
                    // Cached before update runs so a later reference to the same source object in
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all ten values of newObject in one OsObjectBuilder call, so the row
     * is filled in a single step rather than column by column; flags are handed to the builder
     * unchanged. The new proxy is cached against newObject before being returned.
     */
    public static EWeSaySearch copy(Realm realm, EWeSaySearchColumnInfo columnInfo, EWeSaySearch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EWeSaySearch) cachedRealmObject;
        }

        Table table = realm.getTable(EWeSaySearch.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.topicIdIndex, newObject.realmGet$topicId());
        builder.addString(columnInfo.threadIdIndex, newObject.realmGet$threadId());
        builder.addString(columnInfo.topicTitleIndex, newObject.realmGet$topicTitle());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addInteger(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addString(columnInfo.creatorIdIndex, newObject.realmGet$creatorId());
        builder.addString(columnInfo.creatorNameIndex, newObject.realmGet$creatorName());
        builder.addString(columnInfo.creatorIconIndex, newObject.realmGet$creatorIcon());
        builder.addBoolean(columnInfo.isPinnedIndex, newObject.realmGet$isPinned());

        // createNewObject writes the row from the collected values; newProxyFromRow then binds a
        // proxy to it.
        Row row = builder.createNewObject();
        com_lorsatix_alive_models_EWeSaySearchRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object with raw native calls and returns its row key. A live proxy already in
     * this Realm file is not copied; its own key is returned. Otherwise a row is created with the
     * object's id, and an id already present throws through throwDuplicatePrimaryKeyException.
     * Only non-null fields are written; null ones keep whatever the new row holds.
     */
    public static long insert(Realm realm, EWeSaySearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EWeSaySearch.class);
        long tableNativePtr = table.getNativePtr();
        EWeSaySearchColumnInfo columnInfo = (EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(EWeSaySearch.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds this id, which is the only case that
            // creates a row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its new row key, recorded before the column writes.
        cache.put(object, rowIndex);
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
        }
        String realmGet$threadId = object.realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
        }
        String realmGet$topicTitle = object.realmGet$topicTitle();
        if (realmGet$topicTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, realmGet$topicTitle, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        }
        Number realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.longValue(), false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
        }
        String realmGet$creatorName = object.realmGet$creatorName();
        if (realmGet$creatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, realmGet$creatorName, false);
        }
        String realmGet$creatorIcon = object.realmGet$creatorIcon();
        if (realmGet$creatorIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, realmGet$creatorIcon, false);
        }
        Boolean realmGet$isPinned = object.realmGet$isPinned();
        if (realmGet$isPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, realmGet$isPinned, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, with the table pointer and column keys fetched once before the loop.
     * An object already in the cache is skipped, and a live proxy in this Realm file just has its
     * existing key recorded. Each other object gets a new row; a duplicate id throws mid-loop,
     * after earlier objects from the iterator have already been written by this method. As in the
     * single form, null fields are not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSaySearch.class);
        long tableNativePtr = table.getNativePtr();
        EWeSaySearchColumnInfo columnInfo = (EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(EWeSaySearch.class);
        long pkColumnIndex = columnInfo.idIndex;
        EWeSaySearch object = null;
        while (objects.hasNext()) {
            object = (EWeSaySearch) objects.next();
            // Skipping cached objects keeps an object that appears twice in one batch from being
            // inserted twice, which would otherwise hit the duplicate-id error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$topicId = object.realmGet$topicId();
            if (realmGet$topicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
            }
            String realmGet$threadId = object.realmGet$threadId();
            if (realmGet$threadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
            }
            String realmGet$topicTitle = object.realmGet$topicTitle();
            if (realmGet$topicTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, realmGet$topicTitle, false);
            }
            String realmGet$mainContent = object.realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
            }
            Number realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.longValue(), false);
            }
            String realmGet$creatorId = object.realmGet$creatorId();
            if (realmGet$creatorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
            }
            String realmGet$creatorName = object.realmGet$creatorName();
            if (realmGet$creatorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, realmGet$creatorName, false);
            }
            String realmGet$creatorIcon = object.realmGet$creatorIcon();
            if (realmGet$creatorIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, realmGet$creatorIcon, false);
            }
            Boolean realmGet$isPinned = object.realmGet$isPinned();
            if (realmGet$isPinned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, realmGet$isPinned, false);
            }
        }
    }

    /**
     * Like insert, except that an id already present reuses that row instead of throwing, and
     * every column is written, with null fields set to null explicitly. That makes it a full
     * overwrite: if row 3 holds a creatorName and the object with id 3 has creatorName null, the
     * column becomes null, whereas insert would have thrown on the duplicate id.
     */
    public static long insertOrUpdate(Realm realm, EWeSaySearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EWeSaySearch.class);
        long tableNativePtr = table.getNativePtr();
        EWeSaySearchColumnInfo columnInfo = (EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(EWeSaySearch.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A found row is kept and overwritten below; only a missing id creates a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        // Nulls must be written here, unlike in insert, because the row may be an existing one
        // still holding old values.
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, rowIndex, false);
        }
        String realmGet$threadId = object.realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
        }
        String realmGet$topicTitle = object.realmGet$topicTitle();
        if (realmGet$topicTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, realmGet$topicTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, false);
        }
        String realmGet$mainContent = object.realmGet$mainContent();
        if (realmGet$mainContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
        }
        Number realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, false);
        }
        String realmGet$creatorName = object.realmGet$creatorName();
        if (realmGet$creatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, realmGet$creatorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, false);
        }
        String realmGet$creatorIcon = object.realmGet$creatorIcon();
        if (realmGet$creatorIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, realmGet$creatorIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, false);
        }
        Boolean realmGet$isPinned = object.realmGet$isPinned();
        if (realmGet$isPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, realmGet$isPinned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped, live proxies in this file only record their key, and the rest are created or
     * fully overwritten, with no duplicate-id error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EWeSaySearch.class);
        long tableNativePtr = table.getNativePtr();
        EWeSaySearchColumnInfo columnInfo = (EWeSaySearchColumnInfo) realm.getSchema().getColumnInfo(EWeSaySearch.class);
        long pkColumnIndex = columnInfo.idIndex;
        EWeSaySearch object = null;
        while (objects.hasNext()) {
            object = (EWeSaySearch) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = Integer.valueOf(object.realmGet$id());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
            }
            cache.put(object, rowIndex);
            String realmGet$topicId = object.realmGet$topicId();
            if (realmGet$topicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, rowIndex, realmGet$topicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, rowIndex, false);
            }
            String realmGet$threadId = object.realmGet$threadId();
            if (realmGet$threadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
            }
            String realmGet$topicTitle = object.realmGet$topicTitle();
            if (realmGet$topicTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, realmGet$topicTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicTitleIndex, rowIndex, false);
            }
            String realmGet$mainContent = object.realmGet$mainContent();
            if (realmGet$mainContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainContentIndex, rowIndex, realmGet$mainContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainContentIndex, rowIndex, false);
            }
            Number realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
            }
            String realmGet$creatorId = object.realmGet$creatorId();
            if (realmGet$creatorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, false);
            }
            String realmGet$creatorName = object.realmGet$creatorName();
            if (realmGet$creatorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, realmGet$creatorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorNameIndex, rowIndex, false);
            }
            String realmGet$creatorIcon = object.realmGet$creatorIcon();
            if (realmGet$creatorIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, realmGet$creatorIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorIconIndex, rowIndex, false);
            }
            Boolean realmGet$isPinned = object.realmGet$isPinned();
            if (realmGet$isPinned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, realmGet$isPinned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPinnedIndex, rowIndex, false);
            }
        }
    }

    /**
     * Binds a new proxy to an existing row: the context is set, the constructor picks it up
     * through realm$injectObjectContext, and the context is cleared. Default values are not
     * accepted and nothing is excluded, so the proxy simply reflects what the row holds.
     */
    static com_lorsatix_alive_models_EWeSaySearchRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(EWeSaySearch.class),
                false,
                Collections.<String>emptyList());
        com_lorsatix_alive_models_EWeSaySearchRealmProxy obj = new com_lorsatix_alive_models_EWeSaySearchRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row matched by newObject's id with all ten of its values in one
     * builder call, then returns the realmObject passed in, which copyOrUpdate already bound to
     * that row. Nulls in newObject overwrite stored values. realmObject itself is not read here;
     * the id inside newObject decides which row changes.
     */
    static EWeSaySearch update(Realm realm, EWeSaySearchColumnInfo columnInfo, EWeSaySearch realmObject, EWeSaySearch newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EWeSaySearch.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.topicIdIndex, newObject.realmGet$topicId());
        builder.addString(columnInfo.threadIdIndex, newObject.realmGet$threadId());
        builder.addString(columnInfo.topicTitleIndex, newObject.realmGet$topicTitle());
        builder.addString(columnInfo.mainContentIndex, newObject.realmGet$mainContent());
        builder.addInteger(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addString(columnInfo.creatorIdIndex, newObject.realmGet$creatorId());
        builder.addString(columnInfo.creatorNameIndex, newObject.realmGet$creatorName());
        builder.addString(columnInfo.creatorIconIndex, newObject.realmGet$creatorIcon());
        builder.addBoolean(columnInfo.isPinnedIndex, newObject.realmGet$isPinned());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed object into a plain EWeSaySearch, returning null for null input or when
     * currentDepth exceeds maxDepth. The cache keeps each copy with the shallowest depth it was
     * reached at: a visit at the same or greater depth returns the cached copy, a shallower one
     * refills it and lowers minDepth. Example: reached at depth 2, then depth 1, the second call
     * refills and sets minDepth 1; a third at depth 3 returns it unchanged.
     */
    public static EWeSaySearch createDetachedCopy(EWeSaySearch realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EWeSaySearch unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EWeSaySearch();
            // Registered before the fields are filled, so a repeated visit to this object during
            // the same detach finds the copy in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (EWeSaySearch) cachedObject.object;
            }
            unmanagedObject = (EWeSaySearch) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every column is a plain value, so all ten are copied at each refill; depth only decides
        // whether this object is copied at all.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$topicId(realmObject.realmGet$topicId());
        unmanagedObject.realmSet$threadId(realmObject.realmGet$threadId());
        unmanagedObject.realmSet$topicTitle(realmObject.realmGet$topicTitle());
        unmanagedObject.realmSet$mainContent(realmObject.realmGet$mainContent());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$creatorId(realmObject.realmGet$creatorId());
        unmanagedObject.realmSet$creatorName(realmObject.realmGet$creatorName());
        unmanagedObject.realmSet$creatorIcon(realmObject.realmGet$creatorIcon());
        unmanagedObject.realmSet$isPinned(realmObject.realmGet$isPinned());
        return unmanagedObject;
    }

    /**
     * Exposes the injected state; null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of the same Realm file, with equal frozen state and equal Realm version ID;
     * field values are never compared. So the same row seen through a frozen and a live Realm
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EWeSaySearchRealmProxy aEWeSaySearch = (com_lorsatix_alive_models_EWeSaySearchRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aEWeSaySearch.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing version IDs mean the two proxies may see different snapshots of the row, so
        // they count as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEWeSaySearch.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEWeSaySearch.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the file path, table name and object key with the usual 17/31 scheme. Frozen state
     * and version, which equals also checks, are left out; that stays consistent because equal
     * proxies always share these three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XORing its high and low halves; for example, key 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy, instead of reading the
     * row. Otherwise it lists each field as {name:value} inside "EWeSaySearch = proxy[...]",
     * printing the text null for null values, e.g. EWeSaySearch =
     * proxy[{id:1},{topicId:null},...]. Each non-null field's getter runs twice, once for the test
     * and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EWeSaySearch = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicId:");
        stringBuilder.append(realmGet$topicId() != null ? realmGet$topicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadId:");
        stringBuilder.append(realmGet$threadId() != null ? realmGet$threadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicTitle:");
        stringBuilder.append(realmGet$topicTitle() != null ? realmGet$topicTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainContent:");
        stringBuilder.append(realmGet$mainContent() != null ? realmGet$mainContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId() != null ? realmGet$creatorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorName:");
        stringBuilder.append(realmGet$creatorName() != null ? realmGet$creatorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorIcon:");
        stringBuilder.append(realmGet$creatorIcon() != null ? realmGet$creatorIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPinned:");
        stringBuilder.append(realmGet$isPinned() != null ? realmGet$isPinned() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
