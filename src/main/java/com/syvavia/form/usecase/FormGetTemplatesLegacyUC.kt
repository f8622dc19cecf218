/*
 * Requests all form templates and turns the first result into a JSONArray with the shared
 * ModelFilters mapper. subscribeOn still moves the whole chain, the send included, onto the io
 * scheduler.
 */
package com.syvavia.form.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.model.ModelFilters
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object FormGetTemplatesLegacyUC: BaseLegacyUC {

    fun execute(): Single<JSONArray> {
        return RxEkoStream.send(FormRequestAction.GET_TEMPLATES)
                .map(ModelFilters.RX2_RESULT_1_CONVERT_TO_JSONARRAY)
                .subscribeOn(Schedulers.io())
    }

}
