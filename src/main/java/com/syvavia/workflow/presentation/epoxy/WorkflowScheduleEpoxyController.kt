/*
 * Shows a workflow schedule as an Epoxy list that can be edited, and turns the edited state into
 * update and delete requests. buildModels adds fixed rows for title, due date, priority, schedule
 * and a section header, then one row per template starting input, prefilled from initialInput.
 * Per-field state (meta, isValid, error) lives on the template field models inside
 * workflowScheduleModel. updateInputData, the validation methods and hasInputError change that
 * state, and most of them then request a rebuild. getUpdateWorkflowScheduleRequest reads each
 * field's meta first and falls back to initialInput.
 */
package com.syvavia.workflow.presentation.epoxy

import android.content.Context

import com.syvavia.workflow.extendsions.model.GsonableInputData
import com.syvavia.workflow.extendsions.model.GsonableInputObjectValueData
import com.syvavia.workflow.extendsions.model.InputError
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableDeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableUpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.model.DateInputData
import com.syvavia.workflow.model.InputUber
import com.syvavia.workflow.model.LocalValidationErrorType
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.model.inputconverter.StringInputConverter
import com.syvavia.workflow.presentation.callback.CreationItemCallback
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.model.DuedateInputEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.EmptySpace20dpEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.PriorityEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.ScheduleWorkflowEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.SectionHeaderEpoxyModel_
import com.syvavia.workflow.presentation.epoxy.model.TitleTextEpoxyModel_
import com.google.common.base.Objects
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import io.reactivex.exceptions.CompositeException

import java.util.Calendar

class WorkflowScheduleEpoxyController(
  private val context: Context,
  private val creationItemCallback: CreationItemCallback,
  private val inputTypeCallback: InputTypeCallback
) : WorkflowEpoxyController() {

  private val TITLE_ID = "creationTitleText"
  private val LABEL_ID = "creationLabelText"
  private val PRIORITY_ID = "creationLabelText"
  private val SCHEDULE_ID = "creationScheduleText"
  private val SECTION_HEADER_ID = "sectionHeaderId"
  private val STATIC_DUEDATE_ID = "creationDateInputData"

  /**
   * Shared state read by every method here. It is null until updateData runs, but addSchedule
   * swaps a null for an empty model during the first build, so later null checks can only fail on
   * template.
   */
  var workflowScheduleModel: WorkflowScheduleModel? = null

  /**
   * Ignores requests made while a build is running, so a callback or validation that calls back in
   * during buildModels does not queue a nested build.
   */
  override fun requestModelBuild() {
    if (!isBuildingModels) {
      super.requestModelBuild()
    }
  }

  /**
   * The order of these calls is the order of rows on screen. addSchedule runs before
   * addInputTypeModel, so workflowScheduleModel is non-null by the time the inputs are built.
   */
  override fun buildModels() {
    addTitleModel()
    addCreationDueDateModel()
    addPriority()
    addSchedule()
    addFormInputSectionHeader()
    addInputTypeModel()
  }

  /**
   * Replaces the whole model, including any field meta, validity and error set earlier, and
   * schedules a rebuild from it.
   */
  fun updateData(workflowScheduleModel: WorkflowScheduleModel?) {
    this.workflowScheduleModel = workflowScheduleModel
    requestModelBuild()
  }

  private fun addTitleModel() {
    add(
      TitleTextEpoxyModel_()
        .id(TITLE_ID)
        .title(workflowScheduleModel?.template?.name)
    )
  }

  /**
   * The listener only forwards the chosen priority to the callback. This controller does not store
   * it, so a rebuild still shows the template's priority.
   */
  private fun addPriority() {
    add(
      PriorityEpoxyModel_()
        .id(PRIORITY_ID)
        .workflowPriority(WorkflowPriority.fromInt(workflowScheduleModel?.template?.priority))
        .prioritySetListener { priority: WorkflowPriority ->
          creationItemCallback.onCreationPrioritySet(priority)
        }
    )
  }

  private fun addSchedule() {
    // This creates the model as a side effect of building. The schedule row always gets a model,
    // and workflowScheduleModel is never null again.
    if (workflowScheduleModel == null) workflowScheduleModel = WorkflowScheduleModel()

    add(
      ScheduleWorkflowEpoxyModel_()
        .id(SCHEDULE_ID)
        .workflowScheduleModel(workflowScheduleModel)
    )
  }

  private fun addFormInputSectionHeader() {
    add(
      SectionHeaderEpoxyModel_()
        .id(SECTION_HEADER_ID)
        .isCapitalized(true)
        .title("Form Inputs")
    )
  }

  /**
   * The due-date row uses a fixed id rather than a template field. A missing dueDate becomes an
   * empty string before conversion to JSON, while inputValue stays null.
   */
  private fun addCreationDueDateModel() {
    val templateFieldModel = TemplateFieldModel().apply {
      id = STATIC_DUEDATE_ID
      isEditable = true
      isValid = true
      label = "Due date"
    }

    val inputData = DateInputData().apply {
      id = STATIC_DUEDATE_ID
      inputValue = workflowScheduleModel?.dueDate
      inputJson = StringInputConverter.toJson(workflowScheduleModel?.dueDate ?: "")
    }

    add(
      DuedateInputEpoxyModel_()
        .id(STATIC_DUEDATE_ID)
        .templateFieldModel(templateFieldModel)
        .dateInputData(inputData)
        .dateSetListener { data: DateInputData ->
          creationItemCallback.onCreationDueDateSet(data.inputValue)
        }
    )
  }

  private fun addInputTypeModel() {
    // Without a template there are no starting inputs, so only the fixed rows are shown.
    if (workflowScheduleModel == null || workflowScheduleModel?.template == null) return
    val startingInputList = workflowScheduleModel?.template?.startingInput ?: return

    // Each field's row is created by its input type's model creator, and the field's initialInput
    // value is passed in through InputUber. A spacer follows each row, with an id derived from the
    // field id so that the spacer ids do not clash.
    for (templateFieldModel in startingInputList) {
      val workflowInputType = WorkflowInputType.fromApiString(templateFieldModel.type)
      templateFieldModel.isEditable = true
      val inputValue = getInputValue(templateFieldModel.id)
      val inputUber = InputUber(null, null, inputValue)

      val epoxyModel = workflowInputType.epoxyModelCreator.createModelWithInputValue(
        templateFieldModel, inputTypeCallback, inputUber
      )
      add(epoxyModel)

      // Image and file inputs are dropped from initialInput once their model is built
      if (workflowInputType == WorkflowInputType.IMAGE ||
        workflowInputType == WorkflowInputType.FILE
      ) {
        // Once an image or file value is removed here, later builds get null for it. The update
        // request can then take that field only from meta.
        workflowScheduleModel?.initialInput?.remove(templateFieldModel.id)
      }

      add(EmptySpace20dpEpoxyModel_().id("emptySpace_${templateFieldModel.id}"))
    }
  }

  private fun getInputValue(inputId: String): JsonElement? =
    workflowScheduleModel?.initialInput?.get(inputId)

  /**
   * When the field matches inputId, the meta is stored and the field is marked valid. This happens
   * if the field was valid or the meta differs. An invalid field that gets the same meta again
   * keeps its error.
   */
  fun updateInputData(inputId: String, meta: JsonObject) {
    val startingInputList = workflowScheduleModel?.template?.startingInput ?: return

    for (templateFieldModel in startingInputList) {
      val inputSubmitted = templateFieldModel.id == inputId
      if (inputSubmitted) {
        if (templateFieldModel.isValid || !Objects.equal(meta, templateFieldModel.meta)) {
          templateFieldModel.isValid = true
          templateFieldModel.error = null
          templateFieldModel.meta = meta
        }
      }

      // This check runs on every loop pass, whatever the field. For example, meta {"users":[]}
      // removes initialInput[inputId], so the update request no longer falls back to the old
      // users.
      val usersObject = meta.asJsonObject
      val usersArray = usersObject?.getAsJsonArray("users")
      val shouldRemoveFromInitialInputData = usersObject != null &&
        usersArray != null &&
        usersArray.size() == 0

      if (shouldRemoveFromInitialInputData) {
        workflowScheduleModel?.initialInput?.remove(inputId)
      }
    }
  }

  /**
   * Returns false when any required field has neither an inputJson in its meta nor a non-null
   * initialInput value. Each such field is marked invalid. No rebuild is requested here.
   */
  fun hasNoRequiredInput(): Boolean {
    if (workflowScheduleModel == null || workflowScheduleModel?.template == null) {
      return true
    }

    var isValidInput = true
    val startingInputList = workflowScheduleModel?.template?.startingInput ?: return isValidInput

    for (templateFieldModel in startingInputList) {
      val gsonableInputData = Gson().fromJson(templateFieldModel.meta, GsonableInputData::class.java)
      // If meta is null, the check stops at the null test before reading inputJson.
      val hasNoInputData = templateFieldModel.meta == null || gsonableInputData.inputJson == null
      val hasNoInitialInputData = getInputValue(templateFieldModel.id) == null ||
        getInputValue(templateFieldModel.id)!!.isJsonNull

      if (templateFieldModel.isRequired && hasNoInputData && hasNoInitialInputData) {
        templateFieldModel.isValid = false
        isValidInput = false
      }
    }

    return isValidInput
  }

  /**
   * Runs each field's type validator on its meta. A failing field gets a localized message looked
   * up by error code. A passing field gets an empty string, not null. The rebuild always happens,
   * and a missing input list counts as valid.
   */
  fun isInputValid(): Boolean {
    var isValidInput = true

    val startingInputList = workflowScheduleModel?.template?.startingInput

    if (startingInputList != null) {
      for (templateFieldModel in startingInputList) {
        val workflowInputType = WorkflowInputType.fromApiString(templateFieldModel.type)

        val meta = templateFieldModel.meta
        val inputValidationData = workflowInputType.inputValidator.validateData(meta)
        if (!inputValidationData.isValid) {
          val inputValidationType = LocalValidationErrorType.fromErrorCode(inputValidationData.errorCode)
          isValidInput = false
          templateFieldModel.isValid = false
          templateFieldModel.error = context.getString(inputValidationType.errorStringRes)
        } else {
          templateFieldModel.error = ""
          templateFieldModel.isValid = true
        }
      }
    }

    requestModelBuild()
    return isValidInput
  }

  /**
   * Precedence for each field: if meta has inputJson "x" and initialInput holds "y", "x" is sent.
   * With no meta value, "y" is sent. With neither, the field is left out. Fields without an id are
   * skipped.
   */
  fun getUpdateWorkflowScheduleRequest(): UpdateWorkflowScheduleRequest? {
    if (workflowScheduleModel == null || workflowScheduleModel?.template == null) return null

    val inputJson = JsonObject()
    val startingInputList = workflowScheduleModel?.template?.startingInput

    if (startingInputList != null) {
      for (templateFieldModel in startingInputList) {
        val fieldModelId = templateFieldModel.id ?: continue

        val gsonableInputObjectValueData = Gson().fromJson(
          templateFieldModel.meta, GsonableInputObjectValueData::class.java
        )
        if (gsonableInputObjectValueData?.inputJson != null) {
          inputJson.add(fieldModelId, gsonableInputObjectValueData.inputJson)
        } else {
          // Fall back to the initial input value
          val inputValue = getInputValue(fieldModelId) ?: continue
          inputJson.add(fieldModelId, inputValue)
        }
      }
    }

    val dueDate = workflowScheduleModel?.dueDate

    // The priority falls back to 0 when the template has none.
    val builder: ImmutableUpdateWorkflowScheduleRequest.Builder = ImmutableUpdateWorkflowScheduleRequest.builder()
      .settingId(workflowScheduleModel!!._id)
      .initialInput(inputJson)
      .templateId(workflowScheduleModel!!.template?._id)
      .repeat(workflowScheduleModel!!.repeat)
      .startedAt(workflowScheduleModel!!.startedAt)
      .priority(workflowScheduleModel!!.template?.priority ?: 0)

    // The due date is set only when present.
    if (dueDate != null) {
      builder.dueDate(dueDate)
    }

    // endedAt is always set, explicitly to null when absent.
    if (workflowScheduleModel!!.endedAt != null) {
      builder.endedAt(workflowScheduleModel!!.endedAt)
    } else {
      builder.endedAt(null)
    }

    // Sends the device's current default time zone id.
    builder.timezone(Calendar.getInstance().timeZone.id)

    return builder.build()
  }

  /**
   * Returns null when the schedule has no _id.
   */
  fun getDeleteWorkflowScheduleRequest(): DeleteWorkflowScheduleRequest? =
    workflowScheduleModel?._id?.let { workflowSettingId ->
      ImmutableDeleteWorkflowScheduleRequest.builder()
        .settingId(workflowSettingId)
        .build()
    }

  /**
   * Only a CompositeException is inspected, and only the message of its last inner exception. A
   * message such as {"validationErrors":[...]} puts each entry on its matching field, then
   * rebuilds and returns true. A message that is not JSON leaves error null, and the method
   * returns false.
   */
  fun hasInputError(throwable: Throwable): Boolean {
    if (throwable is CompositeException) {
      val compositeException = throwable
      val latest = compositeException.exceptions.last()
      val errorString = latest.message ?: return false
      var error: JsonElement? = null
      try {
        error = JsonParser().parse(errorString)
      } catch (e: JsonSyntaxException) {
        // If errorString is not valid json, do nothing
      }

      val validationErrorsArray = (error as? JsonObject)
        ?.getAsJsonArray("validationErrors")
        ?: return false

      if (validationErrorsArray.isJsonArray) {
        validationErrorsArray.forEach { errorJson: JsonElement -> putErrorToInput(errorJson) }
        requestModelBuild()
        return true
      }

      return false
    }
    return false
  }

  /**
   * Each entry is read as an InputError. Every starting-input field whose id equals its inputId is
   * marked invalid with its errorMessage. Entries that match no field change nothing.
   */
  private fun putErrorToInput(errorJson: JsonElement) {
    val inputError = Gson().fromJson(
      errorJson, InputError::class.java
    )
    if (workflowScheduleModel == null || workflowScheduleModel?.template == null) return
    val startingInputList = workflowScheduleModel?.template?.startingInput ?: return
    if (inputError != null) {
      for (templateFieldModel in startingInputList) {
        if (Objects.equal(templateFieldModel.id, inputError.inputId)) {
          templateFieldModel.isValid = false
          templateFieldModel.error = inputError.errorMessage
        }
      }
    }
  }

}
