/*
 * Serializes values of one class to JSON strings in SharedPreferences through EkoGsonProvider,
 * plugging into rx-preferences as a typed Preference.Adapter.
 */
package com.syvavia.data.preferences

import android.content.SharedPreferences

import com.syvavia.common.json.EkoGsonProvider
import com.f2prateek.rx.preferences.Preference

class EkoSharedPreferencesAdapter<T>(val clazz: Class<T>) : Preference.Adapter<T> {

    override fun get(key: String, preferences: SharedPreferences): T {
        // A missing key is parsed from an empty JSON object, not from null.
        val json = preferences.getString(key, "{}")
        return EkoGsonProvider.get().fromJson(json, clazz)
    }

    override fun set(key: String, value: T, editor: SharedPreferences.Editor) {
        editor.putString(key, EkoGsonProvider.get().toJson(value)).apply()
    }
}
