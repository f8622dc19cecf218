/*
 * Builds the launch intent for FormUserListActivity and reads its extras back through static
 * getters on the same keys. TIER and SELECTED_USER are public so other code can address those
 * extras directly. setExcludeUser reads the tier already stored on this intent, so setTier must be
 * called before it, otherwise the tier is taken as 0.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormUserListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenFormUserListIntent extends EkoIntent {
    public static final String TIER = "com.ekocustom.ascender.intent.extra..tier";
    public static final String SELECTED_USER = "com.ekocustom.ascender.intent.extra..selected_user";
    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..group_id";
    private static final String TEMPLATE_ID = "com.ekocustom.ascender.intent.extra..templateId";
    private static final String EXCLUDE_USER = "com.ekocustom.ascender.intent.extra..exclude_user";
    private static final String CONDITION_DETAIL = "com.ekocustom.ascender.intent.extra..conditionDetail";

    public OpenFormUserListIntent(Context context) {
        super(context, FormUserListActivity.class);
    }

    public OpenFormUserListIntent setGroupId(String groupId) {
        putExtra(GROUP_ID, groupId);
        return this;
    }

    public static String getTemplateId(Intent data) {
        return data.getStringExtra(TEMPLATE_ID);
    }

    public OpenFormUserListIntent setTemplateId(String templateId) {
        putExtra(TEMPLATE_ID, templateId);
        return this;
    }

    public static int getTier(Intent data) {
        return data.getIntExtra(TIER, 0);

    }

    public OpenFormUserListIntent setTier(int tier) {
        putExtra(TIER, tier);
        return this;
    }


    public static ArrayList<String> getUserIds(Intent data) {
        return data.getStringArrayListExtra(SELECTED_USER);
    }

    /**
     * Selected user ids travel as a String ArrayList under SELECTED_USER and come back through
     * getUserIds.
     */
    public OpenFormUserListIntent setUserIds(ArrayList<String> userIds) {
        putStringArrayListExtra(SELECTED_USER, userIds);
        return this;
    }

    public static String getGroupId(Intent data) {
        return data.getStringExtra(GROUP_ID);
    }

    /**
     * Picks this intent's tier's exclusion list out of an array of objects holding tier and
     * excludedUsers. The first object whose tier matches wins and the loop stops there; if that
     * object lacks excludedUsers, the stored list is empty. An object without tier counts as tier
     * 0 through optInt. Example: with tier 2 and
     * [{tier:1,excludedUsers:[a]},{tier:2,excludedUsers:[b,c]}], the stored list is [b,c]. With no
     * match, an empty list is still stored.
     */
    public OpenFormUserListIntent setExcludeUser(JSONArray excludeUser) {
        JSONArray exclude = new JSONArray();
        int tier = getTier(this);
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < excludeUser.length(); i++) {
            JSONObject model = excludeUser.optJSONObject(i);
            if (tier == model.optInt("tier")) {
                JSONArray users = model.optJSONArray("excludedUsers");
                if (users != null) {
                    exclude = users;
                }
                break;
            }
        }
        // optString turns non-string entries into their text, so 42 is stored as "42".
        for (int i = 0; i < exclude.length(); i++) {
            String model = exclude.optString(i);
            data.add(model);
        }

        putStringArrayListExtra(EXCLUDE_USER, data);

        return this;
    }

    public static ArrayList<String> getExcludeUser(Intent intent) {
        return intent.getStringArrayListExtra(EXCLUDE_USER);
    }

    public OpenFormUserListIntent setConditionDetail(String conditionDetail) {
        putExtra(CONDITION_DETAIL, conditionDetail);
        return this;
    }
    public static String getConditionDetail(Intent data) {
        return data.getStringExtra(CONDITION_DETAIL);
    }
}
