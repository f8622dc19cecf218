/*
 * Describes a checklist item being marked or unmarked: the record's checked flag picks the string,
 * and the actor's full name and the item description fill it.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class UpdateCheckListActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                // true selects the mark string and false the unmark string; there is no third
                // case.
                int relatedText = cardActivityDB.isChecked() ?
                        R.string.card_activity_action_mark_checklist : R.string.card_activity_action_unmark_checklist;

                String actor = User.fullName(userDB);
                // The actor comes first and the item description second.
                String text = Eko.get().getString(
                        relatedText,
                        actor,
                        cardActivityDB.getDescription()
                );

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
