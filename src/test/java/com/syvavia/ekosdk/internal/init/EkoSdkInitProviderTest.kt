package com.syvavia.ekosdk.internal.init

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.AmityEndpoint
import com.elvivik.socialcloud.sdk.AmityRegionalEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The SDK's start: the system creates EkoSdkInitProvider with the application, and from then on
 * AmityCoreClient.setup stores the API key and endpoints that the SDK's calls use.
 */
@RunWith(RobolectricTestRunner::class)
class EkoSdkInitProviderTest {

    @Test
    fun theSdkStartsWithTheApplicationAndKeepsItsSetup() {
        // a fresh IO pool for Room's queries: the shared one may be held by other tests' paged lists
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        Robolectric.setupContentProvider(EkoSdkInitProvider::class.java)
        assertTrue(EkoSdkInitProvider.isInitialized())

        assertTrue(AmityCoreClient.setup("key-1", AmityEndpoint.SG).blockingAwait(10, TimeUnit.SECONDS))

        val apiKey = EkoDatabase.get().apiKeyDao().getCurrentApiKey().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("key-1", apiKey.apiKey)
    }

    @Test
    fun theUsRegionKeepsTheUsAddress() {
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        Robolectric.setupContentProvider(EkoSdkInitProvider::class.java)

        assertTrue(AmityCoreClient.setup("key-1", AmityEndpoint.US).blockingAwait(10, TimeUnit.SECONDS))

        val httpUrl = EkoDatabase.get().httpUrlDao().getCurrentHttpUrl().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(AmityRegionalEndpoint.US, httpUrl.httpUrl)
    }
}
