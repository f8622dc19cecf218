/*
 * Trades an access token and id token for a server auth token, then keeps the result in local
 * storage. exchangeToken makes the remote call and builds an AuthEntity from the JSON reply. It
 * inserts that entity and then reads the stored row back, so callers get what was persisted.
 * getAuthorization only reads the local store and makes no network call.
 */
package co.elvivik.publicchat.uikit.data.auth.repository

import android.content.Context

import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.AuthLocalDataStore
import co.elvivik.publicchat.uikit.data.auth.repository.datastore.remote.AuthRemoteDataStore
import co.elvivik.publicchat.uikit.data.base.repository.AmityRepository

import io.reactivex.Maybe
import io.reactivex.Single

class AuthRepository : AmityRepository<AuthEntity> {

    fun exchangeToken(context: Context, accessToken: String, idToken: String): Single<AuthEntity> {

        val localDataStore = AuthLocalDataStore()
        return AuthRemoteDataStore()
                .exchangeToken(context, accessToken, idToken)
                .flatMap { authDataJson ->

                    val authEntity = AuthEntity().apply {
                        this.accessToken = accessToken
                        this.idToken = idToken
                        // A missing key or a wrong JSON shape throws here, which fails the
                        // returned Single.
                        this.authToken = authDataJson.get("token").asString
                        this.apiKey = authDataJson.get("apiKey").asString
                        this.userId = authDataJson.get("user").asJsonObject.get("_id").asString
                    }

                    // andThen subscribes to getAuth only after the insert completes; toSingle
                    // errors if no row comes back.
                    return@flatMap localDataStore
                            .insertAuth(context, authEntity)
                            .andThen(localDataStore.getAuth(context).toSingle())
                }
    }

    fun getAuthorization(context: Context): Maybe<AuthEntity> {
        return AuthLocalDataStore().getAuth(context)
    }
}
