/*
 * Wraps the signature API call that fetches the user's signature as a raw JSON object.
 */
package com.syvavia.thread_.request

import com.syvavia.network.retrofit.RetrofitApiCreator
import com.google.gson.JsonObject

import io.reactivex.Single

class GetUserSignatureRequest {

    fun response(): Single<JsonObject> = RetrofitApiCreator.signature().getUserSignature()

    companion object {

        fun create() = GetUserSignatureRequest()
    }
}
