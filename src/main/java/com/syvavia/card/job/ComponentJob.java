/*
 * Base job for the background queue, tied to one card component. When it is added, it writes its
 * queue id onto that component's database record. Subclasses do the real work in onRun, and
 * onCancel is left empty here.
 */
package com.syvavia.card.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.ComponentDBGetter;

import io.realm.Realm;

public class ComponentJob extends Job {
    private final String componentId;
    private final String cardId;

    protected ComponentJob(Params params, String cardId, String componentId) {
        super(params);
        this.cardId = cardId;
        this.componentId = componentId;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Called after the queue accepts the job. It opens an async Realm transaction with
     * RealmLogger's config, finds the component whose _id equals componentId, and stores getId()
     * on it as jobId. The write is not awaited, so it may finish after the job starts running.
     */
    @Override
    public void onAdded() {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(),
                new RealmUtil.BetterTransaction() {
                    @Override
                    public void execute(Realm realm) throws Exception {
                        ComponentDBGetter
                                .with()
                                ._idEqualTo(componentId)
                                .edit()
                                .setJobId(getId());
                    }
                });
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    @Override
    public void onRun() throws Throwable {

    }

    public String getComponentId() {
        return componentId;
    }

    public String getCardId() {
        return cardId;
    }
}
