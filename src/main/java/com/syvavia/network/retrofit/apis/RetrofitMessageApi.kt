/*
 * Sends a postback as a form-encoded POST of four text fields and returns the server's
 * PostBackResult as a Single.
 */
package com.syvavia.network.retrofit.apis

import com.syvavia.domain.message.PostBackResult

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RetrofitMessageApi {
    @FormUrlEncoded
    @POST("/postback")
    fun postback(
        @Field("tid") tid: String,
        @Field("data") data: String,
        @Field("displayText") displayText: String,
        @Field("text") text: String
    ): Single<PostBackResult>
}
