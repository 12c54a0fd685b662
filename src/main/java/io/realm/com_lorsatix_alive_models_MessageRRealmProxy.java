/*
 * Maps the MessageR model onto a Realm table: each proxy reads and writes its thirteen columns
 * through a Row, using column keys cached in MessageRColumnInfo and lifecycle flags held in
 * ProxyState. The static entry points bring data in from a JSONObject, a streaming JsonReader or
 * unmanaged MessageR instances (copy, copyOrUpdate, update, insert, insertOrUpdate), and
 * createDetachedCopy turns managed rows back into plain objects. The static factories here build a
 * proxy only after filling BaseRealm.objectContext with realm and row, and they clear that context
 * right afterward. The replyTo link to another MessageR is followed recursively, with caches keyed
 * by the source object so that cycles are not processed twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lorsatix.alive.models.MessageR;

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
 * A MessageR whose overridden realmGet$ and realmSet$ accessors go to a database row instead of
 * Java fields. Every accessor dereferences proxyState and columnInfo, so both must be in place
 * before any accessor runs on an instance.
 */
public class com_lorsatix_alive_models_MessageRRealmProxy extends MessageR
    implements RealmObjectProxy {

    /**
     * Holds the column key of each MessageR property, found by name in the realm's schema, so the
     * accessors can address a row column directly. One instance describes one schema, and proxies
     * of the same realm share it through the object context.
     */
    static final class MessageRColumnInfo extends ColumnInfo {
        long idColumn;
        long senderColumn;
        long senderNameColumn;
        long statusColumn;
        long textColumn;
        long decryptedTextColumn;
        /**
         * Key of the link column that points at another MessageR row; it is read with isNullLink
         * and getLink rather than a value getter.
         */
        long replyToColumn;
        /**
         * Key of the nullable integer column behind the boxed Long timestamp accessors.
         */
        long timestampColumn;
        long formattedTimeColumn;
        long typeColumn;
        /**
         * Key of a nullable boolean column; the Boolean accessors return null when the column is
         * null.
         */
        long isSentByMeColumn;
        long isReadByAllColumn;
        long conversationIDColumn;

        /**
         * super(13) sizes the info for the thirteen properties registered below, the same count
         * passed to the schema builder in createExpectedObjectSchemaInfo, so adding a property
         * means raising both numbers and adding a line here.
         */
        MessageRColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The class is looked up by the internal name "MessageR", the same string that
            // getSimpleClassName and ClassNameHelper return; the three must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageR");
            // Internal and public names are passed identically for every property, so the key is
            // looked up under the plain field name.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.senderColumn = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.senderNameColumn = addColumnDetails("senderName", "senderName", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.textColumn = addColumnDetails("text", "text", objectSchemaInfo);
            this.decryptedTextColumn = addColumnDetails("decryptedText", "decryptedText", objectSchemaInfo);
            this.replyToColumn = addColumnDetails("replyTo", "replyTo", objectSchemaInfo);
            this.timestampColumn = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.formattedTimeColumn = addColumnDetails("formattedTime", "formattedTime", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.isSentByMeColumn = addColumnDetails("isSentByMe", "isSentByMe", objectSchemaInfo);
            this.isReadByAllColumn = addColumnDetails("isReadByAll", "isReadByAll", objectSchemaInfo);
            this.conversationIDColumn = addColumnDetails("conversationID", "conversationID", objectSchemaInfo);
        }

        /**
         * Transfers every cached key from src to dst, field by field. Both casts assume
         * MessageRColumnInfo on each side; any other ColumnInfo subclass throws
         * ClassCastException. A new column field has to be copied here as well, or dst keeps its
         * old key for that column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MessageRColumnInfo srcInfo = (MessageRColumnInfo) src;
            final MessageRColumnInfo dstInfo = (MessageRColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.senderColumn = srcInfo.senderColumn;
            dstInfo.senderNameColumn = srcInfo.senderNameColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.textColumn = srcInfo.textColumn;
            dstInfo.decryptedTextColumn = srcInfo.decryptedTextColumn;
            dstInfo.replyToColumn = srcInfo.replyToColumn;
            dstInfo.timestampColumn = srcInfo.timestampColumn;
            dstInfo.formattedTimeColumn = srcInfo.formattedTimeColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.isSentByMeColumn = srcInfo.isSentByMeColumn;
            dstInfo.isReadByAllColumn = srcInfo.isReadByAllColumn;
            dstInfo.conversationIDColumn = srcInfo.conversationIDColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so all
     * callers share this one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; assigned in realm$injectObjectContext from
     * the context's column info and never changed afterward.
     */
    private MessageRColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It stays null until
     * realm$injectObjectContext runs, and that method leaves an existing value alone.
     */
    private ProxyState<MessageR> proxyState;

    /**
     * The body dereferences proxyState, so it must already be non-null when this runs; the
     * factories in this class fill BaseRealm.objectContext before calling new so the state can be
     * built from it. Marking construction finished moves every setter from its construction branch
     * to its normal write branch.
     */
    com_lorsatix_alive_models_MessageRRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the proxy state from the current object context: realm, row, whether
     * construction-time writes are accepted, and the names of fields to skip. The early return
     * makes repeat calls harmless, because the first state is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must hold this proxy's realm, row and column info at this moment; the
        // callers in this class set it immediately before construction and clear it after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageRColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MessageR>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored primary key. The id column accepts null, so this can return null, which
     * is why every lookup by id in this class branches to findFirstNull.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Writes to id are dropped while the proxy is under construction and rejected with a
     * RealmException once it is built, so an existing row is never given a different primary key.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set when the row is created.
            return;
        }

        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads sender from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sender() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderColumn);
    }

    /**
     * Has two paths. During construction the value goes to the table with a final flag of true
     * when default values are accepted and is dropped when they are not; after construction, null
     * clears the column and any other string is stored as given.
     */
    @Override
    public void realmSet$sender(String value) {
        if (proxyState.isUnderConstruction()) {
            // The factories in this class set acceptDefaultValue to false, so for proxies they
            // build nothing is written on this path.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is addressed through its table and object key, the form
            // of call that carries the trailing boolean flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.senderColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        // Null and non-null values go through different Row calls: setNull for null, setString for
        // anything else.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.senderColumn, value);
        }
    }

    /**
     * Reads senderName from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderNameColumn);
    }

    /**
     * Same two-path pattern as realmSet$sender, on senderNameColumn. createOrUpdateUsingJsonObject
     * calls it on the proxy it created or found, after construction, so JSON values take the
     * normal write branch.
     */
    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.senderNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.senderNameColumn, value);
        }
    }

    /**
     * Reads status from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColumn);
    }

    /**
     * Construction writes honour acceptDefaultValue; later writes clear the status column for null
     * and store the string otherwise.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColumn, value);
        }
    }

    /**
     * Reads text from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColumn);
    }

    /**
     * Stores text the same way as the other string setters. A JSON "text" value reaches this
     * method through createOrUpdateUsingJsonObject, where null in the JSON becomes setNull here.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textColumn, value);
        }
    }

    /**
     * Reads decryptedText from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$decryptedText() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.decryptedTextColumn);
    }

    /**
     * Same construction and write branches as the other string setters, on decryptedTextColumn.
     */
    @Override
    public void realmSet$decryptedText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptedTextColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.decryptedTextColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptedTextColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.decryptedTextColumn, value);
        }
    }

    /**
     * A null link gives null. Otherwise the realm turns the linked object key back into a
     * MessageR, with acceptDefaultValue false and no excluded fields, so the caller gets a proxy
     * bound to the linked row rather than a copy of its values.
     */
    @Override
    public MessageR realmGet$replyTo() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.replyToColumn)) {
            return null;
        }
        return (MessageR) proxyState.getRealm$realm().get(MessageR.class, proxyState.getRow$realm().getLink(columnInfo.replyToColumn), false, Collections.<String> emptyList());
    }

    /**
     * Unlike the scalar setters, this one also honours the exclude list during construction, and
     * it must turn the argument into a managed object of this realm before the object key can be
     * stored.
     */
    @Override
    public void realmSet$replyTo(MessageR value) {
        // The cast runs before either branch, so it throws ClassCastException whenever the proxy's
        // realm is a BaseRealm that is not a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "replyTo" in the exclude list when the JSON
            // carries that key, so this branch returns and the link is set from the JSON
            // afterward.
            if (proxyState.getExcludeFields$realm().contains("replyTo")) {
                return;
            }
            // An unmanaged MessageR is first stored in the realm, inserted or updated by its id,
            // so that the link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.replyToColumn);
            } else {
                // The value is checked by checkValidObject before its row's object key is read and
                // linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.replyToColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        // Null removes the link instead of writing an object key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.replyToColumn);
            return;
        }
        // Outside construction no unmanaged object is stored first; the cast on the next line
        // requires a proxy, so a plain MessageR that is not yet in the realm is not accepted here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.replyToColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * getLong yields a primitive long, so the isNull check is the only way this getter can report
     * a null column; it must stay before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$timestamp() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.timestampColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.timestampColumn);
    }

    /**
     * Mirrors the string setters but stores the value as a long; null clears the column in both
     * branches.
     */
    @Override
    public void realmSet$timestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestampColumn, row.getObjectKey(), true);
            } else {
                // value is unboxed here, which is only reached after the null branch, so it cannot
                // throw NullPointerException.
                row.getTable().setLong(columnInfo.timestampColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timestampColumn, value);
        }
    }

    /**
     * Reads formattedTime from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$formattedTime() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formattedTimeColumn);
    }

    /**
     * Same two-path pattern as the other string setters, on formattedTimeColumn.
     */
    @Override
    public void realmSet$formattedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formattedTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formattedTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formattedTimeColumn, value);
        }
    }

    /**
     * Reads type from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Same construction and write branches as the other string setters, on typeColumn.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
        }
    }

    /**
     * As with timestamp, the isNull check comes first because getBoolean returns a primitive; a
     * null column therefore gives null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSentByMe() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isSentByMeColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSentByMeColumn);
    }

    /**
     * Stores the flag as a boolean or clears it for null. The (boolean) casts unbox only after the
     * null test, so a null Boolean never reaches them.
     */
    @Override
    public void realmSet$isSentByMe(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSentByMeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSentByMeColumn, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSentByMeColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSentByMeColumn, (boolean) value);
        }
    }

    /**
     * Reads isReadByAll with the same null-first check as isSentByMe, so the three-state column
     * maps onto Boolean true, false or null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isReadByAll() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isReadByAllColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadByAllColumn);
    }

    /**
     * Same pattern as realmSet$isSentByMe, on isReadByAllColumn.
     */
    @Override
    public void realmSet$isReadByAll(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReadByAllColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReadByAllColumn, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReadByAllColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isReadByAllColumn, (boolean) value);
        }
    }

    /**
     * Reads conversationID from the current row; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conversationID() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversationIDColumn);
    }

    /**
     * Same two-path pattern as the other string setters, on conversationIDColumn.
     */
    @Override
    public void realmSet$conversationID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversationIDColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conversationIDColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversationIDColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conversationIDColumn, value);
        }
    }

    /**
     * Describes the table this proxy expects: the class name, then one entry per column in the
     * same order as the fields of MessageRColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class "MessageR", not embedded, with room for 13 persisted and 0 computed properties;
        // the 13 must match the count given to MessageRColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MessageR", false, 13, 0);
        // id is the only property flagged as primary key; it is neither flagged indexed nor
        // required here, and the code elsewhere treats a null id as a legal key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The trailing false flags leave sender without an index and not required, so it may hold
        // null, matching the null handling in its setter.
        builder.addPersistedProperty("", "sender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "senderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "decryptedText", RealmFieldType.STRING, false, false, false);
        // replyTo is an OBJECT link whose target is the MessageR class itself, so messages can
        // form chains and even cycles of replies.
        builder.addPersistedLinkProperty("", "replyTo", RealmFieldType.OBJECT, "MessageR");
        // timestamp is an INTEGER column; the Long accessors map it to and from java.lang.Long.
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "formattedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // The two flag columns are BOOLEAN and accept null, which is why their accessors use
        // Boolean rather than boolean.
        builder.addPersistedProperty("", "isSentByMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isReadByAll", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "conversationID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded; callers all receive the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh set of column keys from the given schema; each schema produces its own key
     * set.
     */
    public static MessageRColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageRColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MessageR";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name; it must stay equal to the string used in the column info and
         * in the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "MessageR";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row with the same id and
     * reuses it; otherwise it creates a row carrying the JSON id. Each known property present in
     * the JSON is then written through the proxy's setters, with JSON null clearing the column,
     * while absent keys leave the column as it was and unknown keys are ignored.
     */
    @SuppressWarnings("cast")
    public static MessageR createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the one name ever added to this list, "replyTo".
        final List<String> excludeFields = new ArrayList<String>(1);
        com_lorsatix_alive_models_MessageRRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MessageR.class);
            MessageRColumnInfo columnInfo = (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "id" is missing, so with update on, a JSON
            // object without id matches the row whose id is null, if any; only when none matches
            // does the missing key reach the exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match is wrapped in a proxy through the object context, and the finally block
            // clears the context even if construction throws, so a later proxy cannot pick up this
            // row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MessageR.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorsatix_alive_models_MessageRRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Listing replyTo as excluded makes realmSet$replyTo return early if it is called
            // while the new row is under construction; the link itself is set from the JSON
            // further down.
            if (json.has("replyTo")) {
                excludeFields.add("replyTo");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key.
                    obj = (io.realm.com_lorsatix_alive_models_MessageRRealmProxy) realm.createObjectInternal(MessageR.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lorsatix_alive_models_MessageRRealmProxy) realm.createObjectInternal(MessageR.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key there is no value to create the row with, so the import stops
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block below runs only when its key is present, so a partial JSON object on update
        // changes just the fields it names. Example: {"id":"m1","status":"read"} on an existing
        // row m1 rewrites status and keeps sender, text and the rest.
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$sender(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$sender((String) json.getString("sender"));
            }
        }
        if (json.has("senderName")) {
            if (json.isNull("senderName")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$senderName(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$senderName((String) json.getString("senderName"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("decryptedText")) {
            if (json.isNull("decryptedText")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$decryptedText(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$decryptedText((String) json.getString("decryptedText"));
            }
        }
        // A JSON null unlinks; any other value must be an object, since getJSONObject raises
        // JSONException for anything else.
        if (json.has("replyTo")) {
            if (json.isNull("replyTo")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$replyTo(null);
            } else {
                // The nested object is imported with the same update flag before being linked, so
                // it needs its own id and, on update, may overwrite an existing row with that id.
                MessageR replyToObj = com_lorsatix_alive_models_MessageRRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("replyTo"), update);
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$replyTo(replyToObj);
            }
        }
        // getLong converts numbers and numeric strings to a long, truncating any fraction, and
        // raises JSONException for values it cannot convert.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$timestamp(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("formattedTime")) {
            if (json.isNull("formattedTime")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$formattedTime(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$formattedTime((String) json.getString("formattedTime"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // getBoolean accepts JSON booleans and the strings "true" and "false"; other values raise
        // JSONException.
        if (json.has("isSentByMe")) {
            if (json.isNull("isSentByMe")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isSentByMe(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isSentByMe((boolean) json.getBoolean("isSentByMe"));
            }
        }
        if (json.has("isReadByAll")) {
            if (json.isNull("isReadByAll")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isReadByAll(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isReadByAll((boolean) json.getBoolean("isReadByAll"));
            }
        }
        if (json.has("conversationID")) {
            if (json.isNull("conversationID")) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$conversationID(null);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$conversationID((String) json.getString("conversationID"));
            }
        }
        // The result is managed: on update it is the proxy of the matched row, otherwise the proxy
        // of the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MessageR and then stores it with
     * copyToRealmOrUpdate, so a matching id updates that row instead of failing. The reader must
     * be positioned at the start of an object and is left just after its end. TargetApi(11)
     * reflects that android.util.JsonReader exists from API level 11.
     */
    @TargetApi(11)
    public static MessageR createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the name "id" appears, even with a null value, because null is an
        // acceptable key.
        boolean jsonHasPrimaryKey = false;
        final MessageR obj = new MessageR();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue, since nextString throws
                // IllegalStateException on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$sender(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$sender((String) reader.nextString());
                }
            } else if (name.equals("senderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$senderName(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$senderName((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("decryptedText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$decryptedText(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$decryptedText((String) reader.nextString());
                }
            } else if (name.equals("replyTo")) {
                // A null replyTo clears the link on the unmanaged object; any other value is read
                // as a nested MessageR object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$replyTo(null);
                } else {
                    // The recursive call reads the whole nested object, braces included, and
                    // returns it already stored in the realm; this happens before the enclosing
                    // object is stored.
                    MessageR replyToObj = com_lorsatix_alive_models_MessageRRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$replyTo(replyToObj);
                }
            } else if (name.equals("timestamp")) {
                // nextLong also accepts a quoted number and throws NumberFormatException when the
                // value cannot be represented exactly as a long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$timestamp(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("formattedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$formattedTime(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$formattedTime((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("isSentByMe")) {
                // nextBoolean requires a literal true or false token; a quoted string makes it
                // throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isSentByMe(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isSentByMe((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isReadByAll")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isReadByAll(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$isReadByAll((boolean) reader.nextBoolean());
                }
            } else if (name.equals("conversationID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$conversationID(null);
                } else {
                    ((com_lorsatix_alive_models_MessageRRealmProxyInterface) obj).realmSet$conversationID((String) reader.nextString());
                }
            } else {
                // Values under unrecognised names, including whole nested arrays or objects, are
                // skipped so the reader stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the id may appear anywhere in the object; without it this
        // object is never stored, although a nested replyTo read earlier has already been stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed MessageR for the given object. Managed objects of this realm come back as
     * they are, objects already handled in this operation come back from cache, and with update
     * true an existing row with the same id is overwritten through update; everything else is
     * copied into a new row through copy.
     */
    public static MessageR copyOrUpdate(Realm realm, MessageRColumnInfo columnInfo, MessageR object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a realm at the same path is returned untouched;
        // frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // When the b fields of the two realms differ, the copy is refused with an
                // IllegalArgumentException before any lookup.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object handled in this operation to its managed result, which
        // stops replyTo cycles from being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageR) cachedRealmObject;
        }

        com_lorsatix_alive_models_MessageRRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only with update true is an existing row looked up by id. Example: update true and id
        // "m1" with no row holding it sets canUpdate to false, so the object goes to copy and a
        // new row is created.
        if (canUpdate) {
            Table table = realm.getTable(MessageR.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped and cached before update runs, so a replyTo chain
                    // that leads back to this object reuses this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorsatix_alive_models_MessageRRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values and returns a proxy for it. Scalar columns go in
     * first, the row is created, and only then is replyTo resolved, either from the cache or by a
     * recursive copyOrUpdate with the same update flag.
     */
    public static MessageR copy(Realm realm, MessageRColumnInfo columnInfo, MessageR newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageR) cachedRealmObject;
        }

        Table table = realm.getTable(MessageR.class);
        // Values are gathered in the builder and written in one createNewObject call; the import
        // flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.senderColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$sender());
        builder.addString(columnInfo.senderNameColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$senderName());
        builder.addString(columnInfo.statusColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.textColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$text());
        builder.addString(columnInfo.decryptedTextColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$decryptedText());
        builder.addInteger(columnInfo.timestampColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$timestamp());
        builder.addString(columnInfo.formattedTimeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$formattedTime());
        builder.addString(columnInfo.typeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$type());
        builder.addBoolean(columnInfo.isSentByMeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$isSentByMe());
        builder.addBoolean(columnInfo.isReadByAllColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$isReadByAll());
        builder.addString(columnInfo.conversationIDColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$conversationID());

        // createNewObject inserts the row, and newProxyInstance wraps it through the object
        // context.
        com_lorsatix_alive_models_MessageRRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is resolved lets a cycle back to newObject find this copy.
        // Example: A replies to B and B to A; copying A caches A', copying B caches B' and finds
        // A' for B's link, then A' is linked to B'.
        cache.put(newObject, realmObjectCopy);

        // Then set the replyTo reference
        MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$replyTo();
        // The proxy is fully constructed at this point, so realmSet$replyTo takes its normal
        // branch: null unlinks and a proxy is linked by object key.
        if (replyToObj == null) {
            ((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObjectCopy).realmSet$replyTo(null);
        } else {
            // A cache value is the managed result recorded for that source object, so it can be
            // linked directly.
            MessageR cachereplyTo = (MessageR) cache.get(replyToObj);
            if (cachereplyTo != null) {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObjectCopy).realmSet$replyTo(cachereplyTo);
            } else {
                ((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObjectCopy).realmSet$replyTo(com_lorsatix_alive_models_MessageRRealmProxy.copyOrUpdate(realm, (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class), replyToObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row through direct native table calls, without building proxies,
     * and returns the row's object key. The cache records each source object's key so that a
     * linked message is inserted once and cycles end.
     */
    public static long insert(Realm realm, MessageR object, Map<RealmModel,Long> cache) {
        // A live proxy of a realm at the same path is not inserted again; its existing object key
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MessageR.class);
        long tableNativePtr = table.getNativePtr();
        MessageRColumnInfo columnInfo = (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is matched with nativeFindFirstNull, the same way the other lookups in this
        // class handle a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has this id; on a match,
        // Table.throwDuplicatePrimaryKeyException is called with the key, and insertOrUpdate is
        // the variant that reuses the row instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a replyTo cycle resolves to this row instead of
        // inserting it again.
        cache.put(object, rowIndex);
        String realmGet$sender = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$sender();
        // Null values are skipped rather than written, so the new row keeps whatever the column
        // held when it was created; the trailing false is the default-value flag.
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
        }
        String realmGet$senderName = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColumn, rowIndex, realmGet$senderName, false);
        }
        String realmGet$status = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        }
        String realmGet$text = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
        }
        String realmGet$decryptedText = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$decryptedText();
        if (realmGet$decryptedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, realmGet$decryptedText, false);
        }

        // The linked message is taken from the cache or inserted first so its key is known.
        // Example: A replies to B and B to A; inserting A caches A, inserts B, links B to the
        // cached A, then links A to B.
        MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$replyTo();
        if (replyToObj != null) {
            Long cacheitem_replyTo = cache.get(replyToObj);
            if (cacheitem_replyTo == null) {
                cacheitem_replyTo = insert(realm, replyToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyToColumn, rowIndex, cacheitem_replyTo, false);
        }
        // The null check guards the unboxing of the Long when it is passed as a long key value.
        Long realmGet$timestamp = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumn, rowIndex, realmGet$timestamp, false);
        }
        String realmGet$formattedTime = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$formattedTime();
        if (realmGet$formattedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, realmGet$formattedTime, false);
        }
        String realmGet$type = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        Boolean realmGet$isSentByMe = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isSentByMe();
        if (realmGet$isSentByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, realmGet$isSentByMe, false);
        }
        Boolean realmGet$isReadByAll = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isReadByAll();
        if (realmGet$isReadByAll != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, realmGet$isReadByAll, false);
        }
        String realmGet$conversationID = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$conversationID();
        if (realmGet$conversationID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, realmGet$conversationID, false);
        }
        // The returned value is the object key of the row, whether the row was just created or the
        // key of the managed object returned earlier.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table, its native pointer and the
     * column info fetched once for the whole batch. Objects already present in the cache are
     * skipped, so repeats in the iterator, or messages already inserted as someone's replyTo, are
     * not inserted twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MessageR.class);
        long tableNativePtr = table.getNativePtr();
        MessageRColumnInfo columnInfo = (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class);
        long pkColumnIndex = columnInfo.idColumn;
        MessageR object = null;
        while (objects.hasNext()) {
            object = (MessageR) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is only recorded under its existing key,
                        // and continue moves to the next element without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an id that is already in the table is passed to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sender = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
                }
                String realmGet$senderName = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColumn, rowIndex, realmGet$senderName, false);
                }
                String realmGet$status = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                }
                String realmGet$text = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
                }
                String realmGet$decryptedText = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$decryptedText();
                if (realmGet$decryptedText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, realmGet$decryptedText, false);
                }

                MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$replyTo();
                if (replyToObj != null) {
                    Long cacheitem_replyTo = cache.get(replyToObj);
                    if (cacheitem_replyTo == null) {
                        // A linked message that is not yet cached goes through the single-object
                        // insert, which adds it and its own chain to the shared cache.
                        cacheitem_replyTo = insert(realm, replyToObj, cache);
                    }
                    // Uses the Table instance method setLink rather than the static nativeSetLink
                    // of the single insert; both receive column key, row key, target key and the
                    // false flag.
                    table.setLink(columnInfo.replyToColumn, rowIndex, cacheitem_replyTo, false);
                }
                Long realmGet$timestamp = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumn, rowIndex, realmGet$timestamp, false);
                }
                String realmGet$formattedTime = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$formattedTime();
                if (realmGet$formattedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, realmGet$formattedTime, false);
                }
                String realmGet$type = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }
                Boolean realmGet$isSentByMe = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isSentByMe();
                if (realmGet$isSentByMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, realmGet$isSentByMe, false);
                }
                Boolean realmGet$isReadByAll = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isReadByAll();
                if (realmGet$isReadByAll != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, realmGet$isReadByAll, false);
                }
                String realmGet$conversationID = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$conversationID();
                if (realmGet$conversationID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, realmGet$conversationID, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of reported as a duplicate, and
     * every column is written: a null value sets the column to null and a null replyTo removes the
     * link, so the row ends up mirroring the object entirely.
     */
    public static long insertOrUpdate(Realm realm, MessageR object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of a realm at the same path is returned by key without rewriting its
            // row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MessageR.class);
        long tableNativePtr = table.getNativePtr();
        MessageRColumnInfo columnInfo = (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; otherwise rowIndex remains the key of the matched row,
        // whose columns are then overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$sender = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
        } else {
            // Writing null explicitly, unlike insert, clears a value left in a reused row by an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColumn, rowIndex, false);
        }
        String realmGet$senderName = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColumn, rowIndex, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColumn, rowIndex, false);
        }
        String realmGet$status = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
        }
        String realmGet$text = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
        }
        String realmGet$decryptedText = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$decryptedText();
        if (realmGet$decryptedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, realmGet$decryptedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, false);
        }

        MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$replyTo();
        if (replyToObj != null) {
            Long cacheitem_replyTo = cache.get(replyToObj);
            if (cacheitem_replyTo == null) {
                // Linked messages are inserted or updated as well, so an existing reply target is
                // overwritten from the object rather than reported as a duplicate.
                cacheitem_replyTo = insertOrUpdate(realm, replyToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyToColumn, rowIndex, cacheitem_replyTo, false);
        } else {
            // A null replyTo removes any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replyToColumn, rowIndex);
        }
        Long realmGet$timestamp = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumn, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColumn, rowIndex, false);
        }
        String realmGet$formattedTime = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$formattedTime();
        if (realmGet$formattedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, realmGet$formattedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, false);
        }
        String realmGet$type = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        Boolean realmGet$isSentByMe = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isSentByMe();
        if (realmGet$isSentByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, realmGet$isSentByMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, false);
        }
        Boolean realmGet$isReadByAll = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isReadByAll();
        if (realmGet$isReadByAll != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, realmGet$isReadByAll, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, false);
        }
        String realmGet$conversationID = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$conversationID();
        if (realmGet$conversationID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, realmGet$conversationID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table data is fetched once, cached objects are skipped, and
     * each remaining object either reuses the row with its id or gets a new one, with every column
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MessageR.class);
        long tableNativePtr = table.getNativePtr();
        MessageRColumnInfo columnInfo = (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class);
        long pkColumnIndex = columnInfo.idColumn;
        MessageR object = null;
        while (objects.hasNext()) {
            object = (MessageR) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded under its existing key and
                        // left as it is.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike the batch insert there is no duplicate branch; a matched row is simply
                // written over.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sender = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderColumn, rowIndex, false);
                }
                String realmGet$senderName = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColumn, rowIndex, realmGet$senderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColumn, rowIndex, false);
                }
                String realmGet$status = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
                }
                String realmGet$text = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
                }
                String realmGet$decryptedText = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$decryptedText();
                if (realmGet$decryptedText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, realmGet$decryptedText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.decryptedTextColumn, rowIndex, false);
                }

                MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$replyTo();
                if (replyToObj != null) {
                    Long cacheitem_replyTo = cache.get(replyToObj);
                    if (cacheitem_replyTo == null) {
                        // A linked message that is not yet cached is upserted through the
                        // single-object method, which adds it to the shared cache.
                        cacheitem_replyTo = insertOrUpdate(realm, replyToObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.replyToColumn, rowIndex, cacheitem_replyTo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.replyToColumn, rowIndex);
                }
                Long realmGet$timestamp = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumn, rowIndex, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampColumn, rowIndex, false);
                }
                String realmGet$formattedTime = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$formattedTime();
                if (realmGet$formattedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, realmGet$formattedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedTimeColumn, rowIndex, false);
                }
                String realmGet$type = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }
                Boolean realmGet$isSentByMe = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isSentByMe();
                if (realmGet$isSentByMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, realmGet$isSentByMe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSentByMeColumn, rowIndex, false);
                }
                Boolean realmGet$isReadByAll = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$isReadByAll();
                if (realmGet$isReadByAll != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, realmGet$isReadByAll, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReadByAllColumn, rowIndex, false);
                }
                String realmGet$conversationID = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) object).realmGet$conversationID();
                if (realmGet$conversationID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, realmGet$conversationID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversationIDColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy: the constructor reads realm, row and column info from the
     * object context set just before it, with acceptDefaultValue false and no excluded fields.
     */
    static com_lorsatix_alive_models_MessageRRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MessageR.class), false, Collections.<String>emptyList());
        io.realm.com_lorsatix_alive_models_MessageRRealmProxy obj = new io.realm.com_lorsatix_alive_models_MessageRRealmProxy();
        // Clearing the context right after construction keeps a later construction from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged MessageR holding the same values, following replyTo up to maxDepth
     * levels. The cache maps each managed source to its copy and the shallowest depth at which it
     * was filled.
     */
    public static MessageR createDetachedCopy(MessageR realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null, which for replyTo leaves the link
        // empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MessageR unmanagedObject;
        if (cachedObject != null) {
            // A copy already filled at the same or a shallower depth followed at least as many
            // levels, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (MessageR) cachedObject.object;
            }
            // A copy filled at a greater depth is reused but refilled from this shallower depth,
            // so links it cut off earlier are followed further now; minDepth records the new
            // depth.
            unmanagedObject = (MessageR) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MessageR();
            // The copy is cached before its fields are filled, so a replyTo cycle that returns to
            // this object finds it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy all fields
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$id(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$id());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$sender(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$sender());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$senderName(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$senderName());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$status(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$status());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$text(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$text());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$decryptedText(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$decryptedText());

        // Deep copy of replyTo
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$replyTo(com_lorsatix_alive_models_MessageRRealmProxy.createDetachedCopy(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$replyTo(), currentDepth + 1, maxDepth, cache));
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$timestamp(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$timestamp());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$formattedTime(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$formattedTime());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$type(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$type());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$isSentByMe(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$isSentByMe());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$isReadByAll(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$isReadByAll());
        ((com_lorsatix_alive_models_MessageRRealmProxyInterface) unmanagedObject).realmSet$conversationID(((com_lorsatix_alive_models_MessageRRealmProxyInterface) realmObject).realmGet$conversationID());
        // Example: maxDepth 1, A replies to B and B to A; A is copied at depth 0, B at depth 1,
        // and B's link to A would be depth 2, so the copy of B has a null replyTo.
        return unmanagedObject;
    }

    /**
     * Overwrites the row already matched by id with every value from newObject, nulls included,
     * after resolving replyTo to a managed object. realmObject is the proxy copyOrUpdate built for
     * that row and is returned as it is.
     */
    static MessageR update(Realm realm, MessageRColumnInfo columnInfo, MessageR realmObject, MessageR newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MessageR.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.senderColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$sender());
        builder.addString(columnInfo.senderNameColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$senderName());
        builder.addString(columnInfo.statusColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.textColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$text());
        builder.addString(columnInfo.decryptedTextColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$decryptedText());
        // Add object references by finding the reference in the cache or creating them
        MessageR replyToObj = ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$replyTo();
        if (replyToObj == null) {
            // addNull on the link column removes any existing link when the object has no replyTo.
            builder.addNull(columnInfo.replyToColumn);
        } else {
            MessageR cachereplyTo = (MessageR) cache.get(replyToObj);
            if (cachereplyTo != null) {
                builder.addObject(columnInfo.replyToColumn, cachereplyTo);
            }
            else {
                // A target that is not yet cached is copied or updated with update forced to true,
                // so the linked message is always upserted, whatever flag the outer call had.
                builder.addObject(columnInfo.replyToColumn, com_lorsatix_alive_models_MessageRRealmProxy.copyOrUpdate(realm, (MessageRColumnInfo) realm.getSchema().getColumnInfo(MessageR.class), replyToObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.timestampColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$timestamp());
        builder.addString(columnInfo.formattedTimeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$formattedTime());
        builder.addString(columnInfo.typeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$type());
        builder.addBoolean(columnInfo.isSentByMeColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$isSentByMe());
        builder.addBoolean(columnInfo.isReadByAllColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$isReadByAll());
        builder.addString(columnInfo.conversationIDColumn, ((com_lorsatix_alive_models_MessageRRealmProxyInterface) newObject).realmGet$conversationID());

        // The collected values are applied to the existing object; the id added first is what
        // identifies it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid; otherwise lists each field as
     * {name:value} with nulls spelled out, for example MessageR =
     * proxy[{id:m1},{sender:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageR = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? realmGet$sender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decryptedText:");
        stringBuilder.append(realmGet$decryptedText() != null ? realmGet$decryptedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyTo:");
        // replyTo is shown only as the class name, so the text never walks a chain or cycle of
        // replies.
        stringBuilder.append(realmGet$replyTo() != null ? "MessageR" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedTime:");
        stringBuilder.append(realmGet$formattedTime() != null ? realmGet$formattedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSentByMe:");
        stringBuilder.append(realmGet$isSentByMe() != null ? realmGet$isSentByMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReadByAll:");
        stringBuilder.append(realmGet$isReadByAll() != null ? realmGet$isReadByAll() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationID:");
        stringBuilder.append(realmGet$conversationID() != null ? realmGet$conversationID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives callers the realm and row this proxy is bound to; the caches in this class read
        // the object key through it.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers. The
     * version is left out, so proxies that equals treats as equal, having the same path, table and
     * key, always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5, and key 4294967297 gives
        // 4294967297 XOR 1, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another instance of this proxy class can be equal,
        // never an unmanaged MessageR.
        if (o == null || getClass() != o.getClass()) return false;
        com_lorsatix_alive_models_MessageRRealmProxy aMessageR = (com_lorsatix_alive_models_MessageRRealmProxy)o;

        final BaseRealm otherRealm = aMessageR.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object, or objects read at different versions, are unequal even when
        // they refer to the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageR.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have ruled out keys
        // from other tables or realms.
        if (proxyState.getRow$realm().getObjectKey() != aMessageR.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
