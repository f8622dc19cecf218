/*
 * Runs the task tab screen: a custom toolbar, a tab strip bound to an unscrollable pager of task
 * pages, and a floating button that opens task creation. onViewCreated calls setup before
 * initListener, because setup creates the adapter that the page listener forwards to. Setup also
 * tints views, starts the app-bar scroll listener and loads the user's avatar. The chosen sort and
 * show filter lives in this fragment and is pushed to the adapter for the current page whenever
 * the filter bottom sheet applies a new one. Both Rx subscriptions end with the fragment lifecycle
 * through untilLifecycleEnd.
 */
package com.syvavia.task.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager

import com.syvavia.App.EkoAnalytics
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.view.BaseFragment
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl
import com.syvavia.data.user.repository.UserRepositoryImpl
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.eko.R
import com.syvavia.eko.views.SolidToolbar
import com.syvavia.home.UnscrollableViewPager
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.model.v2.TaskShowType
import com.syvavia.task.model.v2.TaskSortType
import com.syvavia.task.ui.activity.TaskSearchActivity
import com.syvavia.task.ui.adapter.TaskPagerAdapter
import com.syvavia.task.view.TaskFilterBottomSheetFragment
import com.syvavia.util.Colors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ogaclejapan.smarttablayout.SmartTabLayout

import io.reactivex.android.schedulers.AndroidSchedulers

class TaskFragment : BaseFragment() {

    /**
     * The filter starts as recency sort with active tasks shown; its enum names seed the bottom
     * sheet so it opens on the current choice.
     */
    private var taskFilter: Pair<TaskSortType, TaskShowType> = Pair(TaskSortType.RECENCY, TaskShowType.ACTIVE)
    /**
     * Stays null if setupTab ran without a context; every use is null-safe, so page changes and
     * filter applies then do nothing.
     */
    private var adapter: TaskPagerAdapter? = null
    /**
     * Holds the last app-bar offset seen, starting at 0 for a fully expanded bar; offsets turn
     * negative as the bar collapses.
     */
    private var currentAppBarOffset = 0

    // region Callback implementation
    override fun getFragmentLayoutRes(): Int = R.layout.fragment_task

    override fun hasOptionMenu(): Boolean = true

    override fun isEnableEnterAnimation(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        initListener()
    }

    /**
     * The shared toolbar is hidden because this layout carries its own SolidToolbar.
     */
    override fun isShownToolbar(): Boolean = false

    override fun setStatusBar() = presentStatusBar()
    // endregion

    // region Option Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_contacts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.action_contacts_search == item.itemId) {
            // True is returned only when a context exists; without one the call falls through to
            // the superclass.
            context?.run {
                val searchIntent = Intent(this, TaskSearchActivity::class.java)
                // Zero enter and exit animation resources open the search screen without a
                // transition.
                val options = ActivityOptionsCompat.makeCustomAnimation(this, 0, 0).toBundle()
                ActivityCompat.startActivity(this, searchIntent, options)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

    private fun setup() {
        setupToolbar()
        setupTab()
        colorizeViews()
        observeAppBarOffsetChange()
        loadSelfUser()
    }

    private fun setupTab() {
        adapter = context?.let { TaskPagerAdapter(childFragmentManager, it) }
        view?.findViewById<UnscrollableViewPager>(R.id.pager)?.adapter = adapter
        view?.findViewById<SmartTabLayout>(R.id.task_tabs)?.run {
            setViewPager(view?.findViewById(R.id.pager))
            setBackgroundColor(Colors.theme())
        }
    }

    private fun setupToolbar() {
        // Every toolbar lookup here uses a non-null assertion, so this must run while the view
        // exists or it throws.
        MenuInflater(context).inflate(R.menu.menu_task_home_page, view?.findViewById<SolidToolbar>(R.id.toolbar)!!.menu)
        // The search item opens the search screen and reports the click as handled; any other item
        // opens the filter sheet and returns false.
        view?.findViewById<SolidToolbar>(R.id.toolbar)!!.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener if (R.id.action_task_search == item.itemId) {
                val intent = Intent(requireContext(), TaskSearchActivity::class.java)
                val bundle = ActivityOptionsCompat.makeCustomAnimation(requireContext(), 0, 0).toBundle()
                ActivityCompat.startActivity(requireContext(), intent, bundle)
                true
            } else {
                presentOptionSheet()
                false
            }
        }
        view?.findViewById<SolidToolbar>(R.id.toolbar)!!.setTitle(R.string.general_tasks)
        view?.findViewById<SolidToolbar>(R.id.toolbar)!!.showAvatar(false)
    }

    private fun colorizeViews() {
        // Both the collapsing card image and the create button take the theme color, one as a
        // color filter and one as a background tint.
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(view?.findViewById<ImageView>(R.id.card_collapsing_view))
        Colorizer.apply(ColorType.THEME_COLOR).toBackgroundTintList().on(view?.findViewById(R.id.button_create_task))
    }

    private fun initListener() {
        view?.findViewById<FloatingActionButton>(R.id.button_create_task)?.setOnClickListener {
            EkoAnalytics.getInstance().sendEvent("ClickCreateTask", "origin", "Task Tab")
            // The pager's current index goes to the add dialog, and the dialog is shown under this
            // class's simple name as its tag.
            fragmentManager?.run { TaskAddFragment.create(view?.findViewById<UnscrollableViewPager>(R.id.pager)!!.currentItem)
                    .show(this, this@TaskFragment.javaClass.simpleName) }

        }
        view?.findViewById<SmartTabLayout>(R.id.task_tabs)?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the adapter told which page is selected.
                adapter?.pagerPositionChanged(position)
            }

        })
    }

    private fun observeAppBarOffsetChange() {
        view?.findViewById<AppBarLayout>(R.id.task_app_bar)!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset < currentAppBarOffset) {
                currentAppBarOffset = verticalOffset
                if (view?.findViewById<FloatingActionButton>(R.id.button_create_task)!!.isOrWillBeShown) view?.findViewById<FloatingActionButton>(R.id.button_create_task)!!.hide()
            } else if (verticalOffset > currentAppBarOffset) {
                currentAppBarOffset = verticalOffset
                if (view?.findViewById<FloatingActionButton>(R.id.button_create_task)!!.isOrWillBeHidden) view?.findViewById<FloatingActionButton>(R.id.button_create_task)!!.show()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun presentOptionSheet() {
        fragmentManager?.run {
            // The current filter is passed as enum names, matching how the sheet is created.
            val fragment = TaskFilterBottomSheetFragment.newInstance(taskFilter.first.name, taskFilter.second.name)
            fragment.show(this, "tagTaskFilterBottomSheetFragment")
            // The subscription is bound to this fragment's lifecycle, so a sheet applied after the
            // fragment ends does not update the adapter.
            fragment.onOptionApply().untilLifecycleEnd(this@TaskFragment)
                    .subscribe({ filter ->
                        taskFilter = filter
                        // Only the page showing now gets the new filter; other pages keep what the
                        // adapter already holds.
                        adapter?.setTaskFilter(view?.findViewById<UnscrollableViewPager>(R.id.pager)!!.currentItem, taskFilter)
                    }, ErrorConsumer())
        }
    }

    @SuppressLint("CheckResult")
    private fun loadSelfUser() {
        // A fresh use case with local and remote stores is built on each call.
        val getUserUseCase = GetUserUseCase(UserRepositoryImpl(
                UserLocalDataStoreImpl(),
                UserRemoteDataStoreImpl())
        )
        val getUserUseCaseRequest = GetUserUseCaseRequest(EkoSharedPreferencesSingleWrapper.myUserId())
        // Only DATA_FOUND results pass the filter, so a missing user leaves the avatar unchanged.
        // Results move to the main thread before the toolbar is touched.
        getUserUseCase.execute(getUserUseCaseRequest)
                .filter { it.status == GetUserUseCase.Status.DATA_FOUND }
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .subscribe(
                        { result ->
                            result.userDB?.let {
                                view?.findViewById<SolidToolbar>(R.id.toolbar)!!.setAvatar(it)
                            }
                        }, ErrorConsumer())
    }


    private fun presentStatusBar() {
        val w = activity?.window
        // Android applies statusBarColor only while this flag is set, so it is added first.
        w?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = Colors.theme()
        activity?.window?.let { window ->
            window.decorView?.run { systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
        }
    }
}
