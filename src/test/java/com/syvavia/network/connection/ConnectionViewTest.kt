package com.syvavia.network.connection

import android.app.Activity
import android.view.View
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The connection bar: hidden until the connection drops, then tells so; when it comes back it
 * says connected for a second and hides. A connect without a drop shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionViewTest {

    @Test
    fun theBarShowsTheDropAndTheReturnThenHides() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = ConnectionView(activity)
        activity.setContentView(bar)
        bar.onConnectedStage()
        assertEquals(View.GONE, bar.visibility)

        bar.onDisconnectedStage()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(activity.getString(R.string.general_no_internet_connection), bar.text.text.toString())

        bar.onConnectedStage()
        assertEquals(activity.getString(R.string.general_connected_status), bar.text.text.toString())
        assertEquals(View.VISIBLE, bar.visibility)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, bar.visibility)
    }
}
