/*
 * Resolves a log's user ids to user records through UsersStrategy. It then joins up to
 * maxUserCount of their full names with commas and packages the names with the total count of ids
 * in the log.
 */
package com.syvavia.card.model.log.shareuser;

import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CardUsersActionStrategy implements Func1<CardActivityDB, Observable<CardUsersStrategyData>> {
    private int maxUserCount = 4;

    public CardUsersActionStrategy() {
    }

    public CardUsersActionStrategy(int maxUserCount) {
        this.maxUserCount = maxUserCount;
    }

    @Override
    public Observable<CardUsersStrategyData> call(final CardActivityDB log) {
        return Observable.just(log)
                .subscribeOn(Schedulers.io())
                .map(new UsersStrategy())
                .subscribeOn(Schedulers.computation())
                .map(toUserStrategyData(log));
    }

    private Func1<List<UserDB>, CardUsersStrategyData> toUserStrategyData(
            final CardActivityDB log) {
        return new Func1<List<UserDB>, CardUsersStrategyData>() {
            @Override
            public CardUsersStrategyData call(List<UserDB> allUserDB) {
                // Clamps the loop bound to the number of users fetched and stores it in the field.
                // For example, 2 users with a limit of 4 gives 2.
                maxUserCount =
                        allUserDB.size() > maxUserCount ? maxUserCount : allUserDB.size();

                String userFullNameNight = "";

                for (int i = 0; i < maxUserCount; i++) {

                    // Only the last name gets no trailing separator, so three users give "A, B,
                    // C".
                    if (i != maxUserCount - 1) {
                        userFullNameNight = userFullNameNight + User.fullName(allUserDB.get(i)) + ", ";
                    } else {
                        userFullNameNight = userFullNameNight + User.fullName(allUserDB.get(i));
                    }

                }

                CardUsersStrategyData cardUsersStrategyData =
                        new CardUsersStrategyData(userFullNameNight, log.getUserIds().size());

                return cardUsersStrategyData;
            }
        };
    }
}
