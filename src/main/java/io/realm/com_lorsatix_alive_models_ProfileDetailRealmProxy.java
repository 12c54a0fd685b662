/*
 * Backs the ProfileDetail model with a Realm table row: the proxy subclass reads and writes each
 * field straight to that row, using the column keys held in ProfileDetailColumnInfo and the Realm,
 * row and construction flags held in proxyState. A proxy gets that state from the thread-local
 * BaseRealm.objectContext, so callers set the context, construct the proxy and then clear the
 * context, in that order. Static entry points bring data in: from a JSONObject, from a JsonReader
 * stream, from unmanaged objects (copyOrUpdate, which hands off to copy or update), and through
 * the native bulk paths insert and insertOrUpdate. createDetachedCopy goes the other way and
 * builds unmanaged copies up to a depth limit. The three lists link to EndorsementContainer,
 * ProfileBadge and Compliment rows, and each step recurses into those classes' proxies through a
 * shared identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Compliment;
import com.lorsatix.alive.models.EndorsementContainer;
import com.lorsatix.alive.models.ProfileBadge;
import com.lorsatix.alive.models.ProfileDetail;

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
 * Managed form of ProfileDetail: every accessor is overridden to go through proxyState instead of
 * the superclass fields, so reads and writes hit the stored row directly.
 */
public class com_lorsatix_alive_models_ProfileDetailRealmProxy extends ProfileDetail
    implements RealmObjectProxy {

  /**
   * Maps each persisted ProfileDetail property to its column key in the open schema; the proxy
   * methods below index the row only through these keys, never through names.
   */
  static final class ProfileDetailColumnInfo extends ColumnInfo {
    long idColumn;
    long pollingColumn;
    long staffInfoDescriptionColumn;
    long staffInfoGroupColumn;
    long staffInfoSplitColumn;
    long staffInfoTeamColumn;
    long totalBadgesColumn;
    long totalEndorsementColumn;
    long totalComplimentColumn;
    long totalPostColumn;
    long endorsementsColumn;
    long profileBadgesColumn;
    long complimentsColumn;

    /**
     * Looks up each of the 13 columns by name in the "ProfileDetail" object schema and keeps the
     * resolved key; the names must match those used in createExpectedObjectSchemaInfo.
     */
    ProfileDetailColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here matches the 13 addColumnDetails calls below and the 13 properties
      // declared in the schema builder; a new field has to raise all three together.
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileDetail");
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.pollingColumn = addColumnDetails("polling", "polling", objectSchemaInfo);
      this.staffInfoDescriptionColumn = addColumnDetails("staffInfoDescription", "staffInfoDescription", objectSchemaInfo);
      this.staffInfoGroupColumn = addColumnDetails("staffInfoGroup", "staffInfoGroup", objectSchemaInfo);
      this.staffInfoSplitColumn = addColumnDetails("staffInfoSplit", "staffInfoSplit", objectSchemaInfo);
      this.staffInfoTeamColumn = addColumnDetails("staffInfoTeam", "staffInfoTeam", objectSchemaInfo);
      this.totalBadgesColumn = addColumnDetails("totalBadges", "totalBadges", objectSchemaInfo);
      this.totalEndorsementColumn = addColumnDetails("totalEndorsement", "totalEndorsement", objectSchemaInfo);
      this.totalComplimentColumn = addColumnDetails("totalCompliment", "totalCompliment", objectSchemaInfo);
      this.totalPostColumn = addColumnDetails("totalPost", "totalPost", objectSchemaInfo);
      this.endorsementsColumn = addColumnDetails("endorsements", "endorsements", objectSchemaInfo);
      this.profileBadgesColumn = addColumnDetails("profileBadges", "profileBadges", objectSchemaInfo);
      this.complimentsColumn = addColumnDetails("compliments", "compliments", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst field by field; a column added to this class has to
     * be copied here as well, or dst would keep an old key for it.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProfileDetailColumnInfo src = (ProfileDetailColumnInfo) rawSrc;
      final ProfileDetailColumnInfo dst = (ProfileDetailColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.pollingColumn = src.pollingColumn;
      dst.staffInfoDescriptionColumn = src.staffInfoDescriptionColumn;
      dst.staffInfoGroupColumn = src.staffInfoGroupColumn;
      dst.staffInfoSplitColumn = src.staffInfoSplitColumn;
      dst.staffInfoTeamColumn = src.staffInfoTeamColumn;
      dst.totalBadgesColumn = src.totalBadgesColumn;
      dst.totalEndorsementColumn = src.totalEndorsementColumn;
      dst.totalComplimentColumn = src.totalComplimentColumn;
      dst.totalPostColumn = src.totalPostColumn;
      dst.endorsementsColumn = src.endorsementsColumn;
      dst.profileBadgesColumn = src.profileBadgesColumn;
      dst.complimentsColumn = src.complimentsColumn;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys used by every getter and setter; set in realm$injectObjectContext from the object
   * context.
   */
  private ProfileDetailColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing row, whether construction-time default values are accepted
   * and which list fields to skip; it is null until realm$injectObjectContext runs.
   */
  private ProxyState<ProfileDetail> proxyState;
  /**
   * Lazily created wrappers around the stored link lists, built on the first get and then reused
   * for the life of the proxy.
   */
  private RealmList<EndorsementContainer> endorsementsRealmList;
  private RealmList<ProfileBadge> profileBadgesRealmList;
  private RealmList<Compliment> complimentsRealmList;

  /**
   * Package-private because proxies are only made inside this package, after the object context
   * has been filled in. proxyState must already be non-null here, so realm$injectObjectContext has
   * to run while the ProfileDetail superclass is being constructed; marking construction finished
   * moves the setters from the default-value branch to normal writes.
   */
  com_lorsatix_alive_models_ProfileDetailRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and exclude list out of the
   * thread-local context that the caller set just before constructing the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the state already injected, so the proxy stays bound to its first row
    // even if the context has changed since.
    if (this.proxyState != null) {
      return;
    }

    // The context is only meaningful between the caller's objectContext.set and
    // objectContext.clear; reading it at any other time gets whatever another creation on this
    // thread left there.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ProfileDetailColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ProfileDetail>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter first checks that the Realm is still usable on this thread, then reads the current
   * value from the row, so results track the stored data rather than a cached field.
   */
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  @Override
  public int realmGet$polling() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, and narrowing to int keeps only the low 32 bits; values come in
    // through int setters, so they fit unless the row was written some other way.
    return (int) proxyState.getRow$realm().getLong(columnInfo.pollingColumn);
  }

  @Override
  public String realmGet$staffInfoDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.staffInfoDescriptionColumn);
  }

  @Override
  public String realmGet$staffInfoGroup() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.staffInfoGroupColumn);
  }

  @Override
  public String realmGet$staffInfoSplit() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.staffInfoSplitColumn);
  }

  @Override
  public String realmGet$staffInfoTeam() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.staffInfoTeamColumn);
  }

  @Override
  public String realmGet$totalBadges() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.totalBadgesColumn);
  }

  @Override
  public String realmGet$totalEndorsement() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.totalEndorsementColumn);
  }

  @Override
  public String realmGet$totalCompliment() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.totalComplimentColumn);
  }

  @Override
  public String realmGet$totalPost() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.totalPostColumn);
  }

  /**
   * The three list getters never return null for a managed object: the first call wraps the row's
   * link list in a RealmList bound to this Realm and later calls return that same instance.
   */
  @Override
  public RealmList<EndorsementContainer> realmGet$endorsements() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (endorsementsRealmList != null) {
      return endorsementsRealmList;
    } else {
      // The OsList is a live view of the link column, so changes made through the returned
      // RealmList are written to the row's links.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.endorsementsColumn);
      endorsementsRealmList = new RealmList<EndorsementContainer>(EndorsementContainer.class, osList, proxyState.getRealm$realm());
      return endorsementsRealmList;
    }
  }

  @Override
  public RealmList<ProfileBadge> realmGet$profileBadges() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (profileBadgesRealmList != null) {
      return profileBadgesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileBadgesColumn);
      profileBadgesRealmList = new RealmList<ProfileBadge>(ProfileBadge.class, osList, proxyState.getRealm$realm());
      return profileBadgesRealmList;
    }
  }

  @Override
  public RealmList<Compliment> realmGet$compliments() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (complimentsRealmList != null) {
      return complimentsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.complimentsColumn);
      complimentsRealmList = new RealmList<Compliment>(Compliment.class, osList, proxyState.getRealm$realm());
      return complimentsRealmList;
    }
  }

  /**
   * Changing the primary key of a stored object is never allowed, so the only accepted call is the
   * default-value assignment made during construction, which is dropped.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    // The validity check runs first, so a closed Realm or a wrong thread reports that problem
    // instead of this exception.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * While the proxy is under construction this receives the superclass's field defaults: they are
   * dropped when proxyState says defaults are not accepted, otherwise written with the trailing
   * true flag marking a default write. After construction it is an ordinary checked write.
   */
  @Override
  public void realmSet$polling(int value) {
    if (proxyState.isUnderConstruction()) {
      // Proxies made by newProxyInstance and for existing rows pass false here, so field
      // initialisers in ProfileDetail cannot overwrite stored values.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the table with the row's object key because the Row is still being set up;
      // the final true flags the value as a default.
      row.getTable().setLong(columnInfo.pollingColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.pollingColumn, value);
  }

  /**
   * Same construction rules as realmSet$polling; a null value stores null, because this column is
   * declared optional in the schema.
   */
  @Override
  public void realmSet$staffInfoDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null is written with setNull rather than setString, on both branches.
      if (value == null) {
        row.getTable().setNull(columnInfo.staffInfoDescriptionColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffInfoDescriptionColumn, row.getObjectKey(), value, true);
      return;
    }

    // After construction, writes go straight to the row once the Realm has passed its validity
    // check.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffInfoDescriptionColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.staffInfoDescriptionColumn, value);
  }

  /**
   * Follows the same construction and null rules as realmSet$staffInfoDescription, for the
   * staffInfoGroup column.
   */
  @Override
  public void realmSet$staffInfoGroup(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffInfoGroupColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffInfoGroupColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffInfoGroupColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.staffInfoGroupColumn, value);
  }

  /**
   * Follows the same construction and null rules as realmSet$staffInfoDescription, for the
   * staffInfoSplit column.
   */
  @Override
  public void realmSet$staffInfoSplit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffInfoSplitColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffInfoSplitColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffInfoSplitColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.staffInfoSplitColumn, value);
  }

  /**
   * Follows the same construction and null rules as realmSet$staffInfoDescription, for the
   * staffInfoTeam column.
   */
  @Override
  public void realmSet$staffInfoTeam(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffInfoTeamColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffInfoTeamColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffInfoTeamColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.staffInfoTeamColumn, value);
  }

  /**
   * Stores the value as text; the column is a nullable STRING, so null clears it and no numeric
   * check is made.
   */
  @Override
  public void realmSet$totalBadges(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalBadgesColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.totalBadgesColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalBadgesColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.totalBadgesColumn, value);
  }

  /**
   * Same text handling as realmSet$totalBadges, for the totalEndorsement column.
   */
  @Override
  public void realmSet$totalEndorsement(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalEndorsementColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.totalEndorsementColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalEndorsementColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.totalEndorsementColumn, value);
  }

  /**
   * Same text handling as realmSet$totalBadges, for the totalCompliment column.
   */
  @Override
  public void realmSet$totalCompliment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalComplimentColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.totalComplimentColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalComplimentColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.totalComplimentColumn, value);
  }

  /**
   * Same text handling as realmSet$totalBadges, for the totalPost column.
   */
  @Override
  public void realmSet$totalPost(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalPostColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.totalPostColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalPostColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.totalPostColumn, value);
  }

  /**
   * Replaces the stored endorsements links with the rows of value, in order. When the incoming
   * list is the same length as the stored one, the entries are overwritten in place; otherwise the
   * stored list is emptied and refilled. For example, 3 stored and 3 given gives three setRow
   * calls, while 3 stored and 2 given gives removeAll and then two addRow calls. A null value
   * leaves the list empty.
   */
  @Override
  public void realmSet$endorsements(RealmList<EndorsementContainer> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in the exclude list are skipped during construction;
      // createOrUpdateUsingJsonObject adds the list keys found in its JSON so that it can fill
      // them itself afterwards.
      if (proxyState.getExcludeFields$realm().contains("endorsements")) {
        return;
      }
      // A default list given during construction may hold unmanaged items, so it is rebuilt: null
      // and already managed items are kept as they are, and each unmanaged one is copied into the
      // Realm first, letting the loop below read a row key for every entry.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<EndorsementContainer> original = value;
        value = new RealmList<EndorsementContainer>();
        for (EndorsementContainer item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.endorsementsColumn);
    // Needs both sides to hold the same number of entries; setRow then overwrites index i without
    // changing the list length.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        EndorsementContainer linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // On a length mismatch or a null value the stored links are cleared first, so a null value
      // ends with an empty list rather than leaving old links in place.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        EndorsementContainer linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same replace logic as realmSet$endorsements, for the profileBadges links: in-place overwrite
   * when the lengths match, otherwise clear and append, and null leaves the list empty.
   */
  @Override
  public void realmSet$profileBadges(RealmList<ProfileBadge> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("profileBadges")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProfileBadge> original = value;
        value = new RealmList<ProfileBadge>();
        for (ProfileBadge item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.profileBadgesColumn);
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProfileBadge linkedObject = value.get(i);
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
        ProfileBadge linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same replace logic as realmSet$endorsements, for the compliments links: in-place overwrite
   * when the lengths match, otherwise clear and append, and null leaves the list empty.
   */
  @Override
  public void realmSet$compliments(RealmList<Compliment> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("compliments")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Compliment> original = value;
        value = new RealmList<Compliment>();
        for (Compliment item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.complimentsColumn);
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Compliment linkedObject = value.get(i);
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
        Compliment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Declares the schema this proxy expects for "ProfileDetail": 10 scalar properties followed by 3
   * link lists, with 13 persisted and 0 computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileDetail", false, 13, 0);
    // id is the primary key and not marked required, which is why lookups elsewhere search with
    // findFirstNull when the key is null.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    // polling is the only property marked required, so the JSON paths throw on a null polling
    // instead of storing it.
    builder.addPersistedProperty("", "polling", RealmFieldType.INTEGER, false, false, true);
    // The remaining STRING properties are optional, so their setters and the insert paths accept
    // null.
    builder.addPersistedProperty("", "staffInfoDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffInfoGroup", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffInfoSplit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "staffInfoTeam", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalBadges", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalEndorsement", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalCompliment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalPost", RealmFieldType.STRING, false, false, false);
    // Each list stores links to rows of the named class, and the names must match the tables of
    // the related proxies.
    builder.addPersistedLinkProperty("", "endorsements", RealmFieldType.LIST, "EndorsementContainer");
    builder.addPersistedLinkProperty("", "profileBadges", RealmFieldType.LIST, "ProfileBadge");
    builder.addPersistedLinkProperty("", "compliments", RealmFieldType.LIST, "Compliment");
    return builder.build();
  }

  /**
   * Returns the schema built once at class load, so every caller gets the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh set of column keys for the given schema; the keys depend on that schema, so
   * they are resolved again each time.
   */
  public static ProfileDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProfileDetailColumnInfo(schemaInfo);
  }

  /**
   * Returns the same class name that the column info and schema builder use.
   */
  public static String getSimpleClassName() {
    return "ProfileDetail";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ProfileDetail";
  }

  /**
   * Builds or updates a managed ProfileDetail from a JSONObject and returns it. With update true,
   * an existing row whose id matches the JSON id is wrapped and changed in place; otherwise a new
   * object is created with that id. Only keys present in the JSON are written, so absent fields
   * keep their stored or default values. List items are made by the related proxies with the same
   * update flag.
   */
  public static ProfileDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the list fields that the JSON supplies, so that construction leaves them alone and
    // they are filled from the JSON below.
    final List<String> excludeFields = new ArrayList<String>(3);
    ProfileDetail obj = null;
    if (update) {
      Table table = realm.getTable(ProfileDetail.class);
      ProfileDetailColumnInfo columnInfo = (ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(ProfileDetail.class);
      long pkColumnIndex = columnInfo.idColumn;
      long rowIndex = Table.NO_MATCH;
      // isNull is also true when the key is missing, so with update true a JSON without an id
      // looks for the row whose primary key is null.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The existing row is attached through the object context with default values refused
          // and nothing excluded, so building the proxy cannot overwrite stored fields; the
          // finally block clears the context even if construction fails.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProfileDetail.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched: a new object is created, and the primary key
    // is required in the JSON.
    if (obj == null) {
      // Listing these keys tells construction not to assign default lists that the JSON would
      // replace anyway.
      if (json.has("endorsements")) {
        excludeFields.add("endorsements");
      }
      if (json.has("profileBadges")) {
        excludeFields.add("profileBadges");
      }
      if (json.has("compliments")) {
        excludeFields.add("compliments");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A JSON null id creates the object with a null primary key, which the schema allows
          // because id is not required.
          obj = (io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy) realm.createObjectInternal(ProfileDetail.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy) realm.createObjectInternal(ProfileDetail.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // With no id key the object cannot be placed, so nothing is created and the call fails.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // polling is required, so a JSON null is rejected rather than stored as a default.
    if (json.has("polling")) {
      if (json.isNull("polling")) {
        // The object may already have been created when this throws, so callers that need all or
        // nothing must run this inside a transaction they can cancel.
        throw new IllegalArgumentException("Trying to set non-nullable field 'polling' to null.");
      } else {
        obj.realmSet$polling(json.getInt("polling"));
      }
    }
    // Each optional string takes a JSON null as null and any other value through getString; keys
    // that are absent leave the field untouched.
    if (json.has("staffInfoDescription")) {
      if (json.isNull("staffInfoDescription")) {
        obj.realmSet$staffInfoDescription(null);
      } else {
        obj.realmSet$staffInfoDescription(json.getString("staffInfoDescription"));
      }
    }
    if (json.has("staffInfoGroup")) {
      if (json.isNull("staffInfoGroup")) {
        obj.realmSet$staffInfoGroup(null);
      } else {
        obj.realmSet$staffInfoGroup(json.getString("staffInfoGroup"));
      }
    }
    if (json.has("staffInfoSplit")) {
      if (json.isNull("staffInfoSplit")) {
        obj.realmSet$staffInfoSplit(null);
      } else {
        obj.realmSet$staffInfoSplit(json.getString("staffInfoSplit"));
      }
    }
    if (json.has("staffInfoTeam")) {
      if (json.isNull("staffInfoTeam")) {
        obj.realmSet$staffInfoTeam(null);
      } else {
        obj.realmSet$staffInfoTeam(json.getString("staffInfoTeam"));
      }
    }
    if (json.has("totalBadges")) {
      if (json.isNull("totalBadges")) {
        obj.realmSet$totalBadges(null);
      } else {
        obj.realmSet$totalBadges(json.getString("totalBadges"));
      }
    }
    if (json.has("totalEndorsement")) {
      if (json.isNull("totalEndorsement")) {
        obj.realmSet$totalEndorsement(null);
      } else {
        obj.realmSet$totalEndorsement(json.getString("totalEndorsement"));
      }
    }
    if (json.has("totalCompliment")) {
      if (json.isNull("totalCompliment")) {
        obj.realmSet$totalCompliment(null);
      } else {
        obj.realmSet$totalCompliment(json.getString("totalCompliment"));
      }
    }
    if (json.has("totalPost")) {
      if (json.isNull("totalPost")) {
        obj.realmSet$totalPost(null);
      } else {
        obj.realmSet$totalPost(json.getString("totalPost"));
      }
    }
    // A JSON null empties the links through the setter; an array clears the current list and
    // appends one managed item per element, in order.
    if (json.has("endorsements")) {
      if (json.isNull("endorsements")) {
        obj.realmSet$endorsements(null);
      } else {
        // The list is cleared first so that on update the result holds exactly the array's items,
        // not old links plus new ones.
        obj.realmGet$endorsements().clear();
        JSONArray array = json.getJSONArray("endorsements");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          // Each element goes through the related proxy with the same update flag, so nested
          // objects are also matched or created by their own primary keys.
          EndorsementContainer endorsementsItem = com_lorsatix_alive_models_EndorsementContainerRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$endorsements().add(endorsementsItem);
        }
      }
    }
    // Same handling as endorsements: null empties the links, and an array replaces them with items
    // made by the ProfileBadge proxy.
    if (json.has("profileBadges")) {
      if (json.isNull("profileBadges")) {
        obj.realmSet$profileBadges(null);
      } else {
        obj.realmGet$profileBadges().clear();
        JSONArray array = json.getJSONArray("profileBadges");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          ProfileBadge profileBadgesItem = com_lorsatix_alive_models_ProfileBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$profileBadges().add(profileBadgesItem);
        }
      }
    }
    // Same handling as endorsements: null empties the links, and an array replaces them with items
    // made by the Compliment proxy.
    if (json.has("compliments")) {
      if (json.isNull("compliments")) {
        obj.realmSet$compliments(null);
      } else {
        obj.realmGet$compliments().clear();
        JSONArray array = json.getJSONArray("compliments");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          Compliment complimentsItem = com_lorsatix_alive_models_ComplimentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$compliments().add(complimentsItem);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged ProfileDetail, then copies it into the
   * Realm with copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names
   * are skipped, and if a name repeats, the last value wins.
   */
  @TargetApi(11)
  public static ProfileDetail createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // An unmanaged instance is filled first because the primary key may come after other fields in
    // the stream, and the object can only be placed once the id is known.
    final ProfileDetail obj = new ProfileDetail();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // A null id is recorded as null but still counts as present, since the schema allows a null
      // primary key.
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$id(null);
        } else {
          obj.realmSet$id(reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("polling")) {
        // The null token is consumed before the throw, but the rest of the object is left unread
        // in the reader.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'polling' to null.");
        } else {
          obj.realmSet$polling(reader.nextInt());
        }
      } else if (name.equals("staffInfoDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$staffInfoDescription(null);
        } else {
          obj.realmSet$staffInfoDescription(reader.nextString());
        }
      } else if (name.equals("staffInfoGroup")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$staffInfoGroup(null);
        } else {
          obj.realmSet$staffInfoGroup(reader.nextString());
        }
      } else if (name.equals("staffInfoSplit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$staffInfoSplit(null);
        } else {
          obj.realmSet$staffInfoSplit(reader.nextString());
        }
      } else if (name.equals("staffInfoTeam")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$staffInfoTeam(null);
        } else {
          obj.realmSet$staffInfoTeam(reader.nextString());
        }
      } else if (name.equals("totalBadges")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$totalBadges(null);
        } else {
          obj.realmSet$totalBadges(reader.nextString());
        }
      } else if (name.equals("totalEndorsement")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$totalEndorsement(null);
        } else {
          obj.realmSet$totalEndorsement(reader.nextString());
        }
      } else if (name.equals("totalCompliment")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$totalCompliment(null);
        } else {
          obj.realmSet$totalCompliment(reader.nextString());
        }
      } else if (name.equals("totalPost")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$totalPost(null);
        } else {
          obj.realmSet$totalPost(reader.nextString());
        }
      } else if (name.equals("endorsements")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$endorsements(null);
        } else {
          // A fresh unmanaged list is installed and the elements are appended; each element is a
          // managed object returned by the related proxy's stream reader.
          obj.realmSet$endorsements(new RealmList<EndorsementContainer>());
          reader.beginArray();
          while (reader.hasNext()) {
            EndorsementContainer item = com_lorsatix_alive_models_EndorsementContainerRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$endorsements().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("profileBadges")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$profileBadges(null);
        } else {
          obj.realmSet$profileBadges(new RealmList<ProfileBadge>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProfileBadge item = com_lorsatix_alive_models_ProfileBadgeRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$profileBadges().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("compliments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$compliments(null);
        } else {
          obj.realmSet$compliments(new RealmList<Compliment>());
          reader.beginArray();
          while (reader.hasNext()) {
            Compliment item = com_lorsatix_alive_models_ComplimentRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$compliments().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown names are skipped together with their whole value, including nested objects and
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so a missing id still consumes the object
    // from the stream.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Copying here, once all fields are known, lets the primary key decide whether a new row is
    // made or an existing one is updated.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed ProfileDetail for object. A live proxy that already belongs to this Realm
   * file is returned as is. Otherwise, with update true and a row matching the primary key, that
   * row is overwritten through update; in all other cases a new row is made through copy. The
   * cache maps source objects to managed results so shared or cyclic references resolve to one
   * row.
   */
  public static ProfileDetail copyOrUpdate(Realm realm, ProfileDetailColumnInfo columnInfo, ProfileDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this check and are always copied, since they cannot be returned as live
    // objects of this Realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Objects from a Realm open on another thread are refused before anything is read from
        // them.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored here, so no copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object met earlier in the same copy, for example through a cycle of links, maps to
    // the managed object already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProfileDetail) cachedRealmObject;
    }

    ProfileDetail realmObject = null;
    // canUpdate drops to false when no row has the key, so update mode still creates the object
    // rather than failing.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ProfileDetail.class);
      long pkColumnIndex = columnInfo.idColumn;
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$id();
      // A null primary key is looked up with findFirstNull, because the key column is nullable.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // Wraps the existing row without default values and caches it before update runs, so
          // links that lead back to this object reuse the same proxy.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    // update overwrites the existing row; copy inserts a new one, passing the original update flag
    // on to the linked objects.
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts a new row from newObject and returns its proxy. Scalar fields go into an
   * OsObjectBuilder first; the row is created and cached; then the three lists are filled from
   * cached or newly copied related objects. Throws through the builder if a row with the same
   * primary key already exists.
   */
  public static ProfileDetail copy(Realm realm, ProfileDetailColumnInfo columnInfo, ProfileDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProfileDetail) cachedRealmObject;
    }

    // The flags passed in are forwarded to the builder, which applies them to this row's scalar
    // values.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProfileDetail.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    builder.addInteger(columnInfo.pollingColumn, newObject.realmGet$polling());
    builder.addString(columnInfo.staffInfoDescriptionColumn, newObject.realmGet$staffInfoDescription());
    builder.addString(columnInfo.staffInfoGroupColumn, newObject.realmGet$staffInfoGroup());
    builder.addString(columnInfo.staffInfoSplitColumn, newObject.realmGet$staffInfoSplit());
    builder.addString(columnInfo.staffInfoTeamColumn, newObject.realmGet$staffInfoTeam());
    builder.addString(columnInfo.totalBadgesColumn, newObject.realmGet$totalBadges());
    builder.addString(columnInfo.totalEndorsementColumn, newObject.realmGet$totalEndorsement());
    builder.addString(columnInfo.totalComplimentColumn, newObject.realmGet$totalCompliment());
    builder.addString(columnInfo.totalPostColumn, newObject.realmGet$totalPost());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    ProfileDetail realmObject = com_lorsatix_alive_models_ProfileDetailRealmProxy.newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<EndorsementContainer> endorsementsList = newObject.realmGet$endorsements();
    // A null source list leaves the new row's list as created; a non-null one is cleared and then
    // refilled in source order.
    if (endorsementsList != null) {
      RealmList<EndorsementContainer> endorsementsRealmList = realmObject.realmGet$endorsements();
      endorsementsRealmList.clear();
      for (int i = 0; i < endorsementsList.size(); i++) {
        EndorsementContainer endorsementsItem = endorsementsList.get(i);
        // Items already copied in this operation are reused, so an object listed twice or shared
        // with another parent gives one row.
        EndorsementContainer cacheendorsements = (EndorsementContainer) cache.get(endorsementsItem);
        if (cacheendorsements != null) {
          endorsementsRealmList.add(cacheendorsements);
        } else {
          // Unseen items are copied or updated by the related proxy with the same update flag,
          // cache and flags.
          endorsementsRealmList.add(com_lorsatix_alive_models_EndorsementContainerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EndorsementContainerRealmProxy.EndorsementContainerColumnInfo) realm.getSchema().getColumnInfo(EndorsementContainer.class), endorsementsItem, update, cache, flags));
        }
      }
    }

    RealmList<ProfileBadge> profileBadgesList = newObject.realmGet$profileBadges();
    if (profileBadgesList != null) {
      RealmList<ProfileBadge> profileBadgesRealmList = realmObject.realmGet$profileBadges();
      profileBadgesRealmList.clear();
      for (int i = 0; i < profileBadgesList.size(); i++) {
        ProfileBadge profileBadgesItem = profileBadgesList.get(i);
        ProfileBadge cacheprofileBadges = (ProfileBadge) cache.get(profileBadgesItem);
        if (cacheprofileBadges != null) {
          profileBadgesRealmList.add(cacheprofileBadges);
        } else {
          profileBadgesRealmList.add(com_lorsatix_alive_models_ProfileBadgeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileBadgeRealmProxy.ProfileBadgeColumnInfo) realm.getSchema().getColumnInfo(ProfileBadge.class), profileBadgesItem, update, cache, flags));
        }
      }
    }

    RealmList<Compliment> complimentsList = newObject.realmGet$compliments();
    if (complimentsList != null) {
      RealmList<Compliment> complimentsRealmList = realmObject.realmGet$compliments();
      complimentsRealmList.clear();
      for (int i = 0; i < complimentsList.size(); i++) {
        Compliment complimentsItem = complimentsList.get(i);
        Compliment cachecompliments = (Compliment) cache.get(complimentsItem);
        if (cachecompliments != null) {
          complimentsRealmList.add(cachecompliments);
        } else {
          complimentsRealmList.add(com_lorsatix_alive_models_ComplimentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ComplimentRealmProxy.ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class), complimentsItem, update, cache, flags));
        }
      }
    }

    // The proxy returned is the one made from the new row, not newObject, which stays unmanaged.
    return realmObject;
  }

  /**
   * Writes object into a new row through the native table calls without building proxies, and
   * returns the row's object key. A live object already in this Realm file just returns its own
   * key. An existing row with the same primary key is reported as a duplicate instead of being
   * updated.
   */
  public static long insert(Realm realm, ProfileDetail object, Map<RealmModel,Long> cache) {
    // Frozen objects are always written as new rows, since their key belongs to a different
    // snapshot.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return (realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
    Table table = realm.getTable(ProfileDetail.class);
    long tableNativePtr = table.getNativePtr();
    ProfileDetailColumnInfo columnInfo = (ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(ProfileDetail.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // The search mirrors the nullable primary key: null looks for a row whose key is null,
    // anything else matches the string.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing key is an error here; insertOrUpdate is the path that updates instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Caching the key before the lists are written lets related objects that point back to this
    // one reuse the row instead of inserting it again.
    cache.put(object, rowIndex);
    // The final false on these native calls marks them as ordinary writes, not default values.
    Table.nativeSetLong(tableNativePtr, columnInfo.pollingColumn, rowIndex, object.realmGet$polling(), false);
    String realmGet$staffInfoDescription = object.realmGet$staffInfoDescription();
    // Null strings are skipped because the row was just created, so those columns still hold no
    // value.
    if (realmGet$staffInfoDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, realmGet$staffInfoDescription, false);
    }
    String realmGet$staffInfoGroup = object.realmGet$staffInfoGroup();
    if (realmGet$staffInfoGroup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, realmGet$staffInfoGroup, false);
    }
    String realmGet$staffInfoSplit = object.realmGet$staffInfoSplit();
    if (realmGet$staffInfoSplit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, realmGet$staffInfoSplit, false);
    }
    String realmGet$staffInfoTeam = object.realmGet$staffInfoTeam();
    if (realmGet$staffInfoTeam != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, realmGet$staffInfoTeam, false);
    }
    String realmGet$totalBadges = object.realmGet$totalBadges();
    if (realmGet$totalBadges != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, realmGet$totalBadges, false);
    }
    String realmGet$totalEndorsement = object.realmGet$totalEndorsement();
    if (realmGet$totalEndorsement != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, realmGet$totalEndorsement, false);
    }
    String realmGet$totalCompliment = object.realmGet$totalCompliment();
    if (realmGet$totalCompliment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, realmGet$totalCompliment, false);
    }
    String realmGet$totalPost = object.realmGet$totalPost();
    if (realmGet$totalPost != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalPostColumn, rowIndex, realmGet$totalPost, false);
    }
    // Links are only appended, since the new row's list starts empty; each item is inserted
    // through its own proxy unless the cache already holds its key.
    RealmList<EndorsementContainer> endorsementsList = object.realmGet$endorsements();
    if (endorsementsList != null) {
      OsList endorsementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsementsColumn);
      for (EndorsementContainer endorsementsItem : endorsementsList) {
        // The cache is shared with the related proxies, so an item reached twice in one insert is
        // written only once.
        Long cacheItemIndexendorsements = cache.get(endorsementsItem);
        if (cacheItemIndexendorsements == null) {
          cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insert(realm, endorsementsItem, cache);
        }
        endorsementsOsList.addRow(cacheItemIndexendorsements);
      }
    }
    RealmList<ProfileBadge> profileBadgesList = object.realmGet$profileBadges();
    if (profileBadgesList != null) {
      OsList profileBadgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileBadgesColumn);
      for (ProfileBadge profileBadgesItem : profileBadgesList) {
        Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
        if (cacheItemIndexprofileBadges == null) {
          cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insert(realm, profileBadgesItem, cache);
        }
        profileBadgesOsList.addRow(cacheItemIndexprofileBadges);
      }
    }
    RealmList<Compliment> complimentsList = object.realmGet$compliments();
    if (complimentsList != null) {
      OsList complimentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.complimentsColumn);
      for (Compliment complimentsItem : complimentsList) {
        Long cacheItemIndexcompliments = cache.get(complimentsItem);
        if (cacheItemIndexcompliments == null) {
          cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, complimentsItem, cache);
        }
        complimentsOsList.addRow(cacheItemIndexcompliments);
      }
    }
    // The returned key is that of the newly created row.
    return rowIndex;
  }

  /**
   * Inserts every ProfileDetail from the iterator using the same per-object rules as the
   * single-object insert, reusing one table handle and one set of column keys for the whole batch.
   * Objects already in the cache are skipped, and each object's key is cached as soon as it is
   * known.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ProfileDetail.class);
    long tableNativePtr = table.getNativePtr();
    ProfileDetailColumnInfo columnInfo = (ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(ProfileDetail.class);
    long pkColumnIndex = columnInfo.idColumn;
    ProfileDetail object = null;
    // Every element is cast to ProfileDetail, so the iterator must yield only objects of this
    // model.
    while (objects.hasNext()) {
      object = (ProfileDetail) objects.next();
      // An object already handled, either earlier in this batch or as a link of another object, is
      // not written again.
      if(!cache.containsKey(object)) {
        // Live objects of this Realm are cached with their own row key and left unchanged, as in
        // the single-object insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, (realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // A duplicate key stops the batch; rows written before it stay in the current
          // transaction.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pollingColumn, rowIndex, object.realmGet$polling(), false);
        String realmGet$staffInfoDescription = object.realmGet$staffInfoDescription();
        if (realmGet$staffInfoDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, realmGet$staffInfoDescription, false);
        }
        String realmGet$staffInfoGroup = object.realmGet$staffInfoGroup();
        if (realmGet$staffInfoGroup != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, realmGet$staffInfoGroup, false);
        }
        String realmGet$staffInfoSplit = object.realmGet$staffInfoSplit();
        if (realmGet$staffInfoSplit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, realmGet$staffInfoSplit, false);
        }
        String realmGet$staffInfoTeam = object.realmGet$staffInfoTeam();
        if (realmGet$staffInfoTeam != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, realmGet$staffInfoTeam, false);
        }
        String realmGet$totalBadges = object.realmGet$totalBadges();
        if (realmGet$totalBadges != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, realmGet$totalBadges, false);
        }
        String realmGet$totalEndorsement = object.realmGet$totalEndorsement();
        if (realmGet$totalEndorsement != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, realmGet$totalEndorsement, false);
        }
        String realmGet$totalCompliment = object.realmGet$totalCompliment();
        if (realmGet$totalCompliment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, realmGet$totalCompliment, false);
        }
        String realmGet$totalPost = object.realmGet$totalPost();
        if (realmGet$totalPost != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalPostColumn, rowIndex, realmGet$totalPost, false);
        }
        RealmList<EndorsementContainer> endorsementsList = object.realmGet$endorsements();
        if (endorsementsList != null) {
          OsList endorsementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsementsColumn);
          for (EndorsementContainer endorsementsItem : endorsementsList) {
            Long cacheItemIndexendorsements = cache.get(endorsementsItem);
            if (cacheItemIndexendorsements == null) {
              cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insert(realm, endorsementsItem, cache);
            }
            endorsementsOsList.addRow(cacheItemIndexendorsements);
          }
        }
        RealmList<ProfileBadge> profileBadgesList = object.realmGet$profileBadges();
        if (profileBadgesList != null) {
          OsList profileBadgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileBadgesColumn);
          for (ProfileBadge profileBadgesItem : profileBadgesList) {
            Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
            if (cacheItemIndexprofileBadges == null) {
              cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insert(realm, profileBadgesItem, cache);
            }
            profileBadgesOsList.addRow(cacheItemIndexprofileBadges);
          }
        }
        RealmList<Compliment> complimentsList = object.realmGet$compliments();
        if (complimentsList != null) {
          OsList complimentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.complimentsColumn);
          for (Compliment complimentsItem : complimentsList) {
            Long cacheItemIndexcompliments = cache.get(complimentsItem);
            if (cacheItemIndexcompliments == null) {
              cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insert(realm, complimentsItem, cache);
            }
            complimentsOsList.addRow(cacheItemIndexcompliments);
          }
        }
      }
    }
  }

  /**
   * Writes object into the row that has its primary key, creating the row if none exists, and
   * returns that row's key. Unlike insert, an existing row is overwritten: null strings are
   * written as null, and each list is rewritten to match the object's list.
   */
  public static long insertOrUpdate(Realm realm, ProfileDetail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return (realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
    Table table = realm.getTable(ProfileDetail.class);
    long tableNativePtr = table.getNativePtr();
    ProfileDetailColumnInfo columnInfo = (ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(ProfileDetail.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing row is created; an existing one is reused without error, which is the difference
    // from insert.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Every scalar column is written, including nulls, so that values left from an earlier version
    // of the row do not survive the update.
    Table.nativeSetLong(tableNativePtr, columnInfo.pollingColumn, rowIndex, object.realmGet$polling(), false);
    String realmGet$staffInfoDescription = object.realmGet$staffInfoDescription();
    if (realmGet$staffInfoDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, realmGet$staffInfoDescription, false);
    } else {
      // An explicit null clears any older stored string, which insert can skip because its row is
      // always new.
      Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, false);
    }
    String realmGet$staffInfoGroup = object.realmGet$staffInfoGroup();
    if (realmGet$staffInfoGroup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, realmGet$staffInfoGroup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, false);
    }
    String realmGet$staffInfoSplit = object.realmGet$staffInfoSplit();
    if (realmGet$staffInfoSplit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, realmGet$staffInfoSplit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, false);
    }
    String realmGet$staffInfoTeam = object.realmGet$staffInfoTeam();
    if (realmGet$staffInfoTeam != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, realmGet$staffInfoTeam, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, false);
    }
    String realmGet$totalBadges = object.realmGet$totalBadges();
    if (realmGet$totalBadges != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, realmGet$totalBadges, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, false);
    }
    String realmGet$totalEndorsement = object.realmGet$totalEndorsement();
    if (realmGet$totalEndorsement != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, realmGet$totalEndorsement, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, false);
    }
    String realmGet$totalCompliment = object.realmGet$totalCompliment();
    if (realmGet$totalCompliment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, realmGet$totalCompliment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, false);
    }
    String realmGet$totalPost = object.realmGet$totalPost();
    if (realmGet$totalPost != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalPostColumn, rowIndex, realmGet$totalPost, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalPostColumn, rowIndex, false);
    }
    // The stored list is opened before the new list is read so the two lengths can be compared.
    OsList endorsementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsementsColumn);
    RealmList<EndorsementContainer> endorsementsList = object.realmGet$endorsements();
    // For example, 4 stored links and 4 new items gives four setRow calls, with no shrinking or
    // growing of the stored list.
    if (endorsementsList != null && endorsementsList.size() == endorsementsOsList.size()) {
      // Same length: overwrite the stored rows in place.
      int objects = endorsementsList.size();
      for (int i = 0; i < objects; i++) {
        EndorsementContainer endorsementsItem = endorsementsList.get(i);
        Long cacheItemIndexendorsements = cache.get(endorsementsItem);
        if (cacheItemIndexendorsements == null) {
          cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, endorsementsItem, cache);
        }
        endorsementsOsList.setRow(i, cacheItemIndexendorsements);
      }
    } else {
      // A length mismatch or a null list clears the stored links first; with a null list the row
      // ends with an empty list.
      endorsementsOsList.removeAll();
      if (endorsementsList != null) {
        for (EndorsementContainer endorsementsItem : endorsementsList) {
          Long cacheItemIndexendorsements = cache.get(endorsementsItem);
          if (cacheItemIndexendorsements == null) {
            cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, endorsementsItem, cache);
          }
          endorsementsOsList.addRow(cacheItemIndexendorsements);
        }
      }
    }
    OsList profileBadgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileBadgesColumn);
    RealmList<ProfileBadge> profileBadgesList = object.realmGet$profileBadges();
    if (profileBadgesList != null && profileBadgesList.size() == profileBadgesOsList.size()) {
      // Same length: overwrite the stored rows in place.
      int objects = profileBadgesList.size();
      for (int i = 0; i < objects; i++) {
        ProfileBadge profileBadgesItem = profileBadgesList.get(i);
        Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
        if (cacheItemIndexprofileBadges == null) {
          cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, profileBadgesItem, cache);
        }
        profileBadgesOsList.setRow(i, cacheItemIndexprofileBadges);
      }
    } else {
      profileBadgesOsList.removeAll();
      if (profileBadgesList != null) {
        for (ProfileBadge profileBadgesItem : profileBadgesList) {
          Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
          if (cacheItemIndexprofileBadges == null) {
            cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, profileBadgesItem, cache);
          }
          profileBadgesOsList.addRow(cacheItemIndexprofileBadges);
        }
      }
    }
    OsList complimentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.complimentsColumn);
    RealmList<Compliment> complimentsList = object.realmGet$compliments();
    if (complimentsList != null && complimentsList.size() == complimentsOsList.size()) {
      // Same length: overwrite the stored rows in place.
      int objects = complimentsList.size();
      for (int i = 0; i < objects; i++) {
        Compliment complimentsItem = complimentsList.get(i);
        Long cacheItemIndexcompliments = cache.get(complimentsItem);
        if (cacheItemIndexcompliments == null) {
          cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, complimentsItem, cache);
        }
        complimentsOsList.setRow(i, cacheItemIndexcompliments);
      }
    } else {
      complimentsOsList.removeAll();
      if (complimentsList != null) {
        for (Compliment complimentsItem : complimentsList) {
          Long cacheItemIndexcompliments = cache.get(complimentsItem);
          if (cacheItemIndexcompliments == null) {
            cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, complimentsItem, cache);
          }
          complimentsOsList.addRow(cacheItemIndexcompliments);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Applies the single-object insertOrUpdate rules to every object from the iterator, sharing one
   * table handle, one set of column keys and the cache across the batch, and skipping objects the
   * cache already holds.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ProfileDetail.class);
    long tableNativePtr = table.getNativePtr();
    ProfileDetailColumnInfo columnInfo = (ProfileDetailColumnInfo) realm.getSchema().getColumnInfo(ProfileDetail.class);
    long pkColumnIndex = columnInfo.idColumn;
    ProfileDetail object = null;
    while (objects.hasNext()) {
      object = (ProfileDetail) objects.next();
      // Skipping cached objects keeps a row that is reached both directly and through links from
      // being rewritten twice in one batch.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, (realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the key is reused and overwritten; only a missing one is created.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pollingColumn, rowIndex, object.realmGet$polling(), false);
        String realmGet$staffInfoDescription = object.realmGet$staffInfoDescription();
        if (realmGet$staffInfoDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, realmGet$staffInfoDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoDescriptionColumn, rowIndex, false);
        }
        String realmGet$staffInfoGroup = object.realmGet$staffInfoGroup();
        if (realmGet$staffInfoGroup != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, realmGet$staffInfoGroup, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoGroupColumn, rowIndex, false);
        }
        String realmGet$staffInfoSplit = object.realmGet$staffInfoSplit();
        if (realmGet$staffInfoSplit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, realmGet$staffInfoSplit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoSplitColumn, rowIndex, false);
        }
        String realmGet$staffInfoTeam = object.realmGet$staffInfoTeam();
        if (realmGet$staffInfoTeam != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, realmGet$staffInfoTeam, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.staffInfoTeamColumn, rowIndex, false);
        }
        String realmGet$totalBadges = object.realmGet$totalBadges();
        if (realmGet$totalBadges != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, realmGet$totalBadges, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalBadgesColumn, rowIndex, false);
        }
        String realmGet$totalEndorsement = object.realmGet$totalEndorsement();
        if (realmGet$totalEndorsement != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, realmGet$totalEndorsement, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalEndorsementColumn, rowIndex, false);
        }
        String realmGet$totalCompliment = object.realmGet$totalCompliment();
        if (realmGet$totalCompliment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, realmGet$totalCompliment, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalComplimentColumn, rowIndex, false);
        }
        String realmGet$totalPost = object.realmGet$totalPost();
        if (realmGet$totalPost != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.totalPostColumn, rowIndex, realmGet$totalPost, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalPostColumn, rowIndex, false);
        }
        OsList endorsementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsementsColumn);
        RealmList<EndorsementContainer> endorsementsList = object.realmGet$endorsements();
        if (endorsementsList != null && endorsementsList.size() == endorsementsOsList.size()) {
          // Same length: overwrite the stored rows in place.
          int objectsCount = endorsementsList.size();
          for (int i = 0; i < objectsCount; i++) {
            EndorsementContainer endorsementsItem = endorsementsList.get(i) ;
            Long cacheItemIndexendorsements = cache.get(endorsementsItem);
            if (cacheItemIndexendorsements == null) {
              cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, endorsementsItem, cache);
            }
            endorsementsOsList.setRow(i, cacheItemIndexendorsements);
          }
        } else {
          endorsementsOsList.removeAll();
          if (endorsementsList != null) {
            for (EndorsementContainer endorsementsItem : endorsementsList) {
              Long cacheItemIndexendorsements = cache.get(endorsementsItem);
              if (cacheItemIndexendorsements == null) {
                cacheItemIndexendorsements = com_lorsatix_alive_models_EndorsementContainerRealmProxy.insertOrUpdate(realm, endorsementsItem, cache);
              }
              endorsementsOsList.addRow(cacheItemIndexendorsements);
            }
          }
        }
        OsList profileBadgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileBadgesColumn);
        RealmList<ProfileBadge> profileBadgesList = object.realmGet$profileBadges();
        if (profileBadgesList != null && profileBadgesList.size() == profileBadgesOsList.size()) {
          // Same length: overwrite the stored rows in place.
          int objectsCount = profileBadgesList.size();
          for (int i = 0; i < objectsCount; i++) {
            ProfileBadge profileBadgesItem = profileBadgesList.get(i) ;
            Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
            if (cacheItemIndexprofileBadges == null) {
              cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, profileBadgesItem, cache);
            }
            profileBadgesOsList.setRow(i, cacheItemIndexprofileBadges);
          }
        } else {
          profileBadgesOsList.removeAll();
          if (profileBadgesList != null) {
            for (ProfileBadge profileBadgesItem : profileBadgesList) {
              Long cacheItemIndexprofileBadges = cache.get(profileBadgesItem);
              if (cacheItemIndexprofileBadges == null) {
                cacheItemIndexprofileBadges = com_lorsatix_alive_models_ProfileBadgeRealmProxy.insertOrUpdate(realm, profileBadgesItem, cache);
              }
              profileBadgesOsList.addRow(cacheItemIndexprofileBadges);
            }
          }
        }
        OsList complimentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.complimentsColumn);
        RealmList<Compliment> complimentsList = object.realmGet$compliments();
        if (complimentsList != null && complimentsList.size() == complimentsOsList.size()) {
          // Same length: overwrite the stored rows in place.
          int objectsCount = complimentsList.size();
          for (int i = 0; i < objectsCount; i++) {
            Compliment complimentsItem = complimentsList.get(i) ;
            Long cacheItemIndexcompliments = cache.get(complimentsItem);
            if (cacheItemIndexcompliments == null) {
              cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, complimentsItem, cache);
            }
            complimentsOsList.setRow(i, cacheItemIndexcompliments);
          }
        } else {
          complimentsOsList.removeAll();
          if (complimentsList != null) {
            for (Compliment complimentsItem : complimentsList) {
              Long cacheItemIndexcompliments = cache.get(complimentsItem);
              if (cacheItemIndexcompliments == null) {
                cacheItemIndexcompliments = com_lorsatix_alive_models_ComplimentRealmProxy.insertOrUpdate(realm, complimentsItem, cache);
              }
              complimentsOsList.addRow(cacheItemIndexcompliments);
            }
          }
        }
      }
    }
  }

  /**
   * Wraps an existing row in a new proxy. Default values are refused so that field initialisers in
   * ProfileDetail cannot write over the row while it is being built.
   */
  static com_lorsatix_alive_models_ProfileDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not accepted for the new proxy
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be filled before construction, because the constructor injects its state
    // from it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileDetail.class), false, Collections.<String>emptyList());
    io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy obj = new io.realm.com_lorsatix_alive_models_ProfileDetailRealmProxy();
    // Clearing right after construction keeps the context from leaking into the next object
    // created on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Builds an unmanaged copy of realmObject, following links down to maxDepth. Depth 0 is the
   * object passed in; at currentDepth == maxDepth scalars are copied but the lists are set to
   * null. For example, with maxDepth 1 the top object gets full lists, and its list items are
   * copied at depth 1 with their own lists set to null. The cache keeps one unmanaged copy per
   * managed object.
   */
  public static ProfileDetail createDetachedCopy(ProfileDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the depth limit, or for a null input, nothing is copied and the caller stores null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProfileDetail unmanagedObject;
    // A first visit records the depth at which the copy was made, so a later visit can tell
    // whether this copy went deep enough.
    if (cachedObject == null) {
      unmanagedObject = new ProfileDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or shallower, so this visit could not reach further and the
        // existing copy is returned.
        return (ProfileDetail) cachedObject.object;
      }
      // Seen before only at a greater depth, where its lists may have been cut off: the same
      // instance is refilled from this shallower depth and its recorded depth is lowered. For
      // example, first reached at depth 2 with maxDepth 2, then at depth 1, it gains its lists.
      unmanagedObject = (ProfileDetail) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Scalars are copied through the unmanaged setters, which just store the values, so even the
    // primary key can be set here.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$polling(realmObject.realmGet$polling());
    unmanagedObject.realmSet$staffInfoDescription(realmObject.realmGet$staffInfoDescription());
    unmanagedObject.realmSet$staffInfoGroup(realmObject.realmGet$staffInfoGroup());
    unmanagedObject.realmSet$staffInfoSplit(realmObject.realmGet$staffInfoSplit());
    unmanagedObject.realmSet$staffInfoTeam(realmObject.realmGet$staffInfoTeam());
    unmanagedObject.realmSet$totalBadges(realmObject.realmGet$totalBadges());
    unmanagedObject.realmSet$totalEndorsement(realmObject.realmGet$totalEndorsement());
    unmanagedObject.realmSet$totalCompliment(realmObject.realmGet$totalCompliment());
    unmanagedObject.realmSet$totalPost(realmObject.realmGet$totalPost());

    // Deep copy of endorsements
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than empty, which marks that it was not
      // followed.
      unmanagedObject.realmSet$endorsements(null);
    } else {
      RealmList<EndorsementContainer> managedendorsementsList = realmObject.realmGet$endorsements();
      RealmList<EndorsementContainer> unmanagedendorsementsList = new RealmList<EndorsementContainer>();
      unmanagedObject.realmSet$endorsements(unmanagedendorsementsList);
      // Children are copied one level deeper, so each level of links uses up one step of the
      // limit.
      int nextDepth = currentDepth + 1;
      int size = managedendorsementsList.size();
      for (int i = 0; i < size; i++) {
        EndorsementContainer item = com_lorsatix_alive_models_EndorsementContainerRealmProxy.createDetachedCopy(managedendorsementsList.get(i), nextDepth, maxDepth, cache);
        unmanagedendorsementsList.add(item);
      }
    }

    // Deep copy of profileBadges
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$profileBadges(null);
    } else {
      RealmList<ProfileBadge> manageprofileBadgesList = realmObject.realmGet$profileBadges();
      RealmList<ProfileBadge> unmanageprofileBadgesList = new RealmList<ProfileBadge>();
      unmanagedObject.realmSet$profileBadges(unmanageprofileBadgesList);
      int nextDepth = currentDepth + 1;
      int size = manageprofileBadgesList.size();
      for (int i = 0; i < size; i++) {
        ProfileBadge item = com_lorsatix_alive_models_ProfileBadgeRealmProxy.createDetachedCopy(manageprofileBadgesList.get(i), nextDepth, maxDepth, cache);
        unmanageprofileBadgesList.add(item);
      }
    }

    // Deep copy of compliments
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$compliments(null);
    } else {
      RealmList<Compliment> managedcomplimentsList = realmObject.realmGet$compliments();
      RealmList<Compliment> unmanagedcomplimentsList = new RealmList<Compliment>();
      unmanagedObject.realmSet$compliments(unmanagedcomplimentsList);
      int nextDepth = currentDepth + 1;
      int size = managedcomplimentsList.size();
      for (int i = 0; i < size; i++) {
        Compliment item = com_lorsatix_alive_models_ComplimentRealmProxy.createDetachedCopy(managedcomplimentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcomplimentsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject and returns
   * realmObject. All scalars and all three lists are staged in the builder, then written in one
   * updateExistingTopLevelObject call. List items are resolved through the cache or copied with
   * update true, so related objects with matching keys are updated as well.
   */
  static ProfileDetail update(Realm realm, ProfileDetailColumnInfo columnInfo, ProfileDetail realmObject, ProfileDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The builder collects every value first, so the row is changed in one step only after all
    // related objects have been resolved.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProfileDetail.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    builder.addInteger(columnInfo.pollingColumn, newObject.realmGet$polling());
    builder.addString(columnInfo.staffInfoDescriptionColumn, newObject.realmGet$staffInfoDescription());
    builder.addString(columnInfo.staffInfoGroupColumn, newObject.realmGet$staffInfoGroup());
    builder.addString(columnInfo.staffInfoSplitColumn, newObject.realmGet$staffInfoSplit());
    builder.addString(columnInfo.staffInfoTeamColumn, newObject.realmGet$staffInfoTeam());
    builder.addString(columnInfo.totalBadgesColumn, newObject.realmGet$totalBadges());
    builder.addString(columnInfo.totalEndorsementColumn, newObject.realmGet$totalEndorsement());
    builder.addString(columnInfo.totalComplimentColumn, newObject.realmGet$totalCompliment());
    builder.addString(columnInfo.totalPostColumn, newObject.realmGet$totalPost());

    // Each list is rebuilt from newObject's list in source order, using cached managed objects
    // where available.
    RealmList<EndorsementContainer> endorsementsList = newObject.realmGet$endorsements();
    if (endorsementsList != null) {
      RealmList<EndorsementContainer> endorsementsRealmList = new RealmList<EndorsementContainer>();
      for (int i = 0; i < endorsementsList.size(); i++) {
        EndorsementContainer endorsementsItem = endorsementsList.get(i);
        EndorsementContainer cacheendorsements = (EndorsementContainer) cache.get(endorsementsItem);
        if (cacheendorsements != null) {
          endorsementsRealmList.add(cacheendorsements);
        } else {
          endorsementsRealmList.add(com_lorsatix_alive_models_EndorsementContainerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_EndorsementContainerRealmProxy.EndorsementContainerColumnInfo) realm.getSchema().getColumnInfo(EndorsementContainer.class), endorsementsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.endorsementsColumn, endorsementsRealmList);
    } else {
      // A null list in newObject is staged as an empty list, so updating clears the stored links
      // rather than keeping them.
      builder.addObjectList(columnInfo.endorsementsColumn, new RealmList<EndorsementContainer>());
    }

    RealmList<ProfileBadge> profileBadgesList = newObject.realmGet$profileBadges();
    if (profileBadgesList != null) {
      RealmList<ProfileBadge> profileBadgesRealmList = new RealmList<ProfileBadge>();
      for (int i = 0; i < profileBadgesList.size(); i++) {
        ProfileBadge profileBadgesItem = profileBadgesList.get(i);
        ProfileBadge cacheprofileBadges = (ProfileBadge) cache.get(profileBadgesItem);
        if (cacheprofileBadges != null) {
          profileBadgesRealmList.add(cacheprofileBadges);
        } else {
          profileBadgesRealmList.add(com_lorsatix_alive_models_ProfileBadgeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ProfileBadgeRealmProxy.ProfileBadgeColumnInfo) realm.getSchema().getColumnInfo(ProfileBadge.class), profileBadgesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.profileBadgesColumn, profileBadgesRealmList);
    } else {
      builder.addObjectList(columnInfo.profileBadgesColumn, new RealmList<ProfileBadge>());
    }

    RealmList<Compliment> complimentsList = newObject.realmGet$compliments();
    if (complimentsList != null) {
      RealmList<Compliment> complimentsRealmList = new RealmList<Compliment>();
      for (int i = 0; i < complimentsList.size(); i++) {
        Compliment complimentsItem = complimentsList.get(i);
        Compliment cachecompliments = (Compliment) cache.get(complimentsItem);
        if (cachecompliments != null) {
          complimentsRealmList.add(cachecompliments);
        } else {
          complimentsRealmList.add(com_lorsatix_alive_models_ComplimentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_ComplimentRealmProxy.ComplimentColumnInfo) realm.getSchema().getColumnInfo(Compliment.class), complimentsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.complimentsColumn, complimentsRealmList);
    } else {
      builder.addObjectList(columnInfo.complimentsColumn, new RealmList<Compliment>());
    }

    // Writes the staged values to the row whose primary key matches the id staged above.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Lists every field in declaration order; strings print as "null" when absent, and each list
   * shows only its size, such as RealmList<Compliment>[2]. A deleted object or closed Realm gives
   * "Invalid object" instead of reading the row.
   */
  @Override
  public String toString() {
    // Checked first because the getters below would throw on an object that is no longer valid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProfileDetail = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{polling:");
    stringBuilder.append(realmGet$polling());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffInfoDescription:");
    stringBuilder.append(realmGet$staffInfoDescription() != null ? realmGet$staffInfoDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffInfoGroup:");
    stringBuilder.append(realmGet$staffInfoGroup() != null ? realmGet$staffInfoGroup() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffInfoSplit:");
    stringBuilder.append(realmGet$staffInfoSplit() != null ? realmGet$staffInfoSplit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffInfoTeam:");
    stringBuilder.append(realmGet$staffInfoTeam() != null ? realmGet$staffInfoTeam() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalBadges:");
    stringBuilder.append(realmGet$totalBadges() != null ? realmGet$totalBadges() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalEndorsement:");
    stringBuilder.append(realmGet$totalEndorsement() != null ? realmGet$totalEndorsement() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalCompliment:");
    stringBuilder.append(realmGet$totalCompliment() != null ? realmGet$totalCompliment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPost:");
    stringBuilder.append(realmGet$totalPost() != null ? realmGet$totalPost() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endorsements:");
    stringBuilder.append("RealmList<EndorsementContainer>[").append(realmGet$endorsements().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileBadges:");
    stringBuilder.append("RealmList<ProfileBadge>[").append(realmGet$profileBadges().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{compliments:");
    stringBuilder.append("RealmList<Compliment>[").append(realmGet$compliments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy's Realm and row to the static helpers, which use it to detect already
   * managed objects and read their row keys.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm file path, table name and row key, the same identity that equals compares,
   * so two proxies for one row hash alike even across different proxy instances.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its halves; for example a key of 5 gives 5,
    // while 2^32 + 5 gives 1 XOR 5 = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point to the same row of the same table in the same Realm
   * file, with the same frozen state and at the same snapshot version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Needs the exact same proxy class, so an unmanaged ProfileDetail never equals a managed one.
    if (o == null || getClass() != o.getClass()) return false;

    com_lorsatix_alive_models_ProfileDetailRealmProxy aProfileDetail = (com_lorsatix_alive_models_ProfileDetailRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aProfileDetail.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live object for one row are not equal, even when they read the same version.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Objects from different versions of the same file are not equal, even when they refer to the
    // same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aProfileDetail.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row key is compared last, after the cheaper Realm and table checks have passed.
    if (proxyState.getRow$realm().getObjectKey() != aProfileDetail.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
