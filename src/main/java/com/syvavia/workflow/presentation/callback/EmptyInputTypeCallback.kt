/*
 * Implements InputTypeCallback with empty bodies, so input views can be built and bound without a
 * real listener. Every user, attachment, value, action and details event passed in is dropped, and
 * nothing is stored or returned.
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

class EmptyInputTypeCallback : InputTypeCallback {
    override fun onUserInputClick(inputId: String, userId: String) {
    }

    /**
     * The restriction flags, label and requirement strings are ignored, and no picker is started
     * here.
     */
    override fun onAddUserClick(
        shouldRestrictSelection: Boolean,
        singleUser: Boolean,
        inputId: String,
        textLabel: String,
        userRequire: String
    ) {
    }

    /**
     * Both nullable lists and the removed entity are ignored, so null and empty lists lead to the
     * same result.
     */
    override fun onRemoveUserClick(
        inputId: String, groups: List<WorkflowDirectoryRoomEntity>?, users: List<WorkflowContactRoomEntity>?,
        isSingle: Boolean, userRemoved: WorkflowEntity
    ) {
    }

    override fun onShowAllButtonClick(isShowAll: Boolean) {

    }

    /**
     * No image, signature or file picker is started from these handlers, whatever the inputId or
     * camera-only flag.
     */
    override fun onAddImageClick(inputId: String, allowCameraOnly: Boolean) {

    }

    override fun onAddSignatureClick(inputId: String) {

    }

    override fun onAddFileClick(inputId: String) {
    }

    /**
     * Value-change payloads are not kept. Whatever the caller holds in its own data objects is the
     * only record of the edit.
     */
    override fun onTextInputChange(textInputData: TextInputData) {
    }

    override fun onNumberInputChange(textInputData: TextInputData) {
    }

    override fun onPhoneNumberInputChange(phoneNumberInputData: PhoneNumberInputData) {
    }

    override fun onDateInputSet(dateInputData: DateInputData) {
    }

    override fun onTimeInputSet(dateInputData: DateInputData) {
    }

    override fun onScaleInputChanged(scaleInputData: ScaleInputData) {
    }

    override fun onBooleanInputChanged(booleanInputData: BooleanInputData) {
    }

    override fun onCheckboxInputItemCheckChanged(checkboxInputData: CheckboxInputData) {
    }

    override fun onDropdownItemSelected(checkboxInputData: CheckboxInputData) {
    }

    override fun onRadioItemSelected(checkboxInputData: CheckboxInputData) {
    }

    /**
     * File remove, cancel, retry and open taps are ignored for every attachment type.
     */
    override fun onRemoveFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    override fun onCancelFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    override fun onRetryFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    override fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    /**
     * The request is discarded, so nothing is submitted when an action button reports through this
     * object.
     */
    override fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String) {
    }

    /**
     * The loaded list is neither read nor changed.
     */
    override fun onFilesLoaded(
        fileItemList: ArrayList<FileItemData>,
        attachmentType: WorkflowAttachmentType
    ) {
    }

    /**
     * Details taps are dropped whatever the stage flags say.
     */
    override fun onDetailsItemClick(
        workflowId: String,
        stageId: String,
        entityId: String,
        isStartStage: Boolean,
        isProcessing: Boolean
    ) {
    }
}
