/*
 * Holds one network's configuration as a Room row: branding text and images, colors, call limits,
 * commendation points, permission flags, home search switches and a few client flags. Gson fills
 * the fields from JSON, using each SerializedName key or, where none is given, the Kotlin field
 * name. Every property is nullable yet starts with a default. Each require accessor returns that
 * same default whenever the field holds null, so callers always read plain non-null values.
 */
package com.syvavia.core.model.network.properties

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.common.api.IdentifiableEntity
import com.google.gson.annotations.SerializedName

/**
 * With no tableName given, Room names the table NetworkProperties, the name every query in
 * NetworkPropertiesDatabase uses.
 */
@Entity
data class NetworkProperties(
    @PrimaryKey
    override var _id: String = "this_entity_has_no_id"
) : IdentifiableEntity {
    // basic properties
    var name: String? = ""
    /**
     * name, logo, verificationCode, the two call limits and description carry no SerializedName,
     * so their JSON keys must match these camelCase names exactly.
     */
    var logo: String? = ""
    var verificationCode: String? = ""
    var voiceCallLimit: Int? = 0
    var videoCallLimit: Int? = 0
    var description: String? = ""
    @field:SerializedName("cover_photo")
    var coverPhoto: String? = ""
    // color properties
    @field:SerializedName("theme_color")
    var themeColor: String? = ""
    @field:SerializedName("action_color")
    var actionColor: String? = ""
    @field:SerializedName("notification_color")
    var notificationColor: String? = ""
    // network setting
    @field:SerializedName("user_agreement")
    var userAgreement: String? = ""
    @field:SerializedName("commendation_sent_point_value")
    var commendationSentPointValue: Int? = 0
    @field:SerializedName("commendation_received_point_value")
    var commendationReceivedPointValue: Int? = 0
    @field:SerializedName("commendation_quota")
    var commendationQuota: Int? = 0
    /**
     * Defaults to -1 rather than 0, as requireSecurityLevel does, so an unset level stays
     * distinguishable from a level of 0.
     */
    @field:SerializedName("security_level")
    var securityLevel: Int? = -1
    // permissions
    @field:SerializedName("allow_simple_announcements")
    var simpleAnnouncementsAllowed: Boolean? = false
    @field:SerializedName("allow_broadcast")
    var broadcastAllowed: Boolean? = false
    @field:SerializedName("allow_commendation")
    var commendationAllowed: Boolean? = false
    @field:SerializedName("allow_community")
    var communityAllowed: Boolean? = false
    @field:SerializedName("allow_chat")
    var chatAllowed: Boolean? = false
    @field:SerializedName("allow_invite")
    var invitationAllowed: Boolean? = false
    @field:SerializedName("allow_account_update")
    var accountUpdateAllowed: Boolean? = false
    @field:SerializedName("allow_password_update")
    var passwordUpdateAllowed: Boolean? = false
    @field:SerializedName("allow_title_update")
    var titleUpdateAllowed: Boolean? = false
    @field:SerializedName("allow_status")
    var statusAllowed: Boolean? = false
    @field:SerializedName("allow_mood_sticker")
    var moodStickersAllowed: Boolean? = false
    @field:SerializedName("allow_password_reset")
    var passwordResetAllowed: Boolean? = false
    @field:SerializedName("allow_registration")
    var registrationAllowed: Boolean? = false

    @field:SerializedName("default_tab")
    var defaultTab: String? = ""

    /**
     * These flags are phrased negatively, so their false default leaves the matching search
     * feature switched on.
     */
    @field:SerializedName("home_search_disabled")
    var homeSearchDisabled: Boolean? = false
    @field:SerializedName("home_search_chats_disabled")
    var homeSearchChatsDisabled: Boolean? = false
    @field:SerializedName("home_search_messages_disabled")
    var homeSearchMessagesDisabled: Boolean? = false

    // android preferences
    @field:SerializedName("cert_pinning_disabled")
    var certPinningDisabled: Boolean? = false

    /**
     * Unlike the snake_case keys above, this key and the one for isSuspended are camelCase and
     * must match the JSON exactly as written.
     */
    @field:SerializedName("enableChatV2")
    var chatV2Enabled: Boolean? = false

    @field:SerializedName("isSuspended")
    var isSuspended: Boolean? = false

    /**
     * Returns name, or an empty string when it is null. Every accessor below follows the same
     * pattern, each falling back to its own field's declared default.
     */
    fun requireName(): String {
        return name ?: ""
    }

    fun requireLogo(): String {
        return logo ?: ""
    }

    fun requireVerificationCode(): String {
        return verificationCode ?: ""
    }

    fun requireVoiceCallLimit(): Int {
        return voiceCallLimit ?: 0
    }


    fun requireVideoCallLimit(): Int {
        return videoCallLimit ?: 0
    }

    fun requireDescription(): String {
        return description ?: ""
    }


    fun requireCoverPhoto(): String {
        return coverPhoto ?: ""
    }


    fun requireThemeColor(): String {
        return themeColor ?: ""
    }

    fun requireActionColor(): String {
        return actionColor ?: ""
    }


    fun requireNotificationColor(): String {
        return notificationColor ?: ""
    }


    fun requireUserAgreement(): String {
        return userAgreement ?: ""
    }


    fun requireCommendationSentPointValue(): Int {
        return commendationSentPointValue ?: 0
    }

    fun requireCommendationReceivedPointValue(): Int {
        return commendationReceivedPointValue ?: 0
    }

    fun requireCommendationQuota(): Int {
        return commendationQuota ?: 0
    }

    fun requireSecurityLevel(): Int {
        return securityLevel ?: -1
    }

    fun requireSimpleAnnouncementsAllowed(): Boolean {
        return simpleAnnouncementsAllowed ?: false
    }


    fun requireBroadcastAllowed(): Boolean {
        return broadcastAllowed ?: false
    }


    fun requireCommendationAllowed(): Boolean {
        return commendationAllowed ?: false
    }


    fun requireCommunityAllowed(): Boolean {
        return communityAllowed ?: false
    }

    fun requireChatAllowed(): Boolean {
        return chatAllowed ?: false
    }

    fun requireInvitationAllowed(): Boolean {
        return invitationAllowed ?: false
    }


    fun requireAccountUpdateAllowed(): Boolean {
        return accountUpdateAllowed ?: false
    }


    fun requirePasswordUpdateAllowed(): Boolean {
        return passwordUpdateAllowed ?: false
    }


    fun requireTitleUpdateAllowed(): Boolean {
        return titleUpdateAllowed ?: false
    }

    fun requireStatusAllowed(): Boolean {
        return statusAllowed ?: false
    }

    fun requireMoodStickersAllowed(): Boolean {
        return moodStickersAllowed ?: false
    }


    fun requirePasswordResetAllowed(): Boolean {
        return passwordResetAllowed ?: false
    }

    fun requireRegistrationAllowed(): Boolean {
        return registrationAllowed ?: false
    }

    fun requireDefaultTab(): String {
        return defaultTab ?: ""
    }

    /**
     * A null here reads as false, meaning home search counts as not disabled.
     */
    fun requireHomeSearchDisabled(): Boolean {
        return homeSearchDisabled ?: false
    }

    fun requireHomeSearchChatsDisabled(): Boolean {
        return homeSearchChatsDisabled ?: false
    }

    fun requireHomeSearchMessagesDisabled(): Boolean {
        return homeSearchMessagesDisabled ?: false
    }

    /**
     * A null value yields false, so pinning counts as not disabled unless the data sets this flag
     * to true.
     */
    fun requireCertPinningDisabled(): Boolean {
        return certPinningDisabled ?: false
    }

    fun requireChatV2Enabled(): Boolean {
        return chatV2Enabled ?: false
    }

    /**
     * Null maps to false, so this accessor reports suspension only when the flag is explicitly
     * true.
     */
    fun requireIsSuspended(): Boolean {
        return isSuspended ?: false
    }
}
