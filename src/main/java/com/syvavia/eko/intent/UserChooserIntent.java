/*
 * Carries the options for a user-picking screen as intent extras. The caller chains setters on an
 * instance; each setter stores one value and returns the same intent. The receiving screen reads
 * each value back through the matching static getter. Setters and getters share the private key
 * constants, so a stored value is found only by its paired getter. The target activity comes from
 * the caller, so the same options can launch different screens. Number and flag getters fall back
 * to defaults when the extra was never set, while string and list getters return null.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class UserChooserIntent extends EkoIntent {
    private static final String SELECTED_USER = "com.ekocustom.ascender.intent.extra..selectedUser";
    private static final String DESCRIPTION = "com.ekocustom.ascender.intent.extra..description";
    private static final String EXCLUDED_USER = "com.ekocustom.ascender.intent.extra..excludedUser";
    private static final String CONDITION_DETAIL = "com.ekocustom.ascender.intent.extra..conditionDetail";
    private static final String SELECT_ALL_USER = "com.ekocustom.ascender.intent.extra..selectAll";
    private static final String MININUN_WEIGHT = "com.ekocustom.ascender.intent.extra..minimumWeight";
    private static final String EXTRA_MAX_USERS = "com.ekocustom.ascender.intent.extra..maxUsers";
    /**
     * TIER_KEY, TIER and TITLE are public, so other code can read or write these extras by key
     * without going through the setters.
     */
    public static final String TIER_KEY = "com.ekocustom.ascender.intent.extra..tierKey";
    public static final String TIER = "com.ekocustom.ascender.intent.extra..tier";
    public static final String TITLE = "com.ekocustom.ascender.intent.extra..title";
    private static final String IS_HIERARCHY = "com.ekocustom.ascender.intent.extra..isHierarchy";
    private static final String IS_INCLUDE_MY_SELF = "com.ekocustom.ascender.intent.extra..isIncludeMySelf";
    /**
     * Matches the default that getMaxUserSize returns when no limit was stored, so passing it
     * reads back the same as setting no limit at all.
     */
    public static final int GLOBAL_MAX_USERS = Integer.MAX_VALUE;
    public static final int FORM_MAX_USERS = 100;

    public UserChooserIntent setSelectedUserIds(ArrayList<String> selectedUserId) {
        putStringArrayListExtra(SELECTED_USER, selectedUserId);
        return this;
    }

    /**
     * putStringArrayListExtra only takes an ArrayList, so the array is copied into one first. Both
     * overloads write the same key, so the later call replaces the earlier selection.
     */
    public UserChooserIntent setSelectedUserIds(String[] selectedUserId) {
        putStringArrayListExtra(SELECTED_USER, Lists.newArrayList(selectedUserId));
        return this;
    }

    /**
     * Returns null when no selection was stored, so callers must check before iterating.
     */
    public static List<String> getSelectedUserIds(Intent intent) {
        return intent.getStringArrayListExtra(SELECTED_USER);
    }

    public UserChooserIntent setMaxUserSize(int maxUserSize) {
        putExtra(EXTRA_MAX_USERS, maxUserSize);
        return this;
    }

    public static int getMaxUserSize(Intent intent) {
        // An unset limit reads as Integer.MAX_VALUE, the largest int.
        return intent.getIntExtra(EXTRA_MAX_USERS, Integer.MAX_VALUE);
    }

    public UserChooserIntent setIncludeMySelf(boolean isIncludeMySelf) {
        putExtra(IS_INCLUDE_MY_SELF, isIncludeMySelf);
        return this;
    }

    public static boolean getIncludeMySelf(Intent intent) {
        return intent.getBooleanExtra(IS_INCLUDE_MY_SELF, false);
    }

    /**
     * The screen class to launch is passed in rather than fixed by this type.
     */
    public UserChooserIntent(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    public UserChooserIntent setIsHierarchy(boolean isHierarchy) {
        putExtra(IS_HIERARCHY, isHierarchy);
        return this;
    }

    public static boolean getIsHierarchy(Intent intent) {
        return intent.getBooleanExtra(IS_HIERARCHY, false);
    }

    public UserChooserIntent setTierKey(String key) {
        putExtra(TIER_KEY, key);
        return this;
    }

    public static String getTierKey(Intent intent) {
        return intent.getStringExtra(TIER_KEY);
    }

    /**
     * The parameter is called key, but the value is stored as the tier number under TIER. That is
     * separate from the string kept under TIER_KEY.
     */
    public UserChooserIntent setTier(int key) {
        putExtra(TIER, key);
        return this;
    }

    public static int getTier(Intent intent) {
        // Reads 0 when no tier was set.
        return intent.getIntExtra(TIER, 0);
    }

    public static String getTitle(Intent intent) {
        return intent.getStringExtra(TITLE);
    }

    public UserChooserIntent setTitle(String title) {
        putExtra(TITLE, title);
        return this;
    }

    public static String getDescription(Intent intent) {
        return intent.getStringExtra(DESCRIPTION);
    }

    public UserChooserIntent setDescription(String description) {
        putExtra(DESCRIPTION, description);
        return this;
    }

    public UserChooserIntent setExcludeUserIds(ArrayList<String> excludeUserId) {
        putStringArrayListExtra(EXCLUDED_USER, excludeUserId);
        return this;
    }

    /**
     * Returns null when no exclusions were set, the same as getSelectedUserIds.
     */
    public static ArrayList<String> getExcludeUserIds(Intent intent) {
        return intent.getStringArrayListExtra(EXCLUDED_USER);
    }

    public UserChooserIntent setIsSelectAll(boolean isSelectAll) {
        putExtra(SELECT_ALL_USER, isSelectAll);
        return this;
    }

    public static boolean getIsSelectAll(Intent intent) {
        return intent.getBooleanExtra(SELECT_ALL_USER, false);
    }

    public UserChooserIntent setConditionDetail(String conditionDetail) {
        putExtra(CONDITION_DETAIL, conditionDetail);
        return this;
    }

    public static String getConditionDetail(Intent intent) {
        return intent.getStringExtra(CONDITION_DETAIL);
    }

    public UserChooserIntent setMinimumWeight(int minimumWeight) {
        putExtra(MININUN_WEIGHT, minimumWeight);
        return this;
    }

    public static int getMinimumWeight(Intent intent) {
        // Reads 0 when setMinimumWeight was never called.
        return intent.getIntExtra(MININUN_WEIGHT, 0);
    }
}
