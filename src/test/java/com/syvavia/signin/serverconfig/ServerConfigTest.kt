/*
 * Starts the whole program from the splash screen through ProgramStart, reaches the sign-in screen
 * and taps its logo. From the recorded intent it builds SignInServerConfigActivity and saves a new
 * address there. Saving finishes asynchronously, so waitUntil runs the main looper until the
 * screen is finishing. A second, fresh configuration screen is then polled until its field shows
 * the saved address.
 */
package com.syvavia.signin.serverconfig

import android.os.Looper
import android.widget.EditText
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.signin.SignInActivity
import com.syvavia.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Developer mode: the sign-in screen's logo opens the server configuration, and the server saved
 * there becomes the active one, which the next visit shows as current. Starts the program (once:
 * see app/pom.xml's program-start execution).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ServerConfigTest {

    @Test
    fun theServerSavedInDeveloperModeIsTheActiveOne() {
        ProgramStart.publishStartupConfig()
        val signIn = ProgramStart.start(SplashActivity::class.java) as SignInActivity
        shadowOf(signIn).clearNextStartedActivities() // the start's own, already followed

        signIn.findViewById<android.view.View>(R.id.login_logo_imageview).performClick()
        val opened = shadowOf(signIn).nextStartedActivity
        // opened can be null, so the safe calls make a missing start fail this assertion instead
        // of throwing.
        assertEquals(SignInServerConfigActivity::class.java.name, opened?.component?.className)
        val config = Robolectric.buildActivity(SignInServerConfigActivity::class.java, opened).setup().get()
        config.findViewById<EditText>(R.id.http_url).setText("https://auth.example.test")
        config.findViewById<android.view.View>(R.id.save).performClick()
        waitUntil { config.isFinishing }

        // The second screen is built without an intent, so the address it shows comes from what
        // was stored, not from anything passed along.
        val again = Robolectric.buildActivity(SignInServerConfigActivity::class.java).setup().get()
        waitUntil { again.findViewById<EditText>(R.id.http_url).text.toString() == "https://auth.example.test" }
        assertEquals("https://auth.example.test", again.findViewById<EditText>(R.id.http_url).text.toString())
    }

    /**
     * Polls for up to ten seconds. Each round runs the main looper's pending work and then sleeps,
     * which gives background threads time to post their results. The final assert fails the test
     * if the condition never became true.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
