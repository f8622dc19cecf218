/*
 * Maps feature identifiers to the icons shown for tabs and menu entries, with UNKNOWN as the
 * fallback for any id that matches no entry. Most ids come from EkoFeature. WORKSPACE, SECURITY
 * and SETTING instead use localized strings, which are read once when the enum is first loaded.
 * Lookups scan the constants in declaration order.
 */
package com.syvavia.feature.authorized.more.model;

import com.syvavia.App.Eko;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.R;
import com.google.common.base.Objects;

public enum TabFunctionType {
    UNKNOWN("unknown", R.drawable.ic_menu_default),
    RECENT(EkoFeature.HOME.getId(), R.drawable.ic_menu_chat),
    /**
     * This id is a localized string read through Eko.get() while the enum class initializes, so it
     * reflects the locale at that moment, and the app object must already be available.
     */
    WORKSPACE(Eko.get().getString(R.string.general_workspaces), R.drawable.ic_menu_workspace),
    CONTACTS(EkoFeature.DIRECTORY.getId(), R.drawable.ic_menu_people),
    COMMUNITY(EkoFeature.COMMUNITY.getId(), R.drawable.ic_menu_community),
    COMMENDATION(EkoFeature.COMMENDATION.getId(), R.drawable.ic_menu_thumbsup),

    SECURITY(Eko.get().getString(R.string.security_tabbar), R.drawable.ic_more_security),
    PROFILE(EkoFeature.PROFILE.getId(), R.drawable.ic_menu_myprofile),

    FORMS(EkoFeature.FORM.getId(), R.drawable.ic_menu_form),
    UNLOCK(EkoFeature.DISCOVER.getId(), R.drawable.ic_menu_discover),
    SETTING(Eko.get().getString(R.string.settings_tabbar), R.drawable.ic_menu_settings),
    TASK(EkoFeature.TASK.getId(), R.drawable.ic_menu_tasks),
    WEBVIEW(EkoFeature.WEB_APP.getId(), R.drawable.ic_menu_links),
    CHECKIN(EkoFeature.CHECK_IN.getId(), R.drawable.ic_menu_checkin),
    KM(EkoFeature.LIBRARY.getId(), R.drawable.ic_menu_library),
    CARDS(EkoFeature.CARD.getId(), R.drawable.ic_menu_cards),
    EPS(EkoFeature.EPS.getId(), R.drawable.ic_menu_insights),
    WORKFLOW2(EkoFeature.WORKFLOW.getId(), R.drawable.ic_menu_workflows),
    JITSI(EkoFeature.JITSI.getId(), R.drawable.ic_menu_conference),
    QR_CODE(EkoFeature.QR_CODE.getId(), R.drawable.ic_menu_qrcode),
    CLASS(EkoFeature.CLASS.getId(), R.drawable.ic_menu_class),
    CONTENT(EkoFeature.CONTENT.getId(), R.drawable.ic_menu_content),
    SCHOOL(EkoFeature.SCHOOL.getId(), R.drawable.ic_menu_school),
    HELP(EkoFeature.HELP.getId(), R.drawable.ic_menu_help),
    EXAM(EkoFeature.EXAM.getId(), R.drawable.ic_menu_exam),
    SOCIAL(EkoFeature.SOCIAL.getId(), R.drawable.ic_menu_social),
    CALENDAR(EkoFeature.CALENDAR.getId(), R.drawable.ic_menu_calendar),
    LEARN(EkoFeature.LEARN.getId(), R.drawable.ic_menu_vclass),
    ME(EkoFeature.ME.getId(), R.drawable.ic_menu_me),
    C_CHECK_IN(EkoFeature.C_CHECK_IN.getId(), R.drawable.ic_menu_ccheckin);

    /**
     * Drawable resource returned by getIconDrawableId for this entry.
     */
    int iconDrawableId;
    String featureId;

    TabFunctionType(String featureId, final int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
        this.featureId = featureId;
    }

    /**
     * Linear scan that returns the first constant whose id matches, so if two ids are equal the
     * earlier declaration wins. Guava's Objects.equal treats two nulls as equal and null versus
     * non-null as unequal.
     */
    public static TabFunctionType fromTitleString(final String text) {
        for (TabFunctionType type : values()) {
            if (Objects.equal(type.featureId, text)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * An unrecognized title resolves to UNKNOWN, so the default menu icon is returned instead of
     * an error.
     */
    public static int getIconDrawableId(final String title) {
        return fromTitleString(title).iconDrawableId;
    }
}
