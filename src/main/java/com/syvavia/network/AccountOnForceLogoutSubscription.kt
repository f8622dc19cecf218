/*
 * Reacts to forced logouts reported by the account domain: each emitted action ends the session by
 * signing out of Google and sending the user to login. When the action equals the network-suspend
 * code, a long toast explains why first; errors go to ErrorConsumer.
 */
package com.syvavia.network

import android.content.Context
import android.widget.Toast

import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.api.EkoClientProperties
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.CommonLogger
import com.syvavia.core.domain.account.AccountForcedLogout
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.disposables.Disposable

class AccountOnForceLogoutSubscription(
    private val context: Context,
    private val accountForcedLogout: AccountForcedLogout
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return accountForcedLogout.execute(CommonLogger(), false, EkoClientProperties())
            .subscribe({
                if (it == UserRequestAction.NETWORK_SUSPEND.action) {
                    Toast.makeText(context, context.getString(R.string.network_suspended_message), Toast.LENGTH_LONG).show()
                }
                // Runs for every forced-logout action, not only suspension, so the Google sign-in
                // does not carry over into the login screen.
                GoogleSignIn.getClient(Eko.get(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                AccountManagerV2.proceedToLogin()
            }, ErrorConsumer())
    }

}
