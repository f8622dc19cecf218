/*
 * When the provider is created, it waits for Realm to be initialized and then loads the
 * thread-segment counter; onCreate returns at once without waiting for either.
 */
package com.syvavia.message;

import com.syvavia.common.CommonContentProvider;
import com.syvavia.rx.BaseObserver;

import io.realm.Realm;

public class AtomicThreadSegmentInitProvider extends CommonContentProvider {

    @Override
    public boolean onCreate() {
        RealmInitializer.get().subscribe(new BaseObserver<Realm>() {
            @Override
            public void onNext(Realm realm) {
                AtomicThreadSegment.init();
            }
        });

        return false;
    }
}
