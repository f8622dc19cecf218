/*
 * On each broadcast, if a connection is reported and the app is in the foreground, builds a
 * component, injects two use cases and reconnects the socket when the user is authenticated.
 * Injection happens only after the online check, so the lateinit fields stay unset for broadcasts
 * that fail it.
 */
package com.syvavia.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.socket.action.SocketConnect
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.network.connection.NetworkConnectionErrorConsumer
import io.reactivex.Completable
import javax.inject.Inject

class NetworkStateReceiver : BroadcastReceiver() {

    @Inject lateinit var isUserAuthenticatedUC: AuthIsAuthenticated
    @Inject lateinit var socketConnect: SocketConnect

    override fun onReceive(context: Context, intent: Intent) {
        if (deviceOnline(context)) {
            injectDependencies()
            subscribeToConnection()
        }
    }

    /**
     * A new component is created on every broadcast that passes the online check.
     */
    private fun injectDependencies() {
        DaggerNetworkStateComponent
                .factory()
                .create(Eko.app() as android.app.Application, EkoClientProperties(), NetUtil.getOkHttpClient())
                .inject(this)
    }

    /**
     * An unauthenticated user completes without connecting. Errors from either step go to
     * NetworkConnectionErrorConsumer, and the returned Disposable is not kept.
     */
    private fun subscribeToConnection() {
        isUserAuthenticatedUC.execute()
                .flatMapCompletable { authenticated ->
                    if (authenticated) return@flatMapCompletable socketConnect.execute(EkoClientProperties())

                    return@flatMapCompletable Completable.complete()
                }
                .subscribe(NoAction(), NetworkConnectionErrorConsumer())
    }

    private fun deviceOnline(context: Context) = isOnline(context) && !Eko.getLifecycle().isAppInBackground

    /**
     * A missing ConnectivityManager or missing active network info counts as online, so the
     * receiver still attempts a reconnect in those cases.
     */
    private fun isOnline(context: Context): Boolean = connectivityManager(context)?.activeNetworkInfo?.isConnected ?: true

    private fun connectivityManager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as?
                                                        ConnectivityManager
}
