/*
 * Title-less web view dialog that loads a SAML sign-in address fetched from a use case.
 * SignInSAMLWebViewClient intercepts the response redirect and calls onResponse, which forwards
 * the code to the host activity and dismisses; onDismiss then asks the activity to reset its SAML
 * button. The host is reached through an as? cast, so a host not implementing SignInSAMLListener
 * gets no callbacks.
 */
package com.syvavia.signin.saml

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebViewClient
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.webview.CommonWebViewDialogFragment
import com.syvavia.core.domain.auth.AuthSAMLAddress
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SignInSAMLDialogFragment : CommonWebViewDialogFragment(), SignInSAMLUrlListener {

    @Inject
    lateinit var currentSAMLAddressUC: AuthSAMLAddress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stream ends at DESTROY, and the disposable registered on subscribe is removed in
        // both doOnDispose and doOnTerminate, so cleanup runs whether the fetch succeeds, fails or
        // is cut off.
        currentSAMLAddressUC.execute()
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe {
                    manageSingleDisposables(it, null)
                }
                .doOnDispose { removeSingleDisposable(null) }
                .doOnTerminate { removeSingleDisposable(null) }
                .allowEmpty()
                .subscribe(SAMLAddressConsumer(), ErrorConsumer())
    }

    override fun injectDependencies() {
        // Builds a fresh component on each call, using the app-wide OkHttp client.
        DaggerSignInSAMLComponent.factory()
                .create(
                    requireActivity().application,
                    EkoClientProperties(),
                    NetUtil.getOkHttpClient())
                .inject(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? SignInSAMLListener)?.resetSAMLButtonState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Android requires this before the dialog's content is set, which is why it runs right
        // after the dialog is created.
        dialog.apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        return dialog
    }

    override fun webViewClient(): WebViewClient {
        return SignInSAMLWebViewClient(progressBar(), this)
    }

    override fun onResponse(authenticationCode: String) {
        (activity as? SignInSAMLListener)?.onSAMLResponse(authenticationCode)
        dismiss()
    }

    inner class SAMLAddressConsumer : Consumer<String> {
        override fun accept(t: String) {
            webView().loadUrl(t)
        }
    }
}
