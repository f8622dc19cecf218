/*
 * Home screen of recent chats: a tabbed pager plus an options menu, serving as the RecentView that
 * its RecentPresenter is built with. View creation, resume and the create action are forwarded to
 * the presenter. In turn, refreshViews, refreshTabs and showActionCreateDialog update the menu,
 * pager and create sheet. The search item is kept after inflation so later refreshes can toggle
 * its visibility from a stored preference. The fragment also returns itself as lifecycle owner and
 * provider, and hands over its child fragment manager.
 */
package com.syvavia.presentation.home.recent

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvavia.App.EkoAnalytics
import com.syvavia.App.EkoFragmentV2
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Activities.BlockNotificationActivity
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NotificationsUtils
import com.syvavia.eko.intent.OpenArchiveChatIntent
import com.syvavia.eko.intent.OpenNotificationIntent
import com.syvavia.recents.presenter.RecentPresenter
import com.syvavia.recents.presenter.RecentView
import com.syvavia.recents.view.CreateChatSheetDialogFragment
import com.syvavia.search.intent.HomeSearchIntent
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class RecentFragment : EkoFragmentV2(), RecentView {

    /**
     * Null until onCreateOptionsMenu runs, or when the menu has no search item; refreshViews then
     * does nothing.
     */
    private var searchMenu: MenuItem? = null
    /**
     * Created along with the fragment, so it already exists when onViewCreated and onResume
     * forward to it.
     */
    private val presenter = RecentPresenter(this)

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_recents

    override fun hasOptionMenu() = true

    override fun isEnableEnterAnimation() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_recent_v2, menu)
        searchMenu = menu.findItem(R.id.action_home_search)?.let {
            // Hidden while home search is disabled in shared preferences; refreshViews applies the
            // same rule again.
            it.isVisible = !EkoSharedPreferencesSingleWrapper.isHomeSearchDisabled
            it
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_archive_chat -> startActivity(OpenArchiveChatIntent(activity))
            R.id.action_create -> presenter.onClickActionCreate()
            R.id.action_home_search -> startActivity(HomeSearchIntent(activity))
            R.id.action_notification -> startNotificationActivity()
        }
        // Every selection still ends in the superclass, whose return value is reported even for
        // items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun refreshViews() {
        searchMenu?.let {
            it.isVisible = !EkoSharedPreferencesSingleWrapper.isHomeSearchDisabled
        }
    }

    /**
     * Installs the adapter and keeps up to four pages on each side of the current one alive, so
     * nearby tabs are not rebuilt while swiping.
     */
    override fun refreshTabs(adapter: PagerAdapter) {
        (view?.findViewById<View>(R.id.pager) as ViewPager).adapter = adapter
        (view?.findViewById<View>(R.id.pager) as ViewPager).offscreenPageLimit = 4
    }

    override val ownerLifecycle: LifecycleOwner get() = this

    override val provider: LifecycleProvider<FragmentEvent> get() = this

    /**
     * Hands out the child manager, not the manager holding this fragment.
     */
    override fun fragmentManager(): FragmentManager = childFragmentManager

    override fun showActionCreateDialog(showBroadcast: Boolean) {
        // The tap is logged before the sheet is built; showBroadcast is passed straight to its
        // builder.
        EkoAnalytics.getInstance().sendEvent("[recents page] click create icon")
        CreateChatSheetDialogFragment.Builder()
                .showBroadcast(showBroadcast)
                .build()
                .show(fragmentManager)
    }

    /**
     * When notifications are enabled the notification screen opens directly, otherwise
     * BlockNotificationActivity; nothing happens while detached from an activity.
     */
    private fun startNotificationActivity() {
        activity?.let { activity ->
            if (NotificationsUtils.isNotificationEnabled(activity)) {
                activity.startActivity(OpenNotificationIntent(activity))
            } else {
                val intent = Intent(activity, BlockNotificationActivity::class.java)
                // Launched from the activity with request code 2, so the result goes to the
                // activity's onActivityResult rather than this fragment's.
                activity.startActivityForResult(intent, 2)
            }
        }
    }
}
