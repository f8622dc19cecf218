/*
 * Lets the user pick people for a check-in log export and hands the picks back to the hosting
 * activity. On view creation it starts a paged sharing-user sync and also a direct-report user
 * stream, whose emissions go to the adapter's updateUsers. Scrolling to the end asks for the next
 * page, but only when no sync is running and the last page returned a positive count. A non-empty
 * selection enables Done, which puts the selection into a result intent, sets RESULT_OK and
 * finishes the activity.
 */
package com.syvavia.presentation.checkin.log.export.userpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate
import com.syvavia.checkin.usercases.CheckInSharingUserSync
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_check_in_direct_reports_export_user_picker.*

class CheckInLogExportUserPickerFragment : EkoFragmentV2(), CheckInLogExportUserPickerAdapter.Listener {
    override fun getFragmentLayoutRes() = R.layout.fragment_check_in_direct_reports_export_user_picker

    lateinit var adapter: CheckInLogExportUserPickerAdapter

    // Passed to every sync request along with pageToLoad.
    var checkInShareType = CheckInShareType.SHARED_WITH_ME

    override fun injectDependencies() {
        // domain is lateinit, so this must have run before onViewCreated starts the sync and the
        // stream.
        DaggerCheckInLogExportUserPickerScope_Component.factory().create(requireActivity().application).inject(this)
    }

    // Groups the two injected use cases so the fragment needs only one injected field.
    class Domain @Inject constructor(
            val directReportUsers: CheckIODirectReportUsersOnUpdate,
            val checkInSharingUserSync: CheckInSharingUserSync
    )

    @Inject
    lateinit var domain: Domain

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CheckInLogExportUserPickerAdapter(this)
        // Done stays disabled until onSelectedItemsChanged reports at least one selected uid.
        done.enableClick(false)
        done.setOnClickListener { onDoneClicked() }
        done.setText(getString(R.string.general_done))

        // The first call uses pageToLoad 0 and sets isSyncing, so scroll events can't start a
        // second request while it runs.
        syncUserList()
        subscribeToDirectReportUsers()

        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 10 children visible, the first at position 40 and 50 items in total, 10 +
                // 40 >= 50, so the next page is requested.
                val visibleItemCount: Int = recycler.layoutManager?.childCount ?: -1
                val totalItemCount: Int = recycler.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition: Int = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Request the next page once the end of the list is reached
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    loadNextPage()
                }
            }
        })
    }

    // Offset sent to the sync, grown by each count the sync returns.
    private var pageToLoad = 0
    // Starts false, so no further page is requested until the first sync returns a positive count.
    private var hasNextPage = false
    private var isSyncing = false

    private fun loadNextPage() {
        if (hasNextPage && !isSyncing) {
            syncUserList()
        }
    }

    override fun onSelectedItemsChanged(selectedUids: List<String>) {
        done.enableClick(selectedUids.isNotEmpty())
    }

    // Maps each emitted item to an actor. Bound until DESTROY and kept registered with the
    // subscription helpers while it is active.
    private fun subscribeToDirectReportUsers(): Disposable {
        return domain.directReportUsers
                .execute()
                .map { list ->
                    list.map {
                        it.toActor()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageFlowableSubscriptions(it, null) }
                .doOnCancel { removeFlowableSubscription(null) }
                .doOnTerminate { removeFlowableSubscription(null) }
                .subscribe({ list ->
                    usersAdapter()?.updateUsers(list)
                }, ErrorConsumer())
    }

    private fun syncUserList() {
        // Reset by doFinally on success, error or disposal, which lets loadNextPage run again.
        isSyncing = true
        domain.checkInSharingUserSync
                .execute(this.checkInShareType, this.pageToLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isSyncing = false }
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageSingleDisposables(it, null) }
                .doOnDispose { removeSingleDisposable(null) }
                .doOnTerminate { removeSingleDisposable(null) }
                .allowEmpty()
                .subscribe({
                    // If the first sync returns 20, pageToLoad becomes 20 and hasNextPage true. A
                    // later 0 leaves the offset as it is and stops paging.
                    pageToLoad += it
                    hasNextPage = it > 0
                }, {
                    // A failed sync also stops paging until the fragment is recreated.
                    hasNextPage = false
                })
    }

    private fun usersAdapter(): CheckInLogExportUserPickerAdapter? = recycler.adapter as? CheckInLogExportUserPickerAdapter

    // Carries the first selected item, or null if nothing is selected, plus the ids of every
    // selected item. Throws when the RecyclerView has no adapter of this type.
    private fun result(): CheckInLogExportUserPickerResult {
        return usersAdapter()?.let { adapter ->
            CheckInLogExportUserPickerResult(
                adapter.selectedItems.firstOrNull(),
                adapter.selectedItems.map { it._id }
            )
        } ?: throw Exception("Something is wrong with CheckInLogExportUserPickerFragment.Result")
    }

    private fun onDoneClicked() {
        activity?.run {
            setResult(Activity.RESULT_OK, resultIntent())
            finish()
        }
    }

    private fun resultIntent(): Intent {
        return Intent().apply {
            // The extra key is the picker activity's simple class name, so whoever reads the
            // result must use the same key.
            putExtra(CheckInLogExportUserPickerActivity::class.java.simpleName, result())
        }
    }
}
