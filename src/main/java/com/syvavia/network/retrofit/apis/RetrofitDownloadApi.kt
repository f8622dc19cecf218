/*
 * Retrofit calls that fetch file, image and video bytes; each returns the whole Response, so
 * callers can check status and headers before reading the body.
 */
package com.syvavia.network.retrofit.apis

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RetrofitDownloadApi {
    @GET("/file/file/{fileId}")
    fun downloadFile(@Path("fileId") fileId: String): Observable<Response<ResponseBody>>

    /**
     * The size query is fixed in the path, so every image request asks for the large version; the
     * argument named fileId fills imageKey.
     */
    @GET("/file/view/{imageKey}?size=large")
    fun downloadImage(@Path("imageKey") fileId: String): Single<Response<ResponseBody>>

    @GET
    fun downloadVideo(@Url url: String): Observable<Response<ResponseBody>>
}
