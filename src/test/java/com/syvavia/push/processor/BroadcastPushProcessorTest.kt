/*
 * Builds a broadcast push processor from a new broadcast message push whose JSON body holds a
 * picture message. It checks that the large icon points at the file view of that message's data.
 */
package com.syvavia.push.processor

import com.google.gson.JsonParser
import com.syvavia.push.Push
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A broadcast push's notification shows the picture of the image message it carries. */
@RunWith(RobolectricTestRunner::class)
class BroadcastPushProcessorTest {

    @Test
    fun anImageBroadcastShowsItsPicture() {
        val content = JsonParser.parseString("""{"message":{"type":"picture","data":"file-1","tid":"t1","gid":"g1"}}""").asJsonObject
        val push = BroadcastPushProcessor(PushProcessor.Info(Push.Data(type = Push.Key.NEW_BROADCAST_MESSAGE.name), content))

        val icon = push.largeIcon()
        // Only the end of the address is checked. The icon itself is the failure message.
        assertTrue(icon, icon.endsWith("/file/view/file-1"))
    }
}
