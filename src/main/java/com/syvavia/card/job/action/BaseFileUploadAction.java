/*
 * Holds the card and component ids for one upload and sends a job built by a subclass to the job
 * queue. execute subscribes to the JobManager wrapper's queryJobManager stream. For each
 * JobManager that stream emits, it calls getJob(uri) and adds the job in the background.
 */
package com.syvavia.card.job.action;

import android.net.Uri;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;

import rx.functions.Action1;

public abstract class BaseFileUploadAction {
    private final String componentId;
    private final String cardId;

    public BaseFileUploadAction(String cardId, String componentId) {
        this.cardId = cardId;
        this.componentId = componentId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Called inside execute once per emitted JobManager, so each emission builds a new job for the
     * same uri.
     */
    public abstract Job getJob(Uri uri);

    public void execute(final Uri uri) {
        // The chain is lazy, so the trailing subscribe() is what triggers the lookup and the
        // enqueue.
        com.syvavia.card.job.JobManager.queryJobManager()
                .doOnNext(new Action1<JobManager>() {
                    @Override
                    public void call(JobManager jobManager) {
                        jobManager.addJobInBackground(getJob(uri));
                    }
                })
                .subscribe();
    }
}
