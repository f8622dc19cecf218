/*
 * Seeds the Realm store with one message whose meta holds Thai and English translations. It then
 * removes the English one through a repository built from its real local and remote data stores.
 * Finally it reads the message back and expects only the Thai translation left.
 */
package com.syvavia.data.message.repository

import com.syvavia.App.RealmLogger
import com.syvavia.Models.MessageDB
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.thread_.model.MessageTranslation
import com.syvavia.thread_.model.MetaDB
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A message's stored translations as the repository changes them in the store. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryImplTest {

    private fun translation(language: String, text: String) =
        MessageTranslation().apply {
            targetLanguage = language
            translatedText = text
            created = 1000L
        }

    @Test
    fun removingOneLanguageKeepsTheOtherTranslations() {
        // Realm must be initialised with a context before any Realm instance is opened.
        Realm.init(RuntimeEnvironment.getApplication())
        // copyToRealmOrUpdate replaces a message with the same _id, so a row left by an earlier
        // run does not make the insert fail.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.copyToRealmOrUpdate(MessageDB().apply {
                _id = "m-translated"
                meta = MetaDB().apply {
                    _id = "m-translated"
                    translations = RealmList(translation("th", "Sawasdee"), translation("en", "Hello"))
                }
            })
        }

        MessageRepositoryImpl(MessageLocalDataStoreImpl(), MessageRemoteDataStoreImpl())
            .removeTranslation("m-translated", "en")
            .blockingAwait()

        // The mapping to language codes runs inside use, because managed Realm objects cannot be
        // read once their instance is closed.
        val kept = Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.where(MessageDB::class.java).equalTo("_id", "m-translated").findFirst()!!
                .meta.translations.map { it.targetLanguage }
        }
        assertEquals(listOf("th"), kept)
    }
}
