/*
 * Calls SignInWorkspaceWebViewClient.shouldOverrideUrlLoading directly, using hand-made
 * WebResourceRequest objects and a fake view that records the Uri passed to goToAutoLogin.
 * Following the WebView contract, a false return lets the web view load the page, and a true
 * return means the client has handled the link itself.
 */
package com.syvavia.signin.workspace

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The workspace sign-up page ends in an eko://login link: the web view keeps it out and hands it
 * to the screen for the automatic sign-in; every other page loads in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class SignInWorkspaceWebViewClientTest {

    private val autoLogins = mutableListOf<Uri>()

    private val screen = object : SignInWorkspaceContract.View {
        override fun loadUrl(url: String) = Unit
        override fun goToAutoLogin(intentUri: Uri) {
            autoLogins += intentUri
        }
        // Throws when called; the link handling tested here does not use the provider, and neither
        // it nor lifecycle is needed for it.
        override fun getProvider(): LifecycleProvider<FragmentEvent> = throw UnsupportedOperationException()
        override fun getType() = SignInWorkspacePresenter.RegistrationType.Create
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    /**
     * Every request reports a main-frame GET redirect with no gesture; only the URL differs
     * between the two calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theLoginLinkStartsTheAutomaticSignIn() {
        val context = RuntimeEnvironment.getApplication()
        val client = SignInWorkspaceWebViewClient(screen, ProgressBar(context))
        val webView = WebView(context)

        // An https page is left to the web view, and no automatic sign-in starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://register.example/create?lang=en")))
        assertTrue(autoLogins.isEmpty())

        assertTrue(client.shouldOverrideUrlLoading(webView, request("eko://login?token=abc&network=n1")))
        // The view receives the link as one Uri, with its query parameters still attached.
        assertEquals(listOf(Uri.parse("eko://login?token=abc&network=n1")), autoLogins)
    }
}
