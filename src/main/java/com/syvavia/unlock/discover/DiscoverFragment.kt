/*
 * Shows a discover screen: a tab strip bound to a ViewPager2 with one ForumListFragment per
 * HubTypes entry, public or private, above a leaderboard view. On start it renders the locally
 * stored global leaderboard, then fetches the remote one and, when that succeeds, reads the local
 * copy again to render it. Selecting a tab updates currentHubTab, which the admin-only add item
 * passes to the create-hub screen.
 */
package com.syvavia.unlock.discover

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.syvavia.App.EkoFragmentV2
import com.syvavia.Models.GroupType
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Utilities
import com.syvavia.extension.setOnOneTimeClickListener
import com.syvavia.home.HomeActivity2
import com.syvavia.realm.AccountDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.unlock.collaboration.CollborationBoardActivity
import com.syvavia.unlock.discover.forum.ForumListFragment
import com.syvavia.unlock.discover.viewmodel.DiscoverViewModel
import com.syvavia.unlock.hub.HubTypes
import com.syvavia.unlock.hub.intent.CreateHubIntent
import com.syvavia.unlock.leaderboardView.LeaderBoardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_discover.view.*

class DiscoverFragment : EkoFragmentV2() {

    // Starts as PRIVATE_HUB and changes only in onTabSelected; it is the hub type handed to
    // CreateHubIntent.
    private var currentHubTab = HubTypes.PRIVATE_HUB

    // Scoped to this fragment, so the same DiscoverViewModel is reused across calls within its
    // lifetime.
    private val viewModel: DiscoverViewModel by lazy {
        ViewModelProviders.of(this)[DiscoverViewModel::class.java]
    }

    override fun hasOptionMenu(): Boolean = true

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_discover

    override fun isEnableEnterAnimation() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only admins get the add item, so non-admins cannot reach openCreateHubPage from the
        // menu.
        if (isAdminUser()) {
            inflater.inflate(R.menu.menu_addition, menu)
            (activity as? HomeActivity2)?.colorizeIcons()
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_addition) {
            openCreateHubPage()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The local read comes first so stored data can show before the remote call returns.
        obGetAllGlobalLeaderBoardLocal()
        obGetAllGlobalLeaderBoardRemote()
    }

    override fun onResume() {
        super.onResume()
        Utilities.hideKeyboard(view)
    }

    // Reads the first stored account; a missing account or a null isAdmin both give false.
    private fun isAdminUser(): Boolean {
        return AccountDBGetter.with()
            .first()
            .get()
            ?.isAdmin
            ?: false
    }

    private fun obGetAllGlobalLeaderBoardLocal() {
        viewModel.getAllGlobalLeaderBoardLocal()
            .untilLifecycleEnd(this)
            .subscribe({
                // Only the first entry of the emitted list is shown.
                view?.findViewById<LeaderBoardView>(R.id.leader_board_view)?.presentLeaderBoard(it?.first())
            }, object : ErrorConsumer() {
                override fun accept(t: Throwable) {
                    super.accept(t)
                    // On error the view is given null instead of keeping stale data.
                    view?.findViewById<LeaderBoardView>(R.id.leader_board_view)?.presentLeaderBoard(null)
                }
            })
    }

    private fun obGetAllGlobalLeaderBoardRemote() {
        // The remote result itself is never rendered; its success only triggers a fresh local read
        // in the handler below.
        viewModel.getAllGlobalLeaderBoardRemote()
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribe({
                obGetAllGlobalLeaderBoardLocal()
            }, {
                view?.findViewById<LeaderBoardView>(R.id.leader_board_view)?.presentLeaderBoard(null)
            })
    }

    private fun openCreateHubPage() {
        val currentContext = context ?: return
        // Started from the host activity with request code 1001, so the result arrives in the
        // activity's onActivityResult, not this fragment's.
        activity?.startActivityForResult(CreateHubIntent.newIntent(currentContext, currentHubTab.value), 1001)
    }

    private fun initView() {
        requireView()
            .findViewById<ViewPager2>(R.id.view_pager)
            .adapter = object : FragmentStateAdapter(this@DiscoverFragment) {
            override fun createFragment(position: Int): Fragment {
                return getHubFragment(position)
            }

            override fun getItemCount(): Int {
                return HubTypes.values().size
            }
        }

        // The mediator keeps tabs and pages in step, labelling each tab through getTabName with
        // the same position mapping.
        TabLayoutMediator(requireView().tabs_layout, requireView().view_pager) { tab, position ->
            tab.text = getTabName(position)
        }.attach()

        Colorizer.apply(ColorType.ACTION_COLOR)
            .toTabTheme().on(
            requireView().tabs_layout
        )
    }

    private fun initListener() {
        // Swiping is off, so pages change only through the tab listener below.
        requireView().findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = false

        view?.findViewById<LeaderBoardView>(R.id.leader_board_view)?.setOnOneTimeClickListener {
            CollborationBoardActivity.startInstance(context)
        }

        view?.findViewById<RelativeLayout>(R.id.leader_board_header)?.setOnOneTimeClickListener {
            CollborationBoardActivity.startInstance(context)
        }

        requireView().findViewById<TabLayout>(R.id.tabs_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is mapped to a HubTypes entry the same way the adapter maps
                // page positions, so the menu action creates a hub of the visible type.
                currentHubTab = HubTypes.mapTypeByValue(tab.position)
                requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tab.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    internal fun getHubFragment(position: Int): Fragment {
        // The when is exhaustive over the two hub types, so adding a HubTypes entry needs a branch
        // here and in getTabName.
        return when (HubTypes.mapTypeByValue(position)) {
            // Each page is a ForumListFragment given the matching GroupType apiKey.
            HubTypes.PUBLIC_HUB -> ForumListFragment.newInstance(GroupType.PUBLIC.apiKey)
            HubTypes.PRIVATE_HUB -> ForumListFragment.newInstance(GroupType.PRIVATE.apiKey)
        }
    }

    private fun getTabName(position: Int): String {
        // Labels come from string resources, so they follow the app's locale.
        return when (HubTypes.mapTypeByValue(position)) {
            HubTypes.PUBLIC_HUB -> getString(R.string.discover_public_hub)
            HubTypes.PRIVATE_HUB -> getString(R.string.discover_private_hub)
        }
    }

    companion object {
        fun newInstance(): DiscoverFragment = DiscoverFragment()
    }
}
