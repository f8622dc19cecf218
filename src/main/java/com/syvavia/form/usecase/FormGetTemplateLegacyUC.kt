/*
 * Fetches one form template by id on the io scheduler and takes the first result as a JSONObject.
 * It adds raw-text copies to each field and each response tier, then parses the object with the
 * shared Gson into a FormFieldTemplateModel.
 */
package com.syvavia.form.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.form.model.FormFieldTemplateModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object FormGetTemplateLegacyUC: BaseLegacyUC {

    fun execute(templateId: String): Single<FormFieldTemplateModel> {
        return RxEkoStream.send(FormRequestAction.GET_TEMPLATE_BY_ID, templateId)
                .subscribeOn(Schedulers.io())
                .map {
                    // If the first result is not a JSONObject the cast throws; because it runs
                    // inside map, the Single ends with that error.
                    it.result1.get() as JSONObject
                }
                .map {
                    val jsonResult = it.prepareResult()
                    EkoGsonProvider.get().fromJson(jsonResult.toString(), FormFieldTemplateModel::class.java)
                }
    }

    /**
     * Changes the receiver in place and returns it. A missing key skips that section, while a key
     * whose value is not an array makes getJSONArray throw.
     */
    private fun JSONObject.prepareResult(): JSONObject {
        // Copies each entry's own JSON text into "org_field" (fields) and "orgData" (responseTiers)
        if (has("fields")) {
            val fields = getJSONArray("fields")
            val fieldsSize = fields.length()
            if (fieldsSize > 0) {
                for (index in 0 until fieldsSize) {
                    val fieldJSONObject = fields.optJSONObject(index)
                    // optString is evaluated before put, so the stored text is the entry as
                    // received, without its own org_field key.
                    fieldJSONObject.put("org_field", fields.optString(index, null))
                }
            }
        }

        if (has("responseTiers")) {
            val responseTiers = getJSONArray("responseTiers")
            val responseTiersSize = responseTiers.length()
            if (responseTiersSize > 0) {
                for (index in 0 until responseTiersSize) {
                    val fieldJSONObject = responseTiers.optJSONObject(index)
                    fieldJSONObject.put("orgData", responseTiers.optString(index, null))
                }
            }
        }

        return this
    }

}
