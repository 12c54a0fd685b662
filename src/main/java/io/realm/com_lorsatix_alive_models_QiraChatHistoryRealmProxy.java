/*
 * Backs the QiraChatHistory model with a managed subclass whose getters and setters read and write
 * one database row through per-column keys. Static helpers describe the twelve-column schema,
 * write rows straight through native table calls, copy objects into and out of a Realm, and build
 * objects from JSON. Every path identifies rows by the string completionId. A proxy instance takes
 * its Realm, row and column keys from the thread's BaseRealm.objectContext, so callers set that
 * context just before constructing a proxy and clear it right after. The insert paths never create
 * proxies, while the copy, update and JSON paths do.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.QiraChatHistory;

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
 * Subclassing the model lets a managed instance stand wherever a QiraChatHistory is expected. The
 * overridden realmGet$ and realmSet$ accessors below never call the superclass, so managed data
 * lives only in the row.
 */
public class com_lorsatix_alive_models_QiraChatHistoryRealmProxy extends QiraChatHistory
    implements RealmObjectProxy {

    /**
     * Fills columnInfo and proxyState from the object context. The early return makes repeat calls
     * harmless, so state set once is never replaced. The context must already hold this object's
     * Realm, row and column info, which createFromRow, copyOrUpdate and
     * createOrUpdateUsingJsonObject arrange before they call the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read for the current thread, so it is the one this same thread set just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; any other ColumnInfo
        // subtype throws ClassCastException here.
        columnInfo = (QiraChatHistoryColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<QiraChatHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is still under construction
        // write to the row. createFromRow and the update paths pass false, so such writes are
        // dropped and the stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still usable and then reads straight from
     * the row, so it always returns the row's current value rather than a cached copy.
     */
    @Override
    public String realmGet$completionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.completionIdColKey);
    }

    /**
     * completionId is the primary key. While the proxy is under construction the call is silently
     * ignored. After construction, any call throws once the validity check passes, even one that
     * passes the value already stored.
     */
    @Override
    public void realmSet$completionId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'completionId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$botName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.botNameColKey);
    }

    /**
     * The nullable string setters share one pattern. Under construction they write only when
     * default values are accepted, and they go through the table with the default flag set to
     * true. After construction they check the Realm and set the row directly, sending null through
     * setNull instead of setString.
     */
    @Override
    public void realmSet$botName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.botNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.botNameColKey, value);
    }

    @Override
    public String realmGet$selection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.selectionColKey);
    }

    @Override
    public void realmSet$selection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectionColKey, value);
    }

    @Override
    public String realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicColKey);
    }

    @Override
    public void realmSet$topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    @Override
    public long realmGet$completionTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.completionTimeColKey);
    }

    /**
     * The numeric and boolean setters have no null branch because their parameters are primitives
     * and their columns are declared required.
     */
    @Override
    public void realmSet$completionTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.completionTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.completionTimeColKey, value);
    }

    @Override
    public int realmGet$competency() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits; a
        // stored 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.competencyColKey);
    }

    @Override
    public void realmSet$competency(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so any value written through this setter reads
            // back unchanged through the matching getter.
            row.getTable().setLong(columnInfo.competencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.competencyColKey, value);
    }

    @Override
    public int realmGet$documentation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.documentationColKey);
    }

    @Override
    public void realmSet$documentation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.documentationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.documentationColKey, value);
    }

    @Override
    public int realmGet$timeScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeScoreColKey);
    }

    @Override
    public void realmSet$timeScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeScoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeScoreColKey, value);
    }

    @Override
    public int realmGet$handlingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.handlingTimeColKey);
    }

    @Override
    public void realmSet$handlingTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.handlingTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.handlingTimeColKey, value);
    }

    @Override
    public int realmGet$scenarioNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scenarioNoColKey);
    }

    @Override
    public void realmSet$scenarioNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scenarioNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scenarioNoColKey, value);
    }

    @Override
    public boolean realmGet$isBookmarked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isBookmarkedColKey);
    }

    @Override
    public void realmSet$isBookmarked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBookmarkedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBookmarkedColKey, value);
    }

    /**
     * Declares the table as this class expects it, named QiraChatHistory and sized for the 12
     * properties added below with none computed. In each property the first flag marks
     * completionId as the primary key, and the last flag marks the seven integer and boolean
     * columns as required. The four other strings stay nullable, which matches the setters that
     * accept null and the JSON readers that reject null only for the required fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QiraChatHistory", false, 12, 0);
        builder.addPersistedProperty("", "completionId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "botName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "topic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completionTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "competency", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "documentation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "handlingTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "scenarioNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBookmarked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class loads; the getter above returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves the column keys against the schema the Realm actually opened with; see the
     * QiraChatHistoryColumnInfo constructor.
     */
    public static QiraChatHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QiraChatHistoryColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema builder, the column info lookup and ClassNameHelper
     * use.
     */
    public static String getSimpleClassName() {
        return "QiraChatHistory";
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns the row's
     * object key. An unfrozen object already managed by a Realm at the same path is returned as
     * its existing key, and nothing is written.
     */
    public static long insert(Realm realm, QiraChatHistory object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects from a Realm at a different path fall through and are written
        // as new rows, even though they are managed elsewhere.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(QiraChatHistory.class);
        long tableNativePtr = table.getNativePtr();
        QiraChatHistoryColumnInfo columnInfo = (QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(QiraChatHistory.class);
        String primaryKeyValue = ((QiraChatHistory) object).realmGet$completionId();
        long objKey = Table.NO_MATCH;
        // A null key is looked up with findFirstNull, because the string search is given a
        // non-null value to compare. For example, a null completionId matches any earlier row
        // stored with a null key, and that row then counts as a duplicate.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.completionIdColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.completionIdColKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.completionIdColKey, primaryKeyValue);
        } else {
            // insert never overwrites an existing row: a matching completionId throws here, before
            // anything is cached or written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the columns are written. It records which source objects
        // already have rows, and the bulk insert uses it to skip them.
        cache.put(object, objKey);

        // Null strings are skipped rather than cleared because the row was just created and has no
        // earlier value to erase. The trailing false passes the non-default flag to each native
        // setter.
        String realmGet$botName = ((QiraChatHistory) object).realmGet$botName();
        if (realmGet$botName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
        }
        String realmGet$selection = ((QiraChatHistory) object).realmGet$selection();
        if (realmGet$selection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionColKey, objKey, realmGet$selection, false);
        }
        String realmGet$topic = ((QiraChatHistory) object).realmGet$topic();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, realmGet$topic, false);
        }
        String realmGet$category = ((QiraChatHistory) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        }
        // Primitive fields are always written because they have no null case, so a model value of
        // 0 or false is stored as such.
        Table.nativeSetLong(tableNativePtr, columnInfo.completionTimeColKey, objKey, ((QiraChatHistory) object).realmGet$completionTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.competencyColKey, objKey, ((QiraChatHistory) object).realmGet$competency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.documentationColKey, objKey, ((QiraChatHistory) object).realmGet$documentation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeScoreColKey, objKey, ((QiraChatHistory) object).realmGet$timeScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.handlingTimeColKey, objKey, ((QiraChatHistory) object).realmGet$handlingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scenarioNoColKey, objKey, ((QiraChatHistory) object).realmGet$scenarioNo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkedColKey, objKey, ((QiraChatHistory) object).realmGet$isBookmarked(), false);
        return objKey;
    }

    /**
     * Uses the same row-writing steps as the single-object insert, but fetches the table pointer
     * and column keys once for the whole iterator. Objects already in the cache are skipped, so an
     * object that appears twice is written once. An already-managed object from the same Realm
     * path is only recorded in the cache. A duplicate completionId throws partway through, after
     * the earlier objects in the iterator have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QiraChatHistory.class);
        long tableNativePtr = table.getNativePtr();
        QiraChatHistoryColumnInfo columnInfo = (QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(QiraChatHistory.class);
        long primaryKeyValue = 0;
        QiraChatHistory object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a QiraChatHistory; any other model type throws
            // ClassCastException here.
            object = (QiraChatHistory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // primaryKeyValue first holds the lookup result and then the object key of the row
                // the columns are written to, not the completionId itself.
                primaryKeyValue = Table.NO_MATCH;
                if (((QiraChatHistory) object).realmGet$completionId() == null) {
                    primaryKeyValue = Table.nativeFindFirstNull(tableNativePtr, columnInfo.completionIdColKey);
                } else {
                    primaryKeyValue = Table.nativeFindFirstString(tableNativePtr, columnInfo.completionIdColKey, ((QiraChatHistory) object).realmGet$completionId());
                }
                if (primaryKeyValue == Table.NO_MATCH) {
                    primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.completionIdColKey, ((QiraChatHistory) object).realmGet$completionId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(((QiraChatHistory) object).realmGet$completionId());
                }
                cache.put(object, primaryKeyValue);
                String realmGet$botName = ((QiraChatHistory) object).realmGet$botName();
                if (realmGet$botName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, primaryKeyValue, realmGet$botName, false);
                }
                String realmGet$selection = ((QiraChatHistory) object).realmGet$selection();
                if (realmGet$selection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionColKey, primaryKeyValue, realmGet$selection, false);
                }
                String realmGet$topic = ((QiraChatHistory) object).realmGet$topic();
                if (realmGet$topic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, primaryKeyValue, realmGet$topic, false);
                }
                String realmGet$category = ((QiraChatHistory) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, primaryKeyValue, realmGet$category, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.completionTimeColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$completionTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.competencyColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$competency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.documentationColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$documentation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeScoreColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$timeScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.handlingTimeColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$handlingTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scenarioNoColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$scenarioNo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkedColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$isBookmarked(), false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same completionId is overwritten instead of
     * raising a duplicate error, and the returned key names that row.
     */
    public static long insertOrUpdate(Realm realm, QiraChatHistory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(QiraChatHistory.class);
        long tableNativePtr = table.getNativePtr();
        QiraChatHistoryColumnInfo columnInfo = (QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(QiraChatHistory.class);
        String primaryKeyValue = ((QiraChatHistory) object).realmGet$completionId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.completionIdColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.completionIdColKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.completionIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        String realmGet$botName = ((QiraChatHistory) object).realmGet$botName();
        if (realmGet$botName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, objKey, realmGet$botName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, objKey, false);
        }
        String realmGet$selection = ((QiraChatHistory) object).realmGet$selection();
        if (realmGet$selection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionColKey, objKey, realmGet$selection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectionColKey, objKey, false);
        }
        String realmGet$topic = ((QiraChatHistory) object).realmGet$topic();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, realmGet$topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
        }
        String realmGet$category = ((QiraChatHistory) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.completionTimeColKey, objKey, ((QiraChatHistory) object).realmGet$completionTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.competencyColKey, objKey, ((QiraChatHistory) object).realmGet$competency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.documentationColKey, objKey, ((QiraChatHistory) object).realmGet$documentation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeScoreColKey, objKey, ((QiraChatHistory) object).realmGet$timeScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.handlingTimeColKey, objKey, ((QiraChatHistory) object).realmGet$handlingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scenarioNoColKey, objKey, ((QiraChatHistory) object).realmGet$scenarioNo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkedColKey, objKey, ((QiraChatHistory) object).realmGet$isBookmarked(), false);
        return objKey;
    }

    /**
     * The per-object logic matches the single insertOrUpdate, with the lookups shared across the
     * iterator and cache hits skipped. The cache is keyed by object, not by completionId, so two
     * distinct objects with the same completionId both land on one row, and the later one's values
     * win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QiraChatHistory.class);
        long tableNativePtr = table.getNativePtr();
        QiraChatHistoryColumnInfo columnInfo = (QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(QiraChatHistory.class);
        long primaryKeyValue = 0;
        QiraChatHistory object = null;
        while (objects.hasNext()) {
            object = (QiraChatHistory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = Table.NO_MATCH;
                if (((QiraChatHistory) object).realmGet$completionId() == null) {
                    primaryKeyValue = Table.nativeFindFirstNull(tableNativePtr, columnInfo.completionIdColKey);
                } else {
                    primaryKeyValue = Table.nativeFindFirstString(tableNativePtr, columnInfo.completionIdColKey, ((QiraChatHistory) object).realmGet$completionId());
                }
                if (primaryKeyValue == Table.NO_MATCH) {
                    primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.completionIdColKey, ((QiraChatHistory) object).realmGet$completionId());
                }
                cache.put(object, primaryKeyValue);
                String realmGet$botName = ((QiraChatHistory) object).realmGet$botName();
                if (realmGet$botName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botNameColKey, primaryKeyValue, realmGet$botName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.botNameColKey, primaryKeyValue, false);
                }
                String realmGet$selection = ((QiraChatHistory) object).realmGet$selection();
                if (realmGet$selection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionColKey, primaryKeyValue, realmGet$selection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectionColKey, primaryKeyValue, false);
                }
                String realmGet$topic = ((QiraChatHistory) object).realmGet$topic();
                if (realmGet$topic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, primaryKeyValue, realmGet$topic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, primaryKeyValue, false);
                }
                String realmGet$category = ((QiraChatHistory) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, primaryKeyValue, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, primaryKeyValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.completionTimeColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$completionTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.competencyColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$competency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.documentationColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$documentation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeScoreColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$timeScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.handlingTimeColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$handlingTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scenarioNoColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$scenarioNo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkedColKey, primaryKeyValue, ((QiraChatHistory) object).realmGet$isBookmarked(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy holding the current values, or null when the object is null or
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and the
     * shallowest depth at which it was reached. With maxDepth 1, a call at depth 2 returns null.
     * An object first copied at depth 1 and met again at depth 1 or deeper returns the same copy
     * unchanged.
     */
    public static QiraChatHistory createDetachedCopy(QiraChatHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QiraChatHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QiraChatHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QiraChatHistory) cachedObject.object;
            }
            // The object is met at a shallower depth than before, so the existing copy is refilled
            // and its minDepth lowered, and anyone already holding that copy sees the same
            // instance.
            unmanagedObject = (QiraChatHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain QiraChatHistory, not this proxy, so the primary-key setter
        // here does not take the proxy's throwing path.
        unmanagedObject.realmSet$completionId(realmObject.realmGet$completionId());
        unmanagedObject.realmSet$botName(realmObject.realmGet$botName());
        unmanagedObject.realmSet$selection(realmObject.realmGet$selection());
        unmanagedObject.realmSet$topic(realmObject.realmGet$topic());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$completionTime(realmObject.realmGet$completionTime());
        unmanagedObject.realmSet$competency(realmObject.realmGet$competency());
        unmanagedObject.realmSet$documentation(realmObject.realmGet$documentation());
        unmanagedObject.realmSet$timeScore(realmObject.realmGet$timeScore());
        unmanagedObject.realmSet$handlingTime(realmObject.realmGet$handlingTime());
        unmanagedObject.realmSet$scenarioNo(realmObject.realmGet$scenarioNo());
        unmanagedObject.realmSet$isBookmarked(realmObject.realmGet$isBookmarked());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row that realmObject already points at with newObject's
     * values, including completionId, and returns that same proxy. flags are handed to the builder
     * unchanged.
     */
    static QiraChatHistory update(Realm realm, QiraChatHistoryColumnInfo columnInfo, QiraChatHistory realmObject, QiraChatHistory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(QiraChatHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.completionIdColKey, newObject.realmGet$completionId());
        builder.addString(columnInfo.botNameColKey, newObject.realmGet$botName());
        builder.addString(columnInfo.selectionColKey, newObject.realmGet$selection());
        builder.addString(columnInfo.topicColKey, newObject.realmGet$topic());
        builder.addString(columnInfo.categoryColKey, newObject.realmGet$category());
        builder.addInteger(columnInfo.completionTimeColKey, newObject.realmGet$completionTime());
        builder.addInteger(columnInfo.competencyColKey, newObject.realmGet$competency());
        builder.addInteger(columnInfo.documentationColKey, newObject.realmGet$documentation());
        builder.addInteger(columnInfo.timeScoreColKey, newObject.realmGet$timeScore());
        builder.addInteger(columnInfo.handlingTimeColKey, newObject.realmGet$handlingTime());
        builder.addInteger(columnInfo.scenarioNoColKey, newObject.realmGet$scenarioNo());
        builder.addBoolean(columnInfo.isBookmarkedColKey, newObject.realmGet$isBookmarked());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside QiraChatHistory = proxy[...] and prints null
     * strings as the text null. For example, a completionId of a1 with everything else unset gives
     * QiraChatHistory = proxy[{completionId:a1},{botName:null},...,{isBookmarked:false}]. When the
     * object is no longer valid, it returns Invalid object instead of reading from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QiraChatHistory = proxy[");
        stringBuilder.append("{completionId:");
        stringBuilder.append(realmGet$completionId() != null ? realmGet$completionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botName:");
        stringBuilder.append(realmGet$botName() != null ? realmGet$botName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selection:");
        stringBuilder.append(realmGet$selection() != null ? realmGet$selection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(realmGet$topic() != null ? realmGet$topic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completionTime:");
        stringBuilder.append(realmGet$completionTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{competency:");
        stringBuilder.append(realmGet$competency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentation:");
        stringBuilder.append(realmGet$documentation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeScore:");
        stringBuilder.append(realmGet$timeScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handlingTime:");
        stringBuilder.append(realmGet$handlingTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scenarioNo:");
        stringBuilder.append(realmGet$scenarioNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBookmarked:");
        stringBuilder.append(realmGet$isBookmarked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers use to tell whether an object is managed and which
     * Realm owns it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: the Realm path, the table name
     * and the object key, combined as 17 and then 31 * result + each part. The 64-bit key is
     * folded by XOR with its upper half, so a key of 5 adds 5 and a key of 2^32 adds 1. Proxies
     * that are equal always share these three parts, so they hash alike.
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
     * Two proxies are equal only when both are this exact proxy class and point at the same object
     * key in the same table. Their Realms must share a path, be both frozen or both live, and sit
     * at the same version. So two frozen copies of one row taken at different versions are not
     * equal, and neither is an unmanaged QiraChatHistory with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_QiraChatHistoryRealmProxy aQiraChatHistory = (com_lorsatix_alive_models_QiraChatHistoryRealmProxy)o;

        BaseRealm otherRealm = aQiraChatHistory.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQiraChatHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQiraChatHistory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a compile-time constant, the same string used for the
     * schema and the column lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QiraChatHistory";
    }

    /**
     * Caches the column keys for all twelve properties. Every accessor and static helper reads its
     * keys from an instance of this class rather than looking columns up by name.
     */
    static final class QiraChatHistoryColumnInfo extends ColumnInfo {
        long completionIdColKey;
        long botNameColKey;
        long selectionColKey;
        long topicColKey;
        long categoryColKey;
        long completionTimeColKey;
        long competencyColKey;
        long documentationColKey;
        long timeScoreColKey;
        long handlingTimeColKey;
        long scenarioNoColKey;
        long isBookmarkedColKey;

        /**
         * super(12) sizes the base class for twelve columns. Each addColumnDetails call looks up
         * the column by name in the opened schema and returns its key; the public and internal
         * names are identical here.
         */
        QiraChatHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QiraChatHistory");
            this.completionIdColKey = addColumnDetails("completionId", "completionId", objectSchemaInfo);
            this.botNameColKey = addColumnDetails("botName", "botName", objectSchemaInfo);
            this.selectionColKey = addColumnDetails("selection", "selection", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.completionTimeColKey = addColumnDetails("completionTime", "completionTime", objectSchemaInfo);
            this.competencyColKey = addColumnDetails("competency", "competency", objectSchemaInfo);
            this.documentationColKey = addColumnDetails("documentation", "documentation", objectSchemaInfo);
            this.timeScoreColKey = addColumnDetails("timeScore", "timeScore", objectSchemaInfo);
            this.handlingTimeColKey = addColumnDetails("handlingTime", "handlingTime", objectSchemaInfo);
            this.scenarioNoColKey = addColumnDetails("scenarioNo", "scenarioNo", objectSchemaInfo);
            this.isBookmarkedColKey = addColumnDetails("isBookmarked", "isBookmarked", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QiraChatHistoryColumnInfo src = (QiraChatHistoryColumnInfo) rawSrc;
            final QiraChatHistoryColumnInfo dst = (QiraChatHistoryColumnInfo) rawDst;
            dst.completionIdColKey = src.completionIdColKey;
            dst.botNameColKey = src.botNameColKey;
            dst.selectionColKey = src.selectionColKey;
            dst.topicColKey = src.topicColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.completionTimeColKey = src.completionTimeColKey;
            dst.competencyColKey = src.competencyColKey;
            dst.documentationColKey = src.documentationColKey;
            dst.timeScoreColKey = src.timeScoreColKey;
            dst.handlingTimeColKey = src.handlingTimeColKey;
            dst.scenarioNoColKey = src.scenarioNoColKey;
            dst.isBookmarkedColKey = src.isBookmarkedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private QiraChatHistoryColumnInfo columnInfo;
    private ProxyState<QiraChatHistory> proxyState;

    /**
     * The body runs only after proxyState has been filled from the object context, because
     * otherwise this call would throw NullPointerException. Ending construction here switches the
     * setters from their under-construction branch to direct row writes.
     */
    com_lorsatix_alive_models_QiraChatHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with accept-default false and no
     * excluded fields, so any setter called during construction leaves the row untouched. It is
     * cleared afterwards so a later construction on this thread cannot pick up this row.
     */
    static com_lorsatix_alive_models_QiraChatHistoryRealmProxy createFromRow(BaseRealm realm, Row row){
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QiraChatHistory.class), false, Collections.<String> emptyList());
        com_lorsatix_alive_models_QiraChatHistoryRealmProxy obj = new com_lorsatix_alive_models_QiraChatHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object. A live object from a Realm on another thread is
     * rejected with IllegalArgumentException, and one already in a Realm at this path is returned
     * as is. An object already copied in this operation comes back from the cache. Frozen objects
     * skip the first checks and are copied like unmanaged ones.
     */
    public static QiraChatHistory copyOrUpdate(Realm realm, QiraChatHistoryColumnInfo columnInfo, QiraChatHistory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QiraChatHistory) cachedRealmObject;
        }

        QiraChatHistory realmObject = null;
        boolean canUpdate = update;
        // With update on, an existing row with the same completionId is wrapped in a proxy and
        // overwritten. When no such row exists, canUpdate turns false and the object is copied
        // into a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(QiraChatHistory.class);
            long pkColumnIndex = columnInfo.completionIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$completionId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The finally block clears the thread's context even if construction throws, so
                // the next proxy built on this thread starts clean.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_QiraChatHistoryRealmProxy();
                    // Caching the proxy before the update means any other reference to the same
                    // source object in this operation resolves to this proxy.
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
     * Creates a new row from all twelve values and returns a proxy for it. If the same source
     * object is already in the cache, its cached copy is returned instead.
     */
    public static QiraChatHistory copy(Realm realm, QiraChatHistoryColumnInfo columnInfo, QiraChatHistory realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (QiraChatHistory) cachedRealmObject;
        }

        Table table = realm.getTable(QiraChatHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.completionIdColKey, realmObject.realmGet$completionId());
        builder.addString(columnInfo.botNameColKey, realmObject.realmGet$botName());
        builder.addString(columnInfo.selectionColKey, realmObject.realmGet$selection());
        builder.addString(columnInfo.topicColKey, realmObject.realmGet$topic());
        builder.addString(columnInfo.categoryColKey, realmObject.realmGet$category());
        builder.addInteger(columnInfo.completionTimeColKey, realmObject.realmGet$completionTime());
        builder.addInteger(columnInfo.competencyColKey, realmObject.realmGet$competency());
        builder.addInteger(columnInfo.documentationColKey, realmObject.realmGet$documentation());
        builder.addInteger(columnInfo.timeScoreColKey, realmObject.realmGet$timeScore());
        builder.addInteger(columnInfo.handlingTimeColKey, realmObject.realmGet$handlingTime());
        builder.addInteger(columnInfo.scenarioNoColKey, realmObject.realmGet$scenarioNo());
        builder.addBoolean(columnInfo.isBookmarkedColKey, realmObject.realmGet$isBookmarked());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // createFromRow sets and clears the object context itself, so the returned proxy reads the
        // row that was just created.
        com_lorsatix_alive_models_QiraChatHistoryRealmProxy realmObjectCopy = createFromRow(realm, row);
        cache.put(realmObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update on and a row already
     * holding the JSON's completionId, that row is reused. Otherwise a new object is created with
     * that key, and JSON without completionId throws. Each later field is written only when its
     * key is present, so absent keys keep the row's current value.
     */
    public static QiraChatHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorsatix_alive_models_QiraChatHistoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(QiraChatHistory.class);
            long pkColumnIndex = ((QiraChatHistoryColumnInfo) realm.getSchema().getColumnInfo(QiraChatHistory.class)).completionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing key. So JSON
            // without completionId first searches for a null-key row here, before the later has()
            // check.
            if (json.isNull("completionId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("completionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(QiraChatHistory.class), false, Collections.<String> emptyList());
                    obj = new com_lorsatix_alive_models_QiraChatHistoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("completionId")) {
                if (json.isNull("completionId")) {
                    // A completionId that is present but null creates the object with a null
                    // primary key.
                    obj = (com_lorsatix_alive_models_QiraChatHistoryRealmProxy) realm.createObjectInternal(QiraChatHistory.class, null, true, excludeFields);
                } else {
                    obj = (com_lorsatix_alive_models_QiraChatHistoryRealmProxy) realm.createObjectInternal(QiraChatHistory.class, json.getString("completionId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'completionId'.");
            }
        }
        // obj is fully constructed at this point, so these setters take their post-construction
        // branch and write directly to the row.
        if (json.has("botName")) {
            if (json.isNull("botName")) {
                obj.realmSet$botName(null);
            } else {
                obj.realmSet$botName(json.getString("botName"));
            }
        }
        if (json.has("selection")) {
            if (json.isNull("selection")) {
                obj.realmSet$selection(null);
            } else {
                obj.realmSet$selection(json.getString("selection"));
            }
        }
        if (json.has("topic")) {
            if (json.isNull("topic")) {
                obj.realmSet$topic(null);
            } else {
                obj.realmSet$topic(json.getString("topic"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category(json.getString("category"));
            }
        }
        // A null for a required numeric or boolean field throws, but only after the object already
        // exists and the earlier fields have been written.
        if (json.has("completionTime")) {
            if (json.isNull("completionTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completionTime' to null.");
            } else {
                obj.realmSet$completionTime(json.getLong("completionTime"));
            }
        }
        if (json.has("competency")) {
            if (json.isNull("competency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'competency' to null.");
            } else {
                obj.realmSet$competency(json.getInt("competency"));
            }
        }
        if (json.has("documentation")) {
            if (json.isNull("documentation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentation' to null.");
            } else {
                obj.realmSet$documentation(json.getInt("documentation"));
            }
        }
        if (json.has("timeScore")) {
            if (json.isNull("timeScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeScore' to null.");
            } else {
                obj.realmSet$timeScore(json.getInt("timeScore"));
            }
        }
        if (json.has("handlingTime")) {
            if (json.isNull("handlingTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handlingTime' to null.");
            } else {
                obj.realmSet$handlingTime(json.getInt("handlingTime"));
            }
        }
        if (json.has("scenarioNo")) {
            if (json.isNull("scenarioNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scenarioNo' to null.");
            } else {
                obj.realmSet$scenarioNo(json.getInt("scenarioNo"));
            }
        }
        if (json.has("isBookmarked")) {
            if (json.isNull("isBookmarked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBookmarked' to null.");
            } else {
                obj.realmSet$isBookmarked(json.getBoolean("isBookmarked"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged QiraChatHistory, then hands it to
     * copyToRealmOrUpdate. A row with the same completionId is therefore updated, and otherwise a
     * new row is created. Fields may come in any order, unknown names are skipped, and an explicit
     * null completionId still counts as present.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QiraChatHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        QiraChatHistory obj = new QiraChatHistory();
        boolean jsonHasPrimaryKey = false;
        // beginObject requires the reader to be at the start of an object; the loop then consumes
        // name-value pairs until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("completionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$completionId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$completionId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("botName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$botName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$botName(null);
                }
            } else if (name.equals("selection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$selection(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$selection(null);
                }
            } else if (name.equals("topic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$topic(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$topic(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category(null);
                }
            } else if (name.equals("completionTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$completionTime(reader.nextLong());
                } else {
                    // The null token is consumed before the throw, and the whole read is
                    // abandoned. Nothing has been stored yet, because the object is copied into
                    // the Realm only after the loop.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completionTime' to null.");
                }
            } else if (name.equals("competency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$competency(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'competency' to null.");
                }
            } else if (name.equals("documentation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$documentation(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'documentation' to null.");
                }
            } else if (name.equals("timeScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeScore(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeScore' to null.");
                }
            } else if (name.equals("handlingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$handlingTime(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'handlingTime' to null.");
                }
            } else if (name.equals("scenarioNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$scenarioNo(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scenarioNo' to null.");
                }
            } else if (name.equals("isBookmarked")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBookmarked(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBookmarked' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object has been read because completionId may appear
        // after other fields. For example, {topic: x} is read fully and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'completionId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }
}
