/*
 * Drives the screen that fills in a template's starting form and then either starts a workflow or
 * creates a workflow schedule. onCreate injects the use cases, loads the template through the view
 * model and hands it to the Epoxy controller, which renders the inputs and calls back into this
 * activity as each one changes. Every change is turned into a JsonObject by updateInputMeta and
 * stored in the controller under its input id. Pickers for users, signatures, images and files
 * record currentInputId before they launch and report back through onActivityResult. File uploads
 * stream progress into FileItemData entries kept per input in fileHashMap, and the confirm button
 * builds the final request from the controller's state.
 */
package com.syvavia.workflow.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.domain.homeview.di.DaggerCustomHomeViewDomainComponent
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.CreateWorkflowScheduleUseCase
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase
import com.syvavia.workflow.domain.template.uc.StartWorkflowUseCase
import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.InputData
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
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
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule
import com.syvavia.workflow.model.inputconverter.FileInputConverter
import com.syvavia.workflow.model.inputconverter.ImageInputConverter
import com.syvavia.workflow.model.inputconverter.SignatureInputConverter
import com.syvavia.workflow.model.inputconverter.UserDirectoryInputConverter
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.model.util.convertToWorkflow
import com.syvavia.workflow.model.util.WorkflowGson
import com.syvavia.workflow.presentation.DaggerWorkflowCreationActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.OpenSignatureActivityIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomRepetitionIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.callback.CreationItemCallback
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.syvavia.workflow.presentation.epoxy.WorkflowCreationEpoxyController
import com.syvavia.workflow.presentation.fragment.ConfirmDialogFragment
import com.syvavia.workflow.presentation.util.FileUtils
import com.syvavia.workflow.presentation.util.getMinUserRequired
import com.syvavia.workflow.util.FileHashMap
import com.syvavia.workflow.viewmodel.WorkflowCreationViewModel
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import com.zhihu.matisse.Matisse

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_creation.*

import org.modelmapper.ModelMapper

/**
 * Implements both callback interfaces so the controller can report every input edit and item click
 * here; the overrides with empty bodies further down are events this screen does nothing with.
 */
class WorkflowCreationActivity : WorkflowActivity(), InputTypeCallback, CreationItemCallback {


    /**
     * Filled in by injectData; like the other lateinit use cases here, reading it before onCreate
     * reaches injectData throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getTemplateUseCase: GetTemplateUseCase

    @Inject
    lateinit var getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase

    @Inject
    lateinit var getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase

    @Inject
    lateinit var startWorkflowUseCase: StartWorkflowUseCase

    @Inject
    lateinit var createWorkflowScheduleUseCase: CreateWorkflowScheduleUseCase

    /**
     * Lazy, so the controller is built on first use in presentFormInputs, after the layout exists;
     * it receives this activity for all three constructor arguments.
     */
    private val controller: WorkflowCreationEpoxyController by lazy {
        WorkflowCreationEpoxyController(this, this, this)
    }

    /**
     * Input id of the picker launched most recently; signature results and every FileItemData
     * built by createFileData take their input id from here, so it must be set before a picker
     * starts.
     */
    private var currentInputId: String? = null
    /**
     * Obtained through ViewModelProviders, so the same view model instance is returned for this
     * activity across configuration changes.
     */
    private val viewModel: WorkflowCreationViewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowCreationViewModel::class.java)
    }
    /**
     * Per-input lists of FileItemData; addFile and removeFile return the list that
     * updateFileItemData and removeFileItemData publish as the input's fileItemDataList.
     */
    private val fileHashMap = FileHashMap()
    /**
     * Keeps the directory entries last chosen for each user input, so onAddUserClick can pass the
     * current selection back into the picker.
     */
    private val workflowDirectoryMapper = HashMap<String, ArrayList<WorkflowDirectoryDataModel>>()
    /**
     * Read from the launching intent in presentFormInputs; the user pickers and getSelectedUsers
     * fall back to an empty string when it is null.
     */
    private var templateId: String? = null
    /**
     * Set by doOnNext for each template that passes distinctUntilChanged;
     * updateUserInputDataWithContactAndGroup reads the starting inputs' meta from it.
     */
    private var templateModel: TemplateModel? = null
    /**
     * The order matters: injectData has to run before presentFormInputs, which uses
     * getTemplateUseCase, and the layout has to be set before setupToolbar and presentFormInputs
     * look up views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_creation)
        setupToolbar()
        injectData()
        presentFormInputs()
        handleOnclick()
    }


    /**
     * Installs the layout's WorkflowToolbar as the action bar and shows the up arrow, which
     * onSupportNavigateUp turns into a back press.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<WorkflowToolbar>(R.id.workflow_toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun injectData() {

        val templateDomainComponent = DaggerTemplateDomainComponent.builder()
                .templateRoomModule(TemplateRoomModule(this))
                .build()

        val workflowContactDomainComponent = DaggerWorkflowContactDomainComponent.builder()
                .workflowContactRoomModule(WorkflowContactRoomModule(this))
                .build()

        val customHomeViewDomainComponent = DaggerCustomHomeViewDomainComponent.builder()
                .customHomeViewRoomModule(CustomHomeViewRoomModule(this))
                .build()

        val workflowDirectoryDomainComponent = DaggerWorkflowDirectoryDomainComponent.builder()
                .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(this))
                .build()


        DaggerWorkflowCreationActivityComponent.builder()
                .templateDomainComponent(templateDomainComponent)
                .workflowContactDomainComponent(workflowContactDomainComponent)
                .customHomeViewDomainComponent(customHomeViewDomainComponent)
                .workflowDirectoryDomainComponent(workflowDirectoryDomainComponent)
                .build()
                .inject(this)
    }


    /**
     * Attaches the controller to the recycler view, then subscribes to the template stream; each
     * accepted template replaces the controller's data and sets the toolbar title.
     */
    private fun presentFormInputs() {
        workflow_creation_recycler_view.layoutManager = LinearLayoutManager(this)
        workflow_creation_recycler_view.setController(controller)
        workflow_creation_recycler_view.requestModelBuild()
        templateId = WorkflowCreationIntent.getTemplateId(intent)
        // distinctUntilChanged drops a template when its updatedAt equals the previous one's and
        // the previous one already had starting inputs; for example, two emissions with the same
        // updatedAt whose first has null startingInput both get through.
        viewModel.getTemplateInfo(templateId ?: WorkflowCreationIntent.getTemplateId(intent), getTemplateUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged { previous, current ->
                    Objects.equal(previous.updatedAt, current.updatedAt) && previous.startingInput != null
                }
                .doOnNext { templateModel = it }
                .autoDispose(AndroidLifecycleScopeProvider.from(this))
                .subscribe(Consumer {

                    controller.updateData(
                            it,
                            getString(R.string.workflow_form_input),
                            getString(R.string.workflow_set_due_date)
                    )
                    // A template with a null name gives an empty title rather than keeping the
                    // toolbar's previous text.
                    workflow_toolbar.setTitle(it.name ?: "")
                }, BaseErrorConsumer())
    }

    /**
     * Both checks have to pass before a request is built; otherwise only a toast is shown and
     * nothing is sent.
     */
    private fun handleOnclick() {
        workflow_creation_confirm_button.setOnClickListener {
            if (controller.hasNoRequiredInput() && controller.isInputValid()) {
                // A scheduled workflow goes through the schedule use case, and any other workflow
                // is started at once; each path shows its own confirm dialog.
                if (controller.isScheduledWorkflow()) {
                    showCreateWorkflowScheduleConfirmDialog(controller.getCreateWorkflowScheduleRequest())
                } else {
                    showStartWorkflowConfirmDialog(controller.getStartWorkflowRequest())
                }
            } else {
                Toast.makeText(this, R.string.workflow_invalid_inputs, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * A null request shows no dialog and gives no feedback; the workflow is only started once the
     * user confirms.
     */
    private fun showStartWorkflowConfirmDialog(request: StartWorkflowRequest?) {
        request?.let {
            ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        startWorkflow(it)
                    }
                }

            }, "", getString(R.string.start_workflow_confirm))
                    .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * The progress dialog is dismissed on both success and error; success reports RESULT_OK to the
     * caller and closes the screen.
     */
    private fun startWorkflow(request: StartWorkflowRequest) {
        val dialog = ProgressDialog(this)
        dialog.setTitle(getString(R.string.workflow_submitting))
        dialog.show()
        viewModel.startWorkflow(startWorkflowUseCase, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    this.finish()
                },
                        {
                            dialog.dismiss()
                            // The controller decides whether the error is an input validation
                            // failure, which gets a different message from a general send failure.
                            if (controller.hasInputError(it)) {
                                Toast.makeText(this, R.string.workflow_validation_error, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, R.string.workflow_could_not_send_please_try_again, Toast.LENGTH_SHORT).show()
                            }

                        })
    }


    /**
     * Same confirm flow as the start dialog and the same fragment tag, but confirmation leads to
     * createWorkflowSchedule.
     */
    private fun showCreateWorkflowScheduleConfirmDialog(request: CreateWorkflowScheduleRequest?) {
        request?.let {
            ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        createWorkflowSchedule(it)
                    }
                }

            }, "", getString(R.string.start_workflow_confirm))
                    .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * Unlike startWorkflow, success finishes without calling setResult, so the caller gets the
     * default result; an error shows the throwable's own message.
     */
    private fun createWorkflowSchedule(request: CreateWorkflowScheduleRequest) {
        val dialog = ProgressDialog(this)
        dialog.setTitle(getString(R.string.workflow_submitting))
        dialog.show()
        viewModel.createWorkflowSchedule(createWorkflowScheduleUseCase, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    dialog.dismiss()
                    finish()
                }, {
                    dialog.dismiss()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Returning true marks the up navigation as handled after delegating to the back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, including a cancelled picker, is ignored for every
        // request code.
        if (resultCode != Activity.RESULT_OK)
            return

        // Camera result arrives without intent data
        if (requestCode == 20002) {
            // The camera image location is read from the shared essential functions, not from the
            // result intent; when it is null nothing is uploaded.
            InternalWorkflowApp.getEssentialFunctions().imageFromCameraUri?.let { uri ->
                uploadFile(uri, WorkflowAttachmentType.IMAGE)
            }
        }

        // Every branch below needs the result intent, so a missing intent ends handling after the
        // camera case.
        if (data == null) return
        when (requestCode) {
            // Request code 10000 is the one openFilePicker uses, so this is the picked document,
            // uploaded as a FILE attachment.
            10000 -> {
                val fileUri = data.data
                uploadFile(fileUri!!, WorkflowAttachmentType.FILE)
            }
            20001 -> {
                // Only the first picked item is uploaded.
                val imageUri = Matisse.obtainResult(data).first()
                imageUri?.let { uri ->
                    uploadFile(uri, WorkflowAttachmentType.IMAGE)
                }
            }

            // Request code 30000 comes from onAddSignatureClick; the signature is stored as an
            // input whose id is the remembered currentInputId and whose inputJson is built from
            // the returned file id.
            30000 -> {
                val signatureModel = SignatureInputData()
                signatureModel.imageKey = OpenSignatureActivityIntent.getFileId(data)
                signatureModel.id = currentInputId
                signatureModel.inputJson = SignatureInputConverter.toJson(signatureModel.imageKey)
                updateInputMeta(signatureModel)
                controller.requestModelBuild()
            }

            // Request code 40000 comes from the contact picker branch of onAddUserClick, which
            // returns only user ids, so the lookup runs without groups.
            40000 -> {
                val users = WorkflowDelegateUserIntent.getSelectedUsers(data)
                val inputId = WorkflowDelegateUserIntent.getInputId(data)
                querySelectedUsersFromServer(inputId, users, WorkflowDelegateUserIntent.isSingleUser(data))
            }

            // The schedule returned as a JSON string is handed to parseScheduleJson.
            50000 -> {
                parseScheduleJson(WorkflowCustomRepetitionIntent.getDataJsonString(data))
            }
            // Request code 60000 comes from the restricted picker branch of onAddUserClick, whose
            // result holds directory entries that can mix users and groups.
            60000 -> {
                val inputId = WorkflowDelegateUserIntent.getInputId(data)
                val isSingle = WorkflowDelegateUserIntent.isSingleUser(data)
                querySelectedUsers(inputId, WorkflowDelegateUserIntent.getSelectedUsersDirectory(data), isSingle)
            }

        }


    }

    /**
     * A null string leaves the current schedule untouched; otherwise the parsed model replaces the
     * controller's schedule and the form is rebuilt.
     */
    private fun parseScheduleJson(scheduleJsonString: String?) {
        if (scheduleJsonString == null) {
            return
        }
        controller.workflowScheduleModel = Gson().fromJson(scheduleJsonString, WorkflowScheduleModel::class.java)
        controller.requestModelBuild()
    }

    /**
     * Looks up the picked contact ids, then updates the input with those contacts and an empty
     * group list; the subscription is disposed when the activity pauses.
     */
    private fun querySelectedUsersFromServer(inputId: String, selectedUsers: ArrayList<String>, isSingle: Boolean) {

        viewModel.getSelectedUsersFromServer(selectedUsers.toTypedArray(), getSelectedWorkflowContactByIdsUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(Consumer {
                    updateUserInputDataWithContactAndGroup(inputId, Pair(it, emptyList()), isSingle)
                }, BaseErrorConsumer())

    }

    /**
     * Splits the picked entries by ContactType into user ids and group ids, resolves both through
     * the view model for this template and input, then updates the input with the resulting pair.
     */
    private fun querySelectedUsers(
            inputId: String,
            selectedUsersDirectory: List<WorkflowDirectoryDataModel>,
            isSingle: Boolean) {
        val users = selectedUsersDirectory.filter {
            ContactType.tranValueOf(it.type) == ContactType.USER
        }.map {
            it.id
        }
        val groups = selectedUsersDirectory.filter {
            ContactType.tranValueOf(it.type) == ContactType.GROUP
        }.map {
            it.id
        }
        viewModel.getSelectedUsers(users.toTypedArray(), groups.toTypedArray(), templateId
                ?: "", inputId, getSelectedWorkflowContactByIdsUseCase, getSelectedWorkflowGroupByIdsUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(Consumer {
                    updateUserInputDataWithContactAndGroup(inputId, it, isSingle)
                }, BaseErrorConsumer())
    }

    /**
     * Rebuilds a user input from its template meta plus the given contacts and groups, and records
     * the combined selection in workflowDirectoryMapper; both pickers and onRemoveUserClick go
     * through here.
     */
    private fun updateUserInputDataWithContactAndGroup(inputId: String, users: Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>>, isSingle: Boolean) {
        var meta: JsonObject? = null

        // single throws unless exactly one starting input has this id; when the template or its
        // starting inputs are null, meta stays null.
        templateModel?.startingInput?.let { t ->
            val input = t.single { Objects.equal(it.id, inputId) }
            meta = input.meta
        }
        // Contacts come first and groups follow in the combined list; this list feeds both the
        // directory mapper and the input JSON.
        val selectedUsersDirectory = ArrayList<WorkflowEntity>(users.first + users.second)
        mapSelectedUserDirectory(inputId, selectedUsersDirectory.convertToWorkflow())
        // Without template meta only the directory mapper is updated, and the controller is
        // neither changed nor rebuilt.
        if (meta != null) {
            // ModelMapper copies the domain contacts and groups into their Room entity arrays,
            // which UserInputData stores.
            val selectedContacts = ModelMapper().map(users.first, Array<WorkflowContactRoomEntity>::class.java)
            val selectedGroups = ModelMapper().map(users.second, Array<WorkflowDirectoryRoomEntity>::class.java)
            val userInputData = Gson().fromJson(meta, UserInputData::class.java)
            userInputData.users = selectedContacts.toList()
            userInputData.groups = selectedGroups.toList()
            // A single-user input gets its JSON from toSingleUserJson, and any other input gets
            // the list form.
            userInputData.inputJson = if (isSingle) {
                UserDirectoryInputConverter.toSingleUserJson(selectedUsersDirectory)
            } else {
                UserDirectoryInputConverter.toJson(selectedUsersDirectory)
            }
            userInputData.id = inputId
            userInputData.isShouldRestrictSelection
            userInputData.minUserRequired = meta?.getMinUserRequired()
            updateInputMeta(userInputData)
            controller.requestModelBuild()
        }
    }

    /**
     * Empties the list previously stored for the input before storing a new copy, so any code
     * still holding the old list reference sees it empty.
     */
    private fun mapSelectedUserDirectory(inputId: String, selectedUsers: List<WorkflowDirectoryDataModel>) {
        workflowDirectoryMapper[inputId]?.clear()
        val workflowDirectoryDataModels = Lists.newArrayList<WorkflowDirectoryDataModel>(selectedUsers)
        workflowDirectoryMapper[inputId] = workflowDirectoryDataModels
    }

    /**
     * When the controller has no schedule model the date is dropped, though the form is still
     * rebuilt.
     */
    override fun onCreationDueDateSet(date: String) {
        controller.workflowScheduleModel?.dueDate = date
        controller.requestModelBuild()
    }

    /**
     * Stores the priority's keynum on the controller's template copy, so it goes into the request
     * the controller builds later.
     */
    override fun onCreationPrioritySet(workflowPriority: WorkflowPriority) {
        controller.templateModel?.priority = workflowPriority.keynum
        controller.requestModelBuild()
    }

    /**
     * Plain value inputs such as this one only refresh the controller's stored meta and, unlike
     * the picker and file paths, do not request a model build.
     */
    override fun onTextInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
    }

    override fun onPhoneNumberInputChange(phoneNumberInputData: PhoneNumberInputData) {
        updateInputMeta(phoneNumberInputData)
    }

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
     * Records the input and passes the ids already chosen for it to the picker; a restricted
     * selection opens the directory picker with code 60000, and an open one opens the contact
     * picker with code 40000.
     */
    override fun onAddUserClick(shouldRestrictSelection: Boolean, singleUser: Boolean, inputId: String, textLabel: String, userRequire: String) {
        currentInputId = inputId
        // The safe cast gives null when there is no entry for the input yet, and null is then
        // passed on as the user list.
        val userIdList = workflowDirectoryMapper[inputId]?.map { it.id } as? ArrayList<String>
        if (shouldRestrictSelection) {
            val intent = WorkflowDelegateUserIntent(this, templateId ?: "", inputId, singleUser, textLabel, userRequire)
            WorkflowDelegateUserIntent.putUsersDirectory(intent, workflowDirectoryMapper[inputId])
            WorkflowDelegateUserIntent.putUsers(intent, userIdList)
            startActivityForResult(intent, 60000)

        } else {
            val intent = WorkflowContactIntent(this, textLabel, userRequire)
            WorkflowContactIntent.putInputId(intent, inputId)
            WorkflowContactIntent.putIsSingle(intent, singleUser)
            WorkflowContactIntent.putUsers(intent, userIdList)
            startActivityForResult(intent, 40000)
        }
    }


    /**
     * Maps the removed entity into both a group and a contact form and removes each from its list,
     * so whichever type it really is drops out; removal relies on the Room entity's equals
     * matching the mapped copy.
     */
    override fun onRemoveUserClick(inputId: String, groups: List<WorkflowDirectoryRoomEntity>?, users: List<WorkflowContactRoomEntity>?, isSingle: Boolean, userRemoved: WorkflowEntity) {
        val group = ModelMapper().map(userRemoved, WorkflowDirectoryRoomEntity::class.java)
        val user = ModelMapper().map(userRemoved, WorkflowContactRoomEntity::class.java)
        val groupList: MutableList<WorkflowDirectoryRoomEntity> = groups?.toMutableList()
                ?: ArrayList()
        val userList: MutableList<WorkflowContactRoomEntity> = users?.toMutableList()
                ?: ArrayList()
        groupList.remove(group)
        userList.remove(user)
        // The shortened lists go through the same update as a fresh pick, rebuilding the input's
        // JSON and mapper entry.
        updateUserInputDataWithContactAndGroup(inputId, Pair(userList, groupList), isSingle)

    }

    /**
     * Display-only callbacks from the shared controller interfaces have no effect on this creation
     * screen.
     */
    override fun onShowAllButtonClick(isShowAll: Boolean) {}

    override fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {}

    override fun onUserInputClick(inputId: String, userId: String) {}

    override fun onDetailsItemClick(workflowId: String, stageId: String, entityId: String, isStartStage: Boolean, isProcessing: Boolean) {}

    override fun onFilesLoaded(fileItemList: ArrayList<FileItemData>, attachmentType: WorkflowAttachmentType) {}

    override fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String) {}

    /**
     * currentInputId is set first so that the image later passed to uploadFile is attached to this
     * input; camera-only inputs skip the gallery picker.
     */
    override fun onAddImageClick(inputId: String, allowCameraOnly: Boolean) {
        currentInputId = inputId
        if (allowCameraOnly) {
            InternalWorkflowApp.getEssentialFunctions().openCamera(supportFragmentManager, this)
        } else {
            InternalWorkflowApp.getEssentialFunctions().openGalleryCameraPicker(supportFragmentManager)
        }
    }

    /**
     * The signature screen's result comes back through onActivityResult with code 30000.
     */
    override fun onAddSignatureClick(inputId: String) {
        currentInputId = inputId
        val intent = OpenSignatureActivityIntent(this)
        startActivityForResult(intent, 30000)
    }

    /**
     * Cancels any running upload for the item, then drops it from the input's list and republishes
     * the input.
     */
    override fun onRemoveFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        InternalWorkflowApp.getEssentialFunctions().uploadUtils.cancelUpload(fileItemData.uploadId)
        removeFileItemData(fileItemData, attachmentType)
    }

    /**
     * Keeps the item in the list but marks it failed, which leaves its uri available for
     * onRetryFileClick.
     */
    override fun onCancelFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        InternalWorkflowApp.getEssentialFunctions().uploadUtils.cancelUpload(fileItemData.uploadId)
        fileItemData.isUploaded = false
        fileItemData.isUploadFailed = true
        updateFileItemData(fileItemData, attachmentType)
    }

    /**
     * Re-uploads from the stored uri while reusing the item's uploadId, so the new upload and its
     * FileItemData keep the id that cancelUpload and removeFile work on; an item without a uri is
     * ignored.
     */
    override fun onRetryFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        fileItemData.uri?.let {
            val uri = Uri.parse(it)
            currentInputId = fileItemData.inputId
            uploadFile(uri, attachmentType, fileItemData.uploadId)
        }

    }


    override fun onAddFileClick(inputId: String) {
        currentInputId = inputId
        openFilePicker()
    }

    /**
     * On KitKat and later the document picker is used with multiple selection turned off; older
     * versions fall back to GET_CONTENT. Any openable MIME type is accepted.
     */
    private fun openFilePicker() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.type = "*/*";
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 10000);
    }


    /**
     * Round-trips the input through WorkflowGson so the controller receives a JsonObject tree
     * keyed under the input's id, whatever the InputData subclass is.
     */
    private fun updateInputMeta(inputData: InputData) {
        val gson = WorkflowGson.get()
        val json = gson.toJson(inputData)
        val newElement = gson.fromJson(json, JsonObject::class.java)
        controller.updateInputData(inputData.id, newElement)
    }

    /**
     * A new upload; passing a null uploadId makes createFileData generate a fresh UUID.
     */
    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType) {
        uploadFile(fileUri, attachmentType, null)
    }

    @SuppressLint("CheckResult")
    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType, uploadId: String?) {

        // The item is published before the upload starts, so the form shows it in the not-uploaded
        // state at once.
        val fileItem = createFileData(fileUri, uploadId)
        updateFileItemData(fileItem, attachmentType)

        val workflowFileUploadFlowable: Flowable<WorkflowFileUploadResult>
        // Images and other files use separate upload calls but share the same FileItemData and
        // uploadId.
        if (attachmentType == WorkflowAttachmentType.IMAGE) {
            workflowFileUploadFlowable = InternalWorkflowApp.getEssentialFunctions().uploadUtils.uploadImage(fileUri, fileItem.uploadId)
        } else {
            workflowFileUploadFlowable = InternalWorkflowApp.getEssentialFunctions().uploadUtils.uploadFile(fileUri, fileItem.uploadId)
        }
        // throttleWithTimeout only passes a result after 1000 ms with no newer one, so rapid
        // progress events collapse into the last one; the final pending result is still delivered
        // when the stream completes.
        workflowFileUploadFlowable
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { fileItem.isUploadFailed = false }
                .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(getUploadFileConsumer(fileItem, attachmentType), Consumer {
                    // A stream error marks the item failed and republishes it, the same as a FAIL
                    // status.
                    fileItem.isUploaded = false
                    fileItem.isUploadFailed = true
                    updateFileItemData(fileItem, attachmentType)
                })
    }

    /**
     * Builds a not-uploaded, not-failed item whose name and size come from the uri, stamped with
     * the current time and the input in currentInputId when it is called.
     */
    private fun createFileData(fileUri: Uri, uploadId: String?): FileItemData {
        val fileItem = FileItemData()
        fileItem.fileName = FileUtils.getFileName(this, fileUri)
        fileItem.fileSize = FileUtils.getSize(this, fileUri)
        fileItem.isUploaded = false
        fileItem.isUploadFailed = false
        fileItem.uploadId = uploadId ?: UUID.randomUUID().toString()
        fileItem.inputId = currentInputId
        fileItem.uploadTime = System.currentTimeMillis()
        fileItem.uri = fileUri.toString()
        return fileItem
    }

    /**
     * The same fileItem object is changed by every status event and republished each time;
     * statuses other than the three handled are ignored.
     */
    private fun getUploadFileConsumer(fileItem: FileItemData, attachmentType: WorkflowAttachmentType): Consumer<WorkflowFileUploadResult> {
        return Consumer { workflowFileUploadResult ->
            when (workflowFileUploadResult.status) {
                WorkflowFileUpload.Status.IN_PROGRESS -> {
                    fileItem.percent = workflowFileUploadResult.progressPercent
                    updateFileItemData(fileItem, attachmentType)
                }
                WorkflowFileUpload.Status.UPLOADED -> {
                    fileItem.isUploaded = true
                    // The key returned by the upload becomes the item's data, and the reported
                    // size replaces the size measured locally.
                    fileItem.data = workflowFileUploadResult.keyId
                    fileItem.fileSize = workflowFileUploadResult.size
                    updateFileItemData(fileItem, attachmentType)
                }
                WorkflowFileUpload.Status.FAIL -> {
                    fileItem.isUploaded = false
                    fileItem.isUploadFailed = true
                    updateFileItemData(fileItem, attachmentType)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Rebuilds the whole FileInputData for the item's input from fileHashMap each time, so the
     * published meta always lists every file of that input.
     */
    private fun updateFileItemData(fileItem: FileItemData, attachmentType: WorkflowAttachmentType) {

        val fileInputData = FileInputData()

        fileInputData.id = fileItem.inputId
        fileInputData.fileItemDataList = fileHashMap.addFile(fileItem.inputId, fileItem)
        // inputJson is only written once this item or another item of the input has uploaded, so
        // an input with no uploaded file leaves it unset in the new meta.
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE) {
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        } else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE) {
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    /**
     * Mirrors updateFileItemData after removing the entry by uploadId; when the removed item was
     * uploaded, inputJson is rebuilt from whatever remains, which can be an empty list.
     */
    private fun removeFileItemData(fileItem: FileItemData, attachmentType: WorkflowAttachmentType) {

        val fileInputData = FileInputData()

        fileInputData.id = fileItem.inputId
        fileInputData.fileItemDataList = fileHashMap.removeFile(fileItem.inputId, fileItem.uploadId)
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE) {
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        } else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE) {
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    /**
     * MAX_PICKED_IMAGE is a compile-time constant, so any reference to it is inlined as 1.
     */
    companion object {
        const val MAX_PICKED_IMAGE = 1
    }
}
