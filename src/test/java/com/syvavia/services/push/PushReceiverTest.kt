/*
 * Calls PushReceiver.dispatch directly with an intent that carries a "data" extra, then reads the
 * last broadcast that Robolectric recorded for the application.
 */
package com.syvavia.services.push

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push that arrives from the provider is handed on inside the program only. */
@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aPushIsBroadcastToTheProgramOnly() {
        PushReceiver.dispatch(context, Intent().putExtra("data", "{\"message\":\"hello\"}"))

        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(PushReceiver.action, sent.action)
        // Setting the package on the intent limits delivery to receivers inside the program's own
        // package.
        assertEquals(context.packageName, sent.`package`)
    }
}
