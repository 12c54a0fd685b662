/*
 * Maps ShiftSlot objects onto rows of a Realm table with 17 persisted columns, keyed by the string
 * column shiftDate. The nested column-info class caches one column key per field. Each
 * realmGet$/realmSet$ pair reads or writes the bound Row through proxyState, which
 * realm$injectObjectContext fills from the thread-local BaseRealm.objectContext that the factory
 * paths set just before building a proxy. Objects become managed in three ways: JSON import (whole
 * object or stream); copy, copyOrUpdate and b, which build rows through OsObjectBuilder; and the
 * insert and insertOrUpdate pairs, which write columns with native Table calls and record each
 * object's key in a cache. createDetachedCopy goes the other way, while equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.ShiftSlot;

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
 * Extending the model lets code typed as ShiftSlot hold a managed instance. Every
 * realmGet$/realmSet$ override sends the field access to the row held in proxyState; the proxy
 * keeps no field values of its own.
 */
public class com_lorsatix_alive_models_ShiftSlotRealmProxy extends ShiftSlot
    implements RealmObjectProxy {

  /**
   * Caches the table's column key for each of the 17 persisted fields, so accessors address
   * columns by key and never look them up by name. Fields a through q follow the order the
   * constructor fills them, from shiftDate through location.
   */
  static final class ShiftSlotColumnInfo extends ColumnInfo {
    /**
     * Column key of shiftDate. The JSON, copy and insert paths also read it as pkColumnIndex when
     * they look up a row by primary key.
     */
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    /**
     * Key of totalLeftLunchInSlots. With j and k, it is one of only three primitive columns, so no
     * setter or insert path ever writes null into these three.
     */
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;

    ShiftSlotColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here matches the 17 fields a through q and the 17 properties declared in
      // createExpectedObjectSchemaInfo.
      super(17);
      // Fetches the schema entry by the internal name ShiftSlot, the same string ClassNameHelper
      // and getSimpleClassName return. Each line below takes one column's key from that entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShiftSlot");
      this.a = b("shiftDate", "shiftDate", objectSchemaInfo);
      this.b = b("startDate", "startDate", objectSchemaInfo);
      this.c = b("startTime", "startTime", objectSchemaInfo);
      this.d = b("endDate", "endDate", objectSchemaInfo);
      this.e = b("endTime", "endTime", objectSchemaInfo);
      this.f = b("timeOffEvents", "timeOffEvents", objectSchemaInfo);
      this.g = b("events", "events", objectSchemaInfo);
      this.h = b("teamMembers", "teamMembers", objectSchemaInfo);
      this.i = b("totalLeftLunchInSlots", "totalLeftLunchInSlots", objectSchemaInfo);
      this.j = b("totalLunchInSlots", "totalLunchInSlots", objectSchemaInfo);
      this.k = b("lunchInAssigned", "lunchInAssigned", objectSchemaInfo);
      this.l = b("shiftType", "shiftType", objectSchemaInfo);
      this.m = b("lunchStartTime", "lunchStartTime", objectSchemaInfo);
      this.n = b("lunchEndTime", "lunchEndTime", objectSchemaInfo);
      this.o = b("teaBreakStartTime", "teaBreakStartTime", objectSchemaInfo);
      this.p = b("teaBreakEndTime", "teaBreakEndTime", objectSchemaInfo);
      this.q = b("location", "location", objectSchemaInfo);
    }

    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      // Both arguments are cast to ShiftSlotColumnInfo, so this copy only works between two
      // instances of this class. Any other ColumnInfo throws ClassCastException before a key is
      // written.
      final ShiftSlotColumnInfo src1 = (ShiftSlotColumnInfo) src;
      final ShiftSlotColumnInfo dst1 = (ShiftSlotColumnInfo) dst;
      // Copies all 17 keys from src into dst, so dst then addresses the same columns as src. src
      // is only read.
      dst1.a = src1.a;
      dst1.b = src1.b;
      dst1.c = src1.c;
      dst1.d = src1.d;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
      dst1.k = src1.k;
      dst1.l = src1.l;
      dst1.m = src1.m;
      dst1.n = src1.n;
      dst1.o = src1.o;
      dst1.p = src1.p;
      dst1.q = src1.q;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   * NO_ALIAS is a compile-time constant, so it already holds its value when this initializer runs.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext. Every accessor indexes the row with the keys held here.
   */
  private ShiftSlotColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags. It stays null until
   * realm$injectObjectContext runs, and that method returns early once it is set, so it is filled
   * once per proxy.
   */
  private ProxyState<ShiftSlot> proxyState;

  com_lorsatix_alive_models_ShiftSlotRealmProxy() {
    // This body dereferences proxyState, so proxyState must already be set when it runs;
    // realm$injectObjectContext is the only code here that assigns it. Marking construction
    // finished moves every setter from its under-construction branch to direct row writes.
    proxyState.setConstructionFinished();
  }

  // Wraps an existing row in a new proxy instance.
  static com_lorsatix_alive_models_ShiftSlotRealmProxy a(BaseRealm realm, Row row) {
    // realm$injectObjectContext reads its realm, row and column info from this thread-local
    // context. The context must therefore be filled before the proxy is constructed and emptied
    // right after.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false and the empty list become the proxy's acceptDefaultValue and excludeFields through
    // realm$injectObjectContext. As a result, setter calls made while the proxy is under
    // construction are dropped.
    objectContext.set(realm, row, realm.getSchema().c(ShiftSlot.class), false, Collections.<String> emptyList());
    com_lorsatix_alive_models_ShiftSlotRealmProxy obj = new com_lorsatix_alive_models_ShiftSlotRealmProxy();
    // Emptying the context here keeps a later proxy built on this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when already injected, so repeated calls keep the first realm, row and column
    // info.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context that a, createOrUpdateUsingJsonObject and copyOrUpdate fill
    // right before they construct a proxy and clear right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The accessors depend on this cast, because they address every column through the fields a to
    // q of ShiftSlotColumnInfo.
    this.columnInfo = (ShiftSlotColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ShiftSlot>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shiftDate() {
    proxyState.getRealm$realm().f();
    // Reads the primary-key column through key a. getString returns null for a null cell, and the
    // schema allows null here because shiftDate is not marked as required.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a);
  }

  @Override
  public void realmSet$shiftDate(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once set
    proxyState.getRealm$realm().f();
    // After construction, every call throws RealmException, even one that passes the key already
    // stored. The value is never compared and never written.
    throw new RealmException("Primary key field 'shiftDate' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$startDate() {
    proxyState.getRealm$realm().f();
    // startDate is stored and returned as a raw string; this class does no date parsing or format
    // checking.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.b);
  }

  @Override
  public void realmSet$startDate(String value) {
    // While under construction, a value is written only when the context allowed defaults.
    // Otherwise the call does nothing and the column keeps the value the row was created with.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null goes through setNull, because the string setter is used only for non-null values.
      // startDate is nullable in the schema.
      if (value == null) {
        // Writes through the Table with the object key and a trailing true. The normal branch
        // below writes through the Row accessors, which take no such flag.
        row.getTable().setNull(columnInfo.b, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.b, row.getObjectKey(), value, true);
      }
      return;
    }

    // Once construction has finished, the value goes straight to the row through key b; nothing is
    // kept in the proxy.
    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.b);
    } else {
      proxyState.getRow$realm().setString(columnInfo.b, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$startTime() {
    proxyState.getRealm$realm().f();
    // Same read pattern as startDate, through key c; a null cell comes back as null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c);
  }

  @Override
  public void realmSet$startTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.c, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.c, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.c);
    } else {
      proxyState.getRow$realm().setString(columnInfo.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$endDate() {
    proxyState.getRealm$realm().f();
    // endDate is also a plain string, read through key d; no ordering against startDate is checked
    // anywhere in this class.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.d);
  }

  @Override
  public void realmSet$endDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.d, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.d, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.d);
    } else {
      proxyState.getRow$realm().setString(columnInfo.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$endTime() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
  }

  @Override
  public void realmSet$endTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.e);
    } else {
      proxyState.getRow$realm().setString(columnInfo.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeOffEvents() {
    proxyState.getRealm$realm().f();
    // timeOffEvents is a single STRING column, not a link or a list, so any structure inside the
    // text is opaque to this class.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
  }

  @Override
  public void realmSet$timeOffEvents(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.f);
    } else {
      proxyState.getRow$realm().setString(columnInfo.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$events() {
    proxyState.getRealm$realm().f();
    // events is also one STRING column, key g; the proxy neither parses nor validates its content.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
  }

  @Override
  public void realmSet$events(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.g);
    } else {
      proxyState.getRow$realm().setString(columnInfo.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$teamMembers() {
    proxyState.getRealm$realm().f();
    // teamMembers is stored the same way, as one nullable string under key h, not as related
    // objects.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.h);
  }

  @Override
  public void realmSet$teamMembers(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.h);
    } else {
      proxyState.getRow$realm().setString(columnInfo.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalLeftLunchInSlots() {
    proxyState.getRealm$realm().f();
    // The INTEGER column is read as a long and narrowed to int. For example, a stored 4294967297
    // (2^32 + 1) would read back as 1, but every write path shown stores only int values.
    return (int) proxyState.getRow$realm().getLong(columnInfo.i);
  }

  @Override
  public void realmSet$totalLeftLunchInSlots(int value) {
    // Primitive setters have no null branch, since an int cannot be null and the schema marks this
    // column as required.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Same under-construction write as the string setters, with setLong and the trailing true
      // flag.
      row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalLunchInSlots() {
    proxyState.getRealm$realm().f();
    // Read and narrowed exactly like totalLeftLunchInSlots, but through key j.
    return (int) proxyState.getRow$realm().getLong(columnInfo.j);
  }

  @Override
  public void realmSet$totalLunchInSlots(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$lunchInAssigned() {
    proxyState.getRealm$realm().f();
    // The cast changes nothing; the boolean comes straight from the row through key k.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.k);
  }

  @Override
  public void realmSet$lunchInAssigned(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Boolean variant of the construction-time write: it applies only when defaults are
      // accepted, and there is no null case.
      row.getTable().setBoolean(columnInfo.k, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setBoolean(columnInfo.k, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shiftType() {
    proxyState.getRealm$realm().f();
    // shiftType is a free-form nullable string under key l; no set of allowed values is enforced
    // here.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
  }

  @Override
  public void realmSet$shiftType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.l);
    } else {
      proxyState.getRow$realm().setString(columnInfo.l, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lunchStartTime() {
    proxyState.getRealm$realm().f();
    // Lunch and tea-break times (keys m to p) are stored as raw strings, like the shift's start
    // and end fields.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
  }

  @Override
  public void realmSet$lunchStartTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.m);
    } else {
      proxyState.getRow$realm().setString(columnInfo.m, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lunchEndTime() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
  }

  @Override
  public void realmSet$lunchEndTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.n);
    } else {
      proxyState.getRow$realm().setString(columnInfo.n, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$teaBreakStartTime() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.o);
  }

  @Override
  public void realmSet$teaBreakStartTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.o);
    } else {
      proxyState.getRow$realm().setString(columnInfo.o, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$teaBreakEndTime() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.p);
  }

  @Override
  public void realmSet$teaBreakEndTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.p, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.p, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.p);
    } else {
      proxyState.getRow$realm().setString(columnInfo.p, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$location() {
    proxyState.getRealm$realm().f();
    // location is the last column, key q; it is nullable and read like the other strings.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.q);
  }

  @Override
  public void realmSet$location(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.q, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.q);
    } else {
      proxyState.getRow$realm().setString(columnInfo.q, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class ShiftSlot with 17 persisted properties and 0 computed ones, matching the
    // 17 keys in ShiftSlotColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShiftSlot", false, 17, 0);
    // shiftDate is the only entry whose first flag is true, which matches its role as the primary
    // key in the lookup code below.
    builder.addPersistedProperty(NO_ALIAS, "shiftDate", io.realm.RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty(NO_ALIAS, "startDate", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "startTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "endDate", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "endTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "timeOffEvents", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "events", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "teamMembers", io.realm.RealmFieldType.STRING, false, false, false);
    // The three primitive entries (two INTEGER, one BOOLEAN) are the only ones with the last flag
    // true. This matches the IllegalArgumentException the JSON paths throw when these fields are
    // given null.
    builder.addPersistedProperty(NO_ALIAS, "totalLeftLunchInSlots", io.realm.RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "totalLunchInSlots", io.realm.RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "lunchInAssigned", io.realm.RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "shiftType", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "lunchStartTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "lunchEndTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "teaBreakStartTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "teaBreakEndTime", io.realm.RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "location", io.realm.RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, so every caller shares the same schema object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new ShiftSlotColumnInfo on each call, reading keys from the given schema; nothing is
   * cached here.
   */
  public static ShiftSlotColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ShiftSlotColumnInfo(schemaInfo);
  }

  /**
   * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and as the class name in both schema
   * builders.
   */
  public static String getSimpleClassName() {
    return "ShiftSlot";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ShiftSlot";
  }

  @SuppressWarnings("cast")
  public static ShiftSlot createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // JSON imports exclude no fields.
    final List<String> excludeFields = Collections.<String> emptyList();
    ShiftSlot obj = null;
    // With update set, first tries to reuse an existing row whose shiftDate equals the JSON key.
    if (update) {
      Table table = realm.u(ShiftSlot.class);
      final long pkColumnIndex = ((ShiftSlotColumnInfo) realm.getSchema().c(ShiftSlot.class)).a;
      long rowIndex;
      // In org.json, isNull is true for an explicit null and also for a missing key. A JSON object
      // without shiftDate therefore searches for the row whose key is null: if such a row exists
      // it is updated, and if not, the has check below throws.
      if (json.isNull("shiftDate")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("shiftDate"));
      }
      // -1 is the find calls' not-found result; any other value is a row key to wrap in a proxy.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try/finally clears the thread-local context even if building the proxy throws, so
        // the next proxy built on this thread cannot see this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(ShiftSlot.class), false, Collections.<String> emptyList());
          // The new proxy picks up the row from the context just set, the same way a does.
          obj = new io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched the key.
    if (obj == null) {
      // Only presence is checked, so an explicit null shiftDate passes and creates an object whose
      // key is null.
      if (!json.has("shiftDate")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shiftDate'.");
      }
      if (json.isNull("shiftDate")) {
        // The key is supplied when the object is created, which is why realmSet$shiftDate is never
        // called below; calling it afterwards would throw.
        obj = (io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy) realm.s(ShiftSlot.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy) realm.s(ShiftSlot.class, json.getString("shiftDate"), true, excludeFields);
      }
    }

    // Each optional field is touched only when its key is present. A missing key leaves the column
    // as it was on a reused row, while an explicit null clears it.
    if (json.has("startDate")) {
      if (json.isNull("startDate")) {
        obj.realmSet$startDate(null);
      } else {
        obj.realmSet$startDate((String) json.getString("startDate"));
      }
    }
    if (json.has("startTime")) {
      if (json.isNull("startTime")) {
        obj.realmSet$startTime(null);
      } else {
        obj.realmSet$startTime((String) json.getString("startTime"));
      }
    }
    if (json.has("endDate")) {
      if (json.isNull("endDate")) {
        obj.realmSet$endDate(null);
      } else {
        obj.realmSet$endDate((String) json.getString("endDate"));
      }
    }
    if (json.has("endTime")) {
      if (json.isNull("endTime")) {
        obj.realmSet$endTime(null);
      } else {
        obj.realmSet$endTime((String) json.getString("endTime"));
      }
    }
    if (json.has("timeOffEvents")) {
      if (json.isNull("timeOffEvents")) {
        obj.realmSet$timeOffEvents(null);
      } else {
        obj.realmSet$timeOffEvents((String) json.getString("timeOffEvents"));
      }
    }
    if (json.has("events")) {
      if (json.isNull("events")) {
        obj.realmSet$events(null);
      } else {
        obj.realmSet$events((String) json.getString("events"));
      }
    }
    if (json.has("teamMembers")) {
      if (json.isNull("teamMembers")) {
        obj.realmSet$teamMembers(null);
      } else {
        obj.realmSet$teamMembers((String) json.getString("teamMembers"));
      }
    }
    // Integer and boolean columns cannot hold null, so an explicit null aborts the import with
    // IllegalArgumentException. This method does not undo fields already set above.
    if (json.has("totalLeftLunchInSlots")) {
      if (json.isNull("totalLeftLunchInSlots")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalLeftLunchInSlots' to null.");
      } else {
        // getInt truncates fractions (3.7 is stored as 3) and throws JSONException for a value it
        // cannot convert.
        obj.realmSet$totalLeftLunchInSlots((int) json.getInt("totalLeftLunchInSlots"));
      }
    }
    if (json.has("totalLunchInSlots")) {
      if (json.isNull("totalLunchInSlots")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalLunchInSlots' to null.");
      } else {
        obj.realmSet$totalLunchInSlots((int) json.getInt("totalLunchInSlots"));
      }
    }
    if (json.has("lunchInAssigned")) {
      if (json.isNull("lunchInAssigned")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lunchInAssigned' to null.");
      } else {
        // getBoolean also accepts the strings true and false in any letter case; any other value
        // throws JSONException.
        obj.realmSet$lunchInAssigned((boolean) json.getBoolean("lunchInAssigned"));
      }
    }
    if (json.has("shiftType")) {
      if (json.isNull("shiftType")) {
        obj.realmSet$shiftType(null);
      } else {
        obj.realmSet$shiftType((String) json.getString("shiftType"));
      }
    }
    if (json.has("lunchStartTime")) {
      if (json.isNull("lunchStartTime")) {
        obj.realmSet$lunchStartTime(null);
      } else {
        obj.realmSet$lunchStartTime((String) json.getString("lunchStartTime"));
      }
    }
    if (json.has("lunchEndTime")) {
      if (json.isNull("lunchEndTime")) {
        obj.realmSet$lunchEndTime(null);
      } else {
        obj.realmSet$lunchEndTime((String) json.getString("lunchEndTime"));
      }
    }
    if (json.has("teaBreakStartTime")) {
      if (json.isNull("teaBreakStartTime")) {
        obj.realmSet$teaBreakStartTime(null);
      } else {
        obj.realmSet$teaBreakStartTime((String) json.getString("teaBreakStartTime"));
      }
    }
    if (json.has("teaBreakEndTime")) {
      if (json.isNull("teaBreakEndTime")) {
        obj.realmSet$teaBreakEndTime(null);
      } else {
        obj.realmSet$teaBreakEndTime((String) json.getString("teaBreakEndTime"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        obj.realmSet$location(null);
      } else {
        obj.realmSet$location((String) json.getString("location"));
      }
    }
    // Returns the managed proxy, whether it was reused or newly created.
    return obj;
  }

  @TargetApi(11)
  public static ShiftSlot createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds a plain unmanaged ShiftSlot first, because shiftDate may come after other fields in
    // the stream. The object becomes managed only after the whole JSON object has been read.
    ShiftSlot obj = new ShiftSlot();
    // Records whether shiftDate appeared at all; an explicit null counts as found.
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("shiftDate")) {
        // peek tells a JSON null apart from a value. A null token is consumed with skipValue, so
        // the reader stays in step before the field is set to null.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shiftDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shiftDate(null);
        }
        // Set in both branches, so {"shiftDate": null} passes the final check and imports an
        // object whose key is null.
        foundPrimaryKey = true;
      } else if (name.equals("startDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$startDate(null);
        }
      } else if (name.equals("startTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$startTime(null);
        }
      } else if (name.equals("endDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$endDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$endDate(null);
        }
      } else if (name.equals("endTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$endTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$endTime(null);
        }
      } else if (name.equals("timeOffEvents")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$timeOffEvents((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$timeOffEvents(null);
        }
      } else if (name.equals("events")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$events((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$events(null);
        }
      } else if (name.equals("teamMembers")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$teamMembers((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$teamMembers(null);
        }
      } else if (name.equals("totalLeftLunchInSlots")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws for a number that is not exactly an int, such as 3.5; the exception
          // leaves this method.
          obj.realmSet$totalLeftLunchInSlots((int) reader.nextInt());
        } else {
          reader.skipValue();
          // The null token is consumed before the throw, but the exception leaves the loop, so the
          // reader stays mid-object.
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalLeftLunchInSlots' to null.");
        }
      } else if (name.equals("totalLunchInSlots")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$totalLunchInSlots((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalLunchInSlots' to null.");
        }
      } else if (name.equals("lunchInAssigned")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean accepts only a JSON true or false token; a null is handled by the branch
          // below.
          obj.realmSet$lunchInAssigned((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lunchInAssigned' to null.");
        }
      } else if (name.equals("shiftType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shiftType((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shiftType(null);
        }
      } else if (name.equals("lunchStartTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lunchStartTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lunchStartTime(null);
        }
      } else if (name.equals("lunchEndTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lunchEndTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lunchEndTime(null);
        }
      } else if (name.equals("teaBreakStartTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$teaBreakStartTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$teaBreakStartTime(null);
        }
      } else if (name.equals("teaBreakEndTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$teaBreakEndTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$teaBreakEndTime(null);
        }
      } else if (name.equals("location")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$location((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$location(null);
        }
      } else {
        // Unknown names are skipped along with their whole value, even a nested object or array,
        // so extra JSON fields do no harm.
        reader.skipValue();
      }
    }
    // Runs once hasNext is false and consumes the closing brace of the object.
    reader.endObject();
    // Checked only after the whole object is read, because the key may arrive after the other
    // fields.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shiftDate'.");
    }
    // copyToRealmOrUpdate makes the data managed, updating the row with the same shiftDate or
    // creating one. The managed result is returned, not the unmanaged obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed ShiftSlot for object. The result is one of four: the object itself when a
   * Realm at the same path already manages it; the proxy cached for it earlier in this call; an
   * updated existing row when update is set and the key matches; or a newly created row.
   */
  public static ShiftSlot copyOrUpdate(Realm realm, ShiftSlotColumnInfo columnInfo, ShiftSlot object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and objects with no realm attached skip this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // When b differs between the two realms, the copy is refused with IllegalArgumentException
        // before the paths are compared.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so it is returned as is, without
        // a copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies made for them during one copy operation. A hit
    // returns that proxy, so an object reached twice is not copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ShiftSlot) cachedRealmObject;
    }
    com_lorsatix_alive_models_ShiftSlotRealmProxy realmObject = null;
    if (update) {
      Table table = realm.u(ShiftSlot.class);
      // Looks up the existing row by the source object's shiftDate; a null key is matched with
      // findFirstNull.
      long pkColumnIndex = columnInfo.a;
      String value = object.realmGet$shiftDate();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No row has this key, so update is cleared and the return expression below takes the plain
      // copy path.
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_lorsatix_alive_models_ShiftSlotRealmProxy();
          // Cached before b runs, so a repeated reference to the same object during this operation
          // resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Worked case: with update true and an existing row for key K, b overwrites that row and
    // returns the proxy made above. With update true and no row, update has become false, so copy
    // creates a new row.
    return update ? b(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ShiftSlot copy(Realm realm, ShiftSlotColumnInfo columnInfo, ShiftSlot newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the earlier copy when this object has already been copied in this operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShiftSlot) cachedRealmObject;
    }
    Table table = realm.u(ShiftSlot.class);
    // OsObjectBuilder collects all 17 column values, and createNewObject then creates the row with
    // its key already in place, so the primary-key setter is never needed.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.a, newObject.realmGet$shiftDate());
    builder.addString(columnInfo.b, newObject.realmGet$startDate());
    builder.addString(columnInfo.c, newObject.realmGet$startTime());
    builder.addString(columnInfo.d, newObject.realmGet$endDate());
    builder.addString(columnInfo.e, newObject.realmGet$endTime());
    builder.addString(columnInfo.f, newObject.realmGet$timeOffEvents());
    builder.addString(columnInfo.g, newObject.realmGet$events());
    builder.addString(columnInfo.h, newObject.realmGet$teamMembers());
    builder.addInteger(columnInfo.i, newObject.realmGet$totalLeftLunchInSlots());
    builder.addInteger(columnInfo.j, newObject.realmGet$totalLunchInSlots());
    builder.addBoolean(columnInfo.k, newObject.realmGet$lunchInAssigned());
    builder.addString(columnInfo.l, newObject.realmGet$shiftType());
    builder.addString(columnInfo.m, newObject.realmGet$lunchStartTime());
    builder.addString(columnInfo.n, newObject.realmGet$lunchEndTime());
    builder.addString(columnInfo.o, newObject.realmGet$teaBreakStartTime());
    builder.addString(columnInfo.p, newObject.realmGet$teaBreakEndTime());
    builder.addString(columnInfo.q, newObject.realmGet$location());
    // Wraps the new row in a proxy through a, which fills and clears the thread-local context
    // around construction.
    com_lorsatix_alive_models_ShiftSlotRealmProxy managedCopy = a(realm, builder.createNewObject());
    // Records the copy under the source object, so later references in the same operation reuse
    // it.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes object into a new row and returns its object key. Unlike copy, it returns no proxy and
   * writes columns through native Table calls.
   */
  public static long insert(Realm realm, ShiftSlot object, Map<RealmModel,Long> cache) {
    // An object already managed by a Realm at the same path is not inserted again; its existing
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.u(ShiftSlot.class);
    // The native pointer is fetched once and reused for every column write below.
    long tableNativePtr = table.getNativePtr();
    ShiftSlotColumnInfo columnInfo = (ShiftSlotColumnInfo) realm.getSchema().c(ShiftSlot.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = object.realmGet$shiftDate();
    long rowIndex;
    // A null key is searched with nativeFindFirstNull, because a string search cannot match a null
    // cell.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Insert never overwrites. With no row for the key, a new row is created with that key; an
    // existing row is reported through Table.throwDuplicatePrimaryKeyException.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache receives the row key before the columns are filled, mapping this source object to
    // its row for the caller.
    cache.put(object, rowIndex);
    String realmGet$startDate = object.realmGet$startDate();
    // A null string is skipped, leaving the new row's cell as created. insertOrUpdate writes the
    // null explicitly instead, because its row may hold earlier values.
    if (realmGet$startDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$startDate, false);
    }
    String realmGet$startTime = object.realmGet$startTime();
    if (realmGet$startTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$startTime, false);
    }
    String realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$endDate, false);
    }
    String realmGet$endTime = object.realmGet$endTime();
    if (realmGet$endTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$endTime, false);
    }
    String realmGet$timeOffEvents = object.realmGet$timeOffEvents();
    if (realmGet$timeOffEvents != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timeOffEvents, false);
    }
    String realmGet$events = object.realmGet$events();
    if (realmGet$events != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$events, false);
    }
    String realmGet$teamMembers = object.realmGet$teamMembers();
    if (realmGet$teamMembers != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$teamMembers, false);
    }
    // Primitive fields are always written, since they have no null case to skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$totalLeftLunchInSlots(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$totalLunchInSlots(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$lunchInAssigned(), false);
    String realmGet$shiftType = object.realmGet$shiftType();
    if (realmGet$shiftType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$shiftType, false);
    }
    String realmGet$lunchStartTime = object.realmGet$lunchStartTime();
    if (realmGet$lunchStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lunchStartTime, false);
    }
    String realmGet$lunchEndTime = object.realmGet$lunchEndTime();
    if (realmGet$lunchEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lunchEndTime, false);
    }
    String realmGet$teaBreakStartTime = object.realmGet$teaBreakStartTime();
    if (realmGet$teaBreakStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$teaBreakStartTime, false);
    }
    String realmGet$teaBreakEndTime = object.realmGet$teaBreakEndTime();
    if (realmGet$teaBreakEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$teaBreakEndTime, false);
    }
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$location, false);
    }
    // Returns the same key that was placed in the cache.
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table, native pointer and column info are looked up once for the
   * whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.u(ShiftSlot.class);
    long tableNativePtr = table.getNativePtr();
    ShiftSlotColumnInfo columnInfo = (ShiftSlotColumnInfo) realm.getSchema().c(ShiftSlot.class);
    long pkColumnIndex = columnInfo.a;
    ShiftSlot object = null;
    while (objects.hasNext()) {
      // The cast requires every element to be a ShiftSlot; any other model type throws
      // ClassCastException.
      object = (ShiftSlot) objects.next();
      // Objects already in the cache, whether from earlier in this batch or supplied by the
      // caller, are skipped, so one instance listed twice is inserted once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // An object already managed at this path is recorded with its existing key, and no row
          // is written for it.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$shiftDate();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // With two different instances sharing a shiftDate in one batch, the first creates the row
      // and the second finds it and reaches throwDuplicatePrimaryKeyException.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$startDate = object.realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$startDate, false);
      }
      String realmGet$startTime = object.realmGet$startTime();
      if (realmGet$startTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$startTime, false);
      }
      String realmGet$endDate = object.realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$endDate, false);
      }
      String realmGet$endTime = object.realmGet$endTime();
      if (realmGet$endTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$endTime, false);
      }
      String realmGet$timeOffEvents = object.realmGet$timeOffEvents();
      if (realmGet$timeOffEvents != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timeOffEvents, false);
      }
      String realmGet$events = object.realmGet$events();
      if (realmGet$events != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$events, false);
      }
      String realmGet$teamMembers = object.realmGet$teamMembers();
      if (realmGet$teamMembers != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$teamMembers, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$totalLeftLunchInSlots(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$totalLunchInSlots(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$lunchInAssigned(), false);
      String realmGet$shiftType = object.realmGet$shiftType();
      if (realmGet$shiftType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$shiftType, false);
      }
      String realmGet$lunchStartTime = object.realmGet$lunchStartTime();
      if (realmGet$lunchStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lunchStartTime, false);
      }
      String realmGet$lunchEndTime = object.realmGet$lunchEndTime();
      if (realmGet$lunchEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lunchEndTime, false);
      }
      String realmGet$teaBreakStartTime = object.realmGet$teaBreakStartTime();
      if (realmGet$teaBreakStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$teaBreakStartTime, false);
      }
      String realmGet$teaBreakEndTime = object.realmGet$teaBreakEndTime();
      if (realmGet$teaBreakEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$teaBreakEndTime, false);
      }
      String realmGet$location = object.realmGet$location();
      if (realmGet$location != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$location, false);
      }
    }
  }

  /**
   * Upserts one object: it finds the row by shiftDate or creates it if missing, writes every
   * column, and returns the row key.
   */
  public static long insertOrUpdate(Realm realm, ShiftSlot object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.u(ShiftSlot.class);
    long tableNativePtr = table.getNativePtr();
    ShiftSlotColumnInfo columnInfo = (ShiftSlotColumnInfo) realm.getSchema().c(ShiftSlot.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = object.realmGet$shiftDate();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, a row that is found is reused and overwritten instead of being reported as a
    // duplicate.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$startDate = object.realmGet$startDate();
    if (realmGet$startDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$startDate, false);
    } else {
      // Null is written explicitly so that no earlier value survives. For example, upserting an
      // object whose startDate is null onto a row whose startDate is set leaves that cell null.
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$startTime = object.realmGet$startTime();
    if (realmGet$startTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$startTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$endDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$endTime = object.realmGet$endTime();
    if (realmGet$endTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$endTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$timeOffEvents = object.realmGet$timeOffEvents();
    if (realmGet$timeOffEvents != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timeOffEvents, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$events = object.realmGet$events();
    if (realmGet$events != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$events, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$teamMembers = object.realmGet$teamMembers();
    if (realmGet$teamMembers != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$teamMembers, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    // Primitive columns are overwritten every time; there is no null state to preserve.
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$totalLeftLunchInSlots(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$totalLunchInSlots(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$lunchInAssigned(), false);
    String realmGet$shiftType = object.realmGet$shiftType();
    if (realmGet$shiftType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$shiftType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$lunchStartTime = object.realmGet$lunchStartTime();
    if (realmGet$lunchStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lunchStartTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$lunchEndTime = object.realmGet$lunchEndTime();
    if (realmGet$lunchEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lunchEndTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$teaBreakStartTime = object.realmGet$teaBreakStartTime();
    if (realmGet$teaBreakStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$teaBreakStartTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$teaBreakEndTime = object.realmGet$teaBreakEndTime();
    if (realmGet$teaBreakEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$teaBreakEndTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk upsert, with the same cache skip and same-Realm skip as the bulk insert, except that a
   * duplicate key updates the existing row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.u(ShiftSlot.class);
    long tableNativePtr = table.getNativePtr();
    ShiftSlotColumnInfo columnInfo = (ShiftSlotColumnInfo) realm.getSchema().c(ShiftSlot.class);
    long pkColumnIndex = columnInfo.a;
    ShiftSlot object = null;
    while (objects.hasNext()) {
      object = (ShiftSlot) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$shiftDate();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // With two instances sharing a shiftDate in one batch, the first creates or updates the row
      // and the second overwrites it, so the later instance's values win.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$startDate = object.realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$startDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
      }
      String realmGet$startTime = object.realmGet$startTime();
      if (realmGet$startTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$startTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
      }
      String realmGet$endDate = object.realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$endDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      String realmGet$endTime = object.realmGet$endTime();
      if (realmGet$endTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$endTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$timeOffEvents = object.realmGet$timeOffEvents();
      if (realmGet$timeOffEvents != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timeOffEvents, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$events = object.realmGet$events();
      if (realmGet$events != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$events, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$teamMembers = object.realmGet$teamMembers();
      if (realmGet$teamMembers != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$teamMembers, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$totalLeftLunchInSlots(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$totalLunchInSlots(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$lunchInAssigned(), false);
      String realmGet$shiftType = object.realmGet$shiftType();
      if (realmGet$shiftType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$shiftType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String realmGet$lunchStartTime = object.realmGet$lunchStartTime();
      if (realmGet$lunchStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lunchStartTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String realmGet$lunchEndTime = object.realmGet$lunchEndTime();
      if (realmGet$lunchEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lunchEndTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      String realmGet$teaBreakStartTime = object.realmGet$teaBreakStartTime();
      if (realmGet$teaBreakStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$teaBreakStartTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      String realmGet$teaBreakEndTime = object.realmGet$teaBreakEndTime();
      if (realmGet$teaBreakEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$teaBreakEndTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }
      String realmGet$location = object.realmGet$location();
      if (realmGet$location != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$location, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed ShiftSlot into a plain unmanaged one. currentDepth and maxDepth bound the
   * walk, and the cache maps each source to its copy and the shallowest depth at which that copy
   * was filled.
   */
  public static ShiftSlot createDetachedCopy(ShiftSlot realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, the result is null; for example, currentDepth 3 with
    // maxDepth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ShiftSlot unmanagedObject;
    // On the first visit, a new unmanaged object is cached with its current depth before its
    // fields are filled.
    if (cachedObject == null) {
      unmanagedObject = new ShiftSlot();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example, an object cached at depth 1 and reached again at depth 2 gives 2 >= 1, so
        // the existing copy is returned without refilling.
        return (ShiftSlot)cachedObject.object;
      }
      // Reached at a shallower depth than before, such as 0 after 1, the same copy is refilled and
      // its minDepth lowered, so anyone already holding it sees the refreshed values.
      unmanagedObject = (ShiftSlot) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All 17 fields are plain values with no links, so currentDepth never grows here and each
    // field is copied by value through the getters.
    unmanagedObject.realmSet$shiftDate(realmObject.realmGet$shiftDate());
    unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
    unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
    unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
    unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
    unmanagedObject.realmSet$timeOffEvents(realmObject.realmGet$timeOffEvents());
    unmanagedObject.realmSet$events(realmObject.realmGet$events());
    unmanagedObject.realmSet$teamMembers(realmObject.realmGet$teamMembers());
    unmanagedObject.realmSet$totalLeftLunchInSlots(realmObject.realmGet$totalLeftLunchInSlots());
    unmanagedObject.realmSet$totalLunchInSlots(realmObject.realmGet$totalLunchInSlots());
    unmanagedObject.realmSet$lunchInAssigned(realmObject.realmGet$lunchInAssigned());
    unmanagedObject.realmSet$shiftType(realmObject.realmGet$shiftType());
    unmanagedObject.realmSet$lunchStartTime(realmObject.realmGet$lunchStartTime());
    unmanagedObject.realmSet$lunchEndTime(realmObject.realmGet$lunchEndTime());
    unmanagedObject.realmSet$teaBreakStartTime(realmObject.realmGet$teaBreakStartTime());
    unmanagedObject.realmSet$teaBreakEndTime(realmObject.realmGet$teaBreakEndTime());
    unmanagedObject.realmSet$location(realmObject.realmGet$location());
    return unmanagedObject;
  }

  // Overwrites the existing managed object with all field values of newObject.
  static ShiftSlot b(Realm realm, ShiftSlotColumnInfo columnInfo, ShiftSlot realmObject, ShiftSlot newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Uses the same column order as copy, but the builder then updates the existing row instead of
    // creating one.
    Table table = realm.u(ShiftSlot.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // shiftDate is included as well; it equals the key copyOrUpdate used to find realmObject's
    // row, so it matches the stored value.
    builder.addString(columnInfo.a, newObject.realmGet$shiftDate());
    builder.addString(columnInfo.b, newObject.realmGet$startDate());
    builder.addString(columnInfo.c, newObject.realmGet$startTime());
    builder.addString(columnInfo.d, newObject.realmGet$endDate());
    builder.addString(columnInfo.e, newObject.realmGet$endTime());
    builder.addString(columnInfo.f, newObject.realmGet$timeOffEvents());
    builder.addString(columnInfo.g, newObject.realmGet$events());
    builder.addString(columnInfo.h, newObject.realmGet$teamMembers());
    builder.addInteger(columnInfo.i, newObject.realmGet$totalLeftLunchInSlots());
    builder.addInteger(columnInfo.j, newObject.realmGet$totalLunchInSlots());
    builder.addBoolean(columnInfo.k, newObject.realmGet$lunchInAssigned());
    builder.addString(columnInfo.l, newObject.realmGet$shiftType());
    builder.addString(columnInfo.m, newObject.realmGet$lunchStartTime());
    builder.addString(columnInfo.n, newObject.realmGet$lunchEndTime());
    builder.addString(columnInfo.o, newObject.realmGet$teaBreakStartTime());
    builder.addString(columnInfo.p, newObject.realmGet$teaBreakEndTime());
    builder.addString(columnInfo.q, newObject.realmGet$location());
    // Every column is rewritten from newObject, so a null string in newObject clears the stored
    // value rather than leaving the old one.
    builder.updateExistingTopLevelObject();
    // Returns the proxy created in copyOrUpdate; its getters read from the row, so they show the
    // new values.
    return realmObject;
  }

  @Override
  public String toString() {
    // An object that is no longer valid returns this fixed text before any field is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces, for example, ShiftSlot = proxy[{shiftDate:X},{startDate:null},...,{location:Y}],
    // with fields in schema order and null strings printed as null.
    StringBuilder stringBuilder = new StringBuilder("ShiftSlot = proxy[");
    stringBuilder.append("{shiftDate:");
    // Each string getter runs twice, once for the null test and once for the value.
    stringBuilder.append(realmGet$shiftDate() != null ? realmGet$shiftDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startTime:");
    stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTime:");
    stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeOffEvents:");
    stringBuilder.append(realmGet$timeOffEvents() != null ? realmGet$timeOffEvents() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{events:");
    stringBuilder.append(realmGet$events() != null ? realmGet$events() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teamMembers:");
    stringBuilder.append(realmGet$teamMembers() != null ? realmGet$teamMembers() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalLeftLunchInSlots:");
    // The int and boolean values are appended directly, since they cannot be null.
    stringBuilder.append(realmGet$totalLeftLunchInSlots());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalLunchInSlots:");
    stringBuilder.append(realmGet$totalLunchInSlots());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lunchInAssigned:");
    stringBuilder.append(realmGet$lunchInAssigned());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shiftType:");
    stringBuilder.append(realmGet$shiftType() != null ? realmGet$shiftType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lunchStartTime:");
    stringBuilder.append(realmGet$lunchStartTime() != null ? realmGet$lunchStartTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lunchEndTime:");
    stringBuilder.append(realmGet$lunchEndTime() != null ? realmGet$lunchEndTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teaBreakStartTime:");
    stringBuilder.append(realmGet$teaBreakStartTime() != null ? realmGet$teaBreakStartTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teaBreakEndTime:");
    stringBuilder.append(realmGet$teaBreakEndTime() != null ? realmGet$teaBreakEndTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state that realm$injectObjectContext set. The copy and insert paths use it to
    // reach another proxy's realm and row.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes a subset of what equals compares: path, table name and key, leaving out frozen state
    // and version. Proxies that are equal therefore always get equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 accumulation over path, table name and key; a null name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5, while 4294967297 (2^32 + 1) gives
    // 4294967297 ^ 1 = 4294967296, which narrows to 0, so distinct keys can share a hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, so a plain ShiftSlot or any other subclass never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_lorsatix_alive_models_ShiftSlotRealmProxy aShiftSlot = (com_lorsatix_alive_models_ShiftSlotRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aShiftSlot.proxyState.getRealm$realm();
    String path = realm.getPath();
    // Proxies from different realm files are unequal even if their object keys match.
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen object never equals a live one, even when both point at the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two proxies from different versions of the same Realm are not equal, so they compare unequal
    // until both refer to the same version.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aShiftSlot.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key decides last: same path, frozen state, version and table, plus the same key,
    // means the same row.
    if (proxyState.getRow$realm().getObjectKey() != aShiftSlot.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
