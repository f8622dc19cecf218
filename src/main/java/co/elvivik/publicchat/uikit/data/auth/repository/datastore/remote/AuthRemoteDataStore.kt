/*
 * Calls the token-exchange endpoint through a Retrofit client built from the Context and parses
 * the raw reply body into a Gson JsonObject.
 */
package co.elvivik.publicchat.uikit.data.auth.repository.datastore.remote

import android.content.Context

import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.datastore.remote.api.AuthApi
import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.AmityHttpClient
import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.AmityRemoteDataStore

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Single

class AuthRemoteDataStore : AmityRemoteDataStore<AuthEntity> {

    fun exchangeToken(context: Context, accessToken: String, idToken: String): Single<JsonObject> {

        return AmityHttpClient(context)
                .create(AuthApi::class.java)
                .exchangeToken("Bearer $accessToken", idToken)
                .map { responseBody->
                    return@map JsonParser.parseString(responseBody.string()).asJsonObject
                }
    }
}
