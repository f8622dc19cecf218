/*
 * Lets the user search for a chat to forward messages into. Each typed query is passed to the
 * results view, which reports the chosen chat back through onTargetChatClick. A thread result
 * forwards the message ids from the launching intent at once and closes with RESULT_OK when the
 * forward succeeds. Any other result opens a follow-up activity and closes only when that activity
 * returns RESULT_OK.
 */
package com.syvavia.messageforwarding.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTargetGroupSearchV2Binding
import com.syvavia.messageforwarding.intent.TargetGroupSearchIntent
import com.syvavia.messageforwarding.intent.TargetThreadIntent
import com.syvavia.messageforwarding.model.MessageForwarder
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.presenter.TargetGroupSearchPresenter
import com.syvavia.messageforwarding.view.TargetGroupSearchView
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.search.model.ResultType
import com.syvavia.search.view.SearchActivity
import com.syvavia.search.view.TargetGroupSearchResultsViewV2
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class TargetGroupSearchActivityV2 :
    SearchActivity<ActivityTargetGroupSearchV2Binding>(),
    TargetGroupSearchView,
    OnTargetChatClickListener {

    /**
     * Created when the activity is constructed, with this activity in both argument positions, but
     * only started by init() in onCreate, after super.onCreate.
     */
    val presenter = TargetGroupSearchPresenter(this, this)

    var query: String? = null

    override fun getViewBinding(): ActivityTargetGroupSearchV2Binding {
        return ActivityTargetGroupSearchV2Binding.inflate(layoutInflater)
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_target_group_search_v2

    /**
     * Stays null until initViews assigns it; every use goes through a safe call, so calls made
     * while it is null do nothing.
     */
    var searchView: TargetGroupSearchResultsViewV2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init()
    }

    override fun onQueryTextChange(newQuery: String) {
        query = newQuery
        updateQuery(newQuery)
    }

    override fun initViews() {
        searchView = binding.activityForwardTargetSearchResults
    }

    /**
     * Copies the source group and thread ids onto the results view.
     */
    override fun initSearchView(fromGroupId: String, fromThreadId: String) {
        searchView?.setFromGroupId(fromGroupId)
        searchView?.setFromThreadId(fromThreadId)
    }

    override fun onTargetChatClick(
        id: String,
        name: String,
        typeApi: String?,
        resultTypeApi: String
    ) {
        // A result whose API type maps to THREAD is forwarded directly; any other type opens the
        // follow-up activity for the chosen id instead.
        if (ResultType.fromApi(resultTypeApi) == ResultType.THREAD) {
            MessageForwarder.Factory.create()
                .forwardToThread(
                    this,
                    supportFragmentManager,
                    id,
                    name,
                    TargetGroupSearchIntent.getMessageIds(intent)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribe(object : BaseSingleObserver<Boolean>() {
                    // A false result leaves the screen open so the user can choose another target.
                    override fun onSuccess(success: Boolean) {
                        if (success) finishActivityWithResultOK()
                    }

                    override fun onError(e: Throwable) {
                        // Runs the base observer's error handling first, then logs the error.
                        super.onError(e)
                        Timber.e(e)
                    }
                })
        } else {
            val fromGroupId = TargetGroupSearchIntent.getFromGroupId(intent)
            val fromThreadId = TargetGroupSearchIntent.getFromThreadId(intent)
            startActivityForResult(
                TargetThreadIntent.newIntent(
                    this,
                    fromGroupId,
                    fromThreadId,
                    id,
                    TargetGroupSearchIntent.getMessageIds(intent),
                    name
                ),
                TargetThreadIntent.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and other request codes leave this screen open.
        if (requestCode == TargetThreadIntent.REQUEST_CODE && resultCode == Activity.RESULT_OK) finishActivityWithResultOK()
    }

    private fun finishActivityWithResultOK() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun updateQuery(newQuery: String) {
        // The click listener is set again on every query change, before the query is applied.
        searchView?.setOnTargetChatClickListener(this)
        searchView?.setQuery(newQuery)
    }
}
