/*
 * Retrofit declaration of a form-encoded POST that sends an Authorization header and an id_token
 * field and returns the raw body.
 */
package co.elvivik.publicchat.uikit.data.auth.repository.datastore.remote.api

import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.api.AmityApi

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi : AmityApi {

    /**
     * Callers pass the full header value, prefix included.
     */
    @FormUrlEncoded
    @POST("api/v1/authentication/token")
    fun exchangeToken(@Header("Authorization") accessToken: String,
                      @Field("id_token") idToken: String): Single<ResponseBody>
}
