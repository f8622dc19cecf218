/*
 * A list of tasks matching the current search text. Each non-empty text runs a local Realm search
 * whose results rebuild the adapter, and also feeds a throttled relay that asks the server to
 * search. Only errors of the server search are handled here. Empty text disposes the local query
 * and shows an empty list. init must run first, because it sets the user id used by the query and
 * the adapter and starts the relay subscription. The SearchResultListener must be set before
 * results arrive, since notifyDataChanged calls it directly.
 */
package com.syvavia.task.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.TaskDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.task.model.TaskCollection;
import com.syvavia.task.model.TaskQuery;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.ui.adapter.TaskRendererAdapter;
import com.syvavia.task.ui.adapter.TaskRendererBuilder;
import com.syvavia.task.ui.renderer.TaskRenderer;
import com.google.common.base.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchTaskRecyclerView extends RecyclerView implements TaskRenderer.TaskRendererListener {

    private SearchResultListener searchResultListener;
    private TaskCollection taskCollection;
    private TaskRendererAdapter taskRendererAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String userId;
    /**
     * Holds the local query subscription most recently started, so empty text can stop it.
     */
    private Disposable requeryDisposable;

    /**
     * Carries each non-empty search text to the server-search chain built in init.
     */
    private final PublishProcessor<String> searchRelay = PublishProcessor.create();

    public SearchTaskRecyclerView(Context context) {
        super(context);
        setUpView();
    }

    public SearchTaskRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public SearchTaskRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpView();
    }

    public void setSearchResultListener(SearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }

    private void setUpView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(linearLayoutManager);
    }

    public void init(){
        // The user id comes from the first stored account record, resolved through the account use
        // case.
        AccountObjectUC accountObjectUC = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl()));
        userId = accountObjectUC.execute(AccountDBGetter.with().first())
                .getUid();

        // throttleLatest sends the first text at once, then at most one text per second, and emits
        // the final pending one. For example, "a", "ab", "abc" typed within a second send "a",
        // then "abc". switchMapCompletable cancels an earlier server search when a newer one
        // starts. onErrorComplete stops one failed search from ending the relay chain.
        searchRelay.throttleLatest(1, TimeUnit.SECONDS, true)
                .switchMapCompletable(s -> Task.search(s).onErrorComplete())
                .compose(CompletableExtension.untilLifecycleEnd(this, this.getClass().getSimpleName()))
                .subscribe(new BaseCompletableObserver());
    }

    private void requery(final String query) {
        // Results arrive asynchronously and again whenever matching Realm data changes. Each
        // emission rebuilds the list for the query that started it.
        requeryDisposable = TaskQuery.searchTaskRealmQuery(userId, query).findAllAsync()
                .asFlowable()
                .compose(FlowableExtension.untilLifecycleEnd(this, this.getClass().getSimpleName()))
                .subscribe(tasks -> notifyDataChanged(tasks, query));
    }

    public void onSearchTextChanged(String searchString) {
        // Only the exact empty string takes the clearing path, so whitespace is still searched.
        if (Objects.equal(searchString, "")) {
            // Disposing first keeps late results of an earlier query from replacing the empty
            // list.
            if (requeryDisposable != null) requeryDisposable.dispose();
            notifyDataChanged(Collections.emptyList(), searchString);
        } else {
            requery(searchString);
            // The local search runs on every change, while the server search goes through the
            // throttle.
            searchRelay.onNext(searchString);
        }
    }

    private void notifyDataChanged(List<TaskDB> tasks, String searchString){
        // Each call builds a new collection and adapter instead of updating the existing ones.
        taskCollection = new TaskCollection(tasks);
        taskRendererAdapter = new TaskRendererAdapter(new TaskRendererBuilder(false, this), taskCollection, userId);
        setAdapter(taskRendererAdapter);

        // Three outcomes are reported. Empty text calls onSearchEmpty, text with zero results
        // calls onSearchError, and anything else calls onSearchFound.
        if (searchString.isEmpty()) {
            searchResultListener.onSearchEmpty();
        } else if (tasks.size() == 0) {
            searchResultListener.onSearchError(searchString);
        } else {
            searchResultListener.onSearchFound();
        }
    }

    @Override
    public void showErrorDoNotAllowDelete() {
        // The view's context must be a FragmentActivity, or the cast fails when the dialog is
        // shown.
        ErrorDialogFragment.create("",getContext().getString(R.string.thunder_task_permission_to_delete), false).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    @Override
    public void showErrorDeleteTask() {
        ErrorDialogFragment.create("",getContext().getResources().getString(R.string.delete_task_fail), false).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    /**
     * Receives the outcome of each result update from notifyDataChanged.
     */
    public interface SearchResultListener {
        void onSearchEmpty();

        void onSearchFound();

        void onSearchError(String searchString);
    }
}
