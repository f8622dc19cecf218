/*
 * Default behaviour shared by suppliers: init does nothing, priority is DEFAULT and the shown
 * callback completes at once. canSupply returns false and logs an error naming the concrete class,
 * so a subclass that does not override it never handles any push.
 */
package com.syvavia.services.push.supplier;

import com.syvavia.service.logging.Logger;
import com.syvavia.services.push.model.Priority;
import com.syvavia.services.push.model.PushData;

import io.reactivex.Completable;
import io.reactivex.Observable;

abstract class BaseDataSupplier implements PushDataSupplier {

    @Override
    public void init(final PushData push) {
    }

    @Override
    public boolean canSupply(PushData push) {
        final String message = String
                .format("%s didn't override canSupply() method.", getClass().getName());
        Logger.Service.noTag().error(new Exception(message));
        return false;
    }

    @Override
    public Observable<Priority> getPriority(final PushData push) {
        return Observable.just(Priority.DEFAULT);
    }

    @Override
    public Completable onNotificationShown(final PushData push) {
        return Completable.complete();
    }
}
