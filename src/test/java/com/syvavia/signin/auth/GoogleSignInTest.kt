package com.syvavia.signin.auth

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.SignInButton
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signing in with Google from the sign-in screen: the button hands the program's client id to
 * Google sign-in; where Google's services are missing (as here) it answers with a failure, and the
 * button is ready again. Starts the program (once: see app/pom.xml's program-start execution).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class GoogleSignInTest {

    @Test
    fun theGoogleButtonReachesGoogleSignInAndIsReadyAgainWhenItFails() {
        ProgramStart.publishStartupConfig()
        val screen = ProgramStart.start(com.syvavia.splash.SplashActivity::class.java) as SignInActivity
        val button = screen.findViewById<View>(R.id.google_button)
        shadowOf(screen).clearNextStartedActivities() // the start's own, already followed

        // What the user taps is the button inside Google's SignInButton.
        (button.findViewById<SignInButton>(R.id.google_sign_in_button) as ViewGroup).getChildAt(0).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SignInActivity.Settings.GoogleRequestCode, request.requestCode)
        val google = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(screen).receiveResult(request.intent, shadowOf(google).resultCode, shadowOf(google).resultIntent)

        assertTrue(button.findViewById<SignInButton>(R.id.google_sign_in_button).isEnabled)
        assertEquals(View.GONE, button.findViewById<ProgressBar>(R.id.google_sign_in_progress_bar).visibility)
    }
}
