/*
 * Binds the SoAward model to a Realm table of eight columns keyed by the string seq. A proxy
 * subclass reads and writes each field straight from a Row through cached column keys, and static
 * helpers create, copy, update, insert and detach SoAward records. SoAwardColumnInfo maps property
 * names to column keys once per schema, and every accessor goes through proxyState, which
 * realm$injectObjectContext fills from BaseRealm.objectContext. That is why each place that
 * constructs a proxy sets the object context first and clears it afterwards. JSON imports and
 * Realm copies end either in a new row keyed by seq or in a write to the row already holding that
 * seq; insert throws on an existing seq while insertOrUpdate overwrites it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoAward;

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

/**
 * Subclass of SoAward whose overridden realmGet$/realmSet$ accessors read and write the backing
 * row rather than Java fields, so a managed instance keeps no field state of its own beyond
 * columnInfo and proxyState.
 */
@SuppressWarnings({"LocalVariableName", "NestedLambdaShadowedImplicitParameter"}) public class com_lorsatix_alive_models_SoAwardRealmProxy extends SoAward implements RealmObjectProxy {
    // Holds the column key of each SoAward property, looked up by name in the schema; accessors
    // and bulk writers index rows with these keys instead of with names.
    static final class SoAwardColumnInfo extends ColumnInfo {
        long seqColumn;
        long titleColumn;
        long monthColumn;
        long dateStrColumn;
        long yearColumn;
        long isInternalColumn;
        long isEditableColumn;
        long awardDateColumn;

        SoAwardColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight properties registered below; adding a property means adding both
            // a field and an addColumnDetails call.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoAward");
            // Each call passes the Java field name and the stored column name, identical here, and
            // keeps the returned column key in the matching field.
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.monthColumn = addColumnDetails("month", "month", objectSchemaInfo);
            this.dateStrColumn = addColumnDetails("dateStr", "dateStr", objectSchemaInfo);
            this.yearColumn = addColumnDetails("year", "year", objectSchemaInfo);
            this.isInternalColumn = addColumnDetails("isInternal", "isInternal", objectSchemaInfo);
            this.isEditableColumn = addColumnDetails("isEditable", "isEditable", objectSchemaInfo);
            this.awardDateColumn = addColumnDetails("awardDate", "awardDate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException for any other ColumnInfo type, and all eight
            // keys must be copied or dst would keep keys of a different schema.
            final SoAwardColumnInfo srcInfo = (SoAwardColumnInfo) src;
            final SoAwardColumnInfo dstInfo = (SoAwardColumnInfo) dst;
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.monthColumn = srcInfo.monthColumn;
            dstInfo.dateStrColumn = srcInfo.dateStrColumn;
            dstInfo.yearColumn = srcInfo.yearColumn;
            dstInfo.isInternalColumn = srcInfo.isInternalColumn;
            dstInfo.isEditableColumn = srcInfo.isEditableColumn;
            dstInfo.awardDateColumn = srcInfo.awardDateColumn;
        }
    }

    // Passed as the first argument of every schema builder call below.
    private static final String NO_ALIAS = "";
    // Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
    // them without a null check.
    private SoAwardColumnInfo columnInfo;
    private ProxyState<SoAward> proxyState;

    // proxyState is used here without a null check, so realm$injectObjectContext must already have
    // run during construction; it reads BaseRealm.objectContext, which is why every creator in
    // this class sets that context before new and clears it after.
    com_lorsatix_alive_models_SoAwardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once proxyState exists keeps a second call from rebinding this proxy to
        // another realm, row or column info.
        if (this.proxyState != null) {
            return;
        }
        // Filled by newProxyInstance and the lookup paths just before construction; reading it
        // here is what ties this instance to its realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SoAwardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SoAward>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue is checked by every setter while construction is unfinished;
        // excludeFields is carried along unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$seq() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.seqColumn);
    }

    @Override
    public void realmSet$seq(String value) {
        // Writes during construction are dropped because seq was already fixed when the row was
        // created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'seq' is not needed by proxy object.
            return;
        }
        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().f();
        // Thrown for any value, even one equal to the stored seq, so changing seq means creating a
        // new row.
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction a write lands only if the context accepts default values; otherwise
        // it is ignored and cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table by object key; the trailing true flags it as a
                // default-value write.
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, null clears the column and any other string replaces it.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    @Override
    public String realmGet$month() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.monthColumn);
    }

    @Override
    public void realmSet$month(String value) {
        // Same construction and null handling as realmSet$title.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monthColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.monthColumn, value);
        }
    }

    @Override
    public String realmGet$dateStr() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.dateStrColumn);
    }

    @Override
    public void realmSet$dateStr(String value) {
        // Same construction and null handling as realmSet$title.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateStrColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateStrColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateStrColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateStrColumn, value);
        }
    }

    @Override
    public int realmGet$year() {
        proxyState.getRealm$realm().f();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearColumn);
    }

    @Override
    public void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch because year is a required integer column.
            row.getTable().setLong(columnInfo.yearColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.yearColumn, value);
    }

    @Override
    public boolean realmGet$isInternal() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInternalColumn);
    }

    @Override
    public void realmSet$isInternal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch because isInternal is a required boolean column.
            row.getTable().setBoolean(columnInfo.isInternalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isInternalColumn, value);
    }

    @Override
    public boolean realmGet$isEditable() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditableColumn);
    }

    @Override
    public void realmSet$isEditable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch because isEditable is a required boolean column.
            row.getTable().setBoolean(columnInfo.isEditableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditableColumn, value);
    }

    @Override
    public Date realmGet$awardDate() {
        proxyState.getRealm$realm().f();
        // Checked first so a null column yields null rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.awardDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.awardDateColumn);
    }

    @Override
    public void realmSet$awardDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the column; a Date is stored by value through setDate.
            if (value == null) {
                row.getTable().setNull(columnInfo.awardDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.awardDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.awardDateColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.awardDateColumn, value);
        }
    }

    // Returns the schema built at class load; it is not rebuilt per call.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for eight persisted and zero computed properties, which must match the
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SoAward", false, 8, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "month", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dateStr", RealmFieldType.STRING, false, false, false);
        // Only the three Java-primitive columns are marked required, matching the setters and JSON
        // import that reject null for them; the strings and awardDate accept null.
        builder.addPersistedProperty(NO_ALIAS, "year", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isInternal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEditable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "awardDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    // Builds a fresh SoAwardColumnInfo from the given schema on each call.
    public static SoAwardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SoAwardColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SoAward";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the class name used by the schema builder and by the SoAwardColumnInfo
         * lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "SoAward";
    }

    // Sets the object context for row, constructs the proxy, which injects that context, then
    // clears it; false and the empty list mean default values are not accepted and no fields are
    // excluded, so construction does not write to the row.
    static com_lorsatix_alive_models_SoAwardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SoAward.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_SoAwardRealmProxy obj = new com_lorsatix_alive_models_SoAwardRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Imports one JSON object: with update, the row holding the JSON seq is reused; otherwise, or
    // when none matches, a new row keyed by seq is created, then each present key is applied. Keys
    // absent from the JSON leave their column as is. Example: seq A1 and year 2020 with update
    // true and an existing A1 row set only year on that row.
    public static SoAward createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_lorsatix_alive_models_SoAwardRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SoAward.class);
            SoAwardColumnInfo columnInfo = (SoAwardColumnInfo) realm.getSchema().getColumnInfo(SoAward.class);
            long pkColumnKey = columnInfo.seqColumn;
            long objKey;
            // A JSON null seq is searched as a null key; a result of -1 means no row matched and
            // obj stays null.
            if (json.isNull("seq")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("seq"));
            }
            if (objKey != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if constructing the proxy throws, so a
                // stale row is never injected into a later proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SoAward.class), false, Collections.<String>emptyList());
                    obj = new com_lorsatix_alive_models_SoAwardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; seq must then be present so the new
            // row gets a key.
            if (!json.has("seq")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
            if (json.isNull("seq")) {
                obj = (com_lorsatix_alive_models_SoAwardRealmProxy) realm.createObjectInternal(SoAward.class, null, true, excludeFields);
            } else {
                obj = (com_lorsatix_alive_models_SoAwardRealmProxy) realm.createObjectInternal(SoAward.class, json.getString("seq"), true, excludeFields);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                obj.realmSet$month(null);
            } else {
                obj.realmSet$month(json.getString("month"));
            }
        }
        if (json.has("dateStr")) {
            if (json.isNull("dateStr")) {
                obj.realmSet$dateStr(null);
            } else {
                obj.realmSet$dateStr(json.getString("dateStr"));
            }
        }
        // Primitive columns reject JSON null with IllegalArgumentException; by then the row exists
        // and any string keys before it have already been written.
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                obj.realmSet$year(json.getInt("year"));
            }
        }
        if (json.has("isInternal")) {
            if (json.isNull("isInternal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInternal' to null.");
            } else {
                obj.realmSet$isInternal(json.getBoolean("isInternal"));
            }
        }
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
            } else {
                obj.realmSet$isEditable(json.getBoolean("isEditable"));
            }
        }
        if (json.has("awardDate")) {
            if (json.isNull("awardDate")) {
                obj.realmSet$awardDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as a long
                // of epoch milliseconds, e.g. 1000 becomes one second after the epoch.
                Object timestamp = json.get("awardDate");
                if (timestamp instanceof String) {
                    obj.realmSet$awardDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$awardDate(new Date(json.getLong("awardDate")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static SoAward createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SoAward obj = new SoAward();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // peek picks the branch without consuming; the null branch must call skipValue so
                // the reader moves past the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seq(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seq(null);
                }
                // Set for both null and non-null seq, so an explicit null key counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("month")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$month(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$month(null);
                }
            } else if (name.equals("dateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dateStr(null);
                }
            } else if (name.equals("year")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$year(reader.nextInt());
                } else {
                    // The null token is consumed before throwing; nothing has reached the realm
                    // yet because obj is still unmanaged.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                }
            } else if (name.equals("isInternal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isInternal(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInternal' to null.");
                }
            } else if (name.equals("isEditable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEditable(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
                }
            } else if (name.equals("awardDate")) {
                // Accepts null, a numeric millisecond timestamp, or a string parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$awardDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$awardDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$awardDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing seq is reported after
        // endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns object unchanged when it is already a live proxy of a realm at the same path, and
    // throws when its realm's b differs from this realm's. Otherwise the cache maps an object met
    // twice in one operation to one managed copy. With update, a row holding the same seq is found
    // and rewritten by update; with no match, copy creates a new row.
    public static SoAward copyOrUpdate(Realm realm, SoAwardColumnInfo columnInfo, SoAward object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and unmanaged objects skip this block and go on to the cache and copy
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Compares the b fields of the two realms by reference.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SoAward) cachedRealmObject;
        }

        com_lorsatix_alive_models_SoAwardRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SoAward.class);
            long pkColumnKey = columnInfo.seqColumn;
            String value = object.realmGet$seq();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row holds this seq; control then falls to copy, which still receives the
            // update flag.
            if (objKey == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_lorsatix_alive_models_SoAwardRealmProxy();
                    // Cached under the source object so later lookups in the same operation reuse
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Collects all eight values from newObject into an OsObjectBuilder and creates the row in one
    // createNewObject call, with seq as its key; flags are handed to the builder unchanged.
    public static SoAward copy(Realm realm, SoAwardColumnInfo columnInfo, SoAward newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SoAward) cachedRealmObject;
        }

        Table table = realm.getTable(SoAward.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.monthColumn, newObject.realmGet$month());
        builder.addString(columnInfo.dateStrColumn, newObject.realmGet$dateStr());
        builder.addInteger(columnInfo.yearColumn, newObject.realmGet$year());
        builder.addBoolean(columnInfo.isInternalColumn, newObject.realmGet$isInternal());
        builder.addBoolean(columnInfo.isEditableColumn, newObject.realmGet$isEditable());
        builder.addDate(columnInfo.awardDateColumn, newObject.realmGet$awardDate());

        com_lorsatix_alive_models_SoAwardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so the same source object met again in this operation returns this managed copy
        // instead of a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, SoAward object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SoAward.class);
        // The native pointer lets each column write go straight to the Table native setters.
        long tableNativePtr = table.getNativePtr();
        SoAwardColumnInfo columnInfo = (SoAwardColumnInfo) realm.getSchema().getColumnInfo(SoAward.class);
        long primaryKeyColumnIndex = columnInfo.seqColumn;
        Object primaryKeyValue = object.realmGet$seq();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, mapping the source object to its row key.
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            // The trailing false marks these as ordinary, non-default writes.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        }
        String realmGet$month = object.realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColumn, objKey, realmGet$month, false);
        }
        String realmGet$dateStr = object.realmGet$dateStr();
        if (realmGet$dateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStrColumn, objKey, realmGet$dateStr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, objKey, object.realmGet$year(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColumn, objKey, object.realmGet$isInternal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, objKey, object.realmGet$isEditable(), false);
        Date realmGet$awardDate = object.realmGet$awardDate();
        if (realmGet$awardDate != null) {
            // Stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.awardDateColumn, objKey, realmGet$awardDate.getTime(), false);
        }
        return objKey;
    }

    // Like insert, except an existing row with this seq is reused and overwritten, and null values
    // are written explicitly so old contents are cleared. Example: a stored title X and an object
    // title of null leave the column null afterwards.
    public static long insertOrUpdate(Realm realm, SoAward object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SoAward.class);
        long tableNativePtr = table.getNativePtr();
        SoAwardColumnInfo columnInfo = (SoAwardColumnInfo) realm.getSchema().getColumnInfo(SoAward.class);
        long primaryKeyColumnIndex = columnInfo.seqColumn;
        Object primaryKeyValue = object.realmGet$seq();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate error here: a found key is simply written over.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        String realmGet$month = object.realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColumn, objKey, realmGet$month, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthColumn, objKey, false);
        }
        String realmGet$dateStr = object.realmGet$dateStr();
        if (realmGet$dateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStrColumn, objKey, realmGet$dateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStrColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, objKey, object.realmGet$year(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColumn, objKey, object.realmGet$isInternal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, objKey, object.realmGet$isEditable(), false);
        Date realmGet$awardDate = object.realmGet$awardDate();
        if (realmGet$awardDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.awardDateColumn, objKey, realmGet$awardDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awardDateColumn, objKey, false);
        }
        return objKey;
    }

    // Bulk form of insert: the table, pointer and column info are fetched once and each element is
    // processed as in the single-object insert. Elements already in cache are skipped, so the same
    // instance appearing twice is written once; two distinct objects with one seq still hit the
    // duplicate-key error.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SoAward.class);
        long tableNativePtr = table.getNativePtr();
        SoAwardColumnInfo columnInfo = (SoAwardColumnInfo) realm.getSchema().getColumnInfo(SoAward.class);
        long primaryKeyColumnIndex = columnInfo.seqColumn;
        SoAward object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not a SoAward.
            object = (SoAward) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded, not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$seq();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                }
                String realmGet$month = object.realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColumn, objKey, realmGet$month, false);
                }
                String realmGet$dateStr = object.realmGet$dateStr();
                if (realmGet$dateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateStrColumn, objKey, realmGet$dateStr, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, objKey, object.realmGet$year(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColumn, objKey, object.realmGet$isInternal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, objKey, object.realmGet$isEditable(), false);
                Date realmGet$awardDate = object.realmGet$awardDate();
                if (realmGet$awardDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.awardDateColumn, objKey, realmGet$awardDate.getTime(), false);
                }
            }
        }
    }

    // Bulk form of insertOrUpdate with the same per-element cache skip; two distinct objects with
    // one seq both write to a single row, and the later one's values remain.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SoAward.class);
        long tableNativePtr = table.getNativePtr();
        SoAwardColumnInfo columnInfo = (SoAwardColumnInfo) realm.getSchema().getColumnInfo(SoAward.class);
        long primaryKeyColumnIndex = columnInfo.seqColumn;
        SoAward object = null;
        while (objects.hasNext()) {
            object = (SoAward) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$seq();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
                }
                String realmGet$month = object.realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColumn, objKey, realmGet$month, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.monthColumn, objKey, false);
                }
                String realmGet$dateStr = object.realmGet$dateStr();
                if (realmGet$dateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateStrColumn, objKey, realmGet$dateStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateStrColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColumn, objKey, object.realmGet$year(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInternalColumn, objKey, object.realmGet$isInternal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, objKey, object.realmGet$isEditable(), false);
                Date realmGet$awardDate = object.realmGet$awardDate();
                if (realmGet$awardDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.awardDateColumn, objKey, realmGet$awardDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.awardDateColumn, objKey, false);
                }
            }
        }
    }

    // Builds an unmanaged SoAward holding the current values of realmObject, returning null past
    // maxDepth or for a null input. Example: an object cached at minDepth 2 and met again at depth
    // 1 is refilled and its minDepth lowered to 1; met again at depth 3 it is returned as is.
    public static SoAward createDetachedCopy(SoAward realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SoAward unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SoAward();
            // Cached before the fields are copied, keyed by the source object together with the
            // depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SoAward) cachedObject.object;
            }
            unmanagedObject = (SoAward) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$month(realmObject.realmGet$month());
        unmanagedObject.realmSet$dateStr(realmObject.realmGet$dateStr());
        unmanagedObject.realmSet$year(realmObject.realmGet$year());
        unmanagedObject.realmSet$isInternal(realmObject.realmGet$isInternal());
        unmanagedObject.realmSet$isEditable(realmObject.realmGet$isEditable());
        unmanagedObject.realmSet$awardDate(realmObject.realmGet$awardDate());
        return unmanagedObject;
    }

    // Rewrites every column from newObject's values, nulls included, via
    // updateExistingTopLevelObject, and returns the managed realmObject rather than newObject;
    // realmObject's own fields are not read.
    static SoAward update(Realm realm, SoAwardColumnInfo columnInfo, SoAward realmObject, SoAward newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SoAward.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.monthColumn, newObject.realmGet$month());
        builder.addString(columnInfo.dateStrColumn, newObject.realmGet$dateStr());
        builder.addInteger(columnInfo.yearColumn, newObject.realmGet$year());
        builder.addBoolean(columnInfo.isInternalColumn, newObject.realmGet$isInternal());
        builder.addBoolean(columnInfo.isEditableColumn, newObject.realmGet$isEditable());
        builder.addDate(columnInfo.awardDateColumn, newObject.realmGet$awardDate());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Skips every column read when RealmObject.isValid reports false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces e.g. SoAward =
        // proxy[{seq:A1},{title:null},{month:null},{dateStr:null},{year:2020},{isInternal:false},{isEditable:true},{awardDate:null}].
        StringBuilder stringBuilder = new StringBuilder("SoAward = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq() != null ? realmGet$seq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month() != null ? realmGet$month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateStr:");
        stringBuilder.append(realmGet$dateStr() != null ? realmGet$dateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInternal:");
        stringBuilder.append(realmGet$isInternal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditable:");
        stringBuilder.append(realmGet$isEditable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardDate:");
        // A non-null Date is appended through its own toString.
        stringBuilder.append(realmGet$awardDate() != null ? realmGet$awardDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash equal even though equals additionally checks frozen state and
        // version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; key 5 contributes 5, key
        // 4294967296 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged SoAward is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_SoAwardRealmProxy aSoAward = (com_lorsatix_alive_models_SoAwardRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSoAward.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSoAward.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are identified by object key within the matching table.
        if (proxyState.getRow$realm().getObjectKey() != aSoAward.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
