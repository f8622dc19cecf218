package com.syvavia.thread_.model

import com.syvavia.Models.MessageDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A message's translation as the chat room drives it: the pending placeholder stamped with the
 * message's last update, the translation that replaces it for the same language, and the
 * "translate" action coming back once the message is edited.
 */
class MessageTranslationTest {

    private fun translation(language: String, created: Long, text: String? = null) =
        MessageTranslation().apply {
            targetLanguage = language
            this.created = created
            translatedText = text
        }

    @Test
    fun translateActionFollowsThePlaceholderAndLaterEdits() {
        val message = MessageDB().apply { created = 1000L; meta = MetaDB() }
        assertTrue(message.isReadyToTranslate)

        message.meta.addTranslation(translation("th", 1000L))
        assertTrue(message.hasValidTranslation())
        assertFalse(message.firstTranslation.hasTranslatedText())
        assertFalse(message.isReadyToTranslate)

        message.meta.addTranslation(translation("th", 1000L, "Sawasdee"))
        assertEquals(1, message.meta.translations.size)
        assertEquals("Sawasdee", message.firstTranslation.translatedText)
        assertFalse(message.isReadyToTranslate)

        message.lastEdited = 1500L
        assertFalse(message.hasValidTranslation())
        assertTrue(message.isReadyToTranslate)
    }

    @Test
    fun eachLanguageKeepsItsOwnTranslation() {
        val meta = MetaDB()
        meta.addTranslation(translation("th", 1000L, "Sawasdee"))
        meta.addTranslation(translation("en", 1000L, "Hello"))
        meta.addTranslation(translation("th", 2000L, "Sawasdee krub"))

        assertEquals(listOf("th", "en"), meta.translations.map { it.targetLanguage })
        assertEquals("Sawasdee krub", meta.translations[0].translatedText)
        assertEquals(2000L, meta.translations[0].created)
    }
}
