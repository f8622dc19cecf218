/*
 * Builds the entry for a card deletion: the actor's full name is the only argument of the delete
 * string, and the avatar and creation time come from the user and activity records.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class DeleteCardActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                String actor = User.fullName(userDB);
                // The sentence names only who acted; nothing else from the record is formatted in.
                String text = Eko.get().getString(R.string.card_activity_action_delete, actor);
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
