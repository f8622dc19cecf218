/*
 * Picks, by message type, a step that fills in ordering and display fields of a new message.
 * Builder maps the type string to Image, Video, File or Default. Every variant first runs Default,
 * which copies the highest thread segment among synced messages of the same gid and tid, and takes
 * a local segment from AtomicThreadSegment. Image and Video then store a width-to-height ratio
 * read from the media named in data, falling back to 1.0 when it cannot be read.
 */
package com.syvavia.data.message.datastore.local.transaction

import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore

import com.syvavia.AppContext
import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType
import com.syvavia.data.message.datastore.local.SyncState
import com.syvavia.message.AtomicThreadSegment
import com.syvavia.realm.MessageDBGetter

import io.realm.Realm
import io.realm.Sort

import java.io.IOException

sealed class MessageCreateTransaction : CreateTransaction {

    /**
     * Base step shared by every variant; each subclass calls super.run before adding its own
     * fields.
     */
    private open class Default : MessageCreateTransaction() {
        override fun run(realm: Realm, message: MessageDB) {
            val gid = message.gid
            val tid = message.tid

            // The highest segment already synced in this thread, or 0 when nothing there is synced
            // yet.
            message.threadSegment = getThreadSegment(gid, tid)
            message.localThreadSegment = getLocalThreadSegment()
        }

        /**
         * Queries synced messages of this gid and tid only, so unsynced local messages never
         * affect the value.
         */
        private fun getThreadSegment(gid: String, tid: String): Long {
            val messages = MessageDBGetter.with()
                .gidEqualTo(gid)
                .tidEqualTo(tid)
                .syncStateEqualTo(SyncState.Synced.legacyValue)
                .sortByThreadSegment(Sort.DESCENDING)
                .get()

            // Sorted descending, so the first entry holds the largest segment; for example, synced
            // segments 3, 7 and 5 give 7.
            return if (messages.isEmpty()) 0 else messages.first().threadSegment
        }

        private fun getLocalThreadSegment(): Long {
            // Blocks until AtomicThreadSegment emits, then widens its first value to Long.
            return AtomicThreadSegment.getAndIncrement().toBlocking().first().toLong()
        }
    }

    private open class Image : Default() {
        override fun run(realm: Realm, message: MessageDB) {
            super.run(realm, message)

            val data = message.data
            message.ratio = getRatio(data)
        }

        /**
         * Decodes the full bitmap from the content URI in data; for example, 1920 by 1080 gives
         * about 1.78. An unreadable source throws IOException and yields 1.0.
         */
        private fun getRatio(data: String): Double {
            return try {
                // Waits for the app context, which supplies the content resolver.
                val context = AppContext.get().toBlocking().first()
                val bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(data))

                bitmap.width.toDouble() / bitmap.height
            } catch (e: IOException) {
                1.0
            }

        }
    }

    private class Video : Default() {
        override fun run(realm: Realm, message: MessageDB) {
            super.run(realm, message)

            val data = message.data
            message.ratio = getRatio(data)
        }

        private fun getRatio(data: String): Double {
            return try {
                // Treats data as a file path and builds a mini thumbnail; a null thumbnail or any
                // exception gives 1.0.
                val bitmap = ThumbnailUtils.createVideoThumbnail(data, MediaStore.Images.Thumbnails.MINI_KIND)

                if (bitmap == null) 1.0 else bitmap.width.toDouble() / bitmap.height
            } catch (e: Exception) {
                1.0
            }

        }
    }

    /**
     * Files get no fields beyond the defaults.
     */
    private class File : Default()


    object Builder {
        /**
         * Compares against each type's apiKey; any type not matched gets Default.
         */
        fun build(messageType: String): MessageCreateTransaction {
            return when {
                messageType == MessageType.IMAGE.apiKey -> Image()
                messageType == MessageType.VIDEO.apiKey -> Video()
                messageType == MessageType.FILE.apiKey -> File()
                else -> Default()
            }
        }
    }

}
