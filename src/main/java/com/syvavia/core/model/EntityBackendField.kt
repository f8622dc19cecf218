/*
 * Holds the JSON key names the backend uses where they differ from the client's property names,
 * grouped by an entity prefix before the underscore. Each constant pairs a client property with
 * its backend key, e.g. AuthRegion_id is read from "code" and AuthRegion_config from "urls". As
 * const vals they are inlined wherever referenced, so changing a value changes the wire key at
 * every use.
 */
package com.syvavia.core.model

@Deprecated(message = "those field names are different than client's one - it should be cleaned up by backend and adjusted to proper naming")
object EntityBackendField {

    /**
     * Unlike its neighbours, this key is identical to the client property name.
     */
    const val AuthRegion_backendEntityId = "backendEntityId"
    /**
     * The region identifier travels as code on the backend.
     */
    const val AuthRegion_id = "code"
    const val AuthRegion_config = "urls"
    const val AuthRegion_default = "default"
    const val AuthRegion_geoLatitude = "geo_latitude"
    const val AuthRegion_geoLongitude = "geo_longitude"

    const val AuthDomain_domainName = "domain"
    const val AuthDomain_domainId = "ad_domain"

    const val BannerPack_banners = "banner"

    const val NetworkProperties_chatAllowed = "allow_chat"
    /**
     * CamelCase here while most NetworkProperties keys are snake_case, so keys cannot be derived
     * by a single case conversion.
     */
    const val NetworkProperties_chatV2Enabled = "enableChatV2"
    const val NetworkProperties_broadcastAllowed = "allow_broadcast"
    const val NetworkProperties_commendationAllowed = "allow_commendation"
    const val NetworkProperties_commendationQuota = "commendation_quota"
    const val NetworkProperties_statusAllowed = "allow_status"
    const val NetworkProperties_moodStickersAllowed = "allow_mood_sticker"
    const val NetworkProperties_invitationAllowed = "allow_invite"
    const val NetworkProperties_registrationAllowed = "allow_registration"
    const val NetworkProperties_passwordResetAllowed = "allow_password_reset"
    const val NetworkProperties_passwordUpdateAllowed = "allow_password_update"
    const val NetworkProperties_accountUpdateAllowed = "allow_account_update"
    const val NetworkProperties_titleUpdateAllowed = "allow_title_update"
    const val NetworkProperties_commendationReceivedPointValue = "commendation_received_point_value"
    const val NetworkProperties_commendationSentPointValue = "commendation_sent_point_value"
    const val NetworkProperties_communityAllowed = "allow_community"
    const val NetworkProperties_simpleAnnouncementsAllowed = "allow_simple_announcements"
    const val NetworkProperties_userAgreement = "user_agreement"
    /**
     * Another camelCase key among snake_case siblings.
     */
    const val NetworkProperties_isSuspended = "isSuspended"
    const val NetworkProperties_certPinningDisabled = "cert_pinning_disabled"
    const val NetworkProperties_securityLevel = "security_level"
    const val NetworkProperties_notificationColor = "notification_color"
    const val NetworkProperties_actionColor = "action_color"
    const val NetworkProperties_themeColor = "theme_color"
    const val NetworkProperties_defaultTab = "default_tab"
    const val NetworkProperties_coverPhoto = "cover_photo"
    const val NetworkProperties_homeSearchDisabled = "home_search_disabled"
    const val NetworkProperties_homeSearchMessagesDisabled = "home_search_messages_disabled"
    const val NetworkProperties_homeSearchChatsDisabled = "home_search_chats_disabled"

    /**
     * Backend names drop the past tense: filtered becomes filter.
     */
    const val PrivacySettings_filteredUserFields = "filterUserFields"
    const val PrivacySettings_filteredCustomFieldsTypes = "filterCustomFieldsTypes"

    /**
     * Singular setting on the backend for the client's settings.
     */
    const val Group_settings = "setting"

}
