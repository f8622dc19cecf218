/*
 * Passes serialize and deserialize straight to the wrapped Config.Converter, letting
 * PreferenceConfigSource.get hand a caller's converter to RxSharedPreferences.getObject.
 */
package com.syvavia.config.rxpreference2;

import com.syvavia.config.Config;
import com.f2prateek.rx.preferences2.Preference;

class PreferenceObjectConverterAdapter<T> implements Preference.Converter<T> {

    private final Config.Converter<T> configConverter;

    PreferenceObjectConverterAdapter(Config.Converter<T> converter) {
        configConverter = converter;
    }

    @Override public String serialize(T value) {
        return configConverter.serialize(value);
    }

    @Override public T deserialize(String serialized) {
        return configConverter.deserialize(serialized);
    }
}
