/*
 * Engagement screen for one group, which differs from the base only in its subtitle.
 */
package com.syvavia.Group.fragment;

import android.os.Bundle;

import com.syvavia.eko.R;

public class GroupEngagementFragment extends EngagementFragment {

    /**
     * Stores the group id under the base key, where getGroupId and the chart request read it.
     */
    public static GroupEngagementFragment newInstance(String groupId) {
        final Bundle args = new Bundle();
        args.putString(EngagementFragment.getGroupIdKey(), groupId);

        GroupEngagementFragment instance = new GroupEngagementFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected String getEngagementSubTitle() {
        return getString(R.string.chat_settings_engagement_subtitle);
    }
}
