package com.syvavia.application

import com.syvavia.signin.SignInActivity
import com.syvavia.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The program's start: the manifest's Application builds its graph, and the launcher sends a new
 * user (nobody signed in) through the startup-config screen, which reads the published startup
 * config, on to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ApplicationStartTest {

    @Test
    fun aNewUserGoesFromTheSplashScreenToSignIn() {
        val application = RuntimeEnvironment.getApplication()
        assertSame(application, Application.instance)
        ProgramStart.publishStartupConfig()

        val screen = ProgramStart.start(SplashActivity::class.java)

        assertEquals(SignInActivity::class.java, screen.javaClass)
    }
}
