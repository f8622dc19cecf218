/*
 * Shows a task's activity log. init marks the log read, requests the first page of history from
 * the network, and subscribes to the task's stored log entries, newest first. Each local change is
 * copied out of Realm and pushed to the view. The network callback only advances the paging window
 * kept in from, to, noItems and isLoading, which reachLastItem reads to decide whether to request
 * the next page.
 */
package com.syvavia.task.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.realm.TaskMetaDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.syvavia.task.view.TaskLogView;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class TaskLogPresenter extends BasePresenter<TaskLogView, ActivityEvent> {

    /**
     * Page window sent to Task.getHistory. The first request covers 0..60, and each success moves
     * it on by 20.
     */
    private int from = 0;
    private int to = 60;
    private boolean noItems = false;
    /**
     * Set while a history request is in flight so reachLastItem cannot start an overlapping one.
     * Both success and error clear it.
     */
    private boolean isLoading = false;
    private String taskId = Task.NO_TASK_ID;

    public TaskLogPresenter(TaskLogView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    /**
     * Order matters: taskId must be stored before markRead and loadDataFromNetwork, since both
     * read the field rather than the argument.
     */
    public void init(String taskId) {
        this.taskId = taskId;
        markRead();
        loadDataFromNetwork();
        subscribeTaskLog(taskId);
    }

    public void reachLastItem() {
        // Nothing is requested once the server has reported no more items, or while a request is
        // still pending.
        if (!noItems && !isLoading) {
            loadDataFromNetwork();
        }
    }

    private void loadDataFromNetwork() {
        isLoading = true;
        Task.getHistory(taskId, from, to)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(noMoreItems -> {
                    noItems = noMoreItems;
                    // The window advances only after a successful reply. For example, 0..60
                    // becomes 61..80, then 81..100.
                    from = to + 1;
                    to += 20;
                    isLoading = false;
                }, throwable -> isLoading = false);
    }

    private void subscribeTaskLog(final String taskId) {
        // Entries are filtered by task id and sorted newest first. Every later change to the
        // matching Realm data emits again until the lifecycle ends.
        TaskMetaDBGetter
                .with().taskIdEqualTo(taskId).sortByCreatedAt(Sort.DESCENDING).getAsync(RealmLogger.getInstance())
                .map(copyFromRealm)
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(taskLogObserver, new BaseErrorConsumer());
    }

//    =====PRIVATE_FUNCTIONS========================================================================

    private void markRead() {
        Task.markReadLog(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    /**
     * Detaches the live RealmResults into a plain list before the view receives it.
     */
    private final Function<RealmResults<TaskMetaDB>, List<TaskMetaDB>> copyFromRealm
            = collection -> RealmLogger.getInstance().copyFromRealm(collection);

    private final Consumer<List<TaskMetaDB>> taskLogObserver = taskLogDBs ->
            getView().updateMainView(taskLogDBs);
}
