/*
 * Shows the check-in notifications list and reacts to presenter updates. Dagger injection supplies
 * the presenter, and onViewCreated sets the list's divider and layout manager once. Each onResume
 * asks the presenter for both subscriptions. Every onNotificationsChanged call switches between
 * the empty message and the list, then replaces the adapter with one built from freshly mapped
 * rows.
 */
package com.syvavia.presentation.checkin.notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.syvavia.common.util.Views
import com.syvavia.eko.R
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject

class CheckInNotificationsFragment :
        EkoFragmentV2(), CheckInNotificationsContract.View {

    /**
     * Reading this lateinit field before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: CheckInNotificationsContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Both subscriptions are requested again on every resume, not only the first.
        presenter.subscribeToNotificationsOnUpdate()
        presenter.subscribeToNotificationsSync()
    }

    override fun injectDependencies() {
        // The component is built from the application and from this fragment as the view, then
        // fills the presenter field.
        val component =
                DaggerCheckInNotificationsScope_Component.factory()
                        .create(requireActivity().application, this)
        component.inject(this)
    }

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_notifications

    override fun onNotificationsChanged(notifications: List<CheckIONotification>) {
        requireView()
                .findViewById<TextView>(R.id.no_results_message)
                .visibility = Views.booleanToPresence(notifications.isEmpty())
        requireView()
                .findViewById<RecyclerView>(R.id.notifications_list)
                .visibility = Views.booleanToPresence(notifications.isNotEmpty())

        // A new adapter and collection are created on each update, replacing the previous ones
        // instead of changing them.
        requireView()
                .findViewById<RecyclerView>(R.id.notifications_list)
                .adapter =
                CheckInNotificationsAdapter(
                        CheckInNotificationsRendererBuilder(),
                        CheckInNotificationsCollection(
                                CheckInNotificationListItemMapper.map(requireContext(), notifications)
                        )
                )
    }

    /**
     * The fragment itself serves as the lifecycle provider, which requires EkoFragmentV2 to
     * implement LifecycleProvider<FragmentEvent>.
     */
    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    private fun setUpViews() {
        val mDivider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        mDivider.setDrawable(
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_check_in
                )!!
        )
        requireView()
                .findViewById<RecyclerView>(R.id.notifications_list)
                .addItemDecoration(mDivider)
        requireView()
                .findViewById<RecyclerView>(R.id.notifications_list)
                .layoutManager = LinearLayoutManager(context)
    }

}
