/*
 * Shows the comment thread of one task, whose id arrives as a fragment argument. query looks the
 * task up in Realm, and setGroupId turns it into a model carrying the comment group id and a user
 * count. On each resume, the first model loaded sets up the chat room for that task, passes the
 * user count to the presenter and tells it the data is ready.
 */
package com.syvavia.task.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.Models.ChatCommentDataModel;
import com.syvavia.Models.TaskDB;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.eko.Fragments.CommentFragment;
import com.syvavia.eko.R;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.ui.TaskCommentChatRoomView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmObject;

/**
 * The comments of a task: the task's comment thread in a chat room, as CardCommentFragment shows a
 * card's; the room marks the comments read through the task.
 */
public class TaskCommentFragment extends CommentFragment {

    /**
     * Argument key under which newInstance stores the task id; query and onResume read it back
     * from the arguments.
     */
    public static final String TASK_ID_KEY = "task_id";

    private TaskCommentChatRoomView chatRoom;

    private View loadingView;

    public static TaskCommentFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString(TASK_ID_KEY, taskId);

        TaskCommentFragment fragment = new TaskCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatRoom = view.findViewById(R.id.chat_room);
        loadingView = view.findViewById(R.id.tasK_comment_loding_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData comes from CommentFragment. firstOrError takes its first model, or signals an
        // error if it completes without one.
        loadData()
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(model -> {
                // This subscription runs on every resume, so the chat room is set up again each
                // time the user comes back to the fragment.
                loadingView.setVisibility(View.GONE);
                // tid is stored in the base class's field before the room subscribes with the same
                // value.
                tid = model.getTid();
                chatRoom.isCommentTab = true;
                chatRoom.with(getArguments().getString(TASK_ID_KEY));
                chatRoom.subscribe(tid);
                presenter.setHackyUserCount(model.getUserCount());
                presenter.onDataReady();
            });
    }

    @Override
    protected Flowable<TaskDB> query() {
        String taskId = getArguments().getString(TASK_ID_KEY);

        // The query matches on _id. The filter waits for a non-empty result, so a task not yet
        // stored emits nothing until it arrives, and take(1) ends the stream after the first
        // match.
        return new EkoRealmQueryFactory<TaskDB>()
            .createFlowable(realm -> realm.where(TaskDB.class).equalTo("_id", taskId))
            .filter(tasks -> !tasks.isEmpty())
            .map(tasks -> tasks.get(0))
            .take(1);
    }

    /**
     * The task's comment group, with its assignees as the room's user count.
     */
    @Override
    protected Function<RealmObject, ChatCommentDataModel> setGroupId() {
        return taskDB -> {
            ChatCommentDataModel model = new ChatCommentDataModel();
            TaskDB task = (TaskDB) taskDB;
            // A task whose assignees list is null counts as zero users.
            model.setUserCount(task.getAssigneesData() != null ? task.getAssigneesData().size() : 0);
            return model.setGid(task.getCommentGroupId());
        };
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_task_comment;
    }
}
