/*
 * Shared pipeline that turns one card activity record into display data. call pairs the record
 * with its actor's user record and hands both to the function a subclass returns from beautify.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.realm.UserDBGetter;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

abstract class BaseCardActionStrategy implements Func1<CardActivityDB, Observable<CardActivityData>> {

    @Override
    public Observable<CardActivityData> call(final CardActivityDB cardActivityDB) {
        // The io scheduler applies to the just() source. zipWith joins the single record with the
        // single actor and emits one result, and beautify receives the record's creation time as
        // its date.
        return Observable
                .just(cardActivityDB)
                    .subscribeOn(Schedulers.io())
                .zipWith(
                        getActor(cardActivityDB.getUserId()),
                        beautify(cardActivityDB.getCreatedAt())
                );
    }

    protected Observable<UserDB> getActor(String userId) {
        // The query runs as soon as getActor is called, before anything subscribes, because just()
        // takes an already computed value. Whatever the lookup returns for this id is what
        // beautify gets.
        return Observable.just(UserDBGetter
                .with()._idEqualTo(userId)
                .get()
        );
    }

    protected abstract Func2<CardActivityDB, UserDB, CardActivityData> beautify(
            final String date
    );

}
