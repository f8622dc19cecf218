package com.syvavia.card.activity;

import android.content.Intent;

import com.syvavia.NewGroup.GroupAssigneeChooserActivity;

/**
 * Picks whom of a group a new card is shared with (CardGroupSharePeopleChooserIntent): the group's
 * member chooser, which also hands back the members left out of a select-all as
 * "exclude_user_ids", as the card screen reads them.
 */
public class CardGroupSharePeopleChooserActivity extends GroupAssigneeChooserActivity {

    @Override
    protected Intent putIntentData() {
        Intent result = super.putIntentData();
        result.putStringArrayListExtra("exclude_user_ids", getUserIds(excludeUsers));
        return result;
    }
}
