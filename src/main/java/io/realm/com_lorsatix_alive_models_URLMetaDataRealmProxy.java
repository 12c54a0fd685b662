/*
 * Binds the URLMetaData model to a Realm table of five string columns keyed by the nullable
 * primary key url, and moves data between that table and plain objects. A nested holder resolves
 * each column key by name once per schema. Proxy instances read and write their row through a
 * ProxyState taken from the thread's object context, which callers fill just before constructing a
 * proxy and clear just after. Static helpers build managed objects from JSON objects, JSON streams
 * and unmanaged objects, write rows directly through native table calls, and copy rows back out
 * into unmanaged objects. equals and hashCode identify a proxy by realm path, table name and
 * object key, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.URLMetaData;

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

public class com_lorsatix_alive_models_URLMetaDataRealmProxy extends URLMetaData
    implements RealmObjectProxy {

    /**
     * Keeps the column keys of the five persisted fields as resolved from the live schema, so the
     * accessors index rows without looking names up each time. The capacity 5 passed to the
     * superclass matches the five addColumnDetails calls.
     */
    static final class URLMetaDataColumnInfo extends ColumnInfo {
        long urlColumnIndex;
        long canonicalUrlColumnIndex;
        long titleColumnIndex;
        long contentColumnIndex;
        long img_urlColumnIndex;

        URLMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Looks up the "URLMetaData" class schema. Each addColumnDetails call maps a Java
            // field name to its stored column name, which are identical here, and returns that
            // column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("URLMetaData");
            this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.canonicalUrlColumnIndex = addColumnDetails("canonicalUrl", "canonicalUrl", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColumnIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.img_urlColumnIndex = addColumnDetails("img_url", "img_url", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final URLMetaDataColumnInfo srcInfo = (URLMetaDataColumnInfo) src;
            final URLMetaDataColumnInfo dstInfo = (URLMetaDataColumnInfo) dst;
            dstInfo.urlColumnIndex = srcInfo.urlColumnIndex;
            dstInfo.canonicalUrlColumnIndex = srcInfo.canonicalUrlColumnIndex;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.contentColumnIndex = srcInfo.contentColumnIndex;
            dstInfo.img_urlColumnIndex = srcInfo.img_urlColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it without a
     * null check.
     */
    private URLMetaDataColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the construction flag, the default-value flag and the
     * excluded fields that the setters branch on.
     */
    private ProxyState<URLMetaData> proxyState;

    /**
     * The body needs proxyState to be non-null already, so realm$injectObjectContext must have run
     * against a filled object context before this point; otherwise it throws NullPointerException.
     * Marking construction finished switches the setters from the construction path to the
     * live-row path.
     */
    com_lorsatix_alive_models_URLMetaDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect. Later calls keep the existing state, so a proxy never
        // rebinds to a different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyFromRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before calling the constructor. The column info,
        // realm, row, default-value flag and excluded fields all come from it, so the context must
        // be set before construction and cleared afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (URLMetaDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<URLMetaData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().f();
        // Reads the value straight from the bound row on every call instead of from a Java field,
        // so it always shows the row's current contents.
        return proxyState.getRow$realm().getString(columnInfo.urlColumnIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // During construction any value is dropped, because the key reaches the row elsewhere:
            // through the key argument of createObjectInternal or the builder's url column. After
            // construction every call throws, even one that passes the value already stored.
            proxyState.getRealm$realm().f();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$canonicalUrl() {
        proxyState.getRealm$realm().f();
        // Same row read as realmGet$url, against the canonicalUrl column.
        return proxyState.getRow$realm().getString(columnInfo.canonicalUrlColumnIndex);
    }

    @Override
    public void realmSet$canonicalUrl(String value) {
        // Two paths. While under construction, the value is written through the table with the
        // default flag true, and it is dropped when the context does not accept default values.
        // After construction it is written to the bound row. In both paths null clears the column,
        // which the schema allows because the field is not required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canonicalUrlColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.canonicalUrlColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canonicalUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canonicalUrlColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path rule as realmSet$canonicalUrl, against the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.contentColumnIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two-path rule as realmSet$canonicalUrl, against the content column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$img_url() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.img_urlColumnIndex);
    }

    @Override
    public void realmSet$img_url(String value) {
        // Same two-path rule as realmSet$canonicalUrl, against the img_url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.img_urlColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.img_urlColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img_urlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.img_urlColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other helpers use this to tell which realm and row an object belongs to; for example
        // copyOrUpdate and insert compare the realm path it carries.
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static URLMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves the column keys again from the given schema and returns a new holder.
        return new URLMetaDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Matches the table name passed to the schema builder and to getObjectSchemaInfo; the
        // three must stay in step for lookups to work.
        return "URLMetaData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "URLMetaData";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "URLMetaData", false, 5, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, true, false, false);
        // Only url is the primary key. Every field is a non-indexed, non-required STRING, which is
        // why the setters, the JSON readers and the insert paths all accept null in every column,
        // including url.
        builder.addPersistedProperty("", "canonicalUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "img_url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static URLMetaData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObjectInternal receives this empty list, so no field of the new object is
        // excluded.
        final List<String> excludeFields = Collections.emptyList();
        com_lorsatix_alive_models_URLMetaDataRealmProxy obj = null;
        // With update true, the method looks for a row whose url equals the JSON url, or whose url
        // is null when the JSON url is null, and binds a proxy to that row. When update is false
        // or no row matches, it creates a new object with that key. After that, only keys present
        // in the JSON are applied, so absent fields keep their stored values and an explicit JSON
        // null clears a field.
        if (update) {
            Table table = realm.getTable(URLMetaData.class);
            URLMetaDataColumnInfo columnInfo = (URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class);
            long pkColumnIndex = columnInfo.urlColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing key. With update
            // true, {"title":"x"} therefore searches for the row with a null url, and if such a
            // row exists that row is updated without reaching the missing-key check below.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor call and cleared in finally,
                // so a constructor that throws does not leave a stale row behind for the next
                // proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(URLMetaData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing url key is rejected here;
            // for example {"title":"x"} with update false throws IllegalArgumentException.
            if (!json.has("url")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
            // A JSON null url becomes a null key, which the nullable key column accepts.
            if (json.isNull("url")) {
                obj = (io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy) realm.createObjectInternal(URLMetaData.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy) realm.createObjectInternal(URLMetaData.class, json.getString("url"), true, excludeFields);
            }
        }
        // Every field follows the same rule: an absent key leaves the column alone, a JSON null
        // stores null, and any other value is read with getString, which also turns numbers and
        // booleans into their text.
        if (json.has("canonicalUrl")) {
            if (json.isNull("canonicalUrl")) {
                obj.realmSet$canonicalUrl(null);
            } else {
                obj.realmSet$canonicalUrl((String) json.getString("canonicalUrl"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("img_url")) {
            if (json.isNull("img_url")) {
                obj.realmSet$img_url(null);
            } else {
                obj.realmSet$img_url((String) json.getString("img_url"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static URLMetaData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged URLMetaData first and then passed to
        // copyToRealmOrUpdate, so a row that already has the same url is overwritten rather than
        // rejected. When a name appears twice, the last value read wins.
        URLMetaData obj = new URLMetaData();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // A JSON null has to be consumed with skipValue before the next nextName call, or
                // the reader would stay on the value and the loop would fall out of step.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
                // Set for a null url as well, so {"url":null} passes the check below and maps to
                // the null key.
                foundPrimaryKey = true;
            } else if (name.equals("canonicalUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$canonicalUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$canonicalUrl(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("img_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$img_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$img_url(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, which keeps the loop on name tokens.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without url is read to its end before being
        // rejected. Nothing has been written to the realm at that point.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_lorsatix_alive_models_URLMetaDataRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        // Binds a new proxy to an existing row by filling the thread's object context for the
        // constructor, with default values off and no excluded fields, then clears the context for
        // the next caller.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(URLMetaData.class), false, Collections.<String> emptyList());
        io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy obj = new io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static URLMetaData copyOrUpdate(Realm realm, URLMetaDataColumnInfo columnInfo, URLMetaData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed URLMetaData for the given object. A live proxy already in this realm
        // comes back as is. A source already in the cache reuses its copy. Otherwise update
        // decides between overwriting the row with the same url and creating a new row through
        // copy. A frozen object skips this first block and is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so it is
                // returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache keys are source objects, so an object reached twice during one import maps to a
        // single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (URLMetaData) cachedRealmObject;
        }

        URLMetaData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(URLMetaData.class);
            long pkColumnIndex = columnInfo.urlColumnIndex;
            String value = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$url();
            long rowIndex = Table.NO_MATCH;
            // A null url matches the row whose key is null, because the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this url, so the method falls through to copy, which creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static URLMetaData copy(Realm realm, URLMetaDataColumnInfo columnInfo, URLMetaData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row holding all five values through OsObjectBuilder, wraps it with
        // newProxyFromRow, and caches the proxy under the source object. The flags go to the
        // builder unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (URLMetaData) cachedRealmObject;
        }

        Table table = realm.getTable(URLMetaData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.urlColumnIndex, newObject.realmGet$url());
        builder.addString(columnInfo.canonicalUrlColumnIndex, newObject.realmGet$canonicalUrl());
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.addString(columnInfo.contentColumnIndex, newObject.realmGet$content());
        builder.addString(columnInfo.img_urlColumnIndex, newObject.realmGet$img_url());

        Row row = builder.createNewObject();
        // The proxy is bound through the thread's object context with default values off.
        io.realm.com_lorsatix_alive_models_URLMetaDataRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, URLMetaData object, Map<RealmModel,Long> cache) {
        // Writes one object straight into the table through native calls, without creating a
        // proxy, and returns the object key. A proxy already managed by this realm just returns
        // its own key. Unlike insertOrUpdate, a url already present in the table goes to
        // throwDuplicatePrimaryKeyException instead of being reused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(URLMetaData.class);
        long tableNativePtr = table.getNativePtr();
        URLMetaDataColumnInfo columnInfo = (URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class);
        long pkColumnIndex = columnInfo.urlColumnIndex;
        String urlStr = object.realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (urlStr == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, urlStr);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, urlStr);
        } else {
            Table.throwDuplicatePrimaryKeyException(urlStr);
        }
        // Cached under the source object before any field is written. The batch form checks this
        // map, so it skips any object written earlier.
        cache.put(object, rowIndex);
        String realmGet$canonicalUrl = object.realmGet$canonicalUrl();
        // A null value is skipped, not written, so the column keeps whatever the newly created row
        // holds. The final false marks the value as not a default, unlike the true that the
        // setters pass during construction.
        if (realmGet$canonicalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, realmGet$canonicalUrl, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$img_url = object.realmGet$img_url();
        if (realmGet$img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, realmGet$img_url, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insert. The table, its native pointer and the column keys are fetched once
        // for the whole iterator. An object instance already in the cache is skipped, and a
        // managed proxy of this realm only records its key. Two different objects with the same
        // url both reach the key lookup, and the second one finds the row the first created.
        Table table = realm.getTable(URLMetaData.class);
        long tableNativePtr = table.getNativePtr();
        URLMetaDataColumnInfo columnInfo = (URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class);
        long pkColumnIndex = columnInfo.urlColumnIndex;
        URLMetaData object = null;
        while (objects.hasNext()) {
            object = (URLMetaData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String urlStr = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$url();
                if (urlStr == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, urlStr);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, urlStr);
                } else {
                    Table.throwDuplicatePrimaryKeyException(urlStr);
                }
                cache.put(object, rowIndex);
                String realmGet$canonicalUrl = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$canonicalUrl();
                if (realmGet$canonicalUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, realmGet$canonicalUrl, false);
                }
                String realmGet$title = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$content = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
                }
                String realmGet$img_url = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$img_url();
                if (realmGet$img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, realmGet$img_url, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, URLMetaData object, Map<RealmModel,Long> cache) {
        // Same as insert, except that a row with an existing url is reused and null fields are
        // written as null, so the stored row ends up matching the object exactly. For example, a
        // stored title "a" becomes null when the object's title is null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(URLMetaData.class);
        long tableNativePtr = table.getNativePtr();
        URLMetaDataColumnInfo columnInfo = (URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class);
        long pkColumnIndex = columnInfo.urlColumnIndex;
        String urlStr = object.realmGet$url();
        long rowIndex = Table.NO_MATCH;
        if (urlStr == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, urlStr);
        }
        // Creates the row only when the key is absent; otherwise the found row is overwritten
        // field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, urlStr);
        }
        cache.put(object, rowIndex);
        String realmGet$canonicalUrl = object.realmGet$canonicalUrl();
        if (realmGet$canonicalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, realmGet$canonicalUrl, false);
        } else {
            // The explicit null write is needed because the row may be an existing one that still
            // holds a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, false);
        }
        String realmGet$img_url = object.realmGet$img_url();
        if (realmGet$img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, realmGet$img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate, with the same cache skipping as the batch insert. Two
        // distinct objects with the same url land on one row, and the later object's values win,
        // nulls included.
        Table table = realm.getTable(URLMetaData.class);
        long tableNativePtr = table.getNativePtr();
        URLMetaDataColumnInfo columnInfo = (URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class);
        long pkColumnIndex = columnInfo.urlColumnIndex;
        URLMetaData object = null;
        while (objects.hasNext()) {
            object = (URLMetaData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String urlStr = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$url();
                if (urlStr == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, urlStr);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, urlStr);
                }
                cache.put(object, rowIndex);
                String realmGet$canonicalUrl = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$canonicalUrl();
                if (realmGet$canonicalUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, realmGet$canonicalUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canonicalUrlColumnIndex, rowIndex, false);
                }
                String realmGet$title = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
                String realmGet$content = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, false);
                }
                String realmGet$img_url = ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) object).realmGet$img_url();
                if (realmGet$img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, realmGet$img_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.img_urlColumnIndex, rowIndex, false);
                }
            }
        }
    }

    public static URLMetaData createDetachedCopy(URLMetaData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged URLMetaData holding the same five values. It returns null when
        // realmObject is null or currentDepth exceeds maxDepth; for example, currentDepth 2 with
        // maxDepth 1 returns null. The cache records the shallowest depth at which each source was
        // seen.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        URLMetaData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new URLMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is returned as is. A source seen before
            // only at a deeper level, for example minDepth 3 and now depth 1, has its cached
            // object refilled below and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (URLMetaData)cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (URLMetaData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_URLMetaDataRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_URLMetaDataRealmProxyInterface realmSource = (com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$canonicalUrl(realmSource.realmGet$canonicalUrl());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$img_url(realmSource.realmGet$img_url());

        return unmanagedObject;
    }

    static URLMetaData update(Realm realm, URLMetaDataColumnInfo columnInfo, URLMetaData realmObject, URLMetaData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row with all five values from newObject, nulls included, by
        // passing them through OsObjectBuilder and updateExistingTopLevelObject. realmObject was
        // bound to the matching row in copyOrUpdate and is returned unchanged.
        Table table = realm.getTable(URLMetaData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.urlColumnIndex, ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) newObject).realmGet$url());
        builder.addString(columnInfo.canonicalUrlColumnIndex, ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) newObject).realmGet$canonicalUrl());
        builder.addString(columnInfo.titleColumnIndex, ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.contentColumnIndex, ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) newObject).realmGet$content());
        builder.addString(columnInfo.img_urlColumnIndex, ((com_lorsatix_alive_models_URLMetaDataRealmProxyInterface) newObject).realmGet$img_url());


        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as "Invalid object" without reading its row. Otherwise
        // each field appears as {name:value} with null spelled out, for example URLMetaData =
        // proxy[{url:a},{canonicalUrl:null},...]. Each getter is called twice per field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("URLMetaData = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canonicalUrl:");
        stringBuilder.append(realmGet$canonicalUrl() != null ? realmGet$canonicalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img_url:");
        stringBuilder.append(realmGet$img_url() != null ? realmGet$img_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the usual 17 and 31 scheme, folding
        // the high 32 bits of the key into the low ones; for example key 5 contributes 5. Field
        // values are left out, so the hash does not change when fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies have the same realm path, frozen state, version, table name
        // and object key. Two proxies of the same row read at different versions compare unequal,
        // which stays consistent with hashCode because the hash ignores the version.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_URLMetaDataRealmProxy aURLMetaData = (com_lorsatix_alive_models_URLMetaDataRealmProxy)o;

        BaseRealm otherRealm = aURLMetaData.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aURLMetaData.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aURLMetaData.proxyState.getRow$realm().getObjectKey()) {
                return false;
            }

        return true;
    }
}
