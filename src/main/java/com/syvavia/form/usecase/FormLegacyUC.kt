/*
 * Runs any form request action for one form id and converts the first result to a JSONArray. It
 * then passes that array through FormV2.saveJsonArrayDataResultToFormDBv2, whose return value
 * becomes the Single's item, with the work running on the io scheduler.
 */
package com.syvavia.form.usecase

import com.syvavia.Models.FormV2
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.model.ModelFilters
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object FormLegacyUC: BaseLegacyUC {

    fun execute(request: FormRequestAction, formId: String): Single<JSONArray> {
        return RxEkoStream.send(request, formId)
                .subscribeOn(Schedulers.io())
                .map(ModelFilters.RX2_RESULT_1_CONVERT_TO_JSONARRAY)
                .map {
                    FormV2.saveJsonArrayDataResultToFormDBv2(it)
                }
    }

}
