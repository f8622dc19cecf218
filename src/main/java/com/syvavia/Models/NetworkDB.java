/*
 * Holds one network's configuration as a Realm object: display strings such as name, logo and
 * colours, boolean switches for features, integer quotas, point values, a security level and call
 * limits, a list of profile field records, a verification code and an SDK key. Every field is
 * private and is reached only through its own getter and setter, which read or write the field
 * with no checks. When Realm manages the object, its setters must run inside a write transaction.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NetworkDB extends RealmObject {

    /**
     * Realm primary key, so no two stored networks can share one _id value; it identifies which
     * record a managed object reads and writes.
     */
    @PrimaryKey
    private String _id;
    /**
     * Text fields start as null on a new object and are stored exactly as set, with no format or
     * length check.
     */
    private String verificationCode;
    private String name;
    private String logo;
    private String cover_photo;
    private String description;
    /**
     * Colour values are kept as plain strings; nothing here parses or validates them, so a
     * malformed colour is stored unchanged.
     */
    private String theme_color;
    private String action_color;
    private String notification_color;
    /**
     * Boolean switches start as false on a new object, so each stays off in stored data until its
     * setter is called with true.
     */
    private boolean allow_commendation;
    private boolean allow_community;
    /**
     * Quota and point values are plain ints that start at 0; no setter checks sign or range, so
     * negative numbers are saved as given.
     */
    private int commendation_quota;
    private int commendation_sent_point_value;
    private int commendation_received_point_value;
    private String user_agreement;
    private boolean allow_registration;
    private String default_tab;
    private boolean allow_password_reset;
    private boolean allow_mood_sticker;
    private boolean allow_status;
    private boolean allow_title_update;
    private boolean allow_account_update;
    private boolean allow_password_update;
    private boolean allow_invite;
    private boolean allow_simple_announcements;
    private boolean allow_chat;
    private boolean allow_broadcast;
    /**
     * Security level is an unchecked int, 0 until set.
     */
    private int security_level;
    private boolean home_search_disabled;
    private boolean home_search_chats_disabled;
    private boolean home_search_messages_disabled;
    private boolean cert_pinning_disabled;
    private boolean enableChatV2;
    /**
     * Call limits are plain ints that start at 0 and are never bounded in this class.
     */
    private int voiceCallLimit;
    private int videoCallLimit;
    /**
     * Holds links to UserProfileFieldDB records; on an object made with new it stays null until
     * setUserProfileFields is called.
     */
    private RealmList<UserProfileFieldDB> userProfileFields;
    private String sdkApiKey;

    /**
     * Realm needs a public constructor with no arguments to build instances when it reads records,
     * so this one must stay; it leaves every field at its Java default.
     */
    public NetworkDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public String getAction_color() {
        return action_color;
    }

    public void setAction_color(String action_color) {
        this.action_color = action_color;
    }

    public String getNotification_color() {
        return notification_color;
    }

    public void setNotification_color(String notification_color) {
        this.notification_color = notification_color;
    }

    public boolean isAllow_commendation() {
        return allow_commendation;
    }

    public void setAllow_commendation(boolean allow_commendation) {
        this.allow_commendation = allow_commendation;
    }

    public boolean isAllow_community() {
        return allow_community;
    }

    public void setAllow_community(boolean allow_community) {
        this.allow_community = allow_community;
    }

    /**
     * Edits made through the returned list change this record's list; on a managed object they
     * must happen inside a write transaction.
     */
    public RealmList<UserProfileFieldDB> getUserProfileFields() {
        return userProfileFields;
    }

    /**
     * Replaces the whole list; the new entries are not merged with those already held.
     */
    public void setUserProfileFields(RealmList<UserProfileFieldDB> userProfileFields) {
        this.userProfileFields = userProfileFields;
    }

    public boolean isAllow_registration() {
        return allow_registration;
    }

    public void setAllow_registration(boolean allow_registration) {
        this.allow_registration = allow_registration;
    }

    public String getDefault_tab() {
        return default_tab;
    }

    public void setDefault_tab(String default_tab) {
        this.default_tab = default_tab;
    }

    public boolean isAllow_password_reset() {
        return allow_password_reset;
    }

    public void setAllow_password_reset(boolean allow_password_reset) {
        this.allow_password_reset = allow_password_reset;
    }

    public boolean isAllow_mood_sticker() {
        return allow_mood_sticker;
    }

    public void setAllow_mood_sticker(boolean allow_mood_sticker) {
        this.allow_mood_sticker = allow_mood_sticker;
    }

    public boolean isAllow_status() {
        return allow_status;
    }

    public void setAllow_status(boolean allow_status) {
        this.allow_status = allow_status;
    }

    public boolean isAllow_title_update() {
        return allow_title_update;
    }

    public void setAllow_title_update(boolean allow_title_update) {
        this.allow_title_update = allow_title_update;
    }

    public boolean isAllow_account_update() {
        return allow_account_update;
    }

    public void setAllow_account_update(boolean allow_account_update) {
        this.allow_account_update = allow_account_update;
    }

    public boolean isAllow_password_update() {
        return allow_password_update;
    }

    public void setAllow_password_update(boolean allow_password_update) {
        this.allow_password_update = allow_password_update;
    }

    public boolean isAllow_invite() {
        return allow_invite;
    }

    public void setAllow_invite(boolean allow_invite) {
        this.allow_invite = allow_invite;
    }

    public boolean isAllow_chat() {
        return allow_chat;
    }

    public void setAllow_chat(boolean allow_chat) {
        this.allow_chat = allow_chat;
    }

    public boolean isAllow_broadcast() {
        return allow_broadcast;
    }

    public void setAllow_broadcast(boolean allow_broadcast) {
        this.allow_broadcast = allow_broadcast;
    }

    public boolean isAllow_simple_announcements() {
        return allow_simple_announcements;
    }

    public void setAllow_simple_announcements(boolean allow_simple_announcements) {
        this.allow_simple_announcements = allow_simple_announcements;
    }

    /**
     * Returns 0 when the level was never set, the same value as an explicit 0.
     */
    public int getSecurity_level() {
        return security_level;
    }

    public void setSecurity_level(int security_level) {
        this.security_level = security_level;
    }

    /**
     * The quota and the two point values below are independent ints; this class does not relate or
     * combine them.
     */
    public int getCommendation_quota() {
        return commendation_quota;
    }

    public void setCommendation_quota(int commendation_quota) {
        this.commendation_quota = commendation_quota;
    }

    public int getCommendation_received_point_value() {
        return commendation_received_point_value;
    }

    public void setCommendation_received_point_value(int commendation_received_point_value) {
        this.commendation_received_point_value = commendation_received_point_value;
    }

    public int getCommendation_sent_point_value() {
        return commendation_sent_point_value;
    }

    public void setCommendation_sent_point_value(int commendation_sent_point_value) {
        this.commendation_sent_point_value = commendation_sent_point_value;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public boolean isHome_search_disabled() {
        return home_search_disabled;
    }

    public void setHome_search_disabled(boolean home_search_disabled) {
        this.home_search_disabled = home_search_disabled;
    }

    public boolean isHome_search_chats_disabled() {
        return home_search_chats_disabled;
    }

    public void setHome_search_chats_disabled(boolean home_search_chats_disabled) {
        this.home_search_chats_disabled = home_search_chats_disabled;
    }

    public boolean isHome_search_messages_disabled() {
        return home_search_messages_disabled;
    }

    public void setHome_search_messages_disabled(boolean home_search_messages_disabled) {
        this.home_search_messages_disabled = home_search_messages_disabled;
    }

    public boolean isCert_pinning_disabled() {
        return cert_pinning_disabled;
    }

    /**
     * The parameter name differs from the field, but the argument is stored directly, so passing
     * true here makes isCert_pinning_disabled return true.
     */
    public void setCert_pinning_disabled(boolean disableCertPinning) {
        this.cert_pinning_disabled = disableCertPinning;
    }

    public boolean isEnableChatV2() {
        return enableChatV2;
    }

    public void setEnableChatV2(boolean enableChatV2) {
        this.enableChatV2 = enableChatV2;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Stores the code unchanged; passing null clears it.
     */
    public void setVerificationCode(String code) {
        this.verificationCode = code;
    }

    /**
     * Returns 0 when the limit was never set, which a caller cannot tell apart from an explicit 0.
     */
    public int getVoiceCallLimit() {
        return voiceCallLimit;
    }

    public void setVoiceCallLimit(int voiceCallLimit) {
        this.voiceCallLimit = voiceCallLimit;
    }

    public int getVideoCallLimit() {
        return videoCallLimit;
    }

    public void setVideoCallLimit(int videoCallLimit) {
        this.videoCallLimit = videoCallLimit;
    }

    /**
     * Returns null until setSdkApiKey is called.
     */
    public String getSdkApiKey() {
        return sdkApiKey;
    }

    public void setSdkApiKey(String sdkApiKey) {
        this.sdkApiKey = sdkApiKey;
    }
}
