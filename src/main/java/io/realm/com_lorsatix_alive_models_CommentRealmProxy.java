/*
 * Persists and materialises the Comment model in a Realm database through a proxy subclass that
 * reads and writes every field straight from a native table row instead of from Java fields.
 * Static entry points cover four routes: raw native inserts (insert/insertOrUpdate), copying an
 * unmanaged object graph into the database (copyOrUpdate, copy, update), building rows from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream), and turning a managed object back into a
 * plain Comment (createDetachedCopy). Every write route keys rows by the String primary key id and
 * recurses into PostOwner, Mention and PostAttribute proxies for the one link and two link lists.
 * All routes share a caller-supplied identity cache so that an object reached twice, or through a
 * cycle, is stored or copied only once. Column keys come from CommentColumnInfo, which is resolved
 * from the schema by property name.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.PostAttribute;
import com.lorsatix.alive.models.PostOwner;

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
 * Proxy subclass of Comment whose realmGet$/realmSet$ overrides route each property to a native
 * row. An instance is usable only after realm$injectObjectContext has filled proxyState and
 * columnInfo from the thread-local object context, so every construction path sets that context
 * before calling the constructor and clears it afterwards.
 */
public class com_lorsatix_alive_models_CommentRealmProxy extends Comment
        implements RealmObjectProxy {

    /**
     * Passed as the first name argument of every property added in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * lists the fifteen persisted properties the database table must have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, copied from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with these keys.
     */
    private CommentColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row, the default-value flag and the excluded field names
     * for this instance; null until realm$injectObjectContext runs, after which it is never
     * replaced.
     */
    private ProxyState<Comment> proxyState;
    /**
     * Lazily built wrapper over the native mentions list, cached so that repeated
     * realmGet$mentions calls return the same RealmList object.
     */
    private RealmList<Mention> mentionsRealmList;
    /**
     * Lazily built wrapper over the native postAttributes list, cached the same way as
     * mentionsRealmList.
     */
    private RealmList<PostAttribute> postAttributesRealmList;

    /**
     * proxyState must already be set when this body runs, because the line below dereferences it;
     * none of the fields has an initializer, so a value stored before this body is kept. Marking
     * construction finished switches every setter from its under-construction branch to the
     * checked write path.
     */
    com_lorsatix_alive_models_CommentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes one Comment row with native calls and returns its object key, without creating
     * proxies for the result. The key is looked up or created first and stored in the cache before
     * any link is followed, so a PostOwner, Mention or PostAttribute that points back to this
     * Comment gets the existing key instead of inserting it again.
     */
    public static long insert(Realm realm, Comment object, java.util.Map<RealmModel,Long> cache) {
        // An object that is already a live, unfrozen proxy of a Realm at the same file path is
        // already stored there, so its existing object key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(Comment.class).getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$id();
        // A null id is a legal primary key here, so the lookup uses findFirstNull for it; at most
        // one row can therefore have a null id.
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: when the key is new a row is created with the primary key
        // already set, and when a row with the same id exists the call throws instead of
        // continuing.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(realm.getTable(Comment.class), pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written so that recursive inserts of linked objects that
        // refer back here find this key and stop.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, object.realmGet$seq(), false);
        String realmGet$ideaId = object.realmGet$ideaId();
        // The row is brand new, so a null string is left as the column's initial value rather than
        // written; insertOrUpdate has to write nulls explicitly because it may reuse an existing
        // row.
        if (realmGet$ideaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ideaIdColumn, objKey, realmGet$ideaId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, object.realmGet$newsfeedId(), false);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
        }
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, objKey, realmGet$mediaPath, false);
        }
        String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColumn, objKey, realmGet$mediaType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, object.realmGet$status(), false);
        String realmGet$userid = object.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, realmGet$userid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, object.realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, object.realmGet$lastUpdateDate(), false);
        String realmGet$minsDiff = object.realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, objKey, realmGet$minsDiff, false);
        }

        // The linked PostOwner is inserted through its own proxy only when the cache has no key
        // for it; an object already reached elsewhere in the same batch reuses its key. A null
        // owner leaves the link unset.
        PostOwner postOwnerObj = object.realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachePostOwner = cache.get(postOwnerObj);
            if (cachePostOwner == null) {
                cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, objKey, cachePostOwner, false);
        }

        RealmList<Mention> mentionsList = object.realmGet$mentions();
        if (mentionsList != null) {
            // OsList is bound to the new row's mentions column and addRow appends in source order;
            // a null source list leaves the native list empty, and a null item would make the loop
            // fail on the cache lookup.
            OsList mentionsOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.mentionsColumn);
            for (Mention mentionsItem : mentionsList) {
                Long cacheItemIndexMentions = cache.get(mentionsItem);
                if (cacheItemIndexMentions == null) {
                    cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insert(realm, mentionsItem, cache);
                }
                mentionsOsList.addRow(cacheItemIndexMentions);
            }
        }

        // Same pattern as mentions: each PostAttribute is inserted once through the cache and its
        // key appended in order.
        RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
        if (postAttributesList != null) {
            OsList postAttributesOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.postAttributesColumn);
            for (PostAttribute postAttributesItem : postAttributesList) {
                Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexPostAttributes == null) {
                    cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                }
                postAttributesOsList.addRow(cacheItemIndexPostAttributes);
            }
        }
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Every column is written, including explicit nulls and a cleared link, so the row
     * ends up matching the source object exactly.
     */
    public static long insertOrUpdate(Realm realm, Comment object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(Comment.class).getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: when the id is found, objKey is that row's key and the code
        // below overwrites it.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(realm.getTable(Comment.class), pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, object.realmGet$seq(), false);
        String realmGet$ideaId = object.realmGet$ideaId();
        if (realmGet$ideaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ideaIdColumn, objKey, realmGet$ideaId, false);
        } else {
            // The row may hold an older value, so a null source field must clear the column
            // instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.ideaIdColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, object.realmGet$newsfeedId(), false);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, objKey, false);
        }
        String realmGet$mediaPath = object.realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, objKey, realmGet$mediaPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColumn, objKey, false);
        }
        String realmGet$mediaType = object.realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColumn, objKey, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, object.realmGet$status(), false);
        String realmGet$userid = object.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, object.realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, object.realmGet$lastUpdateDate(), false);
        String realmGet$minsDiff = object.realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, objKey, realmGet$minsDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffColumn, objKey, false);
        }

        PostOwner postOwnerObj = object.realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachePostOwner = cache.get(postOwnerObj);
            if (cachePostOwner == null) {
                cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, objKey, cachePostOwner, false);
        } else {
            // Clears any previous owner link when the source object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, objKey);
        }

        // The existing native list is reconciled with the source. When both lengths match, each
        // slot is overwritten in place, e.g. 3 stored and 3 new mentions give setRow(0..2).
        // Otherwise the list is emptied and rebuilt, e.g. 3 stored and 2 new give removeAll
        // followed by two addRow calls. A null source list just leaves the list empty.
        OsList mentionsOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.mentionsColumn);
        RealmList<Mention> mentionsList = object.realmGet$mentions();
        if (mentionsList != null && mentionsList.size() == mentionsOsList.size()) {
            int objects = mentionsList.size();
            for (int i = 0; i < objects; i++) {
                Mention mentionsItem = mentionsList.get(i);
                Long cacheItemIndexMentions = cache.get(mentionsItem);
                if (cacheItemIndexMentions == null) {
                    cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                }
                mentionsOsList.setRow(i, cacheItemIndexMentions);
            }
        } else {
            mentionsOsList.removeAll();
            if (mentionsList != null) {
                for (Mention mentionsItem : mentionsList) {
                    Long cacheItemIndexMentions = cache.get(mentionsItem);
                    if (cacheItemIndexMentions == null) {
                        cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                    }
                    mentionsOsList.addRow(cacheItemIndexMentions);
                }
            }
        }

        // postAttributes is reconciled with the same equal-length-overwrite or clear-and-rebuild
        // rule used for mentions above.
        OsList postAttributesOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.postAttributesColumn);
        RealmList<PostAttribute> postAttributesList = object.realmGet$postAttributes();
        if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
            int objects = postAttributesList.size();
            for (int i = 0; i < objects; i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexPostAttributes == null) {
                    cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                }
                postAttributesOsList.setRow(i, cacheItemIndexPostAttributes);
            }
        } else {
            postAttributesOsList.removeAll();
            if (postAttributesList != null) {
                for (PostAttribute postAttributesItem : postAttributesList) {
                    Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                    if (cacheItemIndexPostAttributes == null) {
                        cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                    }
                    postAttributesOsList.addRow(cacheItemIndexPostAttributes);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert over an iterator of Comments, sharing one cache and resolving the table
     * and column info once for the whole batch. Objects already in the cache are skipped, so the
     * same instance appearing twice in the iterator is written only once; a different instance
     * with an id already in the table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColumn;
        Comment object = null;
        while (objects.hasNext()) {
            // Every element must be a Comment; any other model type fails this cast with
            // ClassCastException.
            object = (Comment) objects.next();
            // A cache hit means this object was already written in this batch or reached through a
            // link from an earlier one.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed by this Realm file: only its key is recorded, so later links
                    // to it resolve without a write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, ((Comment) object).realmGet$seq(), false);
                String realmGet$ideaId = ((Comment) object).realmGet$ideaId();
                if (realmGet$ideaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ideaIdColumn, objKey, realmGet$ideaId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, ((Comment) object).realmGet$newsfeedId(), false);
                String realmGet$message = ((Comment) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
                }
                String realmGet$mediaPath = ((Comment) object).realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, objKey, realmGet$mediaPath, false);
                }
                String realmGet$mediaType = ((Comment) object).realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColumn, objKey, realmGet$mediaType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((Comment) object).realmGet$status(), false);
                String realmGet$userid = ((Comment) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, realmGet$userid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, ((Comment) object).realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, ((Comment) object).realmGet$lastUpdateDate(), false);
                String realmGet$minsDiff = ((Comment) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, objKey, realmGet$minsDiff, false);
                }

                PostOwner postOwnerObj = ((Comment) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachePostOwner = cache.get(postOwnerObj);
                    if (cachePostOwner == null) {
                        cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
                    }
                    // Uses the Table wrapper instead of the native static call the single-object
                    // insert uses; both set the same link column on the new row.
                    table.setLink(columnInfo.postOwnerColumn, objKey, cachePostOwner, false);
                }

                RealmList<Mention> mentionsList = ((Comment) object).realmGet$mentions();
                if (mentionsList != null) {
                    OsList mentionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mentionsColumn);
                    for (Mention mentionsItem : mentionsList) {
                        Long cacheItemIndexMentions = cache.get(mentionsItem);
                        if (cacheItemIndexMentions == null) {
                            cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insert(realm, mentionsItem, cache);
                        }
                        mentionsOsList.addRow(cacheItemIndexMentions);
                    }
                }

                RealmList<PostAttribute> postAttributesList = ((Comment) object).realmGet$postAttributes();
                if (postAttributesList != null) {
                    OsList postAttributesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.postAttributesColumn);
                    for (PostAttribute postAttributesItem : postAttributesList) {
                        Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexPostAttributes == null) {
                            cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.addRow(cacheItemIndexPostAttributes);
                    }
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: for each Comment not yet in the cache it finds or creates the
     * row by id, overwrites every column including nulls, then reconciles the owner link and both
     * lists with the same rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(Comment.class).getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColumn;
        Comment object = null;
        while (objects.hasNext()) {
            object = (Comment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    // Reached only when no row has this id, so upserting a batch creates a row for
                    // each id seen for the first time.
                    objKey = OsObject.createRowWithPrimaryKey(realm.getTable(Comment.class), pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, objKey, ((Comment) object).realmGet$seq(), false);
                String realmGet$ideaId = ((Comment) object).realmGet$ideaId();
                if (realmGet$ideaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ideaIdColumn, objKey, realmGet$ideaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ideaIdColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.newsfeedIdColumn, objKey, ((Comment) object).realmGet$newsfeedId(), false);
                String realmGet$message = ((Comment) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, objKey, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, objKey, false);
                }
                String realmGet$mediaPath = ((Comment) object).realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, objKey, realmGet$mediaPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColumn, objKey, false);
                }
                String realmGet$mediaType = ((Comment) object).realmGet$mediaType();
                if (realmGet$mediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColumn, objKey, realmGet$mediaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((Comment) object).realmGet$status(), false);
                String realmGet$userid = ((Comment) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, objKey, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, objKey, ((Comment) object).realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, objKey, ((Comment) object).realmGet$lastUpdateDate(), false);
                String realmGet$minsDiff = ((Comment) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, objKey, realmGet$minsDiff, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffColumn, objKey, false);
                }

                PostOwner postOwnerObj = ((Comment) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachePostOwner = cache.get(postOwnerObj);
                    if (cachePostOwner == null) {
                        cachePostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, objKey, cachePostOwner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, objKey);
                }

                OsList mentionsOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.mentionsColumn);
                RealmList<Mention> mentionsList = ((Comment) object).realmGet$mentions();
                if (mentionsList != null && mentionsList.size() == mentionsOsList.size()) {
                    int objectCount = mentionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Mention mentionsItem = mentionsList.get(i);
                        Long cacheItemIndexMentions = cache.get(mentionsItem);
                        if (cacheItemIndexMentions == null) {
                            cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                        }
                        mentionsOsList.setRow(i, cacheItemIndexMentions);
                    }
                } else {
                    mentionsOsList.removeAll();
                    if (mentionsList != null) {
                        for (Mention mentionsItem : mentionsList) {
                            Long cacheItemIndexMentions = cache.get(mentionsItem);
                            if (cacheItemIndexMentions == null) {
                                cacheItemIndexMentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                            }
                            mentionsOsList.addRow(cacheItemIndexMentions);
                        }
                    }
                }

                OsList postAttributesOsList = new OsList(realm.getTable(Comment.class).getUncheckedRow(objKey), columnInfo.postAttributesColumn);
                RealmList<PostAttribute> postAttributesList = ((Comment) object).realmGet$postAttributes();
                if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
                    int objectCount = postAttributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PostAttribute postAttributesItem = postAttributesList.get(i);
                        Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexPostAttributes == null) {
                            cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.setRow(i, cacheItemIndexPostAttributes);
                    }
                } else {
                    postAttributesOsList.removeAll();
                    if (postAttributesList != null) {
                        for (PostAttribute postAttributesItem : postAttributesList) {
                            Long cacheItemIndexPostAttributes = cache.get(postAttributesItem);
                            if (cacheItemIndexPostAttributes == null) {
                                cacheItemIndexPostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                            }
                            postAttributesOsList.addRow(cacheItemIndexPostAttributes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The object context is filled before the constructor runs
     * so realm$injectObjectContext can pick up the realm, row and column info, and it is cleared
     * right after so a later construction on this thread does not reuse them. The false flag means
     * setters called during construction ignore default values.
     */
    static com_lorsatix_alive_models_CommentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_CommentRealmProxy obj = new io.realm.com_lorsatix_alive_models_CommentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object graph into the Realm. Managed objects from the same file
     * are returned as they are, objects from another thread are rejected, and cached objects are
     * returned from the cache. When update is true and a row with the same id exists, that row is
     * wrapped and overwritten through update; otherwise a new row is built through copy.
     */
    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are tied to the thread of their Realm instance, so copying
                // across threads is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path and same thread means the object already lives in this Realm, so
                // no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy made earlier in this same copy pass, which keeps shared references
        // shared and stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        com_lorsatix_alive_models_CommentRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only in update mode is the table searched for the id; if nothing is found canUpdate
        // drops to false and a fresh copy is made, so copyOrUpdate never fails for a missing row.
        if (canUpdate) {
            Table table = realm.getTable(Comment.class);
            long pkColumnKey = columnInfo.idColumn;
            // The cast to the proxy interface gives direct access to realmGet$id on both managed
            // and unmanaged Comments.
            String value = ((com_lorsatix_alive_models_CommentRealmProxyInterface) object).realmGet$id();
            long objKey ;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context is cleared in finally so a failure during construction cannot
                    // leave the thread-local context set for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_CommentRealmProxy();
                    // Cached before update runs, so linked objects that point back to this Comment
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, (Comment) object, cache, flags);
        } else {
            return copy(realm, columnInfo, (Comment) object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all twelve scalar fields of newObject, wraps it in a proxy, caches
     * it, then sets the owner link and both lists. Linked objects are resolved through the cache
     * or copied with copyOrUpdate using the same update flag, so nested objects follow the
     * caller's insert-or-overwrite choice.
     */
    public static Comment copy(Realm realm, CommentColumnInfo columnInfo, Comment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        com_lorsatix_alive_models_CommentRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_CommentRealmProxyInterface) newObject;

        Table table = realm.getTable(Comment.class);
        // OsObjectBuilder gathers column values and creates the row in one step; the flags passed
        // by the caller control how the builder treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.seqColumn, realmObjectSource.realmGet$seq());
        // The primary key goes into the builder with the rest of the data because it cannot be set
        // later; realmSet$id on a finished proxy throws.
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.ideaIdColumn, realmObjectSource.realmGet$ideaId());
        builder.addInteger(columnInfo.newsfeedIdColumn, realmObjectSource.realmGet$newsfeedId());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.mediaPathColumn, realmObjectSource.realmGet$mediaPath());
        builder.addString(columnInfo.mediaTypeColumn, realmObjectSource.realmGet$mediaType());
        builder.addInteger(columnInfo.statusColumn, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addInteger(columnInfo.lastCreateDateColumn, realmObjectSource.realmGet$lastCreateDate());
        builder.addInteger(columnInfo.lastUpdateDateColumn, realmObjectSource.realmGet$lastUpdateDate());
        builder.addString(columnInfo.minsDiffColumn, realmObjectSource.realmGet$minsDiff());

        // Only scalar values are in the builder; links need the new object to exist first, so they
        // are set through the proxy below.
        com_lorsatix_alive_models_CommentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before links are followed so that a nested object that refers back to this
        // Comment gets this copy and the recursion ends.
        cache.put(newObject, realmObjectCopy);

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        // A null owner is written as an explicit null link on the new row.
        if (postOwnerObj == null) {
            realmObjectCopy.realmSet$postOwner(null);
        } else {
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                realmObjectCopy.realmSet$postOwner(cachepostOwner);
            } else {
                realmObjectCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, update, cache, flags));
            }
        }

        RealmList<Mention> mentionsList = realmObjectSource.realmGet$mentions();
        if (mentionsList != null) {
            RealmList<Mention> mentionsRealmList = realmObjectCopy.realmGet$mentions();
            // The new row's list is cleared first so its final content is exactly the source list
            // in source order.
            mentionsRealmList.clear();
            for (int i = 0; i < mentionsList.size(); i++) {
                Mention mentionsItem = mentionsList.get(i);
                Mention cachementions = (Mention) cache.get(mentionsItem);
                if (cachementions != null) {
                    mentionsRealmList.add(cachementions);
                } else {
                    mentionsRealmList.add(com_lorsatix_alive_models_MentionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(Mention.class), mentionsItem, update, cache, flags));
                }
            }
        }

        RealmList<PostAttribute> postAttributesList = realmObjectSource.realmGet$postAttributes();
        if (postAttributesList != null) {
            RealmList<PostAttribute> postAttributesRealmList = realmObjectCopy.realmGet$postAttributes();
            postAttributesRealmList.clear();
            for (int i = 0; i < postAttributesList.size(); i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                PostAttribute cachepostAttributes = (PostAttribute) cache.get(postAttributesItem);
                if (cachepostAttributes != null) {
                    postAttributesRealmList.add(cachepostAttributes);
                } else {
                    postAttributesRealmList.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), postAttributesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row (realmObject) with every value of newObject, including links and
     * lists, in a single builder write. Linked objects are copied with update forced to true, so
     * existing nested rows with matching primary keys are overwritten too. Returns the same proxy
     * that was passed in.
     */
    public static Comment update(Realm realm, CommentColumnInfo columnInfo, Comment realmObject, Comment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorsatix_alive_models_CommentRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_CommentRealmProxyInterface) newObject;
        Table table = realm.getTable(Comment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.seqColumn, realmObjectSource.realmGet$seq());
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.ideaIdColumn, realmObjectSource.realmGet$ideaId());
        builder.addInteger(columnInfo.newsfeedIdColumn, realmObjectSource.realmGet$newsfeedId());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.mediaPathColumn, realmObjectSource.realmGet$mediaPath());
        builder.addString(columnInfo.mediaTypeColumn, realmObjectSource.realmGet$mediaType());
        builder.addInteger(columnInfo.statusColumn, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addInteger(columnInfo.lastCreateDateColumn, realmObjectSource.realmGet$lastCreateDate());
        builder.addInteger(columnInfo.lastUpdateDateColumn, realmObjectSource.realmGet$lastUpdateDate());
        builder.addString(columnInfo.minsDiffColumn, realmObjectSource.realmGet$minsDiff());

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        // An absent owner is written as a null link so any previous link on the row is removed.
        if (postOwnerObj == null) {
            builder.addNull(columnInfo.postOwnerColumn);
        } else {
            PostOwner cachepostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachepostOwner != null) {
                builder.addObject(columnInfo.postOwnerColumn, cachepostOwner);
            } else {
                builder.addObject(columnInfo.postOwnerColumn, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, true, cache, flags));
            }
        }

        RealmList<Mention> mentionsList = realmObjectSource.realmGet$mentions();
        if (mentionsList != null) {
            // Items are collected into a fresh unmanaged RealmList of managed objects and handed
            // to the builder, which replaces the stored list as a whole.
            RealmList<Mention> mentionsRealmList = new RealmList<Mention>();
            for (int i = 0; i < mentionsList.size(); i++) {
                Mention mentionsItem = mentionsList.get(i);
                Mention cachementions = (Mention) cache.get(mentionsItem);
                if (cachementions != null) {
                    mentionsRealmList.add(cachementions);
                } else {
                    mentionsRealmList.add(com_lorsatix_alive_models_MentionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(Mention.class), mentionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mentionsColumn, mentionsRealmList);
        } else {
            // A null source list still replaces the stored list, with an empty one, so old
            // mentions do not survive an update.
            builder.addObjectList(columnInfo.mentionsColumn, new RealmList<Mention>());
        }

        RealmList<PostAttribute> postAttributesList = realmObjectSource.realmGet$postAttributes();
        if (postAttributesList != null) {
            RealmList<PostAttribute> postAttributesRealmList = new RealmList<PostAttribute>();
            for (int i = 0; i < postAttributesList.size(); i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                PostAttribute cachepostAttributes = (PostAttribute) cache.get(postAttributesItem);
                if (cachepostAttributes != null) {
                    postAttributesRealmList.add(cachepostAttributes);
                } else {
                    postAttributesRealmList.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), postAttributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.postAttributesColumn, postAttributesRealmList);
        } else {
            builder.addObjectList(columnInfo.postAttributesColumn, new RealmList<PostAttribute>());
        }

        // Applies all collected values to the existing row matched by the primary key in the
        // builder; nothing is written to the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Resolves this class's column keys from the given schema by property name.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Comment from a managed one, following links up to maxDepth. The cache
     * maps each managed object to its copy and the smallest depth it was reached at, so shared
     * objects map to one copy and cycles end. Returns null past maxDepth or for a null input.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1, the Comment at depth 0 is copied, its owner and list items at depth 1
        // are copied, and anything they link to at depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Comment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is returned as is. If it was
                // first met deeper, e.g. at depth 2 and now at depth 1, the same copy is refilled
                // from this shallower depth so its links reach one level further.
                return (Comment) cachedObject.object;
            }
            unmanagedObject = (Comment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the proxy interface so values are read through the managed
        // getters and written into the unmanaged copy's fields.
        com_lorsatix_alive_models_CommentRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_CommentRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_CommentRealmProxyInterface realmSource = (com_lorsatix_alive_models_CommentRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ideaId(realmSource.realmGet$ideaId());
        unmanagedCopy.realmSet$newsfeedId(realmSource.realmGet$newsfeedId());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$mediaPath(realmSource.realmGet$mediaPath());
        unmanagedCopy.realmSet$mediaType(realmSource.realmGet$mediaType());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$lastCreateDate(realmSource.realmGet$lastCreateDate());
        unmanagedCopy.realmSet$lastUpdateDate(realmSource.realmGet$lastUpdateDate());
        unmanagedCopy.realmSet$minsDiff(realmSource.realmGet$minsDiff());

        // Deep copy of postOwner
        unmanagedCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$postOwner(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mentions
        if (currentDepth == maxDepth) {
            // At the depth limit list items would already be over the limit, so the list is set to
            // null instead of left as an empty list.
            unmanagedCopy.realmSet$mentions(null);
        } else {
            RealmList<Mention> managedmentionsList = realmSource.realmGet$mentions();
            // The unmanaged list is attached before it is filled, so if a nested copy reaches this
            // Comment again through the cache it already sees the list.
            RealmList<Mention> unmanagedmentionsList = new RealmList<Mention>();
            unmanagedCopy.realmSet$mentions(unmanagedmentionsList);
            int nextDepth = currentDepth + 1;
            // Each item is copied one level deeper; items beyond maxDepth come back null and are
            // still added, keeping the list's length.
            int size = managedmentionsList.size();
            for (int i = 0; i < size; i++) {
                Mention item = com_lorsatix_alive_models_MentionRealmProxy.createDetachedCopy(managedmentionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmentionsList.add(item);
            }
        }

        // Deep copy of postAttributes
        if (currentDepth == maxDepth) {
            // Same depth rule as mentions: null at the limit, otherwise an item-by-item deeper
            // copy.
            unmanagedCopy.realmSet$postAttributes(null);
        } else {
            RealmList<PostAttribute> managedpostAttributesList = realmSource.realmGet$postAttributes();
            RealmList<PostAttribute> unmanagedpostAttributesList = new RealmList<PostAttribute>();
            unmanagedCopy.realmSet$postAttributes(unmanagedpostAttributesList);
            int nextDepth = currentDepth + 1;
            int size = managedpostAttributesList.size();
            for (int i = 0; i < size; i++) {
                PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createDetachedCopy(managedpostAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpostAttributesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects: name, property types and flags. Only id carries true
     * in the primary-key position, the integer properties carry true in the last flag and the
     * strings carry false there, which matches JSON parsing rejecting null for the integer fields
     * and accepting it for the strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 is the number of persisted properties added below, twelve plain ones and three links.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Comment", false, 15, 0);
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ideaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "newsfeedId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mediaPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mediaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastCreateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "minsDiff", RealmFieldType.STRING, false, false, false);
        // The owner is a single link to the PostOwner table, while mentions and postAttributes are
        // lists of links to their tables.
        builder.addPersistedLinkProperty(NO_ALIAS, "postOwner", RealmFieldType.OBJECT, "PostOwner");
        builder.addPersistedLinkProperty(NO_ALIAS, "mentions", RealmFieldType.LIST, "Mention");
        builder.addPersistedLinkProperty(NO_ALIAS, "postAttributes", RealmFieldType.LIST, "PostAttribute");
        return builder.build();
    }

    /**
     * Creates or updates a managed Comment from a JSONObject. In update mode an existing row with
     * the same id is wrapped and only keys present in the JSON are changed; otherwise a new row is
     * created with the id taken from the JSON. Keys that are absent leave the row's current or
     * initial value untouched.
     */
    @SuppressWarnings("cast")
    public static Comment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link and list fields present in the JSON, at most three, which are passed
        // to object creation so they are not set during construction and are filled from the JSON
        // below instead.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_lorsatix_alive_models_CommentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Comment.class);
            long pkColumnKey = ((CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class)).idColumn;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so in update mode a JSON
            // object without id looks up the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_CommentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update is false, so a new object must be created.
        if (obj == null) {
            if (json.has("postOwner")) {
                excludeFields.add("postOwner");
            }
            if (json.has("mentions")) {
                excludeFields.add("mentions");
            }
            if (json.has("postAttributes")) {
                excludeFields.add("postAttributes");
            }
            // On this path a JSON object without an id key cannot create a row and throws; an
            // explicit null id creates the row with a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorsatix_alive_models_CommentRealmProxy) realm.createObjectInternal(Comment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_CommentRealmProxy) realm.createObjectInternal(Comment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Integer properties are required, so an explicit JSON null throws
        // IllegalArgumentException, while a missing key simply keeps the current value.
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$seq((int) json.getInt("seq"));
            }
        }
        // Nullable string property: an explicit JSON null stores null.
        if (json.has("ideaId")) {
            if (json.isNull("ideaId")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$ideaId(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$ideaId((String) json.getString("ideaId"));
            }
        }
        if (json.has("newsfeedId")) {
            if (json.isNull("newsfeedId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newsfeedId' to null.");
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$newsfeedId((int) json.getInt("newsfeedId"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("mediaPath")) {
            if (json.isNull("mediaPath")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaPath(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaPath((String) json.getString("mediaPath"));
            }
        }
        if (json.has("mediaType")) {
            if (json.isNull("mediaType")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaType(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaType((String) json.getString("mediaType"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("lastCreateDate")) {
            if (json.isNull("lastCreateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$lastCreateDate((int) json.getInt("lastCreateDate"));
            }
        }
        if (json.has("lastUpdateDate")) {
            if (json.isNull("lastUpdateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$lastUpdateDate((int) json.getInt("lastUpdateDate"));
            }
        }
        if (json.has("minsDiff")) {
            if (json.isNull("minsDiff")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$minsDiff(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$minsDiff((String) json.getString("minsDiff"));
            }
        }
        // The nested owner object is created or updated with the same update flag as this Comment
        // before being linked.
        if (json.has("postOwner")) {
            if (json.isNull("postOwner")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postOwner(null);
            } else {
                PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postOwner"), update);
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
            }
        }
        // An explicit null sets the list to null, which empties the stored list; otherwise the
        // existing list is cleared and refilled from the array in order, so in update mode the
        // JSON list replaces the old one.
        if (json.has("mentions")) {
            if (json.isNull("mentions")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mentions(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$mentions().clear();
                JSONArray array = json.getJSONArray("mentions");
                for (int i = 0; i < array.length(); i++) {
                    Mention item = com_lorsatix_alive_models_MentionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$mentions().add(item);
                }
            }
        }
        if (json.has("postAttributes")) {
            if (json.isNull("postAttributes")) {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postAttributes(null);
            } else {
                ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$postAttributes().clear();
                JSONArray array = json.getJSONArray("postAttributes");
                for (int i = 0; i < array.length(); i++) {
                    PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$postAttributes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one Comment from a streaming JsonReader into an unmanaged object, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is overwritten instead of rejected. The
     * reader must be positioned at the start of an object and ends just after its closing brace.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Comment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected into a plain Comment first because the id may come after other keys
        // in the stream and the row can only be created once the id is known.
        final Comment obj = new Comment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too, since null is an accepted primary key; only a missing id
                // key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ideaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$ideaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$ideaId(null);
                }
            } else if (name.equals("newsfeedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newsfeedId' to null.");
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$newsfeedId((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("mediaPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaPath(null);
                }
            } else if (name.equals("mediaType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mediaType(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$userid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$userid(null);
                }
            } else if (name.equals("lastCreateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$lastCreateDate((int) reader.nextInt());
                }
            } else if (name.equals("lastUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$lastUpdateDate((int) reader.nextInt());
                }
            } else if (name.equals("minsDiff")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$minsDiff((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$minsDiff(null);
                }
            } else if (name.equals("postOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postOwner(null);
                } else {
                    // The nested object is parsed from the same reader, which must be positioned
                    // on its opening brace.
                    PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
                }
            } else if (name.equals("mentions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mentions(null);
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$mentions(new RealmList<Mention>());
                    // A fresh list is attached and filled item by item until the array ends;
                    // endArray then moves past the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Mention item = com_lorsatix_alive_models_MentionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$mentions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("postAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postAttributes(null);
                } else {
                    ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmSet$postAttributes(new RealmList<PostAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_lorsatix_alive_models_CommentRealmProxyInterface) obj).realmGet$postAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported after all other
        // values have been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object and everything linked from it are stored here, overwriting an
        // existing row with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the schema description built once in the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The table name this proxy is stored under, the same name used in the schema and column info.
     */
    public static String getSimpleClassName() {
        return "Comment";
    }

    /**
     * Fills proxyState and columnInfo from the thread-local object context the first time it is
     * called; later calls return at once, so the state is set once per instance. The context must
     * have been set by the caller, as newProxyInstance and copyOrUpdate do, or the proxy gets a
     * null realm and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Taken from the context rather than looked up again, so all proxies built under one
        // context share the same column info object.
        this.columnInfo = (CommentColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so that a closed Realm or a call from the wrong thread
     * throws instead of reading a stale row.
     */
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a long and the cast keeps only the low 32 bits, e.g. a stored 2147483648
        // reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * While under construction the value is written only if default values are accepted, straight
     * to the table by object key; after construction it goes through the validated row write.
     */
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, values assigned by Comment's own field setup
                // during construction are dropped, so the row keeps what the builder or insert
                // already wrote.
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqColumn, value);
    }

    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The id is a primary key: during construction it is ignored because the row already carries
     * its id, and afterwards any call throws RealmException once the Realm is found valid.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The primary key is only set through OsObjectBuilder before the object is created. Just return.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Throws for every value, including one equal to the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$ideaId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ideaIdColumn);
    }

    /**
     * Nullable string setter: null clears the column, any other value is stored, with the same
     * under-construction rule as the integer setters.
     */
    public void realmSet$ideaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ideaIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ideaIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ideaIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ideaIdColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$newsfeedId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as seq; values outside the int range wrap around.
        return (int) proxyState.getRow$realm().getLong(columnInfo.newsfeedIdColumn);
    }

    /**
     * Same rule as realmSet$seq, writing to the newsfeedId column.
     */
    public void realmSet$newsfeedId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newsfeedIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.newsfeedIdColumn, value);
    }

    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColumn);
    }

    /**
     * Same null-clears rule as realmSet$ideaId, for the message column.
     */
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

    public String realmGet$mediaPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaPathColumn);
    }

    /**
     * Same null-clears rule as realmSet$ideaId, for the mediaPath column.
     */
    public void realmSet$mediaPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaPathColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaPathColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaPathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaPathColumn, value);
    }

    public String realmGet$mediaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaTypeColumn);
    }

    /**
     * Same null-clears rule as realmSet$ideaId, for the mediaType column.
     */
    public void realmSet$mediaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaTypeColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Same rule as realmSet$seq, writing to the status column.
     */
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridColumn);
    }

    /**
     * Same null-clears rule as realmSet$ideaId, for the userid column.
     */
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public int realmGet$lastCreateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCreateDateColumn);
    }

    /**
     * Same rule as realmSet$seq, writing to the lastCreateDate column.
     */
    public void realmSet$lastCreateDate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCreateDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCreateDateColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$lastUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastUpdateDateColumn);
    }

    /**
     * Same rule as realmSet$seq, writing to the lastUpdateDate column.
     */
    public void realmSet$lastUpdateDate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdateDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateDateColumn, value);
    }

    public String realmGet$minsDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.minsDiffColumn);
    }

    /**
     * Same null-clears rule as realmSet$ideaId, for the minsDiff column.
     */
    public void realmSet$minsDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minsDiffColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.minsDiffColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minsDiffColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minsDiffColumn, value);
    }

    /**
     * Returns null for an empty link; otherwise it fetches a PostOwner proxy for the linked object
     * key from the same Realm, creating a new proxy object on each call.
     */
    public PostOwner realmGet$postOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postOwnerColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.postOwnerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links this Comment to a PostOwner or clears the link. During construction an unmanaged owner
     * is first stored with copyToRealmOrUpdate so a key exists to link to; after construction the
     * value must already be a valid managed object of this Realm.
     */
    public void realmSet$postOwner(PostOwner value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped while the JSON path is creating the object, because that path sets the owner
            // itself after construction finishes.
            if (proxyState.getExcludeFields$realm().contains("postOwner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postOwnerColumn);
                return;
            }
            // Checks that the value is a valid managed object of this Realm before its row key is
            // read.
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.postOwnerColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.postOwnerColumn);
            return;
        }
        proxyState.checkValidObject(value);

        // Stores the owner's object key in the link column; the owner itself is not copied.
        proxyState.getRow$realm().setLink(columnInfo.postOwnerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Builds the RealmList over the native list once and then returns the same live wrapper, so
     * changes through it show up in the row immediately.
     */
    public RealmList<Mention> realmGet$mentions() {
        proxyState.getRealm$realm().checkIfValid();
        if (mentionsRealmList != null) {
            return mentionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mentionsColumn);
            mentionsRealmList = new RealmList<Mention>(Mention.class, osList, proxyState.getRealm$realm());
            return mentionsRealmList;
        }
    }

    /**
     * Replaces the stored mentions with the given list. During construction unmanaged items are
     * first copied into the Realm with copyToRealm, and managed items and nulls are kept as they
     * are. The write then follows the same equal-length-overwrite or clear-and-rebuild rule as
     * insertOrUpdate.
     */
    public void realmSet$mentions(RealmList<Mention> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mentions")) {
                return;
            }
            // A managed list is used directly; only an unmanaged one is rebuilt so that every
            // element can be linked by object key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Mention> original = value;
                value = new RealmList<Mention>();
                for (Mention item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the under-construction branch does not return, so the
        // converted list is written below on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mentionsColumn);
        // Null counts as zero items: with an empty stored list nothing changes, while with three
        // stored items the list is emptied and the method returns.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);

                // Every element must be a valid managed proxy of this Realm; checkValidObject runs
                // before its key is used.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);

                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached live wrapper as realmGet$mentions, for the postAttributes column.
     */
    public RealmList<PostAttribute> realmGet$postAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (postAttributesRealmList != null) {
            return postAttributesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postAttributesColumn);
            postAttributesRealmList = new RealmList<PostAttribute>(PostAttribute.class, osList, proxyState.getRealm$realm());
            return postAttributesRealmList;
        }
    }

    /**
     * Same replacement rule as realmSet$mentions, except that unmanaged items are stored with
     * copyToRealmOrUpdate, so an item whose primary key already exists overwrites that row.
     */
    public void realmSet$postAttributes(RealmList<PostAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postAttributes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PostAttribute> original = value;
                value = new RealmList<PostAttribute>();
                for (PostAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postAttributesColumn);
        int objects = (value == null) ? 0 : value.size();
        // Same equal-length test as for mentions: equal sizes overwrite slots in place, other
        // sizes clear and append.
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);

                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);

                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Gives the framework and other proxies access to this instance's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and at the same database version. The same row
     * seen through instances at different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorsatix_alive_models_CommentRealmProxy aComment = (com_lorsatix_alive_models_CommentRealmProxy)o;

        final BaseRealm currentRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aComment.proxyState.getRealm$realm();
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a frozen snapshot and a live view of the same row unequal once
        // either moves to another version.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aComment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the file path, table name and object key, the fields equal also compares, so equal
     * proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: for key 5 this adds 5, while for key 4294967297
        // the high word 1 XOR the low word gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads every field through its getter, so it needs a valid object on the right thread; for an
     * invalid object it returns a fixed marker text instead of reading.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ideaId:");
        stringBuilder.append(realmGet$ideaId() != null ? realmGet$ideaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsfeedId:");
        stringBuilder.append(realmGet$newsfeedId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaPath:");
        stringBuilder.append(realmGet$mediaPath() != null ? realmGet$mediaPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:");
        stringBuilder.append(realmGet$mediaType() != null ? realmGet$mediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCreateDate:");
        stringBuilder.append(realmGet$lastCreateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateDate:");
        stringBuilder.append(realmGet$lastUpdateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minsDiff:");
        stringBuilder.append(realmGet$minsDiff() != null ? realmGet$minsDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postOwner:");
        // Links are printed only as the type name or null, so printing never walks into the linked
        // object.
        stringBuilder.append(realmGet$postOwner() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentions:");
        // Lists print their size only, e.g. RealmList<Mention>[2] for two mentions.
        stringBuilder.append("RealmList<Mention>[").append(realmGet$mentions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postAttributes:");
        stringBuilder.append("RealmList<PostAttribute>[").append(realmGet$postAttributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the table name under which this model is stored, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Comment";
    }

    /**
     * Maps each Comment property to its column key in the current schema; one key per property,
     * fifteen in all, matching the expected schema.
     */
    static final class CommentColumnInfo extends ColumnInfo {
        long seqColumn;
        long idColumn;
        long ideaIdColumn;
        long newsfeedIdColumn;
        long messageColumn;
        long mediaPathColumn;
        long mediaTypeColumn;
        long statusColumn;
        long useridColumn;
        long lastCreateDateColumn;
        long lastUpdateDateColumn;
        long minsDiffColumn;
        long postOwnerColumn;
        long mentionsColumn;
        long postAttributesColumn;

        CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The constructor argument is the number of columns registered below.
            super(15);
            // Keys are looked up by property name in the Comment table, so they follow the table's
            // real layout rather than the order of the fields here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Comment");
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.ideaIdColumn = addColumnDetails("ideaId", "ideaId", objectSchemaInfo);
            this.newsfeedIdColumn = addColumnDetails("newsfeedId", "newsfeedId", objectSchemaInfo);
            this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
            this.mediaPathColumn = addColumnDetails("mediaPath", "mediaPath", objectSchemaInfo);
            this.mediaTypeColumn = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.useridColumn = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.lastCreateDateColumn = addColumnDetails("lastCreateDate", "lastCreateDate", objectSchemaInfo);
            this.lastUpdateDateColumn = addColumnDetails("lastUpdateDate", "lastUpdateDate", objectSchemaInfo);
            this.minsDiffColumn = addColumnDetails("minsDiff", "minsDiff", objectSchemaInfo);
            this.postOwnerColumn = addColumnDetails("postOwner", "postOwner", objectSchemaInfo);
            this.mentionsColumn = addColumnDetails("mentions", "mentions", objectSchemaInfo);
            this.postAttributesColumn = addColumnDetails("postAttributes", "postAttributes", objectSchemaInfo);
        }

        /**
         * Copies every column key from one column info to another of this type; both arguments
         * must be CommentColumnInfo, or the casts throw.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CommentColumnInfo srcInfo = (CommentColumnInfo) src;
            final CommentColumnInfo dstInfo = (CommentColumnInfo) dst;
            dstInfo.seqColumn = srcInfo.seqColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.ideaIdColumn = srcInfo.ideaIdColumn;
            dstInfo.newsfeedIdColumn = srcInfo.newsfeedIdColumn;
            dstInfo.messageColumn = srcInfo.messageColumn;
            dstInfo.mediaPathColumn = srcInfo.mediaPathColumn;
            dstInfo.mediaTypeColumn = srcInfo.mediaTypeColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.useridColumn = srcInfo.useridColumn;
            dstInfo.lastCreateDateColumn = srcInfo.lastCreateDateColumn;
            dstInfo.lastUpdateDateColumn = srcInfo.lastUpdateDateColumn;
            dstInfo.minsDiffColumn = srcInfo.minsDiffColumn;
            dstInfo.postOwnerColumn = srcInfo.postOwnerColumn;
            dstInfo.mentionsColumn = srcInfo.mentionsColumn;
            dstInfo.postAttributesColumn = srcInfo.postAttributesColumn;
        }
    }
}
