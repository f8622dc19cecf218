/*
 * Shows workspace registration in a web view and bridges it to Android. Dagger fills the
 * presenter, which picks a URL by registration type and calls back loadUrl. The web view client
 * routes auto-login links to goToAutoLogin. The page's file picker launches a chooser whose result
 * comes back through onActivityResult to the stored callback.
 */
package com.syvavia.signin.workspace

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.syvavia.Models.Apps
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.common.webview.CommonWebViewFragment
import com.syvavia.eko.Utils.NetUtil
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject

abstract class SignInWorkspaceFragment : CommonWebViewFragment(), SignInWorkspaceContract.View {

  /**
   * lateinit: injectDependencies must have run before onViewCreated reads it, or the access
   * throws.
   */
  @Inject lateinit var presenter: SignInWorkspaceContract.Presenter

  /**
   * Pending web file-chooser callback, set in onShowFileChooser and cleared once it has been
   * answered.
   */
  private var uploadMessage: ValueCallback<Array<Uri?>?>? = null

  override fun getProvider(): LifecycleProvider<FragmentEvent> {
    return this
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The URL arrives later through the main-thread scheduler, so the settings below are applied
    // before it loads.
    presenter.onViewCreated()

    webView().settings.javaScriptEnabled = true

    webView().settings.allowContentAccess = true
    webView().settings.allowFileAccess = true
    // Exposes openEmail to page scripts under the name eko.
    webView().addJavascriptInterface(SignInWorkspaceJavaScriptInterface(requireContext()), "eko")
  }

  override fun injectDependencies() {
    DaggerSignInWorkspaceComponent
      .factory()
      .create(
        requireActivity().application,
        EkoClientProperties(),
        NetUtil.getOkHttpClient(),
          this
      )
      .inject(this)
  }

  override fun loadUrl(url: String) {
    webView().loadUrl(url)
  }

  override fun webViewClient(): WebViewClient =
      SignInWorkspaceWebViewClient(this, progressBar())

  override fun webChromeClient(): WebChromeClient =
      object : WebChromeClient() {
          override fun onShowFileChooser(
                  webView: WebView?,
                  filePathCallback: ValueCallback<Array<Uri?>?>?,
                  fileChooserParams: FileChooserParams
          ): Boolean {
             // A callback still waiting is answered with null first, so the page is not left
             // waiting on it.
             uploadMessage?.run {
                 onReceiveValue(null)
                 uploadMessage = null
             }

             uploadMessage = filePathCallback

             return try {
                 val intent = FileProviderIntent.create()
                 // Returning true promises the callback will be answered, which happens in
                 // onActivityResult.
                 startActivityForResult(intent, FileProviderIntent.REQUEST_CODE)
                 true
             }
             catch (e: ActivityNotFoundException) {
                 // With no chooser app, the callback is dropped and false is returned, so the web
                 // view applies its default handling.
                 uploadMessage = null
                 Toast.makeText(context, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                 false
             }
          }
      }

  override fun goToAutoLogin(intentUri: Uri) {
    Apps.open(requireContext(), "com.ekocustom.ascender", intentUri)
    // Closes the host activity after the URI has been handed off.
    activity?.finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    if (requestCode == FileProviderIntent.REQUEST_CODE) {
      // A late result with nothing pending is ignored.
      if (uploadMessage == null) {
        return
      }
      // A cancel or missing data yields a null array, never an array holding null.
      val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
      // Example: RESULT_CANCELED delivers null, while RESULT_OK with a picked file delivers a
      // one-element array.
      uploadMessage?.onReceiveValue(result?.let { arrayOf<Uri?>(it) })
      uploadMessage = null
    }
  }

  companion object {
    private const val FILECHOOSER_RESULTCODE = 1
  }
}
