/*
 * Builds the workflow details screen in four blocks, always in this order: the workflow summary,
 * the stage-history timeline, the input models of the first awaiting stage, and one button per
 * action of that stage. updateData stores the data and requests a build, and the timeline's expand
 * and show-all toggles change controller state and request a build themselves. The first awaiting
 * stage's inputs act as shared, mutable state: updateInputData, hasNoRequiredInput and
 * putErrorToInput write validity, error and meta onto them. responseToStage reads them back to
 * assemble the request for a tapped action. hasNoRequiredInput and putErrorToInput index the first
 * awaiting stage directly, so one must exist.
 */
package com.syvavia.workflow.presentation.epoxy

import android.content.Context
import com.syvavia.workflow.extendsions.model.GsonableInputData
import com.syvavia.workflow.extendsions.model.GsonableInputObjectValueData
import com.syvavia.workflow.extendsions.model.InputError
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.syvavia.workflow.extendsions.model.entity.workflow.ActionModel
import com.syvavia.workflow.extendsions.model.entity.workflow.AwaitingStagesModel
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem
import com.syvavia.workflow.extendsions.model.request.ImmutableRespondWorkflowRequest
import com.syvavia.workflow.model.InputUber
import com.syvavia.workflow.model.WorkflowDetailsData
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.model.ActionEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.DetailEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.EmptySpace20dpEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.SectionHeaderEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.ShowAllButtonEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.StageHistoryAwaitingStageEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.StageHistoryEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.StageHistoryStartedWorkflowEpoxyModel_
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import io.reactivex.exceptions.CompositeException

const val VALIDATION_ERRORS = "validationErrors"

class WorkflowDetailsEpoxyController(private val inputTypeCallback: InputTypeCallback) : WorkflowEpoxyController() {

    private var workflowDetailsData: WorkflowDetailsData? = null
    /**
     * Row indices, as strings, of history items whose response list is expanded. They are keyed by
     * position and kept across updateData calls.
     */
    private var expandedUserResponseIndexList: MutableList<String> = mutableListOf()
    /**
     * Kept only so that hasNoRequiredInput can pass it back into updateData when it forces a
     * rebuild.
     */
    private var context: Context? = null
    /**
     * Toggled by the show-all button. While it is false and the button is shown, the timeline
     * lists only its first two items.
     */
    private var isStageHistoryShowAll = false

    /**
     * Drops requests made while a build is running, so a call that reaches this during buildModels
     * does not start another build.
     */
    override fun requestModelBuild() {
        if (!isBuildingModels) {
            super.requestModelBuild()
        }
    }

    override fun buildModels() {
        addDetailsModel()
        addStageHistoryModel()
        addInputTypeModel()
        addActionModel()
    }

    fun updateData(
        context: Context?,
        workflowDetailsData: WorkflowDetailsData
    ) {
        this.workflowDetailsData = workflowDetailsData
        this.context = context
        requestModelBuild()
    }

    /**
     * Matches the input by id in the first awaiting stage, stores the new meta, marks the input
     * valid and clears its error. An input already marked invalid changes only when the meta
     * differs from its current one, so an identical meta keeps the error. No build is requested
     * here.
     */
    fun updateInputData(inputId: String, meta: JsonObject) {
        this.workflowDetailsData?.awaitingStages
            ?.let {
                if (it.size > 0) {
                    val inputFiles = it[0].inputs
                    inputFiles?.forEach { f ->
                        if (f.id == inputId) {
                            if (!f.isValid) {
                                if (meta != f.meta) {
                                    f.isValid = true
                                    f.error = null
                                    f.meta = meta
                                }
                            } else {
                                f.isValid = true
                                f.error = null
                                f.meta = meta
                            }
                        }
                    }
                }
            }
    }

    fun getAwaitingStageId(): String {
        // With no awaiting stages, or an empty list of them, this returns an empty id.
        return this.workflowDetailsData?.awaitingStages?.firstOrNull()?.id ?: ""
    }

    private fun addDetailsModel() {
        // Nothing is added when the workflow is null; the model's id comes from the workflow's
        // _id.
        workflowDetailsData?.workflow?.let { workflow ->
            add(
                DetailEpoxyModel_()
                    .id(workflow._id)
                    .workflowDetailsItemData(workflow)
            )
        }
    }

    /**
     * Check if current stage history item is processing or not.
     */
    private fun isProcessing(
        stageHistory: StageHistoryModelItem,
        processingStages: List<StageHistoryModelItem>?
    ): Boolean {
        // True when any processing stage has the same id; a null list gives false.
        val stageId = stageHistory.id
        var isProcessing = false
        processingStages?.forEach { processingStage ->
            if (processingStage.id == stageId) {
                isProcessing = true
            }
        }
        return isProcessing
    }

    private fun addStageHistoryModel() {
        workflowDetailsData?.let {
            val workflowId = it._id
            it.stageHistory?.let { history ->
                val workflowStatus = WorkflowStatus.fromString(it.workflow?.status)
                val stageHistorySize = history.size
                val hasAwaitingStage = (it.awaitingStages?.size ?: 0) > 0
                val hasOneStage = history.size == 1
                val defaultShowingItemNumber = 2
                val currentItemRows = if (history.size > defaultShowingItemNumber) {
                    defaultShowingItemNumber
                } else {
                    history.size
                }
                // The list is cut short only when it has more than two items and an awaiting stage
                // exists. For example, five items with an awaiting stage and show-all off give
                // showEndIndex 2: the header, the started item, one history item marked last
                // shown, the show-all button, then the awaiting item. The same five items with no
                // awaiting stage show all five and no button.
                val shouldShowShowAllButton = history.size > defaultShowingItemNumber && hasAwaitingStage

                val showEndIndex = if (isStageHistoryShowAll || !shouldShowShowAllButton) {
                    history.size
                } else {
                    currentItemRows
                }

                // add timeline header
                if (stageHistorySize > 0) {
                    addStageHistorySectionHeaderModel()
                }

                // add stage history items
                if (showEndIndex > 0) {
                    for (i in 0 until showEndIndex) {
                        // Index 0 is always drawn as the workflow-started item, so processing
                        // state is checked only for the later items.
                        val isStartStage = i == 0
                        if (isStartStage) {
                            addStartedWorkflowStageHistoryItem(
                                workflowId = workflowId,
                                index = i,
                                stageHistoryModelItem = history[i],
                                hasOneStage = hasOneStage,
                                hasAwaitingStage = hasAwaitingStage,
                                isStartStage = isStartStage
                            )

                        } else {
                            val stageProcessing = isProcessing(
                                history[i],
                                it.processingStages
                            )
                            // isLastItem marks the last row drawn, which differs from
                            // isLastItemInArray when the list is cut short.
                            addStageHistoryItem(
                                workflowId = workflowId,
                                index = i,
                                stageHistoryModelItem = history[i],
                                isLastItem = (i == showEndIndex - 1),
                                isLastItemInArray = (i == stageHistorySize - 1),
                                workflowStatus = workflowStatus,
                                hasAwaitingStage = hasAwaitingStage,
                                isProcessing = stageProcessing
                            )
                        }
                    }
                }

                // add show all button
                if (shouldShowShowAllButton) {
                    addShowAllButtonModel(hasAwaitingStage)
                }

                // add awaiting stage item
                if (hasAwaitingStage) {
                    // Only the first awaiting stage is drawn. The !! holds because
                    // hasAwaitingStage means the list is non-null and non-empty.
                    addAwaitingWorkflowStageHistoryItem(it.awaitingStages!![0])
                }
            }
        }
    }

    private fun addStartedWorkflowStageHistoryItem(
        workflowId: String,
        index: Int,
        stageHistoryModelItem: StageHistoryModelItem,
        hasOneStage: Boolean,
        hasAwaitingStage: Boolean,
        isStartStage: Boolean
    ) {
        // The row index is the expand key, so expansion follows position, not the stage id.
        val indexString = "$index"
        val isUserResponseListNotEmpty = stageHistoryModelItem?.responses?.isNotEmpty()
        // creator and createdAt read workflowDetailsData with !!, which holds because this runs
        // only inside addStageHistoryModel's non-null branch. isShowMore turns on above three
        // responses.
        add(
            StageHistoryStartedWorkflowEpoxyModel_()
                .id(stageHistoryModelItem.id)
                .clickListener { _ ->
                    inputTypeCallback.onDetailsItemClick(
                        workflowId = workflowId,
                        stageId = stageHistoryModelItem.id.toString(),
                        entityId = stageHistoryModelItem.entityId.toString(),
                        isStartStage = isStartStage,
                        isProcessing = false
                    )
                }
                .workflowStageHistoryItemData(stageHistoryModelItem)
                .creator(this.workflowDetailsData!!.workflow?.creator)
                .hasAwaitingStage(hasAwaitingStage)
                .hasOneStage(hasOneStage)
                .createdAt(this.workflowDetailsData!!.workflow?.createdAt)
                .workflowId(workflowId) // workflow id
                .isShowMore((stageHistoryModelItem?.responses?.size ?: 0) > 3)
                .isExpanded(expandedUserResponseIndexList.contains(indexString))
                .isHideExpandView(isUserResponseListNotEmpty)
                .userClickListener { _ ->
                    if (this.expandedUserResponseIndexList.contains(indexString)) {
                        this.expandedUserResponseIndexList.remove(indexString)
                    } else {
                        this.expandedUserResponseIndexList.add(indexString)
                    }
                    // Rebuilds so that the row's isExpanded reflects the toggled key.
                    requestModelBuild()
                }
        )
    }

    private fun addStageHistoryItem(
        workflowId: String,
        index: Int,
        stageHistoryModelItem: StageHistoryModelItem,
        isLastItem: Boolean,
        isLastItemInArray: Boolean,
        workflowStatus: WorkflowStatus?,
        hasAwaitingStage: Boolean,
        isProcessing: Boolean
    ) {
        // Shares its expand keys with the started item, which always uses index 0.
        val indexString = "$index"
        val isUserResponseListNotEmpty = stageHistoryModelItem?.responses?.isNotEmpty()
        add(
            StageHistoryEpoxyModel_()
                .id(stageHistoryModelItem.id)
                .clickListener { _ ->
                    inputTypeCallback.onDetailsItemClick(
                        workflowId = workflowId,
                        stageId = stageHistoryModelItem.id.toString(),
                        entityId = stageHistoryModelItem.entityId.toString(),
                        isStartStage = false,
                        isProcessing = isProcessing
                    )
                }
                .workflowStageHistoryItemData(stageHistoryModelItem)
                .isLastItem(isLastItem) // if this is last item in the showing items
                .isLastItemInArray(isLastItemInArray) // if this is last item in stage history
                .workflowStatus(workflowStatus)
                .hasAwaitingStage(hasAwaitingStage)
                .isProcessing(isProcessing) // if the item is processing
                .workflowId(workflowId) // workflow id
                .isShowMore((stageHistoryModelItem?.responses?.size ?: 0) > 3)
                .isExpanded(expandedUserResponseIndexList.contains(indexString))
                .isHideExpandView(isUserResponseListNotEmpty)
                .userClickListener { _ ->
                    if (this.expandedUserResponseIndexList.contains(indexString)) {
                        this.expandedUserResponseIndexList.remove(indexString)
                    } else {
                        this.expandedUserResponseIndexList.add(indexString)
                    }
                    requestModelBuild()
                }
        )
    }

    private fun addStageHistorySectionHeaderModel() {
        // Fixed id, so only one timeline header exists per build.
        add(
            SectionHeaderEpoxyModel_()
                .id(12L)
                .isCapitalized(true)
                .title("timeline")
        )
    }

    private fun addInputTypeModel() {
        // Only the first awaiting stage's inputs are shown, and each is made editable before its
        // model is created.
        if (workflowDetailsData?.awaitingStages?.isNotEmpty() == true) {
            workflowDetailsData?.awaitingStages?.let { awaitingStageList ->
                with(awaitingStageList.first()) {
                    this.inputs?.forEachIndexed { index, input ->
                        val type = WorkflowInputType.fromApiString(input.type)
                        input.isEditable = true
                        // The value is looked up in the stage's inputValues by input id and is
                        // null if absent.
                        val inputValue = this.inputValues?.get(input.id)
                        val uber = InputUber(null, null, inputValue)
                        val epoxyModel = type.epoxyModelCreator.createModelWithInputValue(
                            input,
                            inputTypeCallback,
                            uber
                        )
                        add(epoxyModel)
                        // Image and file values are removed from inputValues once their model is
                        // built. Later builds therefore pass a null value for them, and
                        // responseToStage can take them only from meta.
                        if (type == WorkflowInputType.IMAGE || type == WorkflowInputType.FILE) {
                            this.inputValues?.remove(input.id)
                        }
                        // The id is keyed by the input's position, so each spacer is distinct and
                        // stays the same across rebuilds.
                        add(EmptySpace20dpEpoxyModel_().id("input_space_$index"))
                    }
                }
            }
        }
    }

    private fun addAwaitingWorkflowStageHistoryItem(
        awaitingStageList: AwaitingStagesModel
    ) {
        // Fixed id; only one awaiting item is added per build.
        add(
            StageHistoryAwaitingStageEpoxyModel_()
                .id(14L)
                .title(awaitingStageList.label)
                .description(awaitingStageList.description)
        )
    }

    private fun addShowAllButtonModel(hasAwaitingStage: Boolean) {
        add(
            ShowAllButtonEpoxyModel_()
                .id("SHOW_ALL_BUTTON")
                .isShowAll(isStageHistoryShowAll)
                .hasAwaitingStage(hasAwaitingStage)
                .clickListener { _, _, _, _ ->
                    isStageHistoryShowAll = !isStageHistoryShowAll
                    // The callback receives the new state. The rebuild then switches showEndIndex
                    // between the first two items and the whole list.
                    inputTypeCallback.onShowAllButtonClick(isStageHistoryShowAll)
                    requestModelBuild()
                }
        )
    }

    private fun addActionModel() {
        // Nothing is added without an awaiting stage, and only the first stage's actions are used.
        if (this.workflowDetailsData?.awaitingStages?.isNotEmpty() == true) {
            val stages = this.workflowDetailsData?.awaitingStages!!
            if (stages.size > 0) {
                val workflowId: String? = this.workflowDetailsData?._id
                val stageId: String? = stages[0].id
                val actions: MutableList<ActionModel>? = stages[0].actions
                val inputValue: ArrayList<TemplateFieldModel>? = stages[0].inputs
                actions?.forEach {
                    addSubAction(workflowId, stageId, it, inputValue)
                }
            }
        }
    }

    private fun addSubAction(
        workflowId: String?,
        stageId: String?,
        actionModel: ActionModel,
        inputValue: ArrayList<TemplateFieldModel>?
    ) {
        // Stamps the workflow and stage ids onto the action object; responseToStage later reads
        // them when it builds the request.
        actionModel.workflowId = workflowId
        actionModel.stageId = stageId
        // A tap sends this action together with the stage's inputs list as that list stands at tap
        // time.
        add(
            ActionEpoxyModel_()
                .id(actionModel.id)
                .actionModel(actionModel)
                .actionClickListener { _ ->
                    responseToStage(actionModel, inputValue)
                }
        )
    }

    private fun responseToStage(actionModel: ActionModel, inputValue: ArrayList<TemplateFieldModel>?) {
        // Collects one entry per input id: a parsed meta inputJson wins, otherwise the stored
        // value from the first awaiting stage is used. Inputs with no id, and inputs with neither
        // a meta nor a value, are left out.
        val jsonObject = JsonObject()
        inputValue?.forEach { input ->
            val inputId = input.id ?: return@forEach
            // Gson returns null for a null meta string, so such inputs fall back to the stored
            // value.
            val meta = Gson().fromJson(input.meta, GsonableInputObjectValueData::class.java)
            val hasMeta = meta?.inputJson != null
            if (hasMeta) {
                jsonObject.add(inputId, meta?.inputJson)
            } else {
                val inputValueData = getInputValue(this.workflowDetailsData?.awaitingStages?.first()?.inputValues, inputId)
                if (inputValueData != null) {
                    jsonObject.add(inputId, inputValueData)
                }
            }
        }
        // The request takes its workflow and stage ids from the action model, which addSubAction
        // set earlier.
        val request = ImmutableRespondWorkflowRequest
            .builder()
            .actionId(actionModel.id)
            .workflowId(actionModel.workflowId)
            .stageId(actionModel.stageId)
            .inputValues(jsonObject)
            .build()
        inputTypeCallback.onActionButtonClick(request, actionModel.label ?: "")
    }

    fun hasNoRequiredInput(): Boolean {
        // Starts true and is cleared by any required input that has no value and no meta.
        var isValid = true
        this.workflowDetailsData?.awaitingStages!![0].inputs?.let { inputs ->
            // every input is checked so that all missing required inputs get marked invalid
            inputs.forEach {
                // The parsed meta is read only when it.meta is non-null, since Gson gives null for
                // a null string.
                val meta = Gson().fromJson(it.meta, GsonableInputData::class.java)
                val hasMeta = it.meta != null && meta.inputJson != null
                val value = this.workflowDetailsData?.awaitingStages
                    ?.takeIf { it.size > 0 }
                    ?.let { it[0].inputValues }
                // A value that is present but JSON null counts as missing.
                val hasValue = getInputValue(value, it.id!!) != null &&
                        !getInputValue(value, it.id!!)!!.isJsonNull
                if (it.isRequired && !hasValue && !hasMeta) {
                    it.isValid = false
                    isValid = false
                }
            }
            // Only when something was marked invalid is the same data passed back to updateData,
            // so the inputs' new invalid flags are drawn.
            if (!isValid) {
                workflowDetailsData?.let { updateData(context, it) }
            }
        }

        return isValid
    }

    /**
     * Only a CompositeException is considered, and only the message of its last inner exception,
     * which must parse as a JSON object holding a validationErrors array. Each entry is written
     * onto the matching input and a rebuild is requested. True means errors were applied; any
     * failure along that chain gives false.
     */
    fun hasInputError(throwable: Throwable): Boolean {
        val compositeException = throwable as? CompositeException
        compositeException?.also {
            it.exceptions?.last()?.also { ex ->
                ex.message?.let {
                    val jsonObject = try {
                        JsonParser().parse(it) as? JsonObject
                    } catch (ex: JsonSyntaxException) {
                        return false
                    } ?: return false
                    val validationErrors = jsonObject.getAsJsonArray("validationErrors") ?: return false
                    if (!validationErrors.isJsonArray) return false
                    validationErrors.forEach { json -> putErrorToInput(json) }
                    requestModelBuild()
                    return true
                }
            }
        }
        return false
    }

    private fun putErrorToInput(errorJson: JsonElement) {
        // An error whose inputId matches no input of the first awaiting stage changes nothing.
        val inputError: InputError? =  Gson().fromJson(errorJson, InputError::class.java)
        inputError?.also { error ->
            this.workflowDetailsData?.awaitingStages!![0].inputs?.forEach {
                if (it.id == error.inputId) {
                    it.isValid = false
                    it.error = error.errorMessage
                }
            }
        }
    }

    /**
     * Returns null when the object is null or lacks the id.
     */
    private fun getInputValue(inputValue: JsonObject?, inputId: String): JsonElement? {
        return inputValue?.get(inputId)
    }
}
