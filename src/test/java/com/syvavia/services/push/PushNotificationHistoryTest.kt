/*
 * Exercises PushNotification.History with Robolectric's shadow of the NotificationManager. show()
 * records a text in the history, then posts a notification for that id plus the shared group
 * summary. After an id is cleared, the test checks five things: the list clear() returns, the
 * in-memory history, the visible_notification preferences, the notifications still posted and the
 * last broadcast sent. Firebase is set up before each test only if no app exists yet, and every
 * app is deleted afterwards, so each test starts without one.
 */
package com.syvavia.services.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The history of shown push notifications: clearing one cancels it, tells the listeners and keeps
 * the summary while others remain; the last one takes the summary with it.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationHistoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The program starts Firebase before anything logs; the push code logs through Crashlytics.
     * Firebase finds its parts in the manifest's ComponentDiscoveryService entry, which a Gradle
     * build merges in from the libraries' manifests: the same entry is given here.
     */
    @Before
    fun startFirebase() {
        // Firebase refuses to initialise a second default app, so the setup runs only when none
        // exists.
        if (FirebaseApp.getApps(context).isEmpty()) {
            val registrars = listOf(
                "com.google.firebase.crashlytics.CrashlyticsRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar",
                "com.google.firebase.ktx.FirebaseCommonKtxRegistrar",
            )
            // Each meta-data key is "com.google.firebase.components:" followed by a registrar
            // class name, with the ComponentRegistrar interface name as its value. The service
            // entry is added to Robolectric's package manager, where Firebase looks these keys up.
            shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = context.packageName
                name = ComponentDiscoveryService::class.java.name
                metaData = Bundle().apply {
                    registrars.forEach {
                        putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar")
                    }
                }
            })
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "0".repeat(35)).setProjectId("local-test").build())
        }
    }

    @After
    fun clear() {
        // This empties the stored history so that the next test does not see this test's entries.
        PushNotification.History.clearAll(context)
        // the program's start (a later test class, same JVM) starts Firebase from the manifest itself
        FirebaseApp.getApps(context).forEach { it.delete() }
    }

    private fun show(id: String, text: String) {
        PushNotification.History.put(context, id, text)
        manager.notify(id, id.hashCode(), notification(text))
        // The summary always uses the same tag and number, so showing again replaces it, and
        // exactly one summary is posted.
        manager.notify(PushNotification.TAG, PushNotification.SUMMARY_ID, notification("summary"))
    }

    private fun notification(text: String): Notification {
        // The builder below posts to channel "c", so the channel is created first. Creating a
        // channel again with the same id does not fail.
        manager.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        return NotificationCompat.Builder(context, "c").setContentText(text)
            .setSmallIcon(android.R.drawable.ic_dialog_info).build()
    }

    @Test
    fun clearingCancelsTheNotificationAndTheSummaryGoesWithTheLast() {
        show("group-1", "hello")
        show("group-1", "again")
        show("group-2", "other")
        // These are the preferences that History keeps ids in. The test reads them directly to
        // check which ids survive a clear.
        val prefs = context.getSharedPreferences("visible_notification", Context.MODE_PRIVATE)

        // Two shows under one id add to its list in order, so "group-1" holds both texts.
        assertEquals(listOf<CharSequence>("hello", "again"), PushNotification.History.get("group-1"))
        val removed = PushNotification.History.clear(context, "group-1")

        // clear() returns the texts it removed, in the order they were added.
        assertEquals(listOf<CharSequence>("hello", "again"), removed)
        assertTrue(PushNotification.History.get("group-1").isEmpty())
        assertTrue(!prefs.contains("group-1") && prefs.contains("group-2"))
        val shadow = shadowOf(manager)
        assertEquals(null, shadow.getNotification("group-1", "group-1".hashCode()))
        // The summary is still posted, because group-2 is still shown.
        assertTrue(shadow.getNotification(PushNotification.TAG, PushNotification.SUMMARY_ID) != null)
        val broadcast = shadowOf(RuntimeEnvironment.getApplication())
            .broadcastIntents.last()
        assertEquals(PushHistoryClearedIntent.ACTION_PUSH_HISTORY_CLEARED, broadcast.action)

        PushNotification.History.clear(context, "group-2")
        // Clearing the last remaining id also cancels the summary.
        assertEquals(null, shadow.getNotification(PushNotification.TAG, PushNotification.SUMMARY_ID))
    }

    @Test
    fun aNullIdClearsNothing() {
        show("group-1", "hello")
        assertTrue(PushNotification.History.clear(context, null).isEmpty())
        assertEquals(1, PushNotification.History.get("group-1").size)
    }
}
