package com.syvavia.presentation.chatroom.view.compose.mention

import android.text.SpannableString
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequestCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Mentions in the compose box: the tokenizer that ComposeView's edit text uses finds the "@" word at
 * the cursor, and the presenter turns that token into the group's user lookup.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeViewMentionsTest {

    private val tokenizer = ComposeViewMentionsWordTokenizer().create()

    /** The word before the end of the text, taken as the edit text takes it (start and end from the tokenizer). */
    private fun tokenAtEnd(text: String): Pair<Boolean, String> {
        val spanned = SpannableString(text)
        val start = tokenizer.findTokenStart(spanned, text.length)
        val end = tokenizer.findTokenEnd(spanned, text.length)
        return tokenizer.isValidMention(spanned, start, end) to text.substring(start, end)
    }

    @Test
    fun anAtWordAsksTheGroupForThatNameWithTheLimit() {
        val (valid, word) = tokenAtEnd("thanks @jo")
        assertEquals(true, valid)

        val request = MentionsRequestCreator.create(QueryToken(word, '@'), "g1", 10)

        assertEquals("@jo", request.query)
        assertEquals("g1", request.gid)
        assertEquals(mapOf("limit" to 10), request.params)
    }

    @Test
    fun aBareAtSignAsksForEveryone() {
        assertEquals("", MentionsRequestCreator.create(QueryToken("@", '@'), "g1", 10).query)
    }
}
