/*
 * Backs the ChatListBannerData model with a row in a Realm table, so the proxy's getters and
 * setters read and write that row through column indices held in ChatListBannerDataColumnInfo
 * instead of plain fields. Static helpers build the expected schema, create or update rows from a
 * JSONObject or a JsonReader, copy objects in (copyOrUpdate picks update or copy), insert rows
 * straight through native table calls, and make unmanaged detached copies up to a depth limit. The
 * banner list links to ChatListBanner rows, and each helper passes list items to the matching
 * ChatListBanner proxy helper. The copy, insert and detach helpers also thread one identity cache
 * through those calls, so an object met twice maps to one row. Before each proxy is constructed,
 * the helpers set the thread-local object context; realm$injectObjectContext reads realm, row and
 * column info from it, and the helpers clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner;
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose overridden accessors go to the bound row, so a managed instance
 * never holds its values in the superclass fields.
 */
@SuppressWarnings("all")
public class com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy extends ChatListBannerData
        implements
                RealmObjectProxy,
                com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the schema actually opened, which can
     * differ from file to file. Every accessor and static helper looks columns up through these
     * indices rather than by name.
     */
    static final class ChatListBannerDataColumnInfo extends ColumnInfo {
        long _idIndex;
        long lastModifiedIndex;
        long bannerIndex;
        long lastLocalUpdatedIndex;
        long maxColumnIndexValue;

        ChatListBannerDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass is the number of persisted properties: _id,
            // lastModified, banner and lastLocalUpdated.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatListBannerData");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.lastModifiedIndex = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.lastLocalUpdatedIndex = addColumnDetails("lastLocalUpdated", "lastLocalUpdated", objectSchemaInfo);
            // Kept so OsObjectBuilder in copy and update can size its column buffer to cover every
            // index of this table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Snapshot constructor used by copy(boolean): the superclass records the mutability flag,
         * and copy(src, this) then fills in the class-specific indices.
         */
        ChatListBannerDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatListBannerDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatListBannerDataColumnInfo src = (ChatListBannerDataColumnInfo) rawSrc;
            final ChatListBannerDataColumnInfo dst = (ChatListBannerDataColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.lastLocalUpdatedIndex = src.lastLocalUpdatedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo for
     * comparison with the stored schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext; null until then, and every accessor dereferences
     * it.
     */
    private ChatListBannerDataColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It also
     * tracks whether construction has finished, which changes how each setter writes.
     */
    private ProxyState<ChatListBannerData> proxyState;
    /**
     * Caches the RealmList wrapper around the banner link list, so repeated realmGet$banner calls
     * return the same list object instead of a new wrapper each time.
     */
    private RealmList<ChatListBanner> bannerRealmList;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having already
     * filled it from the thread-local context. Marking construction finished switches every setter
     * from the default-value path to the checked row path.
     */
    com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once: a second call would replace the row binding and column
        // info of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must have been set by the caller just before
        // construction (see newProxyInstance and the update branches). Otherwise the column info
        // and row read here are not the ones meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatListBannerDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatListBannerData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made before construction finishes return without writing. The
        // helpers here always pass false so an existing or freshly built row is not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // checkIfValid runs before every row access so a closed or wrong-thread realm fails here,
        // before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    /**
     * The value is never written here: the key is set when the row is created
     * (createObjectInternal, createRowWithPrimaryKey or the object builder). After construction,
     * any call throws, even with the same key.
     */
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key for Strings and Integers can only be set if the object is not yet in the Realm
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        // lastModified is a nullable DATE column, so a null cell must be checked before getDate is
        // called.
        if (proxyState.getRow$realm().isNull(columnInfo.lastModifiedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastModifiedIndex);
    }

    /**
     * While construction is unfinished, the write goes through the table with a trailing true flag
     * and only if default values are accepted. After construction it goes through the row with a
     * validity check.
     */
    public void realmSet$lastModified(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // row.getIndex() locates this object's row within the table, because the
                // table-level setters take an explicit row index.
                row.getTable().setNull(columnInfo.lastModifiedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastModifiedIndex, row.getIndex(), (Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastModifiedIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastModifiedIndex, (Date) value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ChatListBanner> realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannerRealmList != null) {
            return bannerRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannerIndex);
            bannerRealmList = new RealmList<ChatListBanner>(ChatListBanner.class, osList, proxyState.getRealm$realm());
            return bannerRealmList;
        }
    }

    /**
     * Replaces the row's banner links with the given list. During construction it first skips
     * excluded or defaulted calls and moves unmanaged items into the realm, because only managed
     * objects have a row index to link to.
     */
    public void realmSet$banner(RealmList<ChatListBanner> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, we have to copy them to the Realm.
            if (proxyState.getExcludeFields$realm().contains("banner")) {
                return;
            }
            // A managed list is used as is. For an unmanaged one, a new list is built where null
            // and already-managed items are kept and every other item is replaced by its
            // copyToRealm result. The cast to Realm means this path needs a typed Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChatListBanner> original = value;
                value = new RealmList<ChatListBanner>();
                for (ChatListBanner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannerIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            // With equal sizes each slot is overwritten in place. If value wraps this very OsList,
            // clearing first would empty the source before it was read; setRow(i, same row) leaves
            // it intact.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before its row index is read, because the cast to
                // RealmObjectProxy and the row lookup need a managed object.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
        // Reached only after removeAll on a size mismatch; appends in list order, so the stored
        // order matches value.
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$lastLocalUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastLocalUpdatedIndex);
    }

    /**
     * Same two-path write as lastModified, with no null branch because the column is required and
     * the parameter is a primitive long.
     */
    public void realmSet$lastLocalUpdated(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastLocalUpdatedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastLocalUpdatedIndex, (long) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 is the count of persisted properties declared below and the 0 is the count of
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatListBannerData", 4, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("lastModified", RealmFieldType.DATE, false, false, false);
        // A list of links to rows of the ChatListBanner table, not an embedded value.
        builder.addPersistedLinkProperty("banner", RealmFieldType.LIST, "ChatListBanner");
        // Marked required, which is why every JSON path rejects a null lastLocalUpdated.
        builder.addPersistedProperty("lastLocalUpdated", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the schema actually opened, rather than against the
     * expected schema above.
     */
    public static ChatListBannerDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatListBannerDataColumnInfo(schemaInfo);
    }

    /**
     * With update, the row whose _id matches is looked up and wrapped; otherwise, or when none
     * matches, a new row keyed by the JSON _id is created. Only keys present in the JSON are then
     * written, so absent fields keep their stored or default values.
     */
    public static ChatListBannerData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because banner is the only field that can be excluded from creation.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChatListBannerData.class);
            long pkColumnIndex = ((ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(ChatListBannerData.class))._idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. So with update and no _id in the
            // JSON, the lookup targets the row whose key is null.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with default values refused and no exclusions, so
                    // constructing the proxy writes nothing to the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatListBannerData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this realm and
                    // row in the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding banner keeps object creation from touching the list, because the loop
            // further down fills it from the JSON array.
            if (json.has("banner")) {
                excludeFields.add("banner");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // A present but null _id creates a row with a null key, which the nullable
                    // primary key column allows.
                    obj = (io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy) realm.createObjectInternal(ChatListBannerData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy) realm.createObjectInternal(ChatListBannerData.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was wrapped and the JSON has no _id key at
                // all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }

        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface objProxy = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) obj;
        // A string timestamp is parsed by JsonUtils.stringToDate; anything else is read with
        // getLong as epoch milliseconds, e.g. 1500 becomes a Date 1500 ms after the epoch.
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                objProxy.realmSet$lastModified(null);
            } else {
                Object timestamp = json.get("lastModified");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastModified(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastModified(new Date(json.getLong("lastModified")));
                }
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                objProxy.realmSet$banner(null);
            } else {
                // The JSON array replaces the whole list. Each element is created or updated by
                // the ChatListBanner proxy with the same update flag, then appended in array
                // order.
                objProxy.realmGet$banner().clear();
                JSONArray array = json.getJSONArray("banner");
                for (int i = 0; i < array.length(); i++) {
                    ChatListBanner item = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$banner().add(item);
                }
            }
        }
        if (json.has("lastLocalUpdated")) {
            if (json.isNull("lastLocalUpdated")) {
                // The column is required, so an explicit JSON null is rejected rather than stored;
                // a missing key simply leaves the value as it is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastLocalUpdated' to null.");
            } else {
                objProxy.realmSet$lastLocalUpdated((long) json.getLong("lastLocalUpdated"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ChatListBannerData, then copies it into the realm.
     * Field order in the stream does not matter, and unknown names are skipped with skipValue.
     */
    public static ChatListBannerData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged, so the setters below only fill it in memory; nothing touches
        // the realm until copyToRealm at the end.
        final ChatListBannerData obj = new ChatListBannerData();
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface objProxy = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                }
                // Set for a null _id too: a null key counts as present, and only a missing _id key
                // fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastModified(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored, so -1 leaves lastModified unset while 0 is
                    // stored as the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastModified(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastModified(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banner(null);
                } else {
                    // A fresh list is assigned first so realmGet$banner below returns it; each
                    // array element is parsed by the ChatListBanner stream reader and appended in
                    // order.
                    objProxy.realmSet$banner(new RealmList<ChatListBanner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChatListBanner item = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$banner().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastLocalUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is not left
                    // positioned on it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastLocalUpdated' to null.");
                } else {
                    objProxy.realmSet$lastLocalUpdated((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so _id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a proxy to an existing row: the context carries the realm, row and column info for
     * injection, with default values refused and no exclusions.
     */
    private static com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatListBannerData.class), false, Collections.<String>emptyList());
        io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy obj = new io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged if it is already managed by a realm at the same path. Throws
     * if it belongs to a realm on another thread, and returns the earlier result if the cache
     * already holds one. Otherwise, with update, it updates the row with the same _id, or falls
     * back to copy when there is none.
     */
    public static ChatListBannerData copyOrUpdate(Realm realm, ChatListBannerDataColumnInfo columnInfo, ChatListBannerData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread fails
            // even when both realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only the path is compared, so an object from a different realm file falls through
            // and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatListBannerData) cachedRealmObject;
        }

        ChatListBannerData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatListBannerData.class);
            long pkColumnIndex = columnInfo._idIndex;
            String value = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy();
                    // Cached before update runs so that any banner which leads back to this source
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this key, so the object is created through copy instead.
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
     * Creates a new row from the source: scalar columns go into one OsObjectBuilder call, the row
     * is wrapped and cached, and only then are banner links added. The cache check at the top
     * returns an earlier copy of the same source object.
     */
    public static ChatListBannerData copy(Realm realm, ChatListBannerDataColumnInfo columnInfo, ChatListBannerData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatListBannerData) cachedRealmObject;
        }

        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface realmObjectSource = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatListBannerData.class);
        // flags are the import flags given by the caller; they are passed unchanged to the
        // builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addDate(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());
        builder.addInteger(columnInfo.lastLocalUpdatedIndex, realmObjectSource.realmGet$lastLocalUpdated());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the banners are copied so a banner graph that leads back to newObject
        // finds this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or by creating a copy of the underlying object.
        RealmList<ChatListBanner> bannerList = realmObjectSource.realmGet$banner();
        if (bannerList != null) {
            RealmList<ChatListBanner> bannerRealmList = realmObjectCopy.realmGet$banner();
            // The copy's list is cleared before items are appended in source order.
            bannerRealmList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                ChatListBanner bannerItem = bannerList.get(i);
                // The cache is keyed by source object, so a banner listed twice (say at positions
                // 0 and 2) is copied once and linked twice.
                ChatListBanner cachebanner = (ChatListBanner) cache.get(bannerItem);
                if (cachebanner != null) {
                    bannerRealmList.add(cachebanner);
                } else {
                    bannerRealmList.add(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.copyOrUpdate(realm, (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.ChatListBannerColumnInfo) realm.getSchema().getColumnInfo(ChatListBanner.class), bannerItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its row index. An object already
     * managed by this realm path just yields its row index. A new row is created for the _id, and
     * an existing row with that _id raises the duplicate-key exception.
     */
    public static long insert(Realm realm, ChatListBannerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatListBannerData.class);
        long tableNativePtr = table.getNativePtr();
        ChatListBannerDataColumnInfo columnInfo = (ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(ChatListBannerData.class);
        long primaryKeyColumnIndex = columnInfo._idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: finding any row with this key, including a null one, ends
            // in the duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the banners are inserted so a banner graph leading back to this object
        // reuses the row.
        cache.put(object, rowIndex);
        Date realmGet$lastModified = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastModified();
        // A null date is not written, so the new row keeps whatever its lastModified column starts
        // with.
        if (realmGet$lastModified != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified.getTime(), false);
        }
        RealmList<ChatListBanner> bannerList = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$banner();
        if (bannerList != null) {
            // The row was just created, so its list starts empty and the banners are only
            // appended.
            OsList bannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerIndex);
            for (ChatListBanner bannerItem : bannerList) {
                Long cacheItemIndexbanner = cache.get(bannerItem);
                if (cacheItemIndexbanner == null) {
                    // Items not yet in the cache are inserted by the ChatListBanner proxy, which
                    // returns the row index to link.
                    cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insert(realm, bannerItem, cache);
                }
                bannerOsList.addRow(cacheItemIndexbanner);
            }
        }
        // The trailing false passes the table's default-value flag as off for this write.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastLocalUpdatedIndex, rowIndex, ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastLocalUpdated(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer and column info
     * are looked up once for the whole iterator. Objects already in the cache are skipped, so an
     * object appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatListBannerData.class);
        long tableNativePtr = table.getNativePtr();
        ChatListBannerDataColumnInfo columnInfo = (ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(ChatListBannerData.class);
        long primaryKeyColumnIndex = columnInfo._idIndex;
        ChatListBannerData object = null;
        while (objects.hasNext()) {
            object = (ChatListBannerData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this realm path is only recorded with its existing row
                // index; none of its values are rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$_id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realmGet$lastModified = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified.getTime(), false);
            }
            RealmList<ChatListBanner> bannerList = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$banner();
            if (bannerList != null) {
                OsList bannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerIndex);
                for (ChatListBanner bannerItem : bannerList) {
                    Long cacheItemIndexbanner = cache.get(bannerItem);
                    if (cacheItemIndexbanner == null) {
                        cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insert(realm, bannerItem, cache);
                    }
                    bannerOsList.addRow(cacheItemIndexbanner);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastLocalUpdatedIndex, rowIndex, ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastLocalUpdated(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same _id is reused instead of raising an error.
     * Every column is then rewritten: a null date is stored as null and the banner list is
     * replaced.
     */
    public static long insertOrUpdate(Realm realm, ChatListBannerData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatListBannerData.class);
        long tableNativePtr = table.getNativePtr();
        ChatListBannerDataColumnInfo columnInfo = (ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(ChatListBannerData.class);
        long primaryKeyColumnIndex = columnInfo._idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$lastModified = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified.getTime(), false);
        } else {
            // Unlike insert, null is written explicitly so an older date on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
        }
        OsList bannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerIndex);
        RealmList<ChatListBanner> bannerList = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$banner();
        // Equal sizes are overwritten slot by slot; otherwise the list is emptied and refilled. A
        // null source list therefore leaves the stored list empty, e.g. null over three links
        // removes all three.
        if (bannerList != null && bannerList.size() == bannerOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = bannerList.size();
            for (int i = 0; i < objects; i++) {
                ChatListBanner bannerItem = bannerList.get(i);
                Long cacheItemIndexbanner = cache.get(bannerItem);
                if (cacheItemIndexbanner == null) {
                    cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, bannerItem, cache);
                }
                bannerOsList.setRow(i, cacheItemIndexbanner);
            }
        } else {
            bannerOsList.removeAll();
            if (bannerList != null) {
                for (ChatListBanner bannerItem : bannerList) {
                    Long cacheItemIndexbanner = cache.get(bannerItem);
                    if (cacheItemIndexbanner == null) {
                        cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, bannerItem, cache);
                    }
                    bannerOsList.addRow(cacheItemIndexbanner);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastLocalUpdatedIndex, rowIndex, ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastLocalUpdated(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Cached objects are skipped, and
     * managed objects from this realm path only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatListBannerData.class);
        long tableNativePtr = table.getNativePtr();
        ChatListBannerDataColumnInfo columnInfo = (ChatListBannerDataColumnInfo) realm.getSchema().getColumnInfo(ChatListBannerData.class);
        long primaryKeyColumnIndex = columnInfo._idIndex;
        ChatListBannerData object = null;
        while (objects.hasNext()) {
            object = (ChatListBannerData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$_id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realmGet$lastModified = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
            }
            OsList bannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannerIndex);
            RealmList<ChatListBanner> bannerList = ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$banner();
            if (bannerList != null && bannerList.size() == bannerOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = bannerList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ChatListBanner bannerItem = bannerList.get(i);
                    Long cacheItemIndexbanner = cache.get(bannerItem);
                    if (cacheItemIndexbanner == null) {
                        cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, bannerItem, cache);
                    }
                    bannerOsList.setRow(i, cacheItemIndexbanner);
                }
            } else {
                bannerOsList.removeAll();
                if (bannerList != null) {
                    for (ChatListBanner bannerItem : bannerList) {
                        Long cacheItemIndexbanner = cache.get(bannerItem);
                        if (cacheItemIndexbanner == null) {
                            cacheItemIndexbanner = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.insertOrUpdate(realm, bannerItem, cache);
                        }
                        bannerOsList.addRow(cacheItemIndexbanner);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.lastLocalUpdatedIndex, rowIndex, ((com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) object).realmGet$lastLocalUpdated(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following banner links down to maxDepth. The
     * cache holds each copy with the shallowest depth it was reached at, so shared or circular
     * references resolve to one copy.
     */
    public static ChatListBannerData createDetachedCopy(ChatListBannerData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is cut with null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatListBannerData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatListBannerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatListBannerData) cachedObject.object;
            }
            unmanagedObject = (ChatListBannerData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface unmanagedCopy = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) unmanagedObject;
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface realmSource = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());

        // Deep copy of banner
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$banner(null);
        } else {
            RealmList<ChatListBanner> managedbannerList = realmSource.realmGet$banner();
            RealmList<ChatListBanner> unmanagedbannerList = new RealmList<ChatListBanner>();
            unmanagedCopy.realmSet$banner(unmanagedbannerList);
            int nextDepth = currentDepth + 1;
            int size = managedbannerList.size();
            for (int i = 0; i < size; i++) {
                // Each banner is copied one level deeper through the shared cache, keeping the
                // source order.
                ChatListBanner item = com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.createDetachedCopy(managedbannerList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannerList.add(item);
            }
        }

        unmanagedCopy.realmSet$lastLocalUpdated(realmSource.realmGet$lastLocalUpdated());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from the source: scalars go straight into the
     * builder, and banners are first turned into managed objects. updateExistingObject then
     * applies all values in one step, and the same proxy that was passed in is returned.
     */
    static ChatListBannerData update(Realm realm, ChatListBannerDataColumnInfo columnInfo, ChatListBannerData realmObject, ChatListBannerData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface realmObjectTarget = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) realmObject;
        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface realmObjectSource = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatListBannerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addDate(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());

        RealmList<ChatListBanner> bannerList = realmObjectSource.realmGet$banner();
        if (bannerList != null) {
            RealmList<ChatListBanner> bannerManagedCopy = new RealmList<ChatListBanner>();
            for (int i = 0; i < bannerList.size(); i++) {
                ChatListBanner bannerItem = bannerList.get(i);
                ChatListBanner cachebanner = (ChatListBanner) cache.get(bannerItem);
                if (cachebanner != null) {
                    bannerManagedCopy.add(cachebanner);
                } else {
                    // Banners not yet in the cache are copied or updated by the ChatListBanner
                    // proxy with update forced to true, whatever flag the outer call used.
                    bannerManagedCopy.add(com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.copyOrUpdate(realm, (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerRealmProxy.ChatListBannerColumnInfo) realm.getSchema().getColumnInfo(ChatListBanner.class), bannerItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bannerIndex, bannerManagedCopy);
        } else {
            // A null source list is written as an empty list, so it clears the stored links.
            builder.addObjectList(columnInfo.bannerIndex, new RealmList<ChatListBanner>());
        }
        builder.addInteger(columnInfo.lastLocalUpdatedIndex, realmObjectSource.realmGet$lastLocalUpdated());

        builder.updateExistingObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object returns a fixed text, so no accessor runs against a removed row or a
        // closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatListBannerData = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        // Only the size of the banner list is printed, not its elements.
        stringBuilder.append("RealmList<ChatListBanner>[").append(realmGet$banner().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLocalUpdated:");
        stringBuilder.append(realmGet$lastLocalUpdated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, table name and row index, so it follows the stored
        // row's identity, not its field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the long row index are folded with xor, e.g. row index 5 adds
        // 5 and row index 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged ChatListBannerData is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy aChatListBannerData = (com_syvavia_presentation_chatlist_renderer_banner_ChatListBannerDataRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aChatListBannerData.proxyState.getRealm$realm().getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aChatListBannerData.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getIndex() != aChatListBannerData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name the schema is registered under in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ChatListBannerData";
    }

    public static final class ClassNameHelper {
        /**
         * Must match the schema name used for this type's table, since column lookups by class
         * name go through it.
         */
        public static final String INTERNAL_CLASS_NAME = "ChatListBannerData";
    }
}
