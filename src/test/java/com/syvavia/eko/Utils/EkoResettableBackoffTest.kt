/*
 * Drives EkoResettableBackoff on a virtual clock by replacing RxJava's computation scheduler with
 * a TestScheduler, then counts subscriptions to a source that fails a set number of times. With a
 * first delay of 1000 ms, a 3000 ms cap and a jitter of 15, the tests fix the exact times of the
 * retries, the retry limit, and what reset keeps of the doubling.
 */
package com.syvavia.eko.Utils

import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS

/** The retry policy that the chat list, cards and stickers put on their requests with retryWhen. */
class EkoResettableBackoffTest {

    private val scheduler = TestScheduler()
    private var attempts = 0

    @Before
    fun setUp() {
        // Delays scheduled on the computation scheduler now wait for advanceTimeBy, not real time;
        // reset in tearDown undoes this for other tests.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun failing(failures: Int): Flowable<String> = Flowable.defer {
        // defer runs again on each resubscription, so attempts counts the first try plus every
        // retry.
        attempts++
        if (attempts <= failures) Flowable.error(IOException("offline")) else Flowable.just("ok")
    }

    private fun backoff(maxRetry: Int) = EkoResettableBackoff.Builder()
        .firstDelay(1000).maxDelay(3000).jitter(15).maxRetry(maxRetry).build()

    @Test
    fun retriesAfterDoublingDelaysCappedAtTheMaximum() {
        val subscriber = failing(3).retryWhen(backoff(5).asFunction()).test()

        // At 1014 ms the first retry has not run yet, so the first delay is longer than 1014 ms.
        scheduler.advanceTimeBy(1014, MILLISECONDS)
        assertEquals(1, attempts)
        scheduler.advanceTimeBy(1, MILLISECONDS) // 1000 + 15
        assertEquals(2, attempts)
        scheduler.advanceTimeBy(2030, MILLISECONDS) // doubled
        assertEquals(3, attempts)
        scheduler.advanceTimeBy(3015, MILLISECONDS) // 4060 capped at 3000 +- 15
        assertEquals(4, attempts)
        subscriber.assertValue("ok").assertComplete()
    }

    @Test
    fun stopsRetryingAfterMaxRetry() {
        // The source never succeeds, so only maxRetry ends the sequence.
        val subscriber = failing(Int.MAX_VALUE).retryWhen(backoff(2).asFunction()).test()

        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)

        // maxRetry 2 gives the first try plus two retries, three in all.
        assertEquals(3, attempts)
        // After the last retry the sequence completes with no values; the error is not passed on.
        subscriber.assertNoValues().assertComplete()
    }

    @Test
    fun afterResetTheNextDelayIsAlreadyDoubled() {
        val policy = backoff(5)
        failing(2).retryWhen(policy.asFunction()).test()
        // 1015 + 2030 covers two retries, so attempts reaches 3.
        scheduler.advanceTimeBy(1015 + 2030, MILLISECONDS)
        assertEquals(3, attempts)
        attempts = 0

        policy.reset()
        failing(1).retryWhen(policy.asFunction()).test()
        // After reset the first retry waits 2030 ms, double the first delay, not the 1015 that a
        // fresh policy uses.
        scheduler.advanceTimeBy(2029, MILLISECONDS)
        assertEquals(1, attempts)
        scheduler.advanceTimeBy(1, MILLISECONDS) // 2030, not the capped ~3000 that a third retry waits
        assertEquals(2, attempts)
    }
}
