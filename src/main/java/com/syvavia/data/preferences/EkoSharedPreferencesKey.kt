/*
 * Holds the string keys under which settings, session tokens, server urls, badge counts, pin-lock
 * state and privacy settings are stored. Every member is a const val, so callers inline the
 * literal, and changing a value strands whatever an existing install saved under the old key.
 */
package com.syvavia.data.preferences

/**
 * Keys share one flat namespace, so two constants with equal strings address the same stored
 * entry.
 */
object EkoSharedPreferencesKey {
    const val MY_USER_ID = "eko.mui"
    const val SERVER_STREAM_URL = "eko.ssu"

    @Deprecated("use tokenId instead after 9.3 for all customers will be reached")
    const val SESSION_ID = "sessionID"
    /**
     * From here to the token expiry key, names drop the "eko." prefix, as do the pin-lock, privacy
     * and timing keys further down.
     */
    const val MY_NETWORK_ID = "MY_NETWORK_ID"
    const val ACCESS_TOKEN = "token"
    const val REFRESH_TOKEN = "refreshToken"
    const val ACCESS_TOKEN_EXPIRATION_TIME = "accessTokenTimeOfExpiration"
    const val SERVER_HTTP_URL = "eko.shu"
    const val HOME_SEARCH_DISABLED = "eko.hsd"
    const val HOME_SEARCH_CHATS_DISABLED = "eko.hscd"
    const val HOME_SEARCH_MESSAGES_DISABLED = "eko.hsmd"
    const val ALLOW_TITLE_UPDATE = "eko.atu"
    const val ALLOW_ACCOUNT_UPDATE = "eko.aau"
    const val ALLOW_PASSWORD_RESET = "eko.apr"
    const val ALLOW_PASSWORD_UPDATE = "eko.apu"
    const val THEME_COLOR = "eko.tc"
    const val ACTION_COLOR = "eko.ac"
    const val COVER_PHOTO = "eko.cp"
    const val APP_LOGO = "eko.logo"
    const val FORCE_UPDATE_RESULT = "eko.fu"
    const val PENDING_APP_LINK_DATA = "eko.pald"


    const val KM_URL = "eko.kmurl"
    const val REGISTER_URL = "eko.regurl"
    const val ADMIN_PANEL_URL = "eko.apu"

    const val CERT_PINNING_DISABLED_KEY = "eko.cpd"
    const val TASK_BADGE_COUNT = "eko.tbc"

    const val FORM_BADGE_COUNT = "eko.fbc"

    const val CARD_BADGE_COUNT = "eko.cbc"

    const val WORKFLOW_BADGE_COUNT = "eko.wbc"

    /**
     * A format template, not a key by itself: %s must be filled before use, so value 42 gives
     * "eko.obs_42", one entry per filled value.
     */
    const val ON_BOARDING_SHOWN_FOR_USER_ID = "eko.obs_%s"

    const val CLEAR_IMAGE_LOADER_CACHE = "eko.cilc"

    const val REALM_SCHEMA_VERSION = "eko.rsv"

    /**
     * Dotted and longer, unlike the short "eko." abbreviations around it.
     */
    const val CHAT_ROOM_ACCESS_COUNT = "eko.chatroom.access.count"

    const val ONLINE_USER_COUNT = "eko.ouc"

    const val RECENT_TASK_COUNT = "eko.rtc"

    const val RECENT_FORM_COUNT = "eko.rfc"

    const val ENABLE_CHAT_V2 = "eko.ecv2"

    // Password policy
    const val PASSWORD_EXPIRATION = "eko.pw.exp"

    const val PASSWORD_POLICY = "eko.pw.p"

    // Pin lock
    const val PIN_ENABLE_KEY = "pin.lock.enable"
    const val PIN_KEY2 = "pin.lock2"
    const val PIN_KEY_TIME = "pin.lock.time"
    const val PIN_KEY_WRONG_COUNT = "pin.lock.count"
    const val PIN_ERROR_FINGERPRINT = "pin.lock.enablefingerprint"

    const val ENABLE_BUG_SCREENSHOT = "enable.bug.screenshot"

    const val LAST_SIGNED_ENDPOINT = "eko.lse"


    const val PRIVACY_LAST_UPDATE = "privacy.last.update"
    const val PRIVACY_USER_FIELDS = "privacy.user.fields"
    const val PRIVACY_CUSTOM_FIELDS = "privacy.custom.fields"
    const val PRIVACY_SETTINGS_ENABLE = "privacy.settings.enable"

    const val HAS_ACCEPTED_LEGAL_AGREEMENT = "eko.iala"

    const val LAST_SEPPUKU_TIME = "last.seppuku.time"
    const val LAST_REALM_COMPACT_TIME = "last.realm.compact.time"


    /**
     * Uses a "debug." prefix, kept apart from the "eko." keys.
     */
    const val ENABLE_MQTT_TOAST = "debug.mqtt.toast"

}
