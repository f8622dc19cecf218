/*
 * Clears the Realm time zone table, runs TimeZoneInitializer and then polls until rows appear. The
 * stored ids must then match the resource array's entries exactly.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.os.Looper
import com.syvavia.App.RealmLogger
import com.syvavia.data.timezone.entity.TimeZoneEntity
import com.syvavia.eko.R
import com.syvavia.eko.Utils.RealmUtil
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** At start the time zone table is seeded with the ids of the time_zone_array resource. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneInitializerTest {

    /**
     * Each call opens its own Realm instance and closes it in finally, so the polling loop does
     * not keep instances open.
     */
    private fun storedIds(): Set<String> {
        val realm = RealmLogger.getInstance()
        return try {
            realm.where(TimeZoneEntity::class.java).findAll().map { it.id }.toSet()
        } finally {
            realm.close()
        }
    }

    @Test
    fun theStartSeedsTheTimeZonesOfTheResourceArray() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        // Clearing first means rows left by earlier tests cannot pass the check.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { it.delete(TimeZoneEntity::class.java) }

        TimeZoneInitializer().initialize(app)
        // The loop makes up to 200 rounds of idling the main looper and sleeping 50 ms, about ten
        // seconds in all.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (storedIds().isNotEmpty()) break
            Thread.sleep(50)
        }

        assertEquals(app.resources.getStringArray(R.array.time_zone_array).toSet(), storedIds())
    }
}
