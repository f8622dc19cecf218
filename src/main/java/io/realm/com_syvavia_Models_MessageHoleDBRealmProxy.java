/*
 * Backs managed MessageHoleDB objects with rows of the MessageHoleDB table, and moves data between
 * plain objects, JSON and that table. A ColumnInfo subclass looks up the column indices of the
 * three fields in the live schema. Proxy instances read and write those columns through a
 * ProxyState whose Realm and row come from the thread-local object context, which callers set, use
 * for one constructor call, then clear. Static helpers copy, update, insert or upsert objects
 * keyed by the _id primary key, sharing a cache map so each source object is handled once per
 * operation. Proxy equality and hashing use the Realm path, table name and row index, not field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syvavia.Models.MessageHoleDB;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Managed form of MessageHoleDB: every getter and setter here goes to the bound row through
 * proxyState and columnInfo, and both of those are assigned only in realm$injectObjectContext.
 */
public class com_syvavia_Models_MessageHoleDBRealmProxy extends MessageHoleDB
        implements RealmObjectProxy, com_syvavia_Models_MessageHoleDBRealmProxyInterface {

    /**
     * Column indices for the MessageHoleDB table, looked up by property name so they match the
     * stored schema whatever order its columns are in.
     */
    static final class MessageHoleDBColumnInfo extends ColumnInfo {
        long _idIndex;
        long threadIdIndex;
        long threadSegmentIndex;
        /**
         * Highest column index in the table's schema, used to size the OsObjectBuilder in copy and
         * update.
         */
        long maxColumnIndexValue;

        /**
         * super(3) reserves room for the three tracked columns; each addColumnDetails call maps a
         * Java field name to its stored name (identical here) and returns that column's index.
         */
        MessageHoleDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageHoleDB");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.threadIdIndex = addColumnDetails("threadId", "threadId", objectSchemaInfo);
            this.threadSegmentIndex = addColumnDetails("threadSegment", "threadSegment", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the superclass handles the mutable flag, then
         * copy(src, this) carries over the four index fields.
         */
        MessageHoleDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageHoleDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MessageHoleDBColumnInfo or the casts throw ClassCastException;
         * any index field left out here would stay 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MessageHoleDBColumnInfo src = (MessageHoleDBColumnInfo) rawSrc;
            MessageHoleDBColumnInfo dst = (MessageHoleDBColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.threadIdIndex = src.threadIdIndex;
            dst.threadSegmentIndex = src.threadSegmentIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private MessageHoleDBColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields; it stays null until
     * realm$injectObjectContext runs, so every accessor depends on that call having happened.
     */
    private ProxyState<MessageHoleDB> proxyState;

    /**
     * Relies on realm$injectObjectContext having already assigned proxyState, since no other code
     * sets that field; marking construction finished switches the setters from default-value
     * handling to normal checked writes.
     */
    com_syvavia_Models_MessageHoleDBRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags that a caller placed in the thread-local object
     * context just before constructing the proxy; the null check makes later calls no-ops, so the
     * first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (MessageHoleDBColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Checks that the owning Realm is still usable, then reads the _id string column of the bound
     * row.
     */
    @Override
    public String realmGet$_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo._idIndex);
    }

    /**
     * The primary key is fixed once the row exists: during construction the value is ignored,
     * because the callers below create rows with the key already set, and after construction any
     * call throws RealmException, even with an unchanged value.
     */
    @Override
    public void realmSet$_id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$threadId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.threadIdIndex);
    }

    /**
     * After construction, null becomes setNull because threadId is a nullable column. While the
     * constructor is still running, the value is written only when the context accepts default
     * values, and then with the default flag set; otherwise it is dropped.
     */
    @Override
    public void realmSet$threadId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.threadIdIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.threadIdIndex, value);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.threadIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.threadIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public long realmGet$threadSegment() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.threadSegmentIndex);
    }

    /**
     * Same construction rules as realmSet$threadId, but threadSegment is a required long, so there
     * is no null branch.
     */
    @Override
    public void realmSet$threadSegment(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.threadSegmentIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.threadSegmentIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Builder arguments are the class name, 3 persisted and 0 computed properties. Per property
     * the flags are primary key, indexed and required, so _id is an indexed nullable string key,
     * threadId a nullable string and threadSegment a required integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageHoleDB", 3, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("threadId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("threadSegment", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the live schema, so the indices reflect the stored table.
     */
    public static MessageHoleDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageHoleDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MessageHoleDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MessageHoleDB";
    }

    /**
     * Builds or finds a managed object from a JSONObject. With update set, an existing row with a
     * matching _id is wrapped and its fields overwritten; otherwise a new row is created with the
     * JSON key. Fields absent from the JSON are left as they are.
     */
    public static MessageHoleDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        Row row = null;
        MessageHoleDB obj = null;
        if (update) {
            Table table = realm.getTable(MessageHoleDB.class);
            long pkColumnIndex = ((MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(MessageHoleDB.class))._idIndex;
            long rowIndex2;
            // org.json's isNull is also true when the key is absent, so a JSON object with no _id
            // looks up the row whose key is null.
            if (json.isNull("_id")) {
                rowIndex2 = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex2 = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // -1 means no row has that key.
            if (rowIndex2 != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context must be set before the constructor reads it and cleared in finally,
                // so a later proxy built on this thread cannot pick up this row.
                try {
                    row = table.getUncheckedRow(rowIndex2);
                    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MessageHoleDB.class), false, Collections.emptyList());
                    obj = new com_syvavia_Models_MessageHoleDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a missing _id key throws, while an
        // explicit null creates a row keyed by null.
        if (obj == null) {
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            } else if (json.isNull("_id")) {
                obj = (com_syvavia_Models_MessageHoleDBRealmProxy) realm.createObjectInternal(MessageHoleDB.class, null, true, excludeFields);
            } else {
                obj = (com_syvavia_Models_MessageHoleDBRealmProxy) realm.createObjectInternal(MessageHoleDB.class, json.getString("_id"), true, excludeFields);
            }
        }
        com_syvavia_Models_MessageHoleDBRealmProxyInterface objProxy = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) obj;
        if (json.has("threadId")) {
            if (json.isNull("threadId")) {
                objProxy.realmSet$threadId(null);
            } else {
                objProxy.realmSet$threadId(json.getString("threadId"));
            }
        }
        // threadSegment is required, so an explicit null is rejected rather than stored; a missing
        // key leaves the column unchanged.
        if (json.has("threadSegment")) {
            if (json.isNull("threadSegment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threadSegment' to null.");
            } else {
                objProxy.realmSet$threadSegment(json.getLong("threadSegment"));
            }
        }
        return obj;
    }

    /**
     * Streams the JSON into a plain MessageHoleDB, so these setter calls run on that object rather
     * than on a row, then copyToRealm copies it in. The _id name must appear, even with a null
     * value, or an exception is thrown after the whole object has been read; unknown names are
     * skipped.
     */
    public static MessageHoleDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MessageHoleDB obj = new MessageHoleDB();
        com_syvavia_Models_MessageHoleDBRealmProxyInterface objProxy = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A JSON null has to be consumed with skipValue, or the reader would stay on the
                // same token when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                } else {
                    objProxy.realmSet$_id(reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("threadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$threadId(null);
                } else {
                    objProxy.realmSet$threadId(reader.nextString());
                }
            } else if (!name.equals("threadSegment")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'threadSegment' to null.");
            } else {
                objProxy.realmSet$threadSegment(reader.nextLong());
            }
        }
        reader.endObject();
        if (jsonHasPrimaryKey) {
            return (MessageHoleDB) realm.copyToRealm(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
    }

    /**
     * Sets the thread-local context, constructs the proxy so realm$injectObjectContext picks up
     * row, then clears it; default values are not accepted and no fields are excluded.
     */
    private static com_syvavia_Models_MessageHoleDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MessageHoleDB.class), false, Collections.emptyList());
        com_syvavia_Models_MessageHoleDBRealmProxy obj = new com_syvavia_Models_MessageHoleDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MessageHoleDB for object. A proxy already in this Realm is returned as is,
     * one from another thread's Realm is rejected, and an object already handled in this operation
     * returns its cached copy. With update set, a row with the same _id is updated in place;
     * otherwise, or when no such row exists, copy creates a new row.
     */
    public static MessageHoleDB copyOrUpdate(Realm realm, MessageHoleDBColumnInfo columnInfo, MessageHoleDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones for the whole operation, so the same
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        MessageHoleDB messageHoleDB;
        if (cachedRealmObject != null) {
            return (MessageHoleDB) cachedRealmObject;
        }
        boolean canUpdate = update;
        com_syvavia_Models_MessageHoleDBRealmProxy obj = null;
        if (canUpdate) {
            Table table = realm.getTable(MessageHoleDB.class);
            long pkColumnIndex = columnInfo._idIndex;
            String pkValue = ((com_syvavia_Models_MessageHoleDBRealmProxyInterface) object).realmGet$_id();
            long rowIndex;
            if (pkValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, pkValue);
            }
            // No row has this key, so a new row is created even though update was requested.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    Row row = table.getUncheckedRow(rowIndex);
                    objectContext.set(realm, row, columnInfo, false, Collections.emptyList());
                    obj = new com_syvavia_Models_MessageHoleDBRealmProxy();
                    // Recorded now so that later lookups of object in this operation return this
                    // proxy.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            messageHoleDB = update(realm, columnInfo, obj, object, cache, set);
        } else {
            messageHoleDB = copy(realm, columnInfo, object, update, cache, set);
        }
        return messageHoleDB;
    }

    /**
     * Creates a new row from all three of newObject's values, primary key included, using one
     * OsObjectBuilder whose createNewObject makes the row in a single step; a proxy is then bound
     * to that row and cached against newObject.
     */
    public static MessageHoleDB copy(Realm realm, MessageHoleDBColumnInfo columnInfo, MessageHoleDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageHoleDB) cachedRealmObject;
        }
        com_syvavia_Models_MessageHoleDBRealmProxyInterface realmObjectSource = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) newObject;
        Table table = realm.getTable(MessageHoleDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, set);
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.threadIdIndex, realmObjectSource.realmGet$threadId());
        builder.addInteger(columnInfo.threadSegmentIndex, Long.valueOf(realmObjectSource.realmGet$threadSegment()));
        com_syvavia_Models_MessageHoleDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row index without creating a proxy. A managed
     * object already in this Realm just returns its current index; otherwise an _id that matches
     * an existing row ends in throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, MessageHoleDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy rowProxy = (RealmObjectProxy) object;
            if (rowProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (rowProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return rowProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(MessageHoleDB.class);
        long tableNativePtr = table.getNativePtr();
        MessageHoleDBColumnInfo columnInfo = (MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(MessageHoleDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        com_syvavia_Models_MessageHoleDBRealmProxyInterface messageHoleDBRealmProxyInterface = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) object;
        String primaryKeyValue = messageHoleDBRealmProxyInterface.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // createRowWithPrimaryKey sets the key as it creates the row, so only the other two
            // columns are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$threadId = messageHoleDBRealmProxyInterface.realmGet$threadId();
        // A null threadId is not written, leaving the new row's column at the value it was created
        // with.
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
        }
        // The trailing false marks this as a normal write, unlike the construction-time writes in
        // the setters, which pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.threadSegmentIndex, rowIndex, messageHoleDBRealmProxyInterface.realmGet$threadSegment(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same rules for each object. Objects already in cache are
     * skipped, so an object repeated in the iterator is written once; the table, native pointer
     * and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageHoleDB.class);
        long tableNativePtr = table.getNativePtr();
        MessageHoleDBColumnInfo columnInfo = (MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(MessageHoleDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        while (objects.hasNext()) {
            MessageHoleDB object = (MessageHoleDB) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy rowProxy = (RealmObjectProxy) object;
                    if (rowProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (rowProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object in this Realm only records its existing index.
                            cache.put(object, Long.valueOf(rowProxy.realmGet$proxyState().getRow$realm().getIndex()));
                            continue;
                        }
                    }
                }
                com_syvavia_Models_MessageHoleDBRealmProxyInterface messageHoleDBRealmProxyInterface = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) object;
                String primaryKeyValue = messageHoleDBRealmProxyInterface.realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$threadId = messageHoleDBRealmProxyInterface.realmGet$threadId();
                if (realmGet$threadId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.threadSegmentIndex, rowIndex, messageHoleDBRealmProxyInterface.realmGet$threadSegment(), false);
            }
        }
    }

    /**
     * Upsert form of insert: a row whose _id matches is reused instead of rejected, and every
     * non-key column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, MessageHoleDB object, Map<RealmModel, Long> cache) {
        MessageHoleDB messageHoleDB = object;
        Map<RealmModel, Long> map = cache;
        if (messageHoleDB instanceof RealmObjectProxy) {
            RealmObjectProxy rowProxy = (RealmObjectProxy) messageHoleDB;
            if (rowProxy.realmGet$proxyState().getRealm$realm() != null && rowProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return rowProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MessageHoleDB.class);
        long tableNativePtr = table.getNativePtr();
        MessageHoleDBColumnInfo columnInfo = (MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(MessageHoleDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        com_syvavia_Models_MessageHoleDBRealmProxyInterface messageHoleDBRealmProxyInterface = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) messageHoleDB;
        String primaryKeyValue = messageHoleDBRealmProxyInterface.realmGet$_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        map.put(messageHoleDB, Long.valueOf(rowIndex));
        String realmGet$threadId = messageHoleDBRealmProxyInterface.realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
        } else {
            // Unlike insert, null is written here because a reused row may still hold an earlier
            // threadId.
            Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.threadSegmentIndex, rowIndex, messageHoleDBRealmProxyInterface.realmGet$threadSegment(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert with the same skip rules as the bulk insert; rows with a matching _id are
     * overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Iterator<? extends RealmModel> it = objects;
        Map<RealmModel, Long> map = cache;
        Table table = realm.getTable(MessageHoleDB.class);
        long tableNativePtr = table.getNativePtr();
        MessageHoleDBColumnInfo columnInfo = (MessageHoleDBColumnInfo) realm.getSchema().getColumnInfo(MessageHoleDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        while (it.hasNext()) {
            MessageHoleDB object = (MessageHoleDB) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy rowProxy = (RealmObjectProxy) object;
                    if (rowProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (rowProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(object, Long.valueOf(rowProxy.realmGet$proxyState().getRow$realm().getIndex()));
                            continue;
                        }
                    }
                }
                com_syvavia_Models_MessageHoleDBRealmProxyInterface messageHoleDBRealmProxyInterface = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) object;
                String primaryKeyValue = messageHoleDBRealmProxyInterface.realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                map.put(object, Long.valueOf(rowIndex));
                String realmGet$threadId = messageHoleDBRealmProxyInterface.realmGet$threadId();
                if (realmGet$threadId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.threadSegmentIndex, rowIndex, messageHoleDBRealmProxyInterface.realmGet$threadSegment(), false);
            }
        }
    }

    /**
     * Copies the managed object's fields into a plain MessageHoleDB, reusing copies already in
     * cache, and returns null beyond maxDepth or for null input. A copy cached at minDepth d is
     * returned unchanged when reached again at depth d or deeper; when reached shallower, its
     * fields are copied again and minDepth is lowered. For example, a copy cached at depth 2 and
     * reached at depth 1 is refreshed and gets minDepth 1, while at depth 3 it is returned as is.
     */
    public static MessageHoleDB createDetachedCopy(MessageHoleDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MessageHoleDB unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MessageHoleDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (MessageHoleDB) cachedObject.object;
        } else {
            unmanagedObject = (MessageHoleDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject's runtime class is MessageHoleDB, so these setter calls use its own
        // implementations rather than this proxy's row-backed ones.
        com_syvavia_Models_MessageHoleDBRealmProxyInterface unmanagedCopy = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) unmanagedObject;
        com_syvavia_Models_MessageHoleDBRealmProxyInterface realmSource = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$threadId(realmSource.realmGet$threadId());
        unmanagedCopy.realmSet$threadSegment(realmSource.realmGet$threadSegment());
        return unmanagedObject;
    }

    /**
     * Writes all three of newObject's values through OsObjectBuilder.updateExistingObject and
     * returns realmObject itself; copyOrUpdate calls this only after finding realmObject's row by
     * the same _id.
     */
    static MessageHoleDB update(Realm realm, MessageHoleDBColumnInfo columnInfo, MessageHoleDB realmObject, MessageHoleDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        com_syvavia_Models_MessageHoleDBRealmProxyInterface realmObjectSource = (com_syvavia_Models_MessageHoleDBRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MessageHoleDB.class), columnInfo.maxColumnIndexValue, set);
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.threadIdIndex, realmObjectSource.realmGet$threadId());
        builder.addInteger(columnInfo.threadSegmentIndex, Long.valueOf(realmObjectSource.realmGet$threadSegment()));
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Invalid objects return early, before the getters, which check validity and read the row, are
     * reached; null strings print as null. For _id a, threadId null and threadSegment 4 the result
     * is MessageHoleDB = proxy[{_id:a},{threadId:null},{threadSegment:4}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageHoleDB = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadId:");
        stringBuilder.append(realmGet$threadId() != null ? realmGet$threadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadSegment:");
        stringBuilder.append(realmGet$threadSegment());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hash of the Realm path, table name and row index, consistent with equals; field values play
     * no part. The index is folded by XORing its high 32 bits into the low ones before the cast.
     * With a null path and name the first step gives 31*17 = 527, then 31*(31*527 + 0) = 506447,
     * plus the folded index, so row 5 hashes to 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = (31 * 17) + (realmName != null ? realmName.hashCode() : 0);
        return (31 * ((31 * result) + (tableName != null ? tableName.hashCode() : 0))) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Two proxies are equal only when they share the exact class, Realm path, table name and row
     * index; because of the getClass check, a plain MessageHoleDB never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_syvavia_Models_MessageHoleDBRealmProxy aMessageHoleDB = (com_syvavia_Models_MessageHoleDBRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aMessageHoleDB.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageHoleDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == aMessageHoleDB.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }
}
