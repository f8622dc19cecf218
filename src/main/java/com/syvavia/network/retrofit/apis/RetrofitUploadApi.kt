/*
 * Multipart uploads of images and other files, plus export of a form as PDF, declared with the
 * older retrofit.* annotations and rx.Observable instead of the retrofit2 and io.reactivex types
 * the other interfaces use.
 */
package com.syvavia.network.retrofit.apis

import com.syvavia.api.dto.ImageUploadResult

import retrofit.client.Response
import retrofit.http.GET
import retrofit.http.Multipart
import retrofit.http.POST
import retrofit.http.Part
import retrofit.http.Path
import retrofit.http.Query
import retrofit.mime.TypedFile

import rx.Observable

interface RetrofitUploadApi {
    @Multipart
    @POST("/file/upload-image")
    fun uploadImage(@Part("file") file: TypedFile): Observable<ImageUploadResult>

    @Multipart
    @POST("/file/upload-file")
    fun uploadFile(@Part("file") file: TypedFile): Observable<ImageUploadResult>

    /**
     * The raw Response carries the exported PDF; timezone is sent as a query parameter.
     */
    @GET("/form/export/{formId}")
    fun downloadPDF(@Path("formId") formId: String, @Query("timezone") timezone: String): Observable<Response>
}
