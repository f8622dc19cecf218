/*
 * Lists the app's features as enum entries, each holding an id string, a string resource for its
 * title and an enabled flag. The tab and compose bar properties are views over that one flag and
 * the entry's position, so the order of declaration also sets the indices. getById turns an id
 * back into an entry and falls back to PROFILE when nothing matches.
 */
package com.syvavia.config

import com.syvavia.eko.R

enum class EkoFeature(
        val id: String,
        val title: Int,
        val isEnabled: Boolean
) {

    /**
     * Only HOME, DIRECTORY and PROFILE are built with isEnabled true; every other entry is false.
     */
    HOME("com.syvavia.core.home", R.string.chat_tabbar, true),
    DIRECTORY("com.syvavia.core.directory", R.string.ui_contacts_tab_title, true),

    CARD("com.syvavia.card", R.string.card_title, false),
    WORKFLOW("com.syvavia.workflow", R.string.workflow_2_tabbar, false),
    DISCOVER("com.syvavia.discover", R.string.unlock_title, false),
    TASK("com.syvavia.task", R.string.task_tab_menu, false),
    CHECK_IN("com.syvavia.checkin", R.string.check_in_tabbar, false),
    PROFILE("com.syvavia.core.profile", R.string.profile_tabbar, true),

    WEB_APP("com.syvavia.webapp", R.string.ui_webview_tabbar, false),
    PERFORM("com.syvavia.perform", R.string.perform_tabbar, false),
    COMMUNITY("com.syvavia.community", R.string.community_tabbar, false),
    LIBRARY("com.syvavia.library", R.string.km_tabbar, false),
    COMMENDATION("com.syvavia.commendation", R.string.top_commendation_header, false),
    FORM("com.syvavia.form", R.string.forms_tabbar, false),
    EPS("com.syvavia.eps", R.string.general_insights, false),

    LOGIN("com.syvavia.core.login", R.string.legal_agreement_title, false),
    VOIP("com.syvavia.voip", R.string.profile_call, false),
    JITSI("com.syvavia.jitsi", R.string.profile_conference, false),
    SHARE_OUT("com.syvavia.shareout", R.string.general_share, false),
    QR_CODE("com.syvavia.webhookqrcode", R.string.general_qr_code, false),
    ONLINE_INDICATOR("com.syvavia.onlineindicator", R.string.general_active, false),

    CLASS("com.syvavia.webapp.class", R.string.class_tabbar, false),
    CONTENT("com.syvavia.webapp.content", R.string.content_tabbar, false),
    SCHOOL("com.syvavia.webapp.school", R.string.school_tabbar, false),
    HELP("com.syvavia.webapp.help", R.string.help_tabbar, false),
    EXAM("com.syvavia.webapp.exam", R.string.exam_tabbar, false),

    SOCIAL("com.syvavia.social", R.string.general_social, false),
    CALENDAR("com.syvavia.calendar", R.string.general_calendar, false),
    LEARN("com.syvavia.webapp.learn", R.string.learn_tabbar, false),
    ME("com.syvavia.webapp.me", R.string.me_tabbar, false),
    C_CHECK_IN("com.syvavia.webapp.checkin", R.string.c_checkin_tabbar, false),
    SETTINGS("com.syvavia.settings", R.string.settings_tabbar, false)
    ;

    val isTabEnabled: Boolean
        get() = this.isEnabled

    /**
     * Because the index is the ordinal, inserting or reordering entries shifts the index of every
     * entry after that point. For example, PROFILE is 7: HOME 0, DIRECTORY 1, CARD 2, WORKFLOW 3,
     * DISCOVER 4, TASK 5, CHECK_IN 6, PROFILE 7.
     */
    val tabIndex: Int
        get() = ordinal

    /**
     * Returns the same flag as isTabEnabled, so no entry can be enabled as a tab and disabled in
     * the compose bar, or the other way round.
     */
    val isComposeBarEnabled: Boolean
        get() = this.isEnabled

    val composeBarIndex: Int
        get() = ordinal

    companion object {

        /**
         * Scans values() in declaration order and takes the first exact, case-sensitive id match.
         * Any unknown id, including an empty one, returns PROFILE instead of null, so a miss looks
         * the same to the caller as a real PROFILE id.
         */
        fun getById(id: String): EkoFeature {
            val foundEnum = EkoFeature.values().find {
                it.id == id
            }
            return foundEnum ?: PROFILE
        }
    }
}
