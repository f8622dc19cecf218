/*
 * Builds the Epoxy list for a daily log form from a template's starting inputs and keeps each
 * input's meta, validity and error text on those input items. updateData stores the template and
 * rebuilds; each build adds a header with the current time and manager, then one model per input
 * created by that input's type. updateInputData records user values; hasNoRequiredInput and
 * isInputValid flag inputs and rebuild so the flags are shown. getDailyLogRequest turns the stored
 * meta into a submit request, and hasInputError copies server validation errors back onto matching
 * inputs. All these methods read and mutate the same startingInput items in place.
 */
package com.syvavia.workflow.presentation.epoxy

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syvavia.workflow.extendsions.model.GsonableInputData
import com.syvavia.workflow.extendsions.model.GsonableInputObjectValueData
import com.syvavia.workflow.extendsions.model.InputError
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.ImmutableSubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.localization.LocalizedMessage
import com.syvavia.workflow.model.LocalValidationErrorType
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.presentation.callback.CreationItemCallback
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.model.DailyLogHeaderEpoxyModel_
import com.google.common.base.Objects
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import io.reactivex.exceptions.CompositeException

import java.util.TimeZone

import org.joda.time.DateTime

class DailyLogSubmissionEpoxyController(
    private val creationItemCallback: CreationItemCallback,
    private val inputTypeCallback: InputTypeCallback,
    private val context: Context
) : WorkflowEpoxyController() {

    /**
     * A fixed id lets Epoxy treat the header as the same item across rebuilds.
     */
    private val DAILY_LOG_HEADER_ID = "dailyLogHeaderId"
    var templateModel: TemplateModel? = null

    /**
     * Stays NOT_FOUND until setManager is called; it is only read when models are built.
     */
    private var manager: WorkflowContact = WorkflowContact.NOT_FOUND
    fun updateData(templateModel: TemplateModel) {
        this.templateModel = templateModel
        requestModelBuild()
    }

    /**
     * Drops requests made while buildModels is running, so a rebuild triggered during a build does
     * not start another one.
     */
    override fun requestModelBuild() {
        if (!isBuildingModels) {
            super.requestModelBuild()
        }
    }

    override fun buildModels() {
        // The time is taken on every build, so the header shows when the list was last rebuilt.
        add(DailyLogHeaderEpoxyModel_().id(DAILY_LOG_HEADER_ID).time(DateTime.now()).manager(manager))
        addInputTypeModel()
    }

    private fun addInputTypeModel() {
        templateModel?.startingInput?.let {
            for (itemModel in it) {
                val type = WorkflowInputType.fromApiString(itemModel.type)
                // Every input is forced editable before its model is made, and this change stays
                // on the template item.
                itemModel.isEditable = true
                add(type.epoxyModelCreator.createModel(itemModel, inputTypeCallback))
            }
        }
    }

    /**
     * Net effect: the new meta replaces the old, and the error is cleared, when the input is
     * currently valid or when the new meta differs; an invalid input given equal meta keeps its
     * error. Nothing is rebuilt here.
     */
    fun updateInputData(inputId: String, meta: JsonObject) {
        templateModel?.startingInput?.let {
            for (itemModel in it) {
                if (itemModel.id == inputId) {
                    if (itemModel.isValid) {
                        itemModel.isValid = true
                        itemModel.error = null
                        itemModel.meta = meta
                    } else if (!Objects.equal(meta, itemModel.meta)) {
                        itemModel.isValid = true
                        itemModel.error = null
                        itemModel.meta = meta
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first required input whose meta parses to an object with a null
     * inputJson, for example meta {"inputJson": null}. That input is marked invalid with a null
     * error, and the loop stops. Inputs with null meta are never counted as missing.
     */
    fun hasNoRequiredInput(): Boolean {
        var hasNoRequiredInput = true
        templateModel?.startingInput?.let {
            for (itemModel in it) {
                val inputJsonData = Gson().fromJson(itemModel.meta, GsonableInputData::class.java)
                val inputJsonEmpty = inputJsonData?.let {
                    it.inputJson == null
                } ?: false

                // Only a required input that has meta but no input value counts as missing
                if (itemModel.isRequired && itemModel.meta != null && inputJsonEmpty) {
                    hasNoRequiredInput = false
                    itemModel.isValid = false
                    itemModel.error = null
                    break
                }
            }
            // Runs only when the template has starting inputs.
            requestModelBuild()
        }
        return hasNoRequiredInput
    }

    /**
     * Unlike hasNoRequiredInput, this does not stop early, so every failing input gets its own
     * error message. The result is false if any input fails.
     */
    fun isInputValid(): Boolean {
        var isValid = true
        templateModel?.startingInput?.let {
            for (itemModel in it) {
                val inputModel = WorkflowInputType.fromApiString(itemModel.type)
                val localValidationData = inputModel.inputValidator.validateData(itemModel.meta)
                if (!localValidationData.isValid) {
                    val errorType = LocalValidationErrorType.fromErrorCode(localValidationData.errorCode)
                    itemModel.isValid = false
                    itemModel.error = context.getString(errorType.errorStringRes)
                    isValid = false
                } else {
                    // Valid inputs get an empty error string, not null.
                    itemModel.error = ""
                    itemModel.isValid = true
                }
            }
        }
        requestModelBuild()
        return isValid
    }

    /**
     * Returns null only when no template is set. Inputs without an id, meta or inputJson are
     * skipped, so an input "a" with meta {"inputJson": X} adds just "a": X to the values.
     */
    fun getDailyLogRequest(): SubmitDailyLogRequest? {
        val model = templateModel ?: return null
        val inputValues = JsonObject()
        model.startingInput?.forEach {
            val inputId = it.id ?: return@forEach
            val inputJsonData = Gson().fromJson(it.meta, GsonableInputObjectValueData::class.java) ?: return@forEach
            val inputJsonObject = inputJsonData.inputJson ?: return@forEach
            inputValues.add(inputId, inputJsonObject)
        }

        return ImmutableSubmitDailyLogRequest.builder()
            .inputValues(inputValues)
            .templateId(model._id)
            .timeZone(TimeZone.getDefault().id)
            .build()
    }

    /**
     * Handles only a CompositeException whose last inner message is a JSON object with a
     * "validationErrors" array. Any other throwable, or a message that does not parse as such an
     * object, returns false and leaves the inputs unchanged.
     */
    fun hasInputError(throwable: Throwable): Boolean {
        (throwable as? CompositeException)?.exceptions?.last()?.message?.let {
            val jsonObject = try {
                JsonParser().parse(it)
            } catch (e: JsonSyntaxException) {
                null
            } as? JsonObject

            val validationErrors = jsonObject?.let {
                // A missing array yields null, which falls through to return false.
                val jsonArray = it.getAsJsonArray("validationErrors") ?: return@let null
                if (!jsonArray.isJsonArray) return false
                return@let jsonArray
            } ?: return false

            validationErrors.forEach {
                putErrorToInput(it)
            }

            requestModelBuild()
            return true
        }
        return false
    }

    // Uses the localized message when one exists, otherwise the server's error message
    private fun putErrorToInput(errorJson: JsonElement) {
        // Every input whose id equals the error's inputId is marked. A localized message is tried
        // only when the callback is an AppCompatActivity, with the params passed as strings.
        Gson().fromJson(errorJson, InputError::class.java)?.let { inputError ->
            templateModel?.startingInput?.let {
                for (itemModel in it) {
                    if (Objects.equal(itemModel.id, inputError.inputId)) {
                        itemModel.isValid = false
                        val message = (creationItemCallback as? AppCompatActivity)?.let { activity ->
                            LocalizedMessage.getLocalizedMessage(
                                activity.application,
                                inputError.type ?: "",
                                inputError.params?.map { param -> param.toString() }?.toTypedArray() ?: arrayOf()
                            ).takeIf { localized -> localized.isNotEmpty() } ?: inputError.errorMessage
                        }

                        itemModel.error = message ?: inputError.errorMessage
                    }
                }
            }
        }
    }

    /**
     * This does not rebuild, so the new manager appears only on the next build.
     */
    fun setManager(managerContact: WorkflowContact) {
        this.manager = managerContact
    }
}
