package com.syvavia.portal

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portal web view keeps web pages inside, loads an intent link's web fallback in place, and
 * hands app links (eko://redirect, intent:// without fallback) to the system.
 */
@RunWith(RobolectricTestRunner::class)
class PortalWebViewClientTest {

    /** The portal screen hands itself in as the client's context. */
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * WebView and client.
     */
    private val webView = WebView(app)
    /**
     * The listener ignores page updates; only the return value and the side effects are checked.
     */
    private val client = PortalWebViewClient(app, ProgressBar(app), object : PortalWebViewClient.Listener {
        override fun onPageUpdated(url: String) = Unit
    })

    @Test
    fun webPagesStayInTheWebView() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://portal.example/home"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anIntentLinkWithAWebFallbackLoadsTheFallback() {
        val url = "intent://open#Intent;scheme=app;package=com.example.app;" +
            "S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fget;end"

        assertTrue(client.shouldOverrideUrlLoading(webView, url))
        assertEquals("https://example.org/get", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRedirectLinkOpensTheTargetOutside() {
        val handled = client.shouldOverrideUrlLoading(
            webView, "eko://redirect?url=otherapp%3A%2F%2Fitem%2F7%3Bpackage%3Dcom.example.other")

        assertTrue(handled)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("otherapp://item/7;package=com.example.other", started.dataString)
    }
}
