/*
 * Builds the unshare-card activity sentence from the actor's name and the removed users' names,
 * adding "and N more" when the log lists more than MAX_USER_COUNT users.
 */
package com.syvavia.card.model.log.shareuser;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

public class RemoveMemberCardActionStrategy extends BaseCardUsersActionStrategy {

    @Override
    protected String beautify(CardUsersStrategyData allUsersName, String actor) {
        int remainCount = 0;

        // Example: 5 users gives remainCount 1, while 4 or fewer leave it at 0 and add no suffix.
        if (allUsersName.getCount() > MAX_USER_COUNT) {
            remainCount = allUsersName.getCount() - MAX_USER_COUNT;
        }

        String shareList = allUsersName.getNames();

        if (remainCount > 0) {
            shareList = shareList + " and " + remainCount + " more";
        }

        return Eko.get()
                .getString(R.string.card_activity_action_unshare_card, actor, shareList);
    }
}
