/*
 * Retrofit interface that POSTs to a full URL given by the caller, with an Authorization header,
 * and yields the raw JSON body.
 */
package com.syvavia.core.model.auth.network

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthNetworkHttpStore {

    @POST
    fun getNetworks(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Single<JsonObject>
}
