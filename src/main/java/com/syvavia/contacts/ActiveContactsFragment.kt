/*
 * Shows active contacts in a RecyclerView, with an empty-state and loading overlay around it.
 * onCreate gets the view model and starts two streams: active users go through a DiffUtil diff
 * into the adapter, and the contact index list feeds ContactsEmptyStateViewState, which decides
 * what the empty, list and loading views show. onViewCreated fills in the empty-state content and
 * builds the adapter. onResume rebuilds the adapter only if it is missing and asks for active
 * users again. Tapping a contact opens that user's profile.
 */
package com.syvavia.contacts

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.contacts.adapter.ActiveContactRecyclerViewAdapter
import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.view.ContactsEmptyStateViewState
import com.syvavia.contacts.viewmodel.ActiveContactsViewModel
import com.syvavia.eko.R
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

class ActiveContactsFragment : EkoFragmentV2(), ActiveContactRecyclerViewAdapter.OnActiveContactClickListener {

    override fun getFragmentLayoutRes() = R.layout.fragment_active_contacts

    /**
     * Stays null until initRecyclerView runs; onResume uses the null check to decide whether to
     * rebuild.
     */
    private var adapter: ActiveContactRecyclerViewAdapter? = null
    private var activeContactsViewModel: ActiveContactsViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxSocketConnectionState.observe(lifecycleOwner, connectionStateController)
        // Both helpers dereference view!!, so they run here, where the view exists, and not in
        // onCreate.
        prepareEmptyState()
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeContactsViewModel = ViewModelProviders.of(this).get(ActiveContactsViewModel::class.java)
        // The view and adapter do not exist yet, so the loading check is skipped, and an early
        // emission reaches updateRecyclerView, whose adapter?. calls then do nothing.
        getActiveUsers()
        // The empty-state subscription skips any emission that arrives while no view exists.
        observeContactIndex()
    }

    override fun onResume() {
        super.onResume()
        // Keeping an existing adapter keeps its current list, so the next diff compares against
        // the rows already on screen.
        if (adapter == null) {
            initRecyclerView()
        }
        // The loading view shows only when the adapter exists but holds no contacts, so a resume
        // with rows already shown refreshes without it.
        getActiveUsers()
    }

    override fun onActiveContactClick(userId: String) {
        // If the fragment is detached, context is null and the tap does nothing.
        context?.startActivity(OpenUserProfileIntent(context, userId))
    }

    private fun prepareEmptyState() {
        // Throws if the fragment has no view; it is only called from onViewCreated.
        view!!.findViewById<ImageView>(R.id.empty_stage_icon)
                .setImageResource(
                        R.drawable
                                .ic_no_external_user
                )
        view!!.findViewById<TextView>(R.id.empty_stage_msg).setText(
                R.string
                        .empty_stage_directory
        )
        view!!.findViewById<TextView>(R.id.empty_stage_msg).setTextColor(
                resources.getColor(
                        R.color.secondary_text_color
                )
        )

    }


    private fun initRecyclerView() {
        // Starts empty, so the first diff treats every incoming contact as an insertion.
        adapter = ActiveContactRecyclerViewAdapter(
                activeContactList = listOf(),
                activeContactClickListener = this
        )
        view!!.findViewById<RecyclerView>(R.id.active_contact_recycler_view).layoutManager =
                LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.active_contact_recycler_view).adapter = adapter
    }

    private fun getActiveUsers() {
        // For example, an adapter with 0 contacts shows the loading view, and one with 3 leaves it
        // alone; this method never hides it, but the empty-state render gets the same view.
        if (adapter != null && adapter?.activeContactList?.isEmpty() == true) {
            view?.findViewById<RelativeLayout>(R.id.active_contact_loading_view)?.visibility = View.VISIBLE
        }
        // Errors go to BaseErrorConsumer, so the subscription does not crash the fragment.
        activeContactsViewModel?.getActiveUsers()
                ?.untilLifecycleEnd(this)
                ?.allowEmpty()
                ?.subscribe(
                        {
                            updateView(it)
                        },
                        BaseErrorConsumer()
                )
    }

    private fun observeContactIndex() {
        activeContactsViewModel?.queryContactIndexList()
                ?.untilLifecycleEnd(this)
                ?.subscribe(
                        { results ->
                            val root = view ?: return@subscribe
                            val viewState = ContactsEmptyStateViewState(results)
                            // The view state gets the three views to toggle from the latest index
                            // results.
                            viewState.render(
                                    root.findViewById<View>(R.id.active_contact_empty_state),
                                    root.findViewById<RecyclerView>(R.id.active_contact_recycler_view),
                                    root.findViewById<View>(R.id.active_contact_loading_view)
                            )
                        },
                        BaseErrorConsumer()
                )
    }

    private fun updateView(newActiveContactList: List<ActiveContact>) {
        updateRecyclerView(newActiveContactList)
    }

    private fun updateRecyclerView(newActiveContactList: List<ActiveContact>) {
        val oldActiveUserList =
                adapter?.activeContactList
                        ?: listOf()
        // The old list is captured before submitList, so the diff compares what was displayed with
        // what arrived, e.g. old [a, b] and new [b, c] yield a removal of a and an insertion of c.
        val result = DiffUtil.calculateDiff(
                ActiveUserDiffCallback(
                        oldActiveContactList = oldActiveUserList,
                        newActiveContactList = newActiveContactList
                )
        )
        adapter?.submitList(newActiveContactList)
        // Sends the precise insert, remove and change notifications, not a full refresh.
        adapter?.let { result.dispatchUpdatesTo(it) }


    }
}
