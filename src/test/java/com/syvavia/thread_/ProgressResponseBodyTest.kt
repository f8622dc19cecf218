package com.syvavia.thread_

import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A download's progress as NetUtil reports it: the bytes read so far against the body's length,
 * and one last call marked done when the body ends.
 */
class ProgressResponseBodyTest {

    @Test
    fun reportsBytesReadAndDoneAtTheEnd() {
        val updates = mutableListOf<Triple<Long, Long, Boolean>>()
        val body = ProgressResponseBody(ByteArray(20000).toResponseBody()) { read, length, done ->
            updates.add(Triple(read, length, done))
        }

        val source = body.source()
        source.read(Buffer(), 8192)
        assertEquals(Triple(8192L, 20000L, false), updates.last())

        assertEquals(20000 - 8192, source.readByteArray().size)
        assertEquals(Triple(20000L, 20000L, true), updates.last())
        assertEquals(1, updates.count { it.third })
    }
}
