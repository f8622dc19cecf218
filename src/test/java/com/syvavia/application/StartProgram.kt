package com.syvavia.application

import com.syvavia.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the program in its host and prints the screen it comes to (README: "Starting the
 * program"). Run by its own command, not by the test run:
 * `mvn -q -pl app test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false`.
 * With the settings `eko.user` and `eko.password`, that user signs in at the servers of
 * `eko.server.url` (the stand-in server's README command) and the home screen is printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class StartProgram {

    @Test
    fun run() {
        ProgramStart.publishStartupConfig()
        ProgramStart.bindMqttService()
        val user = System.getProperty("eko.user")
        val screen = if (user == null) ProgramStart.start(SplashActivity::class.java)
        else ProgramStart.home(user, System.getProperty("eko.password").orEmpty())
        println(ProgramStart.describe(screen))
    }
}
