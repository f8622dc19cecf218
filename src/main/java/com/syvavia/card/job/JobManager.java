/*
 * Creates the app's single job queue and hands it out through an Rx observable. Callers subscribe
 * via queryJobManager, and init must run once, typically at app start. A callback on the queue
 * forwards done and cancelled jobs into publish subjects. The other lifecycle hooks do nothing.
 */
package com.syvavia.card.job;

import android.app.Application;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.config.Configuration;

import rx.Observable;
import rx.subjects.AsyncSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class JobManager {
    /**
     * AsyncSubject emits only its last value, and only after onCompleted. Subscribers therefore
     * receive the manager only once init finishes, and late subscribers still receive it. Values
     * sent after completion are ignored, so a second init would not be seen.
     */
    private static final Subject<com.birbit.android.jobqueue.JobManager, com.birbit.android.jobqueue.JobManager>
            jobManagerSubject = AsyncSubject.create();

    /**
     * Publish subjects do not replay, so only subscribers already attached see each finished or
     * cancelled job.
     */
    private static final Subject<Job, Job> jobDoneSubject = PublishSubject.create();
    private static final Subject<Job, Job> jobCancelledSubject = PublishSubject.create();

    public static void init(Application application) {
        // The queue keeps between three and five consumers. The load factor of three governs when
        // extra consumers start, and consumerKeepAlive is 120.
        com.birbit.android.jobqueue.JobManager jobManager =
                new com.birbit.android.jobqueue.JobManager(
                        new Configuration.Builder(application)
                                .minConsumerCount(3)
                                .maxConsumerCount(5)
                                .loadFactor(3)
                                .consumerKeepAlive(120)
                                .build()
                );
        jobManager.addCallback(new JobManagerCallback() {

            @Override
            public void onJobAdded(Job job) {

            }

            @Override
            public void onJobRun(Job job, int resultCode) {

            }

            @Override
            public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                jobCancelledSubject.onNext(job);
            }

            @Override
            public void onDone(Job job) {
                jobDoneSubject.onNext(job);
            }

            @Override
            public void onAfterJobRun(Job job, int resultCode) {

            }
        });
        // The manager is emitted and the subject completed only after the callback is registered,
        // so subscribers never receive a manager without done and cancel forwarding.
        jobManagerSubject.onNext(jobManager);
        jobManagerSubject.onCompleted();
    }

    public static Observable<com.birbit.android.jobqueue.JobManager> queryJobManager() {
        return jobManagerSubject.asObservable();
    }
}
