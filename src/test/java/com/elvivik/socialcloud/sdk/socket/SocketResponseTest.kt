package com.elvivik.socialcloud.sdk.socket

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * A socket reply as the rpc reads it: success with its data read as a DTO (times included), and a
 * refusal whose code becomes the SDK's error kind.
 */
@RunWith(RobolectricTestRunner::class)
class SocketResponseTest {

    @Test
    fun aSuccessfulReplyGivesItsDataAsTheCallersType() {
        val reply = EkoGson.get().fromJson(
            """{"status":"success","data":{"createdAt":"2021-03-04T05:06:07.008+07:00","updatedAt":null}}""",
            SocketResponse::class.java
        )

        assertTrue(reply.isSuccess)
        val dto = reply.getData(EkoObjectDto::class.java)
        assertEquals(DateTime(2021, 3, 3, 22, 6, 7, 8, DateTimeZone.UTC).millis, dto.createdAt.millis)
        assertNull(dto.updatedAt)
        // written back in UTC, so that stored times sort as text
        assertEquals("2021-03-03T22:06:07.008Z", EkoGson.get().toJson(dto.createdAt).trim('"'))
    }

    @Test
    fun aRefusalCarriesTheServersCodeAsTheErrorKind() {
        val reply = EkoGson.get().fromJson("""{"status":"error","code":404,"message":"no such post"}""", SocketResponse::class.java)

        assertFalse(reply.isSuccess)
        val error = AmitySocketException.create(reply.message, reply)
        assertEquals(AmityError.ITEM_NOT_FOUND, AmityError.from(error))
        assertEquals(AmityError.ITEM_NOT_FOUND, AmityError.from(IOException(error)))
        assertEquals(AmityError.UNKNOWN, AmityError.from(IOException("offline")))
    }
}
