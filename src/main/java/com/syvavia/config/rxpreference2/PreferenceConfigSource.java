/*
 * Creates Config views over one RxSharedPreferences built from the given SharedPreferences.
 * Strings, booleans and integers use the matching typed preference, and doubles are kept as long
 * bits through DoublePreferenceConfig. Other types go through an object preference, with the
 * caller's converter adapted to the library interface. Enum lookup throws
 * UnsupportedOperationException, and code outside the package creates instances through from.
 */
package com.syvavia.config.rxpreference2;

import android.content.SharedPreferences;

import com.syvavia.config.Config;
import com.syvavia.config.ConfigSource;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.base.Preconditions;

public class PreferenceConfigSource implements ConfigSource {

    private final RxSharedPreferences preferences;

    PreferenceConfigSource(SharedPreferences sharedPreferences) {
        // A null SharedPreferences fails here with NullPointerException instead of later, on first
        // use.
        preferences = RxSharedPreferences.create(Preconditions.checkNotNull(sharedPreferences));
    }

    @Override
    public <T> PreferenceConfig<T> get(String key, T defaultValue, Config.Converter<T> converter) {
        Preference.Converter<T> adapter = new PreferenceObjectConverterAdapter<>(converter);
        Preference<T> pref = preferences.getObject(key, defaultValue, adapter);
        return new PreferenceConfig<>(pref);
    }

    @Override public PreferenceConfig<String> getString(String key) {
        return new PreferenceConfig<>(preferences.getString(key));
    }

    @Override public PreferenceConfig<Boolean> getBoolean(String key) {
        return new PreferenceConfig<>(preferences.getBoolean(key));
    }

    @Override public PreferenceConfig<Integer> getInteger(String key) {
        return new PreferenceConfig<>(preferences.getInteger(key));
    }

    @Override public PreferenceConfig<Double> getDouble(String key) {
        // The key's long is read as raw double bits, so it must have been written through a double
        // config.
        return new DoublePreferenceConfig(preferences.getLong(key));
    }

    @Override public <E extends Enum<E>> PreferenceConfig<E> getEnum(String key) {
        // todo: implement me!
        throw new UnsupportedOperationException("Not implemented yet");
    }

    public static PreferenceConfigSource from(SharedPreferences sharedPreferences) {
        return new PreferenceConfigSource(sharedPreferences);
    }
}
