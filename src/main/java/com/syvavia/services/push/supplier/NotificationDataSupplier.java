/*
 * Base for suppliers that produce visible notifications: each push gets the shared default id and
 * is shown unless a subclass overrides these; content methods stay abstract.
 */
package com.syvavia.services.push.supplier;

import com.syvavia.services.push.model.NotificationId;
import com.syvavia.services.push.model.PushData;

import io.reactivex.Observable;

public abstract class NotificationDataSupplier extends BaseDataSupplier {

    @Override
    public Observable<NotificationId> getNotificationId(PushData push) {
        return Observable.just(DEFAULT);
    }

    @Override
    public Observable<Boolean> shouldShow(PushData push) {
        return Observable.just(true);
    }
}
