/*
 * Acts as both the contract's View and its ParentFunction. Steps call replaceChildFragment to swap
 * what the child container shows. Each resume asks the injected presenter for the unread state,
 * which comes back through onUnreadNotificationChanged. That one flag then picks the menu's action
 * view whenever the menu is rebuilt, and it is handed to the menu activity when that opens.
 */
package com.syvavia.presentation.checkin.parent

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ViewDefaultCheckInMenuBinding
import com.syvavia.eko.databinding.ViewUnreadCheckInMenuBinding
import com.syvavia.presentation.checkin.intro.CheckInIntroFragment
import com.syvavia.presentation.checkin.menu.CheckInMenuActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject

/**
 * The check-in screen: it hosts one step at a time (the intro first, which moves on to the manager
 * choice or the dashboard) and has a menu item that opens the check-in menu, marked while a
 * check-in notification is unread.
 */
class CheckInParentFragment : EkoFragmentV2(), CheckInParentContract.View, CheckInParentContract.ParentFunction {

    @Inject
    lateinit var presenter: CheckInParentContract.Presenter

    /**
     * Starts false, so the plain menu item shows until the presenter first answers.
     */
    private var hasUnreadNotification = false

    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_parent

    override fun hasOptionMenu(): Boolean = true

    override fun injectDependencies() {
        DaggerCheckInParentScope_Component
            .factory()
            .create(this, requireActivity().application)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the current step on its own. The intro is
        // therefore added only on first creation; otherwise a restored step would be reset to the
        // intro.
        if (savedInstanceState == null) {
            replaceChildFragment(CheckInIntroFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the menu activity refreshes the marker.
        presenter.checkUnreadNotification()
    }

    override fun replaceChildFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.check_in_container, fragment)
            .commit()
    }

    override fun onUnreadNotificationChanged(hasUnread: Boolean) {
        hasUnreadNotification = hasUnread
        // Makes the activity rebuild the options menu, which calls onCreateOptionsMenu again and
        // reads the new flag.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val actionView = if (hasUnreadNotification) {
            ViewUnreadCheckInMenuBinding.inflate(layoutInflater).root
        } else {
            ViewDefaultCheckInMenuBinding.inflate(layoutInflater).root
        }
        val item = menu.add(Menu.NONE, R.id.action_log, Menu.NONE, R.string.check_in_menu_tabbar)
        // A menu item with its own action view receives its clicks on that view, so the click
        // listener is set on actionView rather than handled through onOptionsItemSelected.
        item.actionView = actionView
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        actionView.setOnClickListener { openMenu() }
    }

    private fun openMenu() {
        startActivity(CheckInMenuActivity.getIntent(requireContext(), hasUnreadNotification))
    }
}
