/*
 * Searches tasks by keyword and writes the matches into the local Realm, returning the stream's
 * completion rather than a value.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.Task
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object SearchTaskLegacyUC : BaseLegacyUC {
    fun execute(keyword: String) = RxEkoStream.send(TaskRequestAction.QUERY, getOptions(keyword))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable<JSONArray> { realm, result -> Task.createOrUpdate(realm, result) }

    /**
     * A search always asks for the first 60 matches, starting at offset 0.
     */
    fun getOptions(keyword: String): Map<String, Any> = mapOf("text" to keyword, "offset" to 0, "limit" to 60)
}
