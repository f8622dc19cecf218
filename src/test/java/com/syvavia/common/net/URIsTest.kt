package com.syvavia.common.net

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** The socket's connection address with a token: the v2 path, the token added to any query. */
@RunWith(RobolectricTestRunner::class)
class URIsTest {

    @Test
    fun tokenGoesToTheV2PathBehindAnyQuery() {
        assertEquals(URI.create("wss://chat.example/socket/v2?token=t1"),
            URIs.appendQueryV2(URI.create("wss://chat.example/socket"), "t1"))
        assertEquals(URI.create("wss://chat.example/socket/v2?client=a&token=t1"),
            URIs.appendQueryV2(URI.create("wss://chat.example/socket?client=a"), "t1"))
    }
}
