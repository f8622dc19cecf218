/*
 * Startup step that always runs and schedules a unique periodic job named "seppuku" every four
 * hours. When it runs with the screen off, the worker logs Realm instance counts, hour of day and
 * hours since the last recorded exit, stores the current time, then ends the process; with the
 * screen on it only reports success.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context
import android.os.PowerManager

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.syvavia.App.Eko
import com.syvavia.App.EkoAnalytics
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class SeppukuStartupInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        /*
        Start seppuku work
         */
        val request = PeriodicWorkRequest
                .Builder(SeppukuWorker::class.java, 4, TimeUnit.HOURS)
                .build()
        // KEEP leaves an already scheduled job with this name in place, so each app start does not
        // reset its four-hour period.
        WorkManager.getInstance().enqueueUniquePeriodicWork("seppuku", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    class SeppukuWorker(val context: Context, val workerParams: WorkerParameters)
        : Worker(context, workerParams) {
        override fun doWork(): Result {
            val powerManager = context.getSystemService(Context.POWER_SERVICE)
                    as PowerManager
            // Exit the process while the screen is off
            if (!powerManager.isScreenOn) {
                logSeppukuEvent()
                System.exit(0)
            }
            return Result.success()
        }

        private fun logSeppukuEvent() {
            val configuration = RealmConfiguration.Builder().build()
            val globalRealmVersion = Realm.getGlobalInstanceCount(configuration)
            val localRealmVersion = Realm.getLocalInstanceCount(configuration)
            val now = System.currentTimeMillis()
            val duration = now - EkoSharedPreferencesSingleWrapper.lastSeppukuTime
            // now - duration equals the stored last time, so this checks that one was recorded:
            // stored 0 gives 0 hours; stored ten hours before now gives 36,000,000 ms, which
            // toHours turns into 10.
            val activeHours = if (now - duration > 0)
                TimeUnit.MILLISECONDS.toHours(duration).toInt() else 0

            // commit, unlike apply, writes before returning, which matters because doWork exits
            // the process right after this method.
            Eko.get().getSharedPreferences("com.ekocustom.ascender.preferences", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("last.seppuku.time", now)
                    .commit()

            EkoAnalytics.getInstance().sendEventBeforeSeppuku(DateTime.now().hourOfDay,
                    globalRealmVersion, localRealmVersion, activeHours)
        }
    }

}
