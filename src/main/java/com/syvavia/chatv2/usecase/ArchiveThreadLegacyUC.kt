package com.syvavia.chatv2.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.ThreadDBGetter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object ArchiveThreadLegacyUC : BaseLegacyUC {

    fun execute(threadId: String, archived: Boolean): Completable {
        val socketRequest = if (archived) ThreadRequestAction.ARCHIVE else ThreadRequestAction.UNARCHIVE
        return RxEkoStream.send(socketRequest, threadId)
            .subscribeOn(Schedulers.io())
            .mapResults<Any>()
            .flatMapCompletable {
                ThreadDBGetter.with()
                    ._idEqualTo(threadId)
                    .edit()
                    .setArchived(archived)
                    .execute()
                    .ignoreElements()
            }
    }
}
