/*
 * When the provider is created, it subscribes for the Application instance and initializes the job
 * manager once that instance arrives; onCreate returns before that may have run.
 */
package com.syvavia.message;

import android.app.Application;

import com.syvavia.AppContext;
import com.syvavia.card.job.JobManager;
import com.syvavia.common.CommonContentProvider;
import com.syvavia.rx.BaseObserver;

public class JobManagerInitProvider extends CommonContentProvider {

    @Override
    public boolean onCreate() {
        AppContext.get().subscribe(new BaseObserver<Application>() {
            @Override
            public void onNext(Application application) {
                JobManager.init(application);
            }
        });

        return false;
    }
}
