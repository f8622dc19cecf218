/*
 * Maps the NetworkDB model onto one Realm table: each proxy instance is a live view of a single
 * row, and it reads and writes that row's 37 columns through column keys resolved once into
 * NetworkDBColumnInfo. Static helpers bring data in from JSON objects, from JSON streams and from
 * Java objects (copyOrUpdate, copy, update), and insert and insertOrUpdate write straight into the
 * native table. createDetachedCopy copies stored data back out into plain objects. Every write
 * path finds or creates rows by the nullable string _id, and each element of the userProfileFields
 * link list is handed to the matching helper of the UserProfileFieldDB proxy. A proxy can only be
 * built after its caller fills the thread-local object context, and the caller must clear it
 * afterwards. The cache maps passed between helpers stop one source object from being processed
 * twice in a single operation, which also lets cyclic graphs terminate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syvavia.Models.NetworkDB;
import com.syvavia.Models.UserProfileFieldDB;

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
 * A proxy instance always belongs to a row. Each realmGet$ and realmSet$ override sends field
 * access to that row through proxyState and columnInfo, and the fields inherited from NetworkDB
 * are never used. equals and hashCode work on realm path, table and row index, so two proxies of
 * the same row are equal even when they are separate Java objects.
 */
public class com_syvavia_Models_NetworkDBRealmProxy extends NetworkDB
        implements RealmObjectProxy, com_syvavia_Models_NetworkDBRealmProxyInterface {

    /**
     * Holds the column key of every NetworkDB property, resolved against the realm's schema, so
     * accessors never look a column up by name. Proxies receive an instance through the object
     * context (see realm$injectObjectContext). The static helpers fetch it from realm.getSchema().
     * Every key is a plain long field, and both copy methods duplicate all of them.
     */
    static final class NetworkDBColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column, either with
         * findFirstString or, for a null key, with findFirstNull.
         */
        long _idIndex;
        long nameIndex;
        long logoIndex;
        long cover_photoIndex;
        long descriptionIndex;
        long theme_colorIndex;
        long action_colorIndex;
        long notification_colorIndex;
        long user_agreementIndex;
        /**
         * The integer columns start here and run through security_levelIndex; voiceCallLimitIndex
         * and videoCallLimitIndex are the two other integer keys. All of them are read as long and
         * narrowed to int by their getters.
         */
        long commendation_sent_point_valueIndex;
        long commendation_received_point_valueIndex;
        long commendation_quotaIndex;
        long security_levelIndex;
        /**
         * The boolean columns run from here through allow_registrationIndex, then again from
         * home_search_disabledIndex through enableChatV2Index. Every one of them is declared
         * required in createExpectedObjectSchemaInfo, so none can hold null.
         */
        long allow_simple_announcementsIndex;
        long allow_broadcastIndex;
        long allow_commendationIndex;
        long allow_communityIndex;
        long allow_chatIndex;
        long allow_inviteIndex;
        long allow_account_updateIndex;
        long allow_password_updateIndex;
        long allow_title_updateIndex;
        long allow_statusIndex;
        long allow_mood_stickerIndex;
        long allow_password_resetIndex;
        long allow_registrationIndex;
        long default_tabIndex;
        long home_search_disabledIndex;
        long home_search_chats_disabledIndex;
        long home_search_messages_disabledIndex;
        long cert_pinning_disabledIndex;
        long enableChatV2Index;
        long verificationCodeIndex;
        /**
         * Key of the LIST column that links to UserProfileFieldDB rows. It is read with
         * getModelList or wrapped in an OsList, never with the scalar getters, and OsObjectBuilder
         * fills it with addObjectList.
         */
        long userProfileFieldsIndex;
        long voiceCallLimitIndex;
        long videoCallLimitIndex;
        long sdkApiKeyIndex;
        /**
         * Highest column index of the NetworkDB schema, taken from getMaxColumnIndex. copy and
         * update size their OsObjectBuilder with it, so it must describe the same schema as the
         * keys above.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property's column key by name. addColumnDetails receives the Java field
         * name and the stored column name, which are identical for all 37 properties here. The 37
         * passed to super matches the number of addColumnDetails calls below, so a new property
         * needs both a higher count and a new line.
         */
        NetworkDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            // The lookup uses the internal class name "NetworkDB", the same string that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NetworkDB");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.cover_photoIndex = addColumnDetails("cover_photo", "cover_photo", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.theme_colorIndex = addColumnDetails("theme_color", "theme_color", objectSchemaInfo);
            this.action_colorIndex = addColumnDetails("action_color", "action_color", objectSchemaInfo);
            this.notification_colorIndex = addColumnDetails("notification_color", "notification_color", objectSchemaInfo);
            this.user_agreementIndex = addColumnDetails("user_agreement", "user_agreement", objectSchemaInfo);
            this.commendation_sent_point_valueIndex = addColumnDetails("commendation_sent_point_value", "commendation_sent_point_value", objectSchemaInfo);
            this.commendation_received_point_valueIndex = addColumnDetails("commendation_received_point_value", "commendation_received_point_value", objectSchemaInfo);
            this.commendation_quotaIndex = addColumnDetails("commendation_quota", "commendation_quota", objectSchemaInfo);
            this.security_levelIndex = addColumnDetails("security_level", "security_level", objectSchemaInfo);
            this.allow_simple_announcementsIndex = addColumnDetails("allow_simple_announcements", "allow_simple_announcements", objectSchemaInfo);
            this.allow_broadcastIndex = addColumnDetails("allow_broadcast", "allow_broadcast", objectSchemaInfo);
            this.allow_commendationIndex = addColumnDetails("allow_commendation", "allow_commendation", objectSchemaInfo);
            this.allow_communityIndex = addColumnDetails("allow_community", "allow_community", objectSchemaInfo);
            this.allow_chatIndex = addColumnDetails("allow_chat", "allow_chat", objectSchemaInfo);
            this.allow_inviteIndex = addColumnDetails("allow_invite", "allow_invite", objectSchemaInfo);
            this.allow_account_updateIndex = addColumnDetails("allow_account_update", "allow_account_update", objectSchemaInfo);
            this.allow_password_updateIndex = addColumnDetails("allow_password_update", "allow_password_update", objectSchemaInfo);
            this.allow_title_updateIndex = addColumnDetails("allow_title_update", "allow_title_update", objectSchemaInfo);
            this.allow_statusIndex = addColumnDetails("allow_status", "allow_status", objectSchemaInfo);
            this.allow_mood_stickerIndex = addColumnDetails("allow_mood_sticker", "allow_mood_sticker", objectSchemaInfo);
            this.allow_password_resetIndex = addColumnDetails("allow_password_reset", "allow_password_reset", objectSchemaInfo);
            this.allow_registrationIndex = addColumnDetails("allow_registration", "allow_registration", objectSchemaInfo);
            this.default_tabIndex = addColumnDetails("default_tab", "default_tab", objectSchemaInfo);
            this.home_search_disabledIndex = addColumnDetails("home_search_disabled", "home_search_disabled", objectSchemaInfo);
            this.home_search_chats_disabledIndex = addColumnDetails("home_search_chats_disabled", "home_search_chats_disabled", objectSchemaInfo);
            this.home_search_messages_disabledIndex = addColumnDetails("home_search_messages_disabled", "home_search_messages_disabled", objectSchemaInfo);
            this.cert_pinning_disabledIndex = addColumnDetails("cert_pinning_disabled", "cert_pinning_disabled", objectSchemaInfo);
            this.enableChatV2Index = addColumnDetails("enableChatV2", "enableChatV2", objectSchemaInfo);
            this.verificationCodeIndex = addColumnDetails("verificationCode", "verificationCode", objectSchemaInfo);
            this.userProfileFieldsIndex = addColumnDetails("userProfileFields", "userProfileFields", objectSchemaInfo);
            this.voiceCallLimitIndex = addColumnDetails("voiceCallLimit", "voiceCallLimit", objectSchemaInfo);
            this.videoCallLimitIndex = addColumnDetails("videoCallLimit", "videoCallLimit", objectSchemaInfo);
            this.sdkApiKeyIndex = addColumnDetails("sdkApiKey", "sdkApiKey", objectSchemaInfo);
            // Read after the keys are registered so that builders sized from this info can address
            // every column, including userProfileFields.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). super records src and the mutability flag, and
         * copy(src, this) then moves every key across, so the new instance starts with exactly the
         * same column mapping.
         */
        NetworkDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys. The mutable flag is passed through
         * unchanged to ColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NetworkDBColumnInfo(this, mutable);
        }

        /**
         * Copies all 37 keys plus maxColumnIndexValue. Both arguments must really be
         * NetworkDBColumnInfo, or the casts throw ClassCastException. A key field added to the
         * class but left out here would keep Java's default long 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NetworkDBColumnInfo src = (NetworkDBColumnInfo) rawSrc;
            final NetworkDBColumnInfo dst = (NetworkDBColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.nameIndex = src.nameIndex;
            dst.logoIndex = src.logoIndex;
            dst.cover_photoIndex = src.cover_photoIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.theme_colorIndex = src.theme_colorIndex;
            dst.action_colorIndex = src.action_colorIndex;
            dst.notification_colorIndex = src.notification_colorIndex;
            dst.user_agreementIndex = src.user_agreementIndex;
            dst.commendation_sent_point_valueIndex = src.commendation_sent_point_valueIndex;
            dst.commendation_received_point_valueIndex = src.commendation_received_point_valueIndex;
            dst.commendation_quotaIndex = src.commendation_quotaIndex;
            dst.security_levelIndex = src.security_levelIndex;
            dst.allow_simple_announcementsIndex = src.allow_simple_announcementsIndex;
            dst.allow_broadcastIndex = src.allow_broadcastIndex;
            dst.allow_commendationIndex = src.allow_commendationIndex;
            dst.allow_communityIndex = src.allow_communityIndex;
            dst.allow_chatIndex = src.allow_chatIndex;
            dst.allow_inviteIndex = src.allow_inviteIndex;
            dst.allow_account_updateIndex = src.allow_account_updateIndex;
            dst.allow_password_updateIndex = src.allow_password_updateIndex;
            dst.allow_title_updateIndex = src.allow_title_updateIndex;
            dst.allow_statusIndex = src.allow_statusIndex;
            dst.allow_mood_stickerIndex = src.allow_mood_stickerIndex;
            dst.allow_password_resetIndex = src.allow_password_resetIndex;
            dst.allow_registrationIndex = src.allow_registrationIndex;
            dst.default_tabIndex = src.default_tabIndex;
            dst.home_search_disabledIndex = src.home_search_disabledIndex;
            dst.home_search_chats_disabledIndex = src.home_search_chats_disabledIndex;
            dst.home_search_messages_disabledIndex = src.home_search_messages_disabledIndex;
            dst.cert_pinning_disabledIndex = src.cert_pinning_disabledIndex;
            dst.enableChatV2Index = src.enableChatV2Index;
            dst.verificationCodeIndex = src.verificationCodeIndex;
            dst.userProfileFieldsIndex = src.userProfileFieldsIndex;
            dst.voiceCallLimitIndex = src.voiceCallLimitIndex;
            dst.videoCallLimitIndex = src.videoCallLimitIndex;
            dst.sdkApiKeyIndex = src.sdkApiKeyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by every
     * getExpectedObjectSchemaInfo call. It describes the layout the NetworkDB table is expected to
     * have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's realm. Assigned once in realm$injectObjectContext and read by
     * every accessor, so an accessor used before that assignment has no keys to use.
     */
    private NetworkDBColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row. It is null only until realm$injectObjectContext runs,
     * and that method also uses the null check to tell a first call from a repeated one.
     */
    private ProxyState<NetworkDB> proxyState;
    /**
     * Lazily created wrapper around the userProfileFields link list. It is created on the first
     * realmGet$userProfileFields and then returned by every later call on this proxy.
     */
    private RealmList<UserProfileFieldDB> userProfileFieldsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * construction. That method reads the thread-local context, which every caller in this class
     * fills immediately before calling new. Ending construction here switches every setter from
     * the default-value path to the normal managed write path.
     */
    com_syvavia_Models_NetworkDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the row described by the thread-local object context. The early return
     * makes repeated calls no-ops, so the first row stays bound. Along with realm, row and column
     * info, the context carries whether construction-time values are accepted and which fields are
     * excluded, and the setters consult both while isUnderConstruction is true.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // objectContext is a per-thread value, so it must have been filled on this same thread
        // just before the proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (NetworkDBColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<NetworkDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call, with no caching. checkIfValid first
     * rejects use from a closed realm or from another thread. The result can be null because _id
     * is declared nullable.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    /**
     * The primary key is fixed when the row is created by createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey. Any call once construction has finished therefore throws, whatever
     * the value, even one equal to the stored key.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so use from a closed realm or from the wrong
        // thread reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored name or null, because name is a nullable STRING column.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two write modes. While the constructor is still running, the value goes through the Table
     * with the default flag set, and only when the context accepts defaults. Once construction has
     * finished, the value goes through the Row after a validity check. In both modes null is
     * written with setNull.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // The copy and update paths build proxies with acceptDefaultValue false.
            // Construction-time writes would otherwise overwrite data already in the row, so they
            // are dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks the write as a default value rather than a regular set.
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Returns the logo string or null. Nothing is cached, so each call reads the row again.
     */
    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoIndex);
    }

    /**
     * Follows the same construction and default handling as realmSet$name. After construction the
     * Row write is a change to the stored object, so it must happen inside the realm's write
     * transaction.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoIndex, value);
    }

    /**
     * Returns the cover_photo string or null, read fresh from the row each time.
     */
    @Override
    public String realmGet$cover_photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cover_photoIndex);
    }

    /**
     * Nullable like the other descriptive strings. A null coming from JSON or from a copy clears
     * the cell instead of leaving the earlier value in place.
     */
    @Override
    public void realmSet$cover_photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cover_photoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cover_photoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cover_photoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cover_photoIndex, value);
    }

    /**
     * Returns the description or null. An empty string and null stay distinct because the setter
     * handles null separately.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Setting "" stores an empty string, while null takes the setNull branch and stores no value.
     * Readers can tell the two apart through realmGet$description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Returns theme_color exactly as stored. No format is checked on read or on write.
     */
    @Override
    public String realmGet$theme_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.theme_colorIndex);
    }

    /**
     * Stores the string unchanged, or clears the cell for null. During construction the write is
     * dropped when the context refuses defaults.
     */
    @Override
    public void realmSet$theme_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theme_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.theme_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.theme_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.theme_colorIndex, value);
    }

    /**
     * Returns action_color as stored, or null.
     */
    @Override
    public String realmGet$action_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.action_colorIndex);
    }

    /**
     * Same two-mode write as the other nullable strings: a Table default write while under
     * construction, and a validated Row write afterwards.
     */
    @Override
    public void realmSet$action_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.action_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.action_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.action_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.action_colorIndex, value);
    }

    /**
     * Returns notification_color as stored, or null.
     */
    @Override
    public String realmGet$notification_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notification_colorIndex);
    }

    /**
     * Nullable string setter. Null maps to setNull in both write modes, so passing null never
     * leaves a stale value behind.
     */
    @Override
    public void realmSet$notification_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notification_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.notification_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notification_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notification_colorIndex, value);
    }

    /**
     * Returns user_agreement as stored. Any length is passed through, and the getter does no
     * trimming.
     */
    @Override
    public String realmGet$user_agreement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_agreementIndex);
    }

    /**
     * Writes user_agreement with the usual construction guard. Outside construction, checkIfValid
     * runs before the Row is touched, so a closed realm fails before any write.
     */
    @Override
    public void realmSet$user_agreement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_agreementIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.user_agreementIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_agreementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.user_agreementIndex, value);
    }

    /**
     * The column holds a 64-bit integer, and the cast keeps only its low 32 bits. A stored
     * 4294967297 (2^32 + 1) would read as 1. Values written through the int setter always
     * round-trip unchanged.
     */
    @Override
    public int realmGet$commendation_sent_point_value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commendation_sent_point_valueIndex);
    }

    /**
     * Integer columns are required, so there is no null branch, and the int widens to long on the
     * way in. During construction the value is applied as a table default only if the context
     * accepts defaults.
     */
    @Override
    public void realmSet$commendation_sent_point_value(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commendation_sent_point_valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commendation_sent_point_valueIndex, value);
    }

    /**
     * Narrowed from the stored long to int in the same way as commendation_sent_point_value.
     */
    @Override
    public int realmGet$commendation_received_point_value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commendation_received_point_valueIndex);
    }

    /**
     * Required integer setter. Negative values and zero are stored as given, and the setter checks
     * no range.
     */
    @Override
    public void realmSet$commendation_received_point_value(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commendation_received_point_valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commendation_received_point_valueIndex, value);
    }

    /**
     * Returns commendation_quota narrowed to int from the stored 64-bit value.
     */
    @Override
    public int realmGet$commendation_quota() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commendation_quotaIndex);
    }

    /**
     * Stores the quota unchanged. The only branch is whether construction is still in progress,
     * because a required column never takes null.
     */
    @Override
    public void realmSet$commendation_quota(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commendation_quotaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commendation_quotaIndex, value);
    }

    /**
     * Returns security_level narrowed to int. The getter applies no mapping to named levels;
     * callers get the raw number.
     */
    @Override
    public int realmGet$security_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.security_levelIndex);
    }

    /**
     * Writes the raw integer. During construction it is dropped when the context refuses defaults,
     * as on the copy and update paths.
     */
    @Override
    public void realmSet$security_level(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.security_levelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.security_levelIndex, value);
    }

    /**
     * Reads a required BOOLEAN column, so the result is always true or false, never null.
     */
    @Override
    public boolean realmGet$allow_simple_announcements() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_simple_announcementsIndex);
    }

    /**
     * No null branch because the column is required. During construction the value becomes a table
     * default only when the context accepts defaults. Afterwards it is a validated Row write.
     */
    @Override
    public void realmSet$allow_simple_announcements(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_simple_announcementsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_simple_announcementsIndex, value);
    }

    /**
     * Reads allow_broadcast from the row on every call.
     */
    @Override
    public boolean realmGet$allow_broadcast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_broadcastIndex);
    }

    /**
     * Boolean setter with the standard construction guard. The Table call carries the row index
     * explicitly because no Row-level setter is used while construction is in progress.
     */
    @Override
    public void realmSet$allow_broadcast(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_broadcastIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_broadcastIndex, value);
    }

    /**
     * Reads allow_commendation from the row. checkIfValid throws before any read on a closed or
     * foreign-thread realm.
     */
    @Override
    public boolean realmGet$allow_commendation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_commendationIndex);
    }

    /**
     * Writes allow_commendation. Calls made during construction by the copy and update paths are
     * ignored, because those paths refuse defaults.
     */
    @Override
    public void realmSet$allow_commendation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_commendationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_commendationIndex, value);
    }

    /**
     * Reads allow_community, a required boolean.
     */
    @Override
    public boolean realmGet$allow_community() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_communityIndex);
    }

    /**
     * Boolean write. After construction every call checks the realm before writing, so repeated
     * writes of the same value each pay that check.
     */
    @Override
    public void realmSet$allow_community(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_communityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_communityIndex, value);
    }

    /**
     * Reads allow_chat fresh from the row; nothing is cached on the proxy.
     */
    @Override
    public boolean realmGet$allow_chat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_chatIndex);
    }

    /**
     * Writes allow_chat with the same construction guard as the other boolean setters.
     */
    @Override
    public void realmSet$allow_chat(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_chatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_chatIndex, value);
    }

    /**
     * Reads allow_invite from the row.
     */
    @Override
    public boolean realmGet$allow_invite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_inviteIndex);
    }

    /**
     * Writes allow_invite. A construction-time value marked as default is applied only when the
     * object context allowed defaults.
     */
    @Override
    public void realmSet$allow_invite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_inviteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_inviteIndex, value);
    }

    /**
     * Reads allow_account_update from the row.
     */
    @Override
    public boolean realmGet$allow_account_update() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_account_updateIndex);
    }

    /**
     * Writes allow_account_update. As a required column it takes the primitive value directly with
     * no null handling.
     */
    @Override
    public void realmSet$allow_account_update(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_account_updateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_account_updateIndex, value);
    }

    /**
     * Reads allow_password_update from the row.
     */
    @Override
    public boolean realmGet$allow_password_update() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_password_updateIndex);
    }

    /**
     * Writes allow_password_update through the Table while under construction and through the Row
     * afterwards.
     */
    @Override
    public void realmSet$allow_password_update(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_password_updateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_password_updateIndex, value);
    }

    /**
     * Reads allow_title_update from the row.
     */
    @Override
    public boolean realmGet$allow_title_update() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_title_updateIndex);
    }

    /**
     * Writes allow_title_update; values set during construction are dropped when defaults are
     * refused.
     */
    @Override
    public void realmSet$allow_title_update(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_title_updateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_title_updateIndex, value);
    }

    /**
     * Reads allow_status from the row.
     */
    @Override
    public boolean realmGet$allow_status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_statusIndex);
    }

    /**
     * Writes allow_status with the usual two-mode handling for required booleans.
     */
    @Override
    public void realmSet$allow_status(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_statusIndex, value);
    }

    /**
     * Reads allow_mood_sticker from the row.
     */
    @Override
    public boolean realmGet$allow_mood_sticker() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_mood_stickerIndex);
    }

    /**
     * Writes allow_mood_sticker; the validity check runs only on the post-construction path.
     */
    @Override
    public void realmSet$allow_mood_sticker(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_mood_stickerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_mood_stickerIndex, value);
    }

    /**
     * Reads allow_password_reset from the row.
     */
    @Override
    public boolean realmGet$allow_password_reset() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_password_resetIndex);
    }

    /**
     * Writes allow_password_reset. Like every boolean setter here, it accepts the primitive only,
     * so callers cannot pass null.
     */
    @Override
    public void realmSet$allow_password_reset(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_password_resetIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_password_resetIndex, value);
    }

    /**
     * Reads allow_registration from the row.
     */
    @Override
    public boolean realmGet$allow_registration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allow_registrationIndex);
    }

    /**
     * Writes allow_registration; under construction the Table write carries the default flag true.
     */
    @Override
    public void realmSet$allow_registration(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_registrationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_registrationIndex, value);
    }

    /**
     * Returns default_tab as stored, or null. It is one of the nullable strings that
     * insertOrUpdate explicitly clears when the source holds null.
     */
    @Override
    public String realmGet$default_tab() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.default_tabIndex);
    }

    /**
     * Nullable string setter. Null is stored with setNull in both construction and normal mode.
     */
    @Override
    public void realmSet$default_tab(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_tabIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_tabIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_tabIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.default_tabIndex, value);
    }

    /**
     * Reads home_search_disabled, a required boolean.
     */
    @Override
    public boolean realmGet$home_search_disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.home_search_disabledIndex);
    }

    /**
     * Writes home_search_disabled with the standard required-boolean handling.
     */
    @Override
    public void realmSet$home_search_disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.home_search_disabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.home_search_disabledIndex, value);
    }

    /**
     * Reads home_search_chats_disabled from the row.
     */
    @Override
    public boolean realmGet$home_search_chats_disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.home_search_chats_disabledIndex);
    }

    /**
     * Writes home_search_chats_disabled, dropping construction-time values when defaults are
     * refused.
     */
    @Override
    public void realmSet$home_search_chats_disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.home_search_chats_disabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.home_search_chats_disabledIndex, value);
    }

    /**
     * Reads home_search_messages_disabled from the row.
     */
    @Override
    public boolean realmGet$home_search_messages_disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.home_search_messages_disabledIndex);
    }

    /**
     * Writes home_search_messages_disabled; the post-construction path validates the realm first.
     */
    @Override
    public void realmSet$home_search_messages_disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.home_search_messages_disabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.home_search_messages_disabledIndex, value);
    }

    /**
     * Reads cert_pinning_disabled, a required boolean, straight from the row.
     */
    @Override
    public boolean realmGet$cert_pinning_disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.cert_pinning_disabledIndex);
    }

    /**
     * Writes cert_pinning_disabled with the same two-mode handling as the other booleans.
     */
    @Override
    public void realmSet$cert_pinning_disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cert_pinning_disabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cert_pinning_disabledIndex, value);
    }

    /**
     * Reads enableChatV2 from the row.
     */
    @Override
    public boolean realmGet$enableChatV2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enableChatV2Index);
    }

    /**
     * Writes enableChatV2; no null handling because the column is required.
     */
    @Override
    public void realmSet$enableChatV2(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableChatV2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableChatV2Index, value);
    }

    /**
     * Returns verificationCode as stored, or null.
     */
    @Override
    public String realmGet$verificationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.verificationCodeIndex);
    }

    /**
     * Nullable string setter. Null clears the column in both write modes.
     */
    @Override
    public void realmSet$verificationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verificationCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.verificationCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verificationCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verificationCodeIndex, value);
    }

    /**
     * Creates the RealmList wrapper on the first call and caches it. Later calls return the same
     * live list, so changes made to this column through any path show up in it without another
     * lookup.
     */
    @Override
    public RealmList<UserProfileFieldDB> realmGet$userProfileFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userProfileFieldsRealmList != null) {
            return userProfileFieldsRealmList;
        } else {
            // getModelList returns the native link list for this row's column. Wrapping it
            // together with the realm makes element reads yield managed UserProfileFieldDB
            // objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userProfileFieldsIndex);
            userProfileFieldsRealmList = new RealmList<UserProfileFieldDB>(UserProfileFieldDB.class, osList, proxyState.getRealm$realm());
            return userProfileFieldsRealmList;
        }
    }

    /**
     * Replaces the linked UserProfileFieldDB rows with those in value. During construction the
     * call can be ignored: when defaults are refused, or when the field was excluded because the
     * caller fills it itself. An unmanaged list is first turned into a list of managed elements.
     * Both paths then reconcile the stored links with value.
     */
    @Override
    public void realmSet$userProfileFields(RealmList<UserProfileFieldDB> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts userProfileFields into excludeFields when its
            // JSON has that key, and then fills the list itself. A construction-time value would
            // only be overwritten, so it is skipped.
            if (proxyState.getExcludeFields$realm().contains("userProfileFields")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Each unmanaged element is copied in
            // with copyToRealm and the managed copy is linked instead; managed and null elements
            // are kept as they are. The cast to Realm means this branch needs a typed Realm
            // instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<UserProfileFieldDB> original = value;
                value = new RealmList<UserProfileFieldDB>();
                for (UserProfileFieldDB item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path falls through to here without returning, so a converted list is
        // written by the same code as a normal assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.userProfileFieldsIndex);
        // Example: with 3 stored links and a 3-element value, the three slots are overwritten in
        // place with setRow. With a 2- or 4-element value, or null, all links are removed first
        // and the elements are re-added in order.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                UserProfileFieldDB linkedObject = value.get(i);
                // checkValidObject rejects any element that is not a valid managed object of this
                // realm, so an unmanaged element passed after construction fails here instead of
                // being linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the column as an empty list, not null, because a link list
            // column has no null state.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserProfileFieldDB linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns voiceCallLimit narrowed from the stored long to int.
     */
    @Override
    public int realmGet$voiceCallLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.voiceCallLimitIndex);
    }

    /**
     * Required integer setter. The value is stored as given, with no range check or clamping.
     */
    @Override
    public void realmSet$voiceCallLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.voiceCallLimitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.voiceCallLimitIndex, value);
    }

    /**
     * Returns videoCallLimit narrowed from the stored long to int.
     */
    @Override
    public int realmGet$videoCallLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoCallLimitIndex);
    }

    /**
     * Required integer setter with the standard construction guard.
     */
    @Override
    public void realmSet$videoCallLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoCallLimitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoCallLimitIndex, value);
    }

    /**
     * Returns sdkApiKey as stored, or null.
     */
    @Override
    public String realmGet$sdkApiKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sdkApiKeyIndex);
    }

    /**
     * Nullable string setter. Null maps to setNull, and a construction-time value is ignored when
     * defaults are refused.
     */
    @Override
    public void realmSet$sdkApiKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sdkApiKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sdkApiKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sdkApiKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sdkApiKeyIndex, value);
    }

    /**
     * addPersistedProperty takes the name, the type, and then the primary-key, indexed and
     * required flags. So _id is the indexed, nullable string primary key, the other strings are
     * nullable, and every INTEGER and BOOLEAN property is required. userProfileFields is declared
     * separately as a LIST of links to UserProfileFieldDB.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 37 is the number of persisted properties declared below and matches the ColumnInfo
        // capacity. The third argument reserves room for another kind of property, and none of
        // that kind is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NetworkDB", 37, 0);
        // Primary and indexed but not required. That is why every lookup path in this class has a
        // findFirstNull branch for a null _id.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cover_photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("theme_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("action_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notification_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_agreement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("commendation_sent_point_value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("commendation_received_point_value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("commendation_quota", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("security_level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("allow_simple_announcements", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_broadcast", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_commendation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_community", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_chat", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_invite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_account_update", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_password_update", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_title_update", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_status", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_mood_sticker", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_password_reset", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allow_registration", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("default_tab", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("home_search_disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("home_search_chats_disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("home_search_messages_disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("cert_pinning_disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("enableChatV2", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("verificationCode", RealmFieldType.STRING, false, false, false);
        // A link list property is declared by its target class name instead of by nullability
        // flags.
        builder.addPersistedLinkProperty("userProfileFields", RealmFieldType.LIST, "UserProfileFieldDB");
        builder.addPersistedProperty("voiceCallLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoCallLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sdkApiKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; no new instance is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh NetworkDBColumnInfo against the given schema. The schema is looked up by the
     * internal name "NetworkDB", so it must contain that class.
     */
    public static NetworkDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NetworkDBColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "NetworkDB" string used by the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "NetworkDB";
    }

    /**
     * Exposes the class name under which NetworkDB is stored in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NetworkDB";
    }

    /**
     * Writes one JSONObject into the realm and returns the managed proxy. In update mode the row
     * with the same _id is reused. Otherwise a new row is created, and that path needs the JSON to
     * contain _id. Keys absent from the JSON leave their columns untouched, so an update changes
     * only the supplied fields. An explicit null in a required field throws, and setters that
     * already ran have changed the row by then.
     */
    @SuppressWarnings("cast")
    public static NetworkDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because userProfileFields is the only field ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_syvavia_Models_NetworkDBRealmProxy obj = null;
        // Update mode first tries to reuse a row. When none is found, or update is false, obj
        // stays null and a new row is created below.
        if (update) {
            Table table = realm.getTable(NetworkDB.class);
            NetworkDBColumnInfo columnInfo = (NetworkDBColumnInfo) realm.getSchema().getColumnInfo(NetworkDB.class);
            long pkColumnIndex = columnInfo._idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. In update
            // mode, JSON without _id therefore searches for the row whose key is null. Only when
            // no such row exists does the later missing-key check throw.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The existing row is wrapped with defaults refused, so nothing from construction
                // overwrites stored columns. The finally clears the context even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NetworkDB.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syvavia_Models_NetworkDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path. The primary key has to be passed to createObjectInternal here, because
        // realmSet$_id refuses any change after construction.
        if (obj == null) {
            // Excluding the list when the JSON carries it avoids a construction-time list write
            // that the array loop below would replace at once.
            if (json.has("userProfileFields")) {
                excludeFields.add("userProfileFields");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // The true argument accepts construction-time default values for the new row,
                    // unlike the update path above.
                    obj = (io.realm.com_syvavia_Models_NetworkDBRealmProxy) realm.createObjectInternal(NetworkDB.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_syvavia_Models_NetworkDBRealmProxy) realm.createObjectInternal(NetworkDB.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // From here the same setter calls serve both a reused row and a new one. Each key is
        // checked with has first, so an absent key is never treated as null.
        final com_syvavia_Models_NetworkDBRealmProxyInterface objProxy = (com_syvavia_Models_NetworkDBRealmProxyInterface) obj;
        // For nullable strings an explicit JSON null clears the column. For any other value,
        // getString returns its text form, so a number such as 5 is stored as "5".
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("cover_photo")) {
            if (json.isNull("cover_photo")) {
                objProxy.realmSet$cover_photo(null);
            } else {
                objProxy.realmSet$cover_photo((String) json.getString("cover_photo"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("theme_color")) {
            if (json.isNull("theme_color")) {
                objProxy.realmSet$theme_color(null);
            } else {
                objProxy.realmSet$theme_color((String) json.getString("theme_color"));
            }
        }
        if (json.has("action_color")) {
            if (json.isNull("action_color")) {
                objProxy.realmSet$action_color(null);
            } else {
                objProxy.realmSet$action_color((String) json.getString("action_color"));
            }
        }
        if (json.has("notification_color")) {
            if (json.isNull("notification_color")) {
                objProxy.realmSet$notification_color(null);
            } else {
                objProxy.realmSet$notification_color((String) json.getString("notification_color"));
            }
        }
        if (json.has("user_agreement")) {
            if (json.isNull("user_agreement")) {
                objProxy.realmSet$user_agreement(null);
            } else {
                objProxy.realmSet$user_agreement((String) json.getString("user_agreement"));
            }
        }
        // Required integer: an explicit null throws IllegalArgumentException. getInt coerces
        // numbers and numeric strings, so "12" becomes 12 and 3.9 is truncated to 3. A value that
        // cannot be coerced raises JSONException.
        if (json.has("commendation_sent_point_value")) {
            if (json.isNull("commendation_sent_point_value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_sent_point_value' to null.");
            } else {
                objProxy.realmSet$commendation_sent_point_value((int) json.getInt("commendation_sent_point_value"));
            }
        }
        // Same required-integer rule: a null throws, and any columns already set above stay set on
        // the row.
        if (json.has("commendation_received_point_value")) {
            if (json.isNull("commendation_received_point_value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_received_point_value' to null.");
            } else {
                objProxy.realmSet$commendation_received_point_value((int) json.getInt("commendation_received_point_value"));
            }
        }
        // Required integer. An absent key keeps the current value on an update, or the row's
        // initial value on a create.
        if (json.has("commendation_quota")) {
            if (json.isNull("commendation_quota")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_quota' to null.");
            } else {
                objProxy.realmSet$commendation_quota((int) json.getInt("commendation_quota"));
            }
        }
        // Required integer, with the same null rejection and getInt coercion as the other integer
        // fields.
        if (json.has("security_level")) {
            if (json.isNull("security_level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'security_level' to null.");
            } else {
                objProxy.realmSet$security_level((int) json.getInt("security_level"));
            }
        }
        // Required boolean: a null throws. getBoolean also accepts the strings "true" and "false"
        // in any letter case, and any other value raises JSONException.
        if (json.has("allow_simple_announcements")) {
            if (json.isNull("allow_simple_announcements")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_simple_announcements' to null.");
            } else {
                objProxy.realmSet$allow_simple_announcements((boolean) json.getBoolean("allow_simple_announcements"));
            }
        }
        // Required boolean with the same null rejection and string coercion.
        if (json.has("allow_broadcast")) {
            if (json.isNull("allow_broadcast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_broadcast' to null.");
            } else {
                objProxy.realmSet$allow_broadcast((boolean) json.getBoolean("allow_broadcast"));
            }
        }
        // Required boolean; an absent key leaves the column unchanged.
        if (json.has("allow_commendation")) {
            if (json.isNull("allow_commendation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_commendation' to null.");
            } else {
                objProxy.realmSet$allow_commendation((boolean) json.getBoolean("allow_commendation"));
            }
        }
        // Required boolean handled like allow_broadcast.
        if (json.has("allow_community")) {
            if (json.isNull("allow_community")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_community' to null.");
            } else {
                objProxy.realmSet$allow_community((boolean) json.getBoolean("allow_community"));
            }
        }
        // Required boolean; a JSON null aborts the whole method at this point.
        if (json.has("allow_chat")) {
            if (json.isNull("allow_chat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_chat' to null.");
            } else {
                objProxy.realmSet$allow_chat((boolean) json.getBoolean("allow_chat"));
            }
        }
        // Required boolean handled like the others above.
        if (json.has("allow_invite")) {
            if (json.isNull("allow_invite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_invite' to null.");
            } else {
                objProxy.realmSet$allow_invite((boolean) json.getBoolean("allow_invite"));
            }
        }
        // Required boolean; the value passes through the proxy setter, which writes directly to
        // the row after construction.
        if (json.has("allow_account_update")) {
            if (json.isNull("allow_account_update")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_account_update' to null.");
            } else {
                objProxy.realmSet$allow_account_update((boolean) json.getBoolean("allow_account_update"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_password_update")) {
            if (json.isNull("allow_password_update")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_password_update' to null.");
            } else {
                objProxy.realmSet$allow_password_update((boolean) json.getBoolean("allow_password_update"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_title_update")) {
            if (json.isNull("allow_title_update")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_title_update' to null.");
            } else {
                objProxy.realmSet$allow_title_update((boolean) json.getBoolean("allow_title_update"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_status")) {
            if (json.isNull("allow_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_status' to null.");
            } else {
                objProxy.realmSet$allow_status((boolean) json.getBoolean("allow_status"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_mood_sticker")) {
            if (json.isNull("allow_mood_sticker")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_mood_sticker' to null.");
            } else {
                objProxy.realmSet$allow_mood_sticker((boolean) json.getBoolean("allow_mood_sticker"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_password_reset")) {
            if (json.isNull("allow_password_reset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_password_reset' to null.");
            } else {
                objProxy.realmSet$allow_password_reset((boolean) json.getBoolean("allow_password_reset"));
            }
        }
        // Required boolean handled the same way.
        if (json.has("allow_registration")) {
            if (json.isNull("allow_registration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_registration' to null.");
            } else {
                objProxy.realmSet$allow_registration((boolean) json.getBoolean("allow_registration"));
            }
        }
        // Nullable string: an explicit null clears default_tab, and an absent key leaves it as it
        // was.
        if (json.has("default_tab")) {
            if (json.isNull("default_tab")) {
                objProxy.realmSet$default_tab(null);
            } else {
                objProxy.realmSet$default_tab((String) json.getString("default_tab"));
            }
        }
        // Required boolean; null throws after all the fields above have been applied.
        if (json.has("home_search_disabled")) {
            if (json.isNull("home_search_disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_disabled' to null.");
            } else {
                objProxy.realmSet$home_search_disabled((boolean) json.getBoolean("home_search_disabled"));
            }
        }
        // Required boolean handled like home_search_disabled.
        if (json.has("home_search_chats_disabled")) {
            if (json.isNull("home_search_chats_disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_chats_disabled' to null.");
            } else {
                objProxy.realmSet$home_search_chats_disabled((boolean) json.getBoolean("home_search_chats_disabled"));
            }
        }
        // Required boolean handled like home_search_disabled.
        if (json.has("home_search_messages_disabled")) {
            if (json.isNull("home_search_messages_disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_messages_disabled' to null.");
            } else {
                objProxy.realmSet$home_search_messages_disabled((boolean) json.getBoolean("home_search_messages_disabled"));
            }
        }
        // Required boolean handled like home_search_disabled.
        if (json.has("cert_pinning_disabled")) {
            if (json.isNull("cert_pinning_disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cert_pinning_disabled' to null.");
            } else {
                objProxy.realmSet$cert_pinning_disabled((boolean) json.getBoolean("cert_pinning_disabled"));
            }
        }
        // Required boolean handled like home_search_disabled.
        if (json.has("enableChatV2")) {
            if (json.isNull("enableChatV2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableChatV2' to null.");
            } else {
                objProxy.realmSet$enableChatV2((boolean) json.getBoolean("enableChatV2"));
            }
        }
        // Nullable string: an explicit null clears verificationCode.
        if (json.has("verificationCode")) {
            if (json.isNull("verificationCode")) {
                objProxy.realmSet$verificationCode(null);
            } else {
                objProxy.realmSet$verificationCode((String) json.getString("verificationCode"));
            }
        }
        // A non-null array replaces the whole list. The existing links are cleared, then each
        // element is created or updated by the UserProfileFieldDB proxy with the same update flag
        // and appended. Example: 3 stored links and a 2-element array leave exactly those 2. If an
        // element throws, the list holds only the earlier elements.
        if (json.has("userProfileFields")) {
            if (json.isNull("userProfileFields")) {
                // Null clears the link list through the setter's removeAll branch. The previously
                // linked rows themselves stay in their table.
                objProxy.realmSet$userProfileFields(null);
            } else {
                objProxy.realmGet$userProfileFields().clear();
                JSONArray array = json.getJSONArray("userProfileFields");
                for (int i = 0; i < array.length(); i++) {
                    UserProfileFieldDB item = com_syvavia_Models_UserProfileFieldDBRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$userProfileFields().add(item);
                }
            }
        }
        // Required integer; null throws, as for the other integer columns.
        if (json.has("voiceCallLimit")) {
            if (json.isNull("voiceCallLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voiceCallLimit' to null.");
            } else {
                objProxy.realmSet$voiceCallLimit((int) json.getInt("voiceCallLimit"));
            }
        }
        // Required integer; null throws, as for the other integer columns.
        if (json.has("videoCallLimit")) {
            if (json.isNull("videoCallLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoCallLimit' to null.");
            } else {
                objProxy.realmSet$videoCallLimit((int) json.getInt("videoCallLimit"));
            }
        }
        // Nullable string: an explicit null clears sdkApiKey.
        if (json.has("sdkApiKey")) {
            if (json.isNull("sdkApiKey")) {
                objProxy.realmSet$sdkApiKey(null);
            } else {
                objProxy.realmSet$sdkApiKey((String) json.getString("sdkApiKey"));
            }
        }
        // The returned proxy views the row written above, so later reads see the stored values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain NetworkDB, then stores it with a single
     * copyToRealm. This path has no update mode: the copy creates a new row. A required field
     * given as null throws at once, and so does a missing _id once the object has been read, in
     * both cases before anything is stored.
     */
    @SuppressWarnings("cast")
    public static NetworkDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether _id appeared at all, even as null. Only its complete absence is an
        // error, and that is checked after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged object, so the realmSet$ calls below only fill its fields; no row exists
        // until copyToRealm.
        final NetworkDB obj = new NetworkDB();
        final com_syvavia_Models_NetworkDBRealmProxyInterface objProxy = (com_syvavia_Models_NetworkDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek separates a JSON null, which must be consumed with skipValue before the
                // field is set to null, from a value read with nextString. nextString also accepts
                // a numeric token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                // Nullable string: a JSON null is skipped and stored as null, and any other scalar
                // is read as text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                }
            } else if (name.equals("cover_photo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cover_photo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cover_photo(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("theme_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$theme_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$theme_color(null);
                }
            } else if (name.equals("action_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$action_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$action_color(null);
                }
            } else if (name.equals("notification_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notification_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notification_color(null);
                }
            } else if (name.equals("user_agreement")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$user_agreement((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$user_agreement(null);
                }
            } else if (name.equals("commendation_sent_point_value")) {
                // Required integer. nextInt also reads a numeric string, but fails on a fractional
                // value such as 1.5 with NumberFormatException. A null is consumed before the
                // throw, so the reader is not left on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commendation_sent_point_value((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_sent_point_value' to null.");
                }
            } else if (name.equals("commendation_received_point_value")) {
                // Required integer read with nextInt; null throws after being consumed.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commendation_received_point_value((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_received_point_value' to null.");
                }
            } else if (name.equals("commendation_quota")) {
                // Required integer read with nextInt; null throws after being consumed.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commendation_quota((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commendation_quota' to null.");
                }
            } else if (name.equals("security_level")) {
                // Required integer read with nextInt; null throws after being consumed.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$security_level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'security_level' to null.");
                }
            } else if (name.equals("allow_simple_announcements")) {
                // Required boolean. nextBoolean accepts only a JSON boolean token, so the string
                // "true" fails with IllegalStateException. A null throws after being consumed.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_simple_announcements((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_simple_announcements' to null.");
                }
            } else if (name.equals("allow_broadcast")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_broadcast((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_broadcast' to null.");
                }
            } else if (name.equals("allow_commendation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_commendation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_commendation' to null.");
                }
            } else if (name.equals("allow_community")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_community((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_community' to null.");
                }
            } else if (name.equals("allow_chat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_chat((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_chat' to null.");
                }
            } else if (name.equals("allow_invite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_invite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_invite' to null.");
                }
            } else if (name.equals("allow_account_update")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_account_update((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_account_update' to null.");
                }
            } else if (name.equals("allow_password_update")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_password_update((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_password_update' to null.");
                }
            } else if (name.equals("allow_title_update")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_title_update((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_title_update' to null.");
                }
            } else if (name.equals("allow_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_status' to null.");
                }
            } else if (name.equals("allow_mood_sticker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_mood_sticker((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_mood_sticker' to null.");
                }
            } else if (name.equals("allow_password_reset")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_password_reset((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_password_reset' to null.");
                }
            } else if (name.equals("allow_registration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allow_registration((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_registration' to null.");
                }
            } else if (name.equals("default_tab")) {
                // Nullable string handled like name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_tab((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_tab(null);
                }
            } else if (name.equals("home_search_disabled")) {
                // Required boolean read with nextBoolean; a null throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home_search_disabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_disabled' to null.");
                }
            } else if (name.equals("home_search_chats_disabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home_search_chats_disabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_chats_disabled' to null.");
                }
            } else if (name.equals("home_search_messages_disabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home_search_messages_disabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'home_search_messages_disabled' to null.");
                }
            } else if (name.equals("cert_pinning_disabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cert_pinning_disabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cert_pinning_disabled' to null.");
                }
            } else if (name.equals("enableChatV2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableChatV2((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableChatV2' to null.");
                }
            } else if (name.equals("verificationCode")) {
                // Nullable string handled like name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verificationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verificationCode(null);
                }
            } else if (name.equals("userProfileFields")) {
                // The field is set to a new empty RealmList before the array is read, so a
                // repeated userProfileFields key keeps only the last array. Each element is built
                // by the UserProfileFieldDB proxy's stream reader, which consumes one nested
                // object from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userProfileFields(null);
                } else {
                    objProxy.realmSet$userProfileFields(new RealmList<UserProfileFieldDB>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserProfileFieldDB item = com_syvavia_Models_UserProfileFieldDBRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$userProfileFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("voiceCallLimit")) {
                // Required integer read with nextInt; a null throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voiceCallLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voiceCallLimit' to null.");
                }
            } else if (name.equals("videoCallLimit")) {
                // Required integer read with nextInt; a null throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoCallLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoCallLimit' to null.");
                }
            } else if (name.equals("sdkApiKey")) {
                // Nullable string handled like name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sdkApiKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sdkApiKey(null);
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array, so extra
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: the input {"name":"x"} is read completely and only then fails here. No
        // NetworkDB row has been created, because copyToRealm has not run.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealm turns the unmanaged object and its list into stored rows and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context that the
     * constructor reads. Defaults are refused, so the row's stored values are left as they are.
     */
    private static com_syvavia_Models_NetworkDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NetworkDB.class), false, Collections.<String> emptyList());
        com_syvavia_Models_NetworkDBRealmProxy obj = new io.realm.com_syvavia_Models_NetworkDBRealmProxy();
        // Cleared right after construction so that a later construction on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed NetworkDB for object, creating or updating a row as needed. A managed
     * object from another thread is refused. One from a realm with the same path is returned
     * unchanged, because it already is the stored row. One from a different path on this thread is
     * handled like an unmanaged object. With update true, an existing row with the same _id is
     * overwritten through update; otherwise copy inserts a new row.
     */
    public static NetworkDB copyOrUpdate(Realm realm, NetworkDBColumnInfo columnInfo, NetworkDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for one whole copy operation, so
        // an object reachable twice becomes one row and is not copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NetworkDB) cachedRealmObject;
        } else {
            com_syvavia_Models_NetworkDBRealmProxy realmObject = null;
            boolean canUpdate = update;
            // Update mode looks up _id, including null. A hit wraps that row and defers to update;
            // a miss clears canUpdate so that copy creates the row.
            if (canUpdate) {
                Table table = realm.getTable(NetworkDB.class);
                long pkColumnIndex = columnInfo._idIndex;
                String value =
                    ((com_syvavia_Models_NetworkDBRealmProxyInterface) object).realmGet$_id();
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
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_syvavia_Models_NetworkDBRealmProxy();
                        // Cached before update runs, so any path that meets this source object
                        // again during the same operation gets this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row with this key exists.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Every scalar column, _id included, is staged in an
     * OsObjectBuilder and written by createNewObject. The row is wrapped and cached, and then the
     * link list is filled element by element.
     */
    public static NetworkDB copy(Realm realm, NetworkDBColumnInfo columnInfo, NetworkDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NetworkDB) cachedRealmObject;
        } else {
            com_syvavia_Models_NetworkDBRealmProxyInterface realmObjectSource = (com_syvavia_Models_NetworkDBRealmProxyInterface) newObject;
            Table table = realm.getTable(NetworkDB.class);
            // The builder is sized with maxColumnIndexValue so it can hold a value for every
            // column, and it receives the caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.logoIndex, realmObjectSource.realmGet$logo());
            builder.addString(columnInfo.cover_photoIndex, realmObjectSource.realmGet$cover_photo());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.theme_colorIndex, realmObjectSource.realmGet$theme_color());
            builder.addString(columnInfo.action_colorIndex, realmObjectSource.realmGet$action_color());
            builder.addString(columnInfo.notification_colorIndex, realmObjectSource.realmGet$notification_color());
            builder.addString(columnInfo.user_agreementIndex, realmObjectSource.realmGet$user_agreement());
            builder.addInteger(columnInfo.commendation_sent_point_valueIndex, realmObjectSource.realmGet$commendation_sent_point_value());
            builder.addInteger(columnInfo.commendation_received_point_valueIndex, realmObjectSource.realmGet$commendation_received_point_value());
            builder.addInteger(columnInfo.commendation_quotaIndex, realmObjectSource.realmGet$commendation_quota());
            builder.addInteger(columnInfo.security_levelIndex, realmObjectSource.realmGet$security_level());
            builder.addBoolean(columnInfo.allow_simple_announcementsIndex, realmObjectSource.realmGet$allow_simple_announcements());
            builder.addBoolean(columnInfo.allow_broadcastIndex, realmObjectSource.realmGet$allow_broadcast());
            builder.addBoolean(columnInfo.allow_commendationIndex, realmObjectSource.realmGet$allow_commendation());
            builder.addBoolean(columnInfo.allow_communityIndex, realmObjectSource.realmGet$allow_community());
            builder.addBoolean(columnInfo.allow_chatIndex, realmObjectSource.realmGet$allow_chat());
            builder.addBoolean(columnInfo.allow_inviteIndex, realmObjectSource.realmGet$allow_invite());
            builder.addBoolean(columnInfo.allow_account_updateIndex, realmObjectSource.realmGet$allow_account_update());
            builder.addBoolean(columnInfo.allow_password_updateIndex, realmObjectSource.realmGet$allow_password_update());
            builder.addBoolean(columnInfo.allow_title_updateIndex, realmObjectSource.realmGet$allow_title_update());
            builder.addBoolean(columnInfo.allow_statusIndex, realmObjectSource.realmGet$allow_status());
            builder.addBoolean(columnInfo.allow_mood_stickerIndex, realmObjectSource.realmGet$allow_mood_sticker());
            builder.addBoolean(columnInfo.allow_password_resetIndex, realmObjectSource.realmGet$allow_password_reset());
            builder.addBoolean(columnInfo.allow_registrationIndex, realmObjectSource.realmGet$allow_registration());
            builder.addString(columnInfo.default_tabIndex, realmObjectSource.realmGet$default_tab());
            builder.addBoolean(columnInfo.home_search_disabledIndex, realmObjectSource.realmGet$home_search_disabled());
            builder.addBoolean(columnInfo.home_search_chats_disabledIndex, realmObjectSource.realmGet$home_search_chats_disabled());
            builder.addBoolean(columnInfo.home_search_messages_disabledIndex, realmObjectSource.realmGet$home_search_messages_disabled());
            builder.addBoolean(columnInfo.cert_pinning_disabledIndex, realmObjectSource.realmGet$cert_pinning_disabled());
            builder.addBoolean(columnInfo.enableChatV2Index, realmObjectSource.realmGet$enableChatV2());
            builder.addString(columnInfo.verificationCodeIndex, realmObjectSource.realmGet$verificationCode());
            builder.addInteger(columnInfo.voiceCallLimitIndex, realmObjectSource.realmGet$voiceCallLimit());
            builder.addInteger(columnInfo.videoCallLimitIndex, realmObjectSource.realmGet$videoCallLimit());
            builder.addString(columnInfo.sdkApiKeyIndex, realmObjectSource.realmGet$sdkApiKey());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_syvavia_Models_NetworkDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<UserProfileFieldDB> userProfileFieldsList = realmObjectSource.realmGet$userProfileFields();
            // A null source list leaves the new row's list empty. Otherwise each element is taken
            // from cache or passed to the UserProfileFieldDB copyOrUpdate with the same update
            // flag, which keeps order and duplicates. Example: [a, b, a] copies a and b once and
            // links a twice, the second time from cache.
            if (userProfileFieldsList != null) {
                RealmList<UserProfileFieldDB> userProfileFieldsRealmList = realmObjectCopy.realmGet$userProfileFields();
                userProfileFieldsRealmList.clear();
                for (int i = 0; i < userProfileFieldsList.size(); i++) {
                    UserProfileFieldDB userProfileFieldsItem = userProfileFieldsList.get(i);
                    UserProfileFieldDB cacheuserProfileFields = (UserProfileFieldDB) cache.get(userProfileFieldsItem);
                    if (cacheuserProfileFields != null) {
                        userProfileFieldsRealmList.add(cacheuserProfileFields);
                    } else {
                        userProfileFieldsRealmList.add(com_syvavia_Models_UserProfileFieldDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UserProfileFieldDBRealmProxy.UserProfileFieldDBColumnInfo) realm.getSchema().getColumnInfo(UserProfileFieldDB.class), userProfileFieldsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row through native Table calls, without creating proxies, and returns
     * its row index. A row with the same _id already in the table raises a duplicate-primary-key
     * exception. Null strings are not written, so those columns keep whatever value the new row
     * starts with.
     */
    public static long insert(Realm realm, NetworkDB object, Map<RealmModel,Long> cache) {
        // An object already stored in this realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NetworkDB.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDBColumnInfo columnInfo = (NetworkDBColumnInfo) realm.getSchema().getColumnInfo(NetworkDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        com_syvavia_Models_NetworkDBRealmProxyInterface object_NetworkDB = (com_syvavia_Models_NetworkDBRealmProxyInterface) object;
        String primaryKeyValue = object_NetworkDB.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with _id already set; this is the only place
            // this method gives _id a value.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This call throws, so execution never continues with the row that was found.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so a linked object that points back to this one
        // finds its row in cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = object_NetworkDB.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$logo = object_NetworkDB.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        }
        String realmGet$cover_photo = object_NetworkDB.realmGet$cover_photo();
        if (realmGet$cover_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, realmGet$cover_photo, false);
        }
        String realmGet$description = object_NetworkDB.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$theme_color = object_NetworkDB.realmGet$theme_color();
        if (realmGet$theme_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, realmGet$theme_color, false);
        }
        String realmGet$action_color = object_NetworkDB.realmGet$action_color();
        if (realmGet$action_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.action_colorIndex, rowIndex, realmGet$action_color, false);
        }
        String realmGet$notification_color = object_NetworkDB.realmGet$notification_color();
        if (realmGet$notification_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, realmGet$notification_color, false);
        }
        String realmGet$user_agreement = object_NetworkDB.realmGet$user_agreement();
        if (realmGet$user_agreement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, realmGet$user_agreement, false);
        }
        // Required integer and boolean columns are always written. The trailing false marks each
        // of these as a regular write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_sent_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_sent_point_value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_received_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_received_point_value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_quotaIndex, rowIndex, object_NetworkDB.realmGet$commendation_quota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.security_levelIndex, rowIndex, object_NetworkDB.realmGet$security_level(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_simple_announcementsIndex, rowIndex, object_NetworkDB.realmGet$allow_simple_announcements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_broadcastIndex, rowIndex, object_NetworkDB.realmGet$allow_broadcast(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_commendationIndex, rowIndex, object_NetworkDB.realmGet$allow_commendation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_communityIndex, rowIndex, object_NetworkDB.realmGet$allow_community(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_chatIndex, rowIndex, object_NetworkDB.realmGet$allow_chat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_inviteIndex, rowIndex, object_NetworkDB.realmGet$allow_invite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_account_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_account_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_password_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_title_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_title_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_statusIndex, rowIndex, object_NetworkDB.realmGet$allow_status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_mood_stickerIndex, rowIndex, object_NetworkDB.realmGet$allow_mood_sticker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_resetIndex, rowIndex, object_NetworkDB.realmGet$allow_password_reset(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_registrationIndex, rowIndex, object_NetworkDB.realmGet$allow_registration(), false);
        String realmGet$default_tab = object_NetworkDB.realmGet$default_tab();
        if (realmGet$default_tab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_tabIndex, rowIndex, realmGet$default_tab, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_chats_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_chats_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_messages_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_messages_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cert_pinning_disabledIndex, rowIndex, object_NetworkDB.realmGet$cert_pinning_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChatV2Index, rowIndex, object_NetworkDB.realmGet$enableChatV2(), false);
        String realmGet$verificationCode = object_NetworkDB.realmGet$verificationCode();
        if (realmGet$verificationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, realmGet$verificationCode, false);
        }
        RealmList<UserProfileFieldDB> userProfileFieldsList = object_NetworkDB.realmGet$userProfileFields();
        // The new row's list starts empty, so elements are only appended. Each element is looked
        // up in cache first; otherwise the UserProfileFieldDB insert writes it and returns its
        // row. Example: [a, b, a] inserts a and b once and links a twice.
        if (userProfileFieldsList != null) {
            OsList userProfileFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfileFieldsIndex);
            for (UserProfileFieldDB userProfileFieldsItem : userProfileFieldsList) {
                Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                if (cacheItemIndexuserProfileFields == null) {
                    cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insert(realm, userProfileFieldsItem, cache);
                }
                userProfileFieldsOsList.addRow(cacheItemIndexuserProfileFields);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, rowIndex, object_NetworkDB.realmGet$voiceCallLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoCallLimitIndex, rowIndex, object_NetworkDB.realmGet$videoCallLimit(), false);
        String realmGet$sdkApiKey = object_NetworkDB.realmGet$sdkApiKey();
        if (realmGet$sdkApiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, realmGet$sdkApiKey, false);
        }
        // The returned index refers to the row created above in this table.
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object writes. The table, native pointer and column
     * info are fetched once for the whole batch, and nothing is returned. Objects already in cache
     * are skipped, so an object listed twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NetworkDB.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDBColumnInfo columnInfo = (NetworkDBColumnInfo) realm.getSchema().getColumnInfo(NetworkDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        NetworkDB object = null;
        while (objects.hasNext()) {
            object = (NetworkDB) objects.next();
            // Also skips objects put into the map by an earlier call that shares the same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm is only mapped to its row, so later links to
            // it can be resolved without writing it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_syvavia_Models_NetworkDBRealmProxyInterface object_NetworkDB = (com_syvavia_Models_NetworkDBRealmProxyInterface) object;
            String primaryKeyValue = object_NetworkDB.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate _id throws and ends the batch, even when the two objects are both in
                // this batch. Objects written before it keep their rows.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object_NetworkDB.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$logo = object_NetworkDB.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
            }
            String realmGet$cover_photo = object_NetworkDB.realmGet$cover_photo();
            if (realmGet$cover_photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, realmGet$cover_photo, false);
            }
            String realmGet$description = object_NetworkDB.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$theme_color = object_NetworkDB.realmGet$theme_color();
            if (realmGet$theme_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, realmGet$theme_color, false);
            }
            String realmGet$action_color = object_NetworkDB.realmGet$action_color();
            if (realmGet$action_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.action_colorIndex, rowIndex, realmGet$action_color, false);
            }
            String realmGet$notification_color = object_NetworkDB.realmGet$notification_color();
            if (realmGet$notification_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, realmGet$notification_color, false);
            }
            String realmGet$user_agreement = object_NetworkDB.realmGet$user_agreement();
            if (realmGet$user_agreement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, realmGet$user_agreement, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_sent_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_sent_point_value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_received_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_received_point_value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_quotaIndex, rowIndex, object_NetworkDB.realmGet$commendation_quota(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.security_levelIndex, rowIndex, object_NetworkDB.realmGet$security_level(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_simple_announcementsIndex, rowIndex, object_NetworkDB.realmGet$allow_simple_announcements(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_broadcastIndex, rowIndex, object_NetworkDB.realmGet$allow_broadcast(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_commendationIndex, rowIndex, object_NetworkDB.realmGet$allow_commendation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_communityIndex, rowIndex, object_NetworkDB.realmGet$allow_community(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_chatIndex, rowIndex, object_NetworkDB.realmGet$allow_chat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_inviteIndex, rowIndex, object_NetworkDB.realmGet$allow_invite(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_account_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_account_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_password_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_title_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_title_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_statusIndex, rowIndex, object_NetworkDB.realmGet$allow_status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_mood_stickerIndex, rowIndex, object_NetworkDB.realmGet$allow_mood_sticker(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_resetIndex, rowIndex, object_NetworkDB.realmGet$allow_password_reset(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_registrationIndex, rowIndex, object_NetworkDB.realmGet$allow_registration(), false);
            String realmGet$default_tab = object_NetworkDB.realmGet$default_tab();
            if (realmGet$default_tab != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.default_tabIndex, rowIndex, realmGet$default_tab, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_chats_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_chats_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_messages_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_messages_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cert_pinning_disabledIndex, rowIndex, object_NetworkDB.realmGet$cert_pinning_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChatV2Index, rowIndex, object_NetworkDB.realmGet$enableChatV2(), false);
            String realmGet$verificationCode = object_NetworkDB.realmGet$verificationCode();
            if (realmGet$verificationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, realmGet$verificationCode, false);
            }
            // The row was just created, so its list is empty and elements are only appended,
            // resolved through cache or the UserProfileFieldDB insert.
            RealmList<UserProfileFieldDB> userProfileFieldsList = object_NetworkDB.realmGet$userProfileFields();
            if (userProfileFieldsList != null) {
                OsList userProfileFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfileFieldsIndex);
                for (UserProfileFieldDB userProfileFieldsItem : userProfileFieldsList) {
                    Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                    if (cacheItemIndexuserProfileFields == null) {
                        cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insert(realm, userProfileFieldsItem, cache);
                    }
                    userProfileFieldsOsList.addRow(cacheItemIndexuserProfileFields);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, rowIndex, object_NetworkDB.realmGet$voiceCallLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCallLimitIndex, rowIndex, object_NetworkDB.realmGet$videoCallLimit(), false);
            String realmGet$sdkApiKey = object_NetworkDB.realmGet$sdkApiKey();
            if (realmGet$sdkApiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, realmGet$sdkApiKey, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same _id is reused instead of rejected, and every column is
     * overwritten. Null strings are written as null, so a value stored earlier is cleared.
     * Example: a stored name "A" and an object whose name is null leave name null. Returns the
     * index of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, NetworkDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NetworkDB.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDBColumnInfo columnInfo = (NetworkDBColumnInfo) realm.getSchema().getColumnInfo(NetworkDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        com_syvavia_Models_NetworkDBRealmProxyInterface object_NetworkDB = (com_syvavia_Models_NetworkDBRealmProxyInterface) object;
        String primaryKeyValue = object_NetworkDB.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no key matches; otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_NetworkDB.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, null is written explicitly, because a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$logo = object_NetworkDB.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }
        String realmGet$cover_photo = object_NetworkDB.realmGet$cover_photo();
        if (realmGet$cover_photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, realmGet$cover_photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, false);
        }
        String realmGet$description = object_NetworkDB.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$theme_color = object_NetworkDB.realmGet$theme_color();
        if (realmGet$theme_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, realmGet$theme_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, false);
        }
        String realmGet$action_color = object_NetworkDB.realmGet$action_color();
        if (realmGet$action_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.action_colorIndex, rowIndex, realmGet$action_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.action_colorIndex, rowIndex, false);
        }
        String realmGet$notification_color = object_NetworkDB.realmGet$notification_color();
        if (realmGet$notification_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, realmGet$notification_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, false);
        }
        String realmGet$user_agreement = object_NetworkDB.realmGet$user_agreement();
        if (realmGet$user_agreement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, realmGet$user_agreement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_sent_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_sent_point_value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_received_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_received_point_value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commendation_quotaIndex, rowIndex, object_NetworkDB.realmGet$commendation_quota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.security_levelIndex, rowIndex, object_NetworkDB.realmGet$security_level(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_simple_announcementsIndex, rowIndex, object_NetworkDB.realmGet$allow_simple_announcements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_broadcastIndex, rowIndex, object_NetworkDB.realmGet$allow_broadcast(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_commendationIndex, rowIndex, object_NetworkDB.realmGet$allow_commendation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_communityIndex, rowIndex, object_NetworkDB.realmGet$allow_community(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_chatIndex, rowIndex, object_NetworkDB.realmGet$allow_chat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_inviteIndex, rowIndex, object_NetworkDB.realmGet$allow_invite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_account_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_account_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_password_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_title_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_title_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_statusIndex, rowIndex, object_NetworkDB.realmGet$allow_status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_mood_stickerIndex, rowIndex, object_NetworkDB.realmGet$allow_mood_sticker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_resetIndex, rowIndex, object_NetworkDB.realmGet$allow_password_reset(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_registrationIndex, rowIndex, object_NetworkDB.realmGet$allow_registration(), false);
        String realmGet$default_tab = object_NetworkDB.realmGet$default_tab();
        if (realmGet$default_tab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_tabIndex, rowIndex, realmGet$default_tab, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_tabIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_chats_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_chats_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_messages_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_messages_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cert_pinning_disabledIndex, rowIndex, object_NetworkDB.realmGet$cert_pinning_disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChatV2Index, rowIndex, object_NetworkDB.realmGet$enableChatV2(), false);
        String realmGet$verificationCode = object_NetworkDB.realmGet$verificationCode();
        if (realmGet$verificationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, realmGet$verificationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, false);
        }
        // A reused row may already hold links, so the list is reconciled: at equal length each
        // slot is replaced with setRow, otherwise all links are removed and the elements appended.
        // A null source list ends as an empty list. Elements go through the UserProfileFieldDB
        // insertOrUpdate unless already cached.
        OsList userProfileFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfileFieldsIndex);
        RealmList<UserProfileFieldDB> userProfileFieldsList = object_NetworkDB.realmGet$userProfileFields();
        // Example: with [x, y] stored and [p, q] given, slots 0 and 1 become p and q. With [x, y]
        // stored and [p] given, the list is cleared and then p is appended.
        if (userProfileFieldsList != null && userProfileFieldsList.size() == userProfileFieldsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = userProfileFieldsList.size();
            for (int i = 0; i < objects; i++) {
                UserProfileFieldDB userProfileFieldsItem = userProfileFieldsList.get(i);
                Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                if (cacheItemIndexuserProfileFields == null) {
                    cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, userProfileFieldsItem, cache);
                }
                userProfileFieldsOsList.setRow(i, cacheItemIndexuserProfileFields);
            }
        } else {
            userProfileFieldsOsList.removeAll();
            if (userProfileFieldsList != null) {
                for (UserProfileFieldDB userProfileFieldsItem : userProfileFieldsList) {
                    Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                    if (cacheItemIndexuserProfileFields == null) {
                        cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, userProfileFieldsItem, cache);
                    }
                    userProfileFieldsOsList.addRow(cacheItemIndexuserProfileFields);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, rowIndex, object_NetworkDB.realmGet$voiceCallLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoCallLimitIndex, rowIndex, object_NetworkDB.realmGet$videoCallLimit(), false);
        String realmGet$sdkApiKey = object_NetworkDB.realmGet$sdkApiKey();
        if (realmGet$sdkApiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, realmGet$sdkApiKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table lookups are done once, objects already in cache are
     * skipped, and every other object either overwrites the row with its key or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NetworkDB.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDBColumnInfo columnInfo = (NetworkDBColumnInfo) realm.getSchema().getColumnInfo(NetworkDB.class);
        long pkColumnIndex = columnInfo._idIndex;
        NetworkDB object = null;
        while (objects.hasNext()) {
            object = (NetworkDB) objects.next();
            // Skipping cached objects means that an object appearing twice in the iterator is
            // written once, with its values from that first write.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm are only mapped to their own row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_syvavia_Models_NetworkDBRealmProxyInterface object_NetworkDB = (com_syvavia_Models_NetworkDBRealmProxyInterface) object;
            String primaryKeyValue = object_NetworkDB.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No duplicate check here: a matching key means the existing row is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object_NetworkDB.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$logo = object_NetworkDB.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
            }
            String realmGet$cover_photo = object_NetworkDB.realmGet$cover_photo();
            if (realmGet$cover_photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, realmGet$cover_photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cover_photoIndex, rowIndex, false);
            }
            String realmGet$description = object_NetworkDB.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$theme_color = object_NetworkDB.realmGet$theme_color();
            if (realmGet$theme_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, realmGet$theme_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.theme_colorIndex, rowIndex, false);
            }
            String realmGet$action_color = object_NetworkDB.realmGet$action_color();
            if (realmGet$action_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.action_colorIndex, rowIndex, realmGet$action_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.action_colorIndex, rowIndex, false);
            }
            String realmGet$notification_color = object_NetworkDB.realmGet$notification_color();
            if (realmGet$notification_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, realmGet$notification_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notification_colorIndex, rowIndex, false);
            }
            String realmGet$user_agreement = object_NetworkDB.realmGet$user_agreement();
            if (realmGet$user_agreement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, realmGet$user_agreement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_agreementIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_sent_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_sent_point_value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_received_point_valueIndex, rowIndex, object_NetworkDB.realmGet$commendation_received_point_value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commendation_quotaIndex, rowIndex, object_NetworkDB.realmGet$commendation_quota(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.security_levelIndex, rowIndex, object_NetworkDB.realmGet$security_level(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_simple_announcementsIndex, rowIndex, object_NetworkDB.realmGet$allow_simple_announcements(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_broadcastIndex, rowIndex, object_NetworkDB.realmGet$allow_broadcast(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_commendationIndex, rowIndex, object_NetworkDB.realmGet$allow_commendation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_communityIndex, rowIndex, object_NetworkDB.realmGet$allow_community(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_chatIndex, rowIndex, object_NetworkDB.realmGet$allow_chat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_inviteIndex, rowIndex, object_NetworkDB.realmGet$allow_invite(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_account_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_account_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_password_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_title_updateIndex, rowIndex, object_NetworkDB.realmGet$allow_title_update(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_statusIndex, rowIndex, object_NetworkDB.realmGet$allow_status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_mood_stickerIndex, rowIndex, object_NetworkDB.realmGet$allow_mood_sticker(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_password_resetIndex, rowIndex, object_NetworkDB.realmGet$allow_password_reset(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_registrationIndex, rowIndex, object_NetworkDB.realmGet$allow_registration(), false);
            String realmGet$default_tab = object_NetworkDB.realmGet$default_tab();
            if (realmGet$default_tab != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.default_tabIndex, rowIndex, realmGet$default_tab, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.default_tabIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_chats_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_chats_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.home_search_messages_disabledIndex, rowIndex, object_NetworkDB.realmGet$home_search_messages_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cert_pinning_disabledIndex, rowIndex, object_NetworkDB.realmGet$cert_pinning_disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChatV2Index, rowIndex, object_NetworkDB.realmGet$enableChatV2(), false);
            String realmGet$verificationCode = object_NetworkDB.realmGet$verificationCode();
            if (realmGet$verificationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, realmGet$verificationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verificationCodeIndex, rowIndex, false);
            }
            // Reconciles the possibly non-empty link list exactly as the single-object
            // insertOrUpdate does.
            OsList userProfileFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfileFieldsIndex);
            RealmList<UserProfileFieldDB> userProfileFieldsList = object_NetworkDB.realmGet$userProfileFields();
            if (userProfileFieldsList != null && userProfileFieldsList.size() == userProfileFieldsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = userProfileFieldsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserProfileFieldDB userProfileFieldsItem = userProfileFieldsList.get(i);
                    Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                    if (cacheItemIndexuserProfileFields == null) {
                        cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, userProfileFieldsItem, cache);
                    }
                    userProfileFieldsOsList.setRow(i, cacheItemIndexuserProfileFields);
                }
            } else {
                userProfileFieldsOsList.removeAll();
                if (userProfileFieldsList != null) {
                    for (UserProfileFieldDB userProfileFieldsItem : userProfileFieldsList) {
                        Long cacheItemIndexuserProfileFields = cache.get(userProfileFieldsItem);
                        if (cacheItemIndexuserProfileFields == null) {
                            cacheItemIndexuserProfileFields = com_syvavia_Models_UserProfileFieldDBRealmProxy.insertOrUpdate(realm, userProfileFieldsItem, cache);
                        }
                        userProfileFieldsOsList.addRow(cacheItemIndexuserProfileFields);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, rowIndex, object_NetworkDB.realmGet$voiceCallLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCallLimitIndex, rowIndex, object_NetworkDB.realmGet$videoCallLimit(), false);
            String realmGet$sdkApiKey = object_NetworkDB.realmGet$sdkApiKey();
            if (realmGet$sdkApiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, realmGet$sdkApiKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sdkApiKeyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged NetworkDB holding the row's current values and recurses into
     * userProfileFields up to maxDepth. cache maps each managed object to its copy and to the
     * shallowest depth at which that copy was filled, so a shared element gets one copy and cycles
     * stop.
     */
    public static NetworkDB createDetachedCopy(NetworkDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the scalars of this object are copied and its list is set to
        // null. currentDepth 1 with maxDepth 0 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NetworkDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NetworkDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NetworkDB)cachedObject.object;
            }
            unmanagedObject = (NetworkDB)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_syvavia_Models_NetworkDBRealmProxyInterface unmanagedCopy = (com_syvavia_Models_NetworkDBRealmProxyInterface) unmanagedObject;
        com_syvavia_Models_NetworkDBRealmProxyInterface realmSource = (com_syvavia_Models_NetworkDBRealmProxyInterface) realmObject;
        // Writes on the unmanaged copy go into its plain fields. The source getters check
        // validity, so copying from a closed realm fails on the first read.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$cover_photo(realmSource.realmGet$cover_photo());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$theme_color(realmSource.realmGet$theme_color());
        unmanagedCopy.realmSet$action_color(realmSource.realmGet$action_color());
        unmanagedCopy.realmSet$notification_color(realmSource.realmGet$notification_color());
        unmanagedCopy.realmSet$user_agreement(realmSource.realmGet$user_agreement());
        unmanagedCopy.realmSet$commendation_sent_point_value(realmSource.realmGet$commendation_sent_point_value());
        unmanagedCopy.realmSet$commendation_received_point_value(realmSource.realmGet$commendation_received_point_value());
        unmanagedCopy.realmSet$commendation_quota(realmSource.realmGet$commendation_quota());
        unmanagedCopy.realmSet$security_level(realmSource.realmGet$security_level());
        unmanagedCopy.realmSet$allow_simple_announcements(realmSource.realmGet$allow_simple_announcements());
        unmanagedCopy.realmSet$allow_broadcast(realmSource.realmGet$allow_broadcast());
        unmanagedCopy.realmSet$allow_commendation(realmSource.realmGet$allow_commendation());
        unmanagedCopy.realmSet$allow_community(realmSource.realmGet$allow_community());
        unmanagedCopy.realmSet$allow_chat(realmSource.realmGet$allow_chat());
        unmanagedCopy.realmSet$allow_invite(realmSource.realmGet$allow_invite());
        unmanagedCopy.realmSet$allow_account_update(realmSource.realmGet$allow_account_update());
        unmanagedCopy.realmSet$allow_password_update(realmSource.realmGet$allow_password_update());
        unmanagedCopy.realmSet$allow_title_update(realmSource.realmGet$allow_title_update());
        unmanagedCopy.realmSet$allow_status(realmSource.realmGet$allow_status());
        unmanagedCopy.realmSet$allow_mood_sticker(realmSource.realmGet$allow_mood_sticker());
        unmanagedCopy.realmSet$allow_password_reset(realmSource.realmGet$allow_password_reset());
        unmanagedCopy.realmSet$allow_registration(realmSource.realmGet$allow_registration());
        unmanagedCopy.realmSet$default_tab(realmSource.realmGet$default_tab());
        unmanagedCopy.realmSet$home_search_disabled(realmSource.realmGet$home_search_disabled());
        unmanagedCopy.realmSet$home_search_chats_disabled(realmSource.realmGet$home_search_chats_disabled());
        unmanagedCopy.realmSet$home_search_messages_disabled(realmSource.realmGet$home_search_messages_disabled());
        unmanagedCopy.realmSet$cert_pinning_disabled(realmSource.realmGet$cert_pinning_disabled());
        unmanagedCopy.realmSet$enableChatV2(realmSource.realmGet$enableChatV2());
        unmanagedCopy.realmSet$verificationCode(realmSource.realmGet$verificationCode());

        // Deep copy of userProfileFields
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$userProfileFields(null);
        } else {
            RealmList<UserProfileFieldDB> manageduserProfileFieldsList = realmSource.realmGet$userProfileFields();
            RealmList<UserProfileFieldDB> unmanageduserProfileFieldsList = new RealmList<UserProfileFieldDB>();
            // The list is attached before its elements are built, so a cycle that leads back to
            // this object gets this copy from cache with its list already in place.
            unmanagedCopy.realmSet$userProfileFields(unmanageduserProfileFieldsList);
            int nextDepth = currentDepth + 1;
            int size = manageduserProfileFieldsList.size();
            for (int i = 0; i < size; i++) {
                UserProfileFieldDB item = com_syvavia_Models_UserProfileFieldDBRealmProxy.createDetachedCopy(manageduserProfileFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanageduserProfileFieldsList.add(item);
            }
        }

        unmanagedCopy.realmSet$voiceCallLimit(realmSource.realmGet$voiceCallLimit());
        unmanagedCopy.realmSet$videoCallLimit(realmSource.realmGet$videoCallLimit());
        unmanagedCopy.realmSet$sdkApiKey(realmSource.realmGet$sdkApiKey());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, then returns
     * realmObject. The staged fields include _id, which equals the row's key because copyOrUpdate
     * found the row by it, and the full link list. List elements are resolved through cache or
     * through the UserProfileFieldDB copyOrUpdate with update forced to true.
     */
    static NetworkDB update(Realm realm, NetworkDBColumnInfo columnInfo, NetworkDB realmObject, NetworkDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_syvavia_Models_NetworkDBRealmProxyInterface realmObjectTarget = (com_syvavia_Models_NetworkDBRealmProxyInterface) realmObject;
        com_syvavia_Models_NetworkDBRealmProxyInterface realmObjectSource = (com_syvavia_Models_NetworkDBRealmProxyInterface) newObject;
        Table table = realm.getTable(NetworkDB.class);
        // One builder collects all new values so that the row is changed in a single step at the
        // end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoIndex, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.cover_photoIndex, realmObjectSource.realmGet$cover_photo());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.theme_colorIndex, realmObjectSource.realmGet$theme_color());
        builder.addString(columnInfo.action_colorIndex, realmObjectSource.realmGet$action_color());
        builder.addString(columnInfo.notification_colorIndex, realmObjectSource.realmGet$notification_color());
        builder.addString(columnInfo.user_agreementIndex, realmObjectSource.realmGet$user_agreement());
        builder.addInteger(columnInfo.commendation_sent_point_valueIndex, realmObjectSource.realmGet$commendation_sent_point_value());
        builder.addInteger(columnInfo.commendation_received_point_valueIndex, realmObjectSource.realmGet$commendation_received_point_value());
        builder.addInteger(columnInfo.commendation_quotaIndex, realmObjectSource.realmGet$commendation_quota());
        builder.addInteger(columnInfo.security_levelIndex, realmObjectSource.realmGet$security_level());
        builder.addBoolean(columnInfo.allow_simple_announcementsIndex, realmObjectSource.realmGet$allow_simple_announcements());
        builder.addBoolean(columnInfo.allow_broadcastIndex, realmObjectSource.realmGet$allow_broadcast());
        builder.addBoolean(columnInfo.allow_commendationIndex, realmObjectSource.realmGet$allow_commendation());
        builder.addBoolean(columnInfo.allow_communityIndex, realmObjectSource.realmGet$allow_community());
        builder.addBoolean(columnInfo.allow_chatIndex, realmObjectSource.realmGet$allow_chat());
        builder.addBoolean(columnInfo.allow_inviteIndex, realmObjectSource.realmGet$allow_invite());
        builder.addBoolean(columnInfo.allow_account_updateIndex, realmObjectSource.realmGet$allow_account_update());
        builder.addBoolean(columnInfo.allow_password_updateIndex, realmObjectSource.realmGet$allow_password_update());
        builder.addBoolean(columnInfo.allow_title_updateIndex, realmObjectSource.realmGet$allow_title_update());
        builder.addBoolean(columnInfo.allow_statusIndex, realmObjectSource.realmGet$allow_status());
        builder.addBoolean(columnInfo.allow_mood_stickerIndex, realmObjectSource.realmGet$allow_mood_sticker());
        builder.addBoolean(columnInfo.allow_password_resetIndex, realmObjectSource.realmGet$allow_password_reset());
        builder.addBoolean(columnInfo.allow_registrationIndex, realmObjectSource.realmGet$allow_registration());
        builder.addString(columnInfo.default_tabIndex, realmObjectSource.realmGet$default_tab());
        builder.addBoolean(columnInfo.home_search_disabledIndex, realmObjectSource.realmGet$home_search_disabled());
        builder.addBoolean(columnInfo.home_search_chats_disabledIndex, realmObjectSource.realmGet$home_search_chats_disabled());
        builder.addBoolean(columnInfo.home_search_messages_disabledIndex, realmObjectSource.realmGet$home_search_messages_disabled());
        builder.addBoolean(columnInfo.cert_pinning_disabledIndex, realmObjectSource.realmGet$cert_pinning_disabled());
        builder.addBoolean(columnInfo.enableChatV2Index, realmObjectSource.realmGet$enableChatV2());
        builder.addString(columnInfo.verificationCodeIndex, realmObjectSource.realmGet$verificationCode());

        RealmList<UserProfileFieldDB> userProfileFieldsList = realmObjectSource.realmGet$userProfileFields();
        // A null source list is written as an empty list, which clears the stored links.
        if (userProfileFieldsList != null) {
            RealmList<UserProfileFieldDB> userProfileFieldsManagedCopy = new RealmList<UserProfileFieldDB>();
            for (int i = 0; i < userProfileFieldsList.size(); i++) {
                UserProfileFieldDB userProfileFieldsItem = userProfileFieldsList.get(i);
                UserProfileFieldDB cacheuserProfileFields = (UserProfileFieldDB) cache.get(userProfileFieldsItem);
                if (cacheuserProfileFields != null) {
                    userProfileFieldsManagedCopy.add(cacheuserProfileFields);
                } else {
                    // update is passed as true here, so elements whose key already exists are
                    // overwritten instead of duplicated.
                    userProfileFieldsManagedCopy.add(com_syvavia_Models_UserProfileFieldDBRealmProxy.copyOrUpdate(realm, (com_syvavia_Models_UserProfileFieldDBRealmProxy.UserProfileFieldDBColumnInfo) realm.getSchema().getColumnInfo(UserProfileFieldDB.class), userProfileFieldsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userProfileFieldsIndex, userProfileFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.userProfileFieldsIndex, new RealmList<UserProfileFieldDB>());
        }

        builder.addInteger(columnInfo.voiceCallLimitIndex, realmObjectSource.realmGet$voiceCallLimit());
        builder.addInteger(columnInfo.videoCallLimitIndex, realmObjectSource.realmGet$videoCallLimit());
        builder.addString(columnInfo.sdkApiKeyIndex, realmObjectSource.realmGet$sdkApiKey());

        // All staged values reach the row in this call; until it runs, the row is unchanged.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders each column as {name:value}, separated by commas, inside "NetworkDB = proxy[...]".
     * Null strings print as null. The link list shows only its size, for example
     * {userProfileFields:RealmList<UserProfileFieldDB>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid renders as "Invalid object" without reading the row,
        // because every getter would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NetworkDB = proxy[");
        stringBuilder.append("{_id:");
        // Each nullable getter is called twice, once for the test and once for the value, so the
        // row is read twice for that column.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover_photo:");
        stringBuilder.append(realmGet$cover_photo() != null ? realmGet$cover_photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme_color:");
        stringBuilder.append(realmGet$theme_color() != null ? realmGet$theme_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action_color:");
        stringBuilder.append(realmGet$action_color() != null ? realmGet$action_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification_color:");
        stringBuilder.append(realmGet$notification_color() != null ? realmGet$notification_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_agreement:");
        stringBuilder.append(realmGet$user_agreement() != null ? realmGet$user_agreement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commendation_sent_point_value:");
        stringBuilder.append(realmGet$commendation_sent_point_value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commendation_received_point_value:");
        stringBuilder.append(realmGet$commendation_received_point_value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commendation_quota:");
        stringBuilder.append(realmGet$commendation_quota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{security_level:");
        stringBuilder.append(realmGet$security_level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_simple_announcements:");
        stringBuilder.append(realmGet$allow_simple_announcements());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_broadcast:");
        stringBuilder.append(realmGet$allow_broadcast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_commendation:");
        stringBuilder.append(realmGet$allow_commendation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_community:");
        stringBuilder.append(realmGet$allow_community());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_chat:");
        stringBuilder.append(realmGet$allow_chat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_invite:");
        stringBuilder.append(realmGet$allow_invite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_account_update:");
        stringBuilder.append(realmGet$allow_account_update());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_password_update:");
        stringBuilder.append(realmGet$allow_password_update());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_title_update:");
        stringBuilder.append(realmGet$allow_title_update());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_status:");
        stringBuilder.append(realmGet$allow_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_mood_sticker:");
        stringBuilder.append(realmGet$allow_mood_sticker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_password_reset:");
        stringBuilder.append(realmGet$allow_password_reset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_registration:");
        stringBuilder.append(realmGet$allow_registration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_tab:");
        stringBuilder.append(realmGet$default_tab() != null ? realmGet$default_tab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home_search_disabled:");
        stringBuilder.append(realmGet$home_search_disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home_search_chats_disabled:");
        stringBuilder.append(realmGet$home_search_chats_disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home_search_messages_disabled:");
        stringBuilder.append(realmGet$home_search_messages_disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cert_pinning_disabled:");
        stringBuilder.append(realmGet$cert_pinning_disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableChatV2:");
        stringBuilder.append(realmGet$enableChatV2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verificationCode:");
        stringBuilder.append(realmGet$verificationCode() != null ? realmGet$verificationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileFields:");
        // Only the size is appended, so no linked element is loaded or printed.
        stringBuilder.append("RealmList<UserProfileFieldDB>[").append(realmGet$userProfileFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceCallLimit:");
        stringBuilder.append(realmGet$voiceCallLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoCallLimit:");
        stringBuilder.append(realmGet$videoCallLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sdkApiKey:");
        stringBuilder.append(realmGet$sdkApiKey() != null ? realmGet$sdkApiKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the binding of this proxy to its realm and row. The static helpers in this class
     * read it to decide whether an object is already stored and at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the stored identity, meaning realm path, table name and row index, and not field
     * values. Two proxies of the same row hash equally, and editing fields does not change the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR-ing its high half into its low half. Example: index 5
        // gives 5, while index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another proxy of exactly this class on the same realm path, table and row
     * index. A plain NetworkDB, or an instance of a subclass, never compares equal because of the
     * getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_syvavia_Models_NetworkDBRealmProxy aNetworkDB = (com_syvavia_Models_NetworkDBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNetworkDB.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNetworkDB.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aNetworkDB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
