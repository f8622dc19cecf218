/*
 * Declares the account endpoints for the Retrofit client: fetching the current user and posting a
 * new display name and description. Each call sends the caller's token in the Authorization header
 * and yields the unparsed response body.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.api

import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.api.AmityApi
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountApi : AmityApi {

    @GET("api/v1/account")
    fun fetchUser(
        @Header("Authorization") accessToken: String
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/account/profile")
    fun updateProfile(
        @Header("Authorization") accessToken: String,
        @Field("displayName") displayName: String,
        @Field("description") description: String
    ): Single<ResponseBody>

}
