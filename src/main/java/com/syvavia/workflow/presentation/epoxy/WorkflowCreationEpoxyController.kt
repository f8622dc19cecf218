/*
 * Builds the Epoxy rows of a workflow-creation form from a TemplateModel and an optional
 * WorkflowScheduleModel, then turns the entered values into a start request or a schedule request.
 * updateData stores the template and labels and triggers a build, and buildModels emits the rows
 * in a fixed order. Input rows report their values back through updateInputData, which stores them
 * as the JSON meta of each TemplateFieldModel in startingInput. Validation, server errors and the
 * request builders all read or change those same field objects. Any change to what is shown is
 * made visible by requesting another model build.
 */
package com.syvavia.workflow.presentation.epoxy

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.workflow.extendsions.model.GsonableInputData
import com.syvavia.workflow.extendsions.model.GsonableInputObjectValueData
import com.syvavia.workflow.extendsions.model.InputError
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableCreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableStartWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.localization.LocalizedMessage
import com.syvavia.workflow.model.DateInputData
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

class WorkflowCreationEpoxyController(private val creationItemCallback: CreationItemCallback,
                                      private val inputTypeCallback: InputTypeCallback,
                                      private val context: Context) : WorkflowEpoxyController() {

  /**
   * Fixed ids for the rows that appear at most once, so Epoxy can match them between builds.
   */
  private val DESCRIPTION_ID = "creationDescriptionText"
  private val PRIORITY_ID = "creationLabelText"
  private val SCHEDULE_ID = "creationScheduleText"
  private val SECTION_HEADER_ID = "sectionHeaderId"
  private val STATIC_DUEDATE_ID = "creationDateInputData"

  /**
   * Its startingInput field models are changed in place by input updates and validation, so those
   * objects hold the whole form state.
   */
  var templateModel: TemplateModel? = null
  /**
   * Created on first use by addSchedule when scheduling is enabled, then reused by later builds;
   * the due date row and both request builders read it.
   */
  var workflowScheduleModel: WorkflowScheduleModel? = null

  private var titleFormHeader = "FORM INPUTS"
  private var titleFormLabel = "Due Date"

  fun updateData(
          templateModel: TemplateModel,
          titleFormHeader: String,
          titleFormLabel: String
  ) {
    // The labels are stored before requestModelBuild so that the triggered build already uses
    // them.
    this.titleFormHeader = titleFormHeader
    this.titleFormLabel = titleFormLabel
    this.templateModel = templateModel
    requestModelBuild()
  }

  override fun requestModelBuild() {
    // Requests made while buildModels is running are dropped, so a callback fired during a build
    // cannot start a nested build.
    if (!isBuildingModels) {
      super.requestModelBuild()
    }
  }

  override fun buildModels() {
    // The call order sets the row order on screen. Because the due date row is built before
    // addSchedule creates workflowScheduleModel, the first build shows an empty due date.
    addDescriptionModel()
    addCreationDueDateModel()
    addPriority()
    addSchedule()
    addFormInputSectionHeader()
    addInputTypeModel()
  }

  private fun addDescriptionModel() {
    val title = templateModel?.description
    // The description row is left out when the description is null or empty.
    if (!title.isNullOrEmpty()) {
      val titleTextEpoxyModel = TitleTextEpoxyModel_()
              .id(DESCRIPTION_ID)
              .title(title)
      add(titleTextEpoxyModel)
    }
  }

  private fun addPriority() {
    // A missing meta, field or flag counts as enabled, so priority is hidden only by an explicit
    // false; with no template, the row is skipped anyway.
    val enablePriority = templateModel?.meta?.field?.priority ?: true
    if (enablePriority && templateModel != null) {
      val priorityModel = templateModel?.priority
      val priorityEpoxyModel = PriorityEpoxyModel_()
              .id(PRIORITY_ID)
              .workflowPriority(WorkflowPriority.fromInt(priorityModel))
              .prioritySetListener { priority ->
                creationItemCallback.onCreationPrioritySet(priority)
              }
      add(priorityEpoxyModel)
    }
  }

  private fun addSchedule() {
    val scheduleWorkflow = templateModel?.meta?.field?.scheduleWorkflow ?: true
    if (scheduleWorkflow && templateModel != null) {
      if (workflowScheduleModel == null) {
        workflowScheduleModel = WorkflowScheduleModel()
      }
      val workflowModel = ScheduleWorkflowEpoxyModel_()
              .id(workflowScheduleModel?.hashCode()?.toString() ?: SCHEDULE_ID)
              .workflowScheduleModel(workflowScheduleModel)
      add(workflowModel)
    }
  }

  private fun addFormInputSectionHeader() {
    val inputHeaderTextEpoxyModel = SectionHeaderEpoxyModel_()
            .id(SECTION_HEADER_ID)
            .isCapitalized(true)
            .title(titleFormHeader)
    add(inputHeaderTextEpoxyModel)
  }

  private fun addCreationDueDateModel() {
    // Uses the same default-on rule as priority and schedule.
    val enableDueDate = templateModel?.meta?.field?.dueDate ?: true
    if (enableDueDate && templateModel != null) {
      // A fresh field model is made on each build and is not part of startingInput, so
      // isInputValid does not check it and it never goes into initialInput. The due date travels
      // only through workflowScheduleModel.
      val templateFieldModel = TemplateFieldModel()
      templateFieldModel.id = STATIC_DUEDATE_ID
      templateFieldModel.isEditable = true
      templateFieldModel.isValid = true
      templateFieldModel.label = titleFormLabel
      val dateInputData = DateInputData()
      dateInputData.id = STATIC_DUEDATE_ID
      dateInputData.inputValue = workflowScheduleModel?.dueDate
      // inputJson always gets a converted value, while inputValue stays null when no due date is
      // set.
      val dateJson = workflowScheduleModel?.dueDate ?: ""
      dateInputData.inputJson = StringInputConverter.toJson(dateJson)
      dateInputData.setDidSpecifyTime(true)

      val dueDateInputEpoxyModel = DuedateInputEpoxyModel_()
              .id(STATIC_DUEDATE_ID)
              .templateFieldModel(templateFieldModel)
              .dateInputData(dateInputData)
              .dateSetListener { inputData -> creationItemCallback.onCreationDueDateSet(inputData.inputValue) }
      add(dueDateInputEpoxyModel)
    }
  }

  private fun addInputTypeModel() {
    val startingInput = templateModel?.startingInput
    if (null != startingInput) {
      for ((index, templateFieldModel) in startingInput.withIndex()) {
        // The field's type string selects the WorkflowInputType, which supplies both the row
        // creator used here and the validator used in isInputValid.
        val workflowInputType = WorkflowInputType.fromApiString(templateFieldModel.type)
        // Every starting input is made editable in the template itself before its row is created.
        templateFieldModel.isEditable = true
        val epoxyModel = workflowInputType.epoxyModelCreator.createModel(templateFieldModel, inputTypeCallback)
        add(epoxyModel)
        // The spacer id comes from the input's position, so it is unique and stable across
        // rebuilds.
        add(EmptySpace20dpEpoxyModel_().id("emptySpace20dp_$index"))
      }
    }
  }

  /**
   * Stores the meta reported by an input row on each field whose id matches. It does not request a
   * rebuild.
   */
  fun updateInputData(inputId: String, meta: JsonObject) {
    val startingInput = templateModel?.startingInput
    if (null != startingInput) {
      for (templateFieldModel in startingInput) {
        if (templateFieldModel.id == inputId) {
          // A field already marked invalid is cleared only when the new meta differs from the
          // stored one (Guava's Objects.equal, where two nulls count as equal), so resending the
          // same value keeps the error shown. A valid field always takes the new meta.
          if (!templateFieldModel.isValid) {
            if (!Objects.equal(meta, templateFieldModel.meta)) {
              templateFieldModel.isValid = true
              templateFieldModel.error = null
              templateFieldModel.meta = meta
            }
          } else {
            templateFieldModel.isValid = true
            templateFieldModel.error = null
            templateFieldModel.meta = meta
          }
        }
      }
    }
  }

  /**
   * Stops at the first field that is required and editable but has no value: it marks that field
   * invalid, rebuilds and returns false, and later fields are not checked. With no starting inputs
   * it returns true without a rebuild.
   */
  fun hasNoRequiredInput(): Boolean {
    val startingInput = templateModel?.startingInput
    if (null != startingInput) {
      for (templateFieldModel in startingInput) {
        // Gson returns null for a null JsonElement, so a field counts as having input only when
        // its meta exists and parses to an object with a non-null inputJson.
        val gsonableInputData = Gson().fromJson(templateFieldModel.meta, GsonableInputData::class.java)
        val hasInput = !(
                templateFieldModel.meta == null ||
                        gsonableInputData == null ||
                        gsonableInputData.inputJson == null
                )
        // Required fields whose type is not editable never block creation.
        val isEditable = WorkflowInputType.isEditable(templateFieldModel.type)
        if (templateFieldModel.isRequired && !hasInput && isEditable) {
          templateFieldModel.isValid = false
          templateFieldModel.error = null
          requestModelBuild()
          return false
        }
        if (templateFieldModel.isRequired) {
          templateFieldModel.meta
        }
      }
      requestModelBuild()
      return true
    }
    return true
  }

  /**
   * Runs every field's type validator with no early exit, so all failing fields get their error
   * message in one pass. Passing fields get an empty error and are marked valid. It rebuilds in
   * every case and returns true when there are no starting inputs.
   */
  fun isInputValid(): Boolean {
    val startingInput = templateModel?.startingInput
    if (null != startingInput) {
      var isValid = true
      for (templateFieldModel in startingInput) {
        val workflowInputType = WorkflowInputType.fromApiString(templateFieldModel.type)
        val localValidationData = workflowInputType.inputValidator.validateData(templateFieldModel.meta)
        if (!localValidationData.isValid) {
          val errorType = LocalValidationErrorType.fromErrorCode(localValidationData.errorCode)
          templateFieldModel.isValid = false
          templateFieldModel.error = context.getString(errorType.errorStringRes)
          isValid = false
        } else {
          templateFieldModel.error = ""
          templateFieldModel.isValid = true
        }
      }
      requestModelBuild()
      return isValid
    }
    requestModelBuild()
    return true
  }

  fun isScheduledWorkflow(): Boolean {
    // False when no schedule model exists as well as when startedAt is unset.
    return workflowScheduleModel?.startedAt != null
  }

  /**
   * Returns null without a template. Each field's inputJson is added to initialInput under the
   * field id, so a field "x" whose meta holds inputJson 3 becomes {"x": 3}. Fields with no id, no
   * parsable meta or no inputJson are left out.
   */
  fun getStartWorkflowRequest(): StartWorkflowRequest? {
    val templateModel = templateModel ?: return null
    val initialInput = JsonObject()
    val startingInput = templateModel.startingInput
    if (startingInput != null) {
      for (templateFieldModel in startingInput) {
        val templateId = templateFieldModel.id ?: continue
        val gsonableInputObjectData = Gson().fromJson(templateFieldModel.meta, GsonableInputObjectValueData::class.java)
                ?: continue
        val json = gsonableInputObjectData.inputJson ?: continue
        initialInput.add(templateId, json)
      }
    }
    val builder = ImmutableStartWorkflowRequest
            .builder()
            .initialInput(initialInput)
            .templateId(templateModel._id)
    val priority = templateModel.priority
    // A missing template priority is sent as 0.
    builder.priority(priority ?: 0)
    val dueDate = workflowScheduleModel?.dueDate
    // dueDate is set on the builder only when the schedule model holds one.
    if (dueDate != null) {
      builder.dueDate(dueDate)
    }
    return builder.build()
  }

  /**
   * Collects initialInput the same way as getStartWorkflowRequest. It requires
   * workflowScheduleModel to be non-null, because its repeat, startedAt and endedAt are read with
   * !!.
   */
  fun getCreateWorkflowScheduleRequest(): CreateWorkflowScheduleRequest? {
    val templateModel = templateModel ?: return null
    val initialInput = JsonObject()
    val startingInput = templateModel.startingInput
    if (startingInput != null) {
      for (templateFieldModel in startingInput) {
        val templateId = templateFieldModel.id ?: continue
        val gsonableInputObjectData = Gson().fromJson(templateFieldModel.meta, GsonableInputObjectValueData::class.java) ?: continue
        val json = gsonableInputObjectData.inputJson ?: continue
        initialInput.add(templateId, json)
      }
    }
    val builder = ImmutableCreateWorkflowScheduleRequest
            .builder()
            .initialInput(initialInput)
            .templateId(templateModel._id)
            .repeat(workflowScheduleModel!!.repeat)
            .startedAt(workflowScheduleModel!!.startedAt)
    val priority = templateModel.priority
    builder.priority(priority ?: 0)
    val dueDate = workflowScheduleModel?.dueDate
    if (dueDate != null) {
      builder.dueDate(dueDate)
    }
    if (workflowScheduleModel!!.endedAt != null) {
      builder.endedAt(workflowScheduleModel!!.endedAt)
    } else {
      // endedAt is passed to the builder explicitly as null when the schedule has no end.
      builder.endedAt(null)
    }
    // The timezone is the device's default zone id at the moment the request is built.
    builder.timezone(Calendar.getInstance().timeZone.id)
    return builder.build()
  }

  // Applies server-side validation errors from the last exception to the matching inputs.
  fun hasInputError(throwable: Throwable): Boolean {
    // The error body is read from the message of the last exception in the composite. A
    // non-composite throwable, a non-JSON or non-object body, or a missing validationErrors array
    // returns false and leaves every field unchanged.
    val compositeException = throwable as? CompositeException ?: return false
    val exceptions: MutableList<Throwable?> = compositeException.exceptions ?: return false
    val jsonErrorResponse = exceptions[exceptions.size - 1]?.message ?: return false
    val errorElement = try {
      JsonParser().parse(jsonErrorResponse)
    } catch (e: JsonSyntaxException) {
      return false
    }
    val errorObject = errorElement as? JsonObject ?: return false
    val validationErrors = errorObject.getAsJsonArray("validationErrors")
    if (validationErrors == null || !validationErrors.isJsonArray) {
      return false
    }
    // Each error is applied first, then one rebuild shows all of them together.
    for (validationError in validationErrors) {
      putErrorToInput(validationError)
    }
    requestModelBuild()
    return true
  }

  /**
   * Marks every starting input whose id equals the error's inputId as invalid. A null error
   * element or a missing template does nothing.
   */
  private fun putErrorToInput(errorElement: JsonElement?) {
    val inputError = Gson().fromJson(errorElement, InputError::class.java) ?: return
    val startingInput = templateModel?.startingInput ?: return
    for (model in startingInput) {
      if (Objects.equal(model.id, inputError.inputId)) {
        model.isValid = false
        val activity = creationItemCallback as? AppCompatActivity
        // A localized message is looked up only when the callback is an AppCompatActivity, using
        // the error type and its params turned into strings. The server's errorMessage is used
        // instead when there is no activity or the lookup returns an empty string.
        val errorMessage = activity?.let {
          val localErrorMessage = LocalizedMessage.getLocalizedMessage(
                  it.application,
                  inputError.type ?: "",
                  inputError.params?.map { param -> param.toString() }?.toTypedArray() ?: arrayOf()
          )
          if (localErrorMessage.isNotEmpty()) {
            localErrorMessage
          } else {
            inputError.errorMessage
          }
        } ?: inputError.errorMessage
        model.error = errorMessage
      }
    }
  }
}
