/*
 * Makes a home toolbar open the network-switch bottom sheet when tapped. render picks a click
 * handler by Data subtype. For TrueVirtualWorld, it pairs the ID token's user with the network
 * list and enables the new-network option. For Other, it waits for the multi token, then loads the
 * networks, and shows the sheet with no user and that option off. Both chains do their work on the
 * io scheduler, show the sheet on the main thread, and stop when the toolbar's lifecycle ends.
 */
package com.syvavia.home

import android.content.Context
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.idtoken.AuthUser
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.views.HomeToolbar
import com.syvavia.rxlifecycle.extension.java.MaybeExtension
import com.syvavia.signin.network.SwitchNetworkBottomSheet
import com.syvavia.signin.network.SwitchNetworkBottomSheetViewModel
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MultipleNetworkToolbarRenderer {
    /**
     * Reassigned to the subscription of the most recent tap.
     */
    private var disposable: Disposable? = null

    fun render(context: Context, toolbar: HomeToolbar, data: Data) {
        when (data) {
            is Data.TrueVirtualWorld -> {
                toolbar.setOnClickListener {
                    // If either Maybe completes empty, doOnSuccess is skipped and no sheet
                    // appears; errors go to the second EmptyConsumer.
                    disposable = data.idToken.flatMap { idToken ->
                        data.networks.map { networkList ->
                            idToken.user to networkList
                        }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { authData ->
                            renderBottomSheet(context, authData.first, authData.second, isEnableNewNetwork = true, viewModel = data.viewModel)
                        }
                        .compose(MaybeExtension.untilLifecycleEnd(toolbar))
                        .subscribe(EmptyConsumer(), EmptyConsumer())
                }
            }
            is Data.Other -> {
                toolbar.setOnClickListener {
                    // The multi token value is discarded and only gates the network fetch, so an
                    // empty token means no sheet.
                    disposable = data.tokenMulti.flatMap {
                        data.networks
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { networkList ->
                            renderBottomSheet(context, networks = networkList, isEnableNewNetwork = false, viewModel = data.viewModel)
                        }
                        .compose(MaybeExtension.untilLifecycleEnd(toolbar))
                        .subscribe(EmptyConsumer(), EmptyConsumer())
                }
            }
        }
    }

    /**
     * user defaults to null, which is what the Other branch relies on.
     */
    private fun renderBottomSheet(context: Context, user: AuthUser? = null, networks: List<AuthNetwork>, isEnableNewNetwork: Boolean, viewModel: SwitchNetworkBottomSheetViewModel) {
        SwitchNetworkBottomSheet.show(SwitchNetworkBottomSheet.Data(context, user, networks, isEnableNewNetwork, viewModel))
    }

    /**
     * Its Maybe sources are subscribed only when the toolbar is tapped, and again on each tap.
     */
    sealed class Data {
        class TrueVirtualWorld(val idToken: Maybe<AuthIdToken>, val networks: Maybe<List<AuthNetwork>>, val viewModel: SwitchNetworkBottomSheetViewModel) :
            Data()

        class Other(val tokenMulti: Maybe<AuthTokenMulti>, val networks: Maybe<List<AuthNetwork>>, val viewModel: SwitchNetworkBottomSheetViewModel) : Data()
    }
}
