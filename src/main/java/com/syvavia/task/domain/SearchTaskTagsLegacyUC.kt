package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.TaskTag
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object SearchTaskTagsLegacyUC : BaseLegacyUC {

    /**
     * Asks the server for the tags whose text matches and stores them, so the local tag searches
     * find them.
     */
    fun execute(tagName: String): Completable {
        return RxEkoStream.send(TaskRequestAction.GET_TAGS, getOptions(tagName))
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONArray> { realm, result -> TaskTag.createOrUpdate(realm, result) }
    }

    private fun getOptions(tagName: String): Map<String, Any> = mapOf("text" to tagName)
}
