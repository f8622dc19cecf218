/*
 * Describes a priority update as one of three sentences: priority added, removed or changed.
 * beautify decodes the old and new API integers into CardPriority values and picks a helper. Each
 * helper decodes again from the record whatever it needs. Here the timestamp is the date handed in
 * by the base class, which is the record's creation time, not a direct read of the record.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.card.model.CardPriority;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class UpdateCardPriorityActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(final String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                final CardPriority oldPriority = CardPriority.fromApiInteger(
                        cardActivityDB.getOldPriority()
                );

                final CardPriority newPriority = CardPriority.fromApiInteger(
                        cardActivityDB.getPriority()
                );

                // The old value is tested first. So a record whose old and new priorities are both
                // NONE still reads as an added priority, shown with NONE's short title.
                if (oldPriority == CardPriority.NONE) {
                    return getAddPriority(cardActivityDB, userDB, date);
                }

                // This point is reached only when a priority was already set, so a new value of
                // NONE means it was cleared.
                if (newPriority == CardPriority.NONE) {
                    return getRemovePriority(userDB, date);
                }

                // Both values are set here, so the sentence shows the move from the old priority
                // to the new one.
                return getChangePriority(cardActivityDB, userDB, date);
            }
        };
    }

    /**
     * Only the new priority's short title appears in the sentence.
     */
    private CardActivityData getAddPriority(CardActivityDB cardActivityDB, UserDB userDB, String date) {
        CardPriority newPriority = CardPriority.fromApiInteger(
                cardActivityDB.getPriority()
        );

        String actor = User.fullName(userDB);
        String text = Eko.get().getString(
                R.string.card_activity_action_add_priority,
                actor,
                newPriority.toShortTitle()
        );

        return new CardActivityData(
                userDB.getAvatar(),
                actor,
                text,
                date
        );
    }

    private CardActivityData getChangePriority(
            CardActivityDB cardActivityDB,
            UserDB userDB,
            String date
    ) {
        CardPriority oldPriority = CardPriority.fromApiInteger(
                cardActivityDB.getOldPriority()
        );

        CardPriority newPriority = CardPriority.fromApiInteger(
                cardActivityDB.getPriority()
        );

        String actor = User.fullName(userDB);
        // The resource takes the actor, then the old short title, then the new short title.
        String text = Eko.get().getString(
                R.string.card_activity_action_change_priority,
                actor,
                oldPriority.toShortTitle(),
                newPriority.toShortTitle()
        );

        return new CardActivityData(
                userDB.getAvatar(),
                actor,
                text,
                date
        );
    }

    /**
     * Only the actor is needed, because the cleared priority is not named in the sentence.
     */
    private CardActivityData getRemovePriority(UserDB userDB, String date) {
        String actor = User.fullName(userDB);

        String text = Eko.get().getString(
                R.string.card_activity_action_remove_priority,
                actor
        );

        return new CardActivityData(
                userDB.getAvatar(),
                actor,
                text,
                date
        );
    }

}
