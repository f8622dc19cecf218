/*
 * Stores double values in a long preference by reusing the 64-bit IEEE 754 pattern, so a value
 * read back has exactly the bits that were written. Read paths (defaultValue, get, asObservable)
 * turn the stored bits into a double, write paths (set, asConsumer) turn a double into bits before
 * delegating, and key, isSet and delete pass straight through.
 */
package com.syvavia.config.rxpreference2;

import com.f2prateek.rx.preferences2.Preference;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

class LongToDoublePreferenceAdapter implements Preference<Double> {

    private final Preference<Long> preference;

    LongToDoublePreferenceAdapter(Preference<Long> preference) {
        Preconditions.checkNotNull(preference);
        this.preference = preference;
    }

    private static Double longToDouble(Long from) {
        return Double.longBitsToDouble(from);
    }

    private static Long doubleToLong(Double from) {
        // Raw bits keep any NaN payload as it is instead of folding it into one canonical NaN; for
        // example 1.0 is stored as 0x3FF0000000000000.
        return Double.doubleToRawLongBits(from);
    }

    @Override public String key() {
        return preference.key();
    }

    @Override public Double defaultValue() {
        return longToDouble(preference.defaultValue());
    }

    @Override public Double get() {
        return longToDouble(preference.get());
    }

    @Override public void set(Double value) {
        Long longValue = doubleToLong(value);
        preference.set(longValue);
    }

    @Override public boolean isSet() {
        return preference.isSet();
    }

    @Override public void delete() {
        preference.delete();
    }

    @Override public Observable<Double> asObservable() {
        return preference.asObservable()
                .map(LongToDoublePreferenceAdapter::longToDouble);
    }

    @Override public Consumer<? super Double> asConsumer() {
        Consumer<? super Long> longConsumer = preference.asConsumer();
        return doubleVal -> longConsumer.accept(doubleToLong(doubleVal));
    }
}
