/*
 * Base for suppliers that handle a push without showing anything. shouldShow emits false, and the
 * title, text, intent and icon streams complete without emitting, while the id is the shared
 * default.
 */
package com.syvavia.services.push.supplier;

import android.content.Intent;

import com.syvavia.services.push.model.NotificationId;
import com.syvavia.services.push.model.PushData;

import io.reactivex.Observable;

import java.util.List;

/**
 * Internal supplier.
 */
public abstract class SystemDataSupplier extends BaseDataSupplier {

    @Override
    public Observable<CharSequence> getContentTitle(final PushData push) {
        // Completes without a value rather than erroring, so subscribers get completion and no
        // title.
        return Observable.empty();
    }

    @Override
    public Observable<CharSequence> getContentText(final PushData push) {
        return Observable.empty();
    }

    @Override
    public Observable<List<Intent>> getContentIntent(final PushData push) {
        return Observable.empty();
    }

    @Override
    public Observable<String> getLargeIcon(PushData push) {
        return Observable.empty();
    }

    @Override
    public Observable<NotificationId> getNotificationId(final PushData push) {
        return Observable.just(DEFAULT);
    }

    @Override
    public Observable<Boolean> shouldShow(PushData push) {
        // This false, against the true in NotificationDataSupplier, is the main difference between
        // the two supplier bases.
        return Observable.just(false);
    }
}
