package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Compliment;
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
 * Subclass of Compliment whose accessors are overridden so that reads and writes go to the bound
 * row and not to the Java fields; it also implements RealmObjectProxy so the static helpers below
 * can reach its realm and row through realmGet$proxyState.
 */
public class com_lorsatix_alive_models_ComplimentRealmProxy extends Compliment
    implements RealmObjectProxy {

    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Holds one native column key per persisted property of the "Compliment" table. Every accessor
     * and bulk writer in this class addresses cells through these keys and never through column
     * names, so each key must match the schema it was read from.
     */
    static final class ComplimentColumnInfo extends ColumnInfo {
        long seqColumn;
        long messageColumn;
        long coreColumn;
        long useridColumn;
        long createdDateColumn;
        long createdByColumn;
        long updatedDateColumn;
        long updatedByColumn;
        long statusColumn;
        long postOwnerColumn;

        ComplimentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 is the number of columns registered below; if a property is added, raise it
            // in step with the ten properties and the count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(10);
            // The lookup name must be the same "Compliment" used by the schema builder,
            // getSimpleClassName and INTERNAL_CLASS_NAME, or the table's schema will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Compliment");
            // Each call passes the Java field name and the internal column name, which are
            // identical here, and keeps the returned key for later row access.
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
            this.coreColumn = addColumnDetails("core", "core", objectSchemaInfo);
            this.useridColumn = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.createdDateColumn = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedDateColumn = addColumnDetails("updatedDate", "updatedDate", objectSchemaInfo);
            this.updatedByColumn = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.postOwnerColumn = addColumnDetails("postOwner", "postOwner", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ComplimentColumnInfo srcInfo = (ComplimentColumnInfo) src;
            final ComplimentColumnInfo dstInfo = (ComplimentColumnInfo) dst;
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.messageColumn = srcInfo.messageColumn;
            dstInfo.coreColumn = srcInfo.coreColumn;
            dstInfo.useridColumn = srcInfo.useridColumn;
            dstInfo.createdDateColumn = srcInfo.createdDateColumn;
            dstInfo.createdByColumn = srcInfo.createdByColumn;
            dstInfo.updatedDateColumn = srcInfo.updatedDateColumn;
            dstInfo.updatedByColumn = srcInfo.updatedByColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.postOwnerColumn = srcInfo.postOwnerColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter and setter
     * dereferences them without a null check.
     */
    private ComplimentColumnInfo columnInfo;
    private ProxyState<Compliment> proxyState;

    /**
     * Package-private, so proxies come only from helpers in this class that first fill the object
     * context. proxyState must already be set by realm$injectObjectContext when this line runs;
     * ending construction switches every setter from its default-value branch to its normal
     * managed branch.
     */
    com_lorsatix_alive_models_ComplimentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once only: a second call keeps the first row binding rather than
        // rebinding to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context was filled by the caller just before the constructor ran; each value copied
        // from it below decides how this proxy behaves for its whole life.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComplimentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Compliment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stored so that setters called during construction know whether to write a default value
        // or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field names are checked only by realmSet$postOwner during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$seq() {
        // Checks the realm before the row is touched, so reading from a closed or otherwise
        // unusable realm raises an exception here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer; the cast narrows it to int, which holds for every value
        // that came in through this class's int-typed writes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    @Override
    public void realmSet$seq(int value) {
        // During construction the call is silently dropped, because the primary key value reaches
        // the row through createObjectInternal or the object builder and not through this setter.
        // Once construction has finished the method always ends in an exception, after the realm
        // check.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for newly created objects.
            return;
        }

        // This is a primary key field so it should not be set after the object is managed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null cell; the column is nullable because the schema builder
        // registers message with the required flag false.
        return proxyState.getRow$realm().getString(columnInfo.messageColumn);
    }

    @Override
    public void realmSet$message(String value) {
        // Under construction, a value is written only if the context accepted defaults, and then
        // goes through the table with the trailing true flag as a default-value write. Otherwise
        // the realm is checked and the value goes to the live row. The same two-phase pattern
        // repeats in every nullable setter below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null must take the setNull branch: a null String is never handed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColumn, row.getObjectKey(), value, true);
            return;
        }

        // From here on the proxy is fully built, so the write goes through the row object and not
        // through the table with a default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColumn, value);
    }

    @Override
    public String realmGet$core() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as message: a null cell comes back as a null String.
        return proxyState.getRow$realm().getString(columnInfo.coreColumn);
    }

    @Override
    public void realmSet$core(String value) {
        // Follows the same construction-phase and managed-phase rules as realmSet$message, but on
        // the core column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coreColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coreColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coreColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coreColumn, value);
    }

    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the userid column with the same null handling as the other string getters.
        return proxyState.getRow$realm().getString(columnInfo.useridColumn);
    }

    @Override
    public void realmSet$userid(String value) {
        // Same two-phase write as realmSet$message, on the userid column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.useridColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridColumn, value);
    }

    @Override
    public Long realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell must be tested before getLong, because a primitive long cannot express null;
        // this keeps a stored 0 and a missing date apart, returning 0L for the first and null for
        // the second.
        if (proxyState.getRow$realm().isNull(columnInfo.createdDateColumn)) {
            return null;
        }
        // The long read from the row is boxed into the Long return value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdDateColumn);
    }

    @Override
    public void realmSet$createdDate(Long value) {
        // Same two-phase pattern as the string setters, with setLong in place of setString; the
        // boxed Long is unboxed only after the null branch has returned.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdDateColumn, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads createdBy with the same null handling as the other string getters.
        return proxyState.getRow$realm().getString(columnInfo.createdByColumn);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Same two-phase write as realmSet$message, on the createdBy column.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }

    @Override
    public Long realmGet$updatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-before-getLong check as realmGet$createdDate, here for updatedDate.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedDateColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedDateColumn);
    }

    @Override
    public void realmSet$updatedDate(Long value) {
        // Same two-phase pattern as realmSet$createdDate, on the updatedDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.updatedDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedDateColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedDateColumn, value);
    }

    @Override
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads updatedBy with the same null handling as the other string getters.
        return proxyState.getRow$realm().getString(columnInfo.updatedByColumn);
    }

    @Override
    public void realmSet$updatedBy(String value) {
        // Same two-phase write as realmSet$message, on the updatedBy column.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedByColumn, value);
    }

    @Override
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // The status column is a nullable integer; a null cell yields a null Integer and not 0.
        if (proxyState.getRow$realm().isNull(columnInfo.statusColumn)) {
            return null;
        }
        // Narrows the stored long to int before boxing, matching the Integer property type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    @Override
    public void realmSet$status(Integer value) {
        // Same two-phase pattern as the other setters, writing the Integer as a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
                return;
            }
            // value.longValue is reached only after the null branch has returned, since unboxing a
            // null Integer would throw NullPointerException.
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
            return;
        }
        // Widens the Integer to long, as the integer column stores 64-bit values.
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value.longValue());
    }

    @Override
    public PostOwner realmGet$postOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.postOwnerColumn)) {
            return null;
        }
        // Builds a PostOwner proxy for the linked row's key, with defaults not accepted and no
        // excluded fields, so each call returns a new proxy object for the same row.
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.postOwnerColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$postOwner(PostOwner value) {
        // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch; it
        // throws ClassCastException if the proxy belongs to another BaseRealm subclass.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field is excluded when createOrUpdateUsingJsonObject found a postOwner key in
            // its JSON; that method sets the link itself after construction, so writing it here
            // would be wasted or overwritten.
            if (proxyState.getExcludeFields$realm().contains("postOwner")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged PostOwner has no row key to link to, so it is first copied or
                    // merged into this realm and the managed result is linked in its place.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postOwnerColumn);
                return;
            }
            // checkValidObject is run on the value before its row key is read, in both branches.
            proxyState.checkValidObject(value);
            // The link cell stores the target object's key; the trailing true marks it as a
            // default-value write like the other construction-phase setters.
            row.getTable().setLink(columnInfo.postOwnerColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the PostOwner row itself untouched; only this object's
            // reference is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.postOwnerColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction branch, an unmanaged value is not copied in first here; it is
        // passed straight to checkValidObject.
        proxyState.getRow$realm().setLink(columnInfo.postOwnerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Used by the static helpers in this class to reach another object's realm and row, for
        // example in copyOrUpdate, insert and equals.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Compliment" table with 10 persisted properties and 0 computed ones; the 10
        // must match the calls below and the capacity in ComplimentColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Compliment", false, 10, 0);
        // seq is registered with flags that differ from every other property; the rest of the
        // class treats it as the primary key and never as nullable.
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
        // Each string and integer property other than seq is registered with all flags false,
        // which is why their setters accept null.
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "core", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        // postOwner is a single-object link into the "PostOwner" table; its target schema must
        // exist in the same realm.
        builder.addPersistedLinkProperty("", "postOwner", RealmFieldType.OBJECT, "PostOwner");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info each time, reading the keys from the given schema.
     */
    public static ComplimentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComplimentColumnInfo(schemaInfo);
    }

    /**
     * The name is the same one used for the table and the schema lookup.
     */
    public static String getSimpleClassName() {
        return "Compliment";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal table name as a compile-time constant for code that needs it
         * without calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "Compliment";
    }

    @SuppressWarnings("cast")
    public static Compliment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because postOwner is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        Compliment obj = null;
        // With update set, an existing row whose seq matches the JSON is reused, and only keys
        // present in the JSON overwrite it.
        if (update) {
            Table table = realm.getTable(Compliment.class);
            // The primary key column key is read from the realm's current schema and not from a
            // cached column info.
            long pkColumnIndex = ((ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class)).seqColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so both a missing and a null
            // seq skip the lookup and fall through to the creation path below.
            if (!json.isNull("seq")) {
                // Yields Table.NO_MATCH when no row has this seq, which sends control to the
                // creation path.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with defaults not accepted and no excluded fields,
                    // then consumed by the constructor; the finally block clears it even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Compliment.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_ComplimentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched; a new row is created here.
        if (obj == null) {
            // Excluding postOwner stops the construction phase from setting the link; it is set at
            // the end of this method from the JSON value.
            if (json.has("postOwner")) {
                excludeFields.add("postOwner");
            }
            if (json.has("seq")) {
                // An explicit null seq is passed on as a null primary key value; a missing seq
                // throws below instead.
                if (json.isNull("seq")) {
                    obj = (io.realm.com_lorsatix_alive_models_ComplimentRealmProxy) realm.createObjectInternal(Compliment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_ComplimentRealmProxy) realm.createObjectInternal(Compliment.class, json.getInt("seq"), true, excludeFields);
                }
            } else {
                // Without a seq key no object is created or modified.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // For each remaining field, only keys present in the JSON are written: an explicit null
        // stores null, while an absent key leaves the value already in the row, the existing one
        // on update or the default on create.
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("core")) {
            if (json.isNull("core")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$core(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$core((String) json.getString("core"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdDate(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdDate((long) json.getLong("createdDate"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdBy(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedDate(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedDate((long) json.getLong("updatedDate"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedBy(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("postOwner")) {
            // An explicit null clears the link; an absent key leaves it as it was.
            if (json.isNull("postOwner")) {
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$postOwner(null);
            } else {
                // The nested object is created or updated with the same update flag as this one,
                // then linked through the managed setter, since obj is already bound to a row.
                PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postOwner"), update);
                ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
            }
        }
        // The returned object is managed; no separate copy step is needed.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Compliment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, values are collected on an unmanaged Compliment and nothing
        // reaches the database until the whole object has been read.
        Compliment obj = new Compliment();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // seq may not be null; skipValue consumes the null token before the exception, so
                // the reader stands after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$seq((int) reader.nextInt());
                }
                // The flag is set only after a non-null seq has been read; the check after
                // endObject relies on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("message")) {
                // A null token must be consumed with skipValue, because nextString cannot read a
                // JSON null; the field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("core")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$core(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$core((String) reader.nextString());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$userid(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("createdDate")) {
                // nextLong reads the date as a 64-bit number; a non-numeric token makes the reader
                // throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdDate(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdDate((long) reader.nextLong());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdBy(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$createdBy((String) reader.nextString());
                }
            } else if (name.equals("updatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedDate(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedDate((long) reader.nextLong());
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedBy(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$updatedBy((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                // nextInt reads status; a number outside the int range or not a whole number makes
                // the reader throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("postOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$postOwner(null);
                } else {
                    // The nested object is parsed from the same reader, which is positioned at its
                    // opening brace.
                    PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, so extra JSON
                // properties do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been consumed; a missing seq
        // still throws before anything is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // Writes the collected values in one step; a row with the same seq is overwritten,
        // otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_lorsatix_alive_models_ComplimentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted so that no unexpected linked objects get created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema for this class, and no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Compliment.class), false, Collections.<String>emptyList());
        com_lorsatix_alive_models_ComplimentRealmProxy proxyObject = new com_lorsatix_alive_models_ComplimentRealmProxy();
        // Cleared right after construction, so no later proxy can pick up this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed Compliment for the given object, reusing it, reusing a cached copy,
     * updating the row with the same seq, or creating a new row, in that order of preference.
     */
    public static Compliment copyOrUpdate(Realm realm, ComplimentColumnInfo columnInfo, Compliment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the early return below and are always copied, even when they come
        // from this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the current operation, so an
        // object reachable twice in the graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Compliment) cachedRealmObject;
        }

        Compliment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Compliment.class);
            long pkColumnIndex = columnInfo.seqColumn;
            // Looks up the existing row by the source's seq; for example seq 7 with a row keyed 7
            // already present leads to update and not copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matched row with defaults not accepted; the finally
                    // block clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_ComplimentRealmProxy();
                    // The proxy is cached before update runs, so a nested link leading back to
                    // this source resolves to it rather than recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row exists; otherwise a
        // new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Compliment copy(Realm realm, ComplimentColumnInfo columnInfo, Compliment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this source during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Compliment) cachedRealmObject;
        }

        com_lorsatix_alive_models_ComplimentRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_ComplimentRealmProxyInterface) newObject;

        Table table = realm.getTable(Compliment.class);
        // The builder gathers all scalar values so the row is created in one call with the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // seq is added first among the values; the builder receives it like any other integer.
        builder.addInteger(columnInfo.seqColumn, realmObjectSource.realmGet$seq());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.coreColumn, realmObjectSource.realmGet$core());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addInteger(columnInfo.createdDateColumn, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.createdByColumn, realmObjectSource.realmGet$createdBy());
        builder.addInteger(columnInfo.updatedDateColumn, realmObjectSource.realmGet$updatedDate());
        builder.addString(columnInfo.updatedByColumn, realmObjectSource.realmGet$updatedBy());
        builder.addInteger(columnInfo.statusColumn, realmObjectSource.realmGet$status());

        // Creates the row from the collected values and binds a new proxy to it.
        com_lorsatix_alive_models_ComplimentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is handled, so a PostOwner graph that refers back to this source
        // finds the copy instead of creating another.
        cache.put(newObject, realmObjectCopy);

        // The link is set through the proxy's setter after the row exists; construction has
        // finished by then, so the managed branch of realmSet$postOwner runs.
        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        if (postOwnerObj == null) {
            realmObjectCopy.realmSet$postOwner(null);
        } else {
            // Reuses a PostOwner already copied in this operation; otherwise it is copied or
            // updated with the same update flag and flags.
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                realmObjectCopy.realmSet$postOwner(cachepostOwner);
            } else {
                realmObjectCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row key without creating a proxy.
     */
    public static long insert(Realm realm, Compliment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned.
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Compliment.class);
        long tableNativePtr = table.getNativePtr();
        ComplimentColumnInfo columnInfo = (ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class);
        long pkColumnKey = columnInfo.seqColumn;
        long rowKey = Table.NO_MATCH;
        // realmGet$seq returns int, so the value is boxed here.
        Integer primaryKeyValue = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq();
        if (primaryKeyValue != null) {
            // Searches the primary key column for an existing row with this seq.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
        }
        // Only a seq not yet in the table gets a new row; an existing one throws a duplicate-key
        // exception, so inserting seq 7 twice fails on the second call.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is written, so a PostOwner graph referring back to
        // this object reuses this row.
        cache.put(object, rowKey);
        String realmGet$message = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$message();
        // Null values are skipped, because the row was just created and its cells already hold
        // their defaults.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowKey, realmGet$message, false);
        }
        String realmGet$core = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$core();
        if (realmGet$core != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coreColumn, rowKey, realmGet$core, false);
        }
        String realmGet$userid = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowKey, realmGet$userid, false);
        }
        Long realmGet$createdDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowKey, realmGet$createdDate, false);
        }
        String realmGet$createdBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowKey, realmGet$createdBy, false);
        }
        Long realmGet$updatedDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedDate();
        if (realmGet$updatedDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowKey, realmGet$updatedDate, false);
        }
        String realmGet$updatedBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowKey, realmGet$updatedBy, false);
        }
        Integer realmGet$status = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowKey, realmGet$status, false);
        }

        PostOwner postOwnerObj = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$postOwner();
        if (postOwnerObj != null) {
            // A PostOwner already written in this operation reuses its cached key; otherwise it is
            // inserted recursively and its new key is linked.
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowKey, cachepostOwner, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once and reused
     * for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Compliment.class);
        long tableNativePtr = table.getNativePtr();
        ComplimentColumnInfo columnInfo = (ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class);
        long pkColumnKey = columnInfo.seqColumn;
        Compliment object = null;
        while (objects.hasNext()) {
            object = (Compliment) objects.next();
            // Objects already in the cache, such as repeats in the iterator or ones written as
            // links, are processed once only.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm is only recorded with its key; its row is
                    // not rewritten.
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
            }
            // As in the single-object insert, an existing seq throws and stops the loop; objects
            // earlier in the iterator stay written.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$message = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$message();
            // Nulls are skipped for the same reason as in the single-object insert: the row is
            // new.
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowKey, realmGet$message, false);
            }
            String realmGet$core = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$core();
            if (realmGet$core != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coreColumn, rowKey, realmGet$core, false);
            }
            String realmGet$userid = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowKey, realmGet$userid, false);
            }
            Long realmGet$createdDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowKey, realmGet$createdDate, false);
            }
            String realmGet$createdBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowKey, realmGet$createdBy, false);
            }
            Long realmGet$updatedDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedDate();
            if (realmGet$updatedDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowKey, realmGet$updatedDate, false);
            }
            String realmGet$updatedBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowKey, realmGet$updatedBy, false);
            }
            Integer realmGet$status = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowKey, realmGet$status, false);
            }

            PostOwner postOwnerObj = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$postOwner();
            if (postOwnerObj != null) {
                // Reuses a cached PostOwner key or inserts the target first, then links this row
                // to it.
                Long cachepostOwner = cache.get(postOwnerObj);
                if (cachepostOwner == null) {
                    cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
                }
                table.setLink(columnInfo.postOwnerColumn, rowKey, cachepostOwner, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same seq is reused and overwritten rather than raising a
     * duplicate-key exception.
     */
    public static long insertOrUpdate(Realm realm, Compliment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Compliment.class);
        long tableNativePtr = table.getNativePtr();
        ComplimentColumnInfo columnInfo = (ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class);
        long pkColumnKey = columnInfo.seqColumn;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
        }
        // A row is created only when no row with this seq exists; otherwise the found key is kept.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
        }
        cache.put(object, rowKey);
        String realmGet$message = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$message();
        // Because the row may already exist, a null value is written as an explicit null; a row
        // whose message was "hi" ends up null when the object's message is null.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowKey, false);
        }
        String realmGet$core = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$core();
        if (realmGet$core != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coreColumn, rowKey, realmGet$core, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coreColumn, rowKey, false);
        }
        String realmGet$userid = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowKey, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, rowKey, false);
        }
        Long realmGet$createdDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowKey, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumn, rowKey, false);
        }
        String realmGet$createdBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowKey, false);
        }
        Long realmGet$updatedDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedDate();
        if (realmGet$updatedDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowKey, realmGet$updatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColumn, rowKey, false);
        }
        String realmGet$updatedBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowKey, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColumn, rowKey, false);
        }
        Integer realmGet$status = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowKey, false);
        }

        PostOwner postOwnerObj = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$postOwner();
        // The link target is written with insertOrUpdate, so an existing PostOwner row is updated
        // too.
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowKey, cachepostOwner, false);
        } else {
            // A null postOwner clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, rowKey);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and column info across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Compliment.class);
        long tableNativePtr = table.getNativePtr();
        ComplimentColumnInfo columnInfo = (ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class);
        long pkColumnKey = columnInfo.seqColumn;
        Compliment object = null;
        while (objects.hasNext()) {
            object = (Compliment) objects.next();
            // Each object is written at most once per call, even if it appears several times or
            // was already written as a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
            }
            // Existing rows are reused rather than raising an exception, unlike the bulk insert.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$seq());
            }
            cache.put(object, rowKey);
            String realmGet$message = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$message();
            // Every column is rewritten, with explicit nulls, so the row ends up matching the
            // object exactly.
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowKey, false);
            }
            String realmGet$core = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$core();
            if (realmGet$core != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coreColumn, rowKey, realmGet$core, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coreColumn, rowKey, false);
            }
            String realmGet$userid = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowKey, realmGet$userid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, rowKey, false);
            }
            Long realmGet$createdDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdDateColumn, rowKey, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumn, rowKey, false);
            }
            String realmGet$createdBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowKey, false);
            }
            Long realmGet$updatedDate = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedDate();
            if (realmGet$updatedDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedDateColumn, rowKey, realmGet$updatedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColumn, rowKey, false);
            }
            String realmGet$updatedBy = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColumn, rowKey, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColumn, rowKey, false);
            }
            Integer realmGet$status = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowKey, false);
            }

            PostOwner postOwnerObj = ((com_lorsatix_alive_models_ComplimentRealmProxyInterface) object).realmGet$postOwner();
            // A null postOwner clears the link; a non-null one is written or reused and then
            // linked.
            if (postOwnerObj != null) {
                Long cachepostOwner = cache.get(postOwnerObj);
                if (cachepostOwner == null) {
                    cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowKey, cachepostOwner, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, rowKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links only down to maxDepth; currentDepth counts from
     * the top object.
     */
    public static Compliment createDetachedCopy(Compliment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut off with null; with maxDepth 0 the top object is copied
        // but its postOwner call runs at depth 1 and yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Compliment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Compliment();
            // Records the depth at which this object was first copied, so a later visit can tell
            // whether it needs more levels.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else  {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth would copy no further, so the cached copy
                // is returned as it is.
                return (Compliment) cachedObject.object;
            }
            // A visit at a smaller depth may reach further: an object first seen at depth 2 and
            // then at depth 1 is refilled with one more level of links.
            unmanagedObject = (Compliment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_ComplimentRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_ComplimentRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_ComplimentRealmProxyInterface realmSource = (com_lorsatix_alive_models_ComplimentRealmProxyInterface) realmObject;
        // The copy is an unmanaged Compliment, so its setters store plain values and the primary
        // key restriction of the proxy setter does not apply.
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$core(realmSource.realmGet$core());
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$updatedDate(realmSource.realmGet$updatedDate());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of postOwner
        unmanagedCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$postOwner(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row matched by seq with all values of newObject, then returns the
     * existing proxy and not newObject.
     */
    static Compliment update(Realm realm, ComplimentColumnInfo columnInfo, Compliment realmObject, Compliment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorsatix_alive_models_ComplimentRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_ComplimentRealmProxyInterface) newObject;
        Table table = realm.getTable(Compliment.class);
        // Collects every column, including the link, so the existing row is rewritten in a single
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.seqColumn, realmObjectSource.realmGet$seq());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.coreColumn, realmObjectSource.realmGet$core());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addInteger(columnInfo.createdDateColumn, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.createdByColumn, realmObjectSource.realmGet$createdBy());
        builder.addInteger(columnInfo.updatedDateColumn, realmObjectSource.realmGet$updatedDate());
        builder.addString(columnInfo.updatedByColumn, realmObjectSource.realmGet$updatedBy());
        builder.addInteger(columnInfo.statusColumn, realmObjectSource.realmGet$status());

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        if (postOwnerObj == null) {
            // A null link is recorded as null, so the update clears any link the row held.
            builder.addNull(columnInfo.postOwnerColumn);
        } else {
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                builder.addObject(columnInfo.postOwnerColumn, cachepostOwner);
            } else {
                // A PostOwner not yet handled in this operation is always copied or updated with
                // update set to true, since this path is itself an update.
                builder.addObject(columnInfo.postOwnerColumn, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, true, cache, flags));
            }
        }

        // Writes the collected values into the existing row with the same primary key; nothing is
        // written before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain unmanaged Compliment never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_ComplimentRealmProxy aCompliment = (com_lorsatix_alive_models_ComplimentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCompliment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects from realms at different paths are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions, for instance one frozen snapshot and one
        // live object, compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompliment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, two proxies for the same table are equal only if they point at the same object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aCompliment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, the same identity that equals
        // compares, leaving out version and frozen state.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 gives 5, while key
        // 4294967297 gives 4294967296 before the cast and 0 after it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading the row, since its getters would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as {name:value} between "proxy[" and "]", with null spelled out as
        // "null".
        StringBuilder stringBuilder = new StringBuilder("Compliment = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{core:");
        stringBuilder.append(realmGet$core() != null ? realmGet$core() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedDate:");
        stringBuilder.append(realmGet$updatedDate() != null ? realmGet$updatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postOwner:");
        // Only the linked class name is shown, not its fields, so the text never reads into the
        // PostOwner row.
        stringBuilder.append(realmGet$postOwner() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
