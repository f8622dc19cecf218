/*
 * Dialog that lists the threads of one group and lets the user pick one of them. onViewCreated
 * reads the group id and name from the arguments, shows the spinner, sets up the RecyclerView and
 * loads from position 1. After that, each scroll event asks the view model for the items after the
 * last visible row, and each result is appended to the collection. A tap sends the chosen id into
 * threadSelectedSubject and completes it, and threadSelectFlowable hands that id to callers as a
 * Maybe. newInstance fills the arguments that setupData reads.
 */
package com.syvavia.presentation.share.thread.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoDialogFragment
import com.syvavia.Models.SharingInThread
import com.syvavia.eko.R
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.presentation.share.thread.adapter.ShareInThreadAdapteeCollection
import com.syvavia.presentation.share.thread.adapter.ShareInThreadRenderer
import com.syvavia.presentation.share.thread.adapter.ShareInThreadRendererAdapter
import com.syvavia.presentation.share.thread.adapter.ShareInThreadRendererBuilder
import com.syvavia.presentation.share.thread.viewmodel.ShareInThreadListViewModel
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.presentation.util.ViewVisibilitys

import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ShareInThreadListDialogFragment : EkoDialogFragment(), OnTargetChatClickListener {

    private var groupId: String? = null

    private val shareInThreadListViewModel = ShareInThreadListViewModel()
    private val collection = ShareInThreadAdapteeCollection()
    private val shareInThreadRendererBuilder: ShareInThreadRendererBuilder = ShareInThreadRendererBuilder(mutableListOf(ShareInThreadRenderer()), this)
    private val shareInThreadRendererAdapter: ShareInThreadRendererAdapter = ShareInThreadRendererAdapter(shareInThreadRendererBuilder, collection)

    /**
     * Carries at most one picked thread id and then completes. Because it is a PublishSubject, a
     * subscriber that attaches after the tap receives only the completion.
     */
    private val threadSelectedSubject = PublishSubject.create<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_in_thread, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupData and the other view helpers dereference view with !!, so they can only run once
        // the view exists, which is why they are called here.
        setupData()

        showProgress(true)
        setupRecyclerView()
        // Position 1 marks the first load, and the error consumer checks for it to decide whether
        // to show the error view.
        getData(1)
    }

    override fun onTargetChatClick(id: String, name: String, type: String?, resultType: String) {
        // Completing right after onNext means only the first tap is delivered. Later taps reach a
        // completed subject and are dropped.
        threadSelectedSubject.onNext(id)
        threadSelectedSubject.onComplete()
    }

    fun threadSelectFlowable(): Maybe<String> {
        // firstElement gives a Maybe that succeeds with the first id, or completes empty if the
        // subject completes without emitting one.
        return threadSelectedSubject.toFlowable(BackpressureStrategy.LATEST).firstElement()
    }

    private fun setupData() {
        // When the id argument is missing, groupId stays null and the view model's groupId is left
        // untouched.
        if (arguments != null && arguments?.getString(BUNDLE_EXTRA_GROUP_ID) != null) {
            val gId = arguments?.getString(BUNDLE_EXTRA_GROUP_ID)
            if (gId != null) {
                groupId = arguments?.getString(BUNDLE_EXTRA_GROUP_ID)
                shareInThreadListViewModel.groupId = groupId ?: ""
            }
        }

        val groupNameView = view?.findViewById<TextView>(R.id.view_share_in_group_name)!!
        val groupName = arguments?.getString(BUNDLE_EXTRA_GROUP_NAME)
        // Falls back to the app name when no group name was passed.
        groupNameView.text = groupName ?: getString(com.syvavia.R.string.app_name)
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.share_in_thread_recycler_view)!!.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.share_in_thread_recycler_view)!!.adapter = shareInThreadRendererAdapter
        view?.findViewById<RecyclerView>(R.id.share_in_thread_recycler_view)!!.addOnScrollListener(ShareInThreadScrollListener())
    }

    private fun getLayoutManager(recyclerView: RecyclerView?): LinearLayoutManager? {
        return recyclerView?.layoutManager as? LinearLayoutManager
    }

    inner class ShareInThreadScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = getLayoutManager(recyclerView)
            if (layoutManager != null) {
                // Runs on every scroll callback. For example, with rows 0 to 9 on screen the last
                // visible position is 9, so it requests data from position 10.
                getData(layoutManager.findLastVisibleItemPosition() + 1)
            }
        }
    }

    private fun refresh(sharingInGroupList: List<SharingInThread>) {
        // Appends each page to the items already in the collection, then redraws the whole list.
        collection.addAll(sharingInGroupList)
        shareInThreadRendererAdapter.notifyDataSetChanged()
        showProgress(false)
    }

    private fun showProgress(show: Boolean) {
        view?.findViewById<RelativeLayout>(R.id.share_in_thread_loading_view)!!.visibility = ViewVisibilitys.fromBoolean(show)
    }

    private fun showError(show: Boolean) {
        view?.findViewById<View>(R.id.share_in_error_view)!!.visibility = ViewVisibilitys.fromBoolean(show)
    }

    private fun getData(currentItemPosition: Int) {
        // If getThreads returns null, the safe calls skip the whole chain and nothing loads.
        // Otherwise the work runs on the io scheduler, results arrive on the main thread, and the
        // subscription is bound to this fragment through untilLifecycleEnd.
        shareInThreadListViewModel.getThreads(currentItemPosition)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.untilLifecycleEnd(this)
            ?.allowEmpty()
            ?.subscribe(ShareInGroupDataConsumer(), ShareInGroupErrorConsumer(currentItemPosition))
    }

    inner class ShareInGroupDataConsumer : Consumer<List<SharingInThread>> {
        override fun accept(it: List<SharingInThread>) {
            refresh(it)
            showProgress(false)
            showError(false)
        }
    }

    inner class ShareInGroupErrorConsumer(val currentItemPosition: Int) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showProgress(false)
            // Hides the error view first, so a failed later page never leaves it visible. With
            // currentItemPosition 1 it is shown again, while with 10 it stays hidden.
            showError(false)
            // The error view is only shown when the first load fails
            if (currentItemPosition == 1) {
                showError(true)
            }
        }
    }

    companion object {
        const val BUNDLE_EXTRA_GROUP_ID = "com.syvavia.eko.groupId"
        const val BUNDLE_EXTRA_GROUP_NAME = "com.syvavia.eko.groupName"

        /**
         * Stores both values under the bundle keys that setupData reads back.
         */
        fun newInstance(groupId: String, groupName: String): ShareInThreadListDialogFragment {
            val shareInThreadListDialogFragment = ShareInThreadListDialogFragment()
            val args = Bundle()
            args.putString(BUNDLE_EXTRA_GROUP_ID, groupId)
            args.putString(BUNDLE_EXTRA_GROUP_NAME, groupName)
            shareInThreadListDialogFragment.arguments = args
            return shareInThreadListDialogFragment
        }
    }
}
