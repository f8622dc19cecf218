/*
 * Loads a daily-log template, renders its inputs through an Epoxy controller, gathers the user's
 * answers, attachments, signatures and user or group picks, and submits them after a confirmation
 * dialog. onCreate sets up the toolbar, injects the two selection use cases, subscribes to the
 * template, wires the confirm button and observes manager data, in that order. Field-change
 * callbacks and picker results all end in updateInputMeta, which turns a typed input object into a
 * JsonObject and hands it to the controller under its input id. Pickers are launched with numeric
 * request codes, and currentInputId records which input the next result belongs to. Attachments
 * are kept per input in fileHashMap, and upload progress flows back through updateFileItemData.
 */
package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.InputData
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.BooleanInputData
import com.syvavia.workflow.model.CheckboxInputData
import com.syvavia.workflow.model.DateInputData
import com.syvavia.workflow.model.FileInputData
import com.syvavia.workflow.model.PhoneNumberInputData
import com.syvavia.workflow.model.ScaleInputData
import com.syvavia.workflow.model.SignatureInputData
import com.syvavia.workflow.model.TextInputData
import com.syvavia.workflow.model.UserInputData
import com.syvavia.workflow.model.WorkflowAttachmentType
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule
import com.syvavia.workflow.model.inputconverter.FileInputConverter
import com.syvavia.workflow.model.inputconverter.ImageInputConverter
import com.syvavia.workflow.model.inputconverter.SignatureInputConverter
import com.syvavia.workflow.model.inputconverter.UserDirectoryInputConverter
import com.syvavia.workflow.model.util.WorkflowGson
import com.syvavia.workflow.model.util.convertToWorkflow
import com.syvavia.workflow.presentation.activity.Intent.OpenSignatureActivityIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.callback.CreationItemCallback
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.DailyLogSubmissionEpoxyController
import com.syvavia.workflow.presentation.fragment.ConfirmDialogFragment
import com.syvavia.workflow.presentation.util.DaggerDailyLogSubmissionActivityComponent
import com.syvavia.workflow.presentation.util.FileUtils
import com.syvavia.workflow.presentation.util.getMinUserRequired
import com.syvavia.workflow.util.FileHashMap
import com.syvavia.workflow.viewmodel.DailyLogSubmissionViewModel
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import com.zhihu.matisse.Matisse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_daily_log_submission.*
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.modelmapper.ModelMapper

class DailyLogSubmissionActivity : WorkflowActivity(), InputTypeCallback, CreationItemCallback {

    /**
     * Filled by injectData during onCreate; read only in the selection queries that run after a
     * picker returns, so they are always set by then.
     */
    @Inject
    lateinit var getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase

    @Inject
    lateinit var getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase

    /**
     * Read from the launching intent in presentFormInputs; passed as orEmpty() to the restricted
     * picker and to viewModel.getSelectedUsers, so a missing id travels as an empty string rather
     * than null.
     */
    private var templateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar and presentFormInputs touch the synthetic
        // view references.
        setContentView(R.layout.activity_daily_log_submission)
        setupToolbar()
        injectData()
        presentFormInputs()
        handleOnclick()
        setupManagerData()
    }

    private fun injectData() {
        // Each domain component gets a Room module built on this activity; the activity component
        // depends on both and injects the two use-case fields.
        val workflowContactDomainComponent = DaggerWorkflowContactDomainComponent.builder()
            .workflowContactRoomModule(WorkflowContactRoomModule(this))
            .build()
        val workflowDirectoryDomainComponent = DaggerWorkflowDirectoryDomainComponent.builder()
            .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(this))
            .build()
        DaggerDailyLogSubmissionActivityComponent.builder()
            .workflowContactDomainComponent(workflowContactDomainComponent)
            .workflowDirectoryDomainComponent(workflowDirectoryDomainComponent)
            .build().inject(this)
    }

    private fun setupToolbar() {
        workflow_toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_close_black_24dp)
        workflow_toolbar.colorizeIcons()
        setSupportActionBar(workflow_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.workflow_new_log)
    }

    /**
     * Created on first use in presentFormInputs, and handed the activity as its callback for field
     * edits and item clicks.
     */
    private val controller by lazy {
        DailyLogSubmissionEpoxyController(this, this, this)
    }

    /**
     * Scoped to this activity through ViewModelProviders, but the template is still requested
     * again on every onCreate.
     */
    private val viewModel: DailyLogSubmissionViewModel by lazy {
        ViewModelProviders.of(this).get(DailyLogSubmissionViewModel::class.java)
    }

    private fun presentFormInputs() {
        workflow_creation_recycler_view.layoutManager = LinearLayoutManager(this)
        workflow_creation_recycler_view.setController(controller)
        // The first build runs before the template arrives, so the list starts empty until
        // updateData is called.
        workflow_creation_recycler_view.requestModelBuild()
        // Set here so it is ready before any user-picker click can read it.
        templateId = WorkflowCreationIntent.getTemplateId(intent)
        // Subscribed in onCreate, so AutoDispose's default scope ends the request at ON_DESTROY.
        viewModel.getTemplateInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe({
                daily_log_progress_bar.visibility = View.GONE
                workflow_creation_recycler_view.visibility = View.VISIBLE
                workflow_creation_confirm_button.visibility = View.VISIBLE
                // Kept because updateUserInputDataWithContactAndGroup reads the field meta from
                // startingInput; until this is set, user picks update only the directory map, not
                // the form meta.
                templateModel = it
                controller.updateData(it)
            }, {
                // On failure the form and confirm button stay hidden and only the error view
                // shows; nothing here retries the load.
                daily_log_progress_bar.visibility = View.GONE
                workflow_creation_recycler_view.visibility = View.GONE
                workflow_creation_confirm_button.visibility = View.GONE
                daily_log_error_view.visibility = View.VISIBLE
            })
    }

    private fun handleOnclick() {
        workflow_creation_confirm_button.setOnClickListener {
            // Both the required-field check and the validity check must pass before a request is
            // built; otherwise only a toast appears.
            if (controller.hasNoRequiredInput() && controller.isInputValid()) {
                submitDailyLogConfirmDialog(controller.getDailyLogRequest())
            } else {
                Toast.makeText(
                    this,
                    R.string.workflow_invalid_inputs,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun submitDailyLogConfirmDialog(request: SubmitDailyLogRequest?) {
        // A null request from the controller does nothing at all: no dialog and no toast.
        request?.let {
            ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    // Submission starts only when the dialog reports a positive confirmation;
                    // cancelling leaves the form as it was.
                    if (doConfirm) {
                        submitDailyLog(it)
                    }
                }
            }, "", getString(R.string.workflow_submit_daily_log_confirmation))
                .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
        }
    }

    private fun submitDailyLog(request: SubmitDailyLogRequest) {
        // The dialog is dismissed on both success and error paths below.
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.workflow_submitting))
        progressDialog.show()
        viewModel.submitDailyLog(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe({
                progressDialog.dismiss()
                // RESULT_OK tells the launching screen that a log was submitted before this screen
                // closes.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                progressDialog.dismiss()
                // The controller decides whether the error is a field-validation failure, which
                // picks the toast text.
                if (controller.hasInputError(it)) {
                    Toast.makeText(
                        this,
                        R.string.workflow_validation_error,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        R.string.workflow_could_not_send_please_try_again,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored, so currentInputId keeps its value and no
        // input changes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when {
            // camera capture
            requestCode == 20002 -> {
                val imageUri = InternalWorkflowApp.getEssentialFunctions().imageFromCameraUri
                imageUri?.let { uploadFile(it, WorkflowAttachmentType.IMAGE) }
            }
        }

        if (data == null) return

        when (requestCode) {
            // file picker
            10000 -> {
                // The picker must return a URI in data.data; the !! turns a missing one into a
                // NullPointerException.
                val fileUri = data.data!!
                uploadFile(fileUri, WorkflowAttachmentType.FILE)
            }
            // gallery picker
            20001 -> {
                // Only the first picked URI is uploaded; first() throws on an empty list, and the
                // null check after it guards only a null element.
                val mUris: List<Uri> = Matisse.obtainResult(data)
                val fileUri = mUris.first()
                fileUri?.let { uploadFile(it, WorkflowAttachmentType.IMAGE) }
            }
            // signature
            30000 -> {
                // The signature goes to currentInputId, so the signature click must have set it
                // before the picker opened.
                val signatureInputData = SignatureInputData()
                signatureInputData.imageKey = OpenSignatureActivityIntent.getFileId(data)
                signatureInputData.id = currentInputId
                signatureInputData.inputJson =
                    SignatureInputConverter.toJson(signatureInputData.imageKey)
                updateInputMeta(signatureInputData)
                // Unlike the plain field-change callbacks, this path rebuilds the models after
                // updating the meta.
                controller.requestModelBuild()
            }
            // contact selection
            40000 -> {
                val selectedUsers = WorkflowDelegateUserIntent.getSelectedUsers(data)
                // The input id comes back in the result intent here, not from currentInputId.
                val inputId = WorkflowDelegateUserIntent.getInputId(data)
                // The contact picker returns only ids, so full contacts are fetched before the
                // form is updated.
                querySelectedUsersFromServer(inputId, selectedUsers, WorkflowDelegateUserIntent.isSingleUser(data))
            }
            // restricted directory selection
            60000 -> {
                val inputId = WorkflowDelegateUserIntent.getInputId(data)
                val isSingleUser = WorkflowDelegateUserIntent.isSingleUser(data)
                // The restricted picker returns typed directory entries, which may mix users and
                // groups.
                val usersDirectory = WorkflowDelegateUserIntent.getSelectedUsersDirectory(data)
                querySelectedUsers(inputId, usersDirectory, isSingleUser)
            }
        }
    }

    /**
     * Scoped to ON_PAUSE, so a response that arrives after the activity pauses is dropped and the
     * selection is not applied.
     */
    private fun querySelectedUsersFromServer(inputId: String, selectedUsers: ArrayList<String>, isSingleUser: Boolean) {
        viewModel.getSelectedUsersFromServer(selectedUsers.toTypedArray(), getSelectedWorkflowContactByIdsUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))
            .subscribe({ updateUserInputDataWithContactAndGroup(inputId, Pair(it, emptyList()), isSingleUser) },
                BaseErrorConsumer()
            )
    }

    private fun querySelectedUsers(inputId: String, usersDirectory: List<WorkflowDirectoryDataModel>, isSingleUser: Boolean) {
        // Entries are split by type; one that is neither USER nor GROUP lands in neither list.
        // Example: [U1 user, G1 group] gives userIds [U1] and groupIds [G1].
        val userIds = usersDirectory.filter { ContactType.tranValueOf(it.type) == ContactType.USER }.map { it.id }
        val groupIds = usersDirectory.filter { ContactType.tranValueOf(it.type) == ContactType.GROUP }.map { it.id }
        viewModel.getSelectedUsers(userIds.toTypedArray(),
            groupIds.toTypedArray(),
            templateId.orEmpty(),
            inputId,
            getSelectedWorkflowContactByIdsUseCase,
            getSelectedWorkflowGroupByIdsUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))
            .subscribe({
                updateUserInputDataWithContactAndGroup(inputId, it, isSingleUser)
            }, BaseErrorConsumer())
    }

    /**
     * Shared by both pickers and by user removal: it records the full current selection for the
     * input and, when the template defines that input, rewrites its meta with the new users,
     * groups and JSON value.
     */
    private fun updateUserInputDataWithContactAndGroup(inputId: String,
                                               users: Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>>, isSingleUser: Boolean) {
        var metaData: JsonObject? = null
        this.templateModel?.startingInput?.let { fields ->
            metaData = fields.single { field ->
                Objects.equal(field.id, inputId)
            }.meta
        }

        // Contacts come first and groups after, and this order is kept in both the directory map
        // and the JSON value.
        val listOfWorkflowEntity = ArrayList<WorkflowEntity>().apply {
            addAll(users.first)
            addAll(users.second)
        }
        // Runs even when no meta was found, so the next add-user click preselects these entries.
        mapSelectedUserDirectory(inputId, listOfWorkflowEntity.convertToWorkflow())
        metaData?.let { meta ->
            val contacts = ModelMapper().map(users.first, Array<WorkflowContactRoomEntity>::class.java)
            val groups = ModelMapper().map(users.second, Array<WorkflowDirectoryRoomEntity>::class.java)
            // The field's template meta is the starting point, so settings from the template are
            // carried over and only the selection fields are replaced.
            val data = Gson().fromJson(meta, UserInputData::class.java)
            data.users = contacts.toList()
            data.groups = groups.toList()
            // Single-user inputs use the single-user JSON form; all other inputs get the list
            // form, even with one entry.
            data.inputJson = if (isSingleUser) UserDirectoryInputConverter.toSingleUserJson(listOfWorkflowEntity) else UserDirectoryInputConverter.toJson(listOfWorkflowEntity)
            data.id = inputId
            data.isShouldRestrictSelection
            // Re-read from the template meta so the required count matches the template, not any
            // earlier edit.
            data.minUserRequired = meta.getMinUserRequired()
            updateInputMeta(data)
            controller.requestModelBuild()
        }
    }

    private fun mapSelectedUserDirectory(inputId: String, selectedUsers: List<WorkflowDirectoryDataModel>) {
        // clear() also empties the previous list object in place before a copy of the new
        // selection replaces it.
        workflowDirectoryMapper[inputId]?.clear()
        workflowDirectoryMapper[inputId] = Lists.newArrayList(selectedUsers)
    }

    /**
     * Set by every add or retry click that opens a picker or starts an upload; since only one
     * value is held, the latest click decides where the next signature or file result goes.
     */
    private var currentInputId: String? = null

    /**
     * Each field edit replaces that input's meta in the controller; no rebuild is requested here.
     */
    override fun onTextInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
    }

    override fun onPhoneNumberInputChange(phoneNumberInputData: PhoneNumberInputData) {
        updateInputMeta(phoneNumberInputData)
    }

    private var templateModel: TemplateModel? = null

    override fun onNumberInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
    }

    override fun onDateInputSet(dateInputData: DateInputData) {
        updateInputMeta(dateInputData)
    }

    override fun onTimeInputSet(dateInputData: DateInputData) {
        updateInputMeta(dateInputData)
    }

    override fun onCheckboxInputItemCheckChanged(checkboxInputData: CheckboxInputData) {
        updateInputMeta(checkboxInputData)
    }

    override fun onDropdownItemSelected(checkboxInputData: CheckboxInputData) {
        updateInputMeta(checkboxInputData)
    }

    override fun onRadioItemSelected(checkboxInputData: CheckboxInputData) {
        updateInputMeta(checkboxInputData)
    }

    override fun onScaleInputChanged(scaleInputData: ScaleInputData) {
        updateInputMeta(scaleInputData)
    }

    override fun onBooleanInputChanged(booleanInputData: BooleanInputData) {
        updateInputMeta(booleanInputData)
    }

    /**
     * Maps an input id to the entries currently chosen for it; written by mapSelectedUserDirectory
     * and read when the picker is opened again.
     */
    private val workflowDirectoryMapper: HashMap<String, ArrayList<WorkflowDirectoryDataModel>> = hashMapOf()

    override fun onAddUserClick(
        shouldRestrictSelection: Boolean,
        singleUser: Boolean,
        inputId: String,
        textLabel: String,
        userRequire: String
    ) {
        currentInputId = inputId
        // Null when the input has no selection yet, so the picker opens with nothing preselected.
        val currentSelectedUserId = workflowDirectoryMapper[inputId]?.map { it.id } as? ArrayList
        // Restricted inputs open the directory picker, which gets the full entries as well as the
        // ids and returns on 60000; the others open the contact picker with ids only, returning on
        // 40000.
        if (shouldRestrictSelection) {
            val intent = WorkflowDelegateUserIntent(
                    this,
                    templateId.orEmpty(),
                    inputId,
                    singleUser,
                    textLabel,
                    userRequire)
            WorkflowDelegateUserIntent.putUsersDirectory(intent, workflowDirectoryMapper[inputId])
            WorkflowDelegateUserIntent.putUsers(intent, currentSelectedUserId)
            startActivityForResult(intent, 60000)
        } else {
            val intent = WorkflowContactIntent(this, textLabel, userRequire)
            WorkflowContactIntent.putInputId(intent, inputId)
            WorkflowContactIntent.putIsSingle(intent, singleUser)
            WorkflowContactIntent.putUsers(intent, currentSelectedUserId)
            startActivityForResult(intent, 40000)
        }
    }

    override fun onRemoveUserClick(
        inputId: String,
        groups: List<WorkflowDirectoryRoomEntity>?,
        users: List<WorkflowContactRoomEntity>?,
        isSingle: Boolean,
        userRemoved: WorkflowEntity
    ) {
        // The removed entity is mapped to both Room types because it may be a user or a group;
        // remove() drops whichever list element compares equal and leaves the other list
        // unchanged.
        val workflowGroup = ModelMapper().map(userRemoved, WorkflowDirectoryRoomEntity::class.java)
        val workflowContact = ModelMapper().map(userRemoved, WorkflowContactRoomEntity::class.java)
        val newGroups = groups?.toMutableList() ?: mutableListOf()
        val newUsers = users?.toMutableList() ?: mutableListOf()
        newGroups.remove(workflowGroup)
        newUsers.remove(workflowContact)
        // The reduced selection goes through the same update path as a pick. Example: users [A,
        // B], groups [G], removing B gives Pair([A], [G]).
        updateUserInputDataWithContactAndGroup(inputId, Pair(newUsers, newGroups), isSingle)
    }

    /**
     * Records the target input first; the chosen camera or picker reports back through
     * onActivityResult.
     */
    override fun onAddImageClick(inputId: String, allowCameraOnly: Boolean) {
        currentInputId = inputId
        when (allowCameraOnly) {
            true -> InternalWorkflowApp.getEssentialFunctions().openCamera(supportFragmentManager, this)
            false -> InternalWorkflowApp.getEssentialFunctions().openGalleryCameraPicker(supportFragmentManager)
        }
    }

    override fun onAddSignatureClick(inputId: String) {
        currentInputId = inputId
        startActivityForResult(OpenSignatureActivityIntent(this), 30000)
    }

    override fun onRemoveFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        // The upload is cancelled first, then the item is dropped from fileHashMap and the meta
        // rebuilt.
        InternalWorkflowApp.getEssentialFunctions().uploadUtils.cancelUpload(fileItemData.uploadId)
        removeFileItemData(fileItemData, attachmentType)
    }

    /**
     * Unlike removal, the item stays in the list marked failed, so it can still be retried.
     */
    override fun onCancelFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        InternalWorkflowApp.getEssentialFunctions().uploadUtils.cancelUpload(fileItemData.uploadId)
        fileItemData.isUploaded = false
        fileItemData.uploadFailed = true
        updateFileItemData(fileItemData, attachmentType)
    }

    override fun onRetryFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        // Nothing happens without a stored URI. The original uploadId is kept, so the new item
        // carries the same id as the one it retries.
        fileItemData.uri?.let {
            currentInputId = fileItemData.inputId
            uploadFile(Uri.parse(it), attachmentType, fileItemData.uploadId)
        }
    }

    override fun onAddFileClick(inputId: String) {
        currentInputId = inputId
        openFilePicker()
    }

    private fun openFilePicker() {
        val intent: Intent
        // Below API 19 the plain content picker is used; from 19 on, the document picker is
        // limited to one selection.
        if (Build.VERSION.SDK_INT < 19) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        } else {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 10000)
    }

    private fun updateInputMeta(inputData: InputData) {
        // Serialising with WorkflowGson and parsing back yields a JsonObject tree of the typed
        // input, which the controller stores under inputData.id.
        val jsonMetadata = WorkflowGson.get().toJson(inputData)
        val metaJsonObject = WorkflowGson.get().fromJson(jsonMetadata, JsonObject::class.java)
        controller.updateInputData(inputData.id, metaJsonObject)
    }

    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType) {
        uploadFile(fileUri, attachmentType, null)
    }

    /**
     * The pending item is shown at once, before any upload event arrives, and then updated as
     * events come in.
     */
    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType, uploadId: String?) {
        val fileData = createFileData(fileUri, uploadId)
        updateFileItemData(fileData, attachmentType)
        val uploader = if (attachmentType == WorkflowAttachmentType.IMAGE) {
            InternalWorkflowApp.getEssentialFunctions().uploadUtils
                .uploadImage(fileUri, fileData.uploadId)
        } else {
            InternalWorkflowApp.getEssentialFunctions().uploadUtils
                .uploadFile(fileUri, fileData.uploadId)
        }
        uploader
            .throttleWithTimeout(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(getUploadFileConsumer(fileData, attachmentType), {
                // A stream error marks the item failed and refreshes the list, the same as a FAIL
                // status.
                fileData.isUploaded = false
                fileData.uploadFailed = true
                updateFileItemData(fileData, attachmentType)
            })
    }

    private fun createFileData(fileUri: Uri, uploadId: String?): FileItemData {
        val fileData = FileItemData()
        fileData.fileName = FileUtils.getFileName(this, fileUri)
        fileData.fileSize = FileUtils.getSize(this, fileUri)
        fileData.isUploaded = false
        fileData.uploadFailed = false
        // A retry passes its old id; a first upload gets a fresh random UUID.
        fileData.uploadId = uploadId ?: UUID.randomUUID().toString()
        // Depends on currentInputId having been set by the click that opened the picker.
        fileData.inputId = currentInputId
        fileData.uploadTime = System.currentTimeMillis()
        fileData.uri = fileUri.toString()
        return fileData
    }

    /**
     * Holds the file items of each input by input id; the add and remove calls return the input's
     * current list, which becomes the meta's file list.
     */
    private val fileHashMap = FileHashMap()

    private fun getUploadFileConsumer(
        fileData: FileItemData,
        attachmentType: WorkflowAttachmentType
    ): Consumer<WorkflowFileUploadResult> {
        // Each status updates the same fileData object that is already in the list.
        return Consumer<WorkflowFileUploadResult> {
            when (it.status) {
                WorkflowFileUpload.Status.IN_PROGRESS -> {
                    fileData.percent = it.progressPercent
                    updateFileItemData(fileData, attachmentType)
                    return@Consumer
                }
                WorkflowFileUpload.Status.UPLOADED -> {
                    fileData.isUploaded = true
                    fileData.data = it.keyId
                    fileData.fileSize = it.size
                    // After upload or failure the list is refreshed only while fileHashMap still
                    // holds the input, which keeps a finished upload from re-adding files to an
                    // input with no entry.
                    if (fileHashMap.contain(fileData.inputId)) {
                        updateFileItemData(fileData, attachmentType)
                    }
                    return@Consumer
                }
                WorkflowFileUpload.Status.FAIL -> {
                    fileData.isUploaded = false
                    fileData.uploadFailed = true
                    if (fileHashMap.contain(fileData.inputId)) {
                        updateFileItemData(fileData, attachmentType)
                    }
                    return@Consumer
                }
                else -> {
                    return@Consumer
                }
            }
        }
    }

    private fun updateFileItemData(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItemData.inputId
        // The list returned here is the input's full list after this item is stored.
        fileInputData.fileItemDataList = fileHashMap.addFile(fileItemData.inputId, fileItemData)
        // inputJson is set once this file or another file of the input has finished uploading;
        // otherwise the meta carries the file list with no JSON value.
        when {
            (fileItemData.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE ->
                fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
            // Images need this item itself to be uploaded. Example: an input with a uploaded and b
            // at 40%; an update for b sets inputJson for a FILE input because a is uploaded, but
            // not for an IMAGE input.
            fileItemData.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE ->
                fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    private fun removeFileItemData(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItemData.inputId
        // removeFile returns the input's remaining items.
        fileInputData.fileItemDataList = fileHashMap.removeFile(fileItemData.inputId, fileItemData.uploadId)
        // inputJson is rebuilt when the removed file or a remaining one had finished uploading.
        when {
            (fileItemData.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE ->
                fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
            // Example: removing the only uploaded file of a FILE input still rebuilds the JSON,
            // now from the list without it; for IMAGE only the removed item's state counts.
            fileItemData.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE ->
                fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    private fun setupManagerData() {
        // No subscribeOn is given, so work runs on the source's own thread and results are moved
        // to the main thread; RxLifecycle ties the subscription to this activity.
        InternalWorkflowApp.getEssentialFunctions().myManagerData
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(AndroidLifecycle.createLifecycleProvider(this))
            .subscribe({ userEntity ->
                controller.setManager(userEntity)
                // Each new manager value triggers a full model rebuild.
                controller.requestModelBuild()
            }, BaseErrorConsumer())
    }

    override fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    override fun onFilesLoaded(fileItemList: ArrayList<FileItemData>, attachmentType: WorkflowAttachmentType) {
    }

    override fun onDetailsItemClick(
        workflowId: String,
        stageId: String,
        entityId: String,
        isStartStage: Boolean,
        isProcessing: Boolean
    ) {
    }

    companion object {
        const val MAX_PICKED_IMAGE = 1
    }

    override fun onUserInputClick(inputId: String, userId: String) {
    }

    override fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String) {
    }

    override fun onCreationPrioritySet(workflowPriority: WorkflowPriority) {
    }

    override fun onCreationDueDateSet(date: String) {
    }

    override fun onShowAllButtonClick(isShowAll: Boolean) {
    }
}
