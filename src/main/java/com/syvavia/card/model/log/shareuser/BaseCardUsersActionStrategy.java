/*
 * Turns a card activity log into a display entry. CardUsersActionStrategy resolves the log's users
 * to names, and the acting user is read by id. zipWith then pairs the two results so mergeData can
 * build the entry with the subclass's beautify text. Each call stores its log, which
 * getCardActivityDB reads back.
 */
package com.syvavia.card.model.log.shareuser;

import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.realm.UserDBGetter;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

abstract public class BaseCardUsersActionStrategy
        implements Func1<CardActivityDB, Observable<CardActivityData>> {

    /**
     * Subclasses use this cutoff to decide when to add an "and N more" suffix. It equals the
     * default limit in CardUsersActionStrategy.
     */
    protected static int MAX_USER_COUNT = 4;

    private CardActivityDB cardActivityDB;

    @Override
    public Observable<CardActivityData> call(CardActivityDB log) {
        this.cardActivityDB = log;

        Observable<CardUsersStrategyData> allUserNameList = Observable.just(log)
                .flatMap(new CardUsersActionStrategy());

        Observable<UserDB> actor = getActor(log.getUserId());

        Func2<CardUsersStrategyData, UserDB, CardActivityData> mergerFunc
                = mergeData(log.getCreatedAt());
        return allUserNameList.zipWith(actor, mergerFunc);
    }

    protected Observable<UserDB> getActor(String actor) {
        // The query runs while call builds the stream, before anyone subscribes, because
        // Observable.just takes an already computed value.
        return Observable.just(UserDBGetter.with()._idEqualTo(actor).get());
    }

    abstract protected String beautify(CardUsersStrategyData allUsersName, String actor);

    private Func2<CardUsersStrategyData, UserDB, CardActivityData> mergeData
            (final String createdAt) {
        return new Func2<CardUsersStrategyData, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(final CardUsersStrategyData cardUsersStrategyData,
                                         final UserDB actor) {
                String actorName = User.fullName(actor);

                String descripition = beautify(cardUsersStrategyData, actorName);

                return new CardActivityData(actor.getAvatar(),
                        actorName,
                        descripition,
                        createdAt);
            }
        };
    }

    public CardActivityDB getCardActivityDB() {
        return cardActivityDB;
    }
}
