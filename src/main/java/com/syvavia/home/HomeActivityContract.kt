/*
 * Defines the view and presenter pair for the home activity. The view only supplies RxLifecycle
 * activity events, so that work can be tied to the activity's lifecycle. The presenter exposes
 * token and network lookups as Maybe values, which may complete empty, plus an ExpandIcon stream
 * and hooks for connection requests and connection data.
 */
package com.syvavia.home

import com.syvavia.core.model.auth.AuthToken
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.home.adapter.HomeAppTabPagerAdapter
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.json.JSONObject

interface HomeActivityContract {
    /**
     * Has no members of its own; it only gives the presenter a lifecycle to bind to.
     */
    interface View : LifecycleProvider<ActivityEvent>

    interface Presenter : HomeAppTabPagerAdapter.Listener {
        fun getAuthToken(): Maybe<AuthToken>
        fun getAuthTokenMulti(): Maybe<AuthTokenMulti>
        fun getAuthIdToken(): Maybe<AuthIdToken>
        fun fetchNetworks(): Maybe<List<AuthNetwork>>
        fun fetchNetworksIDP(): Maybe<List<AuthNetwork>>
        fun observeExpandIcon(): Flowable<ExpandIcon>
        fun makeFirstConnectionRequests()
        fun processConnectionData(data: JSONObject)
        fun isLegacyNetwork(): Completable
        /**
         * The callback receives the toolbar data chosen by the presenter, which the caller can
         * pass to MultipleNetworkToolbarRenderer.render.
         */
        fun onClickToolbar(callback: (MultipleNetworkToolbarRenderer.Data) -> Unit)
    }
}
