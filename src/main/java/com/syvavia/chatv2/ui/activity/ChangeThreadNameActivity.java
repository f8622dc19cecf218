/*
 * Screen that renames an existing chat thread. onCreate reads the thread id from the intent, loads
 * the thread synchronously through ThreadSingleUC and pre-fills the compose view with its current
 * name. Each confirm from the compose view calls createTopic, which sets the new name on the
 * loaded thread and syncs it through SyncThreadLegacyUC. On success the activity returns RESULT_OK
 * and finishes; on failure it shows a toast and stays open so the user can retry.
 */
package com.syvavia.chatv2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Group.NewComposeView;
import com.syvavia.Models.ThreadDB;
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl;
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl;
import com.syvavia.data.thread.repository.ThreadRepositoryImpl;
import com.syvavia.domain.thread.SyncThreadLegacyUC;
import com.syvavia.domain.thread.ThreadSingleUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityWorkspaceCreateTopicBinding;
import com.syvavia.eko.intent.ChangeTopicNameIntent;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeThreadNameActivity extends BaseActivity<ActivityWorkspaceCreateTopicBinding> {
    @BindView(com.syvavia.eko.R.id.composeView)
    NewComposeView composeTopicView;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Loaded once in onCreate and compared against Thread.ERROR before use, since the lookup can
     * return that value when it fails.
     */
    private ThreadDB threadDB;
    private String threadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvavia.eko.R.layout.activity_workspace_create_topic);
        // Binding must follow setContentView so that the composeView and toolbar ids resolve in
        // the inflated layout.
        ButterKnife.bind(this);

        toolbar.setTitle(com.syvavia.eko.R.string.side_menu_rename_topic);
        toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);

        threadId = ChangeTopicNameIntent.getThreadId(getIntent());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Repository and data stores are built inline for this one lookup, and execute returns the
        // thread directly rather than through a stream.
        ThreadSingleUC threadSingleUC = new ThreadSingleUC(new ThreadRepositoryImpl(new ThreadLocalDataStoreImpl(), new ThreadRemoteDataStoreImpl()));
        threadDB = threadSingleUC.execute(ThreadDBGetter.with()._idEqualTo(threadId));

        // When the lookup returned ERROR the field is left empty, but the confirm stream below is
        // still wired.
        if (!threadDB.equals(com.syvavia.Models.Thread.ERROR)) {
            composeTopicView.setText(threadDB.getName());
        }
        composeTopicView.setConfirmText(getResources().getString(com.syvavia.eko.R.string.workspace_create_general));
        // The subscription ends with the activity lifecycle, so a confirm cannot reach createTopic
        // after the screen is gone.
        composeTopicView.confirm()
                .compose(ObservableExtension.untilLifecycleEnd(this))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String text) {
                        createTopic(text);
                    }
                });
    }

    @Override
    protected ActivityWorkspaceCreateTopicBinding getViewBinding() {
        return ActivityWorkspaceCreateTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened by the compose field whenever the screen leaves the
        // foreground.
        Utilities.hideKeyboard(composeTopicView);
    }

    private void createTopic(String threadName) {
        // Confirming while the thread is missing or ERROR does nothing, with no message to the
        // user.
        if (threadDB != null && !threadDB.equals(com.syvavia.Models.Thread.ERROR)) {
            threadDB.setName(threadName);
            SyncThreadLegacyUC.INSTANCE.execute(threadDB)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(CompletableExtension.untilLifecycleEnd(this))
                    .subscribe(new BaseCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // RESULT_OK tells the caller that the rename was saved.
                            setResult(Activity.RESULT_OK);
                            finish();

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            toastError();
                        }
                    });
        }
    }

    private void toastError() {
        // The error text is a fixed English string, not a string resource.
        Toast.makeText(
                this,
                "Error while changing a topic name, please try again",
                Toast.LENGTH_SHORT
        ).show();
    }
}
