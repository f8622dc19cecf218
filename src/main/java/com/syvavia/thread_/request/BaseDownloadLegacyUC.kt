/*
 * Downloads a response body into a file: subclasses supply the request, and execute writes each
 * emitted body to the file on the IO scheduler, then completes without emitting values.
 */
package com.syvavia.thread_.request

import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.thread_.ProgressResponseBody

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

import org.apache.commons.io.IOUtils

import retrofit2.Response

abstract class BaseDownloadLegacyUC(
    private val url: String,
    private val file: File,
    private val listener: ProgressResponseBody.ProgressListener
) : BaseLegacyUC {

    abstract fun getResponse(): Observable<Response<ResponseBody>>

    fun execute(): Completable {
        // Each emitted response overwrites the file; a null body writes nothing.
        return getResponse().doOnNext {
            it.body()
                ?.byteStream()
                ?.let {
                    // The whole stream is read into memory before writing, and use closes the
                    // output stream even when writing fails.
                    FileOutputStream(file).use { outputStream ->
                        IOUtils.write(IOUtils.toByteArray(it), outputStream)
                        outputStream.flush()
                    }
                }
        }.ignoreElements()
            .subscribeOn(Schedulers.io())
    }

}
