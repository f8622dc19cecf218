package com.syvavia.chatv2.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object GetThreadMediaLegacyUC : BaseGetMediaLegacyUC {

    fun execute(threadId: String, type:String, skip:Int, limit:Int) : Completable {
        return RxEkoStream.send(ThreadRequestAction.GET_MEDIA, threadId, type, getOptions(skip, limit))
            .subscribeOn(Schedulers.io())
            .mapToCompletable()
    }
}
