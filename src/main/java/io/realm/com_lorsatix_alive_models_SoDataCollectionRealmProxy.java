/*
 * Binds SoDataCollection objects to rows of the "SoDataCollection" table and reads or writes each
 * field through that row's column keys, including the soChoices link list. Static helpers bring
 * data in from JSON objects or streams, from unmanaged objects (copy, update, copyOrUpdate) or
 * through direct native inserts, and createDetachedCopy takes data back out. Every proxy is built
 * through the thread-local BaseRealm.objectContext: a caller sets it, constructs the proxy and
 * clears it, and realm$injectObjectContext reads it to fill columnInfo and proxyState. Setters act
 * differently while proxyState reports construction in progress, and seq can only be given during
 * construction. The caches passed through the insert and copy paths map each source object to one
 * row, so a SoChoice reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.SoChoice;
import com.lorsatix.alive.models.SoDataCollection;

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
 * Proxy subclass of SoDataCollection whose getters and setters go to a database row instead of
 * Java fields. Its per-instance state is the resolved column keys, the ProxyState that holds the
 * realm and row, and a lazily built wrapper for the soChoices list.
 */
public class com_lorsatix_alive_models_SoDataCollectionRealmProxy extends SoDataCollection
    implements RealmObjectProxy {

  /**
   * Holds the column key of each persisted field of SoDataCollection, as resolved from a schema.
   * Every getter, setter and static writer reads these keys instead of looking columns up by name.
   */
  static final class SoDataCollectionColumnInfo extends ColumnInfo {
    /**
     * Column key of the primary key seq, which every lookup of an existing row searches.
     */
    long seqColumn;
    long titleColumn;
    long stepColumn;
    long typeColumn;
    long orderingColumn;
    long soChoicesColumn;
    long answerIdColumn;
    long answerTextColumn;

    /**
     * Resolves all eight column keys from the "SoDataCollection" object schema; the 8 passed to
     * super matches the eight fields set below.
     */
    SoDataCollectionColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SoDataCollection");
      this.seqColumn = b("seq", "seq", objectSchemaInfo);
      this.titleColumn = b("title", "title", objectSchemaInfo);
      this.stepColumn = b("step", "step", objectSchemaInfo);
      this.typeColumn = b("type", "type", objectSchemaInfo);
      this.orderingColumn = b("ordering", "ordering", objectSchemaInfo);
      this.soChoicesColumn = b("soChoices", "soChoices", objectSchemaInfo);
      this.answerIdColumn = b("answerId", "answerId", objectSchemaInfo);
      this.answerTextColumn = b("answerText", "answerText", objectSchemaInfo);
    }

    /**
     * Copies each of the eight column keys from src into dst. Both arguments must be
     * SoDataCollectionColumnInfo instances, otherwise the casts throw ClassCastException.
     */
    @Override
    protected final void c(final ColumnInfo src, final ColumnInfo dst) {
      final SoDataCollectionColumnInfo srcInfo = (SoDataCollectionColumnInfo) src;
      final SoDataCollectionColumnInfo dstInfo = (SoDataCollectionColumnInfo) dst;
      dstInfo.seqColumn = srcInfo.seqColumn;
      dstInfo.titleColumn = srcInfo.titleColumn;
      dstInfo.stepColumn = srcInfo.stepColumn;
      dstInfo.typeColumn = srcInfo.typeColumn;
      dstInfo.orderingColumn = srcInfo.orderingColumn;
      dstInfo.soChoicesColumn = srcInfo.soChoicesColumn;
      dstInfo.answerIdColumn = srcInfo.answerIdColumn;
      dstInfo.answerTextColumn = srcInfo.answerTextColumn;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread-local object context; null until then.
   */
  private SoDataCollectionColumnInfo columnInfo;
  /**
   * Created once per proxy by realm$injectObjectContext; every accessor depends on it, so a proxy
   * whose context was never injected fails on first use.
   */
  private ProxyState<SoDataCollection> proxyState;
  /**
   * Wrapper around the soChoices OsList, built on the first realmGet$soChoices call and reused by
   * later calls.
   */
  private RealmList<SoChoice> soChoicesRealmList;

  /**
   * Package-private, so proxies come from newProxyInstance, copyOrUpdate and the JSON update path,
   * each of which sets the object context first. Marking construction finished makes later setters
   * write to the row instead of taking their under-construction branch.
   */
  com_lorsatix_alive_models_SoDataCollectionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes the realm, row, column info, default-value flag and excluded fields from the
   * thread-local context that the caller filled before construction.
   */
  @Override
  public void realm$injectObjectContext() {
    // A proxy whose state is already injected keeps it, so a second call cannot rebind it to
    // another row.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so it only holds this object's data between the caller's set and
    // clear calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SoDataCollectionColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<SoDataCollection>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The column holds a long; the cast keeps its low 32 bits, which holds a value written from an
   * int without change.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$seq() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
  }

  /**
   * The primary key is write-once: during construction the call is ignored, and afterwards it
   * always throws.
   */
  @Override
  public void realmSet$seq(int value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }

    // Primary key fields can only be set before the object is added to the Realm.
    proxyState.getRealm$realm().f();
    // Reached for any value, even one equal to the stored seq.
    throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
  }

  /**
   * Writes title to the row, where null stores a database null because the schema marks title as
   * optional.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      // During construction a value is only stored when the context accepted default values;
      // otherwise the call is ignored.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // While under construction the value goes through the row's table with the object key, not
      // through the row setter used afterwards.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction the value is written to the row on every call, null included.
    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$step() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.stepColumn);
  }

  /**
   * Same two-phase rule as realmSet$title, but step is a required integer, so null cannot reach
   * the column.
   */
  @Override
  public void realmSet$step(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.stepColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.stepColumn, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$type() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
  }

  /**
   * Writes the type integer with the same under-construction rule as realmSet$step.
   */
  @Override
  public void realmSet$type(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$ordering() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.orderingColumn);
  }

  /**
   * Writes the ordering integer with the same under-construction rule as realmSet$step.
   */
  @Override
  public void realmSet$ordering(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.orderingColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.orderingColumn, value);
  }

  /**
   * Returns a live RealmList over the row's link list, so changes made through it go to the
   * database.
   */
  @Override
  public RealmList<SoChoice> realmGet$soChoices() {
    proxyState.getRealm$realm().f();
    // use the cached value if available
    if (soChoicesRealmList != null) {
      return soChoicesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.soChoicesColumn);
      soChoicesRealmList = new RealmList<SoChoice>(SoChoice.class, osList, proxyState.getRealm$realm());
      return soChoicesRealmList;
    }
  }

  /**
   * Replaces the links of soChoices with the items of value, and a null value leaves the list
   * empty.
   */
  @Override
  public void realmSet$soChoices(RealmList<SoChoice> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field excluded by the creating context, as createOrUpdateUsingJsonObject does when its
      // JSON has soChoices, is left for the caller to fill.
      if (proxyState.getExcludeFields$realm().contains("soChoices")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SoChoice> original = value;
        value = new RealmList<SoChoice>();
        for (SoChoice item : original) {
          // Null and already managed items are kept as they are; checkValidObject below then
          // decides on them.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().f();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.soChoicesColumn);
    // When the sizes match, each slot is overwritten in place instead of clearing and rebuilding;
    // for example 3 new items against 3 stored links give three setRow calls and no removal.
    if (value != null && value.size() == osList.size()) {
      int size = value.size();
      for (int i = 0; i < size; i++) {
        SoChoice linkedObject = value.get(i);
        // Each item must be a valid object of this realm before its object key is taken from its
        // proxy state.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // With different sizes, or a null value, every link is removed first, so a null value leaves
      // an empty list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++) {
        SoChoice linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$answerId() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerIdColumn);
  }

  /**
   * Writes answerId with the same under-construction rule as realmSet$step.
   */
  @Override
  public void realmSet$answerId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.answerIdColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.answerIdColumn, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$answerText() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerTextColumn);
  }

  /**
   * Writes the optional answerText with the same null handling as realmSet$title.
   */
  @Override
  public void realmSet$answerText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.answerTextColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.answerTextColumn, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.answerTextColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.answerTextColumn, value);
  }

  /**
   * Describes the schema this proxy expects: seq is an integer primary key, title and answerText
   * are optional strings, the other integers are required, and soChoices is a list of links to
   * SoChoice.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SoDataCollection", false, 8, 0);
    // arguments: primary key, indexed, required
    builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "step", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ordering", RealmFieldType.INTEGER, false, false, true);
    // Link lists take the target class name, here SoChoice, instead of the primary key, indexed
    // and required flags.
    builder.addPersistedLinkProperty("", "soChoices", RealmFieldType.LIST, "SoChoice");
    builder.addPersistedProperty("", "answerId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "answerText", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the schema built once at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema; the result is what the accessors later receive
   * through the object context.
   */
  public static SoDataCollectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SoDataCollectionColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "SoDataCollection";
  }

  /**
   * Table name "SoDataCollection", the same string used by the schema builder and
   * getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SoDataCollection";
  }

  /**
   * Returns a managed object filled from json. With update true an existing row whose seq matches
   * is reused; otherwise a new object is created. Keys missing from json leave the object's
   * current values alone.
   */
  public static SoDataCollection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Lists fields the creating call must not set, so they can be filled from JSON afterwards.
    final List<String> excludeFields = new ArrayList<String>(1);
    com_lorsatix_alive_models_SoDataCollectionRealmProxy obj = null;
    // Only with update true is an existing row searched; a JSON null seq skips the search, so
    // rowKey stays -1 and a new object is created.
    if (update) {
      Table table = realm.u(SoDataCollection.class);
      SoDataCollectionColumnInfo columnInfo = (SoDataCollectionColumnInfo) realm.getSchema().c(SoDataCollection.class);
      long pkColumnKey = columnInfo.seqColumn;
      long rowKey = -1L;
      if (!json.isNull("seq")) {
        rowKey = table.findFirstLong(pkColumnKey, json.getLong("seq"));
      }
      // A found row gets a proxy bound to it through the object context, which is cleared in
      // finally even if construction throws.
      if (rowKey != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().c(SoDataCollection.class), false, Collections.<String>emptyList());
          obj = new com_lorsatix_alive_models_SoDataCollectionRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // soChoices is excluded from creation because the JSON branch below fills it item by item.
      if (json.has("soChoices")) {
        excludeFields.add("soChoices");
      }
      // The key is required even when its value is null; a null value is passed on as a null
      // primary key instead of an int.
      if (!json.has("seq")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
      }
      if (json.isNull("seq")) {
        obj = (com_lorsatix_alive_models_SoDataCollectionRealmProxy) realm.s(SoDataCollection.class, null, true, excludeFields);
      } else {
        obj = (com_lorsatix_alive_models_SoDataCollectionRealmProxy) realm.s(SoDataCollection.class, json.getInt("seq"), true, excludeFields);
      }
    }

    // A JSON null sets title to null, while a missing key leaves title untouched.
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title(json.getString("title"));
      }
    }
    // A JSON null for a required integer throws, after the object has already been found or
    // created; for example {"seq":5,"step":null} fails here.
    if (json.has("step")) {
      if (json.isNull("step")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
      }
      obj.realmSet$step(json.getInt("step"));
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      obj.realmSet$type(json.getInt("type"));
    }
    if (json.has("ordering")) {
      if (json.isNull("ordering")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ordering' to null.");
      }
      obj.realmSet$ordering(json.getInt("ordering"));
    }
    // A JSON null clears the link list through the setter; an array replaces its contents.
    if (json.has("soChoices")) {
      if (json.isNull("soChoices")) {
        obj.realmSet$soChoices(null);
      } else {
        // Cleared first so the result holds only the array's items, not old ones followed by new
        // ones.
        obj.realmGet$soChoices().clear();
        JSONArray array = json.getJSONArray("soChoices");
        for (int i = 0; i < array.length(); i++) {
          // Each element becomes a SoChoice through that class's JSON helper, with the same update
          // flag, and is appended in array order.
          SoChoice item = com_lorsatix_alive_models_SoChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$soChoices().add(item);
        }
      }
    }
    if (json.has("answerId")) {
      if (json.isNull("answerId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'answerId' to null.");
      }
      obj.realmSet$answerId(json.getInt("answerId"));
    }
    if (json.has("answerText")) {
      if (json.isNull("answerText")) {
        obj.realmSet$answerText(null);
      } else {
        obj.realmSet$answerText(json.getString("answerText"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from reader into a new unmanaged SoDataCollection and stores it with
   * copyToRealmOrUpdate. Keys may come in any order; unknown keys are skipped.
   */
  @TargetApi(11)
  public static SoDataCollection createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    // Filled as an unmanaged object; it only reaches the database through the final
    // copyToRealmOrUpdate.
    final SoDataCollection obj = new SoDataCollection();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("seq")) {
        // The null token is consumed before throwing so the reader is not left on it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
        }
        obj.realmSet$seq(reader.nextInt());
        // Remembered so a missing seq can be reported after the whole object has been read.
        jsonHasPrimaryKey = true;
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("step")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
        }
        obj.realmSet$step(reader.nextInt());
      } else if (name.equals("type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        obj.realmSet$type(reader.nextInt());
      } else if (name.equals("ordering")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ordering' to null.");
        }
        obj.realmSet$ordering(reader.nextInt());
      } else if (name.equals("soChoices")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$soChoices(null);
        } else {
          // A new list is set first so the parsed items have a list to go into.
          obj.realmSet$soChoices(new RealmList<SoChoice>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read by SoChoice's stream helper, which advances the shared
            // reader past that element.
            SoChoice item = com_lorsatix_alive_models_SoChoiceRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$soChoices().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("answerId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'answerId' to null.");
        }
        obj.realmSet$answerId(reader.nextInt());
      } else if (name.equals("answerText")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$answerText(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$answerText(null);
        }
      } else {
        // Values of unknown keys, objects and arrays included, are skipped so parsing can continue
        // with the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so a missing seq is reported once the whole object has been
    // read.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
    }
    // A stored row with the same seq is updated instead of making a second row.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Writes object straight into the table through native calls and returns the new row's object
   * key. A seq that already exists throws, while a managed object of the same realm path is not
   * rewritten and just returns its key.
   */
  @SuppressWarnings("cast")
  public static long insert(Realm realm, SoDataCollection object, Map<RealmModel, Long> cache) {
    // A live proxy on a realm with the same path already has a row, so its key is returned and
    // nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.u(SoDataCollection.class);
    long tableNativePtr = table.getNativePtr();
    SoDataCollectionColumnInfo columnInfo = (SoDataCollectionColumnInfo) realm.getSchema().c(SoDataCollection.class);
    long pkColumnKey = columnInfo.seqColumn;
    long rowKey = -1;
    Object primaryKeyValue = object.realmGet$seq();
    if (primaryKeyValue != null) {
      // nativeFindFirstInt returns -1 when no row has this seq, which the next check relies on.
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
    }
    if (rowKey == -1) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
    } else {
      // An existing row with the same seq means a duplicate key, so the insert stops with an
      // exception instead of overwriting.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written, so a SoChoice that leads back to this object finds
    // its key in cache instead of inserting it again.
    cache.put(object, rowKey);

    String realmGet$title = object.realmGet$title();
    // A null title is not written, leaving the new row's column as it was created.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowKey, realmGet$title, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.stepColumn, rowKey, object.realmGet$step(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowKey, object.realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderingColumn, rowKey, object.realmGet$ordering(), false);

    // The linked items are appended after the row exists, so each link has a source row to attach
    // to.
    RealmList<SoChoice> soChoicesList = object.realmGet$soChoices();
    if (soChoicesList != null) {
      OsList soChoicesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.soChoicesColumn);
      for (SoChoice soChoicesItem : soChoicesList) {
        // Items already written in this operation reuse their cached key; others are inserted
        // through SoChoice's insert with the same cache.
        Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
        if (cacheItemIndexsoChoices == null) {
          cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insert(realm, soChoicesItem, cache);
        }
        soChoicesOsList.addRow(cacheItemIndexsoChoices);
      }
    }

    // answerId is a required integer, so it is always written, while answerText is skipped when
    // null.
    Table.nativeSetLong(tableNativePtr, columnInfo.answerIdColumn, rowKey, object.realmGet$answerId(), false);
    String realmGet$answerText = object.realmGet$answerText();
    if (realmGet$answerText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowKey, realmGet$answerText, false);
    }
    return rowKey;
  }

  /**
   * Writes object into the row with its seq, creating the row when none exists, and returns its
   * object key. Unlike insert, an existing row is overwritten and nulls are written explicitly.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, SoDataCollection object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.u(SoDataCollection.class);
    long tableNativePtr = table.getNativePtr();
    SoDataCollectionColumnInfo columnInfo = (SoDataCollectionColumnInfo) realm.getSchema().c(SoDataCollection.class);
    long pkColumnKey = columnInfo.seqColumn;
    long rowKey = -1;
    if (Integer.valueOf(object.realmGet$seq()) != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
    }
    // Only when no row has this seq is a new one created; otherwise the found row is overwritten.
    if (rowKey == -1) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
    }
    // Cached before the links so that recursive writes through soChoices resolve this object to
    // the same row.
    cache.put(object, rowKey);

    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.stepColumn, rowKey, object.realmGet$step(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowKey, object.realmGet$type(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderingColumn, rowKey, object.realmGet$ordering(), false);

    // The link list of a reused row may already hold links, so it is read before deciding how to
    // write.
    OsList soChoicesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.soChoicesColumn);
    RealmList<SoChoice> soChoicesList = object.realmGet$soChoices();
    if (soChoicesList != null && soChoicesList.size() == soChoicesOsList.size()) {
      // Lists of equal length are overwritten element by element.
      int objectCount = soChoicesList.size();
      for (int i = 0; i < objectCount; i++) {
        SoChoice soChoicesItem = soChoicesList.get(i);
        Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
        if (cacheItemIndexsoChoices == null) {
          cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, soChoicesItem, cache);
        }
        soChoicesOsList.setRow(i, cacheItemIndexsoChoices);
      }
    } else {
      // With a null list or different sizes all links are removed, then any new items are
      // appended; for example 3 stored links and 2 new items give one removeAll and two addRow
      // calls.
      soChoicesOsList.removeAll();
      if (soChoicesList != null) {
        for (SoChoice soChoicesItem : soChoicesList) {
          Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
          if (cacheItemIndexsoChoices == null) {
            cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, soChoicesItem, cache);
          }
          soChoicesOsList.addRow(cacheItemIndexsoChoices);
        }
      }
    }

    // Written after the list, with the same explicit null handling for answerText as for title.
    Table.nativeSetLong(tableNativePtr, columnInfo.answerIdColumn, rowKey, object.realmGet$answerId(), false);
    String realmGet$answerText = object.realmGet$answerText();
    if (realmGet$answerText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowKey, realmGet$answerText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColumn, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Inserts every object of the iterator into one table lookup and column info, with the same
   * rules per object as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.u(SoDataCollection.class);
    long tableNativePtr = table.getNativePtr();
    SoDataCollectionColumnInfo columnInfo = (SoDataCollectionColumnInfo) realm.getSchema().c(SoDataCollection.class);
    long pkColumnKey = columnInfo.seqColumn;
    SoDataCollection object = null;
    while (objects.hasNext()) {
      object = (SoDataCollection) objects.next();
      // Objects already present in cache were written earlier in this operation and are skipped.
      if(!cache.containsKey(object)) {
        // A live proxy on the same realm path is only recorded in cache with its existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowKey = -1;
        Object primaryKeyValue = object.realmGet$seq();
        if (primaryKeyValue != null) {
          rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
        }
        if (rowKey == -1) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
        } else {
          // As in the single-object insert, an existing seq throws and stops the loop, leaving
          // objects before it written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, for the same reason as in the single-object insert.
        cache.put(object, rowKey);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowKey, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stepColumn, rowKey, object.realmGet$step(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderingColumn, rowKey, object.realmGet$ordering(), false);

        RealmList<SoChoice> soChoicesList = object.realmGet$soChoices();
        if (soChoicesList != null) {
          OsList soChoicesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.soChoicesColumn);
          for (SoChoice soChoicesItem : soChoicesList) {
            Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
            if (cacheItemIndexsoChoices == null) {
              cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insert(realm, soChoicesItem, cache);
            }
            soChoicesOsList.addRow(cacheItemIndexsoChoices);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.answerIdColumn, rowKey, object.realmGet$answerId(), false);
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowKey, realmGet$answerText, false);
        }
      }
    }
  }

  /**
   * Bulk form of insertOrUpdate: each object not yet in cache creates or overwrites the row with
   * its seq.
   */
  @SuppressWarnings("cast")
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.u(SoDataCollection.class);
    long tableNativePtr = table.getNativePtr();
    SoDataCollectionColumnInfo columnInfo = (SoDataCollectionColumnInfo) realm.getSchema().c(SoDataCollection.class);
    long pkColumnKey = columnInfo.seqColumn;
    SoDataCollection object = null;
    while (objects.hasNext()) {
      object = (SoDataCollection) objects.next();
      // Skipping cached objects means an object listed twice is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowKey = -1;
        if (Integer.valueOf(object.realmGet$seq()) != null) {
          rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$seq());
        }
        // A found row is overwritten in place; only a missing seq creates a row.
        if (rowKey == -1) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$seq());
        }
        cache.put(object, rowKey);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowKey, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stepColumn, rowKey, object.realmGet$step(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderingColumn, rowKey, object.realmGet$ordering(), false);

        OsList soChoicesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.soChoicesColumn);
        RealmList<SoChoice> soChoicesList = object.realmGet$soChoices();
        // Equal sizes overwrite links by index; otherwise the list is cleared and rebuilt, as in
        // the single-object form.
        if (soChoicesList != null && soChoicesList.size() == soChoicesOsList.size()) {
          // Lists of equal length are overwritten element by element.
          int objectCount = soChoicesList.size();
          for (int i = 0; i < objectCount; i++) {
            SoChoice soChoicesItem = soChoicesList.get(i);
            Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
            if (cacheItemIndexsoChoices == null) {
              cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, soChoicesItem, cache);
            }
            soChoicesOsList.setRow(i, cacheItemIndexsoChoices);
          }
        } else {
          soChoicesOsList.removeAll();
          if (soChoicesList != null) {
            for (SoChoice soChoicesItem : soChoicesList) {
              Long cacheItemIndexsoChoices = cache.get(soChoicesItem);
              if (cacheItemIndexsoChoices == null) {
                cacheItemIndexsoChoices = com_lorsatix_alive_models_SoChoiceRealmProxy.insertOrUpdate(realm, soChoicesItem, cache);
              }
              soChoicesOsList.addRow(cacheItemIndexsoChoices);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.answerIdColumn, rowKey, object.realmGet$answerId(), false);
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.answerTextColumn, rowKey, realmGet$answerText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColumn, rowKey, false);
        }
      }
    }
  }

  /**
   * Builds a proxy for an existing row by filling the thread-local context, constructing, then
   * clearing so the data does not reach a later construction.
   */
  static com_lorsatix_alive_models_SoDataCollectionRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().c(SoDataCollection.class), false, Collections.<String>emptyList());
    com_lorsatix_alive_models_SoDataCollectionRealmProxy obj = new com_lorsatix_alive_models_SoDataCollectionRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for newObject: the same object when it is already managed by a realm
   * at this path, a cached copy, an updated existing row, or a new copy.
   */
  public static SoDataCollection copyOrUpdate(Realm realm, SoDataCollectionColumnInfo columnInfo,
      SoDataCollection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this check and are copied like unmanaged ones.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) newObject;
      final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A managed object whose realm differs from this one in field b is refused with the
        // exception below.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object that already belongs to a realm at this path needs no copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source met earlier in this operation maps to the object made for it, so shared references
    // give one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SoDataCollection) cachedRealmObject;
    }

    SoDataCollection realmObject = null;
    boolean canUpdate = update;
    // With update true the row is searched by seq; when none is found the call falls back to a
    // plain copy.
    if (canUpdate) {
      Table table = realm.u(SoDataCollection.class);
      long pkColumnKey = columnInfo.seqColumn;
      long rowKey = table.findFirstLong(pkColumnKey, newObject.realmGet$seq());
      if (rowKey != -1L) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_lorsatix_alive_models_SoDataCollectionRealmProxy();
          // The proxy is cached before update runs, so links that lead back to newObject resolve
          // to this row.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row with this seq exists, so the object is created by copy instead.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, newObject, cache, flags);
    } else {
      return copy(realm, columnInfo, newObject, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject's fields, then copies its soChoices items, and returns the
   * new proxy.
   */
  public static SoDataCollection copy(Realm realm, SoDataCollectionColumnInfo columnInfo,
      SoDataCollection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns the copy made earlier in the same operation when the source was already seen.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SoDataCollection) cachedRealmObject;
    }

    // All scalar fields are gathered in the builder so the row is created in one step with its
    // primary key.
    OsObjectBuilder builder = new OsObjectBuilder(realm.u(SoDataCollection.class), flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
    builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
    builder.addInteger(columnInfo.stepColumn, newObject.realmGet$step());
    builder.addInteger(columnInfo.typeColumn, newObject.realmGet$type());
    builder.addInteger(columnInfo.orderingColumn, newObject.realmGet$ordering());
    builder.addInteger(columnInfo.answerIdColumn, newObject.realmGet$answerId());
    builder.addString(columnInfo.answerTextColumn, newObject.realmGet$answerText());

    // Create the underlying object and cache it before setting any object/objectlist references
    com_lorsatix_alive_models_SoDataCollectionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the links are copied, so an item path that reaches newObject again gets this
    // copy instead of a second row.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either by updating existing
    // ones or by creating copies first.
    RealmList<SoChoice> soChoicesList = newObject.realmGet$soChoices();
    // A null source list leaves the new row's list empty.
    if (soChoicesList != null) {
      RealmList<SoChoice> soChoicesRealmList = realmObjectCopy.realmGet$soChoices();
      // Cleared so the copy holds exactly the source items in the source order.
      soChoicesRealmList.clear();
      for (int i = 0; i < soChoicesList.size(); i++) {
        SoChoice soChoicesItem = soChoicesList.get(i);
        // Items copied earlier in this operation are linked again instead of copied twice.
        SoChoice cacheSoChoices = (SoChoice) cache.get(soChoicesItem);
        if (cacheSoChoices != null) {
          soChoicesRealmList.add(cacheSoChoices);
        } else {
          // Other items are copied through SoChoice's copyOrUpdate with the caller's update flag,
          // with column info from the realm's schema.
          soChoicesRealmList.add(com_lorsatix_alive_models_SoChoiceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoChoiceRealmProxy.SoChoiceColumnInfo) realm.getSchema().c(SoChoice.class), soChoicesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Overwrites every field of the existing row behind realmObject with newObject's values and
   * returns realmObject.
   */
  static SoDataCollection update(Realm realm, SoDataCollectionColumnInfo columnInfo,
      SoDataCollection realmObject, SoDataCollection newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.u(SoDataCollection.class);
    // All values go into one builder and are applied together by updateExistingTopLevelObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.seqColumn, newObject.realmGet$seq());
    builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
    builder.addInteger(columnInfo.stepColumn, newObject.realmGet$step());
    builder.addInteger(columnInfo.typeColumn, newObject.realmGet$type());
    builder.addInteger(columnInfo.orderingColumn, newObject.realmGet$ordering());

    RealmList<SoChoice> soChoicesList = newObject.realmGet$soChoices();
    // Each item is resolved to a managed SoChoice first, since the builder's object list takes
    // managed objects.
    if (soChoicesList != null) {
      RealmList<SoChoice> soChoicesManagedCopy = new RealmList<SoChoice>();
      for (int i = 0; i < soChoicesList.size(); i++) {
        SoChoice soChoicesItem = soChoicesList.get(i);
        SoChoice cacheSoChoices = (SoChoice) cache.get(soChoicesItem);
        if (cacheSoChoices != null) {
          soChoicesManagedCopy.add(cacheSoChoices);
        } else {
          // Items here are always copied with update true, so an existing SoChoice with the same
          // key is overwritten.
          soChoicesManagedCopy.add(com_lorsatix_alive_models_SoChoiceRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_SoChoiceRealmProxy.SoChoiceColumnInfo) realm.getSchema().c(SoChoice.class), soChoicesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.soChoicesColumn, soChoicesManagedCopy);
    } else {
      // A null source list is written as an empty list, which removes the row's old links.
      builder.addObjectList(columnInfo.soChoicesColumn, new RealmList<SoChoice>());
    }

    builder.addInteger(columnInfo.answerIdColumn, newObject.realmGet$answerId());
    builder.addString(columnInfo.answerTextColumn, newObject.realmGet$answerText());

    // Applies the gathered values to the row that matches the seq in the builder.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Builds an unmanaged copy of realmObject and its SoChoice items down to maxDepth levels,
   * reusing copies from cache.
   */
  public static SoDataCollection createDetachedCopy(SoDataCollection realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null input, null is returned; the caller stores it as the missing
    // value.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SoDataCollection unmanagedObject;
    // A cached copy made at this depth or shallower is reused as is; for example one cached at
    // depth 1 and met again at depth 2 is returned unchanged.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SoDataCollection) cachedObject.object;
      }
      // A copy made deeper is refilled at this shallower depth so its lists can go further, and
      // its minDepth is lowered to match.
      unmanagedObject = (SoDataCollection) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new SoDataCollection();
      // Cached before the list is copied, so items that lead back to this object resolve to this
      // copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    unmanagedObject.realmSet$seq(realmObject.realmGet$seq());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$step(realmObject.realmGet$step());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$ordering(realmObject.realmGet$ordering());

    // Deep copy of soChoices
    if (currentDepth == maxDepth) {
      // At maxDepth the list is not followed; with maxDepth 0 the top copy gets a null soChoices.
      unmanagedObject.realmSet$soChoices(null);
    } else {
      RealmList<SoChoice> managedsoChoicesList = realmObject.realmGet$soChoices();
      RealmList<SoChoice> unmanagedsoChoicesList = new RealmList<SoChoice>();
      unmanagedObject.realmSet$soChoices(unmanagedsoChoicesList);
      // Items sit one level deeper; with maxDepth 1 they are copied at depth 1 with null lists of
      // their own.
      int nextDepth = currentDepth + 1;
      int size = managedsoChoicesList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied through SoChoice's createDetachedCopy with the shared cache and the
        // next depth.
        SoChoice item = com_lorsatix_alive_models_SoChoiceRealmProxy.createDetachedCopy(managedsoChoicesList.get(i), nextDepth, maxDepth, cache);
        unmanagedsoChoicesList.add(item);
      }
    }

    unmanagedObject.realmSet$answerId(realmObject.realmGet$answerId());
    unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());
    return unmanagedObject;
  }

  /**
   * Lists each field as {name:value}; for example seq 5 with no title starts "SoDataCollection =
   * proxy[{seq:5},{title:null},".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object returns a fixed text instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SoDataCollection = proxy[");
    stringBuilder.append("{seq:");
    stringBuilder.append(realmGet$seq());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{step:");
    stringBuilder.append(realmGet$step());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ordering:");
    stringBuilder.append(realmGet$ordering());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{soChoices:");
    // The list shows only its size, such as RealmList<SoChoice>[3], not its items.
    stringBuilder.append("RealmList<SoChoice>[").append(realmGet$soChoices().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{answerId:");
    stringBuilder.append(realmGet$answerId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{answerText:");
    stringBuilder.append(realmGet$answerText() != null ? realmGet$answerText() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and object key, so two proxies on the same row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17 and 31 mixing; a null path or name counts as 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int; for example key 4294967297 gives 4294967297 XOR 1 =
    // 4294967296, whose low 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in a realm with the
   * same path, frozen state and version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Objects of any other class, unmanaged SoDataCollection objects included, are never equal to
    // a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_lorsatix_alive_models_SoDataCollectionRealmProxy aSoDataCollection = (com_lorsatix_alive_models_SoDataCollectionRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aSoDataCollection.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null paths are equal only to each other.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from realms at different versions are not equal, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSoDataCollection.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within the same realm and table, the object key finally decides whether both proxies point
    // at one row.
    if (proxyState.getRow$realm().getObjectKey() != aSoDataCollection.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
