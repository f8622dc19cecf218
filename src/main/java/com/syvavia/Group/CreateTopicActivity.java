/*
 * Screen that turns a name typed into a compose view into a new topic thread in the group whose id
 * arrives as the GROUP_ID intent extra. Each confirm emission from the compose view calls
 * createTopic, which stamps the request with server-adjusted time and runs the thread-create use
 * case. On success, openThreadActivity looks up the group locally to choose the thread screen by
 * group type, then starts it with the new thread id. Both subscriptions are composed with
 * untilLifecycleEnd, tying them to this activity's lifecycle.
 */
package com.syvavia.Group;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.domain.thread.ThreadCreateLegacyUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityWorkspaceCreateTopicBinding;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.network.s.RxSocketTimer;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.unlock.topic.CreateTopicData;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreateTopicActivity extends BaseActivity<ActivityWorkspaceCreateTopicBinding> {
    private String groupId;
    @BindView(R.id.composeView) NewComposeView composeTopicView;
    @BindView(com.syvavia.workflow.R.id.toolbar) Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workspace_create_topic);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.workspace_create_topic);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        // Null when the extra is missing; the value is passed on unchanged to the create request
        // and to the group lookup.
        groupId = getIntent().getStringExtra("com.syvavia.eko.GROUP_ID");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CreateTopicActivity.this.finish();
            }
        });

        initComposeView();
    }

    @Override protected ActivityWorkspaceCreateTopicBinding getViewBinding() {
        return ActivityWorkspaceCreateTopicBinding.inflate(getLayoutInflater());
    }

    private void initComposeView() {
        composeTopicView.setConfirmText(getResources().getString(R.string.workspace_create_general));
        // Every confirm emission calls createTopic, so confirming twice sends two create requests
        // and opens two threads.
        composeTopicView.confirm().compose(ObservableExtension.untilLifecycleEnd(CreateTopicActivity.this)).subscribe(
                new BaseObserver<String>() {
                    @Override public void onNext(final String s) {
                        createTopic(s);
                    }
                });
    }

    @Override public void finish() {
        // Runs on every finish path, including the toolbar's back arrow, so the soft keyboard is
        // closed when the screen goes away.
        super.finish();
        Utilities.hideKeyboard(composeTopicView);
    }

    private void createTopic(final String threadName) {
        // Server-adjusted time, not the device clock, becomes the new thread's last-activity
        // value.
        long serverTime = RxSocketTimer.INSTANCE.serverAdjustedCurrentTime();
        CreateTopicData data = createThreadData(threadName, groupId, serverTime);
        // Results are moved to the main thread before onSuccess because it starts an activity.
        ThreadCreateLegacyUC.INSTANCE.execute(data)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(CreateTopicActivity.this))
                .subscribe(new BaseSingleObserver<String>() {
                    @Override public void onSuccess(String threadId) {
                        openThreadActivity(threadId);
                    }
                });
    }

    /**
     * lastActivity is a timestamp in the same units that serverAdjustedCurrentTime returns.
     */
    private CreateTopicData createThreadData(String threadName, String groupId, long lastActivity) {
        CreateTopicData data = new CreateTopicData();
        data.setName(threadName);
        data.setGroupId(groupId);
        data.setLastActivity(lastActivity);
        return data;
    }

    private void openThreadActivity(String newThreadId) {
        // Synchronous lookup of the group by id; a miss is reported as the Group.GROUP_NOT_FOUND
        // value compared below.
        GroupDB groupToCheck = new GroupObjectUC(new GroupRepositoryImpl(
                new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())
        ).execute(GroupDBGetter.with()._idEqualTo(groupId));

        OpenThreadIntent openThreadIntent;
        // A known group picks the thread screen variant from its type string; an unknown group
        // falls back to the intent built without a type.
        if (!groupToCheck.equals(Group.GROUP_NOT_FOUND)) {
            GroupType type = GroupType.fromApiString(groupToCheck.getType());
            openThreadIntent = new OpenThreadIntent(this, type);
        } else {
            openThreadIntent = new OpenThreadIntent(this);
        }
        // The new thread id goes in under THREAD_ID; this activity stays open behind the thread
        // screen.
        openThreadIntent.putExtra("com.syvavia.eko.THREAD_ID", newThreadId);
        startActivity(openThreadIntent);
    }
}
