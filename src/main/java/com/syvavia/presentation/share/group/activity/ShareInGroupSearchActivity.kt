/*
 * Shows a search screen that turns typed text into group-sharing results in a RecyclerView, loaded
 * page by page. Every text change clears the list at once and switches between the empty-state
 * view and the progress view. After one second with no further typing, the latest text reaches
 * TextChangeConsumer, which resets the view model's pages and requests page 1. Scrolling requests
 * more results from the position after the last visible row. Each page is appended to the shared
 * collection that the adapter renders, and a failed search shows a no-results message containing
 * the terms.
 */
package com.syvavia.presentation.share.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.SharingInGroup
import com.syvavia.common.util.Views
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityShareInGroupSearchBinding
import com.syvavia.presentation.share.group.adapter.ShareInGroupAdapteeCollection
import com.syvavia.presentation.share.group.adapter.ShareInGroupRenderer
import com.syvavia.presentation.share.group.adapter.ShareInGroupRendererAdapter
import com.syvavia.presentation.share.group.adapter.ShareInGroupRendererBuilder
import com.syvavia.presentation.share.group.viewmodel.ShareInGroupSearchViewModel
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.pedrogomez.renderers.Renderer
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ShareInGroupSearchActivity : BaseShareInGroupActivity<ActivityShareInGroupSearchBinding>() {
    private var searchView: SearchView? = null
    private val collection = ShareInGroupAdapteeCollection()
    private val renderer = ShareInGroupRenderer()
    private val shareInGroupRendererBuilder = ShareInGroupRendererBuilder(mutableListOf<Renderer<out SharingInGroup>>(renderer), this)
    /**
     * This is a var because resetResult swaps in a new adapter over the same collection for each
     * new query.
     */
    private var shareInGroupRendererAdapter = ShareInGroupRendererAdapter(shareInGroupRendererBuilder, collection)

    private val shareInGroupSearchViewModel = ShareInGroupSearchViewModel()
    /**
     * Holds only the subscriptions made by search(). clear() in resetResult disposes them, so a
     * page requested for an older query cannot reach the emptied list.
     */
    private val searchDisposables = CompositeDisposable()

    override fun getViewBinding(): ActivityShareInGroupSearchBinding {
        return ActivityShareInGroupSearchBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ShareInGroupSearchViewModel {
        return shareInGroupSearchViewModel
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_share_in_group_search
    }

    override fun setupSupportActionBar(actionBar: ActionBar) {
        super.setupSupportActionBar(actionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the EXTRA_INTENT extra is absent, and that null
        // goes straight to setReceivedIntent.
        setReceivedIntent(intent.getParcelableExtra(Intent.EXTRA_INTENT))
        setupViews()
        showProgress(false)
    }

    override fun onResume() {
        super.onResume()
        // While searchView is still null this does nothing. onCreateOptionsMenu registers the view
        // once the menu exists, and each later resume adds another subscription bound to the
        // lifecycle.
        registerSearchView(searchView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_search, menu)

        searchView = MenuItemCompat.getActionView(menu.findItem(R.id.action_search)) as SearchView
        // Int.MAX_VALUE removes the width cap, so the expanded field can fill the toolbar.
        searchView!!.maxWidth = Int.MAX_VALUE
        expandActionView()
        registerSearchView(searchView)
        binding.toolbar.colorizeIcons()
        return super.onCreateOptionsMenu(menu)
    }

    public override fun getEmptyStateTextView(): TextView {
        return binding.shareInErrorView.emptyStageMsg
    }

    public override fun getLoadingView(): View {
        return binding.shareInLoadingView
    }

    public override fun getErrorView(): View {
        return binding.shareInErrorView.root
    }

    private fun setupViews() {
        binding.shareInRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.shareInRecyclerview.adapter = shareInGroupRendererAdapter
        binding.shareInRecyclerview.addOnScrollListener(ShareInSearchScrollListener())
    }

    private fun expandActionView() {
        searchView?.onActionViewExpanded()
    }

    private fun refresh(sharingInGroupList: List<SharingInGroup>) {
        // Drops cached row views, so none built for earlier contents are reused after the data-set
        // change.
        binding.shareInRecyclerview.recycledViewPool.clear()
        // addAll appends, so pages from scrolling accumulate. Only resetResult empties the
        // collection.
        collection.addAll(sharingInGroupList)
        shareInGroupRendererAdapter.notifyDataSetChanged()
    }

    private fun registerSearchView(searchView: SearchView?) {
        searchView?.let {
            // doOnNext runs on every keystroke before the debounce, so the views clear
            // immediately. The debounce then emits only text that stays unchanged for 1 s, so
            // typing "a" and then "ab" quickly gives a single search for "ab". observeOn moves
            // delivery back to the main thread because the consumer touches views.
            RxSearchView.queryTextChangeEvents(it)
                    .doOnNext { event ->
                        clearViews(event.queryText().toString())
                    }
                    .debounce(1, TimeUnit.SECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { event -> event.queryText().toString() }
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .untilLifecycleEnd(this)
                    .subscribe(TextChangeConsumer(), ErrorConsumer())
        }
    }

    /**
     * currentPosition is 1 for a new query, or the index after the last visible row when
     * scrolling. Scroll calls pass null terms, and the error consumer then gets an empty string
     * instead.
     */
    private fun search(terms: String?, currentPosition: Int) {
        searchDisposables.add(getViewModel()
                .search(terms, currentPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribe(ShareInGroupSearchDataConsumer(), ShareInGroupSearchErrorConsumer(terms ?: "")))
    }

    private fun getLayoutManager(recyclerView: RecyclerView?): LinearLayoutManager? {
        return recyclerView?.layoutManager as? LinearLayoutManager
    }

    private fun showEmptyState(show: Boolean) {
        binding.shareInEmptySearchView.root.visibility = Views.booleanToPresence(show)
    }

    private fun showRecyclerView(show: Boolean) {
        binding.shareInRecyclerview.visibility = Views.booleanToPresence(show)
    }

    /**
     * Pending searches are disposed before the pages and the collection are cleared, so a late
     * result cannot refill the list. The new adapter is attached to the RecyclerView in place of
     * the old one.
     */
    private fun resetResult(terms: String) {
        searchDisposables.clear()
        getViewModel().clearLoadedPages()
        collection.clear()
        renderer.terms = terms
        shareInGroupRendererAdapter = ShareInGroupRendererAdapter(shareInGroupRendererBuilder, collection)
        binding.shareInRecyclerview.adapter = shareInGroupRendererAdapter
    }

    /**
     * Runs for every text change, even while the debounce is still waiting. Empty text shows the
     * empty state without progress, and any other text shows progress. The list and the error view
     * are hidden in both cases.
     */
    private fun clearViews(terms: String) {
        if (terms.isEmpty()) {
            showEmptyState(true)
            showProgress(false)
        } else {
            showEmptyState(false)
            showProgress(true)
        }
        resetResult(terms)
        showError(false)
        showRecyclerView(false)
    }

    inner class TextChangeConsumer : Consumer<String> {
        override fun accept(terms: String) {
            // Repeats the reset for the debounced text, so any search added since the last
            // keystroke is disposed before page 1 is requested.
            resetResult(terms)
            showError(false)
            if (terms.isEmpty()) {
                getViewModel().clearSearch()
                showError(false)
                refresh(emptyList())
                showEmptyState(true)
                showProgress(false)
            } else {
                if (collection.isEmpty()) {
                    showProgress(true)
                }
                search(terms, 1)
                showEmptyState(false)
                showProgress(true)
            }
        }
    }

    // Loads the next page of results starting after the last visible item.
    inner class ShareInSearchScrollListener : RecyclerView.OnScrollListener() {
        /**
         * dy is not checked, so any scroll callback requests more results. For example, with the
         * last visible index at 19, it searches from position 20.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager = getLayoutManager(recyclerView)
            if (linearLayoutManager != null) {
                search(null, linearLayoutManager.findLastVisibleItemPosition() + 1)
            }
        }
    }

    /**
     * terms is captured for each search only to fill the no-results message.
     */
    inner class ShareInGroupSearchErrorConsumer(private val terms: String) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            setErrorText(getString(R.string.empty_stage_no_results, terms))
            getViewModel().clearLoadedPages()
            refresh(emptyList())
            showProgress(false)
            showError(true)
        }
    }

    inner class ShareInGroupSearchDataConsumer : Consumer<List<SharingInGroup>> {
        override fun accept(sharingInGroupList: List<SharingInGroup>) {
            // An empty page leaves the current list and view visibility as they are and only stops
            // the progress indicator.
            if (!sharingInGroupList.isEmpty()) {
                refresh(sharingInGroupList)
                showError(false)
                showEmptyState(false)
                showRecyclerView(true)
            }
            showProgress(false)
        }
    }
}
