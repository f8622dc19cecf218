/*
 * Loads the groups a share can go into, page by page, and renders them through a renderer adapter
 * over a single collection that only grows. Scrolling asks the view model for the position just
 * past the last visible row, and each non-empty answer is appended and redrawn. The loading and
 * error views come from this screen's binding and are toggled through the base class helpers.
 */
package com.syvavia.presentation.share.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.SharingInGroup
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityShareInGroupListBinding
import com.syvavia.presentation.share.ShareInGroupSearchIntent
import com.syvavia.presentation.share.group.adapter.ShareInGroupAdapteeCollection
import com.syvavia.presentation.share.group.adapter.ShareInGroupRenderer
import com.syvavia.presentation.share.group.adapter.ShareInGroupRendererAdapter
import com.syvavia.presentation.share.group.adapter.ShareInGroupRendererBuilder
import com.syvavia.presentation.share.group.viewmodel.ShareInGroupListViewModel
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.pedrogomez.renderers.Renderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The screen another app's share lands on (the manifest's ACTION_SEND filter): the groups to share
 * into, a page at a time as the list scrolls. Its search action opens ShareInGroupSearchActivity
 * with the shared intent as EXTRA_INTENT; picking a group goes on as BaseShareInGroupActivity says.
 */
class ShareInGroupListActivity : BaseShareInGroupActivity<ActivityShareInGroupListBinding>() {
    /**
     * Shared by the adapter and the load callback: results are added here first, and then the
     * adapter is told to redraw.
     */
    private val collection = ShareInGroupAdapteeCollection()
    private val shareInGroupRendererBuilder = ShareInGroupRendererBuilder(mutableListOf<Renderer<out SharingInGroup>>(ShareInGroupRenderer()), this)
    private val shareInGroupRendererAdapter = ShareInGroupRendererAdapter(shareInGroupRendererBuilder, collection)

    private val shareInGroupListViewModel = ShareInGroupListViewModel()

    override fun getViewBinding(): ActivityShareInGroupListBinding {
        return ActivityShareInGroupListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ShareInGroupListViewModel {
        return shareInGroupListViewModel
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_share_in_group_list
    }

    override fun setupSupportActionBar(actionBar: ActionBar) {
        super.setupSupportActionBar(actionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before any group can be tapped, because the base class reads it when sharing.
        setReceivedIntent(intent)
        binding.shareInRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.shareInRecyclerview.adapter = shareInGroupRendererAdapter
        binding.shareInRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Guards the cast; with any other layout manager, scrolling loads nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Called on every scroll callback. For example, with rows 0 to 9 visible it calls
                // loadGroups(10).
                loadGroups(layoutManager.findLastVisibleItemPosition() + 1)
            }
        })
        // The error view is hidden and the progress view shown before the first load; the load
        // callback hides the progress view again.
        showError(false)
        showProgress(true)
        loadGroups(1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnSearchClickListener {
            // Collapses the search view straight away, so this screen keeps its list and the
            // search itself happens in the other activity.
            searchView.onActionViewCollapsed()
            // Passes on the intent this activity received, so the search screen can share the same
            // content.
            startActivity(ShareInGroupSearchIntent(this).putExtra(Intent.EXTRA_INTENT, intent))
        }
        // Recolours the toolbar icons after the menu items exist.
        binding.toolbar.colorizeIcons()
        return super.onCreateOptionsMenu(menu)
    }

    public override fun getEmptyStateTextView(): TextView {
        // The empty-state text sits inside the error view, so setErrorText changes the message
        // that shows when loading fails.
        return binding.shareInErrorView.emptyStageMsg
    }

    public override fun getLoadingView(): View {
        return binding.shareInLoadingView
    }

    public override fun getErrorView(): View {
        return binding.shareInErrorView.root
    }

    /**
     * Appends the page; a page already asked for comes back empty and changes nothing. A failure
     * shows the error view and lets every page be asked for again.
     */
    private fun loadGroups(currentPosition: Int) {
        getViewModel()
            .getGroups(currentPosition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .subscribe({ groups ->
                if (groups.isNotEmpty()) {
                    collection.addAll(groups)
                    shareInGroupRendererAdapter.notifyDataSetChanged()
                }
                showProgress(false)
            }, {
                // Rows already in the collection are not removed.
                getViewModel().clearLoadedPages()
                setErrorText(getString(R.string.general_cant_connect_to_server))
                showProgress(false)
                showError(true)
            })
    }
}
