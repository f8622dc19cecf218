/*
 * Seeds the time zone table twice through InitializeTimeZonesUC and then reads it back through
 * GetAvailableTimeZonesUC. Both use cases get repositories built straight from
 * TimeZoneDataModule's factories. Realm delivers its results on the main looper, so the await
 * helper steps the Robolectric looper by hand. The test checks three things: the read reports
 * LOADING before DATA_FOUND, the first seed's ids are listed, and a later seed adds nothing.
 */
package com.syvavia.domain

import android.os.Looper
import com.syvavia.App.RealmLogger
import com.syvavia.data.timezone.di.TimeZoneDataModule
import com.syvavia.data.timezone.di.TimeZoneDataModule_ProvideLocalDataStoreFactory
import com.syvavia.data.timezone.di.TimeZoneDataModule_ProvideRepositoryFactory
import com.syvavia.data.timezone.entity.TimeZoneEntity
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUCRequest
import com.syvavia.domain.timezone.initializetimezones.InitializeTimeZonesUC
import com.syvavia.domain.timezone.initializetimezones.InitializeTimeZonesUCRequest
import com.syvavia.eko.Utils.RealmUtil
import io.reactivex.observers.BaseTestConsumer
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The time zone list that the start seeds and the time zone picker reads. */
@RunWith(RobolectricTestRunner::class)
class TimeZonesTest {

    /** Built as the Dagger components build it. */
    private fun repository() = TimeZoneDataModule().let {
        TimeZoneDataModule_ProvideRepositoryFactory.provideRepository(it,
            TimeZoneDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it))
    }

    /** Turns the main looper, where Realm answers, until the consumer has what it waits for. */
    private fun <C : BaseTestConsumer<*, C>> await(consumer: C, done: (C) -> Boolean): C {
        // At most 50 rounds with a 50 ms sleep each, about 2.5 s in total. The consumer is then
        // returned whatever its state, and the caller's assertion reports a timeout as a failure.
        for (i in 0 until 50) {
            // Runs the tasks queued on the main looper, which is where Realm posts its results
            // under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(consumer)) break
            Thread.sleep(50)
        }
        return consumer
    }

    private fun seed(vararg ids: String) {
        await(InitializeTimeZonesUC(repository()).execute(InitializeTimeZonesUCRequest(ids.toList())).test()) {
            // Stops waiting on either terminal event, so a failed seed fails quickly in
            // assertComplete instead of using up every round.
            it.completions() > 0 || it.errorCount() > 0
        }.assertComplete()
    }

    @Test
    fun theFirstSeedIsKeptAndListedForThePicker() {
        Realm.init(RuntimeEnvironment.getApplication())
        // Deletes every stored time zone first, so rows from an earlier test cannot be taken for
        // the first seed.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { it.delete(TimeZoneEntity::class.java) }
        seed("Asia/Bangkok", "Europe/Paris", "Asia/Bangkok")
        seed("America/Lima")

        val results = await(GetAvailableTimeZonesUC(repository()).execute(GetAvailableTimeZonesUCRequest()).test()) {
            // More than one value means the LOADING emission has been followed by at least one
            // more.
            it.values().size > 1
        }.values()
        assertEquals(GetAvailableTimeZonesUC.STATUS.LOADING, results.first().status)
        assertEquals(GetAvailableTimeZonesUC.STATUS.DATA_FOUND, results.last().status)
        // Compared as sets, so order and a possible second Bangkok row don't matter. Lima's
        // absence shows that the second seed left the first one's list in place.
        assertEquals(setOf("Asia/Bangkok", "Europe/Paris"), results.last().list.map { it.id }.toSet())
    }
}
