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
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class StartProgram {

    @Test
    fun run() {
        ProgramStart.publishStartupConfig()
        println(ProgramStart.describe(ProgramStart.start(SplashActivity::class.java)))
    }
}
