/*
 * Builds two preference-backed config sources over separate preference files and chains them with
 * or, the first one taking precedence. Typed reads then go through the chain, and for a key that
 * neither file sets the test checks the value's isSet flag and its get.
 */
package com.syvavia.config.rxpreference2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Dynamic config read from preferences, each source falling back to the next for unset keys.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceConfigSourceTest {

    private fun preferences(name: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun activeValuesWinAndUnsetKeysFallBackToTheDefaults() {
        val active = preferences("active")
        val defaults = preferences("defaults")
        active.edit().putString("chat.title", "Team chat").commit()
        defaults.edit().putString("chat.title", "Chats").putBoolean("chat.enabled", true).commit()

        // "chat.title" is set in both files, so reading it returns the active file's "Team chat";
        // "chat.enabled" is only in the defaults.
        val source = PreferenceConfigSource(active).or(PreferenceConfigSource(defaults))

        assertEquals("Team chat", source.getString("chat.title").get())
        assertEquals(true, source.getBoolean("chat.enabled").get())
        // "chat.limit" is in neither file, so the value reports it is unset and get yields null.
        assertFalse(source.getInteger("chat.limit").isSet)
        assertNull(source.getInteger("chat.limit").get())
    }
}
