/*
 * Checks ChannelMemberPermissionsConverter against socket replies parsed by EkoGson: each test
 * builds a reply through reply and compares what the converter returns.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reply to v3/channel.getMyPermissions as ChannelModerationRepository.getPrivileges reads it:
 * the permission names of the current user, none when the reply lists none.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelMemberPermissionsConverterTest {

    /**
     * Wraps the given JSON as the data of a success reply, so each test writes only the data part.
     */
    private fun reply(data: String) =
        EkoGson.get().fromJson("""{"status":"success","data":$data}""", SocketResponse::class.java)

    @Test
    fun readsThePermissionNames() {
        val privileges = ChannelMemberPermissionsConverter()
            .convert(reply("""{"results":["EDIT_CHANNEL","BAN_USER"]}"""))

        assertEquals(listOf("EDIT_CHANNEL", "BAN_USER"), privileges.toList())
    }

    @Test
    fun aReplyWithoutResultsGivesNoPermissions() {
        // An empty data object with no results key must give an empty collection rather than fail.
        assertTrue(ChannelMemberPermissionsConverter().convert(reply("{}")).isEmpty())
    }
}
