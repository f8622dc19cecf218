/*
 * Produces exponentially growing, capped retry delays for an RxJava error stream. asFunction
 * returns a handler shaped the way Flowable.retryWhen expects it. Each upstream error is paired
 * with a counter, delayWithBackoff turns it into a delay, and timer turns that delay into a
 * one-shot timer. The retry count lives on the instance, so every stream using the same object
 * shares it, and reset() sets where the next sequence starts. Instances come only from the
 * Builder.
 */
package com.syvavia.common.util.util;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

public class ResettableBackoff {

    /**
     * Incremented before each delay is computed, so the first delay uses exponent 0.
     */
    private int retryCount = 0;

    private static final BiFunction<Throwable, Integer, Integer> TO_BI_FUNCTION = new BiFunction<Throwable, Integer, Integer>() {
        @Override
        public Integer apply(Throwable throwable, Integer integer) throws Exception {
            return integer;
        }
    };
    private static final double FACTOR = 2;

    private int firstDelay;
    private int maxDelay;
    private int jitter;

    private ResettableBackoff(int firstDelay, int maxDelay, int jitter) {
        this.firstDelay = firstDelay;
        this.maxDelay = maxDelay;
        this.jitter = jitter;
    }

    public void reset() {
        // Sets the count to 1 rather than 0, so the next delay uses exponent 1: with defaults that
        // gives 2 × 1015 = 2030 ms.
        this.retryCount = 1;
    }

    public Function<Flowable<? extends Throwable>, Flowable<Long>> asFunction() {
        return new Function<Flowable<? extends Throwable>, Flowable<Long>>() {
            @Override
            public Flowable<Long> apply(Flowable<? extends Throwable> error) throws Exception {
                // The zipped index only paces one element per error; delayWithBackoff ignores it
                // and reads the shared retry count instead.
                return error
                    .zipWith(Flowable.range(1, Integer.MAX_VALUE), ResettableBackoff.TO_BI_FUNCTION)
                    .map(delayWithBackoff())
                    .flatMap(timer());
            }
        };
    }

    private Function<Integer, Long> delayWithBackoff() {
        return new Function<Integer, Long>() {
            @Override
            public Long apply(Integer integer) throws Exception {
                retryCount++;
                // Kotlin's nextInt excludes the upper bound, so random lies in [-jitter, jitter).
                int random = Random.Default.nextInt(-jitter, jitter);
                // Jitter is added to the base, so with defaults the first delay is 1015, not 1000.
                long delay = (long) (Math.pow(FACTOR, retryCount - 1) * (firstDelay + jitter));
                // Defaults trace: successive attempts give 1015, 2030 and 4060, then 8120, which
                // is capped to 6000 plus random (about 5985 to 6014); the next line keeps the
                // result at or above firstDelay.
                long withMax = Math.min(maxDelay + random, delay);
                long withinMin = withMax < firstDelay ? firstDelay : withMax;
                Log.e("MQTT", "BackOff : " + withinMin);
                return withinMin;
            }
        };
    }

    private Function<Long, Flowable<Long>> timer() {
        return new Function<Long, Flowable<Long>>() {
            @Override
            public Flowable<Long> apply(Long delay) throws Exception {
                // Emits a single 0L after the delay; flatMap lets timers from separate errors run
                // independently.
                return Flowable.timer(delay, TimeUnit.MILLISECONDS);
            }
        };
    }

    public static class Builder {
        private int firstDelay = 1000;
        private int maxDelay = 6000;
        private int jitter = 15;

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

        public ResettableBackoff build() {
            return new ResettableBackoff(firstDelay, maxDelay, jitter);
        }
    }
}
