/*
 * Shows a saved workflow schedule as an editable form and lets the user update or delete it. Input
 * values come from typing, from picker activities and from file uploads. onCreate builds the
 * Dagger graph that fills the use-case fields, loads the schedule for the intent's setting id, and
 * feeds each entity to the Epoxy controller. The controller owns the form model and builds the
 * update and delete requests. Input changes are serialized to a JsonObject and merged into the
 * controller through updateInputMeta. currentInputId and workflowDirectoryMapper carry state from
 * opening a picker to handling its result. Queries and uploads run on the io scheduler and report
 * on the main thread, with AutoDispose tying each subscription to the lifecycle.
 */
package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.di.WorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.domain.schedule.di.DaggerWorkflowScheduleDomainComponent
import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomainComponent
import com.syvavia.workflow.domain.schedule.uc.DeleteWorkflowScheduleByIdUseCase
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleByIdUseCase
import com.syvavia.workflow.domain.schedule.uc.UpdateWorkflowScheduleUseCase
import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.InputData
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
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
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import com.syvavia.workflow.model.util.convertToWorkflow
import com.syvavia.workflow.model.util.WorkflowGson
import com.syvavia.workflow.presentation.DaggerWorkflowScheduleDetailsActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.OpenSignatureActivityIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomRepetitionIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowScheduleIntent
import com.syvavia.workflow.presentation.callback.CreationItemCallback
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.WorkflowScheduleEpoxyController
import com.syvavia.workflow.presentation.fragment.ConfirmDialogFragment
import com.syvavia.workflow.presentation.util.FileUtils
import com.syvavia.workflow.presentation.util.getMinUserRequired
import com.syvavia.workflow.util.FileHashMap
import com.syvavia.workflow.viewmodel.WorkflowScheduleDetailsViewModel
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zhihu.matisse.Matisse

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_schedule_details.*

import org.modelmapper.ModelMapper

/**
 * The activity serves as both InputTypeCallback and CreationItemCallback for the form, and it is
 * handed to the controller's constructor for all three of its arguments.
 */
class WorkflowScheduleDetailsActivity : WorkflowActivity(), InputTypeCallback, CreationItemCallback {

    /**
     * Holds the latest entity from the schedule stream. It is assigned inside the distinct key
     * selector, so it is updated even for emissions that distinct then drops. Its template _id
     * goes to the directory query and the delegate-user picker, with an empty string while it is
     * null.
     */
    private var workflowScheduleRoomEntity: WorkflowScheduleRoomEntity? = null

    /**
     * Created lazily through ViewModelProviders on first use, after the activity exists, so the
     * provider can return the instance retained for this activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowScheduleDetailsViewModel::class.java)
    }

    /**
     * Set by inject in injectData. onCreate calls injectData before presentFormInputs, so the
     * schedule query already has its use case when it subscribes.
     */
    @Inject
    lateinit var getWorkflowScheduleByIdUseCase: GetWorkflowScheduleByIdUseCase

    @Inject
    lateinit var updateWorkflowScheduleUseCase: UpdateWorkflowScheduleUseCase

    @Inject
    lateinit var deleteWorkflowScheduleByIdUseCase: DeleteWorkflowScheduleByIdUseCase

    @Inject
    lateinit var getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase

    @Inject
    lateinit var getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase

    /**
     * Built lazily when presentFormInputs first binds it to the recycler view. It holds the
     * schedule model and the per-input metadata that the callbacks below edit, and each change
     * becomes visible after requestModelBuild.
     */
    private val controller: WorkflowScheduleEpoxyController by lazy {
        WorkflowScheduleEpoxyController(this, this, this)
    }

    /**
     * Keeps file items grouped by input id. addFile and removeFile return the input's current
     * list, which is then written into a FileInputData for that input.
     */
    private val fileHashMap = FileHashMap()

    /**
     * Id of the input whose picker was opened most recently. Each click that opens a picker
     * overwrites it. onActivityResult and createFileData read it to attach a returned signature or
     * file to that input.
     */
    private var currentInputId: String? = null

    /**
     * Current directory selection per user input id. mapSelectedUserDirectory refreshes it after
     * each selection or removal, and onAddUserClick passes it back to the pickers so they open
     * with the existing choice.
     */
    private val workflowDirectoryMapper = hashMapOf<String, ArrayList<WorkflowDirectoryDataModel>>()

    /**
     * Read from the launching intent in presentFormInputs. The intent must carry it, because it is
     * force-unwrapped as the key of the schedule query.
     */
    private var settingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_schedule_details)

        // The order matters: injection has to come before presentFormInputs, which subscribes with
        // an injected use case. The click handlers read the controller that presentFormInputs has
        // already bound.
        setupToolbar()
        injectData()
        presentFormInputs()
        handleOnclick()
    }

    private fun setupToolbar() {
        // The layout's toolbar becomes the action bar. The up arrow enabled here is handled by
        // onSupportNavigateUp.
        setSupportActionBar(workflow_toolbar)
        if (supportActionBar != null) {
            (supportActionBar as ActionBar).setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun injectData() {
        val workflowScheduleDomainComponent: WorkflowScheduleDomainComponent = DaggerWorkflowScheduleDomainComponent
            .builder()
            .workflowScheduleModuleImpl(WorkflowScheduleModuleImpl(this))
            .build()

        val workflowContactDomainComponent: WorkflowContactDomainComponent = DaggerWorkflowContactDomainComponent
            .builder()
            .workflowContactRoomModule(WorkflowContactRoomModule(this))
            .build()

        val workflowDirectoryDomainComponent: WorkflowDirectoryDomainComponent = DaggerWorkflowDirectoryDomainComponent.builder()
            .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(this))
            .build()

        val wfStageActivityComponent = DaggerWorkflowScheduleDetailsActivityComponent.builder()
            .workflowScheduleDomainComponent(workflowScheduleDomainComponent)
            .workflowContactDomainComponent(workflowContactDomainComponent)
            .workflowDirectoryDomainComponent(workflowDirectoryDomainComponent)
            .build()
        wfStageActivityComponent.inject(this)
    }

    private fun presentFormInputs() {
        // Binds the controller and requests a first build before any data arrives, so the list
        // renders in its empty state while the query runs.
        workflow_creation_recycler_view.layoutManager = LinearLayoutManager(this)
        workflow_creation_recycler_view.setController(controller)
        workflow_creation_recycler_view.requestModelBuild()

        settingId = WorkflowScheduleIntent.getSettingId(intent)
        viewModel.getWorkflowSchedule(settingId!!, getWorkflowScheduleByIdUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinct {
                // The distinct key is the entity's lastActivity together with whether a template
                // with starting inputs is present, so one emission per distinct combination
                // passes. A null entity yields true.
                workflowScheduleRoomEntity = it
                when {
                    it == null -> true
                    else -> listOf(it.lastActivity, it.template?.startingInput != null)
                }
            }
            .`as`(AutoDispose.autoDisposable<WorkflowScheduleRoomEntity>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                controller.updateData(it)
                workflow_toolbar.title = it.template?.name ?: ""
            }, BaseErrorConsumer())
    }

    private fun handleOnclick() {
        workflow_creation_confirm_button.setOnClickListener {
            // Both checks must pass before a confirm dialog appears. Otherwise only a fixed toast
            // is shown and nothing is sent.
            if (controller.hasNoRequiredInput() && controller.isInputValid())
                showUpdateWorkflowScheduleConfirmDialog(controller.getUpdateWorkflowScheduleRequest())
            else
                Toast.makeText(this, "INVALID INPUTS", Toast.LENGTH_SHORT).show()
        }
        workflow_creation_delete_button.setOnClickListener {
            // Deletion has no input validation; the controller's delete request goes straight to
            // the confirm dialog.
            showDeleteWorkflowScheduleConfirmDialog(controller.getDeleteWorkflowScheduleRequest())
        }
    }

    /**
     * A null request shows no dialog. Otherwise the update runs only when the user confirms. Both
     * confirm dialogs use the same fragment tag.
     */
    private fun showUpdateWorkflowScheduleConfirmDialog(request: UpdateWorkflowScheduleRequest?) {
        request?.let { updateWorkflowScheduleRequest ->
            ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) updateWorkflowSchedule(updateWorkflowScheduleRequest)
                }
            }, "", getString(R.string.workflow_schedule_update_confirmation))
                .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
        }
    }

    private fun showDeleteWorkflowScheduleConfirmDialog(request: DeleteWorkflowScheduleRequest?) {
        request?.let { deleteWorkflowScheduleRequest ->
            ConfirmDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) deleteWorkflowSchedule(deleteWorkflowScheduleRequest)
                }
            }, "", getString(R.string.workflow_schedule_delete_confirmation))
                .show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * The progress dialog opens before the request and is dismissed on both success and error.
     * Success closes the activity. On error, a throwable that the controller recognises through
     * hasInputError shows the generic validation message, and any other throwable shows its own
     * message.
     */
    private fun updateWorkflowSchedule(request: UpdateWorkflowScheduleRequest) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.workflow_submitting))
        progressDialog.show()

        viewModel.updateWorkflowSchedule(updateWorkflowScheduleUseCase, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                progressDialog.dismiss()
                finish()
            }, { throwable: Throwable ->
                progressDialog.dismiss()
                if (!controller.hasInputError(throwable)) {
                    Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, R.string.workflow_validation_error, Toast.LENGTH_SHORT).show()

            })
    }

    /**
     * Follows the same pattern as updateWorkflowSchedule, except that every error shows the
     * throwable's message.
     */
    private fun deleteWorkflowSchedule(request: DeleteWorkflowScheduleRequest) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.workflow_deleting))
        progressDialog.show()

        viewModel.deleteWorkflowSchedule(deleteWorkflowScheduleByIdUseCase, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                progressDialog.dismiss()
                finish()
            }, { throwable: Throwable ->
                progressDialog.dismiss()
                Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Up behaves like Back. Returning true tells the framework the navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled picker leaves the form
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            20001 -> {
                // Only the first Matisse result is uploaded. It is uploaded as an IMAGE for
                // currentInputId.
                val imageListResult = Matisse.obtainResult(data)
                val imagePickedUri = imageListResult.first()
                if (imagePickedUri != null) {
                    uploadFile(imagePickedUri, WorkflowAttachmentType.IMAGE)
                }
            }

            // Result of openFilePicker, which starts with code 10000. The returned uri is uploaded
            // as a FILE.
            10000 -> {
                val fileUri = data?.data
                if (data != null) {
                    uploadFile(fileUri!!, WorkflowAttachmentType.FILE)
                }
            }

            // Result of the signature activity (code 30000). The returned file id becomes the
            // image key, the converter JSON and the input value of a SignatureInputData for
            // currentInputId.
            30000 -> {
                val signatureInputData = SignatureInputData()
                signatureInputData.setImageKey(OpenSignatureActivityIntent.getFileId(data))
                signatureInputData.setId(currentInputId)
                signatureInputData.setInputJson(SignatureInputConverter.toJson(signatureInputData.getImageKey()))
                signatureInputData.setInputValue(signatureInputData.getImageKey())
                updateInputMeta(signatureInputData)
                controller.requestModelBuild()
            }

            40000 -> {
                // Result of the contact picker, opened with 40000 when selection is not
                // restricted. It returns plain ids that still have to be resolved into contacts.
                val selectedUsers = WorkflowDelegateUserIntent.getSelectedUsers(data!!)
                val inputId = WorkflowDelegateUserIntent.getInputId(data)
                querySelectedUsersFromServer(inputId, selectedUsers, WorkflowDelegateUserIntent.isSingleUser(data))
            }

            60000 -> {
                // Result of the delegate picker, opened with 60000 for restricted selection. It
                // returns directory entries that mix users and groups.
                data?.let {
                    val inputId = WorkflowDelegateUserIntent.getInputId(it)
                    val isSingleUser = WorkflowDelegateUserIntent.isSingleUser(it)
                    val selectedUsers = WorkflowDelegateUserIntent.getSelectedUsersDirectory(it)
                    querySelectedUsers(inputId, selectedUsers, isSingleUser)
                }
            }

            50000 -> {
                // The returned JSON string replaces the whole schedule model on the controller; a
                // null string changes nothing.
                val listData = WorkflowCustomRepetitionIntent.getDataJsonString(data)
                parseScheduleJson(listData)
            }
        }
    }

    private fun parseScheduleJson(scheduleJsonString: String?) {
        scheduleJsonString?.let {
            // Parsed with a plain Gson instance, not WorkflowGson. The parsed model replaces the
            // controller's previous one entirely.
            controller.workflowScheduleModel = Gson().fromJson(it, WorkflowScheduleModel::class.java)
            controller.requestModelBuild()
        }
    }

    private fun querySelectedUsers(inputId: String, selectedUsersDirectory: List<WorkflowDirectoryDataModel>, isSingle: Boolean) {
        // Splits the entries by ContactType into user ids and group ids; entries of any other type
        // are dropped. Both arrays, the template id and the input id go to the view model, which
        // emits contacts and groups as a Pair. This subscription is disposed at ON_PAUSE.
        viewModel.getSelectedUsers(
            selectedUsersDirectory
                .filter { ContactType.tranValueOf(it.type) == ContactType.USER }
                .map { it.id }
                .toTypedArray(),
            selectedUsersDirectory
                .filter { ContactType.tranValueOf(it.type) == ContactType.GROUP }
                .map { it.id }
                .toTypedArray(),
            workflowScheduleRoomEntity?.template?._id ?: "",
            inputId,
            getSelectedWorkflowContactByIdsUseCase,
            getSelectedWorkflowGroupByIdsUseCase
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE)))
            .subscribe({ users: Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>> ->
                updateUserInputDataWithContactAndGroup(inputId, users, isSingle)
            }, BaseErrorConsumer())
    }

    private fun updateUserInputDataWithContactAndGroup(
        inputId: String, users: Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>>, isSingle: Boolean
    ) {
        // Works only when the controller's model has a template with a non-empty startingInput
        // list. Without one, a selection or removal leaves the form unchanged.
        if (controller.workflowScheduleModel?.template != null) {
            controller.workflowScheduleModel?.template?.startingInput?.let { startingInput ->
                if (startingInput.isNotEmpty()) {
                    // Exactly one starting input must have this id, because single throws when
                    // none or several match. Its meta JSON is the base for the rebuilt user input.
                    val meta = controller.workflowScheduleModel?.template?.startingInput?.single { Objects.equal(it.id, inputId) }?.meta
                    // Contacts come first, then groups. The converted list is stored in
                    // workflowDirectoryMapper, so the next picker for this input opens with this
                    // selection.
                    val allUsers: List<WorkflowEntity> = mutableListOf<WorkflowEntity>().apply { addAll(users.first); addAll(users.second) }
                    mapSelectedUserDirectory(inputId, allUsers.convertToWorkflow())

                    // The meta is parsed into a UserInputData. Its users and groups are then
                    // replaced by ModelMapper copies of the result, and its inputJson is rebuilt
                    // from the merged list. For example, with isSingle true, toSingleUserJson is
                    // used for one contact; otherwise toJson covers all entries.
                    meta?.let {
                        val entities = ModelMapper().map(users.first, Array<WorkflowContactRoomEntity>::class.java)
                        val groups = ModelMapper().map(users.second, Array<WorkflowDirectoryRoomEntity>::class.java)
                        val userInputData = Gson().fromJson(it, UserInputData::class.java)
                        userInputData.users = entities.toList()
                        userInputData.groups = groups.toList()
                        userInputData.inputJson = if (isSingle) UserDirectoryInputConverter.toSingleUserJson(allUsers)
                        else UserDirectoryInputConverter.toJson(allUsers)
                        userInputData.id = inputId
                        userInputData.isShouldRestrictSelection
                        // The minimum user count is read back from the starting input's meta, so
                        // the minimum stays the same across selections.
                        userInputData.minUserRequired = it.getMinUserRequired()
                        updateInputMeta(userInputData)
                        controller.requestModelBuild()
                    }
                }
            }
        }
    }

    /**
     * The contact picker returns ids only, so they are resolved through the contact use case. The
     * result is passed on with an empty group list.
     */
    private fun querySelectedUsersFromServer(inputId: String, selectedUsers: ArrayList<String>, isSingle: Boolean) {
        viewModel.getSelectedUsersFromServer(selectedUsers.toTypedArray(), getSelectedWorkflowContactByIdsUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ list ->
                updateUserInputDataWithContactAndGroup(inputId, Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>>(list, listOf()), isSingle)
            }, BaseErrorConsumer())
    }

    private fun mapSelectedUserDirectory(inputId: String, selectedUsers: List<WorkflowDirectoryDataModel>) {
        // Clears any previous list for the input, then stores a new copy of the selection under
        // the same key.
        workflowDirectoryMapper[inputId]?.clear()
        workflowDirectoryMapper[inputId] = Lists.newArrayList(selectedUsers)
    }

    override fun onCreationDueDateSet(date: String) {
        // The due date is applied only when the controller has a model. A rebuild follows so the
        // new date shows.
        controller.workflowScheduleModel?.setDueDate(date)
        controller.requestModelBuild()
    }

    override fun onCreationPrioritySet(workflowPriority: WorkflowPriority) {
        // The priority is stored as its keynum on the template. This is skipped when the model or
        // template is null.
        controller.workflowScheduleModel?.template?.priority = workflowPriority.keynum
        controller.requestModelBuild()
    }

    override fun onTextInputChange(textInputData: TextInputData) {
        // Logs the input as JSON at error level before merging it. Typed edits only update
        // metadata and do not request a model build.
        Log.e("TEXT", Gson().toJson(textInputData))
        updateInputMeta(textInputData)
    }

    override fun onNumberInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
    }

    override fun onUserInputClick(inputId: String, userId: String) {
    }

    override fun onPhoneNumberInputChange(phoneNumberInputData: PhoneNumberInputData) {
        updateInputMeta(phoneNumberInputData)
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

    override fun onAddUserClick(shouldRestrictSelection: Boolean,
                                singleUser: Boolean, inputId: String, textLabel: String, userRequire: String) {
        currentInputId = inputId
        // Ids previously chosen for this input, or null when the input has no selection yet. Both
        // pickers receive them.
        val mUsers = workflowDirectoryMapper[inputId]?.map { it.id } as? ArrayList<String>
        // Restricted selection opens the delegate picker for the current template and passes the
        // full directory entries. Otherwise the contact picker opens with the input id and the
        // single-selection flag. The request code tells onActivityResult which kind of result
        // comes back.
        if (shouldRestrictSelection) {
            val intent = WorkflowDelegateUserIntent(this, workflowScheduleRoomEntity?.template?._id ?: "",
                inputId, singleUser, textLabel, userRequire
            )
            WorkflowDelegateUserIntent.putUsersDirectory(intent, workflowDirectoryMapper[inputId])
            WorkflowDelegateUserIntent.putUsers(intent, mUsers)
            startActivityForResult(intent, 60000)
        } else {
            val intent = WorkflowContactIntent(this, textLabel, userRequire)
            WorkflowContactIntent.putInputId(intent, inputId)
            WorkflowContactIntent.putIsSingle(intent, singleUser)
            WorkflowContactIntent.putUsers(intent, mUsers)
            startActivityForResult(intent, 40000)
        }
    }

    override fun onRemoveUserClick(inputId: String, groups: List<WorkflowDirectoryRoomEntity>?, users: List<WorkflowContactRoomEntity>?,
                                   isSingle: Boolean, userRemoved: WorkflowEntity) {
        // The removed entity is mapped to both room entity types because it may be a group or a
        // contact. remove deletes only an element equal to the mapped copy, so the removal depends
        // on those classes' equality.
        val entity = ModelMapper().map(userRemoved, WorkflowDirectoryRoomEntity::class.java)
        val entity2 = ModelMapper().map(userRemoved, WorkflowContactRoomEntity::class.java)
        val removedGroups = groups?.toMutableList() ?: mutableListOf()
        val removedUsers = users?.toMutableList() ?: mutableListOf()

        removedGroups.remove(entity)
        removedUsers.remove(entity2)
        // The remaining lists go through the same path as a new selection, so the mapper, users,
        // groups and inputJson all reflect what is left.
        updateUserInputDataWithContactAndGroup(inputId, Pair(removedUsers, removedGroups), isSingle)
    }

    override fun onShowAllButtonClick(isShowAll: Boolean) {
    }

    override fun onAddImageClick(inputId: String, allowCameraOnly: Boolean) {
        // Records the input before opening the camera or picker, so a later upload attaches to it.
        currentInputId = inputId
        if (allowCameraOnly)
            InternalWorkflowApp.essentialFunctions.openCamera(supportFragmentManager, this)
        else
            InternalWorkflowApp.essentialFunctions.openGalleryCameraPicker(supportFragmentManager)
    }

    override fun onAddSignatureClick(inputId: String) {
        currentInputId = inputId
        startActivityForResult(OpenSignatureActivityIntent(this), 30000)
    }

    override fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
    }

    override fun onRemoveFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        // A known upload is cancelled before the item is dropped from the input's list.
        if (fileItemData.uploadId != null)
            InternalWorkflowApp.essentialFunctions.uploadUtils.cancelUpload(fileItemData.uploadId)

        removeFileItemData(fileItemData, attachmentType)
    }

    override fun onCancelFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        // The item is cancelled but kept and marked failed, so it stays listed and can be retried.
        InternalWorkflowApp.essentialFunctions.uploadUtils.cancelUpload(fileItemData.uploadId)
        fileItemData.isUploaded = false
        fileItemData.isUploadFailed = true
        updateFileItemData(fileItemData, attachmentType)
    }

    override fun onRetryFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {
        // Retrying restores currentInputId from the item and uploads again from its stored uri. It
        // reuses the item's uploadId instead of creating a new one.
        currentInputId = fileItemData.inputId
        val fileUri = fileItemData.uri
        if (fileUri != null) {
            val fileUriParseUri = Uri.parse(fileUri)
            uploadFile(fileUriParseUri, attachmentType, fileItemData.uploadId)
        }
    }

    override fun onAddFileClick(inputId: String) {
        currentInputId = inputId
        openFilePicker()
    }

    override fun onFilesLoaded(fileItemList: ArrayList<FileItemData>, attachmentType: WorkflowAttachmentType) {
        // Each loaded item goes through updateFileItemData, so every item triggers its own
        // metadata merge and model build.
        for (fileItem in fileItemList) {
            updateFileItemData(fileItem, attachmentType)
        }
    }

    private fun openFilePicker() {
        val intent: Intent
        // From KitKat on, the file picker uses ACTION_OPEN_DOCUMENT with multiple selection turned
        // off; older versions use ACTION_GET_CONTENT. Any MIME type is accepted, but only openable
        // documents, and the result arrives under 10000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }

        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 10000)
    }

    override fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String) {
    }

    override fun onDetailsItemClick(workflowId: String, stageId: String, entityId: String, isStartStage: Boolean, isProcessing: Boolean) {
    }

    private fun updateInputMeta(inputData: InputData) {
        // The round trip through WorkflowGson turns the typed input into a JsonObject. The
        // controller stores it under the input's id.
        val json = WorkflowGson.get().toJson(inputData)
        val meta = WorkflowGson.get().fromJson(json, JsonObject::class.java)
        controller.updateInputData(inputData.id, meta)
    }

    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType) {
        // A null uploadId makes createFileData generate a fresh UUID for a new upload.
        uploadFile(fileUri, attachmentType, null)
    }

    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType, uploadId: String?) {
        val fileItem = createFileData(fileUri, uploadId)
        // The item is shown in its pending state before the upload starts.
        updateFileItemData(fileItem, attachmentType)
        val uploadFlow: Flowable<WorkflowFileUploadResult>
        // Images use the image upload and every other attachment type uses the file upload, both
        // under the item's uploadId.
        uploadFlow = if (attachmentType == WorkflowAttachmentType.IMAGE) {
            InternalWorkflowApp.essentialFunctions.uploadUtils.uploadImage(fileUri, fileItem.uploadId)
        } else {
            InternalWorkflowApp.essentialFunctions.uploadUtils.uploadFile(fileUri, fileItem.uploadId)
        }
        // A status passes only after one second without a newer one, and the last status is also
        // emitted on completion. For example, progress at 10, 20 and 30 percent within a second
        // shows only 30 percent. An error marks the item as failed in the same way as a FAIL
        // status.
        uploadFlow.throttleWithTimeout(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(getUploadFileConsumer(fileItem, attachmentType), Consumer {
                fileItem.isUploaded = false
                fileItem.isUploadFailed = true
                updateFileItemData(fileItem, attachmentType)
            })
    }

    /**
     * Create a FileItemData from file Uri
     */
    private fun createFileData(fileUri: Uri, uploadId: String?): FileItemData {
        val fileItem = FileItemData()
        fileItem.setFileName(FileUtils.getFileName(this, fileUri))
        fileItem.setFileSize(FileUtils.getSize(this, fileUri))
        fileItem.isUploaded = false
        fileItem.isUploadFailed = false
        // A retry keeps the previous uploadId; otherwise a random UUID identifies the upload for
        // cancelling and removal.
        fileItem.uploadId = uploadId ?: UUID.randomUUID().toString()
        // Takes the input id from currentInputId at call time, so the field must already be set
        // for this input.
        fileItem.inputId = currentInputId
        fileItem.setUploadTime(System.currentTimeMillis())

        // Store file uri for a later retry
        fileItem.uri = fileUri.toString()

        return fileItem
    }

    /**
     * Handle with upload file consumer
     */
    private fun getUploadFileConsumer(fileItem: FileItemData, attachmentType: WorkflowAttachmentType): Consumer<WorkflowFileUploadResult> {
        // Each status updates the same FileItemData and pushes it into the form again. On
        // UPLOADED, the server keyId becomes the item's data and the reported size replaces the
        // local one.
        return Consumer { workflowFileUploadResult ->
            when (workflowFileUploadResult.status) {
                WorkflowFileUpload.Status.IN_PROGRESS -> {
                    fileItem.setPercent(workflowFileUploadResult.progressPercent)
                    updateFileItemData(fileItem, attachmentType)
                }
                WorkflowFileUpload.Status.UPLOADED -> {
                    fileItem.isUploaded = true
                    fileItem.setData(workflowFileUploadResult.keyId)
                    fileItem.setFileSize(workflowFileUploadResult.size)
                    updateFileItemData(fileItem, attachmentType)
                }
                WorkflowFileUpload.Status.FAIL -> {
                    fileItem.isUploaded = false
                    fileItem.isUploadFailed = true
                    updateFileItemData(fileItem, attachmentType)
                }
            }
        }
    }

    /**
     * Update function after upload file
     */
    private fun updateFileItemData(fileItem: FileItemData, attachmentType: WorkflowAttachmentType) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItem.inputId
        // The returned list includes this item together with the input's other files.
        fileInputData.fileItemDataList = fileHashMap.addFile(fileItem.inputId, fileItem)

        // The input JSON is rebuilt once this item or another item of the input has uploaded; it
        // holds only the uploaded files.
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE)
            // FILE inputs rebuild the JSON whenever any item is uploaded, while IMAGE inputs
            // rebuild it only when this item has uploaded. For example, a FILE input with one
            // uploaded file and another at 40 percent rebuilds the JSON on each progress update.
            // The same IMAGE progress leaves inputJson unset on this FileInputData.
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE)
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)

        // The metadata merge and the model build run for every status, so progress percentages
        // show in the list.
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    /**
     * Update when removing file
     */
    private fun removeFileItemData(fileItem: FileItemData, attachmentType: WorkflowAttachmentType) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItem.inputId
        // The list returned after removal replaces the input's files; the JSON is rebuilt if the
        // removed item or a remaining one had finished uploading.
        fileInputData.fileItemDataList = fileHashMap.removeFile(fileItem.inputId, fileItem.uploadId)

        // Uses the same FILE and IMAGE rule as updateFileItemData, applied to the list after
        // removal.
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE)
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE)
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)

        // The list after removal is merged and rebuilt, so the removed item disappears from the
        // form.
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    companion object {
        const val MAX_PICKED_IMAGE = 1
    }
}
