/*
 * Generic file download use case: it gives the base class a downloadFile request from a client
 * built with the progress listener, and the base execute saves the body to the file.
 */
package com.syvavia.thread_.request

import com.syvavia.network.retrofit.RetrofitApiCreator
import com.syvavia.thread_.ProgressResponseBody

import io.reactivex.Observable

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

class FileDownloadLegacyUC(
    private val url: String,
    private val file: File,
    private val listener: ProgressResponseBody.ProgressListener
) : BaseDownloadLegacyUC(url, file, listener) {

    override fun getResponse(): Observable<Response<ResponseBody>> =
        RetrofitApiCreator.download(listener).downloadFile(url)

    companion object {

        // Factory that only forwards its arguments to the constructor.
        fun create(
            url: String,
            file: File,
            listener: ProgressResponseBody.ProgressListener
        ): FileDownloadLegacyUC {

            return FileDownloadLegacyUC(url, file, listener)
        }

    }

}
