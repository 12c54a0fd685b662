/*
 * Maps GamificationTeamProfile objects onto a Realm table whose integer primary key is seq. The
 * proxy subclass reads and writes each field straight from a database row, and static helpers
 * build the schema, copy unmanaged objects in, bulk-insert them, detach managed ones and parse
 * JSON. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so code here fills that context just before constructing a proxy and
 * clears it right after. The copy, insert and JSON paths share a cache map keyed by source object,
 * so an object reached twice is written once. Items of the attendanceRewards link list are handed
 * to the GamificationAttendanceRewards proxy's matching static methods.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class com_lorsatix_alive_models_GamificationTeamProfileRealmProxy extends com.lorsatix.alive.models.GamificationTeamProfile
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 14 persisted properties. The keys are looked up
     * by name once, so the getters and setters can address a column directly instead of searching
     * the schema on every access.
     */
    static final class GamificationTeamProfileColumnInfo extends ColumnInfo {
        long seqColumn;
        long iconColumn;
        long titleColumn;
        long tmOneBankIdColumn;
        long isMyTeamColumn;
        long totalDaysCompletedColumn;
        long totalHeartsColumn;
        long totalHeartsUsedColumn;
        long totalDiamondsColumn;
        long totalSpecialChestColumn;
        long totalFundBalanceColumn;
        long myContributionColumn;
        long messageColumn;
        long attendanceRewardsColumn;

        GamificationTeamProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 14 columns registered below, which is the same property count declared
            // in createExpectedObjectSchemaInfo.
            super(14);
            // Finds the table description by its internal name, the same string that
            // getSimpleClassName returns and ClassNameHelper holds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GamificationTeamProfile");
            // Each call pairs a Java field name with its stored column name, which are identical
            // here. The returned key is kept in the matching field for later row access.
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.iconColumn = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.tmOneBankIdColumn = addColumnDetails("tmOneBankId", "tmOneBankId", objectSchemaInfo);
            this.isMyTeamColumn = addColumnDetails("isMyTeam", "isMyTeam", objectSchemaInfo);
            this.totalDaysCompletedColumn = addColumnDetails("totalDaysCompleted", "totalDaysCompleted", objectSchemaInfo);
            this.totalHeartsColumn = addColumnDetails("totalHearts", "totalHearts", objectSchemaInfo);
            this.totalHeartsUsedColumn = addColumnDetails("totalHeartsUsed", "totalHeartsUsed", objectSchemaInfo);
            this.totalDiamondsColumn = addColumnDetails("totalDiamonds", "totalDiamonds", objectSchemaInfo);
            this.totalSpecialChestColumn = addColumnDetails("totalSpecialChest", "totalSpecialChest", objectSchemaInfo);
            this.totalFundBalanceColumn = addColumnDetails("totalFundBalance", "totalFundBalance", objectSchemaInfo);
            this.myContributionColumn = addColumnDetails("myContribution", "myContribution", objectSchemaInfo);
            this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
            this.attendanceRewardsColumn = addColumnDetails("attendanceRewards", "attendanceRewards", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src. Both arguments are cast to this
         * class, so another ColumnInfo type throws ClassCastException. A field added to the model
         * needs a line here too, or copies would keep that field's old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GamificationTeamProfileColumnInfo src = (GamificationTeamProfileColumnInfo) rawSrc;
            final GamificationTeamProfileColumnInfo dst = (GamificationTeamProfileColumnInfo) rawDst;
            dst.seqColumn = src.seqColumn;
            dst.iconColumn = src.iconColumn;
            dst.titleColumn = src.titleColumn;
            dst.tmOneBankIdColumn = src.tmOneBankIdColumn;
            dst.isMyTeamColumn = src.isMyTeamColumn;
            dst.totalDaysCompletedColumn = src.totalDaysCompletedColumn;
            dst.totalHeartsColumn = src.totalHeartsColumn;
            dst.totalHeartsUsedColumn = src.totalHeartsUsedColumn;
            dst.totalDiamondsColumn = src.totalDiamondsColumn;
            dst.totalSpecialChestColumn = src.totalSpecialChestColumn;
            dst.totalFundBalanceColumn = src.totalFundBalanceColumn;
            dst.myContributionColumn = src.myContributionColumn;
            dst.messageColumn = src.messageColumn;
            dst.attendanceRewardsColumn = src.attendanceRewardsColumn;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. Only realm$injectObjectContext assigns this
     * field.
     */
    private GamificationTeamProfileColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction state, default-value flag and excluded fields. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.lorsatix.alive.models.GamificationTeamProfile> proxyState;
    /**
     * Wrapper for the attendanceRewards link list, created on the first read and reused afterwards
     * so callers keep getting the same RealmList instance.
     */
    private RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsRealmList;

    /**
     * Package-private. In this file, proxies are built by newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, each after filling BaseRealm.objectContext. Marking
     * construction finished turns off the default-value branch in the setters, so later writes go
     * through the validity check and straight to the row.
     */
    com_lorsatix_alive_models_GamificationTeamProfileRealmProxy() {
        // proxyState must already be set when this body runs; if it is still null, this line
        // throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. The early return makes a repeated call do nothing, so
     * a proxy that is already bound never moves to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold column info for GamificationTeamProfile.
        // newProxyInstance and the update paths fetch it from the schema using this model class.
        this.columnInfo = (GamificationTeamProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorsatix.alive.models.GamificationTeamProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write default values.
        // newProxyInstance, copyOrUpdate and the JSON update path all pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then narrows the stored long to int. seq is only
     * written from an int, so the cast returns the stored number unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * During construction the call is dropped, because the row was already created with its key.
     * After construction every call throws RealmException once the realm check passes, even when
     * the value equals the current key.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key can't be changed after it is set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
    }

    /**
     * May return null, because the schema declares icon as a nullable string column.
     */
    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconColumn);
    }

    /**
     * Writes in one of two ways. While the proxy is still under construction, the value is stored
     * only if default values are accepted, through the table-level setter with its default flag
     * set. Once construction has finished, the realm is checked and the row is written directly.
     * In both cases null clears the column instead of storing text.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconColumn, value);
    }

    /**
     * Returns null when no title is stored, since the column is nullable.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Same two-path write as realmSet$icon, applied to the title column: a default write only
     * while under construction and accepted, otherwise a checked direct write.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    /**
     * Reads the nullable tmOneBankId string column as stored.
     */
    @Override
    public String realmGet$tmOneBankId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tmOneBankIdColumn);
    }

    /**
     * Follows the realmSet$icon pattern for tmOneBankId. During construction, a false
     * default-value flag leaves the column unwritten.
     */
    @Override
    public void realmSet$tmOneBankId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tmOneBankIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tmOneBankIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tmOneBankIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tmOneBankIdColumn, value);
    }

    /**
     * The column is declared required, so the row holds true or false here and never null.
     */
    @Override
    public boolean realmGet$isMyTeam() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyTeamColumn);
    }

    /**
     * A primitive parameter cannot be null, so there is no null branch. Otherwise this follows the
     * split between construction and live writes used by the string setters.
     */
    @Override
    public void realmSet$isMyTeam(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMyTeamColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMyTeamColumn, value);
    }

    /**
     * int fields live in INTEGER columns as longs and are narrowed on read. Writes always come
     * from an int, so for example 42 is stored as 42L and read back as 42.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalDaysCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalDaysCompletedColumn);
    }

    /**
     * The int widens to long for storage. While under construction, nothing is written unless
     * default values are accepted.
     */
    @Override
    public void realmSet$totalDaysCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalDaysCompletedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalDaysCompletedColumn, value);
    }

    /**
     * Reads totalHearts as a long and narrows it back to int, like the other counters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalHearts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHeartsColumn);
    }

    /**
     * Once construction has finished, the realm check runs before the row write, so a closed realm
     * stops the write. During construction the table-level default write is used instead.
     */
    @Override
    public void realmSet$totalHearts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHeartsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHeartsColumn, value);
    }

    /**
     * Narrowing read of totalHeartsUsed; the column is required, so a value is always present.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalHeartsUsed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHeartsUsedColumn);
    }

    /**
     * Stores totalHeartsUsed either as a default while under construction or as a direct row write
     * afterwards.
     */
    @Override
    public void realmSet$totalHeartsUsed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHeartsUsedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHeartsUsedColumn, value);
    }

    /**
     * Narrowing read of totalDiamonds from its long column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalDiamonds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalDiamondsColumn);
    }

    /**
     * A write during construction is skipped entirely when default values are refused, as they are
     * for proxies bound to existing rows.
     */
    @Override
    public void realmSet$totalDiamonds(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalDiamondsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalDiamondsColumn, value);
    }

    /**
     * Narrowing read of totalSpecialChest.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalSpecialChest() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSpecialChestColumn);
    }

    /**
     * Same construction-versus-live split as the other int setters, applied to totalSpecialChest.
     */
    @Override
    public void realmSet$totalSpecialChest(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSpecialChestColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalSpecialChestColumn, value);
    }

    /**
     * Narrowing read of totalFundBalance. Negative ints round-trip too, since sign extension to
     * long and narrowing back preserve them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalFundBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalFundBalanceColumn);
    }

    /**
     * Writes totalFundBalance as a widened long once the realm check passes.
     */
    @Override
    public void realmSet$totalFundBalance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalFundBalanceColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalFundBalanceColumn, value);
    }

    /**
     * Narrowing read of myContribution.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$myContribution() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myContributionColumn);
    }

    /**
     * Default write during construction when allowed; after that, a checked direct write of
     * myContribution.
     */
    @Override
    public void realmSet$myContribution(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myContributionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myContributionColumn, value);
    }

    /**
     * Returns the stored message, or null since the column is nullable.
     */
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColumn);
    }

    /**
     * Null clears the message column in both paths. A non-null string is stored as given.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColumn, value);
    }

    /**
     * Returns the cached wrapper if one exists. Otherwise it wraps the row's native link list in a
     * RealmList bound to this realm and caches it. The realm check comes first, so even a cached
     * list is not handed out while the realm is unusable.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> realmGet$attendanceRewards() {
        proxyState.getRealm$realm().checkIfValid();
        // The local copy avoids reading the field twice; the null test decides between returning
        // the cache and building a new wrapper.
        RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsRealmList = this.attendanceRewardsRealmList;
        if (attendanceRewardsRealmList != null) {
            return attendanceRewardsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendanceRewardsColumn);
        this.attendanceRewardsRealmList = new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>(
            com.lorsatix.alive.models.GamificationAttendanceRewards.class, osList, proxyState.getRealm$realm());
        return this.attendanceRewardsRealmList;
    }

    /**
     * Replaces the stored links with value's items. While under construction it returns early
     * unless default values are accepted and the field is not excluded.
     * createOrUpdateUsingJsonObject excludes it whenever JSON supplies the list itself.
     */
    @Override
    public void realmSet$attendanceRewards(RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendanceRewards")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // The cast requires this proxy's realm to be a Realm instance. Null items and
                // items already managed are kept as they are, while unmanaged ones go through
                // copyToRealmOrUpdate and their managed results take their place.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> original = value;
                value = new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>();
                for (com.lorsatix.alive.models.GamificationAttendanceRewards item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the live path reach this point, so an unusable realm
        // stops either one here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendanceRewardsColumn);
        // When the sizes match, each slot is overwritten in place instead of the list being
        // cleared first, so assigning a list to its own field keeps its items. For example, a
        // managed list of 3 assigned back to itself rewrites slots 0, 1 and 2 with the same row
        // keys.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lorsatix.alive.models.GamificationAttendanceRewards linkedObject = value.get(i);
                // Each item is checked before its row key is read through the RealmObjectProxy
                // cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes or a null value: the stored list is emptied first, so null leaves
            // the field as an empty list rather than absent.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lorsatix.alive.models.GamificationAttendanceRewards linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table layout expected by this class: 14 properties, of which 13 are plain
     * columns and one is a list of links. The last three booleans of addPersistedProperty mark
     * primary key, indexed and required. So seq is the primary key, the four strings are nullable,
     * and isMyTeam and the seven int fields are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 here must agree with the number of properties added below, and with the size
        // given to the ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GamificationTeamProfile", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tmOneBankId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isMyTeam", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalDaysCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalHearts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalHeartsUsed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalDiamonds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalSpecialChest", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalFundBalance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "myContribution", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, false, false, false);
        // The list column links to rows of the GamificationAttendanceRewards table by its internal
        // name.
        builder.addPersistedLinkProperty(NO_ALIAS, "attendanceRewards", RealmFieldType.LIST, "GamificationAttendanceRewards");
        return builder.build();
    }

    /**
     * Returns the schema built at class load instead of building it again.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema. The result is what the getters and setters read
     * through columnInfo.
     */
    public static GamificationTeamProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GamificationTeamProfileColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string as ClassNameHelper.INTERNAL_CLASS_NAME and the schema
     * lookups above.
     */
    public static String getSimpleClassName() {
        return "GamificationTeamProfile";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GamificationTeamProfile";
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled with this realm,
     * row and column info before construction, and cleared straight after so a later construction
     * on this thread cannot pick up this row.
     */
    static com_lorsatix_alive_models_GamificationTeamProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values and the empty list excludes no fields, so construction
        // leaves the row's stored values as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy obj = new io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object in realm. That is the object itself if it already lives
     * in a realm at the same path on this thread, or its cached copy if this import already
     * handled it. Otherwise it is an update of the existing row when update is true and a row has
     * the same seq, or a fresh copy.
     */
    public static com.lorsatix.alive.models.GamificationTeamProfile copyOrUpdate(Realm realm, GamificationTeamProfileColumnInfo columnInfo, com.lorsatix.alive.models.GamificationTeamProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and carry on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected with
            // IllegalArgumentException before any data is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already belongs to this realm's file, so it is returned
            // as it is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.GamificationTeamProfile) cachedRealmObject;
        }

        io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy realmObject = null;
        // canUpdate drops to false when no row has this seq, which turns the call into a fresh
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
            long pkColumnKey = columnInfo.seqColumn;
            // findFirstLong returns -1 when no row matches. For example, seq 7 with no row keyed 7
            // gives -1, and the object is then copied as a new row.
            long objKey = table.findFirstLong(pkColumnKey, object.realmGet$seq());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy();
                    // The existing row's proxy is cached before update walks the links, so a later
                    // reference to the same source object resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // finally clears the context even if constructing the proxy throws, so the row
                    // does not stay in the thread-local state.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder, then the
     * proxy is created and cached, then list items are copied one by one. update is passed on so
     * that items with matching keys can update their rows.
     */
    public static com.lorsatix.alive.models.GamificationTeamProfile copy(Realm realm, GamificationTeamProfileColumnInfo columnInfo, com.lorsatix.alive.models.GamificationTeamProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this import returns its earlier managed copy, so
        // it is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorsatix.alive.models.GamificationTeamProfile) cachedRealmObject;
        }

        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        // flags passed in by the caller are applied by the builder when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
        builder.addString(columnInfo.iconColumn, newObject.realmGet$icon());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.tmOneBankIdColumn, newObject.realmGet$tmOneBankId());
        builder.addBoolean(columnInfo.isMyTeamColumn, newObject.realmGet$isMyTeam());
        builder.addInteger(columnInfo.totalDaysCompletedColumn, newObject.realmGet$totalDaysCompleted());
        builder.addInteger(columnInfo.totalHeartsColumn, newObject.realmGet$totalHearts());
        builder.addInteger(columnInfo.totalHeartsUsedColumn, newObject.realmGet$totalHeartsUsed());
        builder.addInteger(columnInfo.totalDiamondsColumn, newObject.realmGet$totalDiamonds());
        builder.addInteger(columnInfo.totalSpecialChestColumn, newObject.realmGet$totalSpecialChest());
        builder.addInteger(columnInfo.totalFundBalanceColumn, newObject.realmGet$totalFundBalance());
        builder.addInteger(columnInfo.myContributionColumn, newObject.realmGet$myContribution());
        builder.addString(columnInfo.messageColumn, newObject.realmGet$message());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsUnmanagedList = newObject.realmGet$attendanceRewards();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and refilled in source order.
        if (attendanceRewardsUnmanagedList != null) {
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsManagedList = managedCopy.realmGet$attendanceRewards();
            attendanceRewardsManagedList.clear();
            for (int i = 0; i < attendanceRewardsUnmanagedList.size(); i++) {
                com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsUnmanagedItem = attendanceRewardsUnmanagedList.get(i);
                // Items seen earlier in this import reuse their managed copy. Others go through
                // the item class's own copyOrUpdate with the same cache and flags.
                com.lorsatix.alive.models.GamificationAttendanceRewards cacheattendanceRewards = (com.lorsatix.alive.models.GamificationAttendanceRewards) cache.get(attendanceRewardsUnmanagedItem);
                if (cacheattendanceRewards != null) {
                    attendanceRewardsManagedList.add(cacheattendanceRewards);
                } else {
                    attendanceRewardsManagedList.add(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationAttendanceRewards.class), attendanceRewardsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy made in this call, not the source object passed in.
        return managedCopy;
    }

    /**
     * Writes object as a new row without creating proxies and returns its row key; list items get
     * row keys too, recorded in cache. A managed object already in this realm returns its existing
     * key and nothing is written.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.lorsatix.alive.models.GamificationTeamProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long tableNativePtr = table.getNativePtr();
        GamificationTeamProfileColumnInfo columnInfo = (GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long colKey = columnInfo.seqColumn;
        // Boxing the int seq always gives a non-null Number, so the primary key lookup below
        // always runs.
        Number value = object.realmGet$seq();
        long objKey = -1L;
        if (value != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$seq());
        }
        // No matching row creates one keyed by seq. A matching row is handed to
        // throwDuplicatePrimaryKeyException instead of being written over.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$seq());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the list is written, so later lookups in this same insert find
        // this row instead of inserting it again.
        cache.put(object, objKey);

        // A null string is skipped, not written, which leaves that column as the new row was
        // created.
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, objKey, realmGet$icon, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        }
        String realmGet$tmOneBankId = object.realmGet$tmOneBankId();
        if (realmGet$tmOneBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, realmGet$tmOneBankId, false);
        }
        // Required columns are written every time. The final false argument writes them as
        // ordinary values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTeamColumn, objKey, object.realmGet$isMyTeam(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysCompletedColumn, objKey, object.realmGet$totalDaysCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsColumn, objKey, object.realmGet$totalHearts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsUsedColumn, objKey, object.realmGet$totalHeartsUsed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDiamondsColumn, objKey, object.realmGet$totalDiamonds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSpecialChestColumn, objKey, object.realmGet$totalSpecialChest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumn, objKey, object.realmGet$totalFundBalance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myContributionColumn, objKey, object.realmGet$myContribution(), false);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
        }

        // A null list leaves the new row's links untouched. Items already in cache are linked by
        // their key; others are inserted first through the item class's insert, which records them
        // in the same cache.
        RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsList = object.realmGet$attendanceRewards();
        if (attendanceRewardsList != null) {
            OsList attendanceRewardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendanceRewardsColumn);
            for (com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem : attendanceRewardsList) {
                Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                if (cacheItemIndexattendanceRewards == null) {
                    cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insert(realm, attendanceRewardsItem, cache);
                }
                attendanceRewardsOsList.addRow(cacheItemIndexattendanceRewards);
            }
        }

        return objKey;
    }

    /**
     * Runs the single-object insert steps for each object from the iterator, fetching the table,
     * native pointer and column info once for the whole batch. Nothing is returned; each row key
     * ends up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long tableNativePtr = table.getNativePtr();
        GamificationTeamProfileColumnInfo columnInfo = (GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long colKey = columnInfo.seqColumn;
        com.lorsatix.alive.models.GamificationTeamProfile object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.GamificationTeamProfile) objects.next();
            // Skips objects repeated in the iterator or already reached through links earlier in
            // the batch.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm only has its existing row key recorded and is not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Number value = object.realmGet$seq();
            long objKey = -1L;
            if (value != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$seq());
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$seq());
            } else {
                // A seq already present in the table reaches the duplicate key call, exactly as in
                // the single insert.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Cached before the link list is written, matching the single-object order.
            cache.put(object, objKey);
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, objKey, realmGet$icon, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
            }
            String realmGet$tmOneBankId = object.realmGet$tmOneBankId();
            if (realmGet$tmOneBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, realmGet$tmOneBankId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTeamColumn, objKey, object.realmGet$isMyTeam(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysCompletedColumn, objKey, object.realmGet$totalDaysCompleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsColumn, objKey, object.realmGet$totalHearts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsUsedColumn, objKey, object.realmGet$totalHeartsUsed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDiamondsColumn, objKey, object.realmGet$totalDiamonds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSpecialChestColumn, objKey, object.realmGet$totalSpecialChest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumn, objKey, object.realmGet$totalFundBalance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myContributionColumn, objKey, object.realmGet$myContribution(), false);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
            }

            // Items are linked in iteration order; each item missing from cache is inserted first.
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsList = object.realmGet$attendanceRewards();
            if (attendanceRewardsList != null) {
                OsList attendanceRewardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendanceRewardsColumn);
                for (com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem : attendanceRewardsList) {
                    Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                    if (cacheItemIndexattendanceRewards == null) {
                        cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insert(realm, attendanceRewardsItem, cache);
                    }
                    attendanceRewardsOsList.addRow(cacheItemIndexattendanceRewards);
                }
            }

        }
    }

    /**
     * Like insert, but a row that already has the same seq is overwritten instead of rejected, and
     * null strings are written as null so they clear old values. Returns the row key that was
     * found or created.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, com.lorsatix.alive.models.GamificationTeamProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long tableNativePtr = table.getNativePtr();
        GamificationTeamProfileColumnInfo columnInfo = (GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long colKey = columnInfo.seqColumn;
        long objKey = -1L;
        // Integer.valueOf never returns null, so this test always passes and the lookup always
        // runs.
        if (Integer.valueOf(object.realmGet$seq()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$seq());
        }
        // Only a missing key creates a row. An existing key is reused and all its columns are
        // overwritten below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$seq());
        }
        // Cached before the list is written, so items met later in the same pass resolve to this
        // row's key.
        cache.put(object, objKey);
        // Unlike insert, nulls are written explicitly, because an existing row may still hold an
        // old value.
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColumn, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        String realmGet$tmOneBankId = object.realmGet$tmOneBankId();
        if (realmGet$tmOneBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, realmGet$tmOneBankId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, false);
        }
        // Required columns are overwritten whether the row is new or existing.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTeamColumn, objKey, object.realmGet$isMyTeam(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysCompletedColumn, objKey, object.realmGet$totalDaysCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsColumn, objKey, object.realmGet$totalHearts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsUsedColumn, objKey, object.realmGet$totalHeartsUsed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDiamondsColumn, objKey, object.realmGet$totalDiamonds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSpecialChestColumn, objKey, object.realmGet$totalSpecialChest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumn, objKey, object.realmGet$totalFundBalance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myContributionColumn, objKey, object.realmGet$myContribution(), false);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, objKey, false);
        }

        // The list is opened every time, because an existing row may hold old links that need
        // replacing even when the source list is null.
        OsList attendanceRewardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendanceRewardsColumn);
        RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsList = object.realmGet$attendanceRewards();
        // A null source list falls into the else branch, which only empties the stored list.
        if (attendanceRewardsList != null  && attendanceRewardsList.size() == attendanceRewardsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = attendanceRewardsList.size();
            for (int i = 0; i < objects; i++) {
                com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem = attendanceRewardsList.get(i);
                Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                if (cacheItemIndexattendanceRewards == null) {
                    // Items not yet cached go through the item class's insertOrUpdate, so an item
                    // with an existing key overwrites that row.
                    cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, attendanceRewardsItem, cache);
                }
                attendanceRewardsOsList.setRow(i, cacheItemIndexattendanceRewards);
            }
        } else {
            // For example, a stored list of 4 and a source list of 2 is cleared and the 2 item
            // keys are then appended.
            attendanceRewardsOsList.removeAll();
            if (attendanceRewardsList != null) {
                for (com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem : attendanceRewardsList) {
                    Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                    if (cacheItemIndexattendanceRewards == null) {
                        cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, attendanceRewardsItem, cache);
                    }
                    attendanceRewardsOsList.addRow(cacheItemIndexattendanceRewards);
                }
            }
        }

        return objKey;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each object from the iterator, with the
     * table, pointer and column info fetched once. Objects already cached, and managed objects of
     * this realm, only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long tableNativePtr = table.getNativePtr();
        GamificationTeamProfileColumnInfo columnInfo = (GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class);
        long colKey = columnInfo.seqColumn;
        com.lorsatix.alive.models.GamificationTeamProfile object = null;
        while (objects.hasNext()) {
            object = (com.lorsatix.alive.models.GamificationTeamProfile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = -1L;
            // Boxing an int never yields null, so every object gets a key lookup.
            if (Integer.valueOf(object.realmGet$seq()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$seq());
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$seq());
            }
            // Each object's key is cached as soon as its row exists, before its columns and links
            // are written.
            cache.put(object, objKey);
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColumn, objKey, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconColumn, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
            }
            String realmGet$tmOneBankId = object.realmGet$tmOneBankId();
            if (realmGet$tmOneBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, realmGet$tmOneBankId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tmOneBankIdColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTeamColumn, objKey, object.realmGet$isMyTeam(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysCompletedColumn, objKey, object.realmGet$totalDaysCompleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsColumn, objKey, object.realmGet$totalHearts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHeartsUsedColumn, objKey, object.realmGet$totalHeartsUsed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDiamondsColumn, objKey, object.realmGet$totalDiamonds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSpecialChestColumn, objKey, object.realmGet$totalSpecialChest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFundBalanceColumn, objKey, object.realmGet$totalFundBalance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myContributionColumn, objKey, object.realmGet$myContribution(), false);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, objKey, false);
            }

            // Opened for both new and existing rows, so old links of an updated row are replaced.
            OsList attendanceRewardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attendanceRewardsColumn);
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsList = object.realmGet$attendanceRewards();
            if (attendanceRewardsList != null && attendanceRewardsList.size() == attendanceRewardsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = attendanceRewardsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem = attendanceRewardsList.get(i);
                    Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                    if (cacheItemIndexattendanceRewards == null) {
                        cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, attendanceRewardsItem, cache);
                    }
                    attendanceRewardsOsList.setRow(i, cacheItemIndexattendanceRewards);
                }
            } else {
                // Null source lists end here with an empty stored list; non-null ones are appended
                // in order.
                attendanceRewardsOsList.removeAll();
                if (attendanceRewardsList != null) {
                    for (com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem : attendanceRewardsList) {
                        Long cacheItemIndexattendanceRewards = cache.get(attendanceRewardsItem);
                        if (cacheItemIndexattendanceRewards == null) {
                            cacheItemIndexattendanceRewards = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.insertOrUpdate(realm, attendanceRewardsItem, cache);
                        }
                        attendanceRewardsOsList.addRow(cacheItemIndexattendanceRewards);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels, with the root at
     * currentDepth. cache maps each managed object to its copy and to the shallowest depth at
     * which it was reached.
     */
    public static com.lorsatix.alive.models.GamificationTeamProfile createDetachedCopy(com.lorsatix.alive.models.GamificationTeamProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorsatix.alive.models.GamificationTeamProfile unmanagedObject;
        // First visit: a new unmanaged model is created and cached at this depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.lorsatix.alive.models.GamificationTeamProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorsatix.alive.models.GamificationTeamProfile) cachedObject.object;
            }
            unmanagedObject = (com.lorsatix.alive.models.GamificationTeamProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com.lorsatix.alive.models.GamificationTeamProfile unmanagedCopy = unmanagedObject;
        com.lorsatix.alive.models.GamificationTeamProfile realmSource = realmObject;
        // Scalars are copied on every visit through the plain model's setters. seq is set directly
        // here because the copy is not a proxy.
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$tmOneBankId(realmSource.realmGet$tmOneBankId());
        unmanagedCopy.realmSet$isMyTeam(realmSource.realmGet$isMyTeam());
        unmanagedCopy.realmSet$totalDaysCompleted(realmSource.realmGet$totalDaysCompleted());
        unmanagedCopy.realmSet$totalHearts(realmSource.realmGet$totalHearts());
        unmanagedCopy.realmSet$totalHeartsUsed(realmSource.realmGet$totalHeartsUsed());
        unmanagedCopy.realmSet$totalDiamonds(realmSource.realmGet$totalDiamonds());
        unmanagedCopy.realmSet$totalSpecialChest(realmSource.realmGet$totalSpecialChest());
        unmanagedCopy.realmSet$totalFundBalance(realmSource.realmGet$totalFundBalance());
        unmanagedCopy.realmSet$myContribution(realmSource.realmGet$myContribution());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of attendanceRewards
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attendanceRewards(null);
        } else {
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> managedattendanceRewardsList = realmSource.realmGet$attendanceRewards();
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> unmanagedattendanceRewardsList = new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>();
            // The empty list is attached before recursion, so the copy is already linked when its
            // items are built.
            unmanagedCopy.realmSet$attendanceRewards(unmanagedattendanceRewardsList);
            int nextDepth = currentDepth + 1;
            int size = managedattendanceRewardsList.size();
            for (int i = 0; i < size; i++) {
                // Items are one level deeper. Since nextDepth never exceeds maxDepth in this
                // branch, a non-null source item yields a copy, not null.
                com.lorsatix.alive.models.GamificationAttendanceRewards item = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createDetachedCopy(managedattendanceRewardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendanceRewardsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, and returns realmObject. List items are resolved through cache or copied with
     * update set to true. A null source list is stored as an empty list.
     */
    static com.lorsatix.alive.models.GamificationTeamProfile update(Realm realm, GamificationTeamProfileColumnInfo columnInfo, com.lorsatix.alive.models.GamificationTeamProfile realmObject, com.lorsatix.alive.models.GamificationTeamProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com.lorsatix.alive.models.GamificationTeamProfile realmObjectSource = newObject;
        Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // seq is added along with the other columns, so the builder holds the primary key of the
        // row being updated.
        builder.addInteger(columnInfo.seqColumn, realmObjectSource.realmGet$seq());
        builder.addString(columnInfo.iconColumn, realmObjectSource.realmGet$icon());
        builder.addString(columnInfo.titleColumn, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.tmOneBankIdColumn, realmObjectSource.realmGet$tmOneBankId());
        builder.addBoolean(columnInfo.isMyTeamColumn, realmObjectSource.realmGet$isMyTeam());
        builder.addInteger(columnInfo.totalDaysCompletedColumn, realmObjectSource.realmGet$totalDaysCompleted());
        builder.addInteger(columnInfo.totalHeartsColumn, realmObjectSource.realmGet$totalHearts());
        builder.addInteger(columnInfo.totalHeartsUsedColumn, realmObjectSource.realmGet$totalHeartsUsed());
        builder.addInteger(columnInfo.totalDiamondsColumn, realmObjectSource.realmGet$totalDiamonds());
        builder.addInteger(columnInfo.totalSpecialChestColumn, realmObjectSource.realmGet$totalSpecialChest());
        builder.addInteger(columnInfo.totalFundBalanceColumn, realmObjectSource.realmGet$totalFundBalance());
        builder.addInteger(columnInfo.myContributionColumn, realmObjectSource.realmGet$myContribution());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());

        RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsList = realmObjectSource.realmGet$attendanceRewards();
        if (attendanceRewardsList != null) {
            RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards> attendanceRewardsManagedCopy = new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>();
            for (int i = 0; i < attendanceRewardsList.size(); i++) {
                com.lorsatix.alive.models.GamificationAttendanceRewards attendanceRewardsItem = attendanceRewardsList.get(i);
                com.lorsatix.alive.models.GamificationAttendanceRewards cachedattendanceRewards = (com.lorsatix.alive.models.GamificationAttendanceRewards) cache.get(attendanceRewardsItem);
                if (cachedattendanceRewards != null) {
                    attendanceRewardsManagedCopy.add(cachedattendanceRewards);
                } else {
                    // Passing true makes item copies update their existing rows, whatever update
                    // flag the outer caller used.
                    attendanceRewardsManagedCopy.add(com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.GamificationAttendanceRewardsColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationAttendanceRewards.class), attendanceRewardsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attendanceRewardsColumn, attendanceRewardsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.attendanceRewardsColumn, new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>());
        }

        // Applies every value gathered in the builder to the existing object in one step,
        // replacing its previous list contents.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside proxy[...]. Strings print null explicitly, and the
     * list prints only its type and size, for example RealmList<GamificationAttendanceRewards>[3].
     * An invalid object prints Invalid object without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GamificationTeamProfile = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tmOneBankId:");
        stringBuilder.append(realmGet$tmOneBankId() != null ? realmGet$tmOneBankId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyTeam:");
        stringBuilder.append(realmGet$isMyTeam());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDaysCompleted:");
        stringBuilder.append(realmGet$totalDaysCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHearts:");
        stringBuilder.append(realmGet$totalHearts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHeartsUsed:");
        stringBuilder.append(realmGet$totalHeartsUsed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDiamonds:");
        stringBuilder.append(realmGet$totalDiamonds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSpecialChest:");
        stringBuilder.append(realmGet$totalSpecialChest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFundBalance:");
        stringBuilder.append(realmGet$totalFundBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myContribution:");
        stringBuilder.append(realmGet$myContribution());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendanceRewards:");
        stringBuilder.append("RealmList<GamificationAttendanceRewards>[").append(realmGet$attendanceRewards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that other proxies and this file's static helpers use to reach the
     * realm and the row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key using the usual 17 and 31 scheme, so two proxies
     * on the same row give the same hash. The realm version is not included.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit key into an int. For example, key 5 gives 5
        // ^ 0, which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key of the same table, in realms
     * with the same path, the same frozen state and the same version.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check means a plain unmanaged GamificationTeamProfile is never equal to
        // a proxy, even with the same seq.
        if (getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_GamificationTeamProfileRealmProxy aGamificationTeamProfile = (com_lorsatix_alive_models_GamificationTeamProfileRealmProxy)o;

        BaseRealm otherRealm = aGamificationTeamProfile.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a frozen snapshot differ from a live proxy, or from a snapshot
        // of the same row at another version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGamificationTeamProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGamificationTeamProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Creates the object, or updates it when update is true and a row already has the seq in json,
     * then sets only the fields json contains. Absent keys keep the existing or default value. An
     * explicit null clears a string field and throws IllegalArgumentException for a required one.
     */
    @SuppressWarnings("cast")
    public static com.lorsatix.alive.models.GamificationTeamProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        JSONArray jsonArray;
        // Fields listed here are skipped by setters during creation. attendanceRewards is added
        // when json supplies it, so no default list is written only to be replaced below.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.lorsatix.alive.models.GamificationTeamProfile obj = null;
        if (update) {
            Table table = realm.getTable(com.lorsatix.alive.models.GamificationTeamProfile.class);
            long pkColumnKey = ((GamificationTeamProfileColumnInfo) realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class)).seqColumn;
            long objKey = -1L;
            // A null or missing seq skips the lookup, leaving objKey at -1 so the code falls
            // through to creation.
            if (!json.isNull("seq")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("seq"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.lorsatix.alive.models.GamificationTeamProfile.class), false, Collections.<String>emptyList());
                    // Bound to the existing row with defaults refused, so the fields that json
                    // does not mention keep their stored values.
                    obj = new io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the seq.
        if (obj == null) {
            if (json.has("attendanceRewards")) {
                excludeFields.add("attendanceRewards");
            }
            if (json.has("seq")) {
                // A JSON null seq is passed to createObjectInternal as a null primary key.
                if (json.isNull("seq")) {
                    obj = (io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy) realm.createObjectInternal(com.lorsatix.alive.models.GamificationTeamProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_GamificationTeamProfileRealmProxy) realm.createObjectInternal(com.lorsatix.alive.models.GamificationTeamProfile.class, json.getInt("seq"), true, excludeFields);
                }
            } else {
                // A JSON object without seq cannot be created, so the call fails before touching
                // any other field.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
        }
        // Fields are applied in a fixed order after the object exists. A throw on a required null
        // stops the rest, leaving earlier fields already set.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                obj.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("tmOneBankId")) {
            if (json.isNull("tmOneBankId")) {
                obj.realmSet$tmOneBankId(null);
            } else {
                obj.realmSet$tmOneBankId((String) json.getString("tmOneBankId"));
            }
        }
        // Required boolean: JSON null is rejected; otherwise the value is read as a boolean.
        if (json.has("isMyTeam")) {
            if (json.isNull("isMyTeam")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMyTeam' to null.");
            } else {
                obj.realmSet$isMyTeam((boolean) json.getBoolean("isMyTeam"));
            }
        }
        if (json.has("totalDaysCompleted")) {
            if (json.isNull("totalDaysCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDaysCompleted' to null.");
            } else {
                // getInt converts the JSON value to an int before storing.
                obj.realmSet$totalDaysCompleted((int) json.getInt("totalDaysCompleted"));
            }
        }
        if (json.has("totalHearts")) {
            if (json.isNull("totalHearts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHearts' to null.");
            } else {
                obj.realmSet$totalHearts((int) json.getInt("totalHearts"));
            }
        }
        if (json.has("totalHeartsUsed")) {
            if (json.isNull("totalHeartsUsed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalHeartsUsed' to null.");
            } else {
                obj.realmSet$totalHeartsUsed((int) json.getInt("totalHeartsUsed"));
            }
        }
        if (json.has("totalDiamonds")) {
            if (json.isNull("totalDiamonds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiamonds' to null.");
            } else {
                obj.realmSet$totalDiamonds((int) json.getInt("totalDiamonds"));
            }
        }
        if (json.has("totalSpecialChest")) {
            if (json.isNull("totalSpecialChest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSpecialChest' to null.");
            } else {
                obj.realmSet$totalSpecialChest((int) json.getInt("totalSpecialChest"));
            }
        }
        if (json.has("totalFundBalance")) {
            if (json.isNull("totalFundBalance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFundBalance' to null.");
            } else {
                obj.realmSet$totalFundBalance((int) json.getInt("totalFundBalance"));
            }
        }
        if (json.has("myContribution")) {
            if (json.isNull("myContribution")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myContribution' to null.");
            } else {
                obj.realmSet$myContribution((int) json.getInt("myContribution"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("attendanceRewards")) {
            if (json.isNull("attendanceRewards")) {
                // Null goes through realmSet$attendanceRewards, which stores an empty list.
                obj.realmSet$attendanceRewards(null);
            } else {
                // The managed list is emptied first, so the array replaces the stored items
                // instead of extending them. Each element is built with the same update flag.
                obj.realmGet$attendanceRewards().clear();
                jsonArray = json.getJSONArray("attendanceRewards");
                for (int i = 0; i < jsonArray.length(); i++) {
                    com.lorsatix.alive.models.GamificationAttendanceRewards item = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update);
                    obj.realmGet$attendanceRewards().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged GamificationTeamProfile, then passes
     * it to copyToRealmOrUpdate, so a row with the same seq is overwritten. Unknown names are
     * skipped. A null for seq or for a required field throws once that token has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.lorsatix.alive.models.GamificationTeamProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged, so this object reaches the database only through the final
        // copyToRealmOrUpdate call.
        com.lorsatix.alive.models.GamificationTeamProfile obj = new com.lorsatix.alive.models.GamificationTeamProfile();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                // Unlike the JSONObject path, a null seq is rejected here instead of being used as
                // a null key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    obj.realmSet$seq((int) reader.nextInt());
                }
                // Set only after a non-null seq has been read, since a null throws before reaching
                // this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    obj.realmSet$icon((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("tmOneBankId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tmOneBankId(null);
                } else {
                    obj.realmSet$tmOneBankId((String) reader.nextString());
                }
            } else if (name.equals("isMyTeam")) {
                // Each required field consumes its null token with skipValue before throwing, and
                // the reader stays inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMyTeam' to null.");
                } else {
                    obj.realmSet$isMyTeam((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalDaysCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDaysCompleted' to null.");
                } else {
                    obj.realmSet$totalDaysCompleted((int) reader.nextInt());
                }
            } else if (name.equals("totalHearts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHearts' to null.");
                } else {
                    obj.realmSet$totalHearts((int) reader.nextInt());
                }
            } else if (name.equals("totalHeartsUsed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalHeartsUsed' to null.");
                } else {
                    obj.realmSet$totalHeartsUsed((int) reader.nextInt());
                }
            } else if (name.equals("totalDiamonds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiamonds' to null.");
                } else {
                    obj.realmSet$totalDiamonds((int) reader.nextInt());
                }
            } else if (name.equals("totalSpecialChest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSpecialChest' to null.");
                } else {
                    obj.realmSet$totalSpecialChest((int) reader.nextInt());
                }
            } else if (name.equals("totalFundBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFundBalance' to null.");
                } else {
                    obj.realmSet$totalFundBalance((int) reader.nextInt());
                }
            } else if (name.equals("myContribution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myContribution' to null.");
                } else {
                    obj.realmSet$myContribution((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$message(null);
                } else {
                    obj.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("attendanceRewards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attendanceRewards(null);
                } else {
                    // A fresh list replaces any earlier one, so if attendanceRewards appears twice
                    // only the last array is kept.
                    obj.realmSet$attendanceRewards(new RealmList<com.lorsatix.alive.models.GamificationAttendanceRewards>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the item class's stream parser, which
                        // advances the same reader.
                        com.lorsatix.alive.models.GamificationAttendanceRewards item = com_lorsatix_alive_models_GamificationAttendanceRewardsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$attendanceRewards().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips an unknown key together with its whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been consumed, so a missing seq is reported only at
        // the end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // The unmanaged object, with any parsed list, is written in one call; a row with an
        // existing seq is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }
}
