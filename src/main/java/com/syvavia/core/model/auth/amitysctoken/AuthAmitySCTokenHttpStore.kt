/*
 * Retrofit interface that posts device and app details to a token endpoint.
 */
package com.syvavia.core.model.auth.amitysctoken

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthAmitySCTokenHttpStore {

    /**
     * The URL is given in full on each call, and the response comes back as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST
    fun requestToken(
            @Url url: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("appId") appId: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String): Single<JsonObject>

}
