/*
 * Opens a web page in a secure web view with an identity-provider access token attached as a
 * request header. On loadUrl, an AppAuth AuthorizationService is created and passed to the
 * injected view model to fetch the token on an IO thread. The page is then loaded on the main
 * thread with the header, or through the superclass's plain load if fetching fails. The
 * subscription ends with the activity lifecycle, and the service is disposed in onDestroy.
 */
package com.syvavia.signin

import com.syvavia.api.EkoClientProperties
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.common.security.SecureWebViewActivity
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.jitsi.JitsiRoomViewModel
import com.syvavia.jitsi.di.DaggerJitsiRoomComponent
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.openid.appauth.AuthorizationService

private const val idpAccessTokenHeaderKey: String = "x-idp-access-token"

class UpdateIdpPasswordWebViewActivity : SecureWebViewActivity() {

    override fun injectDependencies() {
        DaggerJitsiRoomComponent.factory().create(
            this.application, EkoClientProperties(), NetUtil.getOkHttpClient()
        ).inject(this)
    }

    /**
     * This is lateinit, so injectDependencies must have run before loadUrl reads it, or the access
     * throws.
     */
    @Inject
    lateinit var viewModel: JitsiRoomViewModel

    private var authService: AuthorizationService? = null

    // Loads the page with the IdP access token header; falls back to a plain load if the token cannot be fetched.
    override fun loadUrl(url: String) {
        authService = AuthorizationService(this)

        viewModel.getAccessToken(this.authService!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                webView.loadUrl(url, mapOf(idpAccessTokenHeaderKey to it))
            }.doOnError {
                super.loadUrl(url)
            }
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe(EmptyConsumer(), BaseErrorConsumer())
    }

    override fun onDestroy() {
        super.onDestroy()
        authService?.dispose()
    }


}
