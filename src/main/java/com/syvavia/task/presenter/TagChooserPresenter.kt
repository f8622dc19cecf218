/*
 * Drives a tag chooser screen. Each typed query re-runs two local Realm queries at once and also
 * feeds a throttled remote search, and the view shows a progress bar while that search runs. The
 * local "contains" results fill the list, while the exact-match query decides whether the
 * create-tag option is shown. Creating a tag re-runs the local queries so the new tag can appear.
 * init must be called before search, because only init subscribes to the relay that starts remote
 * searches.
 */
package com.syvavia.task.presenter

import com.syvavia.App.RealmLogger
import com.syvavia.Models.TaskDB
import com.syvavia.Models.TaskTagDB
import com.syvavia.common.presenter.BasePresenter
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.data.task.datastore.local.TaskLocalDataStoreImpl
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStoreImpl
import com.syvavia.data.task.repository.TaskRepositoryImpl
import com.syvavia.domain.task.TaskObjectUC
import com.syvavia.realm.TaskDBGetter
import com.syvavia.realm.TaskTagDBGetter
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.model.v2.TaskTag
import com.syvavia.task.view.TagChooserView
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.common.collect.Lists
import com.trello.rxlifecycle3.LifecycleProvider
import hu.akarnokd.rxjava.interop.RxJavaInterop
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.realm.RealmResults
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.comparisons.compareBy
import rx.Observable
import rx.functions.Func1
import rx.schedulers.Schedulers

class TagChooserPresenter(view: TagChooserView, lifecycleProvider: LifecycleProvider<ActivityEvent>) : BasePresenter<TagChooserView, ActivityEvent>(view, lifecycleProvider) {
    /**
     * Being a PublishProcessor, it drops any query emitted before init has subscribed.
     */
    private val searchRelay = PublishProcessor.create<String>()
    /**
     * Booleans compare false before true, so tags that are not editable come first in the sorted
     * list.
     */
    private val sortByEditable = Func1<List<TaskTagDB>, List<TaskTagDB>> {
        it.sortedWith(compareBy<TaskTagDB>({ it.isEditable }, { it.isEditable }))
    }

    /**
     * The copies are unmanaged Realm objects, so isEditable can be set on them without a write
     * transaction; every tag restored this way becomes editable.
     */
    private val copyAndSetEditable = Function<RealmResults<TaskTagDB>, List<TaskTagDB>> { realmResult ->
        RealmLogger.getInstance().copyFromRealm(realmResult).map { it.apply { it.isEditable = true } }
    }

    fun init() {
        view.showProgressBar(false)
        view.updateRecyclerView(Lists.newArrayList())
        // throttleLatest emits the first query at once, then the newest one at the end of each
        // one-second window. Typing "a", "ab", "abc" within a second searches "a" and then "abc".
        searchRelay
                .throttleLatest(1, TimeUnit.SECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    view.showProgressBar(true)
                }
                .switchMapCompletable {
                    // onErrorComplete turns a failed search into completion, which keeps the relay
                    // subscription alive and still hides the progress bar.
                    TaskTag.search(it).observeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .doOnComplete { view.showProgressBar(false) }
                }
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe({

                }, EmptyConsumer())
    }

    fun search(query: String) {
        // Local results refresh on every call, while the remote search waits for the throttle in
        // init.
        changeSubscription(query)
        searchRelay.onNext(query)
    }

    fun onCreateNewTagClick(text: String) {
        TaskTag.create(text)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog.call() }
                .doOnComplete { changeSubscription(text); view.dismissProgressDialog(); view.showCreateTagView(false) }
                .doOnError {
                    // The local queries are re-run on failure too, so the list matches the current
                    // text; the error itself goes to BaseErrorConsumer.
                    changeSubscription(text);
                    view.dismissProgressDialog()
                }
                .toFlowable<Any>().ignoreElements()
                .untilLifecycleEnd(lifecycleProvider)
                .allowInComplete()
                .subscribe({

                }, BaseErrorConsumer())
    }

    /**
     * Loads the tags with the given ids once and selects them, all marked editable. Errors and an
     * empty result leave the selection unchanged.
     */
    fun restoreSelectedTags(selectedTagIds: ArrayList<String>) {
        queryTags(selectedTagIds)
                .firstOrError()
                .map(copyAndSetEditable)
                .untilLifecycleEnd(lifecycleProvider)
                .allowEmpty()
                .subscribe({
                    view.selectTagList(it)
                }, {})
    }

    /**
     * Unlike the one-argument form, editability here follows the task's labels. The Realm reads
     * and the task lookup run on an IO thread before sorting.
     */
    fun restoreSelectedTags(selectedTagIds: ArrayList<String>, taskId: String) {
        RxJavaInterop.toV2Observable(Observable
                .fromCallable(queryAndValidateTags(taskId, selectedTagIds))
                .subscribeOn(Schedulers.io())
                .map(sortByEditable)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()))
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe({
                    view.selectTagList(it)
                }, {})
    }

    // A tag is editable only when the current user is the one who assigned it to the task.
    private fun validateTaskTagDBs(taskTagDBs: List<TaskTagDB>, taskRemoteDB: TaskDB): List<TaskTagDB> {
        // A tag with no matching label keeps its current isEditable value; when several labels
        // match, the last one decides.
        taskRemoteDB.labels.run {
            taskTagDBs.forEach { taskTag ->
                forEach { label ->
                    if (label.labelId == taskTag._id)
                        taskTag.isEditable = EkoSharedPreferencesSingleWrapper.myUserId() == label.assignerId
                }
            }
        }
        return taskTagDBs
    }

    /**
     * Returns an asynchronous Realm query for the ids; restoreSelectedTags uses only its first
     * result.
     */
    private fun queryTags(selectedTagIds: ArrayList<String>): Flowable<RealmResults<TaskTagDB>> {
        return TaskTagDBGetter.with()
                ._idIn(selectedTagIds.toTypedArray())
                .getAsync(RealmLogger.getInstance())
    }

    /**
     * Called on each search and after each create attempt, so the list and the create option
     * follow the latest text.
     */
    private fun changeSubscription(query: String) {
        queryTagContainsSubscription(query)
        queryTagEqualsSubscription(query)

    }

    private fun queryTagContainsSubscription(query: String) {
        // The results are copied out of Realm before they reach the view.
        TaskTag.searchContainsLocally(RealmLogger.getInstance(), query)
                .untilLifecycleEnd(lifecycleProvider, "queryTagContainsSubscription")
                .subscribe({ results ->
                    view.updateRecyclerView(RealmLogger.getInstance().copyFromRealm(results))
                }, {})


    }

    private fun queryTagEqualsSubscription(query: String) {
        TaskTag.searchEqualsLocally(RealmLogger.getInstance(), query)
                .untilLifecycleEnd(lifecycleProvider, "queryTagEqualsSubscription")
                .subscribe({
                    // The create-tag option is shown only when no tag equals the query exactly.
                    view.showCreateTagView(it.isEmpty())
                }, {})
    }

    private fun queryAndValidateTags(taskId: String, selectedTagIds: ArrayList<String>): Callable<List<TaskTagDB>> {
        // The body runs synchronously when called, so its thread is chosen by the caller, which
        // subscribes it on Schedulers.io().
        return Callable {
            val tags = TaskTagDBGetter.with()
                    ._idIn(selectedTagIds.toTypedArray())
                    .get()
            // The task is looked up by id so that its labels' assigners can be compared with the
            // current user.
            val task = TaskObjectUC(TaskRepositoryImpl(TaskLocalDataStoreImpl(), TaskRemoteDataStoreImpl())).execute(TaskDBGetter.with()
                    ._idEqualTo(taskId))
            validateTaskTagDBs(tags, task)
        }
    }
}
