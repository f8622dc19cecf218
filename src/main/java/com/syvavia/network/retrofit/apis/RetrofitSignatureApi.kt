/*
 * Reads the current user's signature as untyped JSON and deletes one by key; the delete reports
 * only success or error.
 */
package com.syvavia.network.retrofit.apis

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitSignatureApi {
    @GET("/api/v1/users/signature")
    fun getUserSignature(): Single<JsonObject>

    @DELETE("/api/v1/users/signature/{key}")
    fun deleteUserSignature(@Path("key") key: String): Completable
}
