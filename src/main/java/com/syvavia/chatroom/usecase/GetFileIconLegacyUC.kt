/*
 * Asks the server for the icon of a file extension and emits it as a string, retrying failed
 * requests and completing empty when result1 is absent.
 */
package com.syvavia.chatroom.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ServerRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.eko.Utils.EkoResettableBackoff
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object GetFileIconLegacyUC : BaseLegacyUC {

    fun execute(extension: String): Maybe<String> {
        return RxEkoStream.send(ServerRequestAction.GET_FILE_ICON, extension)
            .retryWhen(getRetryPolicy())
            .map {
                it.result1
            }.filter {
                it.isPresent
            }.map {
                it.get().toString()
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Up to 5 retries at a constant delay of 2500, since the first and maximum delays are equal.
     */
    private fun getRetryPolicy(): Function<Flowable<out Throwable>, Flowable<Long>> {
        return EkoResettableBackoff.Builder()
            .maxRetry(5)
            .firstDelay(2500)
            .maxDelay(2500)
            .build()
            .asFunction()
    }
}
