/*
 * Fills the target thread picker. init sets up the view, shows the destination group's stored
 * threads from Realm, then starts a network fetch at offset 0. Each later page change calls
 * onPageChanged with a skip offset, which runs only the network fetch; that completable passes no
 * data to the view itself. The group and thread ids come from the view's launch intent.
 */
package com.syvavia.messageforwarding.presenter

import com.syvavia.App.RealmLogger
import com.syvavia.common.presenter.BasePresenter
import com.syvavia.messageforwarding.domain.QueryThreadLegacyUC
import com.syvavia.messageforwarding.intent.TargetThreadIntent
import com.syvavia.messageforwarding.view.TargetThreadView
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.voip.internal.log.BaseCompletableObserver
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Sort

class TargetThreadPresenter(view : TargetThreadView,
                            lifecycleProvider: LifecycleProvider<ActivityEvent>)
    : BasePresenter<TargetThreadView, ActivityEvent>(view, lifecycleProvider) {

    fun init() {
        view.initViews()
        view.initThreadList()
        view.initToolbar(getGroupName())
        val groupId = getToGroupId()
        loadThread(groupId, getFromThreadId())
        loadThreadFromNetWork(groupId, 0)
    }

    fun onPageChanged(skip: Int) {
        loadThreadFromNetWork(getToGroupId(), skip)
    }

    /**
     * Asynchronously queries Realm for threads in the group that are neither archived nor deleted,
     * leaving out the source thread and putting the latest activity first. Results are copied out
     * of Realm into an ArrayList before they reach the view, and the subscription stops when the
     * lifecycle ends.
     */
    private fun loadThread(groupId: String, threadId: String) {
        ThreadDBGetter.with()
                ._idNotEqualTo(threadId)
                .gidEqualTo(groupId)
                .archivedEqualTo(false)
                .isDeletedEqualTo(false)
                .sortByLastActivity(Sort.DESCENDING)
                .getAsync(RealmLogger.getInstance())
                .untilLifecycleEnd(lifecycleProvider)
                .subscribe({ result ->
                    view.updateThreadList(ArrayList(RealmLogger.getInstance().copyFromRealm(result)))
                }, BaseErrorConsumer())
    }

    /**
     * skip is the paging offset, 0 for the first page; the result is observed on the main thread
     * and bound to the lifecycle.
     */
    private fun loadThreadFromNetWork(groupId: String, skip: Int) {
        QueryThreadLegacyUC().execute(groupId, skip)
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(lifecycleProvider)
            .allowInComplete()
            .subscribe(BaseCompletableObserver())
    }

    private fun getFromThreadId(): String {
        return TargetThreadIntent.getFromThreadId(view.uber.intent!!)
    }

    private fun getToGroupId(): String {
        return TargetThreadIntent.getToGroupId(view.uber.intent!!)
    }

    /**
     * Unlike the id getters, a missing intent gives an empty title rather than throwing.
     */
    private fun getGroupName(): String {
        val intent = view.uber.intent ?: return ""
        return TargetThreadIntent.getGroupName(intent)
    }

}
