/*
 * Retrofit interface for the auth backend. Every method takes the full endpoint through @Url, so
 * callers choose the address per request. Each POST sends form-encoded fields: one credential,
 * such as a username and password, a code or a token, plus device details and the app id.
 * Responses arrive as Gson JsonObject inside a Flowable, which Retrofit's RxJava adapter completes
 * after the single response body.
 */
package com.syvavia.core.model.auth.token

import com.google.gson.JsonObject
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthTokenHttpStore {
    /**
     * A GET with no query fields; the caller's URL carries everything needed.
     */
    @GET
    fun syncStartupData(
            @Url url: String
    ): Flowable<JsonObject>

    /**
     * The only sign-in that sends deviceName and domain.
     */
    @FormUrlEncoded
    @POST
    fun signInWithCredentials(
            @Url url: String,
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String,
            @Field("deviceName") deviceName: String,
            @Field("appId") appId: String,
            @Field("domain") domain: String
    ): Flowable<JsonObject>

    /**
     * Sends no deviceModel. Its deviceVersion comes before appId, while most later methods take
     * appId first, so positional arguments are easy to swap.
     */
    @FormUrlEncoded
    @POST
    fun signInWithCode(
            @Url url: String,
            @Field("code") code: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("appId") appId: String
    ): Flowable<JsonObject>

    /**
     * Same field set and order as signInWithOneLogin; only the token source differs.
     */
    @FormUrlEncoded
    @POST
    fun signInWithGoogle(
            @Url url: String,
            @Field("token") token: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("appId") appId: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String
    ): Flowable<JsonObject>

    @FormUrlEncoded
    @POST
    fun signInWithOneLogin(
            @Url url: String,
            @Field("token") token: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("appId") appId: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String
    ): Flowable<JsonObject>

    /**
     * Adds a nonce field next to the token.
     */
    @FormUrlEncoded
    @POST
    fun signInWithTrue(
            @Url url: String,
            @Field("token") token: String,
            @Field("nonce") nonce: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("appId") appId: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String
    ): Flowable<JsonObject>

    /**
     * The SAML result is sent under the form field "code", not "token".
     */
    @FormUrlEncoded
    @POST
    fun signInWithSAML(
            @Url url: String,
            @Field("code") code: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("appId") appId: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("deviceModel") deviceModel: String
    ): Flowable<JsonObject>

    /**
     * The refreshToken parameter is sent under the form name "token".
     */
    @FormUrlEncoded
    @POST
    fun exchangeToken(
            @Url url: String,
            @Field("token") refreshToken: String,
            @Field("deviceId") deviceId: String,
            @Field("deviceType") deviceType: String,
            @Field("deviceVersion") deviceVersion: String,
            @Field("appId") appId: String
    ): Flowable<JsonObject>

    /**
     * Sends no device or app fields, only the token and the chosen network id.
     */
    @FormUrlEncoded
    @POST
    fun selectNetwork(
            @Url url: String,
            @Field("token") token: String,
            @Field("networkId") networkId: String
    ): Flowable<JsonObject>
}
