/*
 * Shows a task's checklist and sends changes to an item's done state. init records viewOnly, shows
 * the edit text, and subscribes to the stored task record. Each emission refreshes the editable
 * view and passes the checklist items on, and in view-only mode hides the whole view when the
 * checklist is empty. Status changes go to the network, and their observer only dismisses the
 * progress dialog. The displayed list changes only through the local task subscription.
 */
package com.syvavia.task.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.TaskDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.view.TaskSubtaskViewView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;

public class TaskSubtaskPresenter extends BasePresenter<TaskSubtaskViewView, ViewEvent> {

    /**
     * Read by checklistObserver on every emission. init sets it before subscribing, so the first
     * emission already sees it.
     */
    private boolean viewOnly;

    public TaskSubtaskPresenter(TaskSubtaskViewView view, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init(String taskId, boolean viewOnly) {
        this.viewOnly = viewOnly;
        // The edit text is shown before any data arrives, whatever viewOnly is.
        getView().showEditText(true);

        subscribeData(taskId);
    }

    private void subscribeData(String taskId) {
        // The query is a replaying ConnectableFlowable. The checklist subscriber is attached
        // first, and connect then starts the query. Replay keeps emitted records for any
        // subscriber added later.
        final ConnectableFlowable<TaskDB> tasObservable = queryTaskAsObservable(taskId);
        subscribeChecklist(tasObservable);

        tasObservable.connect();
    }

    private void subscribeChecklist(final Flowable<TaskDB> tasObservable) {
        tasObservable
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(checklistObserver);
    }

    //    ====PUBLIC METHODS============================================================================
    public void updateSubtaskStatus(final String taskId, final String checklistId, final boolean isDone) {
        Task.updateCheckListItemStatus(taskId, checklistId, isDone)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(networkTaskObserver(false));
    }

//    =====PRIVATE_FUNCS============================================================================

    private ConnectableFlowable<TaskDB> queryTaskAsObservable(String taskId) {
        // Emissions pass the RealmUtil filter before reaching the checklist observer. The stream
        // is bound to the view lifecycle both here and again in subscribeChecklist.
        return TaskDBGetter.with()
                ._idEqualTo(taskId)
                .getAsync(RealmLogger.getInstance())
                .filter(RealmUtil.filterValidRealmObject())
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .replay();
    }

    /**
     * @param clearComposingText true to clear the composing text once the update completes
     */
    private BaseCompletableObserver networkTaskObserver(final boolean clearComposingText) {
        return new BaseCompletableObserver() {
            @Override
            public void onComplete() {
                getView().dismissProgressDialog();
                // The composing text is cleared only on success and only when requested. On error
                // it is left as typed.
                if (clearComposingText) {
                    getView().clearComposingText();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, and then the progress dialog is dismissed so it
                // does not stay up after a failure.
                super.onError(e);
                getView().dismissProgressDialog();
            }
        };
    }

//    ===Rx==========================================================================================

    private final Consumer<TaskDB> checklistObserver = new Consumer<TaskDB>() {
        @Override
        public void accept(TaskDB task) {
            // Emptiness is measured before the view is updated.
            final boolean notExistedWithScl = task.getChecklist().size() == 0;

            getView().updateEditableView(task);

            // The view is hidden only when the checklist is empty and viewOnly is set. In editable
            // mode an empty checklist stays visible.
            if (notExistedWithScl && viewOnly) {
                getView().hideView();
            }
            // Items are forwarded even after hideView, so the view still receives the (empty)
            // list.
            getView().taskSubtaskUpdated(task.getChecklist());
        }
    };
}
