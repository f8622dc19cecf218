/*
 * Declares a Retrofit endpoint that posts one multipart file part and a map of extra text parts to
 * a caller-chosen relative path, with caller-supplied headers.
 */
package com.syvavia.rxuploadservice.service.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface MultipartUploadApi {
    /**
     * Because the path is marked encoded, Retrofit inserts it without escaping, so any slashes in
     * it stay as path separators.
     */
    @Multipart
    @POST("{path}")
    fun upload(@Path(value = "path", encoded = true) path: String,
               @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
               @Part body: MultipartBody.Part,
               @PartMap params: MutableMap<String, RequestBody>): Call<ResponseBody>
}
