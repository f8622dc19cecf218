/*
 * Queries forms for the home page through RxEkoStream on the io scheduler, saves the returned
 * array to the local form database, and emits the saved JSONArray; getOptions builds the paging
 * and filter options that execute sends.
 */
package com.syvavia.form.usecase

import android.text.TextUtils
import com.syvavia.Models.FormV2
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object FormQueryHomePageLegacyUC : BaseLegacyUC {
    fun execute(filter: String, skip: Int, limit: Int, type: String): Single<JSONArray> =
            RxEkoStream.send(
                    FormRequestAction.QUERY,
                    type,
                    getOptions(filter = filter, skip = skip, limit = limit)
            ).subscribeOn(Schedulers.io()).map {
                // result1 must hold a JSONArray; otherwise the cast throws and the Single errors.
                return@map FormV2.saveJsonArrayDataResultToFormDBv2(it.result1.get() as JSONArray)
            }

    fun getOptions(filter: String, skip: Int, limit: Int): Map<String, Any> {
        // A non-empty filter such as "abc" with skip 0 and limit 20 gives three keys. An empty
        // filter falls back to the two-argument getOptions overload.
        return if (TextUtils.isEmpty(filter).not()) {
            mapOf(
                    "filter" to filter,
                    "skip" to skip,
                    "limit" to limit
            )
        } else {
            getOptions(skip, limit)
        }
    }

}
