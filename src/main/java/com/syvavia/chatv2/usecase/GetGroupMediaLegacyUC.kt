package com.syvavia.chatv2.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object GetGroupMediaLegacyUC : BaseGetMediaLegacyUC {

    fun execute(groupId: String, type:String, skip:Int, limit:Int) : Completable {
        return RxEkoStream.send(GroupRequestAction.GET_MEDIA, groupId, type, getOptions(skip, limit))
            .subscribeOn(Schedulers.io())
            .mapToCompletable()
    }
}
