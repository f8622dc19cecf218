/*
 * Handles incoming app links. After a 500 ms timer on the main thread, it checks for a stored
 * access token. With a token, it sends the link URI through AppLinkActionType and finishes.
 * Without one, it saves the URI as pending link data and opens login. Timer errors go to
 * BaseErrorConsumer.
 */
package com.syvavia.applink

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.intent.LoginIntent
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class SyvaViaLinkActivity: BaseActivity<ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Single.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe({
                validateUserAuthentication()
            }, BaseErrorConsumer())
    }
    private fun determineAppLink() {
        // A link with no data URI skips parsing and opens the home screen; both branches finish
        // this activity.
        intent.data?.let {
            AppLinkActionType.from(it.toString()).execute(this)
            finish()
        } ?: run {
            startActivity(OpenHomeIntent(this))
            finish()
        }
    }

    private fun validateUserAuthentication() {
        // An empty access token counts as not signed in.
        if (EkoSharedPreferencesSingleWrapper.accessToken().isNotEmpty()) {
            determineAppLink()
        } else showLoginPage()
    }

    private fun showLoginPage() {
        // The link is stored first so it is still available after login; this path does not call
        // finish.
        EkoSharedPreferences.getPendingAppLinkData().set(intent.data.toString())
        startActivity(LoginIntent(this))
    }
}
