/*
 * Builds the launch intent for GroupHierarchyAssigneeChooserActivity on top of UserChooserIntent.
 * The constructor stores the required template id, tier and hierarchy flag. Optional values are
 * added through chained setters, several of which override UserChooserIntent setters so they
 * return this subtype and write the keys that the getters here read. Static getters read each key
 * back, and the selected-users list travels wrapped by Parceler.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.GroupHierarchyAssigneeChooserActivity;
import com.syvavia.form.model.FormUserModel;

import java.util.ArrayList;

import org.parceler.Parcels;

public class OpenGroupHierarchyAssigneeChooserIntent extends UserChooserIntent {

    private static final String DESCRIPTION = "com.ekocustom.ascender.intent.extra..description";
    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";
    private static final String TEMPLATE_ID = "com.ekocustom.ascender.intent.extra..templateId";
    private static final String TIER = "com.ekocustom.ascender.intent.extra..tier";
    private static final String THREAD_ID = "com.ekocustom.ascender.intent.extra..threadId";
    private static final String IS_HIERARCHY = "com.ekocustom.ascender.intent.extra..hierarchy";
    private static final String MODEL_USERS = "com.ekocustom.ascender.intent.extra..modelUser";
    private static final String TITLE = "com.ekocustom.ascender.intent.extra..title";
    private static final String CONDITION_DETAIL = "com.ekocustom.ascender.intent.extra..conditionDetail";

    public OpenGroupHierarchyAssigneeChooserIntent(Context context, String templateId, int tier, boolean isHierarchy) {
        super(context, GroupHierarchyAssigneeChooserActivity.class);
        putExtra(TEMPLATE_ID, templateId);
        putExtra(TIER, tier);
        putExtra(IS_HIERARCHY, isHierarchy);
    }


    /**
     * Parceler wraps the whole ArrayList so its FormUserModel elements fit in the extras Bundle;
     * getSelectedHierarchyUsers unwraps the same list type.
     */
    public OpenGroupHierarchyAssigneeChooserIntent setSelectedHierarchyUsers(ArrayList<FormUserModel> formUserModels) {
        putExtra(MODEL_USERS, Parcels.wrap(formUserModels));
        return this;
    }


    public static ArrayList<FormUserModel> getSelectedHierarchyUsers(Intent data) {
        return Parcels.unwrap(data.getParcelableExtra(MODEL_USERS));
    }


    public static String getTemplateId(Intent data) {
        return data.getStringExtra(TEMPLATE_ID);
    }

    /**
     * Defaults to 0 when no tier is present.
     */
    public static int getTier(Intent data) {
        return data.getIntExtra(TIER, 0);
    }

    /**
     * An absent hierarchy flag reads as true here. The constructor always sets the flag, so this
     * default applies only to intents built without this class.
     */
    public static boolean getIsHierarchy(Intent data) {
        return data.getBooleanExtra(IS_HIERARCHY, true);
    }

    /**
     * Returning this subtype keeps chaining able to reach setGroupId and setThreadId after
     * setTitle.
     */
    @Override
    public OpenGroupHierarchyAssigneeChooserIntent setTitle(String title) {
        putExtra(TITLE, title);
        return this;
    }


    public static String getDescription(Intent data) {
        return data.getStringExtra(DESCRIPTION);
    }

    public static String getTitle(Intent data) {
        return data.getStringExtra(TITLE);
    }

    /**
     * The key is an inline literal rather than a constant, so any reader has to repeat exactly the
     * same string.
     */
    @Override
    public OpenGroupHierarchyAssigneeChooserIntent setTierKey(String tierKey) {
        putExtra("com.ekocustom.ascender.intent.extra..tierKey", tierKey);
        return this;
    }

    @Override
    public OpenGroupHierarchyAssigneeChooserIntent setDescription(String description) {
        putExtra(DESCRIPTION, description);
        return this;
    }

    public OpenGroupHierarchyAssigneeChooserIntent setGroupId(String gid) {
        putExtra(GROUP_ID, gid);
        return this;
    }

    public OpenGroupHierarchyAssigneeChooserIntent setThreadId(String tid) {
        putExtra(THREAD_ID, tid);
        return this;
    }

    public static String getGroupId(Intent data) {
        return data.getStringExtra(GROUP_ID);
    }

    public static String getThreadId(Intent data) {
        return data.getStringExtra(THREAD_ID);
    }

    @Override
    public OpenGroupHierarchyAssigneeChooserIntent setConditionDetail(String conditionDetail) {
        putExtra(CONDITION_DETAIL, conditionDetail);
        return this;
    }

    public static String getConditionDetail(Intent data) {
        return data.getStringExtra(CONDITION_DETAIL);
    }
}
