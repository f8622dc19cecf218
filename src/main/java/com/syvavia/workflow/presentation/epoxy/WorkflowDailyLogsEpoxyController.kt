/*
 * Builds the list for one daily log: a header with the log's date, shown in the log's own time
 * zone, and the manager, then one model per input with a spacer after each. updateData stores the
 * log and its id and asks for a rebuild. buildModels then reads both, taking each input's value
 * from the log's inputValues object by input id.
 */
package com.syvavia.workflow.presentation.epoxy

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.model.InputUber
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.model.DailyLogHeaderEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.EmptySpace20dpEpoxyModel_
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.TimeZone
import org.joda.time.DateTimeZone

class WorkflowDailyLogsEpoxyController(
    private val inputTypeCallback: InputTypeCallback
) : WorkflowEpoxyController() {

    private var dailyLogDetailModel: DailyLogDetailModel? = null

    private var dailyLogId: String? = null

    /**
     * Fixed id, so the header keeps the same identity across rebuilds.
     */
    private val DAILY_LOG_HEADER_ID = "dailyLogHeaderId"

    // Manager shown in the daily log header
    private var manager: WorkflowContact = WorkflowContact.NOT_FOUND

    fun updateData(dailyLogDetailModel: DailyLogDetailModel, dailyLogId: String) {
        this.dailyLogDetailModel = dailyLogDetailModel
        this.dailyLogId = dailyLogId
        requestModelBuild()
    }

    override fun buildModels() {
        // Uses the log's own time zone id and falls back to the device default when none is set;
        // Joda's forID throws for an id it does not know.
        val zone = DateTimeZone.forID(dailyLogDetailModel?.timeZone
            ?: TimeZone.getDefault().id)
        // Null while no log is loaded, so the header is still added, with no time.
        val date = dailyLogDetailModel?.date?.withZone(zone)
        add(DailyLogHeaderEpoxyModel_()
            .id(DAILY_LOG_HEADER_ID)
            .time(date)
            .manager(manager))
        addInputModel(dailyLogDetailModel?.inputValues)
    }

    private fun addInputModel(inputValueJson: JsonObject?) {
        // No input models are added while no log is loaded or its inputs list is null or empty.
        dailyLogDetailModel?.inputs?.let { inputsList ->
            if (inputsList.isNotEmpty()) {
                inputsList.forEach { inputData ->
                    val inputId = inputData.id
                    val dailyLogId = dailyLogId
                    val inputDesign = inputData
                    val inputValue = getInputValue(inputValueJson, inputId)
                    val dailyLogInputType = WorkflowInputType.fromApiString(inputDesign.type)
                    // Each input gets the log id passed to updateData, the loaded log's own _id
                    // and its stored value, which is null when inputValues lacks the input id.
                    val inputUber = InputUber(dailyLogId, dailyLogDetailModel?._id, inputValue)
                    add(dailyLogInputType.epoxyModelCreator.createModelWithInputValue(inputDesign, inputTypeCallback, inputUber))
                    // Spacer ids come from the input id, so each spacer keeps its own id
                    // across builds.
                    add(EmptySpace20dpEpoxyModel_().id("emptySpace_$inputId"))
                }
            }
        }
    }

    private fun getInputValue(inputValue: JsonObject?, inputId: String): JsonElement? {
        return inputValue?.get(inputId)
    }

    /**
     * Does not request a build, so the new manager appears only when the next build runs, for
     * example after updateData.
     */
    fun setManager(managerContact: WorkflowContact) {
        this.manager = managerContact
    }
}
