/*
 * Turns a status change record into a reopen or close sentence for the actor, with the avatar and
 * creation time taken from the user and activity records.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.card.model.CardStatus;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class UpdateCardStatusActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                // Only a status that decodes to OPEN selects the reopen string. Any other result,
                // including whatever an unrecognised status string decodes to, selects the close
                // string.
                int title = CardStatus.fromApiString(
                        cardActivityDB.getStatus()
                ) == CardStatus.OPEN ? R.string.card_activity_action_reopen_card : R.string.card_activity_action_close_card;

                String actor = User.fullName(userDB);
                // The chosen resource is formatted with the actor as its only argument.
                String text = Eko.get().getString(title, actor);

                return new CardActivityData(
                        userDB.getAvatar(),
                        actor,
                        text,
                        cardActivityDB.getCreatedAt()
                );
            }
        };
    }

}
