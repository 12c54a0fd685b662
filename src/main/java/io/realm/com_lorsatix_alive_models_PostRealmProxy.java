/*
 * Maps the Post model onto a Realm table. An instance of the proxy subclass stands in for a
 * managed Post and reads and writes each of its 32 columns through a Row, using column keys held
 * in PostColumnInfo. Static helpers build the table schema and move Post data into and out of the
 * database: JSON import (object and stream), copyOrUpdate (which branches to copy or update),
 * insert and insertOrUpdate. A proxy takes its Realm, row, column keys, default-value policy and
 * excluded fields from the thread-local object context, so callers set that context just before
 * constructing a proxy and clear it afterwards. Copiers and inserters carry an identity cache, so
 * shared or cyclic links, including originalPost pointing at another Post, are written once;
 * createDetachedCopy works in reverse and rebuilds unmanaged Post graphs up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.Like;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.PostAttribute;
import com.lorsatix.alive.models.PostOwner;
import com.lorsatix.alive.models.URLMetaData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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
public class com_lorsatix_alive_models_PostRealmProxy extends Post
    implements RealmObjectProxy {

    /**
     * Holds the column key of every persisted Post field, looked up by name in the live schema, so
     * accessors address columns by key rather than by name on each read or write. The object
     * context hands one instance to each proxy it builds, and copy lets the base class overwrite
     * an existing instance's keys with a freshly computed set.
     */
    static final class PostColumnInfo extends ColumnInfo {
        long seqColumn;
        long urlStrColumn;
        long messageColumn;
        long contentColumn;
        long useridColumn;
        long nameColumn;
        long minsDiffColumn;
        long mediaPathColumn;
        long thumbnailPathColumn;
        long privacyTypeColumn;
        long statusColumn;
        long regionColumn;
        long typeColumn;
        long referenceIdColumn;
        long sharedNewsfeedIdColumn;
        long lastCreateDateColumn;
        long lastUpdateDateColumn;
        long urlMetaDataColumn;
        long likeByOthersColumn;
        long likeByMyselfColumn;
        long shareCountColumn;
        long commentCountColumn;
        long mediasColumn;
        long mentionsColumn;
        long commentsColumn;
        long likesColumn;
        long postAttributesColumn;
        long campaignColumn;
        long ideaColumn;
        long isEditableColumn;
        long postOwnerColumn;
        long originalPostColumn;

        PostColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 32 matches the number of columns registered below. Each call passes
            // the same string as the Java name and as the stored name, so fields map one to one
            // onto columns of that name, and the returned key is kept in the matching field.
            super(32);
            // Looks up the class under the internal name "Post", the same string that
            // getSimpleClassName and ClassNameHelper report, so all three must change together if
            // the table is renamed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Post");
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.urlStrColumn = addColumnDetails("urlStr", "urlStr", objectSchemaInfo);
            this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
            this.contentColumn = addColumnDetails("content", "content", objectSchemaInfo);
            this.useridColumn = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.minsDiffColumn = addColumnDetails("minsDiff", "minsDiff", objectSchemaInfo);
            this.mediaPathColumn = addColumnDetails("mediaPath", "mediaPath", objectSchemaInfo);
            this.thumbnailPathColumn = addColumnDetails("thumbnailPath", "thumbnailPath", objectSchemaInfo);
            this.privacyTypeColumn = addColumnDetails("privacyType", "privacyType", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.regionColumn = addColumnDetails("region", "region", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.referenceIdColumn = addColumnDetails("referenceId", "referenceId", objectSchemaInfo);
            this.sharedNewsfeedIdColumn = addColumnDetails("sharedNewsfeedId", "sharedNewsfeedId", objectSchemaInfo);
            this.lastCreateDateColumn = addColumnDetails("lastCreateDate", "lastCreateDate", objectSchemaInfo);
            this.lastUpdateDateColumn = addColumnDetails("lastUpdateDate", "lastUpdateDate", objectSchemaInfo);
            this.urlMetaDataColumn = addColumnDetails("urlMetaData", "urlMetaData", objectSchemaInfo);
            this.likeByOthersColumn = addColumnDetails("likeByOthers", "likeByOthers", objectSchemaInfo);
            this.likeByMyselfColumn = addColumnDetails("likeByMyself", "likeByMyself", objectSchemaInfo);
            this.shareCountColumn = addColumnDetails("shareCount", "shareCount", objectSchemaInfo);
            this.commentCountColumn = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.mediasColumn = addColumnDetails("medias", "medias", objectSchemaInfo);
            this.mentionsColumn = addColumnDetails("mentions", "mentions", objectSchemaInfo);
            this.commentsColumn = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.likesColumn = addColumnDetails("likes", "likes", objectSchemaInfo);
            this.postAttributesColumn = addColumnDetails("postAttributes", "postAttributes", objectSchemaInfo);
            this.campaignColumn = addColumnDetails("campaign", "campaign", objectSchemaInfo);
            this.ideaColumn = addColumnDetails("idea", "idea", objectSchemaInfo);
            this.isEditableColumn = addColumnDetails("isEditable", "isEditable", objectSchemaInfo);
            this.postOwnerColumn = addColumnDetails("postOwner", "postOwner", objectSchemaInfo);
            this.originalPostColumn = addColumnDetails("originalPost", "originalPost", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PostColumnInfo src2 = (PostColumnInfo) src;
            final PostColumnInfo dst2 = (PostColumnInfo) dst;
            dst2.seqColumn = src2.seqColumn;
            dst2.urlStrColumn = src2.urlStrColumn;
            dst2.messageColumn = src2.messageColumn;
            dst2.contentColumn = src2.contentColumn;
            dst2.useridColumn = src2.useridColumn;
            dst2.nameColumn = src2.nameColumn;
            dst2.minsDiffColumn = src2.minsDiffColumn;
            dst2.mediaPathColumn = src2.mediaPathColumn;
            dst2.thumbnailPathColumn = src2.thumbnailPathColumn;
            dst2.privacyTypeColumn = src2.privacyTypeColumn;
            dst2.statusColumn = src2.statusColumn;
            dst2.regionColumn = src2.regionColumn;
            dst2.typeColumn = src2.typeColumn;
            dst2.referenceIdColumn = src2.referenceIdColumn;
            dst2.sharedNewsfeedIdColumn = src2.sharedNewsfeedIdColumn;
            dst2.lastCreateDateColumn = src2.lastCreateDateColumn;
            dst2.lastUpdateDateColumn = src2.lastUpdateDateColumn;
            dst2.urlMetaDataColumn = src2.urlMetaDataColumn;
            dst2.likeByOthersColumn = src2.likeByOthersColumn;
            dst2.likeByMyselfColumn = src2.likeByMyselfColumn;
            dst2.shareCountColumn = src2.shareCountColumn;
            dst2.commentCountColumn = src2.commentCountColumn;
            dst2.mediasColumn = src2.mediasColumn;
            dst2.mentionsColumn = src2.mentionsColumn;
            dst2.commentsColumn = src2.commentsColumn;
            dst2.likesColumn = src2.likesColumn;
            dst2.postAttributesColumn = src2.postAttributesColumn;
            dst2.campaignColumn = src2.campaignColumn;
            dst2.ideaColumn = src2.ideaColumn;
            dst2.isEditableColumn = src2.isEditableColumn;
            dst2.postOwnerColumn = src2.postOwnerColumn;
            dst2.originalPostColumn = src2.originalPostColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy, taken from the object context during injection. The field is
     * null until realm$injectObjectContext runs, so no accessor may be called before then.
     */
    private PostColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its Row and its construction flags. A non-null value is also
     * the marker that realm$injectObjectContext checks, so a proxy is never injected twice.
     */
    private ProxyState<Post> proxyState;
    /**
     * Lazily built list wrappers, one per list column. Each is created on the first realmGet call
     * for its field and returned unchanged on later calls, so every caller sees the same live
     * RealmList for that field.
     */
    private RealmList<Media> mediasRealmList;
    private RealmList<Mention> mentionsRealmList;
    private RealmList<Comment> commentsRealmList;
    private RealmList<Like> likesRealmList;
    private RealmList<PostAttribute> postAttributesRealmList;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the Post table that the column keys above are read from.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction finished, which switches every setter from the default-value path to the
     * direct-write path. Java runs the Post superclass constructor before this body, so setter
     * calls made from it still see the proxy as under construction. The body dereferences
     * proxyState, so realm$injectObjectContext must already have filled it from the context that
     * callers such as newProxyInstance set just before new.
     */
    com_lorsatix_alive_models_PostRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection idempotent. Once proxyState exists, later calls return
        // without reading the context, so a proxy can never be moved to a different row.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so the context read here is the one set on the
        // current thread just before this proxy was constructed. Construction sites in this class
        // set the context immediately before new and clear it afterwards, so these values belong
        // to exactly one proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PostColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Post>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Tells the construction-time setters whether to write or drop values. The update paths in
        // this class pass false, while the JSON importer's createObjectInternal call passes true,
        // so only newly created rows take defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of the link and list fields that construction-time setters must skip. The JSON
        // importer adds every link key present in its input, so each of those fields is written
        // once, from the JSON, after construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid throws if the Realm is closed or is used from another
     * thread. The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a
     * stored 4294967301 (2^32 + 5) would read back as 5; the writers in this class store int
     * values here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the key was already supplied when the row was created; afterwards it throws
     * RealmException. checkIfValid runs first, so a closed or wrong-thread Realm reports that
     * problem instead of the key error.
     */
    @Override
    public void realmSet$seq(int value) {
        // Construction is the only time the call is tolerated, and even then nothing is written.
        // The JSON and copy paths never set seq through here: they hand the key to row creation
        // instead.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'seq' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the stored string or null. A nullable string column has no sentinel value, so a null
     * returned here always means a null cell.
     */
    @Override
    public String realmGet$urlStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlStrColumn);
    }

    /**
     * The scalar setters all follow this shape. Under construction, a false accept-default flag
     * drops the value, so calls made while the superclass constructor runs cannot overwrite an
     * existing row; when the flag is true, the value goes through the Table and the trailing true
     * marks it as a default value. After construction, the Realm is checked and the Row is written
     * directly, which requires an open write transaction.
     */
    @Override
    public void realmSet$urlStr(String value) {
        if (proxyState.isUnderConstruction()) {
            // The flag is false for proxies built over existing rows in copyOrUpdate and
            // createOrUpdateUsingJsonObject, because both pass false into the context. Those rows
            // keep their stored values during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null becomes an explicit null cell flagged as default, rather
            // than leaving the column as the new row holds it.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlStrColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlStrColumn, row.getObjectKey(), value, true);
            return;
        }
        // From here on the proxy is finished. checkIfValid throws if the Realm was closed or is
        // used from another thread, before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlStrColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlStrColumn, value);
    }

    /**
     * createOrUpdateUsingJsonObject sets message only when the key is present in the JSON. After
     * an import that omits it, this getter still returns the text stored before.
     */
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColumn);
    }

    /**
     * insert skips a null message, while insertOrUpdate writes a null cell. This setter stores
     * null on both its construction path and its direct path.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * toString prints a null content as the text null, so there a stored string "null" and a null
     * cell look the same.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColumn);
    }

    /**
     * A proxy built over an existing row ignores construction-time calls here, because the update
     * paths pass false as the accept-default flag. The row keeps its stored content until a call
     * made after construction.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColumn, value);
    }

    /**
     * The schema declares userid as a nullable string that is neither the primary key nor indexed.
     */
    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridColumn);
    }

    /**
     * The same column is also written by copy and update, which bypass this setter and pass the
     * value to an OsObjectBuilder, and by insert and insertOrUpdate, which use native table
     * setters.
     */
    @Override
    public void realmSet$userid(String value) {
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

    /**
     * Read from the row on every call; scalar fields are not cached on the proxy, unlike the list
     * wrappers.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * During construction a null name becomes a default-flagged null cell only when defaults are
     * accepted, as for rows created through createObjectInternal in the JSON importer.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * minsDiff is stored and returned as text, and no parsing happens here.
     */
    @Override
    public String realmGet$minsDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.minsDiffColumn);
    }

    /**
     * The value is written as given, with no conversion, so any format is the caller's concern.
     */
    @Override
    public void realmSet$minsDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * A plain nullable string column. The stream importer passes reader.nextString() straight
     * through, and that call also returns number tokens as their text, so a JSON number arrives
     * here as a string.
     */
    @Override
    public String realmGet$mediaPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaPathColumn);
    }

    /**
     * Writes go to the column key cached in columnInfo. If the schema's key changes,
     * PostColumnInfo.copy must refresh it before this runs.
     */
    @Override
    public void realmSet$mediaPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Even plain reads go through checkIfValid, so calling this on a proxy whose Realm is closed
     * throws IllegalStateException instead of reading.
     */
    @Override
    public String realmGet$thumbnailPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailPathColumn);
    }

    /**
     * A null thumbnailPath goes to setNull; the string write is used only for non-null values.
     */
    @Override
    public void realmSet$thumbnailPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailPathColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailPathColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailPathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailPathColumn, value);
    }

    /**
     * A Boolean column that allows null, giving three states: null, false and true. isNull is
     * checked first because getBoolean returns a primitive and cannot represent null. The boolean
     * result is then autoboxed into Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Boolean realmGet$privacyType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.privacyTypeColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.privacyTypeColumn);
    }

    /**
     * A null argument is stored as a null cell, not as false, so realmGet$privacyType returns null
     * afterwards. A JSON null for this key takes the same branch in both importers.
     */
    @Override
    public void realmSet$privacyType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.privacyTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyTypeColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.privacyTypeColumn, value);
    }

    /**
     * The same three-state read as privacyType. A caller that unboxes the result to boolean must
     * handle null first, or it gets a NullPointerException.
     */
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColumn);
    }

    /**
     * The Boolean argument is unboxed into the Table or Row call only after null has been branched
     * off, so the unboxing never meets null.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColumn, value);
    }

    /**
     * A nullable string like the other text columns; the value is neither trimmed nor checked.
     */
    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionColumn);
    }

    /**
     * Direct-path writes need the proxy's Realm to be in a write transaction. checkIfValid only
     * verifies that the Realm is open and on this thread.
     */
    @Override
    public void realmSet$region(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionColumn, value);
    }

    /**
     * A required integer column read as int. The schema marks it required, so a cell is never null
     * and no isNull check is needed. A value above Integer.MAX_VALUE stored by other code would
     * wrap: 2147483648 reads as -2147483648.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    /**
     * An int cannot be null, so unlike the string setters there is no null branch. A JSON null for
     * "type" is rejected earlier by both importers with IllegalArgumentException.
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
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
    }

    /**
     * A nullable string, so an id of any form is kept as text. It is not a link, and nothing here
     * resolves it to another object.
     */
    @Override
    public String realmGet$referenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceIdColumn);
    }

    /**
     * referenceId is a separate column from the originalPost link; setting one does not change the
     * other.
     */
    @Override
    public void realmSet$referenceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIdColumn, value);
    }

    /**
     * A required integer read with an int cast. Unlike referenceId, this column can never be null,
     * so the getter always returns a number.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sharedNewsfeedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sharedNewsfeedIdColumn);
    }

    /**
     * No null branch: the primitive parameter rules null out, and a JSON null for this key throws
     * in both importers before this is reached.
     */
    @Override
    public void realmSet$sharedNewsfeedId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sharedNewsfeedIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sharedNewsfeedIdColumn, value);
    }

    /**
     * A 64-bit column returned as long, so no narrowing happens and the (long) cast has no effect.
     * No unit conversion is applied.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastCreateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastCreateDateColumn);
    }

    /**
     * Under construction the value is stored through Table.setLong with the default flag;
     * afterwards it goes through Row.setLong.
     */
    @Override
    public void realmSet$lastCreateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCreateDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCreateDateColumn, value);
    }

    /**
     * Read as a raw long, like lastCreateDate. Nothing in this class keeps the two values in any
     * order.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateDateColumn);
    }

    /**
     * Nothing in this class updates lastUpdateDate when other fields change. It changes only
     * through this setter and through the copy, import and insert paths.
     */
    @Override
    public void realmSet$lastUpdateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdateDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateDateColumn, value);
    }

    /**
     * isNullLink handles an empty link. Otherwise realm.get builds a fresh proxy for the linked
     * row on each call, with defaults refused and no excluded fields. Two calls give different
     * instances, which equals treats as the same object.
     */
    @Override
    public URLMetaData realmGet$urlMetaData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.urlMetaDataColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(URLMetaData.class, proxyState.getRow$realm().getLink(columnInfo.urlMetaDataColumn), false, Collections.<String> emptyList());
    }

    /**
     * A link setter with the same two paths as the scalar setters, plus two extra rules during
     * construction: a field in the exclude list is left for the caller to set later, and an
     * unmanaged value is first copied into the Realm. After construction no copying happens, so
     * the value must already be a valid managed object of this Realm.
     */
    @Override
    public void realmSet$urlMetaData(URLMetaData value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer lists urlMetaData here when its key is present, so this
            // construction-time call does not write a link that the importer would then write
            // again.
            if (proxyState.getExcludeFields$realm().contains("urlMetaData")) {
                return;
            }

            // Unmanaged values are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate stores the linked object, merging it with a stored row that
                // has the same primary key, and returns the managed version whose row key is
                // linked below.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.urlMetaDataColumn);
            } else {
                // checkValidObject rejects objects that are unmanaged, deleted or from another
                // Realm before the link is written.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.urlMetaDataColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction, an unmanaged value is not copied, so passing one fails in
            // checkValidObject.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.urlMetaDataColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.urlMetaDataColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A required int, like the other counters. A stored value wider than int wraps on the cast.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$likeByOthers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeByOthersColumn);
    }

    /**
     * The counter is written as given. Nothing here keeps likeByOthers consistent with the likes
     * list.
     */
    @Override
    public void realmSet$likeByOthers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeByOthersColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likeByOthersColumn, value);
    }

    /**
     * A nullable Boolean, separate from the likes list. Null means the cell was never set or has
     * been cleared.
     */
    @Override
    public Boolean realmGet$likeByMyself() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.likeByMyselfColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.likeByMyselfColumn);
    }

    /**
     * A JSON null for likeByMyself reaches this setter as null and is stored as a null cell; it is
     * not turned into false.
     */
    @Override
    public void realmSet$likeByMyself(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeByMyselfColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.likeByMyselfColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeByMyselfColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.likeByMyselfColumn, value);
    }

    /**
     * A required int. toString prints it without a null check because it can never be null.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountColumn);
    }

    /**
     * Negative values are accepted; no range is enforced here.
     */
    @Override
    public void realmSet$shareCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareCountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareCountColumn, value);
    }

    /**
     * Returns only the stored counter; it is not computed from the comments list.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColumn);
    }

    /**
     * Stored independently of realmGet$comments().size(). Code that changes comments must update
     * this counter itself if the two are meant to agree.
     */
    @Override
    public void realmSet$commentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountColumn, value);
    }

    /**
     * On first call, creates the RealmList wrapper over the row's OsList and caches it in
     * mediasRealmList. Later calls return the same live list, and changes made through it write
     * straight to the row.
     */
    @Override
    public RealmList<Media> realmGet$medias() {
        proxyState.getRealm$realm().checkIfValid();
        if (mediasRealmList != null) {
            return mediasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasColumn);
            mediasRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return mediasRealmList;
        }
    }

    /**
     * Replaces the list contents with the elements of value. During construction, with defaults
     * accepted and the field not excluded, an unmanaged list is rebuilt: null and managed items
     * are kept, and unmanaged items are copied with copyToRealmOrUpdate. Both paths then write the
     * links, so by that point every element must be a valid managed object of this Realm.
     */
    @Override
    public void realmSet$medias(RealmList<Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medias")) {
                return;
            }
            // A managed list is used as it is. Only an unmanaged list is converted, into a new
            // list, so the caller's own list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<Media>();
                for (Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and for finished proxies. The write below
        // needs a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasColumn);
        // Equal lengths overwrite links slot by slot; any other case, including null, empties the
        // list first. Example: stored [a,b,c] and new [d,e,f] give three setRow calls, while new
        // [d] gives removeAll followed by one addRow.
        if (value != null && value.size() == osList.size()) {
            // Update entire list.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add all of the new elements
            osList.removeAll();
            // A null value leaves the list empty after removeAll, rather than keeping the old
            // links.
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The same lazy, cached wrapper as medias, over the mentions column.
     */
    @Override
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
     * Follows the same rules as realmSet$medias, except that unmanaged items during construction
     * are stored with copyToRealm, the plain insert, instead of copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$mentions(RealmList<Mention> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mentions")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mentionsColumn);
        if (value != null && value.size() == osList.size()) {
            // Update entire list.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Mention linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add all of the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Mention linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The cached wrapper is tied to this proxy's row. checkIfValid runs on every call, including
     * calls that return the cached list, so using it on a closed Realm throws here.
     */
    @Override
    public RealmList<Comment> realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        if (commentsRealmList != null) {
            return commentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColumn);
            commentsRealmList = new RealmList<Comment>(Comment.class, osList, proxyState.getRealm$realm());
            return commentsRealmList;
        }
    }

    /**
     * Writes only links to Comment objects. Removing a comment from the list does not delete the
     * Comment row.
     */
    @Override
    public void realmSet$comments(RealmList<Comment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Comment> original = value;
                value = new RealmList<Comment>();
                for (Comment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColumn);
        if (value != null && value.size() == osList.size()) {
            // Update entire list.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Comment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add all of the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Comment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Created lazily on first access, so a proxy that never reads likes never builds the wrapper.
     */
    @Override
    public RealmList<Like> realmGet$likes() {
        proxyState.getRealm$realm().checkIfValid();
        if (likesRealmList != null) {
            return likesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.likesColumn);
            likesRealmList = new RealmList<Like>(Like.class, osList, proxyState.getRealm$realm());
            return likesRealmList;
        }
    }

    /**
     * checkValidObject runs once per element, so a list containing one unmanaged or foreign item
     * fails partway through. Links already set before that element stay written.
     */
    @Override
    public void realmSet$likes(RealmList<Like> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("likes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Like> original = value;
                value = new RealmList<Like>();
                for (Like item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.likesColumn);
        if (value != null && value.size() == osList.size()) {
            // Update entire list.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Like linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add all of the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Like linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The same cached-wrapper pattern. The RealmList is built with the element class
     * PostAttribute, so it can create proxies for its items.
     */
    @Override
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
     * During construction, unmanaged PostAttribute items are merged into the Realm with
     * copyToRealmOrUpdate. After construction they must already be managed.
     */
    @Override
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
        if (value != null && value.size() == osList.size()) {
            // Update entire list.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PostAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add all of the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PostAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Each call builds a new Campaign proxy for the linked row, so comparing two results with ==
     * gives false, while equals compares the rows.
     */
    @Override
    public Campaign realmGet$campaign() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.campaignColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Campaign.class, proxyState.getRow$realm().getLink(columnInfo.campaignColumn), false, Collections.<String> emptyList());
    }

    /**
     * The same two-path link setter as urlMetaData. The exclude check uses the key "campaign",
     * which is the name the JSON importer adds.
     */
    @Override
    public void realmSet$campaign(Campaign value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("campaign")) {
                return;
            }

            // Unmanaged values are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.campaignColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.campaignColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.campaignColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.campaignColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null when no Idea is linked. Otherwise the linked row is read lazily through the new
     * proxy.
     */
    @Override
    public Idea realmGet$idea() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ideaColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Idea.class, proxyState.getRow$realm().getLink(columnInfo.ideaColumn), false, Collections.<String> emptyList());
    }

    /**
     * A null value nullifies the link on both paths. The Idea object previously linked stays in
     * the Realm.
     */
    @Override
    public void realmSet$idea(Idea value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("idea")) {
                return;
            }

            // Unmanaged values are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ideaColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ideaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.ideaColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ideaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A nullable Boolean column; null, false and true are all distinct stored states.
     */
    @Override
    public Boolean realmGet$isEditable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEditableColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditableColumn);
    }

    /**
     * Stored exactly as passed; nothing here derives it from postOwner or from any other field.
     */
    @Override
    public void realmSet$isEditable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEditableColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEditableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEditableColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEditableColumn, value);
    }

    /**
     * Builds a PostOwner proxy for the linked row, or returns null for an empty link.
     */
    @Override
    public PostOwner realmGet$postOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postOwnerColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PostOwner.class, proxyState.getRow$realm().getLink(columnInfo.postOwnerColumn), false, Collections.<String> emptyList());
    }

    /**
     * Because unmanaged owners are copied with copyToRealmOrUpdate, an owner that shares a primary
     * key with a stored one updates that stored row during construction.
     */
    @Override
    public void realmSet$postOwner(PostOwner value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postOwner")) {
                return;
            }

            // Unmanaged values are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.postOwnerColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.postOwnerColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.postOwnerColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.postOwnerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Links to another row in this same Post table, so realm.get(Post.class, ...) returns a new
     * proxy of this class for it. The linked Post may have its own originalPost, so repeatedly
     * following the link walks a chain that may loop back.
     */
    @Override
    public Post realmGet$originalPost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originalPostColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Post.class, proxyState.getRow$realm().getLink(columnInfo.originalPostColumn), false, Collections.<String> emptyList());
    }

    /**
     * Self-links are allowed: a Post may be its own originalPost. copy, insert and
     * createDetachedCopy rely on their caches to avoid endless recursion on such cycles.
     */
    @Override
    public void realmSet$originalPost(Post value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("originalPost")) {
                return;
            }

            // Unmanaged values are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originalPostColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.originalPostColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.originalPostColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.originalPostColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the Post table: the 32 persisted properties in declaration order, each with its
     * type, nullability and primary-key flag, plus link targets named by class. The property count
     * passed to the Builder must match the number of calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 32 and the 0 are the persisted and computed property counts, so the table has no
        // computed properties such as backlinks.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Post", false, 32, 0);
        // Flags are: primary key, indexed, required
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, true, false, true);
        // Strings and Booleans are declared nullable (required false). The int and long columns
        // are required, matching the primitive Java types that cannot hold null.
        builder.addPersistedProperty("", "urlStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "minsDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacyType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "region", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "referenceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sharedNewsfeedId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastCreateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastUpdateDate", RealmFieldType.INTEGER, false, false, true);
        // Object links take no flags. A link column is nullable by nature and names its target
        // class.
        builder.addPersistedLinkProperty("", "urlMetaData", RealmFieldType.OBJECT, "URLMetaData");
        builder.addPersistedProperty("", "likeByOthers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "likeByMyself", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shareCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, true);
        // LIST columns hold ordered links to rows of the named class, and the same target may
        // appear more than once.
        builder.addPersistedLinkProperty("", "medias", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("", "mentions", RealmFieldType.LIST, "Mention");
        builder.addPersistedLinkProperty("", "comments", RealmFieldType.LIST, "Comment");
        builder.addPersistedLinkProperty("", "likes", RealmFieldType.LIST, "Like");
        builder.addPersistedLinkProperty("", "postAttributes", RealmFieldType.LIST, "PostAttribute");
        builder.addPersistedLinkProperty("", "campaign", RealmFieldType.OBJECT, "Campaign");
        builder.addPersistedLinkProperty("", "idea", RealmFieldType.OBJECT, "Idea");
        builder.addPersistedProperty("", "isEditable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "postOwner", RealmFieldType.OBJECT, "PostOwner");
        // originalPost targets Post itself, which is what makes cycles between Posts possible.
        builder.addPersistedLinkProperty("", "originalPost", RealmFieldType.OBJECT, "Post");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key table for Post from a live schema. The result is not cached here; each
     * call reads the schema again.
     */
    public static PostColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PostColumnInfo(schemaInfo);
    }

    /**
     * The internal table name. PostColumnInfo and ClassNameHelper use the same string.
     */
    public static String getSimpleClassName() {
        return "Post";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Post";
    }

    /**
     * Imports one Post from a parsed JSONObject and returns its managed proxy. With update on, an
     * existing row with the same seq is reused; otherwise a new row is created. Keys are then
     * applied field by field: an absent key leaves the column untouched, a JSON null writes null,
     * and nested objects and arrays are imported recursively with the same update flag. Writes
     * happen one by one, so a later failure leaves earlier fields written.
     */
    @SuppressWarnings("cast")
    public static Post createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 10 equals the number of link and list keys that can be added below.
        final List<String> excludeFields = new ArrayList<String>(10);
        com_lorsatix_alive_models_PostRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Post.class);
            long pkColumnIndex = ((PostColumnInfo) realm.getSchema().getColumnInfo(Post.class)).seqColumn;
            long rowIndex = Table.NO_MATCH;
            // With update on, the primary key locates an existing row. A missing or null seq makes
            // isNull true, so rowIndex stays NO_MATCH and a new object is created below. Example:
            // {"seq": 12} with a stored Post 12 reuses that row.
            if (!json.isNull("seq")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seq"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is
                    // constructed cannot overwrite the stored row. The finally block clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Post.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_PostRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row has this seq. Each link key present in the JSON is
        // excluded from construction-time defaults, so the nested objects are written only once,
        // by the code below.
        if (obj == null) {
            if (json.has("urlMetaData")) {
                excludeFields.add("urlMetaData");
            }
            if (json.has("medias")) {
                excludeFields.add("medias");
            }
            if (json.has("mentions")) {
                excludeFields.add("mentions");
            }
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("likes")) {
                excludeFields.add("likes");
            }
            if (json.has("postAttributes")) {
                excludeFields.add("postAttributes");
            }
            if (json.has("campaign")) {
                excludeFields.add("campaign");
            }
            if (json.has("idea")) {
                excludeFields.add("idea");
            }
            if (json.has("postOwner")) {
                excludeFields.add("postOwner");
            }
            if (json.has("originalPost")) {
                excludeFields.add("originalPost");
            }
            // The key must be present even though its value may be null. A missing key throws
            // before any row is created.
            if (!json.has("seq")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
            }
            // A JSON null seq is passed on as a null primary key. Otherwise the key is read with
            // getInt, so the created row holds that int value.
            if (json.isNull("seq")) {
                obj = (io.realm.com_lorsatix_alive_models_PostRealmProxy) realm.createObjectInternal(Post.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lorsatix_alive_models_PostRealmProxy) realm.createObjectInternal(Post.class, json.getInt("seq"), true, excludeFields);
            }
        }
        // From here every field follows the same rule: an absent key leaves the column as it is, a
        // JSON null writes null, and any other value is converted with getString, getBoolean,
        // getInt or getLong. obj is already constructed, so these setters take the direct-write
        // path. Example: updating Post 12 with {"seq":12,"name":null} clears name and keeps
        // message as stored.
        if (json.has("urlStr")) {
            if (json.isNull("urlStr")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$urlStr(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$urlStr((String) json.getString("urlStr"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("minsDiff")) {
            if (json.isNull("minsDiff")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$minsDiff(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$minsDiff((String) json.getString("minsDiff"));
            }
        }
        if (json.has("mediaPath")) {
            if (json.isNull("mediaPath")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$mediaPath(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$mediaPath((String) json.getString("mediaPath"));
            }
        }
        if (json.has("thumbnailPath")) {
            if (json.isNull("thumbnailPath")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$thumbnailPath(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$thumbnailPath((String) json.getString("thumbnailPath"));
            }
        }
        if (json.has("privacyType")) {
            if (json.isNull("privacyType")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$privacyType(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$privacyType((boolean) json.getBoolean("privacyType"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$region(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$region((String) json.getString("region"));
            }
        }
        // type is a required integer column, so a JSON null is rejected with
        // IllegalArgumentException instead of being stored. By this point, keys handled earlier in
        // the same object have already been written to obj.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("referenceId")) {
            if (json.isNull("referenceId")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$referenceId(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$referenceId((String) json.getString("referenceId"));
            }
        }
        if (json.has("sharedNewsfeedId")) {
            if (json.isNull("sharedNewsfeedId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sharedNewsfeedId' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$sharedNewsfeedId((int) json.getInt("sharedNewsfeedId"));
            }
        }
        if (json.has("lastCreateDate")) {
            if (json.isNull("lastCreateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$lastCreateDate((long) json.getLong("lastCreateDate"));
            }
        }
        if (json.has("lastUpdateDate")) {
            if (json.isNull("lastUpdateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$lastUpdateDate((long) json.getLong("lastUpdateDate"));
            }
        }
        // A nested object is imported by the linked type's own importer with the same update flag.
        // Its result goes to the link setter, which, outside construction, accepts only valid
        // managed objects of this Realm.
        if (json.has("urlMetaData")) {
            if (json.isNull("urlMetaData")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$urlMetaData(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, for example a
                // string or a number.
                URLMetaData urlMetaDataObj = com_lorsatix_alive_models_URLMetaDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urlMetaData"), update);
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$urlMetaData(urlMetaDataObj);
            }
        }
        if (json.has("likeByOthers")) {
            if (json.isNull("likeByOthers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeByOthers' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$likeByOthers((int) json.getInt("likeByOthers"));
            }
        }
        if (json.has("likeByMyself")) {
            if (json.isNull("likeByMyself")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$likeByMyself(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$likeByMyself((boolean) json.getBoolean("likeByMyself"));
            }
        }
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        // A present array replaces the list contents: existing links are cleared first, then each
        // element is imported and appended in array order. A JSON null goes through
        // realmSet$medias(null), which also leaves the list empty, and an empty array [] clears
        // the list and adds nothing.
        if (json.has("medias")) {
            if (json.isNull("medias")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$medias(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$medias().clear();
                // getJSONArray throws JSONException if the value is not an array, and by then the
                // list has already been cleared.
                JSONArray array = json.getJSONArray("medias");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Media mediasItem = com_lorsatix_alive_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$medias().add(mediasItem);
                }
            }
        }
        if (json.has("mentions")) {
            if (json.isNull("mentions")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$mentions(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$mentions().clear();
                JSONArray array = json.getJSONArray("mentions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Mention mentionsItem = com_lorsatix_alive_models_MentionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$mentions().add(mentionsItem);
                }
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$comments().clear();
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Comment commentsItem = com_lorsatix_alive_models_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$comments().add(commentsItem);
                }
            }
        }
        if (json.has("likes")) {
            if (json.isNull("likes")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$likes(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$likes().clear();
                JSONArray array = json.getJSONArray("likes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Like likesItem = com_lorsatix_alive_models_LikeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$likes().add(likesItem);
                }
            }
        }
        if (json.has("postAttributes")) {
            if (json.isNull("postAttributes")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$postAttributes(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$postAttributes().clear();
                JSONArray array = json.getJSONArray("postAttributes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    PostAttribute postAttributesItem = com_lorsatix_alive_models_PostAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmGet$postAttributes().add(postAttributesItem);
                }
            }
        }
        if (json.has("campaign")) {
            if (json.isNull("campaign")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$campaign(null);
            } else {
                Campaign campaignObj = com_lorsatix_alive_models_CampaignRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("campaign"), update);
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$campaign(campaignObj);
            }
        }
        if (json.has("idea")) {
            if (json.isNull("idea")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$idea(null);
            } else {
                Idea ideaObj = com_lorsatix_alive_models_IdeaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("idea"), update);
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$idea(ideaObj);
            }
        }
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$isEditable(null);
            } else {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$isEditable((boolean) json.getBoolean("isEditable"));
            }
        }
        if (json.has("postOwner")) {
            if (json.isNull("postOwner")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$postOwner(null);
            } else {
                PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postOwner"), update);
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$postOwner(postOwnerObj);
            }
        }
        if (json.has("originalPost")) {
            if (json.isNull("originalPost")) {
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$originalPost(null);
            } else {
                // originalPost recurses into this same method, so a chain of nested originalPost
                // objects is imported depth first, each level with its own seq lookup and the same
                // update flag.
                Post originalPostObj = com_lorsatix_alive_models_PostRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("originalPost"), update);
                ((com_lorsatix_alive_models_PostRealmProxyInterface) obj).realmSet$originalPost(originalPostObj);
            }
        }
        // Returns the proxy, which realm manages whether it came from the seq lookup or from
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Post, then saves it with
     * copyToRealmOrUpdate, so an existing row with the same seq is updated rather than duplicated.
     * Unlike the JSONObject path, the whole object is parsed before any database write, and keys
     * may arrive in any order. TargetApi(11) reflects that android.util.JsonReader exists from API
     * level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Post createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The plain Post holds the values until the end. Setters called through the interface act
        // on this unmanaged instance, not on a row.
        final Post obj = new Post();
        com_lorsatix_alive_models_PostRealmProxyInterface objProxy = (com_lorsatix_alive_models_PostRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // jsonHasPrimaryKey records that seq appeared with a non-null value. A null seq throws
            // at once, because the primary key here is a required int.
            if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null token first, so the reader is already past it
                    // when the exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("urlStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urlStr(null);
                } else {
                    objProxy.realmSet$urlStr((String) reader.nextString());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                } else {
                    objProxy.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userid(null);
                } else {
                    objProxy.realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("minsDiff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$minsDiff(null);
                } else {
                    objProxy.realmSet$minsDiff((String) reader.nextString());
                }
            } else if (name.equals("mediaPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaPath(null);
                } else {
                    objProxy.realmSet$mediaPath((String) reader.nextString());
                }
            } else if (name.equals("thumbnailPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailPath(null);
                } else {
                    objProxy.realmSet$thumbnailPath((String) reader.nextString());
                }
            } else if (name.equals("privacyType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$privacyType(null);
                } else {
                    objProxy.realmSet$privacyType((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$region(null);
                } else {
                    objProxy.realmSet$region((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("referenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referenceId(null);
                } else {
                    objProxy.realmSet$referenceId((String) reader.nextString());
                }
            } else if (name.equals("sharedNewsfeedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sharedNewsfeedId' to null.");
                } else {
                    objProxy.realmSet$sharedNewsfeedId((int) reader.nextInt());
                }
            } else if (name.equals("lastCreateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCreateDate' to null.");
                } else {
                    objProxy.realmSet$lastCreateDate((long) reader.nextLong());
                }
            } else if (name.equals("lastUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
                } else {
                    objProxy.realmSet$lastUpdateDate((long) reader.nextLong());
                }
            } else if (name.equals("urlMetaData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urlMetaData(null);
                } else {
                    // The nested object is read from the same reader by the linked type's stream
                    // importer, which must consume that object's tokens before this loop continues
                    // with the next key.
                    URLMetaData urlMetaDataObj = com_lorsatix_alive_models_URLMetaDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$urlMetaData(urlMetaDataObj);
                }
            } else if (name.equals("likeByOthers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeByOthers' to null.");
                } else {
                    objProxy.realmSet$likeByOthers((int) reader.nextInt());
                }
            } else if (name.equals("likeByMyself")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$likeByMyself(null);
                } else {
                    objProxy.realmSet$likeByMyself((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shareCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
                } else {
                    objProxy.realmSet$shareCount((int) reader.nextInt());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                } else {
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("medias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medias(null);
                } else {
                    // An empty list is installed first so that realmGet$medias() returns a list
                    // the loop can append to. Elements are read in order; [] produces an empty
                    // list, and a null produces a null list on the unmanaged Post.
                    objProxy.realmSet$medias(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = com_lorsatix_alive_models_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$medias().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mentions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mentions(null);
                } else {
                    objProxy.realmSet$mentions(new RealmList<Mention>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Mention item = com_lorsatix_alive_models_MentionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mentions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    objProxy.realmSet$comments(new RealmList<Comment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Comment item = com_lorsatix_alive_models_CommentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("likes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$likes(null);
                } else {
                    objProxy.realmSet$likes(new RealmList<Like>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Like item = com_lorsatix_alive_models_LikeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$likes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("postAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postAttributes(null);
                } else {
                    objProxy.realmSet$postAttributes(new RealmList<PostAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PostAttribute item = com_lorsatix_alive_models_PostAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$postAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("campaign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$campaign(null);
                } else {
                    Campaign campaignObj = com_lorsatix_alive_models_CampaignRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$campaign(campaignObj);
                }
            } else if (name.equals("idea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idea(null);
                } else {
                    Idea ideaObj = com_lorsatix_alive_models_IdeaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$idea(ideaObj);
                }
            } else if (name.equals("isEditable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isEditable(null);
                } else {
                    objProxy.realmSet$isEditable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("postOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postOwner(null);
                } else {
                    PostOwner postOwnerObj = com_lorsatix_alive_models_PostOwnerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$postOwner(postOwnerObj);
                }
            } else if (name.equals("originalPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originalPost(null);
                } else {
                    // Recursion into this same method for the nested Post. Its own seq check
                    // applies, so a nested originalPost without seq throws.
                    Post originalPostObj = com_lorsatix_alive_models_PostRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$originalPost(originalPostObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is left past the closing brace. An object without
        // a seq key throws here, and nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seq'.");
        }
        // The single database write happens here. copyToRealmOrUpdate looks up seq and either
        // updates that row or creates a new one, carrying the nested unmanaged objects along.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy instance.
    static com_lorsatix_alive_models_PostRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Points the thread-local context at this row, with defaults refused and no excluded
        // fields, then constructs the proxy, which picks the context up during injection. The
        // context is cleared straight afterwards so the next construction on this thread cannot
        // inherit it. Callers pass a row that already exists, such as the one
        // builder.createNewObject returns in copy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Post.class), false, Collections.<String> emptyList());
        io.realm.com_lorsatix_alive_models_PostRealmProxy obj = new io.realm.com_lorsatix_alive_models_PostRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Post into realm. A managed object of this same file and thread is
     * returned unchanged. Otherwise the identity cache is consulted; then, when update is
     * requested and a row with the same seq exists, that row is overwritten by update, and in
     * every other case copy builds a new row. Example: update true with seq 9 stored goes to
     * update; seq 9 absent, or update false, goes to copy.
     */
    public static Post copyOrUpdate(Realm realm, PostColumnInfo columnInfo, Post object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, as are proxies
        // whose Realm is null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object may only be read on its own thread, so one from another thread is
            // rejected before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so it is returned
            // as it is and nothing is written. A managed object from a different file on the same
            // thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation. A hit means this Post was already reached through another link; returning the
        // cached copy keeps shared and cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        Post realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Post.class);
            long pkColumnIndex = columnInfo.seqColumn;
            // Looks up the source's seq. NO_MATCH means there is nothing to update.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy for the existing row is built with defaults refused and cached
                    // before update runs, so a link back to this Post met during the update
                    // resolves to the same row instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_PostRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this seq, so update is impossible and copy creates the row.
                // The original update flag is still passed to copy, so linked objects may
                // themselves be updated.
                canUpdate = false;
            }
        }

        // update receives the proxy built above and overwrites its row, while copy receives only
        // the source object and builds a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new Post row from newObject. All scalar columns, seq included, go through one
     * OsObjectBuilder; the resulting row is wrapped in a proxy and cached, and only then are the
     * single links and lists filled. Each linked element comes from the cache or is copied with
     * copyOrUpdate, using the same update flag and import flags.
     */
    public static Post copy(Realm realm, PostColumnInfo columnInfo, Post newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called directly, without
        // copyOrUpdate's own cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        // The source is read through the accessor interface, so it may be an unmanaged Post or a
        // proxy from another Realm file.
        com_lorsatix_alive_models_PostRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_PostRealmProxyInterface) newObject;

        Table table = realm.getTable(Post.class);
        // The import flags go to the builder along with the table, and they are passed unchanged
        // to every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written in one go; links are set on the new proxy afterwards.
        builder.addInteger(columnInfo.seqColumn, Integer.valueOf(realmObjectSource.realmGet$seq()));
        builder.addString(columnInfo.urlStrColumn, realmObjectSource.realmGet$urlStr());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.contentColumn, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.minsDiffColumn, realmObjectSource.realmGet$minsDiff());
        builder.addString(columnInfo.mediaPathColumn, realmObjectSource.realmGet$mediaPath());
        builder.addString(columnInfo.thumbnailPathColumn, realmObjectSource.realmGet$thumbnailPath());
        builder.addBoolean(columnInfo.privacyTypeColumn, realmObjectSource.realmGet$privacyType());
        builder.addBoolean(columnInfo.statusColumn, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.regionColumn, realmObjectSource.realmGet$region());
        builder.addInteger(columnInfo.typeColumn, Integer.valueOf(realmObjectSource.realmGet$type()));
        builder.addString(columnInfo.referenceIdColumn, realmObjectSource.realmGet$referenceId());
        builder.addInteger(columnInfo.sharedNewsfeedIdColumn, Integer.valueOf(realmObjectSource.realmGet$sharedNewsfeedId()));
        builder.addInteger(columnInfo.lastCreateDateColumn, Long.valueOf(realmObjectSource.realmGet$lastCreateDate()));
        builder.addInteger(columnInfo.lastUpdateDateColumn, Long.valueOf(realmObjectSource.realmGet$lastUpdateDate()));
        builder.addInteger(columnInfo.likeByOthersColumn, Integer.valueOf(realmObjectSource.realmGet$likeByOthers()));
        builder.addBoolean(columnInfo.likeByMyselfColumn, realmObjectSource.realmGet$likeByMyself());
        builder.addInteger(columnInfo.shareCountColumn, Integer.valueOf(realmObjectSource.realmGet$shareCount()));
        builder.addInteger(columnInfo.commentCountColumn, Integer.valueOf(realmObjectSource.realmGet$commentCount()));
        builder.addBoolean(columnInfo.isEditableColumn, realmObjectSource.realmGet$isEditable());

        // createNewObject writes the collected values as one new row, and newProxyInstance wraps
        // it. From here the proxy is past construction, so its link setters use the direct-write
        // path and need managed values.
        com_lorsatix_alive_models_PostRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are copied, so if originalPost or a nested object leads back to
        // newObject, the recursion finds this copy and stops.
        cache.put(newObject, realmObjectCopy);

        URLMetaData urlMetaDataObj = realmObjectSource.realmGet$urlMetaData();
        // A null source link is written as an explicit null link on the new row.
        if (urlMetaDataObj == null) {
            realmObjectCopy.realmSet$urlMetaData(null);
        } else {
            // A cache hit reuses the managed copy made earlier in this operation. Otherwise
            // URLMetaData is copied with its own column info and inherits update, so an existing
            // linked row can be overwritten.
            URLMetaData cachedurlMetaData = (URLMetaData) cache.get(urlMetaDataObj);
            if (cachedurlMetaData != null) {
                realmObjectCopy.realmSet$urlMetaData(cachedurlMetaData);
            } else {
                realmObjectCopy.realmSet$urlMetaData(com_lorsatix_alive_models_URLMetaDataRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_URLMetaDataRealmProxy.URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class), urlMetaDataObj, update, cache, flags));
            }
        }

        RealmList<Media> mediasList = realmObjectSource.realmGet$medias();
        // A null source list is skipped, leaving the new row's list as created. Otherwise the list
        // is cleared and refilled in source order, each element taken from the cache if it was
        // already copied or copied now.
        if (mediasList != null) {
            RealmList<Media> mediasRealmList = realmObjectCopy.realmGet$medias();
            mediasRealmList.clear();
            for (int i = 0; i < mediasList.size(); i++) {
                Media _item = mediasList.get(i);
                Media cach = (Media) cache.get(_item);
                if (cach != null) {
                    mediasRealmList.add(cach);
                } else {
                    mediasRealmList.add(com_lorsatix_alive_models_MediaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), _item, update, cache, flags));
                }
            }
        }

        RealmList<Mention> mentionsList = realmObjectSource.realmGet$mentions();
        if (mentionsList != null) {
            RealmList<Mention> mentionsRealmList = realmObjectCopy.realmGet$mentions();
            mentionsRealmList.clear();
            for (int i = 0; i < mentionsList.size(); i++) {
                Mention _item = mentionsList.get(i);
                Mention cach = (Mention) cache.get(_item);
                if (cach != null) {
                    mentionsRealmList.add(cach);
                } else {
                    mentionsRealmList.add(com_lorsatix_alive_models_MentionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(Mention.class), _item, update, cache, flags));
                }
            }
        }

        RealmList<Comment> commentsList = realmObjectSource.realmGet$comments();
        if (commentsList != null) {
            RealmList<Comment> commentsRealmList = realmObjectCopy.realmGet$comments();
            commentsRealmList.clear();
            for (int i = 0; i < commentsList.size(); i++) {
                Comment _item = commentsList.get(i);
                Comment cach = (Comment) cache.get(_item);
                if (cach != null) {
                    commentsRealmList.add(cach);
                } else {
                    commentsRealmList.add(com_lorsatix_alive_models_CommentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), _item, update, cache, flags));
                }
            }
        }

        RealmList<Like> likesList = realmObjectSource.realmGet$likes();
        if (likesList != null) {
            RealmList<Like> likesRealmList = realmObjectCopy.realmGet$likes();
            likesRealmList.clear();
            for (int i = 0; i < likesList.size(); i++) {
                Like _item = likesList.get(i);
                Like cach = (Like) cache.get(_item);
                if (cach != null) {
                    likesRealmList.add(cach);
                } else {
                    likesRealmList.add(com_lorsatix_alive_models_LikeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_LikeRealmProxy.LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class), _item, update, cache, flags));
                }
            }
        }

        RealmList<PostAttribute> postAttributesList = realmObjectSource.realmGet$postAttributes();
        if (postAttributesList != null) {
            RealmList<PostAttribute> postAttributesRealmList = realmObjectCopy.realmGet$postAttributes();
            postAttributesRealmList.clear();
            for (int i = 0; i < postAttributesList.size(); i++) {
                PostAttribute _item = postAttributesList.get(i);
                PostAttribute cach = (PostAttribute) cache.get(_item);
                if (cach != null) {
                    postAttributesRealmList.add(cach);
                } else {
                    postAttributesRealmList.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), _item, update, cache, flags));
                }
            }
        }

        Campaign campaignObj = realmObjectSource.realmGet$campaign();
        if (campaignObj == null) {
            realmObjectCopy.realmSet$campaign(null);
        } else {
            Campaign cachedcampaign = (Campaign) cache.get(campaignObj);
            if (cachedcampaign != null) {
                realmObjectCopy.realmSet$campaign(cachedcampaign);
            } else {
                realmObjectCopy.realmSet$campaign(com_lorsatix_alive_models_CampaignRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CampaignRealmProxy.CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class), campaignObj, update, cache, flags));
            }
        }

        Idea ideaObj = realmObjectSource.realmGet$idea();
        if (ideaObj == null) {
            realmObjectCopy.realmSet$idea(null);
        } else {
            Idea cachedidea = (Idea) cache.get(ideaObj);
            if (cachedidea != null) {
                realmObjectCopy.realmSet$idea(cachedidea);
            } else {
                realmObjectCopy.realmSet$idea(com_lorsatix_alive_models_IdeaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeaRealmProxy.IdeaColumnInfo) realm.getSchema().getColumnInfo(Idea.class), ideaObj, update, cache, flags));
            }
        }

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        if (postOwnerObj == null) {
            realmObjectCopy.realmSet$postOwner(null);
        } else {
            PostOwner cachedpostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachedpostOwner != null) {
                realmObjectCopy.realmSet$postOwner(cachedpostOwner);
            } else {
                realmObjectCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, update, cache, flags));
            }
        }

        Post originalPostObj = realmObjectSource.realmGet$originalPost();
        if (originalPostObj == null) {
            realmObjectCopy.realmSet$originalPost(null);
        } else {
            Post cachedoriginalPost = (Post) cache.get(originalPostObj);
            if (cachedoriginalPost != null) {
                realmObjectCopy.realmSet$originalPost(cachedoriginalPost);
            } else {
                // originalPost is another Post, so this calls copyOrUpdate in this class, which
                // may in turn follow that Post's originalPost. The cache entry made above breaks
                // cycles, such as a Post that is its own originalPost.
                realmObjectCopy.realmSet$originalPost(copyOrUpdate(realm, (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), originalPostObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not newObject, so callers must use the returned object to
        // see managed data.
        return realmObjectCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * lists and links, in one builder write. Unlike copy, links and list elements go in through
     * the builder, nested objects are always copied with update set to true, and a null source
     * list is written as an empty list, so an update whose comments are null removes all comment
     * links of the stored Post.
     */
    static Post update(Realm realm, PostColumnInfo columnInfo, Post realmObject, Post newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorsatix_alive_models_PostRealmProxyInterface realmObjectSource = (com_lorsatix_alive_models_PostRealmProxyInterface) newObject;
        Table table = realm.getTable(Post.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.seqColumn, Integer.valueOf(realmObjectSource.realmGet$seq()));
        builder.addString(columnInfo.urlStrColumn, realmObjectSource.realmGet$urlStr());
        builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.contentColumn, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.useridColumn, realmObjectSource.realmGet$userid());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.minsDiffColumn, realmObjectSource.realmGet$minsDiff());
        builder.addString(columnInfo.mediaPathColumn, realmObjectSource.realmGet$mediaPath());
        builder.addString(columnInfo.thumbnailPathColumn, realmObjectSource.realmGet$thumbnailPath());
        builder.addBoolean(columnInfo.privacyTypeColumn, realmObjectSource.realmGet$privacyType());
        builder.addBoolean(columnInfo.statusColumn, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.regionColumn, realmObjectSource.realmGet$region());
        builder.addInteger(columnInfo.typeColumn, Integer.valueOf(realmObjectSource.realmGet$type()));
        builder.addString(columnInfo.referenceIdColumn, realmObjectSource.realmGet$referenceId());
        builder.addInteger(columnInfo.sharedNewsfeedIdColumn, Integer.valueOf(realmObjectSource.realmGet$sharedNewsfeedId()));
        builder.addInteger(columnInfo.lastCreateDateColumn, Long.valueOf(realmObjectSource.realmGet$lastCreateDate()));
        builder.addInteger(columnInfo.lastUpdateDateColumn, Long.valueOf(realmObjectSource.realmGet$lastUpdateDate()));

        URLMetaData urlMetaDataObj = realmObjectSource.realmGet$urlMetaData();
        if (urlMetaDataObj == null) {
            // A null link is written as null, so a link absent on newObject clears the stored one.
            builder.addNull(columnInfo.urlMetaDataColumn);
        } else {
            URLMetaData cachedurlMetaData = (URLMetaData) cache.get(urlMetaDataObj);
            if (cachedurlMetaData != null) {
                builder.addObject(columnInfo.urlMetaDataColumn, cachedurlMetaData);
            } else {
                // Nested copies here always pass true, whatever the caller's update flag was,
                // since reaching update already means the caller asked for updates.
                builder.addObject(columnInfo.urlMetaDataColumn, com_lorsatix_alive_models_URLMetaDataRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_URLMetaDataRealmProxy.URLMetaDataColumnInfo) realm.getSchema().getColumnInfo(URLMetaData.class), urlMetaDataObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.likeByOthersColumn, Integer.valueOf(realmObjectSource.realmGet$likeByOthers()));
        builder.addBoolean(columnInfo.likeByMyselfColumn, realmObjectSource.realmGet$likeByMyself());
        builder.addInteger(columnInfo.shareCountColumn, Integer.valueOf(realmObjectSource.realmGet$shareCount()));
        builder.addInteger(columnInfo.commentCountColumn, Integer.valueOf(realmObjectSource.realmGet$commentCount()));

        RealmList<Media> mediasUnmanagedList = realmObjectSource.realmGet$medias();
        if (mediasUnmanagedList != null) {
            // A fresh unmanaged RealmList collects the managed elements, and addObjectList
            // replaces the stored list with exactly these elements, in this order.
            RealmList<Media> mediasManagedCopy = new RealmList<Media>();
            for (int i = 0; i < mediasUnmanagedList.size(); i++) {
                Media mediasItem = mediasUnmanagedList.get(i);
                Media cachemedias = (Media) cache.get(mediasItem);
                if (cachemedias != null) {
                    mediasManagedCopy.add(cachemedias);
                } else {
                    mediasManagedCopy.add(com_lorsatix_alive_models_MediaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediasColumn, mediasManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediasColumn, new RealmList<Media>());
        }

        RealmList<Mention> mentionsUnmanagedList = realmObjectSource.realmGet$mentions();
        if (mentionsUnmanagedList != null) {
            RealmList<Mention> mentionsManagedCopy = new RealmList<Mention>();
            for (int i = 0; i < mentionsUnmanagedList.size(); i++) {
                Mention mentionsItem = mentionsUnmanagedList.get(i);
                Mention cachementions = (Mention) cache.get(mentionsItem);
                if (cachementions != null) {
                    mentionsManagedCopy.add(cachementions);
                } else {
                    mentionsManagedCopy.add(com_lorsatix_alive_models_MentionRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_MentionRealmProxy.MentionColumnInfo) realm.getSchema().getColumnInfo(Mention.class), mentionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mentionsColumn, mentionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mentionsColumn, new RealmList<Mention>());
        }

        RealmList<Comment> commentsUnmanagedList = realmObjectSource.realmGet$comments();
        if (commentsUnmanagedList != null) {
            RealmList<Comment> commentsManagedCopy = new RealmList<Comment>();
            for (int i = 0; i < commentsUnmanagedList.size(); i++) {
                Comment commentsItem = commentsUnmanagedList.get(i);
                Comment cachecomments = (Comment) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsManagedCopy.add(cachecomments);
                } else {
                    commentsManagedCopy.add(com_lorsatix_alive_models_CommentRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), commentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentsColumn, commentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.commentsColumn, new RealmList<Comment>());
        }

        RealmList<Like> likesUnmanagedList = realmObjectSource.realmGet$likes();
        if (likesUnmanagedList != null) {
            RealmList<Like> likesManagedCopy = new RealmList<Like>();
            for (int i = 0; i < likesUnmanagedList.size(); i++) {
                Like likesItem = likesUnmanagedList.get(i);
                Like cachelikes = (Like) cache.get(likesItem);
                if (cachelikes != null) {
                    likesManagedCopy.add(cachelikes);
                } else {
                    likesManagedCopy.add(com_lorsatix_alive_models_LikeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_LikeRealmProxy.LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class), likesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.likesColumn, likesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.likesColumn, new RealmList<Like>());
        }

        RealmList<PostAttribute> postAttributesUnmanagedList = realmObjectSource.realmGet$postAttributes();
        if (postAttributesUnmanagedList != null) {
            RealmList<PostAttribute> postAttributesManagedCopy = new RealmList<PostAttribute>();
            for (int i = 0; i < postAttributesUnmanagedList.size(); i++) {
                PostAttribute postAttributesItem = postAttributesUnmanagedList.get(i);
                PostAttribute cachepostAttributes = (PostAttribute) cache.get(postAttributesItem);
                if (cachepostAttributes != null) {
                    postAttributesManagedCopy.add(cachepostAttributes);
                } else {
                    postAttributesManagedCopy.add(com_lorsatix_alive_models_PostAttributeRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostAttributeRealmProxy.PostAttributeColumnInfo) realm.getSchema().getColumnInfo(PostAttribute.class), postAttributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.postAttributesColumn, postAttributesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.postAttributesColumn, new RealmList<PostAttribute>());
        }

        Campaign campaignObj = realmObjectSource.realmGet$campaign();
        if (campaignObj == null) {
            builder.addNull(columnInfo.campaignColumn);
        } else {
            Campaign cachedcampaign = (Campaign) cache.get(campaignObj);
            if (cachedcampaign != null) {
                builder.addObject(columnInfo.campaignColumn, cachedcampaign);
            } else {
                builder.addObject(columnInfo.campaignColumn, com_lorsatix_alive_models_CampaignRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_CampaignRealmProxy.CampaignColumnInfo) realm.getSchema().getColumnInfo(Campaign.class), campaignObj, true, cache, flags));
            }
        }

        Idea ideaObj = realmObjectSource.realmGet$idea();
        if (ideaObj == null) {
            builder.addNull(columnInfo.ideaColumn);
        } else {
            Idea cachedidea = (Idea) cache.get(ideaObj);
            if (cachedidea != null) {
                builder.addObject(columnInfo.ideaColumn, cachedidea);
            } else {
                builder.addObject(columnInfo.ideaColumn, com_lorsatix_alive_models_IdeaRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_IdeaRealmProxy.IdeaColumnInfo) realm.getSchema().getColumnInfo(Idea.class), ideaObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isEditableColumn, realmObjectSource.realmGet$isEditable());

        PostOwner postOwnerObj = realmObjectSource.realmGet$postOwner();
        if (postOwnerObj == null) {
            builder.addNull(columnInfo.postOwnerColumn);
        } else {
            PostOwner cachedpostOwner = (PostOwner) cache.get(postOwnerObj);
            if (cachedpostOwner != null) {
                builder.addObject(columnInfo.postOwnerColumn, cachedpostOwner);
            } else {
                builder.addObject(columnInfo.postOwnerColumn, com_lorsatix_alive_models_PostOwnerRealmProxy.copyOrUpdate(realm, (com_lorsatix_alive_models_PostOwnerRealmProxy.PostOwnerColumnInfo) realm.getSchema().getColumnInfo(PostOwner.class), postOwnerObj, true, cache, flags));
            }
        }

        Post originalPostObj = realmObjectSource.realmGet$originalPost();
        if (originalPostObj == null) {
            builder.addNull(columnInfo.originalPostColumn);
        } else {
            Post cachedoriginalPost = (Post) cache.get(originalPostObj);
            if (cachedoriginalPost != null) {
                builder.addObject(columnInfo.originalPostColumn, cachedoriginalPost);
            } else {
                // Recursion into copyOrUpdate for the linked Post. The cache entry that
                // copyOrUpdate made for realmObject stops a cycle back to this Post.
                builder.addObject(columnInfo.originalPostColumn, copyOrUpdate(realm, (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), originalPostObj, true, cache, flags));
            }
        }

        // No value on this row changes until this call; everything above only collects values or
        // copies nested objects.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate. It shows the new values because it reads the
        // same row.
        return realmObject;
    }

    /**
     * Writes an unmanaged Post and everything it links to straight into the table with native
     * setters, and returns the new row's key. insert only creates rows: an existing row with the
     * same seq makes it throw. The cache maps each written object to its row key, so shared or
     * cyclic links reuse rows. Nullable fields that are null are not written, while the int and
     * long fields are always written.
     */
    public static long insert(Realm realm, Post object, Map<RealmModel,Long> cache) {
        // A managed object already in this file is not written again; its existing key is returned
        // so the caller can link to it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativePtr();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq();
        // Looks up seq; a match means a Post with this key already exists.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
        } else {
            // Duplicate keys are an error for insert. throwDuplicatePrimaryKeyException raises it
            // with the offending value, for example when inserting a second Post with seq 7;
            // insertOrUpdate overwrites instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before any links are followed, so an originalPost
        // pointing back to this object links to this row instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$urlStr = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlStr();
        // The trailing false is the isDefault argument, so these are ordinary writes. A null
        // urlStr is skipped, leaving the cell as the new row holds it.
        if (realmGet$urlStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlStrColumn, rowIndex, realmGet$urlStr, false);
        }
        String realmGet$message = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
        }
        String realmGet$content = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        }
        String realmGet$userid = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowIndex, realmGet$userid, false);
        }
        String realmGet$name = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$minsDiff = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, realmGet$minsDiff, false);
        }
        String realmGet$mediaPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, realmGet$mediaPath, false);
        }
        String realmGet$thumbnailPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$thumbnailPath();
        if (realmGet$thumbnailPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, realmGet$thumbnailPath, false);
        }
        Boolean realmGet$privacyType = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$privacyType();
        if (realmGet$privacyType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, realmGet$privacyType, false);
        }
        Boolean realmGet$status = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        }
        String realmGet$region = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
        }
        // Required int columns are written unconditionally with whatever the getter returns, 0
        // included.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$referenceId = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$referenceId();
        if (realmGet$referenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, realmGet$referenceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sharedNewsfeedIdColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$sharedNewsfeedId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastUpdateDate(), false);

        URLMetaData urlMetaDataObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlMetaData();
        // A linked object not yet in the cache is written through the linked type's insert, and
        // the returned key is used for the link, so the linked row exists before the link is set.
        if (urlMetaDataObj != null) {
            Long cacheurlMetaData = cache.get(urlMetaDataObj);
            if (cacheurlMetaData == null) {
                cacheurlMetaData = com_lorsatix_alive_models_URLMetaDataRealmProxy.insert(realm, urlMetaDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlMetaDataColumn, rowIndex, cacheurlMetaData, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.likeByOthersColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByOthers(), false);
        Boolean realmGet$likeByMyself = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByMyself();
        if (realmGet$likeByMyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, realmGet$likeByMyself, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$shareCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$commentCount(), false);

        RealmList<Media> mediasList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$medias();
        // Each list is appended to the new row's list in source order. The OsList wraps the new
        // row's column, so addRow links each element key directly. An empty source list adds
        // nothing, and a null one is skipped.
        if (mediasList != null) {
            OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasColumn);
            for (Media mediasItem : mediasList) {
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insert(realm, mediasItem, cache);
                }
                mediasOsList.addRow(cacheItemIndexmedias);
            }
        }

        RealmList<Mention> mentionsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mentions();
        if (mentionsList != null) {
            OsList mentionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mentionsColumn);
            for (Mention mentionsItem : mentionsList) {
                Long cacheItemIndexmentions = cache.get(mentionsItem);
                if (cacheItemIndexmentions == null) {
                    cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insert(realm, mentionsItem, cache);
                }
                mentionsOsList.addRow(cacheItemIndexmentions);
            }
        }

        RealmList<Comment> commentsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
            OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColumn);
            for (Comment commentsItem : commentsList) {
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                }
                commentsOsList.addRow(cacheItemIndexcomments);
            }
        }

        RealmList<Like> likesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likes();
        if (likesList != null) {
            OsList likesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likesColumn);
            for (Like likesItem : likesList) {
                Long cacheItemIndexlikes = cache.get(likesItem);
                if (cacheItemIndexlikes == null) {
                    cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insert(realm, likesItem, cache);
                }
                likesOsList.addRow(cacheItemIndexlikes);
            }
        }

        RealmList<PostAttribute> postAttributesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postAttributes();
        if (postAttributesList != null) {
            OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
            for (PostAttribute postAttributesItem : postAttributesList) {
                Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexpostAttributes == null) {
                    cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                }
                postAttributesOsList.addRow(cacheItemIndexpostAttributes);
            }
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$campaign();
        if (campaignObj != null) {
            Long cachecampaign = cache.get(campaignObj);
            if (cachecampaign == null) {
                cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, campaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.campaignColumn, rowIndex, cachecampaign, false);
        }

        Idea ideaObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$idea();
        if (ideaObj != null) {
            Long cacheidea = cache.get(ideaObj);
            if (cacheidea == null) {
                cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, ideaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ideaColumn, rowIndex, cacheidea, false);
        }
        Boolean realmGet$isEditable = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$isEditable();
        if (realmGet$isEditable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, realmGet$isEditable, false);
        }

        PostOwner postOwnerObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowIndex, cachepostOwner, false);
        }

        Post originalPostObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$originalPost();
        if (originalPostObj != null) {
            Long cacheoriginalPost = cache.get(originalPostObj);
            if (cacheoriginalPost == null) {
                // Recursion into this class's insert for the linked Post. If that Post's seq
                // already exists, the whole insert throws.
                cacheoriginalPost = insert(realm, originalPostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalPostColumn, rowIndex, cacheoriginalPost, false);
        }
        // Returns the row key, which callers keep in their own cache for links.
        return rowIndex;
    }

    /**
     * The bulk form of insert for a sequence of Posts; the table, column info and native pointer
     * are resolved once for all objects. Each object not yet in the cache is handled as in the
     * single insert, including the duplicate-key failure, but single links are set with
     * table.setLink instead of the static native call. Nested objects still go through the
     * single-object insert of their own types.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativePtr();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class);
        long pkColumnIndex = columnInfo.seqColumn;
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            // Objects already in the cache were written earlier in this call or by a nested
            // insert, so they are skipped. This also lets the same Post appear twice in the
            // iterator without a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is only recorded with its key, and continue
                    // moves on without writing its fields.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$urlStr = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlStr();
                if (realmGet$urlStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlStrColumn, rowIndex, realmGet$urlStr, false);
                }
                String realmGet$message = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
                }
                String realmGet$content = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
                }
                String realmGet$userid = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowIndex, realmGet$userid, false);
                }
                String realmGet$name = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$minsDiff = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, realmGet$minsDiff, false);
                }
                String realmGet$mediaPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, realmGet$mediaPath, false);
                }
                String realmGet$thumbnailPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$thumbnailPath();
                if (realmGet$thumbnailPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, realmGet$thumbnailPath, false);
                }
                Boolean realmGet$privacyType = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$privacyType();
                if (realmGet$privacyType != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, realmGet$privacyType, false);
                }
                Boolean realmGet$status = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                }
                String realmGet$region = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$referenceId = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$referenceId();
                if (realmGet$referenceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, realmGet$referenceId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sharedNewsfeedIdColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$sharedNewsfeedId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastUpdateDate(), false);

                URLMetaData urlMetaDataObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlMetaData();
                if (urlMetaDataObj != null) {
                    Long cacheurlMetaData = cache.get(urlMetaDataObj);
                    if (cacheurlMetaData == null) {
                        cacheurlMetaData = com_lorsatix_alive_models_URLMetaDataRealmProxy.insert(realm, urlMetaDataObj, cache);
                    }
                    table.setLink(columnInfo.urlMetaDataColumn, rowIndex, cacheurlMetaData, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeByOthersColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByOthers(), false);
                Boolean realmGet$likeByMyself = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByMyself();
                if (realmGet$likeByMyself != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, realmGet$likeByMyself, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$shareCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$commentCount(), false);

                RealmList<Media> mediasList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$medias();
                if (mediasList != null) {
                    OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasColumn);
                    for (Media mediasItem : mediasList) {
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insert(realm, mediasItem, cache);
                        }
                        mediasOsList.addRow(cacheItemIndexmedias);
                    }
                }

                RealmList<Mention> mentionsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mentions();
                if (mentionsList != null) {
                    OsList mentionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mentionsColumn);
                    for (Mention mentionsItem : mentionsList) {
                        Long cacheItemIndexmentions = cache.get(mentionsItem);
                        if (cacheItemIndexmentions == null) {
                            cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insert(realm, mentionsItem, cache);
                        }
                        mentionsOsList.addRow(cacheItemIndexmentions);
                    }
                }

                RealmList<Comment> commentsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$comments();
                if (commentsList != null) {
                    OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColumn);
                    for (Comment commentsItem : commentsList) {
                        Long cacheItemIndexcomments = cache.get(commentsItem);
                        if (cacheItemIndexcomments == null) {
                            cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                        }
                        commentsOsList.addRow(cacheItemIndexcomments);
                    }
                }

                RealmList<Like> likesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likes();
                if (likesList != null) {
                    OsList likesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likesColumn);
                    for (Like likesItem : likesList) {
                        Long cacheItemIndexlikes = cache.get(likesItem);
                        if (cacheItemIndexlikes == null) {
                            cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insert(realm, likesItem, cache);
                        }
                        likesOsList.addRow(cacheItemIndexlikes);
                    }
                }

                RealmList<PostAttribute> postAttributesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postAttributes();
                if (postAttributesList != null) {
                    OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
                    for (PostAttribute postAttributesItem : postAttributesList) {
                        Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexpostAttributes == null) {
                            cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insert(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                    }
                }

                Campaign campaignObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$campaign();
                if (campaignObj != null) {
                    Long cachecampaign = cache.get(campaignObj);
                    if (cachecampaign == null) {
                        cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insert(realm, campaignObj, cache);
                    }
                    table.setLink(columnInfo.campaignColumn, rowIndex, cachecampaign, false);
                }

                Idea ideaObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$idea();
                if (ideaObj != null) {
                    Long cacheidea = cache.get(ideaObj);
                    if (cacheidea == null) {
                        cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insert(realm, ideaObj, cache);
                    }
                    table.setLink(columnInfo.ideaColumn, rowIndex, cacheidea, false);
                }
                Boolean realmGet$isEditable = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$isEditable();
                if (realmGet$isEditable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, realmGet$isEditable, false);
                }

                PostOwner postOwnerObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachepostOwner = cache.get(postOwnerObj);
                    if (cachepostOwner == null) {
                        cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insert(realm, postOwnerObj, cache);
                    }
                    table.setLink(columnInfo.postOwnerColumn, rowIndex, cachepostOwner, false);
                }

                Post originalPostObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$originalPost();
                if (originalPostObj != null) {
                    Long cacheoriginalPost = cache.get(originalPostObj);
                    if (cacheoriginalPost == null) {
                        cacheoriginalPost = insert(realm, originalPostObj, cache);
                    }
                    table.setLink(columnInfo.originalPostColumn, rowIndex, cacheoriginalPost, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same seq is reused and overwritten instead of
     * causing a duplicate error. Every column is written: null strings and Booleans become null
     * cells and null links are nullified, so stored values missing from the object are cleared.
     * Example: a Post with seq 4 and message null wipes the stored message of Post 4.
     */
    public static long insertOrUpdate(Realm realm, Post object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativePtr();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class);
        long pkColumnIndex = columnInfo.seqColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
        }
        // Only a missing seq creates a row. A found row is written over in place, and its key is
        // what gets cached and returned.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
        }
        cache.put(object, rowIndex);
        String realmGet$urlStr = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlStr();
        if (realmGet$urlStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlStrColumn, rowIndex, realmGet$urlStr, false);
        } else {
            // Writing explicit nulls is what separates this from insert, which leaves such cells
            // alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlStrColumn, rowIndex, false);
        }
        String realmGet$message = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
        }
        String realmGet$content = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
        }
        String realmGet$userid = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, rowIndex, false);
        }
        String realmGet$name = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$minsDiff = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$minsDiff();
        if (realmGet$minsDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, realmGet$minsDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, false);
        }
        String realmGet$mediaPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mediaPath();
        if (realmGet$mediaPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, realmGet$mediaPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, false);
        }
        String realmGet$thumbnailPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$thumbnailPath();
        if (realmGet$thumbnailPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, realmGet$thumbnailPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, false);
        }
        Boolean realmGet$privacyType = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$privacyType();
        if (realmGet$privacyType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, realmGet$privacyType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, false);
        }
        Boolean realmGet$status = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
        }
        String realmGet$region = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$referenceId = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$referenceId();
        if (realmGet$referenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, realmGet$referenceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sharedNewsfeedIdColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$sharedNewsfeedId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastCreateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastUpdateDate(), false);

        URLMetaData urlMetaDataObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlMetaData();
        if (urlMetaDataObj != null) {
            Long cacheurlMetaData = cache.get(urlMetaDataObj);
            if (cacheurlMetaData == null) {
                cacheurlMetaData = com_lorsatix_alive_models_URLMetaDataRealmProxy.insertOrUpdate(realm, urlMetaDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlMetaDataColumn, rowIndex, cacheurlMetaData, false);
        } else {
            // nativeNullifyLink removes any stored link when the object has none; the previously
            // linked object itself stays in the table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urlMetaDataColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.likeByOthersColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByOthers(), false);
        Boolean realmGet$likeByMyself = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByMyself();
        if (realmGet$likeByMyself != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, realmGet$likeByMyself, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$shareCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$commentCount(), false);

        // The list is opened on the target row before the sizes are compared, because a reused row
        // may already hold links from an earlier write.
        OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasColumn);
        RealmList<Media> mediasList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$medias();
        // Equal sizes allow overwriting position by position with setRow. Example: 3 stored medias
        // and 3 new ones replace indices 0 to 2. With 3 stored and 2 new, or with a null list,
        // removeAll empties the list and the new elements, if any, are appended.
        if (mediasList != null && mediasList.size() == mediasOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = mediasList.size();
            for (int i = 0; i < objects; i++) {
                Media mediasItem = mediasList.get(i);
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                }
                mediasOsList.setRow(i, cacheItemIndexmedias);
            }
        } else {
            // Otherwise, remove existing links & add all elements again.
            mediasOsList.removeAll();
            if (mediasList != null) {
                for (Media mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
        }

        OsList mentionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mentionsColumn);
        RealmList<Mention> mentionsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mentions();
        if (mentionsList != null && mentionsList.size() == mentionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = mentionsList.size();
            for (int i = 0; i < objects; i++) {
                Mention mentionsItem = mentionsList.get(i);
                Long cacheItemIndexmentions = cache.get(mentionsItem);
                if (cacheItemIndexmentions == null) {
                    cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                }
                mentionsOsList.setRow(i, cacheItemIndexmentions);
            }
        } else {
            // Otherwise, remove existing links & add all elements again.
            mentionsOsList.removeAll();
            if (mentionsList != null) {
                for (Mention mentionsItem : mentionsList) {
                    Long cacheItemIndexmentions = cache.get(mentionsItem);
                    if (cacheItemIndexmentions == null) {
                        cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                    }
                    mentionsOsList.addRow(cacheItemIndexmentions);
                }
            }
        }

        OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColumn);
        RealmList<Comment> commentsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null && commentsList.size() == commentsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = commentsList.size();
            for (int i = 0; i < objects; i++) {
                Comment commentsItem = commentsList.get(i);
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                }
                commentsOsList.setRow(i, cacheItemIndexcomments);
            }
        } else {
            // Otherwise, remove existing links & add all elements again.
            commentsOsList.removeAll();
            if (commentsList != null) {
                for (Comment commentsItem : commentsList) {
                    Long cacheItemIndexcomments = cache.get(commentsItem);
                    if (cacheItemIndexcomments == null) {
                        cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                    }
                    commentsOsList.addRow(cacheItemIndexcomments);
                }
            }
        }

        OsList likesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likesColumn);
        RealmList<Like> likesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likes();
        if (likesList != null && likesList.size() == likesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = likesList.size();
            for (int i = 0; i < objects; i++) {
                Like likesItem = likesList.get(i);
                Long cacheItemIndexlikes = cache.get(likesItem);
                if (cacheItemIndexlikes == null) {
                    cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, likesItem, cache);
                }
                likesOsList.setRow(i, cacheItemIndexlikes);
            }
        } else {
            // Otherwise, remove existing links & add all elements again.
            likesOsList.removeAll();
            if (likesList != null) {
                for (Like likesItem : likesList) {
                    Long cacheItemIndexlikes = cache.get(likesItem);
                    if (cacheItemIndexlikes == null) {
                        cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, likesItem, cache);
                    }
                    likesOsList.addRow(cacheItemIndexlikes);
                }
            }
        }

        OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
        RealmList<PostAttribute> postAttributesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postAttributes();
        if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = postAttributesList.size();
            for (int i = 0; i < objects; i++) {
                PostAttribute postAttributesItem = postAttributesList.get(i);
                Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                if (cacheItemIndexpostAttributes == null) {
                    cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                }
                postAttributesOsList.setRow(i, cacheItemIndexpostAttributes);
            }
        } else {
            // Otherwise, remove existing links & add all elements again.
            postAttributesOsList.removeAll();
            if (postAttributesList != null) {
                for (PostAttribute postAttributesItem : postAttributesList) {
                    Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                    if (cacheItemIndexpostAttributes == null) {
                        cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                    }
                    postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                }
            }
        }

        Campaign campaignObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$campaign();
        if (campaignObj != null) {
            Long cachecampaign = cache.get(campaignObj);
            if (cachecampaign == null) {
                cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, campaignObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.campaignColumn, rowIndex, cachecampaign, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.campaignColumn, rowIndex);
        }

        Idea ideaObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$idea();
        if (ideaObj != null) {
            Long cacheidea = cache.get(ideaObj);
            if (cacheidea == null) {
                cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, ideaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ideaColumn, rowIndex, cacheidea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ideaColumn, rowIndex);
        }
        Boolean realmGet$isEditable = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$isEditable();
        if (realmGet$isEditable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, realmGet$isEditable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEditableColumn, rowIndex, false);
        }

        PostOwner postOwnerObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postOwner();
        if (postOwnerObj != null) {
            Long cachepostOwner = cache.get(postOwnerObj);
            if (cachepostOwner == null) {
                cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowIndex, cachepostOwner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, rowIndex);
        }

        Post originalPostObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$originalPost();
        if (originalPostObj != null) {
            Long cacheoriginalPost = cache.get(originalPostObj);
            if (cacheoriginalPost == null) {
                cacheoriginalPost = insertOrUpdate(realm, originalPostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalPostColumn, rowIndex, cacheoriginalPost, false);
        } else {
            // A null originalPost clears the stored link rather than keeping the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalPostColumn, rowIndex);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: each uncached object is written as in the single-object form, fully
     * overwriting scalars, links and lists. Unlike bulk insert, an existing seq never throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativePtr();
        PostColumnInfo columnInfo = (PostColumnInfo) realm.getSchema().getColumnInfo(Post.class);
        long pkColumnIndex = columnInfo.seqColumn;
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            // The cache check skips objects already written during this call, so a Post that
            // appears twice is written only once, with the values of its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$seq());
                }
                cache.put(object, rowIndex);
                String realmGet$urlStr = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlStr();
                if (realmGet$urlStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlStrColumn, rowIndex, realmGet$urlStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlStrColumn, rowIndex, false);
                }
                String realmGet$message = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
                }
                String realmGet$content = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
                }
                String realmGet$userid = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridColumn, rowIndex, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridColumn, rowIndex, false);
                }
                String realmGet$name = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$minsDiff = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$minsDiff();
                if (realmGet$minsDiff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, realmGet$minsDiff, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minsDiffColumn, rowIndex, false);
                }
                String realmGet$mediaPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mediaPath();
                if (realmGet$mediaPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, realmGet$mediaPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaPathColumn, rowIndex, false);
                }
                String realmGet$thumbnailPath = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$thumbnailPath();
                if (realmGet$thumbnailPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, realmGet$thumbnailPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPathColumn, rowIndex, false);
                }
                Boolean realmGet$privacyType = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$privacyType();
                if (realmGet$privacyType != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, realmGet$privacyType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacyTypeColumn, rowIndex, false);
                }
                Boolean realmGet$status = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
                }
                String realmGet$region = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionColumn, rowIndex, realmGet$region, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$referenceId = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$referenceId();
                if (realmGet$referenceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, realmGet$referenceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sharedNewsfeedIdColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$sharedNewsfeedId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCreateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastCreateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$lastUpdateDate(), false);

                URLMetaData urlMetaDataObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$urlMetaData();
                if (urlMetaDataObj != null) {
                    Long cacheurlMetaData = cache.get(urlMetaDataObj);
                    if (cacheurlMetaData == null) {
                        cacheurlMetaData = com_lorsatix_alive_models_URLMetaDataRealmProxy.insertOrUpdate(realm, urlMetaDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.urlMetaDataColumn, rowIndex, cacheurlMetaData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.urlMetaDataColumn, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeByOthersColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByOthers(), false);
                Boolean realmGet$likeByMyself = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likeByMyself();
                if (realmGet$likeByMyself != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, realmGet$likeByMyself, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeByMyselfColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$shareCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColumn, rowIndex, ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$commentCount(), false);

                OsList mediasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediasColumn);
                RealmList<Media> mediasList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$medias();
                // The same size rule as the single-object form; objectsCount is named apart from
                // the iterator variable objects in this method.
                if (mediasList != null && mediasList.size() == mediasOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = mediasList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Media mediasItem = mediasList.get(i);
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                        }
                        mediasOsList.setRow(i, cacheItemIndexmedias);
                    }
                } else {
                    // Otherwise, remove existing links & add all elements again.
                    mediasOsList.removeAll();
                    if (mediasList != null) {
                        for (Media mediasItem : mediasList) {
                            Long cacheItemIndexmedias = cache.get(mediasItem);
                            if (cacheItemIndexmedias == null) {
                                cacheItemIndexmedias = com_lorsatix_alive_models_MediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                            }
                            mediasOsList.addRow(cacheItemIndexmedias);
                        }
                    }
                }

                OsList mentionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mentionsColumn);
                RealmList<Mention> mentionsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$mentions();
                if (mentionsList != null && mentionsList.size() == mentionsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = mentionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Mention mentionsItem = mentionsList.get(i);
                        Long cacheItemIndexmentions = cache.get(mentionsItem);
                        if (cacheItemIndexmentions == null) {
                            cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                        }
                        mentionsOsList.setRow(i, cacheItemIndexmentions);
                    }
                } else {
                    // Otherwise, remove existing links & add all elements again.
                    mentionsOsList.removeAll();
                    if (mentionsList != null) {
                        for (Mention mentionsItem : mentionsList) {
                            Long cacheItemIndexmentions = cache.get(mentionsItem);
                            if (cacheItemIndexmentions == null) {
                                cacheItemIndexmentions = com_lorsatix_alive_models_MentionRealmProxy.insertOrUpdate(realm, mentionsItem, cache);
                            }
                            mentionsOsList.addRow(cacheItemIndexmentions);
                        }
                    }
                }

                OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColumn);
                RealmList<Comment> commentsList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$comments();
                if (commentsList != null && commentsList.size() == commentsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = commentsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Comment commentsItem = commentsList.get(i);
                        Long cacheItemIndexcomments = cache.get(commentsItem);
                        if (cacheItemIndexcomments == null) {
                            cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                        }
                        commentsOsList.setRow(i, cacheItemIndexcomments);
                    }
                } else {
                    // Otherwise, remove existing links & add all elements again.
                    commentsOsList.removeAll();
                    if (commentsList != null) {
                        for (Comment commentsItem : commentsList) {
                            Long cacheItemIndexcomments = cache.get(commentsItem);
                            if (cacheItemIndexcomments == null) {
                                cacheItemIndexcomments = com_lorsatix_alive_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                            }
                            commentsOsList.addRow(cacheItemIndexcomments);
                        }
                    }
                }

                OsList likesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.likesColumn);
                RealmList<Like> likesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$likes();
                if (likesList != null && likesList.size() == likesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = likesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Like likesItem = likesList.get(i);
                        Long cacheItemIndexlikes = cache.get(likesItem);
                        if (cacheItemIndexlikes == null) {
                            cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, likesItem, cache);
                        }
                        likesOsList.setRow(i, cacheItemIndexlikes);
                    }
                } else {
                    // Otherwise, remove existing links & add all elements again.
                    likesOsList.removeAll();
                    if (likesList != null) {
                        for (Like likesItem : likesList) {
                            Long cacheItemIndexlikes = cache.get(likesItem);
                            if (cacheItemIndexlikes == null) {
                                cacheItemIndexlikes = com_lorsatix_alive_models_LikeRealmProxy.insertOrUpdate(realm, likesItem, cache);
                            }
                            likesOsList.addRow(cacheItemIndexlikes);
                        }
                    }
                }

                OsList postAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postAttributesColumn);
                RealmList<PostAttribute> postAttributesList = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postAttributes();
                if (postAttributesList != null && postAttributesList.size() == postAttributesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = postAttributesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PostAttribute postAttributesItem = postAttributesList.get(i);
                        Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                        if (cacheItemIndexpostAttributes == null) {
                            cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                        }
                        postAttributesOsList.setRow(i, cacheItemIndexpostAttributes);
                    }
                } else {
                    // Otherwise, remove existing links & add all elements again.
                    postAttributesOsList.removeAll();
                    if (postAttributesList != null) {
                        for (PostAttribute postAttributesItem : postAttributesList) {
                            Long cacheItemIndexpostAttributes = cache.get(postAttributesItem);
                            if (cacheItemIndexpostAttributes == null) {
                                cacheItemIndexpostAttributes = com_lorsatix_alive_models_PostAttributeRealmProxy.insertOrUpdate(realm, postAttributesItem, cache);
                            }
                            postAttributesOsList.addRow(cacheItemIndexpostAttributes);
                        }
                    }
                }

                Campaign campaignObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$campaign();
                if (campaignObj != null) {
                    Long cachecampaign = cache.get(campaignObj);
                    if (cachecampaign == null) {
                        cachecampaign = com_lorsatix_alive_models_CampaignRealmProxy.insertOrUpdate(realm, campaignObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.campaignColumn, rowIndex, cachecampaign, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.campaignColumn, rowIndex);
                }

                Idea ideaObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$idea();
                if (ideaObj != null) {
                    Long cacheidea = cache.get(ideaObj);
                    if (cacheidea == null) {
                        cacheidea = com_lorsatix_alive_models_IdeaRealmProxy.insertOrUpdate(realm, ideaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ideaColumn, rowIndex, cacheidea, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ideaColumn, rowIndex);
                }
                Boolean realmGet$isEditable = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$isEditable();
                if (realmGet$isEditable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColumn, rowIndex, realmGet$isEditable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEditableColumn, rowIndex, false);
                }

                PostOwner postOwnerObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$postOwner();
                if (postOwnerObj != null) {
                    Long cachepostOwner = cache.get(postOwnerObj);
                    if (cachepostOwner == null) {
                        cachepostOwner = com_lorsatix_alive_models_PostOwnerRealmProxy.insertOrUpdate(realm, postOwnerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.postOwnerColumn, rowIndex, cachepostOwner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.postOwnerColumn, rowIndex);
                }

                Post originalPostObj = ((com_lorsatix_alive_models_PostRealmProxyInterface) object).realmGet$originalPost();
                if (originalPostObj != null) {
                    Long cacheoriginalPost = cache.get(originalPostObj);
                    if (cacheoriginalPost == null) {
                        cacheoriginalPost = insertOrUpdate(realm, originalPostObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalPostColumn, rowIndex, cacheoriginalPost, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originalPostColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Post, following links down to maxDepth. The cache maps
     * each managed object to its copy and to the smallest depth at which it was copied, so an
     * object reached along several paths becomes one shared unmanaged object and cycles terminate.
     */
    public static Post createDetachedCopy(Post realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, and for a null link, the copy is null. This is how single links
        // at maxDepth end up null, since their recursion passes currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Post unmanagedObject;
        // On the first visit, a new Post is registered before its fields are filled, so a cycle
        // back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new Post();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links were followed at
                // least as far as they would be now, and it is reused as it is. Example with
                // maxDepth 3: first seen at depth 1 and met again at depth 2, it is returned
                // unchanged.
                return (Post)cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same instance is refilled below
            // and more levels of links get copied. Example with maxDepth 3: first seen at depth 3
            // with its lists null, then reached at depth 1, it gets its lists filled.
            unmanagedObject = (Post)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorsatix_alive_models_PostRealmProxyInterface unmanagedCopy = (com_lorsatix_alive_models_PostRealmProxyInterface) unmanagedObject;
        com_lorsatix_alive_models_PostRealmProxyInterface realmSource = (com_lorsatix_alive_models_PostRealmProxyInterface) realmObject;
        // Scalars are copied on every fill, refills included. realmSet$seq here acts on the
        // unmanaged Post, so the proxy setter's primary-key guard does not apply.
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$urlStr(realmSource.realmGet$urlStr());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$minsDiff(realmSource.realmGet$minsDiff());
        unmanagedCopy.realmSet$mediaPath(realmSource.realmGet$mediaPath());
        unmanagedCopy.realmSet$thumbnailPath(realmSource.realmGet$thumbnailPath());
        unmanagedCopy.realmSet$privacyType(realmSource.realmGet$privacyType());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$referenceId(realmSource.realmGet$referenceId());
        unmanagedCopy.realmSet$sharedNewsfeedId(realmSource.realmGet$sharedNewsfeedId());
        unmanagedCopy.realmSet$lastCreateDate(realmSource.realmGet$lastCreateDate());
        unmanagedCopy.realmSet$lastUpdateDate(realmSource.realmGet$lastUpdateDate());

        // Deep copy of urlMetaData
        unmanagedCopy.realmSet$urlMetaData(com_lorsatix_alive_models_URLMetaDataRealmProxy.createDetachedCopy(realmSource.realmGet$urlMetaData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$likeByOthers(realmSource.realmGet$likeByOthers());
        unmanagedCopy.realmSet$likeByMyself(realmSource.realmGet$likeByMyself());
        unmanagedCopy.realmSet$shareCount(realmSource.realmGet$shareCount());
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of medias
        if (currentDepth == maxDepth) {
            // At the depth limit, lists become null rather than empty, so a caller sees null
            // wherever copying stopped.
            unmanagedCopy.realmSet$medias(null);
        } else {
            RealmList<Media> managedmediasList = realmSource.realmGet$medias();
            RealmList<Media> unmanagedmediasList = new RealmList<Media>();
            unmanagedCopy.realmSet$medias(unmanagedmediasList);
            int nextDepth = currentDepth + 1;
            // Each element is copied one level deeper, and it may come back from the cache as an
            // instance shared with other lists or links in the result.
            int size = managedmediasList.size();
            for (int i = 0; i < size; i++) {
                Media item = com_lorsatix_alive_models_MediaRealmProxy.createDetachedCopy(managedmediasList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediasList.add(item);
            }
        }

        // Deep copy of mentions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mentions(null);
        } else {
            RealmList<Mention> managedmentionsList = realmSource.realmGet$mentions();
            RealmList<Mention> unmanagedmentionsList = new RealmList<Mention>();
            unmanagedCopy.realmSet$mentions(unmanagedmentionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmentionsList.size();
            for (int i = 0; i < size; i++) {
                Mention item = com_lorsatix_alive_models_MentionRealmProxy.createDetachedCopy(managedmentionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmentionsList.add(item);
            }
        }

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$comments(null);
        } else {
            RealmList<Comment> managedcommentsList = realmSource.realmGet$comments();
            RealmList<Comment> unmanagedcommentsList = new RealmList<Comment>();
            unmanagedCopy.realmSet$comments(unmanagedcommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                Comment item = com_lorsatix_alive_models_CommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }

        // Deep copy of likes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$likes(null);
        } else {
            RealmList<Like> managedlikesList = realmSource.realmGet$likes();
            RealmList<Like> unmanagedlikesList = new RealmList<Like>();
            unmanagedCopy.realmSet$likes(unmanagedlikesList);
            int nextDepth = currentDepth + 1;
            int size = managedlikesList.size();
            for (int i = 0; i < size; i++) {
                Like item = com_lorsatix_alive_models_LikeRealmProxy.createDetachedCopy(managedlikesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlikesList.add(item);
            }
        }

        // Deep copy of postAttributes
        if (currentDepth == maxDepth) {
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

        // Deep copy of campaign
        unmanagedCopy.realmSet$campaign(com_lorsatix_alive_models_CampaignRealmProxy.createDetachedCopy(realmSource.realmGet$campaign(), currentDepth + 1, maxDepth, cache));

        // Deep copy of idea
        unmanagedCopy.realmSet$idea(com_lorsatix_alive_models_IdeaRealmProxy.createDetachedCopy(realmSource.realmGet$idea(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isEditable(realmSource.realmGet$isEditable());

        // Deep copy of postOwner
        unmanagedCopy.realmSet$postOwner(com_lorsatix_alive_models_PostOwnerRealmProxy.createDetachedCopy(realmSource.realmGet$postOwner(), currentDepth + 1, maxDepth, cache));

        // Deep copy of originalPost
        unmanagedCopy.realmSet$originalPost(createDetachedCopy(realmSource.realmGet$originalPost(), currentDepth + 1, maxDepth, cache));
        // Returns the instance registered in the cache, the same object that every other path to
        // this Post in the result refers to.
        return unmanagedObject;
    }

    /**
     * Describes the Post by reading each field through the accessors. A proxy that is no longer
     * valid, for example after deletion or once its Realm is closed, prints "Invalid object"
     * instead of throwing. Output looks like Post =
     * proxy[{seq:3},{urlStr:null},...,{medias:RealmList<Media>[0]},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Post = proxy[");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlStr:");
        stringBuilder.append(realmGet$urlStr() != null ? realmGet$urlStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minsDiff:");
        stringBuilder.append(realmGet$minsDiff() != null ? realmGet$minsDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaPath:");
        stringBuilder.append(realmGet$mediaPath() != null ? realmGet$mediaPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailPath:");
        stringBuilder.append(realmGet$thumbnailPath() != null ? realmGet$thumbnailPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacyType:");
        stringBuilder.append(realmGet$privacyType() != null ? realmGet$privacyType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(realmGet$referenceId() != null ? realmGet$referenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedNewsfeedId:");
        stringBuilder.append(realmGet$sharedNewsfeedId());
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
        stringBuilder.append("{urlMetaData:");
        // Linked objects appear by type name only, so printing never follows links into other
        // Posts and cannot loop on originalPost cycles.
        stringBuilder.append(realmGet$urlMetaData() != null ? "URLMetaData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeByOthers:");
        stringBuilder.append(realmGet$likeByOthers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeByMyself:");
        stringBuilder.append(realmGet$likeByMyself() != null ? realmGet$likeByMyself() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareCount:");
        stringBuilder.append(realmGet$shareCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medias:");
        // Lists print only their size, read through the cached managed list.
        stringBuilder.append("RealmList<Media>[").append(realmGet$medias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentions:");
        stringBuilder.append("RealmList<Mention>[").append(realmGet$mentions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append("RealmList<Comment>[").append(realmGet$comments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes:");
        stringBuilder.append("RealmList<Like>[").append(realmGet$likes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postAttributes:");
        stringBuilder.append("RealmList<PostAttribute>[").append(realmGet$postAttributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaign:");
        stringBuilder.append(realmGet$campaign() != null ? "Campaign" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idea:");
        stringBuilder.append(realmGet$idea() != null ? "Idea" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditable:");
        stringBuilder.append(realmGet$isEditable() != null ? realmGet$isEditable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postOwner:");
        stringBuilder.append(realmGet$postOwner() != null ? "PostOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPost:");
        stringBuilder.append(realmGet$originalPost() != null ? "Post" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other code reads to reach a linked proxy's Realm and row, as the link
     * and list setters, copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key, starting from 17 and
     * multiplying by 31 at each step. The key's high and low 32 bits are XORed to fit an int; for
     * key 5 the last step adds (int)(5 ^ 0) = 5. Equal proxies share all three inputs, so they
     * hash alike even though equals also compares frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the key shifted right by 32 folds the upper half into the lower, so keys
        // that differ only above bit 31 still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same object key,
     * in the same table of the same file, with the same frozen state and Realm version. Field
     * values are never compared, so two different Posts with identical data are unequal, and a
     * frozen snapshot is unequal to the live object for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_PostRealmProxy aPost = (com_lorsatix_alive_models_PostRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPost.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen view and a live view of one row count as different objects for equality.
        if (proxyState.getRealm$realm().isFrozen() != aPost.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }

        OsSharedRealm otherSharedRealm = aPost.proxyState.getRealm$realm().sharedRealm;
        // The version IDs must match, so frozen copies taken at different versions compare unequal
        // even for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())){
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPost.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPost.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
