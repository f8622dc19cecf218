/*
 * Image download use case: it builds a downloadImage request from a client made with the progress
 * listener, and the base class saves the body to the file.
 */
package com.syvavia.thread_.request

import com.syvavia.network.retrofit.RetrofitApiCreator
import com.syvavia.thread_.ProgressResponseBody

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

class ImageDownloadLegacyUC(
    private val url: String,
    private val file: File,
    private val listener: ProgressResponseBody.ProgressListener
) : BaseDownloadLegacyUC(url, file, listener) {

    /**
     * The single-response call is turned into an Observable so the base execute can process it.
     */
    override fun getResponse(): Observable<Response<ResponseBody>> {
        return response().toObservable()
    }

    /**
     * Public, so callers can also take the response without the file write.
     */
    fun response(): Single<Response<ResponseBody>> =
        RetrofitApiCreator.download(listener).downloadImage(url)

    companion object {

        fun create(
            url: String,
            file: File,
            listener: ProgressResponseBody.ProgressListener
        ): ImageDownloadLegacyUC {

            return ImageDownloadLegacyUC(url, file, listener)
        }

    }

}
