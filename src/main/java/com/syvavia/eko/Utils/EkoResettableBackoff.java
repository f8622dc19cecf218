/*
 * Exponential backoff for RxJava retries: asFunction's result maps each error from an error stream
 * to a timer whose delay doubles per retry, capped at maxDelay plus a random jitter. The retry
 * count lives in the instance, so it carries across errors and subscriptions until reset() is
 * called. Instances come only from Builder, whose defaults are a 1000 ms base, a 6000 ms cap, 15
 * ms jitter and Integer.MAX_VALUE retries.
 */
package com.syvavia.eko.Utils;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

public class EkoResettableBackoff {
    private int firstDelay;
    private int maxDelay;
    private int jitter;
    private int maxRetry;
    private int retryCount = 0;

    private EkoResettableBackoff(int firstDelay, int maxDelay, int jitter, int maxRetry) {
        this.firstDelay = firstDelay;
        this.maxDelay = maxDelay;
        this.jitter = jitter;
        this.maxRetry = maxRetry;
    }

    /**
     * Sets the count to 1, so the next delay uses exponent 1: 2 × 1015 = 2030 ms with the
     * defaults.
     */
    public void reset() {
        retryCount = 1;
    }

    /**
     * Pairing each error with 1..maxRetry ends the stream once maxRetry errors have been seen,
     * which stops further retries; each paired error becomes a timer that emits once after its
     * delay.
     */
    public Function<Flowable<? extends Throwable>, Flowable<Long>> asFunction() {
        return throwableStream -> throwableStream
                .zipWith(Flowable.range(1, maxRetry), TO_BI_FUNCTION)
                .map(delayWithBackoff())
                .flatMap(timer());
    }

    private Function<Integer, Long> delayWithBackoff() {
        return fetchedRetryCount -> {
            retryCount++;
            // Kotlin's nextInt(from, until) excludes until and throws unless until > from, so
            // jitter must be positive; the default 15 gives -15..14.
            int jitter = Random.Default.nextInt(-this.jitter, this.jitter);
            // computed in double so the value saturates instead of overflowing after many retries
            long delay = (long) (Math.pow(2.0, (double) (retryCount - 1)) * (double) (firstDelay + this.jitter));
            // Example with defaults: the first error makes retryCount 1 and delay 2^0 × 1015 =
            // 1015 ms; the fourth gives 2^3 × 1015 = 8120, capped to 6000 plus the drawn jitter.
            delay = Math.min(maxDelay + jitter, delay);
            return delay;
        };
    }

    private Function<Long, Flowable<Long>> timer() {
        return delay -> Flowable.timer(delay, TimeUnit.MILLISECONDS);
    }

    public static class Builder {

        private int firstDelay = 1000;
        private int maxDelay = 6000;
        private int jitter = 15;
        private int maxRetry = Integer.MAX_VALUE;

        public Builder firstDelay(int firstDelay) {
            this.firstDelay = firstDelay;
            return this;
        }

        public Builder maxDelay(int maxDelay) {
            this.maxDelay = maxDelay;
            return this;
        }

        public Builder jitter(int jitter) {
            this.jitter = jitter;
            return this;
        }

        public Builder maxRetry(int maxRetry) {
            this.maxRetry = maxRetry;
            return this;
        }

        public EkoResettableBackoff build() {
            return new EkoResettableBackoff(firstDelay, maxDelay, jitter, maxRetry);
        }
    }

    private static final BiFunction<Throwable, Integer, Integer> TO_BI_FUNCTION = (throwable, i) -> i;
}
