/*
 * Routes every event from workflow form inputs to one host. These events cover adding and removing
 * users, adding images, signatures and files, value changes for each input kind, attachment
 * actions, action buttons and details taps. Most methods pass the input's id or its data object,
 * so one implementer can serve many inputs. EmptyInputTypeCallback is a do-nothing implementation.
 */
package com.syvavia.workflow.presentation.callback

import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.model.BooleanInputData
import com.syvavia.workflow.model.CheckboxInputData
import com.syvavia.workflow.model.DateInputData
import com.syvavia.workflow.model.PhoneNumberInputData
import com.syvavia.workflow.model.ScaleInputData
import com.syvavia.workflow.model.TextInputData
import com.syvavia.workflow.model.WorkflowAttachmentType
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity

import java.util.ArrayList

interface InputTypeCallback {
     fun onUserInputClick(inputId: String, userId: String)

     fun onAddUserClick(shouldRestrictSelection: Boolean, singleUser: Boolean, inputId: String, textLabel: String, userRequire: String)

     /**
      * Both groups and users are nullable, so implementers must handle null as well as empty
      * lists. userRemoved is the single entry taken out, and isSingle is passed through as given.
      */
     fun onRemoveUserClick(
        inputId: String, groups: List<WorkflowDirectoryRoomEntity>?, users: List<WorkflowContactRoomEntity>?,
        isSingle: Boolean, userRemoved: WorkflowEntity
    )

     fun onShowAllButtonClick(isShowAll: Boolean)

     fun onAddImageClick(inputId: String, allowCameraOnly: Boolean)

     fun onAddSignatureClick(inputId: String)

     fun onAddFileClick(inputId: String)

     /**
      * Text and number changes share TextInputData, so an implementer can tell them apart only by
      * which method is called.
      */
     fun onTextInputChange(textInputData: TextInputData)

     fun onNumberInputChange(textInputData: TextInputData)

     fun onPhoneNumberInputChange(phoneNumberInputData: PhoneNumberInputData)

     /**
      * Date and time events both carry DateInputData; the method called is the only sign of which
      * one fired.
      */
     fun onDateInputSet(dateInputData: DateInputData)

     fun onTimeInputSet(dateInputData: DateInputData)

     fun onScaleInputChanged(scaleInputData: ScaleInputData)

     fun onBooleanInputChanged(booleanInputData: BooleanInputData)

     /**
      * Checkbox, dropdown and radio events all carry CheckboxInputData, so the method name alone
      * tells which input kind fired.
      */
     fun onCheckboxInputItemCheckChanged(checkboxInputData: CheckboxInputData)

     fun onDropdownItemSelected(checkboxInputData: CheckboxInputData)

     fun onRadioItemSelected(checkboxInputData: CheckboxInputData)

     /**
      * Each file event pairs the item with its WorkflowAttachmentType, letting one handler tell
      * which attachment input the item belongs to.
      */
     fun onRemoveFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType)

     fun onCancelFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType)

     fun onRetryFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType)

     fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType)

     fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String)

     /**
      * Takes a java.util.ArrayList rather than List, so callers must pass that concrete type.
      */
     fun onFilesLoaded(fileItemList: ArrayList<FileItemData>, attachmentType: WorkflowAttachmentType)

     fun onDetailsItemClick(
        workflowId: String,
        stageId: String,
        entityId: String,
        isStartStage: Boolean,
        isProcessing: Boolean
    )
}
