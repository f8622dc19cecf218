/*
 * A Robolectric test of EkoAlarmReceiver's scheduling. It sets the alarm twice, then checks
 * through the shadow AlarmManager that one alarm remains, set for the later time and aimed at the
 * receiver. It then cancels the alarm and checks that none is left.
 */
package com.syvavia.Receivers

import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The snooze alarm: one pending wake-up at the snooze's end, a new snooze moves it, and turning the
 * snooze off removes it.
 */
@RunWith(RobolectricTestRunner::class)
class EkoAlarmReceiverTest {

    @Test
    fun oneAlarmAtTheSnoozeEndUntilCancelled() {
        val context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val receiver = EkoAlarmReceiver()
        // The two times are one hour and two hours from now.
        val inAnHour = Calendar.getInstance().apply { add(Calendar.SECOND, 3600) }
        val inTwoHours = Calendar.getInstance().apply { add(Calendar.SECOND, 7200) }

        receiver.setAlarm(context, inAnHour)
        receiver.setAlarm(context, inTwoHours)
        // single() fails if the second setAlarm added an alarm instead of replacing the first.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(inTwoHours.timeInMillis, alarm.triggerAtTime)
        // The alarm's PendingIntent carries an intent whose component is this receiver class.
        assertEquals(EkoAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        receiver.cancelAlarm(context)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
