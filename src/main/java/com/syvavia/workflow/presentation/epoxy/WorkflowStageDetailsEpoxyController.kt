/*
 * Builds an Epoxy list of a workflow stage's responses and their input fields. updateData stores
 * the stage, workflow id, flags and two display strings, then requests a rebuild, and buildModels
 * only draws from that stored state. Each response becomes a row, with a section header before the
 * rows unless this is the start stage, and input models may follow each row. Which rows are
 * expanded is kept in expandedResponseIndexList, which row clicks toggle before rebuilding.
 */
package com.syvavia.workflow.presentation.epoxy

import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel
import com.syvavia.workflow.extendsions.model.entity.stage.StageDetailModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.syvavia.workflow.model.InputUber
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.model.EmptySpace20dpEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.SectionHeaderEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.UserResponseEpoxyModel_
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class WorkflowStageDetailsEpoxyController(private val inputTypeCallback: InputTypeCallback) : WorkflowEpoxyController() {
    private var stageDetailModel: StageDetailModel? = null
    private var workflowId: String? = null
    private var isStartStage = false
    private var isProcessing = false
    private val FORM_SECTION_HEADER_ID = "formSectionHeaderId"
    /**
     * Holds the positions, as strings, of rows the user expanded; updateData does not clear it, so
     * an index stays expanded across new data.
     */
    private var expandedResponseIndexList: MutableList<String> = ArrayList()
    private var textResponse = ""
    /**
     * Format string that receives the "(completed/total)" text; textResponse is used instead when
     * there is at most one response.
     */
    private var textResponses = ""

    override fun buildModels() {
        addUserResponseModel()
    }

    /**
     * Until this is first called, stageDetailModel is null and buildModels adds nothing.
     */
    fun updateData(stageDetailModel: StageDetailModel, workflowId: String, isStartStage: Boolean, isProcessing: Boolean,
                   textResponse: String, textResponses: String) {
        this.stageDetailModel = stageDetailModel
        this.workflowId = workflowId
        this.isStartStage = isStartStage
        this.isProcessing = isProcessing
        this.textResponse = textResponse
        this.textResponses = textResponses
        requestModelBuild()
    }

    private fun addFormDetailsSectionHeader() {
        add(SectionHeaderEpoxyModel_()
                .id(FORM_SECTION_HEADER_ID)
                .isCapitalized(true)
                .title(getResponseCount()))
    }

    private fun addInputModel(inputValueJson: JsonObject?) {
        val inputs: List<TemplateFieldModel>? = stageDetailModel?.inputs
        if (inputs.isNullOrEmpty()) {
            return
        }
        for (input in inputs) {
            // Each template field needs a non-null id, since the !! throws otherwise; a missing
            // value yields a null inputValue.
            val inputValue = getInputValue(inputValueJson, input.id!!)
            val workflowInputType = WorkflowInputType.fromApiString(input.type)
            val inputUber = InputUber(workflowId, stageDetailModel?._id, inputValue)
            val inputModel = workflowInputType.epoxyModelCreator.createModelWithInputValue(input, inputTypeCallback, inputUber)
            add(inputModel)
            // The spacer id joins "inputSpacer" with the input model's id, giving each spacer its
            // own id per input.
            add(EmptySpace20dpEpoxyModel_().id("inputSpacer", inputModel.id()))
        }
    }

    private fun addUserResponseModel() {
        val responseModels: List<ResponseModel>? = stageDetailModel?.responses
        if (responseModels.isNullOrEmpty()) return
        // The start stage shows rows without the counting header.
        if (!isStartStage) {
            addFormDetailsSectionHeader()
        }

        responseModels.forEachIndexed { index, responseModel ->
            val currentIndex = index.toString()
            // True only with two or more responses; besides going to the row, it gates the
            // expansion-based branches below.
            val isHideExpandView = responseModels.size > 1
            add(UserResponseEpoxyModel_()
                    .id(currentIndex)
                    .isStartStage(isStartStage)
                    .responseModel(responseModel)
                    .isExpanded(expandedResponseIndexList.contains(currentIndex))
                    .isHideExpandView(isHideExpandView)
                    .userClickListener { _ ->
                        if (expandedResponseIndexList.contains(currentIndex)) {
                            expandedResponseIndexList.remove(currentIndex)
                        } else {
                            expandedResponseIndexList.add(currentIndex)
                        }
                        // Rebuilding re-reads the list, so the row's isExpanded flag and its input
                        // models both follow the toggle.
                        requestModelBuild()
                    }
            )
            val shouldAddInputs = expandedResponseIndexList.contains(currentIndex)
            // The start stage shows its own input values; other stages show a response's inputs
            // when it is expanded, or when it is the only response and nothing is processing.
            when {
                isStartStage -> addInputModel(stageDetailModel?.inputValues)
                // Example: with one response and isProcessing true, this branch and the next fail,
                // and the last needs isHideExpandView, so no inputs show; with two responses, an
                // expanded row shows inputs whether or not processing is set.
                !isProcessing && shouldAddInputs && isHideExpandView -> addInputModel(responseModel.inputValues)
                !isProcessing && responseModels.size == 1 -> addInputModel(responseModel.inputValues)
                shouldAddInputs && isHideExpandView -> addInputModel(responseModel.inputValues)
            }
        }
    }

    /**
     * Example: three responses, two with completionTime set, gives textResponses formatted with
     * "(2/3)"; a single response gives textResponse unchanged.
     */
    private fun getResponseCount(): String {
        val responseModels: List<ResponseModel>? = stageDetailModel?.responses
        val totalResponseSize = if (responseModels.isNullOrEmpty()) 0 else responseModels.size
        val activeResponseSize = if (responseModels.isNullOrEmpty()) 0 else responseModels.filter { responseModel -> responseModel.completionTime != null }.size
        return if (totalResponseSize > 1) {
            String.format(textResponses, "($activeResponseSize/$totalResponseSize)")
        } else {
            textResponse
        }
    }

    private fun getInputValue(inputValue: JsonObject?, inputId: String): JsonElement? {
        // Gives null when the object is null or has no member named inputId.
        return inputValue?.get(inputId)
    }
}
