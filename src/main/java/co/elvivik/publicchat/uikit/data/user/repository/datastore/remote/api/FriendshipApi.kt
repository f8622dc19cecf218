/*
 * Declares the Retrofit endpoints for friendships: paging outgoing and incoming requests, sending,
 * accepting and rejecting a request, searching by email, inviting by email and removing a friend.
 * Every call sends the caller's token as the Authorization header and returns the raw response
 * body in a Single, leaving parsing to the caller.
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
import retrofit2.http.Query

 interface FriendshipApi : AmityApi {

    /**
     * Both paging values go into the query string, as in
     * api/v1/friendships/outgoing?skip=0&limit=20, and incoming takes the same pair.
     */
    @GET("api/v1/friendships/outgoing")
    fun outgoing(
        @Header("Authorization") accessToken: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
    ): Single<ResponseBody>

    @GET("api/v1/friendships/incoming")
    fun incoming(
        @Header("Authorization") accessToken: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
    ): Single<ResponseBody>

    /**
     * The Kotlin parameter is userId but the form field sent is responderId, so the user passed
     * here is the one asked to respond.
     */
    @FormUrlEncoded
    @POST("api/v1/friendships")
    fun makeRequest(
        @Header("Authorization") accessToken: String,
        @Field("responderId") userId: String
    ): Single<ResponseBody>

    /**
     * Accept and reject both identify the request by its requestId, not by a user id.
     */
    @FormUrlEncoded
    @POST("api/v1/friendships/accept")
    fun acceptRequest(
        @Header("Authorization") accessToken: String,
        @Field("requestId") requestId: String
    ): Single<ResponseBody>


    @FormUrlEncoded
    @POST("api/v1/friendships/reject")
    fun rejectRequest(
        @Header("Authorization") accessToken: String,
        @Field("requestId") requestId: String
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/friendships/search")
    fun search(
        @Header("Authorization") accessToken: String,
        @Field("email") email: String
    ): Single<ResponseBody>


    /**
     * Retrofit writes one emails[] field per list entry, so two addresses give
     * emails[]=a&emails[]=b in the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/friendships/invite")
    fun inviteRequest(
        @Header("Authorization") accessToken: String,
        @Field("emails[]") emails: List<String>
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/friendships/destroy")
    fun removeFriend(
        @Header("Authorization") accessToken: String,
        @Field("userId") userId: String
    ): Single<ResponseBody>

}
