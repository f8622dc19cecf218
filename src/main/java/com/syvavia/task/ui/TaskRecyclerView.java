/*
 * A paged, scroll-loaded list of tasks, filtered by show type, sort type and whether the tasks are
 * the user's own. init and changeSubscription call reload. reload resets paging, requests the
 * first page from the network and subscribes to a Realm query with the same filter. Rows come only
 * from that local query, while network replies only advance the paging window. A generation
 * counter lets reload ignore replies to requests made under an earlier filter. The scroll listener
 * requests the next page near the end of the list.
 */
package com.syvavia.task.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.TaskDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.TaskFilterTransFormer;
import com.syvavia.task.model.TaskCollection;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskShowType;
import com.syvavia.task.model.v2.TaskSortType;
import com.syvavia.task.ui.adapter.TaskRendererAdapter;
import com.syvavia.task.ui.adapter.TaskRendererBuilder;
import com.syvavia.task.ui.renderer.TaskRenderer;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TaskRecyclerView extends RecyclerView implements TaskRenderer.TaskRendererListener {
    /**
     * Page window for Task.fetch. It starts at 0..20 and after each success becomes 21..40, then
     * 41..60.
     */
    private long from = 0;
    private long to = 20;
    private boolean noItems = false;
    private boolean isLoading = false;
    /**
     * Incremented by each reload. A reply whose captured value differs belongs to an older filter
     * and must not touch the current paging state.
     */
    private int fetchGeneration = 0;
    private LinearLayoutManager linearLayoutManager;
    private TaskCollection taskCollection;
    private TaskRendererAdapter taskRendererAdapter;

    private TaskShowType taskShowType = TaskShowType.ACTIVE;
    private TaskSortType taskSortType = TaskSortType.RECENCY;
    private EmptyStageInterface emptyStageInterface;
    private Realm realm;
    private String userId;
    private boolean isMyTask = true;

    public TaskRecyclerView(Context context) {
        super(context);
        setUpView();
    }

    public TaskRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public TaskRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpView();
    }

    private void setUpView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(linearLayoutManager);
        addOnScrollListener(scrollListener);
    }


    public void init(Realm realm, EmptyStageInterface emptyStageInterface, boolean isMyTask) {
        this.realm = realm;
        this.userId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        this.emptyStageInterface = emptyStageInterface;
        this.isMyTask = isMyTask;
        changeSubscription(isMyTask, taskShowType, taskSortType);
    }

    public void changeSubscription(boolean isMyTask, TaskShowType taskShowType, TaskSortType taskSortType) {
        this.isMyTask = isMyTask;
        this.taskShowType = taskShowType;
        this.taskSortType = taskSortType;

        reload(true);
    }

    public void reload(boolean clearItem) {
        from = 0;
        to = 20;
        noItems = false;
        // isLoading is reset here so a request still pending from the old filter cannot block the
        // first fetch for the new one.
        isLoading = false;
        fetchGeneration++;
        if (taskCollection != null) taskCollection.clear();
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
        // With clearItem true, refresh builds a new adapter. With false it keeps the existing
        // adapter and only notifies it.
        if (clearItem) taskRendererAdapter = null;
        loadTaskFromNetwork();

        // The lifecycle binding is tagged with the class name plus isMyTask.
        final String tag = String.format("%s %s", this.getClass().getSimpleName(), isMyTask);
        final TaskRecyclerView view = this;
        TaskFilterTransFormer.queryAsObservable(realm, taskShowType, taskSortType, isMyTask)
                .filter(RealmUtil.filterValidRealmResults())
                .compose(FlowableExtension.untilLifecycleEnd(this, tag))
                .subscribe(tasks -> view.refresh(tasks), new ErrorConsumer());
    }

    private void refresh(List<TaskDB> tasks) {
        // An empty result hides the list and shows the empty-stage view, and a non-empty result
        // does the opposite.
        if (tasks.size() > 0) {
            setResultsVisible(true);
            // A new collection and adapter are built only while taskRendererAdapter is null, which
            // is the first time or after reload(true).
            if (taskRendererAdapter!=null) {
                taskRendererAdapter.notifyDataSetChanged();
            } else {
                taskCollection = new TaskCollection(tasks);
                taskRendererAdapter = new TaskRendererAdapter(new TaskRendererBuilder(isMyTask, this), taskCollection, userId);
                setAdapter(taskRendererAdapter);
            }
        } else {
            setResultsVisible(false);
        }
    }

    private void loadTaskFromNetwork() {
        // Only one request runs at a time, and none after the server has signalled the end.
        if (!isLoading && !noItems) {
            isLoading = true;
            final int generation = fetchGeneration;
            Task.fetch(taskShowType, taskSortType, isMyTask, from, to)
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe(noMoreItems -> {
                        // A stale reply is dropped whole, including its noItems flag, so it cannot
                        // end paging for the new filter.
                        if (generation != fetchGeneration) return;
                        noItems = noMoreItems;
                        isLoading = false;
                        from = to + 1;
                        to += 20;
                    }, throwable -> {
                        // A stale error is still reported, but it leaves isLoading alone so the
                        // newer request keeps its guard.
                        if (generation == fetchGeneration) isLoading = false;
                        new BaseErrorConsumer<>().accept(throwable);
                    });
        }
    }

    /**
     * Reorders the given list in place and returns it. Tasks due before the current time come
     * first and the rest follow, each group keeping its original relative order. For example, due
     * dates [future, past A, past B] become [past A, past B, future]. The current time is read
     * afresh for each item.
     */
    public List<TaskDB> sort(List<TaskDB> taskDBs) {
        final List<TaskDB> dueDateAscendingList = new ArrayList<>();
        final List<TaskDB> otherList = new ArrayList<>();
        for (TaskDB taskDB : taskDBs) {
            if (taskDB.getDueDate() < DateTime.now().getMillis()) dueDateAscendingList.add(taskDB);
            else otherList.add(taskDB);
        }

        taskDBs.clear();
        taskDBs.addAll(dueDateAscendingList);
        taskDBs.addAll(otherList);
        return taskDBs;
    }

    // Loads the next page when the list is scrolled close to its end
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // No page check runs while a request is pending.
            if (isLoading) return;

            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();

            // Loads when the last visible row is within 5 of the end. For example, first visible
            // 10 plus 8 visible plus 5 is 23, which meets a total of 23 and triggers a load.
            if (linearLayoutManager.findFirstVisibleItemPosition() + visibleItemCount + 5 >= totalItemCount) {
                loadTaskFromNetwork();
            }
        }
    };

    private void setResultsVisible(boolean isVisible) {
        // The empty-stage view and the list always take opposite visibility. INVISIBLE keeps the
        // list's layout space.
        emptyStageInterface.setEmptyStageVisibility(isVisible ? GONE : VISIBLE);
        setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void showErrorDoNotAllowDelete() {
        // The view's context must be a FragmentActivity, or the cast fails when the dialog is
        // shown.
        ErrorDialogFragment.create("",getContext().getResources().getString(R.string.thunder_task_permission_to_delete), false).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    @Override
    public void showErrorDeleteTask() {
        ErrorDialogFragment.create("",getContext().getResources().getString(R.string.delete_task_fail), false).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }
}
