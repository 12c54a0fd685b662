/*
 * Backs the Mention model with a stored row. A proxy instance reads and writes eight columns,
 * seven integer and one string, through a ProxyState that holds its realm and row, using column
 * keys gathered once into MentionColumnInfo. Static helpers describe the expected table schema and
 * build managed objects from a JSONObject or a streaming JsonReader. Others copy standalone
 * objects into a realm through an OsObjectBuilder, insert rows through native table setters, and
 * make standalone copies of managed objects. A proxy only works after realm$injectObjectContext
 * has taken the thread's object context, which newProxyInstance fills just before construction and
 * clears right after. The column list is repeated in the column info, schema builder, JSON
 * readers, copy and insert helpers and toString, so all of them must change together.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Mention;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorsatix_alive_models_MentionRealmProxy extends com.lorsatix.alive.models.Mention
    implements RealmObjectProxy {

    /**
     * Holds the key of each Mention column, taken from the schema's "Mention" object when
     * constructed. Accessors and insert helpers read these keys rather than looking columns up by
     * name on every call.
     */
    static final class MentionColumnInfo extends ColumnInfo {
        long seqColumn;
        long newsfeedIdColumn;
        long startPosColumn;
        long endPosColumn;
        long useridColumn;
        long statusColumn;
        long lastCreateDateColumn;
        long lastUpdateDateColumn;

        MentionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed up matches the eight columns filled in below and the eight properties
            // in the expected schema. Adding a field means updating this count, the assignments,
            // the copy override and the schema builder together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Mention");
            this.seqColumn = b("seq", "seq", objectSchemaInfo);
            this.newsfeedIdColumn = b("newsfeedId", "newsfeedId", objectSchemaInfo);
            this.startPosColumn = b("startPos", "startPos", objectSchemaInfo);
            this.endPosColumn = b("endPos", "endPos", objectSchemaInfo);
            this.useridColumn = b("userid", "userid", objectSchemaInfo);
            this.statusColumn = b("status", "status", objectSchemaInfo);
            this.lastCreateDateColumn = b("lastCreateDate", "lastCreateDate", objectSchemaInfo);
            this.lastUpdateDateColumn = b("lastUpdateDate", "lastUpdateDate", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst, so dst ends up with the same eight keys as
         * src. Both arguments must really be MentionColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final MentionColumnInfo src_ = (MentionColumnInfo) src;
            final MentionColumnInfo dst_ = (MentionColumnInfo) dst;
            dst_.seqColumn = src_.seqColumn;
            dst_.newsfeedIdColumn = src_.newsfeedIdColumn;
            dst_.startPosColumn = src_.startPosColumn;
            dst_.endPosColumn = src_.endPosColumn;
            dst_.useridColumn = src_.useridColumn;
            dst_.statusColumn = src_.statusColumn;
            dst_.lastCreateDateColumn = src_.lastCreateDateColumn;
            dst_.lastUpdateDateColumn = src_.lastUpdateDateColumn;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it without a
     * check, so a proxy used before injection fails with NullPointerException.
     */
    private MentionColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the under-construction flag, the default-value flag and the
     * excluded fields that the accessors consult on each call.
     */
    private ProxyState<com.lorsatix.alive.models.Mention> proxyState;

    /**
     * Used as the first name argument for the class and for every property in the schema builder.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it by
     * the time this line runs. Marking construction finished is what moves every setter from its
     * construction branch to normal row writes.
     */
    com_lorsatix_alive_models_MentionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once per instance: later calls never replace the
        // realm, row or column info already taken.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills in. Column info, realm, row,
        // default-value flag and excluded fields all come from this one context, so it must be set
        // before the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds MentionColumnInfo; column info of any other class
        // would throw ClassCastException here.
        this.columnInfo = (MentionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorsatix.alive.models.Mention>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$seq() {
        proxyState.getRealm$realm().f();
        // A stored column null comes back as null rather than 0, which is why the getter returns
        // Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.seqColumn)) {
            return null;
        }
        // The stored long is narrowed to int, keeping its low 32 bits. For example, a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    @Override
    public void realmSet$seq(Integer value) {
        // While construction is unfinished, a value is written straight through the row's table,
        // and only if the context accepts default values. Otherwise the call returns without
        // writing, so a value assigned during construction cannot overwrite the row being wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Integer becomes a column null rather than 0.
            if (value == null) {
                row.getTable().setNull(columnInfo.seqColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.seqColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction every write goes through the row handle, and null again maps to a
        // column null.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seqColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.seqColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$newsfeedId() {
        proxyState.getRealm$realm().f();
        // Same null handling as seq: a null column reads as null, anything else is narrowed from
        // long to int.
        if (proxyState.getRow$realm().isNull(columnInfo.newsfeedIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.newsfeedIdColumn);
    }

    @Override
    public void realmSet$newsfeedId(Integer value) {
        // Same construction handling as realmSet$seq; writes during construction are dropped when
        // default values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newsfeedIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.newsfeedIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newsfeedIdColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.newsfeedIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$startPos() {
        proxyState.getRealm$realm().f();
        // Returns null for a null column, otherwise the low 32 bits of the stored long.
        if (proxyState.getRow$realm().isNull(columnInfo.startPosColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.startPosColumn);
    }

    @Override
    public void realmSet$startPos(Integer value) {
        // Follows the same three paths as the other setters: dropped during construction without
        // default values, table write during construction, row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startPosColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startPosColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startPosColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startPosColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$endPos() {
        proxyState.getRealm$realm().f();
        // Null column reads as null; other values are narrowed from long to int.
        if (proxyState.getRow$realm().isNull(columnInfo.endPosColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.endPosColumn);
    }

    @Override
    public void realmSet$endPos(Integer value) {
        // Same construction branch as the other setters; a null value stores a column null in both
        // branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endPosColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.endPosColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endPosColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.endPosColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userid() {
        proxyState.getRealm$realm().f();
        // Unlike the Integer getters there is no isNull check here; the string read from the row
        // is returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useridColumn);
    }

    @Override
    public void realmSet$userid(String value) {
        // The string setter follows the same construction rules as the integer setters, but writes
        // with setString instead of setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.useridColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().f();
        // Null column reads as null, so callers must handle a missing status.
        if (proxyState.getRow$realm().isNull(columnInfo.statusColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    @Override
    public void realmSet$status(Integer value) {
        // Same three-path handling as the other integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastCreateDate() {
        proxyState.getRealm$realm().f();
        // A null column reads as null; otherwise the stored long is narrowed to int.
        if (proxyState.getRow$realm().isNull(columnInfo.lastCreateDateColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCreateDateColumn);
    }

    @Override
    public void realmSet$lastCreateDate(Integer value) {
        // Dropped during construction unless default values are accepted, like every other setter
        // here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCreateDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastCreateDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCreateDateColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastCreateDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastUpdateDate() {
        proxyState.getRealm$realm().f();
        // Null column reads as null; otherwise the value is narrowed to int, as in the other
        // integer getters.
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateDateColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastUpdateDateColumn);
    }

    @Override
    public void realmSet$lastUpdateDate(Integer value) {
        // Same construction handling as the other setters; null maps to a column null after
        // construction too.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdateDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateDateColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateDateColumn, value);
    }

    /**
     * Builds the schema this proxy expects for "Mention". The 8 passed to the builder matches the
     * eight addPersistedProperty calls below, and their order matches the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Mention", false, 8, 0);
        // Every property is INTEGER except userid, which is STRING. The JSON readers use getInt or
        // nextInt and getString or nextString to match these types.
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "newsfeedId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startPos", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endPos", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastCreateDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdateDate", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new MentionColumnInfo from the given schema info; no instance is cached
     * here.
     */
    public static MentionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MentionColumnInfo(schemaInfo);
    }

    /**
     * This name must stay equal to the class name used in the schema builder and in the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "Mention";
    }

    /**
     * Carries the same "Mention" name as a constant, so it must change together with
     * getSimpleClassName and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Mention";
    }

    /**
     * Fills the object that realm.t returns with the JSON fields, handling each field in one of
     * three cases. An absent key leaves the field untouched, a JSON null stores null, and any
     * other value is converted with getInt or getString. Unknown keys are ignored. For example,
     * {"seq":"12","status":null} sets seq to 12 and status to null and leaves the other six fields
     * alone. A value getInt cannot convert throws JSONException, and fields set before it keep
     * their new values.
     */
    @SuppressWarnings("cast")
    public static com.lorsatix.alive.models.Mention createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.lorsatix.alive.models.Mention obj = realm.t(com.lorsatix.alive.models.Mention.class, true, Collections.<String>emptyList());

        if (json.has("seq")) {
            if (json.isNull("seq")) {
                obj.realmSet$seq(null);
            } else {
                obj.realmSet$seq((int) json.getInt("seq"));
            }
        }
        if (json.has("newsfeedId")) {
            if (json.isNull("newsfeedId")) {
                obj.realmSet$newsfeedId(null);
            } else {
                obj.realmSet$newsfeedId((int) json.getInt("newsfeedId"));
            }
        }
        if (json.has("startPos")) {
            if (json.isNull("startPos")) {
                obj.realmSet$startPos(null);
            } else {
                obj.realmSet$startPos((int) json.getInt("startPos"));
            }
        }
        if (json.has("endPos")) {
            if (json.isNull("endPos")) {
                obj.realmSet$endPos(null);
            } else {
                obj.realmSet$endPos((int) json.getInt("endPos"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                obj.realmSet$userid(null);
            } else {
                // getString also accepts non-string values and stores their text form, so a JSON
                // number 42 becomes the string "42".
                obj.realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("lastCreateDate")) {
            if (json.isNull("lastCreateDate")) {
                obj.realmSet$lastCreateDate(null);
            } else {
                obj.realmSet$lastCreateDate((int) json.getInt("lastCreateDate"));
            }
        }
        if (json.has("lastUpdateDate")) {
            if (json.isNull("lastUpdateDate")) {
                obj.realmSet$lastUpdateDate(null);
            } else {
                obj.realmSet$lastUpdateDate((int) json.getInt("lastUpdateDate"));
            }
        }
        return obj;
    }

    /**
     * Expects the reader positioned at the start of a JSON object and consumes it through its
     * closing brace. Values are first collected on a standalone Mention and only written to the
     * realm by copyToRealm at the end. An exception thrown while parsing therefore leaves no new
     * Mention in the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.lorsatix.alive.models.Mention createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.lorsatix.alive.models.Mention obj = new com.lorsatix.alive.models.Mention();
        reader.beginObject();
        // If a name appears twice, the setter runs again and the later value wins; for example,
        // {"seq":1,"seq":2} yields seq 2.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // A JSON null must still be consumed with skipValue before the next name is read;
                // without it the reader would remain on the NULL token and nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not an int or cannot be read as one, which
                    // aborts the whole read before anything is stored.
                    obj.realmSet$seq((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$seq(null);
                }
            } else if (name.equals("newsfeedId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newsfeedId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$newsfeedId(null);
                }
            } else if (name.equals("startPos")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startPos((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$startPos(null);
                }
            } else if (name.equals("endPos")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endPos((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$endPos(null);
                }
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userid(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("lastCreateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastCreateDate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastCreateDate(null);
                }
            } else if (name.equals("lastUpdateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdateDate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdateDate(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned here, not the standalone obj, is what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread's object context before constructing. realm$injectObjectContext reads
     * realm, row, column info, default-value flag and excluded fields from it, and must have set
     * proxyState before the constructor body uses it. Clearing the context right after keeps a
     * later construction on this thread from picking up this row.
     */
    static com_lorsatix_alive_models_MentionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(com.lorsatix.alive.models.Mention.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_MentionRealmProxy obj = new com_lorsatix_alive_models_MentionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen managed object whose realm has the same
     * path as this one. If that owning realm's b differs from this realm's b, it throws
     * IllegalArgumentException before any path check. A managed object from a realm at another
     * path, like a standalone one, falls through. A copy made earlier with the same cache is
     * reused; otherwise copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static Mention copyOrUpdate(Realm realm, MentionColumnInfo columnInfo, Mention object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Mention) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache check from copyOrUpdate, so callers entering here directly also get at
     * most one copy per source object. All eight values, nulls included, go into one
     * OsObjectBuilder, and the row is created in a single step.
     */
    public static Mention copy(Realm realm, MentionColumnInfo columnInfo, Mention newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Mention) cachedRealmObject;
        }

        Table table = realm.u(Mention.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addInteger(columnInfo.newsfeedIdColumn, newObject.realmGet$newsfeedId());
        builder.addInteger(columnInfo.startPosColumn, newObject.realmGet$startPos());
        builder.addInteger(columnInfo.endPosColumn, newObject.realmGet$endPos());
        builder.addString(columnInfo.useridColumn, newObject.realmGet$userid());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addInteger(columnInfo.lastCreateDateColumn, newObject.realmGet$lastCreateDate());
        builder.addInteger(columnInfo.lastUpdateDateColumn, newObject.realmGet$lastUpdateDate());


        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy. Keying the cache by the source object means a second
        // request for the same source within this operation returns this managed copy.
        com_lorsatix_alive_models_MentionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key, without writing anything, when the object is already
     * managed by a non-frozen realm at the same path. Otherwise it creates a row, records its key
     * in cache before filling columns, and returns that key.
     */
    public static long insert(Realm realm, Mention object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(Mention.class);
        long tableNativePtr = table.getNativePtr();
        MentionColumnInfo columnInfo = (MentionColumnInfo) realm.getSchema().c(Mention.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is made before any column is written, so the key is recorded even if a
        // later write fails.
        cache.put(object, objKey);
        Integer seqValue = object.realmGet$seq();
        // Only non-null values are written; a null field leaves the new row's column as createRow
        // produced it.
        if (seqValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, seqValue, false);
        }
        Integer newsfeedIdValue = object.realmGet$newsfeedId();
        if (newsfeedIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, newsfeedIdValue, false);
        }
        Integer startPosValue = object.realmGet$startPos();
        if (startPosValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startPosColumn, objKey, startPosValue, false);
        }
        Integer endPosValue = object.realmGet$endPos();
        if (endPosValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endPosColumn, objKey, endPosValue, false);
        }
        String useridValue = object.realmGet$userid();
        if (useridValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, useridValue, false);
        }
        Integer statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
        }
        Integer lastCreateDateValue = object.realmGet$lastCreateDate();
        if (lastCreateDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, lastCreateDateValue, false);
        }
        Integer lastUpdateDateValue = object.realmGet$lastUpdateDate();
        if (lastUpdateDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, lastUpdateDateValue, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so an object that appears twice in the iterator, or
     * was inserted earlier with the same cache, gets only one row. Managed objects of a same-path
     * realm get their existing key recorded instead of a new row. Field handling matches the
     * single-object insert, and nothing is returned; keys are only visible through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(Mention.class);
        long tableNativePtr = table.getNativePtr();
        MentionColumnInfo columnInfo = (MentionColumnInfo) realm.getSchema().c(Mention.class);
        Mention object = null;
        while (objects.hasNext()) {
            object = (Mention) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer seqValue = object.realmGet$seq();
            if (seqValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, seqValue, false);
            }
            Integer newsfeedIdValue = object.realmGet$newsfeedId();
            if (newsfeedIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, newsfeedIdValue, false);
            }
            Integer startPosValue = object.realmGet$startPos();
            if (startPosValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startPosColumn, objKey, startPosValue, false);
            }
            Integer endPosValue = object.realmGet$endPos();
            if (endPosValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endPosColumn, objKey, endPosValue, false);
            }
            String useridValue = object.realmGet$userid();
            if (useridValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, useridValue, false);
            }
            Integer statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
            }
            Integer lastCreateDateValue = object.realmGet$lastCreateDate();
            if (lastCreateDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, lastCreateDateValue, false);
            }
            Integer lastUpdateDateValue = object.realmGet$lastUpdateDate();
            if (lastUpdateDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, lastUpdateDateValue, false);
            }
        }
    }

    /**
     * Same early return and row creation as insert, but a null field is written as an explicit
     * column null instead of being left alone. For example, seq null leads to nativeSetNull on the
     * seq column. An object not managed by a same-path realm gets a newly created row on each
     * call.
     */
    public static long insertOrUpdate(Realm realm, Mention object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(Mention.class);
        long tableNativePtr = table.getNativePtr();
        MentionColumnInfo columnInfo = (MentionColumnInfo) realm.getSchema().c(Mention.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer seqValue = object.realmGet$seq();
        if (seqValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, seqValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seqColumn, objKey, false);
        }
        Integer newsfeedIdValue = object.realmGet$newsfeedId();
        if (newsfeedIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, newsfeedIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, false);
        }
        Integer startPosValue = object.realmGet$startPos();
        if (startPosValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startPosColumn, objKey, startPosValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPosColumn, objKey, false);
        }
        Integer endPosValue = object.realmGet$endPos();
        if (endPosValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endPosColumn, objKey, endPosValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endPosColumn, objKey, false);
        }
        String useridValue = object.realmGet$userid();
        if (useridValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, useridValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, objKey, false);
        }
        Integer statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
        }
        Integer lastCreateDateValue = object.realmGet$lastCreateDate();
        if (lastCreateDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, lastCreateDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, false);
        }
        Integer lastUpdateDateValue = object.realmGet$lastUpdateDate();
        if (lastUpdateDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, lastUpdateDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Uses the same skip rules as the iterator insert: cached objects are skipped, and same-path
     * managed objects record their existing key. Null fields are handled like the single-object
     * insertOrUpdate, as explicit column nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.u(Mention.class);
        long tableNativePtr = table.getNativePtr();
        MentionColumnInfo columnInfo = (MentionColumnInfo) realm.getSchema().c(Mention.class);
        Mention object = null;
        while (objects.hasNext()) {
            object = (Mention) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer seqValue = object.realmGet$seq();
            if (seqValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, seqValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seqColumn, objKey, false);
            }
            Integer newsfeedIdValue = object.realmGet$newsfeedId();
            if (newsfeedIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, newsfeedIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, false);
            }
            Integer startPosValue = object.realmGet$startPos();
            if (startPosValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startPosColumn, objKey, startPosValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startPosColumn, objKey, false);
            }
            Integer endPosValue = object.realmGet$endPos();
            if (endPosValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endPosColumn, objKey, endPosValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endPosColumn, objKey, false);
            }
            String useridValue = object.realmGet$userid();
            if (useridValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, useridValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, objKey, false);
            }
            Integer statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
            }
            Integer lastCreateDateValue = object.realmGet$lastCreateDate();
            if (lastCreateDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, lastCreateDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, false);
            }
            Integer lastUpdateDateValue = object.realmGet$lastUpdateDate();
            if (lastUpdateDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, lastUpdateDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, false);
            }
        }
    }

    /**
     * Makes a standalone Mention holding the current values of realmObject, using cache to return
     * the same instance for repeated sources within one detach.
     */
    public static com.lorsatix.alive.models.Mention createDetachedCopy(com.lorsatix.alive.models.Mention realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null input, yields null. With maxDepth 0, a call at depth
        // 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorsatix.alive.models.Mention unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lorsatix.alive.models.Mention();
            // A new entry records currentDepth as the shallowest depth at which this source has
            // been seen.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorsatix.alive.models.Mention) cachedObject.object;
            }
            // Reached only when this visit is shallower than any earlier one. For example, first
            // seen at depth 3 and now at depth 1: the same instance is refilled and minDepth drops
            // to 1, so a later visit at depth 2 returns it unchanged.
            unmanagedObject = (com.lorsatix.alive.models.Mention) cachedObject.object;
            // Reset the object for further processing.
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read through the getters at this moment, so the copy holds a snapshot;
        // the result is the plain Mention created with new or taken from cache.
        unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
        unmanagedObject.realmSet$newsfeedId(realmObject.realmGet$newsfeedId());
        unmanagedObject.realmSet$startPos(realmObject.realmGet$startPos());
        unmanagedObject.realmSet$endPos(realmObject.realmGet$endPos());
        unmanagedObject.realmSet$userid(realmObject.realmGet$userid());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$lastCreateDate(realmObject.realmGet$lastCreateDate());
        unmanagedObject.realmSet$lastUpdateDate(realmObject.realmGet$lastUpdateDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" rather than reading its row, which avoids
        // touching column data that is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints each field as {name:value} in schema order, with a missing value
        // written as null, e.g. Mention = proxy[{seq:1},{newsfeedId:null},...,{lastUpdateDate:5}].
        // Each non-null field is read twice, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("Mention = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq() != null ? realmGet$seq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsfeedId:");
        stringBuilder.append(realmGet$newsfeedId() != null ? realmGet$newsfeedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPos:");
        stringBuilder.append(realmGet$startPos() != null ? realmGet$startPos() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPos:");
        stringBuilder.append(realmGet$endPos() != null ? realmGet$endPos() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCreateDate:");
        stringBuilder.append(realmGet$lastCreateDate() != null ? realmGet$lastCreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateDate:");
        stringBuilder.append(realmGet$lastUpdateDate() != null ? realmGet$lastUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other helpers, such as copyOrUpdate and insert, read the realm and row from this state
        // to recognize objects that are already managed.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key using the 17/31 scheme, with null path or
     * table counting as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR-ing its high half into its low half. Key 5
        // contributes 5, while key 4294967297, with high and low halves both 1, contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a standalone Mention or
        // another subclass never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_MentionRealmProxy aMention = (com_lorsatix_alive_models_MentionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMention.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a single null as unequal; the
        // table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and the shared realm's version must match as well. The same row seen
        // through a frozen and a live realm, or at two versions, compares unequal, though it still
        // hashes the same.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMention.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares object keys, so equal proxies always share path, table and key,
        // which keeps equals consistent with hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aMention.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
