/*
 * Builds the entry for updated content: the actor's full name and the record's description fill
 * the update string, and the entry also records when the content was last edited.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class UpdateContentActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                String actor = User.fullName(userDB);

                String text = Eko.get().getString(
                        R.string.card_activity_action_update_content,
                        actor,
                        cardActivityDB.getDescription()
                );

                // The entry date is the record's creation time, as in the other strategies here.
                CardActivityData data = new CardActivityData(
                        userDB.getAvatar(),
                        actor,
                        text,
                        cardActivityDB.getCreatedAt()
                );

                // The record's update time is kept separately as the last-edited value, so the
                // entry carries both timestamps.
                data.setLastEdited(cardActivityDB.getUpdatedAt());

                return data;
            }
        };
    }
}
