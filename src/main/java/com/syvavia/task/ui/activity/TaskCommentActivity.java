/*
 * Shows the comment thread of one task. The task is loaded asynchronously by the id carried in the
 * launching intent. When the record arrives, onDataReady sets up a thread presenter from the
 * task's comment group and thread ids, then attaches the comment fragment. Image, camera, video
 * and file results need that presenter, so an OK result that arrives before loading finishes is
 * stored in one pending slot and replayed from onDataReady. Results then go through handleResult,
 * which picks an upload path by request code.
 */
package com.syvavia.task.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.databinding.ActivityTaskCommentBinding;
import com.syvavia.eko.intent.TaskCommentIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.file.FileManager;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.newthread.legacy.LegacyThreadPresenter;
import com.syvavia.newthread.legacy.LegacyThreadView;
import com.syvavia.realm.TaskDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.ui.fragment.TaskCommentFragment;

import io.reactivex.functions.Consumer;

public class TaskCommentActivity extends BaseActivity<ActivityTaskCommentBinding> {

    /**
     * Extra key read from video results to get the recorded file path.
     */
    private static final String PATH_EXTRA_KEY = "path";

    @BindView(com.syvavia.eko.R.id.task_comment_container)
    FrameLayout taskCommentContainer;

    @BindView(com.syvavia.workflow.R.id.toolbar)
    ColoredToolbar toolbar;


    /**
     * Null until the async task query succeeds. Results that arrive earlier are held until then
     * and handled in onDataReady.
     */
    private TaskCommentFragment taskCommentFragment;

    /**
     * A single-slot buffer: if two OK results arrive before loading ends, the second overwrites
     * the first and only it is replayed.
     */
    private boolean hasPendingResult;
    private int pendingRequestCode;
    private Intent pendingData;

    /**
     * Copied from the loaded task for file uploads, which go through FileManager rather than the
     * presenter.
     */
    private String commentGroupId;
    private String commentThreadId;

    private LegacyThreadView threadView;
    private LegacyThreadPresenter threadPresenter;

    @Override
    protected ActivityTaskCommentBinding getViewBinding() {
        return ActivityTaskCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return com.syvavia.eko.R.layout.activity_task_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        queryData();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle(com.syvavia.eko.R.string.card_menu_comment);
    }

    /**
     * Reuses a fragment already restored into the container, otherwise adds a new one. It runs
     * once per successful query.
     */
    private void setupCommentFragment(String taskId) {
        taskCommentFragment = (TaskCommentFragment) getSupportFragmentManager()
                .findFragmentById(com.syvavia.eko.R.id.task_comment_container);
        // After a configuration change, the fragment manager has already restored the fragment
        // into the container. Adding another would stack a duplicate.
        if (taskCommentFragment != null) return;
        taskCommentFragment = TaskCommentFragment.newInstance(taskId);
        getSupportFragmentManager()
                .beginTransaction()
                .add(com.syvavia.eko.R.id.task_comment_container, taskCommentFragment)
                .commit();
    }

    private void initLegacyThreadPresenter(TaskDB taskDB) {
        threadView = new LegacyThreadView(this);
        threadPresenter = new LegacyThreadPresenter(
                threadView,
                this,
                taskDB.getCommentGroupId(),
                taskDB.getCommentThreadId()
        );
    }

    private void queryData() {
        // firstOrError takes only the first emission, so onDataReady runs at most once per query.
        // The composed lifecycle operator scopes the subscription to this activity.
        TaskDBGetter.with()
                ._idEqualTo(TaskCommentIntent.getTaskId(getIntent()))
                .getAsync(RealmLogger.getInstance())
                .firstOrError()
                .doOnSuccess(onDataReady())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe();
    }

    private Consumer<TaskDB> onDataReady() {
        // Order matters: the presenter and fragment must both exist before the pending result is
        // replayed, because handleResult uses both.
        return taskDB -> {
            commentGroupId = taskDB.getCommentGroupId();
            commentThreadId = taskDB.getCommentThreadId();
            initLegacyThreadPresenter(taskDB);
            setupCommentFragment(taskDB.get_id());
            if (hasPendingResult) {
                // The flag and stored intent are cleared before handling, so the buffered result
                // is delivered only once.
                hasPendingResult = false;
                Intent data = pendingData;
                pendingData = null;
                handleResult(pendingRequestCode, data);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here and never buffered.
        if (resultCode != RESULT_OK) return;
        // A null presenter means the task has not loaded yet; it is set in the same callback that
        // attaches the fragment.
        if (threadPresenter == null) {
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingData = data;
            return;
        }
        handleResult(requestCode, data);
    }

    private void handleResult(int requestCode, Intent data) {
        // Example: a camera result (code 1) does not upload directly. It opens the image picker on
        // the captured URI with code 69, and that picker's result returns here through the first
        // branch.
        if (requestCode == 69) {
            threadPresenter.sendImageMessage(OpenImagePickerIntent.getResult(data), null);
        } else if (requestCode == 1) {
            markUpImages(ImageService.lastCameraImageUri);
        } else if (requestCode == 3 || requestCode == 4) {
            // Without extras, an empty path is still passed to sendVideoMessage.
            String path = data.getExtras() != null ? data.getExtras().getString(PATH_EXTRA_KEY) : "";
            threadPresenter.sendVideoMessage(path, null);
        } else if (requestCode == FileProviderIntent.REQUEST_CODE) {

            // Reads the reply target from the fragment's compose view. This is safe from a null
            // fragment because handleResult only runs after onDataReady has set it.
            new FileManager(this, getSupportFragmentManager()).upload(
                    FileProviderIntent.getUri(data),
                    commentGroupId,
                    commentThreadId,
                    taskCommentFragment.getComposeView().getReplyTo()
            );
        }
    }

    private void markUpImages(Uri uri) {
        // Request code 69 routes the picker's result back into the image branch of handleResult.
        startActivityForResult(new OpenImagePickerIntent(this, uri), 69);
    }
}
