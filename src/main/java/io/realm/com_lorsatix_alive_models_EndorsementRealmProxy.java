/*
 * Maps the Endorsement model onto a row of a Realm table, covering seven persisted properties, one
 * of which (endorsedBy) is a list of links to User rows. The nested column-info class resolves one
 * column key per property, and the instance accessors use those keys to read and write the bound
 * row. The static helpers insert, update, copy, detach, and build objects from JSON. Managed
 * instances take their realm and row from a thread-local object context, which the factories here
 * set just before constructing a proxy and clear afterwards. The insert, copy and detach paths
 * hand each endorsedBy element to the User proxy and share one cache map, which lets them reuse
 * objects already handled and stops link cycles from recursing forever.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Endorsement;
import com.lorsatix.alive.models.User;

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
 * Extends the Endorsement model so a managed instance can stand in wherever an Endorsement is
 * expected. Every realmGet$/realmSet$ call is then routed to the bound row instead of to plain
 * Java fields.
 */
public class com_lorsatix_alive_models_EndorsementRealmProxy extends Endorsement
        implements RealmObjectProxy {

    /**
     * Holds the column keys for the Endorsement table, one long per persisted property. The 7
     * passed to super matches the seven fields declared here and the seven properties in the
     * expected schema.
     */
    static final class EndorsementColumnInfo extends ColumnInfo {
        /**
         * Keys follow property order, as assigned in the constructor below: a for id, b for desc,
         * c for mediaPath, d for name, e for endorseByMyself, f for minsDiff, and g for
         * endorsedBy. Every accessor and static helper in this class indexes the row through these
         * fields.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;

        /**
         * Looks up the object schema registered under "Endorsement" and fills each field with the
         * value returned for its property name. Renaming a property therefore means changing the
         * string here as well as in createExpectedObjectSchemaInfo.
         */
        EndorsementColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Endorsement");
            this.a = this.b("id", "id", objectSchemaInfo);
            this.b = this.b("desc", "desc", objectSchemaInfo);
            this.c = this.b("mediaPath", "mediaPath", objectSchemaInfo);
            this.d = this.b("name", "name", objectSchemaInfo);
            this.e = this.b("endorseByMyself", "endorseByMyself", objectSchemaInfo);
            this.f = this.b("minsDiff", "minsDiff", objectSchemaInfo);
            this.g = this.b("endorsedBy", "endorsedBy", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from one column-info object into another. Both arguments must
         * really be EndorsementColumnInfo, or the casts throw ClassCastException, and a new
         * property needs a matching line here or its key is never copied.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final EndorsementColumnInfo src1 = (EndorsementColumnInfo) src;
            final EndorsementColumnInfo dst1 = (EndorsementColumnInfo) dst;
            dst1.a = src1.a;
            dst1.b = src1.b;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here matches the seven properties added below. If a property is added without
        // raising it, the two counts drift apart.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Endorsement", false, 7, 0);
        // id is the column the rest of this class treats as the primary key: insert,
        // insertOrUpdate, copyOrUpdate and both JSON importers look rows up by it, and realmSet$id
        // refuses changes after construction.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endorseByMyself", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "minsDiff", RealmFieldType.STRING, false, false, false);
        // endorsedBy is declared as a LIST of links whose target class is "User". This is why list
        // elements are always written as User object keys.
        builder.addPersistedLinkProperty("", "endorsedBy", RealmFieldType.LIST, "User");
        return builder.build();
    }

    /**
     * Stays null until realm$injectObjectContext runs. The accessors dereference it without
     * checking, so they can only be used on an injected proxy.
     */
    private EndorsementColumnInfo columnInfo;
    /**
     * Stays null until injection. Its null check in realm$injectObjectContext is what makes
     * injection run only once per instance.
     */
    private ProxyState<Endorsement> proxyState;
    /**
     * Created lazily by realmGet$endorsedBy. Later calls return this same wrapper around the row's
     * link list instead of building a new one.
     */
    private RealmList<User> endorsedByRealmList;

    /**
     * Expects proxyState to be set already when this body runs, as realm$injectObjectContext does;
     * otherwise setConstructionFinished throws NullPointerException. Each factory here prepares
     * the thread-local context before calling this constructor. Once it returns, setters stop
     * treating writes as construction-time defaults.
     */
    com_lorsatix_alive_models_EndorsementRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Pulls the column info, realm, row, default-value flag and excluded-field list from the
     * thread-local context. The context must be set before this runs. The early return keeps a
     * second call from replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as every call of
        // objectContext.set in this file does.
        this.columnInfo = (EndorsementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Endorsement>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads id from column a and returns null when that column is null. Otherwise it narrows the
     * stored long to int with a plain cast.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.a)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.a);
    }

    /**
     * While the proxy is under construction the call is ignored, because the id is already fixed
     * in the row. After construction it always throws RealmException, whatever the value, so an id
     * can never be changed on a managed object.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Unlike the id and endorseByMyself getters, it does no isNull check: the row's getString
     * result for column b is returned as is.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    /**
     * Writes in two phases. During construction the value goes in only if the context accepted
     * defaults, using the table-level setter with its final flag set to true. After construction
     * it uses the row's own setNull or setString. A null value writes a null into column b in both
     * phases instead of being skipped.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, construction-time assignments are dropped and the
            // row keeps the value it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // At this stage the write goes through the table, addressed by the row's object
                // key, instead of through the Row setters used after construction.
                row.getTable().setNull(columnInfo.b, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.b, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.b);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.b, value);
        }
    }

    /**
     * Returns column c the same way realmGet$desc returns column b, with no separate null check.
     */
    @Override
    public String realmGet$mediaPath() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    /**
     * Follows the same two-phase rule as realmSet$desc, applied to column c.
     */
    @Override
    public void realmSet$mediaPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.c);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.c, value);
        }
    }

    /**
     * Returns column d directly, like the other string getters.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.d);
    }

    /**
     * Follows the same two-phase rule as realmSet$desc, applied to column d.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.d, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.d, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.d);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.d, value);
        }
    }

    /**
     * Checks isNull first, so the result has three states: null, true or false. A null column
     * never reads as false.
     */
    @Override
    public Boolean realmGet$endorseByMyself() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.e);
    }

    /**
     * Same two-phase write as the string setters, but uses setBoolean on column e. A null Boolean
     * clears the column instead of storing false.
     */
    @Override
    public void realmSet$endorseByMyself(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.e, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.e);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.e, value);
        }
    }

    /**
     * Returns column f directly. minsDiff is stored as a string, not as a number.
     */
    @Override
    public String realmGet$minsDiff() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Follows the same two-phase rule as realmSet$desc, applied to column f.
     */
    @Override
    public void realmSet$minsDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.f);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    /**
     * Wraps the row's link list for column g in a RealmList bound to this proxy's realm. The
     * wrapper is cached in endorsedByRealmList, so repeated calls hand back one live list.
     */
    @Override
    public RealmList<User> realmGet$endorsedBy() {
        proxyState.getRealm$realm().f();
        if (endorsedByRealmList != null) {
            return endorsedByRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.g);
            endorsedByRealmList = new RealmList<User>(User.class, osList, proxyState.getRealm$realm());
            return endorsedByRealmList;
        }
    }

    /**
     * Replaces the links in column g. During construction the value may be skipped entirely, and
     * an unmanaged list is first turned into managed Users. After construction, and after those
     * construction steps pass, control falls through to the link-writing code below.
     */
    @Override
    public void realmSet$endorsedBy(RealmList<User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list is left alone during construction; the JSON
            // importer uses this to fill the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("endorsedBy")) {
                return;
            }
            // For an unmanaged list, each element that is already managed, or null, is kept as is,
            // while each unmanaged User is copied in with copyToRealmOrUpdate. Only managed
            // objects can supply the object keys written below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<User> original = value;
                value = new RealmList<User>();
                for (User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.g);
        // Example: with 3 links stored and a 3-element value, the links at positions 0 to 2 are
        // overwritten in place. With a 2-element value the list is cleared and 2 links are
        // appended.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element must be a managed proxy, since its object key is read through
                // realmGet$proxyState. A plain unmanaged User would fail this cast.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value clears all links and then returns, so null and an empty list leave the
            // same stored state.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the single schema built when the class loaded. It describes the seven properties
     * this proxy expects the table to have.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-info object from the given schema. The resolved keys depend on that
     * schema, not on the expected schema above.
     */
    public static EndorsementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EndorsementColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "Endorsement" name used in the schema builder and in
     * EndorsementColumnInfo's lookup.
     */
    public static String getSimpleClassName() {
        return "Endorsement";
    }

    /**
     * Exposes "Endorsement" as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Endorsement";
    }

    /**
     * Adds one object as a new row and returns its object key. An unfrozen proxy that already
     * belongs to a realm with the same path is not copied; its existing key is returned instead.
     * The new key goes into the cache before the links are written, so a User that links back to
     * this object finds it there.
     */
    public static long insert(Realm realm, Endorsement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(Endorsement.class);
        long tableNativePtr = table.getNativePtr();
        EndorsementColumnInfo columnInfo = (EndorsementColumnInfo) realm.getSchema().c(Endorsement.class);
        long pkColumnKey = columnInfo.a;
        Integer primaryKeyValue = object.realmGet$id();
        long rowKey;
        // A null id is searched with findFirstNull and a non-null id with findFirstInt. A result
        // of -1 means no row has that id.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Insert never overwrites. Example: if a row with id 5 exists and object.id is 5, the
        // duplicate-key exception is thrown before anything else is written.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        // Null scalar values are skipped instead of written as null, leaving the new row's columns
        // as created.
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, realmGet$desc, false);
        }
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowKey, realmGet$mediaPath, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowKey, realmGet$name, false);
        }
        Boolean realmGet$endorseByMyself = object.realmGet$endorseByMyself();
        if (realmGet$endorseByMyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowKey, realmGet$endorseByMyself, false);
        }
        String realmGet$minsDiff = object.realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$minsDiff, false);
        }

        // Each User is looked up in the shared cache first and inserted through the User proxy
        // only on a miss. A User shared by several endorsements is therefore added once and linked
        // by the same key.
        RealmList<User> endorsedByList = object.realmGet$endorsedBy();
        if (endorsedByList != null) {
            OsList endorsedByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
            for (User endorsedByItem : endorsedByList) {
                Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                if (cacheItemIndexendorsedBy == null) {
                    cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insert(realm, endorsedByItem, cache);
                }
                endorsedByOsList.addRow(cacheItemIndexendorsedBy);
            }
        }

        return rowKey;
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising a duplicate-key error. The returned key is that of the found or newly created
     * row.
     */
    public static long insertOrUpdate(Realm realm, Endorsement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.u(Endorsement.class);
        long tableNativePtr = table.getNativePtr();
        EndorsementColumnInfo columnInfo = (EndorsementColumnInfo) realm.getSchema().c(Endorsement.class);
        long pkColumnKey = columnInfo.a;
        long rowKey;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before the links are written so that cyclic references through User resolve to
        // this row instead of recursing.
        cache.put(object, rowKey);
        // Null values are written explicitly here, so updating an existing row clears columns the
        // object holds as null. insert skips them instead.
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowKey, false);
        }
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowKey, realmGet$mediaPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowKey, false);
        }
        Boolean realmGet$endorseByMyself = object.realmGet$endorseByMyself();
        if (realmGet$endorseByMyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowKey, realmGet$endorseByMyself, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String realmGet$minsDiff = object.realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$minsDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }

        // Mirrors the list-setter rule: equal sizes are overwritten in place by position,
        // otherwise the list is cleared and rebuilt. A null list ends up empty rather than
        // untouched.
        OsList endorsedByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
        RealmList<User> endorsedByList = object.realmGet$endorsedBy();
        if (endorsedByList != null && endorsedByList.size() == endorsedByOsList.size()) {
            int objectCount = endorsedByList.size();
            for (int i = 0; i < objectCount; i++) {
                User endorsedByItem = endorsedByList.get(i);
                Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                if (cacheItemIndexendorsedBy == null) {
                    // Each uncached User goes through the User proxy's insertOrUpdate, so nested
                    // Users are upserted too, not just inserted.
                    cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, endorsedByItem, cache);
                }
                endorsedByOsList.setRow(i, cacheItemIndexendorsedBy);
            }
        } else {
            endorsedByOsList.removeAll();
            if (endorsedByList != null) {
                for (User endorsedByItem : endorsedByList) {
                    Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                    if (cacheItemIndexendorsedBy == null) {
                        cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, endorsedByItem, cache);
                    }
                    endorsedByOsList.addRow(cacheItemIndexendorsedBy);
                }
            }
        }

        return rowKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once for the whole
     * iterator. Every element is cast to Endorsement, so a mixed iterator throws
     * ClassCastException at the first foreign element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.u(Endorsement.class);
        long tableNativePtr = table.getNativePtr();
        EndorsementColumnInfo columnInfo = (EndorsementColumnInfo) realm.getSchema().c(Endorsement.class);
        long pkColumnKey = columnInfo.a;
        Endorsement object;
        while (objects.hasNext()) {
            object = (Endorsement) objects.next();
            // Skips objects already in the cache, for instance one added earlier in the same batch
            // as a link target, so each is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a realm with the same path is only recorded in the cache with its
            // existing key; nothing is copied for it.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowKey;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            // As in single insert, a second object with an id already in the table throws. That
            // includes an earlier object in the same batch that carried the same id.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, realmGet$desc, false);
            }
            String realmGet$mediaPath = object.realmGet$mediaPath();
            if (realmGet$mediaPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowKey, realmGet$mediaPath, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowKey, realmGet$name, false);
            }
            Boolean realmGet$endorseByMyself = object.realmGet$endorseByMyself();
            if (realmGet$endorseByMyself != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowKey, realmGet$endorseByMyself, false);
            }
            String realmGet$minsDiff = object.realmGet$minsDiff();
            if (realmGet$minsDiff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$minsDiff, false);
            }

            // Link handling matches the single insert: cached keys are reused and uncached Users
            // are inserted through the User proxy.
            RealmList<User> endorsedByList = object.realmGet$endorsedBy();
            if (endorsedByList != null) {
                OsList endorsedByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
                for (User endorsedByItem : endorsedByList) {
                    Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                    if (cacheItemIndexendorsedBy == null) {
                        cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insert(realm, endorsedByItem, cache);
                    }
                    endorsedByOsList.addRow(cacheItemIndexendorsedBy);
                }
            }

        }
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-realm shortcuts as the batch
     * insert. Rows with matching ids are overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.u(Endorsement.class);
        long tableNativePtr = table.getNativePtr();
        EndorsementColumnInfo columnInfo = (EndorsementColumnInfo) realm.getSchema().c(Endorsement.class);
        long pkColumnKey = columnInfo.a;
        Endorsement object;
        while (objects.hasNext()) {
            object = (Endorsement) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }

            long rowKey;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // Recorded before any column is written so that later elements, or Users linking back,
            // get this row key from the cache.
            cache.put(object, rowKey);
            // Null values are written as nulls, clearing whatever an existing row held in that
            // column.
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowKey, false);
            }
            String realmGet$mediaPath = object.realmGet$mediaPath();
            if (realmGet$mediaPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowKey, realmGet$mediaPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowKey, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowKey, false);
            }
            Boolean realmGet$endorseByMyself = object.realmGet$endorseByMyself();
            if (realmGet$endorseByMyself != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowKey, realmGet$endorseByMyself, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
            }
            String realmGet$minsDiff = object.realmGet$minsDiff();
            if (realmGet$minsDiff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$minsDiff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }

            // Equal sizes update links in place by position; any other size, or a null list,
            // clears the stored links first.
            OsList endorsedByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
            RealmList<User> endorsedByList = object.realmGet$endorsedBy();
            if (endorsedByList != null && endorsedByList.size() == endorsedByOsList.size()) {
                int objectCount = endorsedByList.size();
                for (int i = 0; i < objectCount; i++) {
                    User endorsedByItem = endorsedByList.get(i);
                    Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                    if (cacheItemIndexendorsedBy == null) {
                        cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, endorsedByItem, cache);
                    }
                    endorsedByOsList.setRow(i, cacheItemIndexendorsedBy);
                }
            } else {
                endorsedByOsList.removeAll();
                if (endorsedByList != null) {
                    for (User endorsedByItem : endorsedByList) {
                        Long cacheItemIndexendorsedBy = cache.get(endorsedByItem);
                        if (cacheItemIndexendorsedBy == null) {
                            cacheItemIndexendorsedBy = com_lorsatix_alive_models_UserRealmProxy.insertOrUpdate(realm, endorsedByItem, cache);
                        }
                        endorsedByOsList.addRow(cacheItemIndexendorsedBy);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy that reaches at most maxDepth levels of links. Returns null when
     * the depth is already exceeded or the input is null. The cache maps each managed object to
     * its copy and the smallest depth it was copied at, so shared or cyclic Users are copied once.
     */
    public static Endorsement createDetachedCopy(Endorsement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Endorsement unmanagedObject;
        // A first visit creates the copy and records it at the current depth before any field is
        // copied, so a cycle back to this object finds it.
        if (cachedObject == null) {
            // Endorsement not detached yet
            unmanagedObject = new Endorsement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Endorsement) cachedObject.object;
            } else {
                unmanagedObject = (Endorsement) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of desc
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());

        // Deep copy of mediaPath
        unmanagedObject.realmSet$mediaPath(realmObject.realmGet$mediaPath());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of endorseByMyself
        unmanagedObject.realmSet$endorseByMyself(realmObject.realmGet$endorseByMyself());

        // Deep copy of minsDiff
        unmanagedObject.realmSet$minsDiff(realmObject.realmGet$minsDiff());

        // Deep copy of endorsedBy
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$endorsedBy(null);
        } else {
            // The managed list is read without a null check and its elements are copied one level
            // deeper through the User proxy.
            RealmList<User> managedendorsedByList = realmObject.realmGet$endorsedBy();
            RealmList<User> unmanagedendorsedByList = new RealmList<User>();
            unmanagedObject.realmSet$endorsedBy(unmanagedendorsedByList);
            int nextDepth = currentDepth + 1;
            int size = managedendorsedByList.size();
            for (int i = 0; i < size; i++) {
                User item = com_lorsatix_alive_models_UserRealmProxy.createDetachedCopy(managedendorsedByList.get(i), nextDepth, maxDepth, cache);
                unmanagedendorsedByList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context (defaults not accepted,
     * no excluded fields), running the constructor and then clearing the context. copy uses it to
     * wrap the row made by the object builder.
     */
    @SuppressWarnings("cast")
    static com_lorsatix_alive_models_EndorsementRealmProxy a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(Endorsement.class), false, Collections.<String> emptyList());
        com_lorsatix_alive_models_EndorsementRealmProxy obj = new com_lorsatix_alive_models_EndorsementRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Applies a JSON object to a managed Endorsement and returns it. With update set, a row whose
     * id matches is reused; otherwise a new row is created from the JSON id. Only keys present in
     * the JSON are written, so absent keys leave the row's values alone, and a present null writes
     * null.
     */
    public static Endorsement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_lorsatix_alive_models_EndorsementRealmProxy obj = null;
        if (update) {
            Table table = realm.u(Endorsement.class);
            long pkColumnKey = ((EndorsementColumnInfo) realm.getSchema().c(Endorsement.class)).a;
            long rowKey;
            // JSONObject.isNull is also true when "id" is missing. An update without an id
            // therefore searches for a null key, and if none is found, falls through to creation,
            // which throws.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != -1L) {
                // The context is cleared in finally so a failing constructor does not leave this
                // row bound for the next proxy made on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().c(Endorsement.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_EndorsementRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing "id" key throws
        // IllegalArgumentException, while an explicit null id creates a row with a null key.
        if (obj == null) {
            // endorsedBy is excluded from the creating call when the JSON carries it, because the
            // block at the end of this method fills it from the array.
            if (json.has("endorsedBy")) {
                excludeFields.add("endorsedBy");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_lorsatix_alive_models_EndorsementRealmProxy) realm.s(Endorsement.class, null, true, excludeFields);
                } else {
                    obj = (com_lorsatix_alive_models_EndorsementRealmProxy) realm.s(Endorsement.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The object is fully constructed by now, so each setter writes straight to the row.
        // Example: {"id":3,"name":null} with update and an existing row 3 changes only name, to
        // null.
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("mediaPath")) {
            if (json.isNull("mediaPath")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$mediaPath(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$mediaPath((String) json.getString("mediaPath"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("endorseByMyself")) {
            if (json.isNull("endorseByMyself")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$endorseByMyself(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$endorseByMyself((boolean) json.getBoolean("endorseByMyself"));
            }
        }
        if (json.has("minsDiff")) {
            if (json.isNull("minsDiff")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$minsDiff(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$minsDiff((String) json.getString("minsDiff"));
            }
        }
        // An array replaces the stored links. The list is cleared, then each element is imported
        // through the User proxy with the same update flag and appended in array order. A JSON
        // null clears the list through the setter.
        if (json.has("endorsedBy")) {
            if (json.isNull("endorsedBy")) {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmSet$endorsedBy(null);
            } else {
                ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmGet$endorsedBy().clear();
                JSONArray array = json.getJSONArray("endorsedBy");
                for (int i = 0; i < array.length(); i++) {
                    User item = com_lorsatix_alive_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj).realmGet$endorsedBy().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Endorsement, then copies it into the realm with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Keys may come in any
     * order, and unknown keys are skipped with skipValue.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Endorsement createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Endorsement obj = new Endorsement();
        com_lorsatix_alive_models_EndorsementRealmProxyInterface objProxy = (com_lorsatix_alive_models_EndorsementRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasIdentifiedPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the field is set to null;
                // otherwise the reader would still be positioned on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set for a null id as well, so {"id":null} passes the check after the loop while
                // an object with no id key does not.
                hasIdentifiedPrimaryKey = true;
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                } else {
                    objProxy.realmSet$desc((String) reader.nextString());
                }
            } else if (name.equals("mediaPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaPath(null);
                } else {
                    objProxy.realmSet$mediaPath((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("endorseByMyself")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endorseByMyself(null);
                } else {
                    objProxy.realmSet$endorseByMyself((boolean) reader.nextBoolean());
                }
            } else if (name.equals("minsDiff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$minsDiff(null);
                } else {
                    objProxy.realmSet$minsDiff((String) reader.nextString());
                }
            } else if (name.equals("endorsedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endorsedBy(null);
                } else {
                    // A fresh list is set before reading the array, so the getter below returns
                    // that list and each streamed User is appended in array order.
                    objProxy.realmSet$endorsedBy(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        User item = com_lorsatix_alive_models_UserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$endorsedBy().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader is already past the
        // closing brace when the exception is thrown.
        if (!hasIdentifiedPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Endorsement for the given object. An unfrozen proxy from a realm with the
     * same path is returned unchanged, and a cache hit returns the earlier copy. With update, an
     * existing row whose id matches is wrapped and overwritten through b. Otherwise a new row is
     * made through copy.
     */
    public static Endorsement copyOrUpdate(Realm realm, EndorsementColumnInfo columnInfo, Endorsement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing the b fields of the two realms decides whether a proxy may be copied
                // here; when they differ, IllegalArgumentException is thrown before any lookup.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Endorsement) cachedRealmObject;
        }

        Endorsement realmObject = null;
        boolean canUpdate = update;
        // A null id is searched with findFirstNull and any other value with findFirstLong on its
        // long value.
        if (canUpdate) {
            Table table = realm.u(Endorsement.class);
            long pkColumnKey = columnInfo.a;
            long rowKey;
            Number value = ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowKey != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_lorsatix_alive_models_EndorsementRealmProxy();
                    // The wrapped row is cached before b runs, so nested Users that link back to
                    // this object reuse it instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Example: update is true but no row has id 7, so canUpdate turns false and copy
                // creates row 7. copy still receives the original update flag, so nested Users may
                // still be updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return b(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every scalar value of newObject and returns its proxy. The list
     * links are added afterwards, each User taken from the cache or passed through the User
     * proxy's copyOrUpdate with the caller's update flag.
     */
    public static Endorsement copy(Realm realm, EndorsementColumnInfo columnInfo, Endorsement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Endorsement) cachedRealmObject;
        }

        Table table = realm.u(Endorsement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id, including a null id, is handed to the builder with the other scalar columns, and
        // all are written when createNewObject runs below.
        builder.addInteger(columnInfo.a, newObject.realmGet$id());
        builder.addString(columnInfo.b, newObject.realmGet$desc());
        builder.addString(columnInfo.c, newObject.realmGet$mediaPath());
        builder.addString(columnInfo.d, newObject.realmGet$name());
        builder.addBoolean(columnInfo.e, newObject.realmGet$endorseByMyself());
        builder.addString(columnInfo.f, newObject.realmGet$minsDiff());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_lorsatix_alive_models_EndorsementRealmProxy realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<User> endorsedByList = newObject.realmGet$endorsedBy();
        if (endorsedByList != null) {
            // The new proxy's list is cleared before filling, so only newObject's Users end up
            // linked, in newObject's order.
            RealmList<User> endorsedByRealmList = realmObjectCopy.realmGet$endorsedBy();
            endorsedByRealmList.clear();
            for (int i = 0; i < endorsedByList.size(); i++) {
                User endorsedByItem = endorsedByList.get(i);
                User cacheendorsedBy = (User) cache.get(endorsedByItem);
                if (cacheendorsedBy != null) {
                    endorsedByRealmList.add(cacheendorsedBy);
                } else {
                    endorsedByRealmList.add(com_lorsatix_alive_models_UserRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_UserRealmProxy.UserColumnInfo) realm.getSchema().c(User.class), endorsedByItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every value from newObject and returns realmObject, the
     * proxy copyOrUpdate already wrapped around that row. Every column is rewritten, including
     * nulls.
     */
    static Endorsement b(Realm realm, EndorsementColumnInfo columnInfo, Endorsement realmObject, Endorsement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.u(Endorsement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.a, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.b, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.c, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$mediaPath());
        builder.addString(columnInfo.d, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$name());
        builder.addBoolean(columnInfo.e, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$endorseByMyself());
        builder.addString(columnInfo.f, ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$minsDiff());

        RealmList<User> endorsedByList = ((com_lorsatix_alive_models_EndorsementRealmProxyInterface) newObject).realmGet$endorsedBy();
        if (endorsedByList != null) {
            RealmList<User> endorsedByManagedCopy = new RealmList<User>();
            for (int i = 0; i < endorsedByList.size(); i++) {
                User endorsedByItem = endorsedByList.get(i);
                User cacheendorsedBy = (User) cache.get(endorsedByItem);
                if (cacheendorsedBy != null) {
                    endorsedByManagedCopy.add(cacheendorsedBy);
                } else {
                    // Nested Users are always passed update true here, regardless of the caller's
                    // flag, so matching User rows are overwritten as well.
                    endorsedByManagedCopy.add(com_lorsatix_alive_models_UserRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_UserRealmProxy.UserColumnInfo) realm.getSchema().c(User.class), endorsedByItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.g, endorsedByManagedCopy);
        } else {
            builder.addObjectList(columnInfo.g, new RealmList<User>());
        }

        // All builder values, the link list included, are applied to the existing row in this one
        // call; nothing above touches the row directly.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, before any getter runs.
     * Otherwise it produces, for example, Endorsement =
     * proxy[{id:1},{desc:null},...,{endorsedBy:RealmList<User>[2]}]. Only the size of endorsedBy
     * is shown, not its elements.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Endorsement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaPath:");
        stringBuilder.append(realmGet$mediaPath() != null ? realmGet$mediaPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorseByMyself:");
        stringBuilder.append(realmGet$endorseByMyself() != null ? realmGet$endorseByMyself() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minsDiff:");
        stringBuilder.append(realmGet$minsDiff() != null ? realmGet$minsDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorsedBy:");
        stringBuilder.append("RealmList<User>[").append(realmGet$endorsedBy().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only if they share the same realm path, frozen state and version ID,
     * and point at the same table name and object key. Field values are never compared. Both sides
     * must be injected proxies, because proxyState is read on each without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_EndorsementRealmProxy aEndorsement = (com_lorsatix_alive_models_EndorsementRealmProxy)o;

        BaseRealm otherRealm = aEndorsement.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // The version check makes a live proxy and one pinned to an older version unequal, even
        // when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEndorsement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEndorsement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. Objects that are
     * equal share all three, so equal proxies always hash alike. Values do not matter here either.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. Example: key
        // 1 gives 1, and key 2^32 also gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
