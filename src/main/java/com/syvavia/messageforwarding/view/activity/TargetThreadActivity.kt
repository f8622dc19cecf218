/*
 * Lists chat threads that messages can be forwarded to, and forwards the message IDs carried by
 * the launching intent to the thread the user taps. TargetThreadPresenter is built with this
 * activity as its view and started by init() in onCreate. The view callbacks set up the toolbar,
 * the layout manager and the list, and scrolling reports page changes back to the presenter. A
 * successful forward closes the activity with RESULT_OK.
 */
package com.syvavia.messageforwarding.view.activity

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.Models.ThreadDB
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTargetThreadBinding
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.messageforwarding.intent.TargetThreadIntent
import com.syvavia.messageforwarding.model.MessageForwarder
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.presenter.TargetThreadPresenter
import com.syvavia.messageforwarding.view.TargetThreadView
import com.syvavia.messageforwarding.view.adapter.TargetThreadAdapter
import com.syvavia.messageforwarding.view.adapter.TargetThreadCollection
import com.syvavia.messageforwarding.view.renderer.builder.TargetThreadRendererBuilder
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class TargetThreadActivity : BaseActivity<ActivityTargetThreadBinding>(), TargetThreadView, OnTargetChatClickListener{

    /**
     * Both views stay null until initViews reads them from the binding, so later callbacks go
     * through safe calls.
     */
    var toolbar: ColoredToolbar?= null
    var recyclerView: RecyclerView?= null

    val presenter = TargetThreadPresenter(this, this)

    var collection: TargetThreadCollection? = null
    var adapter: TargetThreadAdapter? = null

    /**
     * Start of the 15-item block last reported to the presenter; it begins at 0, so scrolling
     * within the first 15 rows triggers no page change.
     */
    var pivot = 0


    override fun getActivityLayoutRes() = R.layout.activity_target_thread

    override fun getViewBinding(): ActivityTargetThreadBinding {
        return ActivityTargetThreadBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init()
    }

    override fun initViews() {
        toolbar = binding.activityTargetThreadToolbar.toolbar
        recyclerView = binding.activityTargetThreadRecyclerView
    }

    override fun initToolbar(subtitle: String) {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.message_forwarding_share_with)
            setSubtitle(subtitle)
        }

        setSupportActionBar(toolbar)
    }

    override fun initThreadList() {
        // The scroll listener casts the layout manager to LinearLayoutManager, so it relies on
        // this assignment.
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateThreadList(results: ArrayList<ThreadDB>) {
        // The first call builds the collection and adapter and adds the scroll listener once.
        // Later calls refill the same collection and redraw the whole list, so no second listener
        // is attached.
        if (collection != null && adapter != null){
            collection?.updateData(results)
            adapter?.notifyDataSetChanged()
        } else {
            collection = TargetThreadCollection(results)
            adapter = TargetThreadAdapter(TargetThreadRendererBuilder(this), collection!!)

            recyclerView?.adapter = adapter
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = (recyclerView.layoutManager as LinearLayoutManager)
                    // Notify the presenter once the last visible item enters a new block of 15
                    val compute = (manager.findLastVisibleItemPosition() / 15) * 15

                    // Example: last visible position 31 gives 31/15*15 = 30; with pivot 15 this
                    // reports 31, while positions 32 to 44 report nothing. Scrolling back into a
                    // lower block also reports, since any change counts.
                    if (pivot != compute) {
                        pivot = compute
                        presenter.onPageChanged(manager.findLastVisibleItemPosition())
                    }
                }
            })
        }
    }

    override fun onTargetChatClick(id: String, name: String, typeApi: String?, resultTypeApi: String) {
        // The thread id and name from the tapped row, plus the message IDs from the intent, go to
        // the forwarder.
        MessageForwarder.create().forwardToThread(this, supportFragmentManager, id, name, TargetThreadIntent.getMessageIds(intent))
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribe(object : BaseSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // A false result leaves the screen open so another thread can be chosen.
                        if (t) finishActivityWithResultOK()
                    }

                    // Errors are only logged, and the activity stays open.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e)
                    }
                })
    }

    private fun finishActivityWithResultOK() {
        setResult(RESULT_OK)
        finish()
    }

}
