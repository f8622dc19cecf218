/*
 * Drives the recents screen: when the view is created, it starts watching processed socket data
 * and connection-state changes, builds a pager adapter with one recents list page and hands it to
 * the view. It then listens to an account stream on the main thread until the view's fragment
 * lifecycle ends. Each account that is not the error marker recomputes the broadcast flag that the
 * create-action dialog later reads. onViewCreated must run first, since pagerAdapter is lateinit
 * and would throw if read earlier.
 */
package com.syvavia.recents.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.syvavia.Models.AccountDB
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.domain.account.AccountCopyUC
import com.syvavia.domain.account.AccountNetworkObjectUC
import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.eko.Activities.SocketDataReceivedController
import com.syvavia.network.connection.ConnectionStateOwner
import com.syvavia.network.s.RxSocketDataObserver
import com.syvavia.presentation.home.recent.pager.RecentPagerAdapter
import com.syvavia.presentation.home.recent.pager.fragment.RecentPagerFragment
import com.syvavia.presentation.home.recent.pager.fragment.RecentsListFragment
import com.syvavia.realm.AccountDBGetter
import com.syvavia.realm.NetworkDBGetter
import com.syvavia.recents.adapter.ConnectionStatePresenter
import com.syvavia.recents.adapter.SocketDataPresenter
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.thread_.model.Account
import com.syvavia.util.realm.Accounts
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import timber.log.Timber

class RecentPresenter(val view: RecentView) :
    SocketDataPresenter,
    ConnectionStatePresenter {

    override var socketConnectedBefore: Boolean = false

    override val lifecycleOwner: LifecycleOwner = view.ownerLifecycle

    /**
     * The cast throws a ClassCastException during construction if this presenter is not an
     * RxSocketDataObserver; the same holds for the ConnectionStateOwner cast below.
     */
    override val socketListener: SocketDataReceivedController =
        SocketDataReceivedController(this as RxSocketDataObserver)

    override val connectionStateListener: ConnectionStateController =
        ConnectionStateController(this as ConnectionStateOwner)

    private lateinit var pagerAdapter: RecentPagerAdapter
    /**
     * Stays false until the first non-error account has been evaluated, so a create dialog opened
     * before then offers no broadcast option.
     */
    private var showBroadcast = false

    fun onResume() {}

    fun onViewCreated() {
        observeWhenSocketDataIsProcessed()
        observeConnectionStateChanges()

        pagerAdapter = RecentPagerAdapter(view.getContext(), view.fragmentManager())
        view.refreshViews()
        view.refreshTabs(pagerAdapter)
        // The pager always starts with a single RecentsListFragment page.
        pagerAdapter.updatePages(defaultFragments())
        accountSubscription()
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe({ account ->
                updateShowBroadCast(account)
            }, { error ->
                Timber.e(error)
            })
    }

    @SuppressLint("CheckResult")
    private fun updateShowBroadCast(account: AccountDB) {
        // Called from the account subscription on the main thread; it looks up network data for
        // the first stored network record and keeps only the resulting permission in
        // showBroadcast.
        AccountNetworkObjectUC(AccountRepositoryImpl(AccountLocalDataStoreImpl(), AccountRemoteDataStoreImpl()))
            .execute(NetworkDBGetter.with().first())
            .also { networkData ->
                showBroadcast = Accounts.isBroadcastAllowed(account, networkData)
            }
    }

    /**
     * The entry data is ignored; any processed socket entry just redraws the view.
     */
    override fun onSocketEntryDataProcessed(data: JSONObject) {
        view.refreshViews()
    }

    private fun defaultFragments(): List<RecentPagerFragment> =
        mutableListOf(RecentsListFragment())

    fun onClickActionCreate() {
        view.showActionCreateDialog(showBroadcast)
    }

    /**
     * Streams accounts for the first stored account record and drops Account.ERROR, so error
     * values never reach updateShowBroadCast.
     */
    private fun accountSubscription(): Flowable<AccountDB> =
        AccountCopyUC(
            AccountRepositoryImpl(
                AccountLocalDataStoreImpl(),
                AccountRemoteDataStoreImpl()
            )
        )
            .execute(AccountDBGetter.with().first())
            .filter { ac -> ac != Account.ERROR }
}
