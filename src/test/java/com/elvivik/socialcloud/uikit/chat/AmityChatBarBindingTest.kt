/*
 * Inflates the chat bar binding on a Material theme and sets its title variable. It runs pending
 * bindings before each read, because data binding writes to views only then.
 */
package com.elvivik.socialcloud.uikit.chat

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat's title bar, found through the program's data binding mapper. */
@RunWith(RobolectricTestRunner::class)
class AmityChatBarBindingTest {

    @Test
    fun barShowsTheChatsTitle() {
        // The Material theme gives the inflated layout the attributes its views resolve.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val binding = AmityChatBarBinding.inflate(LayoutInflater.from(context))

        binding.title = "Design team"
        binding.executePendingBindings()
        assertEquals("Design team", binding.tvName.text.toString())

        // A null title must leave the name view empty, not show the text "null".
        binding.title = null
        binding.executePendingBindings()
        assertEquals("", binding.tvName.text.toString())
    }
}
