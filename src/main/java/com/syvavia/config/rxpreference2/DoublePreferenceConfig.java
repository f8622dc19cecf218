package com.syvavia.config.rxpreference2;

import com.f2prateek.rx.preferences2.Preference;

/** Adapter to use Preference<Long> (from RxPreferences lib) for double preferences. */
class DoublePreferenceConfig extends PreferenceConfig<Double> {

    /**
     * The long preference holds the raw IEEE 754 bits of the double, not a rounded number, so
     * every double value survives a round trip.
     */
    DoublePreferenceConfig(Preference<Long> longPreference) {
        super(new LongToDoublePreferenceAdapter(longPreference));
    }
}
