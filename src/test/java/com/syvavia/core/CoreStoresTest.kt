/*
 * Builds the Room-backed sticker pack and ID token repositories from their real modules against
 * the Robolectric application, writes through them and reads the rows back, then checks how HTTP
 * and non-HTTP errors map to backend exceptions. Each write is awaited with a blocking call, so
 * every read follows a finished write.
 */
package com.syvavia.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository
import com.syvavia.core.model.auth.idtoken.AuthUser
import com.syvavia.core.model.extension.toBackendException
import com.syvavia.core.model.sticker.pack.StickersPackRepository
import com.syvavia.core.service.room.auth.RoomAuthModule
import com.syvavia.core.service.room.db.RoomDBModule
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * The core stores as the Dagger modules build them: JSON from the server merged into the Room
 * tables, and the HTTP error mapping that the sign-in calls rest on.
 */
@RunWith(RobolectricTestRunner::class)
class CoreStoresTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun stickerPacksFromJsonAreStoredAndPartialUpdatesKeepOtherFields() {
        val repository = StickersPackRepository(RoomDBModule().room(app).stickersPack())
        repository.createOrUpdate(JSONArray()
            .put(JSONObject().put("_id", "p1").put("name", "Cats").put("order", 2))
            .put(JSONObject().put("_id", "p2").put("name", "Dogs").put("deleted", true))
        ).blockingAwait()
        // This write carries only _id and icon; the asserts show p1 keeps the name "Cats" and
        // order 2 from the first write while gaining the icon.
        repository.createOrUpdate(JSONObject().put("_id", "p1").put("icon", "cat.png")).blockingAwait()

        // Keyed by _id, so the asserts do not depend on the order in which singleByIds returns the
        // packs.
        val packs = repository.singleByIds(listOf("p1", "p2")).blockingGet().associateBy { it._id }
        assertEquals("Cats", packs.getValue("p1").name)
        assertEquals("cat.png", packs.getValue("p1").icon)
        assertEquals(2, packs.getValue("p1").order)
        assertEquals(true, packs.getValue("p2").deleted)
    }

    @Test
    fun idTokenUpdatesKeepTheTokenAndStoreTheUser() {
        val repository = AuthIdTokenRepository(RoomAuthModule().room(app).authIdToken())
        repository.updateIdToken("id-token", 1000L, "nonce", "state", "access").blockingAwait()
        // Applied after the ID token write; the asserts show the ID token and nonce survive it
        // alongside the new registration token and user.
        repository.updateRegistrationToken("registration", AuthUser(firstname = "Ann", email = "ann@example.com"))
            .blockingAwait()

        val stored = repository.currentIdToken().blockingGet()
        assertEquals("id-token", stored.idToken)
        assertEquals("nonce", stored.nonce)
        assertEquals("registration", stored.registrationToken)
        assertEquals("ann@example.com", stored.user?.email)
    }

    @Test
    fun forbiddenResponseWithoutHeaderBecomesBackendErrorWithCode403() {
        // A 403 with an empty body and no header still maps to ekoCode 403, while a plain
        // RuntimeException with no HTTP status maps to 0.
        val error = HttpException(Response.error<Any>(403, "".toResponseBody(null)))
        assertEquals(403, error.toBackendException().ekoCode)
        assertEquals(0, RuntimeException().toBackendException().ekoCode)
    }
}
