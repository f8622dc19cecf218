/*
 * Defines what the recents presenter needs from its screen: a fragment manager and context to
 * build the pager, refresh and dialog callbacks, and a lifecycle owner and fragment-event provider
 * that bound its subscriptions.
 */
package com.syvavia.recents.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface RecentView {

    fun fragmentManager(): FragmentManager

    fun refreshViews()

    fun refreshTabs(adapter: PagerAdapter)

    fun showActionCreateDialog(showBroadcast: Boolean)

    val ownerLifecycle: LifecycleOwner

    fun getContext(): Context?

    val provider: LifecycleProvider<FragmentEvent>
}
