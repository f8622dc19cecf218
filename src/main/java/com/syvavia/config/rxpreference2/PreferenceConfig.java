/*
 * Exposes a preference as a Config whose get returns null when no value is stored under the key,
 * instead of the preference's default. It also returns null and logs when the stored value has
 * another type. Package-private set deletes the key on null, so null and unset mean the same
 * thing.
 */
package com.syvavia.config.rxpreference2;

import com.syvavia.config.Config;
import com.f2prateek.rx.preferences2.Preference;

import timber.log.Timber;

public class PreferenceConfig<T> implements Config<T> {

    private final Preference<T> preference;

    PreferenceConfig(Preference<T> sourcePref) {
        this.preference = sourcePref;
    }

    @Override public String key() {
        return preference.key();
    }

    @Override public boolean isSet() {
        return preference.isSet();
    }

    @Override public T get() {
        try {
            T val = preference.get();
            return isSet() ? val : null;
        }
        catch (ClassCastException e) {
            Timber.e(e);
            return null;
        }
    }

    void set(T value) {
        if (value != null) {
            preference.set(value);
        }
        else {
            preference.delete();
        }
    }
}
