/*
 * Describes a due-date change. An empty due date reports a removal. Otherwise the value is parsed
 * as an ISO-8601 instant with Joda-Time and shown in the short date-time format inside the
 * set-due-date sentence. The avatar and creation time come from the user and activity records.
 */
package com.syvavia.card.model.log.normal;

import android.text.TextUtils;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatterV2;

import org.joda.time.Instant;

import rx.functions.Func2;

public class UpdateDueDateCardActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                String actor = User.fullName(userDB);

                // TextUtils.isEmpty is true for both null and "", so either one is reported as a
                // removal and never reaches the parser.
                String message = TextUtils.isEmpty(
                        cardActivityDB.getDueDate()
                ) ? getRemoveDueDate(actor)
                        : getSetDueDate(actor, cardActivityDB);

                return new CardActivityData(
                        userDB.getAvatar(),
                        actor,
                        message,
                        cardActivityDB.getCreatedAt()
                );
            }
        };
    }

    private String getRemoveDueDate(String actor) {
        return Eko.get().getString(R.string.card_activity_action_remove_due_date, actor);
    }

    private String getSetDueDate(String actor, CardActivityDB cardActivityDB) {
        return Eko.get().getString(
                R.string.card_activity_action_set_due_date,
                actor,
                formatDate(cardActivityDB.getDueDate())
        );
    }

    private String formatDate(String originalDate) {
        // A value that Instant.parse cannot read throws IllegalArgumentException inside the zip
        // function and reaches subscribers as an error from the Observable built in call.
        final long millis = Instant.parse(originalDate).getMillis();
        // The instant is reduced to epoch milliseconds, the form this formatter is given here.
        return DateFormatterV2.DATE_TIME_SHORT.format(millis);
    }

}
