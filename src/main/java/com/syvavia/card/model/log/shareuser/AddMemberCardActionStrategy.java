/*
 * Builds the share-card activity sentence from the actor's name and the shared users' names,
 * adding a remainder count when more users were shared than MAX_USER_COUNT.
 */
package com.syvavia.card.model.log.shareuser;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

public class AddMemberCardActionStrategy extends BaseCardUsersActionStrategy {

    @Override
    protected String beautify(CardUsersStrategyData allUsersName, String actor) {
        int remainCount = 0;

        // Example: a count of 6 gives remainCount 2, so the list reads "names and 2 more".
        if (allUsersName.getCount() > MAX_USER_COUNT) {
            remainCount = allUsersName.getCount() - MAX_USER_COUNT;
        }

        String shareList = allUsersName.getNames();

        if (remainCount > 0) {
            shareList = shareList + " and " + remainCount + " more";
        }

        return Eko.get()
                .getString(R.string.card_activity_action_share_card, actor, shareList);
    }
}
