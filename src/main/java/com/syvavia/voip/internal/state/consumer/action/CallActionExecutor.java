/*
 * Base class for the per-action handlers. Each handler implements execute for a call id, and
 * subclasses can use the account lookup helper.
 */
package com.syvavia.voip.internal.state.consumer.action;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.Account;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class CallActionExecutor {

    public abstract void execute(String callId);

    /**
     * subscribeOn moves the database read onto RxJava's IO scheduler, off the caller's thread.
     */
    protected Single<Account> getAccountAsSingle() {
        return VoipDatabase.get()
                .getAccountDao()
                .getAccountAsSingle()
                .subscribeOn(Schedulers.io());
    }
}
