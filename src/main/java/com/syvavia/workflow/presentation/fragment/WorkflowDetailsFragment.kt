/*
 * Shows one workflow's details in an Epoxy-driven list and lets the user fill its awaiting-stage
 * inputs, respond to it or cancel it. The workflow id comes from the arguments. A load call runs
 * once, and a separate stream feeds every emitted model through onDataReady into the controller.
 * Input callbacks from the controller turn typed input objects into JSON via updateInputMeta.
 * Pickers for files, images, signatures and users are started with request codes and finish in
 * onActivityResult, which relies on currentInputId being set before each picker opens. Uploads and
 * user lookups run on the io scheduler, deliver on the main thread and are disposed through
 * AutoDispose.
 */
package com.syvavia.workflow.presentation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.uc.GetSelectedWorkflowGroupByIdsUseCase
import com.syvavia.workflow.domain.flow.di.DaggerWorkflowDomainComponent
import com.syvavia.workflow.domain.flow.uc.CancelWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.LoadWorkflowDetailUseCase
import com.syvavia.workflow.domain.flow.uc.ResponseWorkflowUseCase
import com.syvavia.workflow.extendsions.model.FileItemData
import com.syvavia.workflow.extendsions.model.InputData
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUpload
import com.syvavia.workflow.extendsions.model.entity.infra.fileupload.WorkflowFileUploadResult
import com.syvavia.workflow.extendsions.model.entity.workflow.AwaitingStagesModel
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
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
import com.syvavia.workflow.model.WorkflowDetailsData
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule
import com.syvavia.workflow.model.inputconverter.FileInputConverter
import com.syvavia.workflow.model.inputconverter.ImageInputConverter
import com.syvavia.workflow.model.inputconverter.SignatureInputConverter
import com.syvavia.workflow.model.inputconverter.UserDirectoryInputConverter
import com.syvavia.workflow.model.util.WorkflowGson
import com.syvavia.workflow.model.util.convertToWorkflow
import com.syvavia.workflow.presentation.DaggerWorkflowDetailActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.OpenSignatureActivityIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.callback.InputTypeCallback
import com.syvavia.workflow.presentation.epoxy.WorkflowDetailsEpoxyController
import com.syvavia.workflow.presentation.util.FileUtils
import com.syvavia.workflow.presentation.util.getMinUserRequired
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.syvavia.workflow.util.FileHashMap
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zhihu.matisse.Matisse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_workflow_details.*
import org.modelmapper.ModelMapper

/**
 * Holds the same text that showErrorDialog compares the error message against to decide whether to
 * show the fetch-error dialog.
 */
internal const val LEGACY_WORKFLOW_ERROR = "Cannot find the workflow"

/**
 * Hosts the details screen and acts as the controller's input callback and the error dialog's
 * listener. CheckResult is suppressed because subscriptions are not kept as fields; each one is
 * bound to the lifecycle through AutoDispose instead.
 */
@SuppressLint("CheckResult")
class WorkflowDetailsFragment : Fragment(), InputTypeCallback,  WorkflowNormalDialog.OnDialogListener {


    /**
     * Use case fields are filled by initDagger in onCreate and must not be touched before it runs.
     */
    @Inject
    lateinit var getWorkflowDetailUseCase: GetWorkflowUseCase

    @Inject
    lateinit var loadWorkflowDetailUseCase: LoadWorkflowDetailUseCase

    @Inject
    lateinit var responseWorkflowUseCase: ResponseWorkflowUseCase

    @Inject
    lateinit var getUserByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase

    @Inject
    lateinit var getSelectedWorkflowGroupByIdsUseCase: GetSelectedWorkflowGroupByIdsUseCase

    @Inject
    lateinit var cancelWorkflowUseCase: CancelWorkflowUseCase


    /**
     * Per-input list of attached files, kept across progress updates, cancels and retries so each
     * update can resend the whole list for that input.
     */
    private val fileHashMap = FileHashMap()
    /**
     * Set just before a picker, camera or signature screen is opened. It is read when the result
     * returns, by createFileData or the signature branch, to know which input the result belongs
     * to.
     */
    private var currentInputId: String? = null
    /**
     * Latest mapped workflow from onDataReady. Remains null until the first emission, so
     * user-input updates do nothing before then.
     */
    private var workflowDetailsData: WorkflowDetailsData? = null
    /**
     * Directory entries (users and groups) chosen per input id. When present, onAddUserClick
     * prefers them over the ids stored in the stage's input values.
     */
    private val workflowDirectoryMapper = HashMap<String, ArrayList<WorkflowDirectoryDataModel>>()

    /**
     * Lazy because the controller takes this fragment as its callback and is first needed in
     * onViewCreated.
     */
    private val controller: WorkflowDetailsEpoxyController by lazy {
        WorkflowDetailsEpoxyController(this@WorkflowDetailsFragment)
    }

    companion object {
        /**
         * Stores the workflow id under KEY_WORKFLOW_ID. onViewCreated reads it back and uses an
         * empty string when the argument is absent.
         */
        fun newInstance(
            formId: String
        ) = WorkflowDetailsFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(KEY_WORKFLOW_ID, formId)
                }
            }

        private const val KEY_WORKFLOW_ID = "WORKFLOW_ID"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that the use cases exist before onViewCreated subscribes to
        // them. requireContext is valid at this point because the fragment is attached.
        initDagger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val workflowId = arguments?.getString(KEY_WORKFLOW_ID).orEmpty()

        // The list is attached to the controller before any data arrives, so the first model build
        // runs on an empty state.
        workflow_details_recycler_view.layoutManager = LinearLayoutManager(requireContext())
        workflow_details_recycler_view.setController(controller)
        workflow_details_recycler_view.requestModelBuild()

        workflow_details_cancel_view.setOnClickListener {
            showCancelWorkflowConfirmDialog(workflowId)
        }

        // Wraps the load use case so it runs once on the io scheduler. It is a Completable chain:
        // only its error path does anything, and that path goes to showErrorDialog.
        val cachedObservable = Flowable
            .just("")
            .flatMapCompletable {
                loadWorkflowDetailUseCase.execute(
                    workflowId,
                    InternalWorkflowApp.getSocket()
                )
            }
            .subscribeOn(Schedulers.io())

        // Bound with the default scope provider, which ends at the lifecycle event matching the
        // current state, unlike the other streams that end explicitly at ON_DESTROY.
        cachedObservable
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({

            }, {
                showErrorDialog(it)
            })

        // Each model this stream emits re-renders the screen through onDataReady on the main
        // thread. Errors go to BaseErrorConsumer rather than the dialog.
        getWorkflowDetailUseCase
            .execute(
                workflowId,
            InternalWorkflowApp.getSocket())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({ callback ->
                onDataReady(callback)
            }, BaseErrorConsumer())
    }

    /**
     * Only one specific error message leads to a dialog; any other error returns without showing
     * anything. For a CompositeException only the first inner exception's message is checked, so
     * for example a composite of a "Cannot find the workflow" error and a timeout still shows the
     * dialog.
     */
    private fun showErrorDialog(it: Throwable) {
        val errorMsg = if (it is CompositeException) {
            it.exceptions[0].message
        } else {
            it.message
        }

        if (errorMsg == "Cannot find the workflow") {
            activity?.let {
                val titleBtn = getString(R.string.general_error)
                val messageBtn = getString(R.string.workflow_fetching_error)
                val doneBtn = getString(R.string.workflow_general_ok)

                // Non-cancelable, so the user must press the button. Both onDoneClick and
                // onDismiss then finish the host activity.
                val dialogWorkflowDone = WorkflowNormalDialog.Builder()
                    .titleDialog(titleBtn)
                    .messageDialog(messageBtn)
                    .textBtnDoneDialog(doneBtn)
                    .cancelable(false)
                    .build()

                dialogWorkflowDone.setDialogListener(this)
                dialogWorkflowDone.show(it.supportFragmentManager, "tagDialog")
            }
        }
    }



    /**
     * Either way the dialog closes, the screen is left, because the workflow could not be fetched.
     */
    override fun onDoneClick() {
        activity?.finish()
    }

    override fun onDismiss() {
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_workflow_details, container, false)
    }

    private fun initDagger() {
        val workflowDomainComponent =
            DaggerWorkflowDomainComponent.builder()
                .workflowRoomModule(WorkflowRoomModule(requireContext()))
                .build()

        val workflowContactDomainComponent =
            DaggerWorkflowContactDomainComponent.builder()
                .workflowContactRoomModule(WorkflowContactRoomModule(requireContext()))
                .build()

        val workflowDirectoryDomainComponent =
            DaggerWorkflowDirectoryDomainComponent.builder()
                .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(requireContext()))
                .build()

        DaggerWorkflowDetailActivityComponent.builder()
            .workflowDomainComponent(workflowDomainComponent)
            .workflowContactDomainComponent(workflowContactDomainComponent)
            .workflowDirectoryDomainComponent(workflowDirectoryDomainComponent)
            .build()
            .inject(this)
    }


    /**
     * Ignores every result that is not RESULT_OK. Each branch relies on currentInputId or the
     * returned intent to know which input to update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // camera capture
        if (requestCode == 20002) {
            // The camera writes to a URI held by essentialFunctions rather than returning one in
            // data. If that URI is null, nothing is uploaded.
            InternalWorkflowApp.essentialFunctions.imageFromCameraUri?.let {
                uploadFile(it, WorkflowAttachmentType.IMAGE)
            }
        }

        when (requestCode) {
            // file picker
            10000 -> {
                data?.let {
                    // The !! throws if the picker returns an intent without a URI.
                    uploadFile(it.data!!, WorkflowAttachmentType.FILE)
                }
            }

            // gallery picker
            20001 -> {
                val mSelected = Matisse.obtainResult(data)
                // Only the first selected image is uploaded. first() throws if the result list is
                // empty.
                mSelected.first()?.let {
                    uploadFile(it, WorkflowAttachmentType.IMAGE)
                }
            }

            // signature
            30000 -> {
                // The signature screen returns a file id rather than a URI, so the input is filled
                // directly with no upload. currentInputId supplies the target input.
                val inputData = SignatureInputData().apply {
                    imageKey = OpenSignatureActivityIntent.getFileId(data)
                    id = currentInputId
                    inputJson = SignatureInputConverter.toJson(imageKey)
                }
                updateInputMeta(inputData)
                controller.requestModelBuild()
            }

            // contact selection
            40000 -> {
                // The contact picker returns plain user ids. These are looked up on the server and
                // stored with an empty group list.
                data?.let {
                    val selectedUsers = WorkflowDelegateUserIntent
                        .getSelectedUsers(it)
                    val inputId = WorkflowDelegateUserIntent.getInputId(it)
                    val isSingleUser = WorkflowDelegateUserIntent.isSingleUser(it)
                    querySelectedUsersFromServer(inputId, selectedUsers, isSingleUser)
                }
            }

            // delegate user/group selection
            60000 -> {
                // The delegate picker returns directory entries that can mix users and groups.
                // querySelectedUsers splits them by type before looking them up.
                data?.let {
                    val selectedUsers = WorkflowDelegateUserIntent
                        .getSelectedUsersDirectory(it)
                    val inputId = WorkflowDelegateUserIntent.getInputId(it)
                    val isSingleUser = WorkflowDelegateUserIntent.isSingleUser(it)
                    querySelectedUsers(inputId, selectedUsers, isSingleUser)
                }
            }

        }
    }


    /**
     * Copies the emitted model into WorkflowDetailsData with ModelMapper, keeps it for later
     * user-input updates, and scrolls to the top on every emission. The mapped object is also
     * passed where a WorkflowModel is expected.
     */
    private fun onDataReady(workflowModel: WorkflowModel) {
        val workflowData = ModelMapper().map(
            workflowModel,
            WorkflowDetailsData::class.java
        )
        workflowDetailsData = workflowData
        controller.updateData(context, workflowData)
        workflow_details_recycler_view.smoothScrollToPosition(0)
        workflow_details_recycler_view.visibility = View.VISIBLE
        setupCancelButton(workflowData)

    }

    /**
     * The cancel button and its bottom padding are shown only when the current user is the
     * creator, the status is PROCESSING and nobody has responded yet. A null hasAnyResponses
     * counts as no responses. For example, a creator viewing a PROCESSING workflow with
     * hasAnyResponses true sees no button.
     */
    private fun setupCancelButton(workflowDetail: WorkflowModel) {
        val myStatus = WorkflowStatus.fromString(workflowDetail.workflow?.status)
        val amICreator = Objects.equal(
            workflowDetail.workflow?.creator?._id,
            InternalWorkflowApp.essentialFunctions.myUserId
        )
        val amIToCancel = amICreator && myStatus == WorkflowStatus.PROCESSING
                && !(workflowDetail.workflow?.hasAnyResponses?:false)

        workflow_details_cancel_view.visibility = ViewVisibilitys.fromBoolean(amIToCancel)
        workflow_details_bottom_padding_view.visibility = ViewVisibilitys.fromBoolean(amIToCancel)
    }

    /**
     * Splits the selection by ContactType; entries of any other type are dropped. For example,
     * [user U1, group G1] gives userIds [U1] and groupIds [G1].
     */
    private fun querySelectedUsers(inputId: String, selectedUsers: List<WorkflowDirectoryDataModel>,
                                   isSingle: Boolean) {
        val userIds = selectedUsers.filter {
            ContactType.tranValueOf(
                it.type) == ContactType.USER
        }.map {
            it.id
        }

        val groupIds = selectedUsers.filter {
            ContactType.tranValueOf(
                it.type) == ContactType.GROUP
        }.map {
            it.id
        }
        // For each emission of user contacts, flatMapSingle fetches the groups and pairs the two
        // lists. The input is therefore updated with both lists together rather than in two steps.
        getUserByIdsUseCase
            .executeServer(InternalWorkflowApp.getSocket(), userIds.toTypedArray())
            .flatMapSingle { user ->
                return@flatMapSingle getSelectedWorkflowGroupByIdsUseCase
                    .executeServer(InternalWorkflowApp.getSocket(), groupIds)
                    .map { group ->
                        return@map Pair(user, group)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                updateUserInputDataWithContactAndGroup(inputId, it, isSingle)
            }, BaseErrorConsumer())
    }

    /**
     * Rebuilds a user input from fresh contact and group lists. It looks only at the first
     * awaiting stage and returns early when there is none. single throws unless exactly one input
     * in that stage has the given id.
     */
    private fun updateUserInputDataWithContactAndGroup(
        inputId: String,
        users: Pair<List<WorkflowContact>, List<WorkflowDirectoryGroup>>,
        isSingle: Boolean
    ) {
        workflowDetailsData?.let { workflowData ->
            if (workflowData.awaitingStages.isNullOrEmpty()) {
                return
            }
            val meta = workflowData
                .awaitingStages!![0]
                ?.inputs
                ?.single { input ->
                    Objects.equal(input.id, inputId)
                }?.meta
            // Users come before groups in the combined list that feeds both the directory map and
            // the input JSON.
            val singleUsers = mutableListOf<WorkflowEntity>().apply {
                addAll(users.first)
                addAll(users.second)
            }
            // The directory map is updated even when the input has no meta, so a later
            // onAddUserClick still sees this selection.
            mapSelectedUserDirectory(inputId, singleUsers.convertToWorkflow())
            // The stored meta is parsed as the base object, so settings held there are kept while
            // users, groups, inputJson and id are replaced. minUserRequired is read from the same
            // meta text.
            val userInputModel = meta?.let {
                val contactEntity = ModelMapper().map(users.first, Array<WorkflowContactRoomEntity>::class.java)
                val groupEntity = ModelMapper().map(users.second, Array<WorkflowDirectoryRoomEntity>::class.java)

                Gson().fromJson(it, UserInputData::class.java).apply {
                    this.users = contactEntity.toList()
                    groups = groupEntity.toList()
                    // Single-user inputs are serialized with a separate converter method from
                    // multi-user ones.
                    inputJson = if (isSingle)
                        UserDirectoryInputConverter.toSingleUserJson(singleUsers) else
                        UserDirectoryInputConverter.toJson(singleUsers)
                    this.id = inputId
                    isShouldRestrictSelection
                    minUserRequired = it.getMinUserRequired()
                }
            }

            userInputModel?.let {
                updateInputMeta(it)
                controller.requestModelBuild()
            }
        }
    }

    /**
     * Used for the contact picker, which has no groups, so the pair always carries an empty group
     * list.
     */
    private fun querySelectedUsersFromServer(inputId: String, selectedUsers: java.util.ArrayList<String>, isSingle: Boolean) {
        getUserByIdsUseCase
            .executeServer(InternalWorkflowApp.getSocket(), selectedUsers.toTypedArray())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                updateUserInputDataWithContactAndGroup(inputId, Pair(it, emptyList()), isSingle)
            }, BaseErrorConsumer())
    }

    /**
     * Clearing first empties any list previously stored for this input before the entry is
     * replaced with a fresh copy of the new selection.
     */
    private fun mapSelectedUserDirectory(
        inputId: String,
        selectedUsers: List<WorkflowDirectoryDataModel>
    ) {
        workflowDirectoryMapper[inputId]?.clear()
        workflowDirectoryMapper[inputId] = Lists.newArrayList(selectedUsers)
    }

    /**
     * The cast throws ClassCastException if the fragment's context is not a FragmentActivity.
     */
    private fun stageDetailClick(
        workflowId: String,
        stageId: String,
        entityId: String,
        isStartStage: Boolean,
        isProcessing: Boolean) {
        val bottomSheetDialogFragment = StageDetailBottomSheetDialogFragment
            .newInstance(
                workflowId,
                stageId,
                entityId,
                isStartStage,
                isProcessing
            )
        bottomSheetDialogFragment.show((context as FragmentActivity).supportFragmentManager,
            "Bottom Sheet Dialog Fragment")
    }

    override fun onDetailsItemClick(
        workflowId: String,
        stageId: String,
        entityId: String,
        isStageStage: Boolean,
        isProcessing: Boolean
    ) {
        stageDetailClick(workflowId, stageId, entityId, isStageStage, isProcessing)
    }

    /**
     * Text, number, phone, date, time, checkbox, radio, scale and boolean changes only store new
     * meta. They do not request a model build, unlike dropdown selection below.
     */
    override fun onTextInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
    }

    override fun onNumberInputChange(textInputData: TextInputData) {
        updateInputMeta(textInputData)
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
     * Dropdown selection also rebuilds the models after storing the new meta.
     */
    override fun onDropdownItemSelected(checkboxInputData: CheckboxInputData) {
        updateInputMeta(checkboxInputData)
        controller.requestModelBuild()
    }

    /**
     * The preselected ids come from the directory map when this input already has a selection.
     * Otherwise they are read from the first awaiting stage's stored values. If awaitingStages is
     * null, the safe-call chain hands null to getUserIdsFromInputValue, which returns an empty
     * list. first() on an empty stage list throws.
     */
    override fun onAddUserClick(
            shouldRestrictSelection: Boolean,
            singleUser: Boolean,
            inputId: String,
            textLabel: String,
            userRequire: String
    ) {
        currentInputId = inputId
        val userIds = workflowDirectoryMapper[inputId]?.map {
            it.id
        } as? ArrayList<String>
            ?: workflowDetailsData?.awaitingStages?.first().getUserIdsFromInputValue(inputId)

        // Restricted inputs open the delegate picker scoped to the awaiting stage, which returns
        // directory entries (code 60000). Others open the contact picker, which returns user ids
        // (code 40000).
        if (shouldRestrictSelection) {
            val intent = WorkflowDelegateUserIntent(
                    context,
                    workflowDetailsData?._id,
                    inputId,
                    singleUser,
                    textLabel,
                    userRequire
            ).setStageId(controller.getAwaitingStageId())
                    .setStartingInput(false)
            WorkflowDelegateUserIntent.putUsers(intent, userIds)
            WorkflowDelegateUserIntent.putUsersDirectory(intent, workflowDirectoryMapper[inputId])
            startActivityForResult(intent, 60000)
        } else {
            val intent = WorkflowContactIntent(context,
                    textLabel,
                    userRequire)
            WorkflowContactIntent.putInputId(intent, inputId)
            WorkflowContactIntent.putIsSingle(intent, singleUser)
            WorkflowContactIntent.putUsers(intent, userIds)

            startActivityForResult(intent,
                    40000)
        }
    }

    /**
     * The removed entity is mapped to both a group and a contact copy, and removal is tried from
     * both lists. remove drops only the first element equal to the copy, so a match depends on
     * those entities' equals. The remaining lists then rebuild the input as if they had just been
     * picked.
     */
    override fun onRemoveUserClick(inputId: String, groups: List<WorkflowDirectoryRoomEntity>?, users: List<WorkflowContactRoomEntity>?,
                                     isSingle: Boolean, userRemoved: WorkflowEntity) {
        val removeGroup = ModelMapper().map(userRemoved, WorkflowDirectoryRoomEntity::class.java)
        val removeContact = ModelMapper().map(userRemoved, WorkflowContactRoomEntity::class.java)
        val selectedGroup: MutableList<WorkflowDirectoryRoomEntity> = groups?.toMutableList()?: mutableListOf()
        val selectedContact: MutableList<WorkflowContactRoomEntity> = users?.toMutableList()?: mutableListOf()

        selectedGroup.remove(removeGroup)
        selectedContact.remove(removeContact)
        updateUserInputDataWithContactAndGroup(inputId, Pair(selectedContact.toList(), selectedGroup.toList()), isSingle)
    }

    override fun onUserInputClick(inputId: String, userId: String) {

    }

    /**
     * currentInputId is stored before the picker opens, because the camera and gallery results
     * arrive later without an input id.
     */
    override fun onAddImageClick(inputId: String, allowCameraOnly: Boolean) {
        currentInputId = inputId
        if (allowCameraOnly) {
            activity?.supportFragmentManager?.let { InternalWorkflowApp.essentialFunctions.openCameraFromFragment(it, this) }
        } else {
            activity?.supportFragmentManager?.let { InternalWorkflowApp.essentialFunctions.openGalleryCameraPickerFromFragment(it,
                this) }
        }
    }

    override fun onAddSignatureClick(inputId: String) {
        currentInputId = inputId
        val signatureIntent = OpenSignatureActivityIntent(requireContext())
        startActivityForResult(signatureIntent, 30000)
    }

    /**
     * Stops any running upload, then removes the item from fileHashMap so it disappears from the
     * input.
     */
    override fun onRemoveFileClick(
        fileItemData: FileItemData,
        attachmentType: WorkflowAttachmentType
    ) {
        InternalWorkflowApp.essentialFunctions.uploadUtils.cancelUpload(fileItemData.uploadId)
        removeFileItemData(fileItemData, attachmentType)
    }

    /**
     * Unlike remove, the item stays in the list marked as failed, so it can still be retried.
     */
    override fun onCancelFileClick(
        fileItemData: FileItemData,
        attachmentType: WorkflowAttachmentType
    ) {
        InternalWorkflowApp.essentialFunctions.uploadUtils.cancelUpload(fileItemData.uploadId)
        fileItemData.isUploaded = false
        fileItemData.isUploadFailed = true
        updateFileItemData(fileItemData, attachmentType)
    }

    override fun onRetryFileClick(
        fileItemData: FileItemData,
        attachmentType: WorkflowAttachmentType
    ) {
        // Re-uploads from the stored URI. The original uploadId is kept and currentInputId is
        // restored from the item, because createFileData reads it for the new item.
        fileItemData.uri?.let { path ->
            val uri: Uri = Uri.parse(path)
            currentInputId = fileItemData.inputId
            uploadFile(uri, attachmentType, fileItemData.uploadId)
        }
    }

    override fun onAddFileClick(inputId: String) {
        currentInputId = inputId
        openFilePicker()
    }

    override fun onFileClick(fileItemData: FileItemData, attachmentType: WorkflowAttachmentType) {

    }

    /**
     * Below KitKat it uses ACTION_GET_CONTENT; from KitKat on it uses ACTION_OPEN_DOCUMENT with
     * single selection. Any MIME type is allowed, limited to openable content, and the result
     * returns under 10000.
     */
    private fun openFilePicker() {
        val intent: Intent
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        } else {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        intent.type = "*/*"

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 10000)
    }

    override fun onFilesLoaded(fileItemList: ArrayList<FileItemData>, attachmentType: WorkflowAttachmentType) {

    }

    override fun onShowAllButtonClick(isShowAll: Boolean) {

    }

    /**
     * The controller's required-input check must pass before the confirmation dialog is shown.
     * Otherwise only a toast appears and nothing is sent.
     */
    override fun onActionButtonClick(request: RespondWorkflowRequest, actionString: String) {
        if (controller.hasNoRequiredInput()) {
            showRespondWorkflowConfirmDialog(request, actionString)
        } else {
            Toast.makeText(requireContext(), "INVALID INPUTS", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * fragmentManager is null when the fragment is not attached, and then no dialog is shown. The
     * request is sent only if the user confirms.
     */
    private fun showRespondWorkflowConfirmDialog(request: RespondWorkflowRequest, actionString: String) {
        fragmentManager?.let {
            val dialog = ConfirmDialogFragment.newInstance(
                object : ConfirmDialogFragment.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            respondWorkflow(request)
                        }
                    }
                },
                "",
                getString(R.string.workflow_respond_confirmation, actionString)
            )


            dialog.show(it, "com.syvavia.eko.ConfirmDialog")
        }
    }

    private fun showCancelWorkflowConfirmDialog(workflowId: String) {
        fragmentManager?.let {
            val dialog = ConfirmDialogFragment.newInstance(
                object : ConfirmDialogFragment.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            cancelWorkflow(workflowId)
                        }
                    }
                },
                "",
                getString(R.string.workflow_cancel_confirmation)
            )


            dialog.show(it, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * A progress dialog covers the call. On success the host activity is finished; on failure the
     * error message is shown as a toast and the screen stays.
     */
    private fun cancelWorkflow(workflowId: String) {
        val dialog = ProgressDialog(requireContext()).apply {
            setTitle(R.string.workflow_cancel_cancelling_title)
        }
        dialog.show()

        cancelWorkflowUseCase
            .execute(
                workflowId,
                InternalWorkflowApp.getSocket()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
            .`as`(
                AutoDispose.autoDisposable<Any>(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                dialog.dismiss()
                activity?.finish()
            }, {
                dialog.dismiss()
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * On failure the controller gets the error first. If it reports an input error, a generic
     * validation toast is shown; otherwise the error's own message is shown.
     */
    private fun respondWorkflow(request: RespondWorkflowRequest) {
        val dialog = ProgressDialog(requireContext()).apply {
            setTitle(R.string.workflow_respond_responding_title)
        }
        dialog.show()

        responseWorkflowUseCase
            .execute(
                request,
                InternalWorkflowApp.getSocket()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
            .`as`(
                AutoDispose.autoDisposable<Any>(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                dialog.dismiss()
                activity?.finish()
            }, {
                dialog.dismiss()
                if(!controller.hasInputError(it)) {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Validation Error", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Goes through a JSON string so any InputData subtype becomes a JsonObject tree, which the
     * controller stores under the input's id.
     */
    private fun updateInputMeta(inputData: InputData) {
        val meta = WorkflowGson.get().toJson(inputData)
        val metaData = WorkflowGson.get().fromJson(meta, JsonObject::class.java)
        controller.updateInputData(
            inputData.id,
            metaData
        )
    }


    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType) {
        uploadFile(fileUri, attachmentType, null)
    }

    /**
     * With a null uploadId a new random id is made; a retry passes the old one. The item is shown
     * as pending before the upload starts, and any error marks it failed.
     */
    private fun uploadFile(fileUri: Uri, attachmentType: WorkflowAttachmentType, uploadId: String?) {
        val fileItem = createFileData(fileUri, uploadId)

        updateFileItemData(fileItem, attachmentType)

        val observable = if (attachmentType == WorkflowAttachmentType.IMAGE) {
            InternalWorkflowApp.essentialFunctions.uploadUtils.uploadImage(fileUri, fileItem.uploadId)
        } else {
            InternalWorkflowApp.essentialFunctions.uploadUtils.uploadFile(fileUri, fileItem.uploadId)
        }

        // throttleWithTimeout forwards an update only after 1000 ms pass with no newer one. For
        // example, progress at 10, 20 and 30 percent within half a second reaches the UI as just
        // 30, once the second has passed.
        observable
            .throttleWithTimeout(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(
                getUploadFileConsumer(fileItem, attachmentType),
                Consumer {
                    fileItem.isUploaded = false
                    fileItem.isUploadFailed = true
                    updateFileItemData(fileItem, attachmentType)
                }
            )
    }

    /**
     * Fills name and size from the content URI and ties the item to currentInputId, so that field
     * must already name the target input. The URI is kept as a string for retries.
     */
    private fun createFileData(
        fileUri: Uri,
        uploadId: String?
    ): FileItemData {
        val fileItem = FileItemData()
        fileItem.fileName = FileUtils.getFileName(requireContext(), fileUri)
        fileItem.fileSize = FileUtils.getSize(requireContext(), fileUri)
        fileItem.isUploaded = false
        fileItem.isUploadFailed = false
        fileItem.uploadId =  uploadId ?: UUID.randomUUID().toString()
        fileItem.inputId = currentInputId
        fileItem.uploadTime = System.currentTimeMillis()
        fileItem.uri = fileUri.toString()
        return fileItem
    }

    /**
     * Progress updates change only the percent. UPLOADED stores the server key and the size the
     * server reports, and FAIL marks the item failed. Each status resends the whole list for the
     * input.
     */
    private fun getUploadFileConsumer(
        fileItem: FileItemData,
        attachmentType: WorkflowAttachmentType
    ): Consumer<WorkflowFileUploadResult> {
        return Consumer {
            when(it.status) {
                WorkflowFileUpload.Status.IN_PROGRESS -> {
                    fileItem.percent = it.progressPercent
                    updateFileItemData(fileItem, attachmentType)
                }
                WorkflowFileUpload.Status.UPLOADED -> {
                    fileItem.isUploaded = true
                    fileItem.data = it.keyId
                    fileItem.fileSize = it.size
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
     * Adds or updates the item in fileHashMap and sends the resulting list as this input's meta.
     * For FILE, inputJson is rebuilt when this item or any item in the list is uploaded. For
     * IMAGE, it is rebuilt only when this item is uploaded, so a progress update for a new image
     * leaves inputJson unset even if earlier images finished.
     */
    private fun updateFileItemData(
        fileItem: FileItemData,
        attachmentType: WorkflowAttachmentType
    ) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItem.inputId
        fileInputData.fileItemDataList = fileHashMap.addFile(fileItem.inputId, fileItem)
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE) {
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        } else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE) {
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    private fun removeFileItemData(
        fileItem: FileItemData,
        attachmentType: WorkflowAttachmentType
    ) {
        val fileInputData = FileInputData()
        fileInputData.id = fileItem.inputId
        fileInputData.fileItemDataList = fileHashMap.removeFile(
            fileItem.inputId,
            fileItem.uploadId)
        // Same rule as when adding: inputJson is rebuilt from the remaining list when the removed
        // item or a remaining one had finished uploading.
        if ((fileItem.isUploaded || fileInputData.fileItemDataList?.any { it.isUploaded } == true) && attachmentType == WorkflowAttachmentType.FILE) {
            fileInputData.inputJson = FileInputConverter.toJson(fileInputData.fileItemDataList)
        } else if (fileItem.isUploaded && attachmentType == WorkflowAttachmentType.IMAGE) {
            fileInputData.inputJson = ImageInputConverter.toJson(fileInputData.fileItemDataList)
        }
        updateInputMeta(fileInputData)
        controller.requestModelBuild()
    }

    /**
     * Reads the stored value for the input as a JSON array of objects and collects each object's
     * "id" string. For example, [{"id":"a"},{"id":"b"}] gives ["a","b"]. A missing stage or value
     * gives an empty list, and asJsonArray throws if the value is not an array.
     */
    private fun AwaitingStagesModel?.getUserIdsFromInputValue(inputId: String): ArrayList<String> {
        val singleUserArray = this?.inputValues?.get(inputId)?.asJsonArray
        val userIds = singleUserArray?.map {
            it.asJsonObject.get("id").asString
        }
        return userIds as? ArrayList<String> ?: arrayListOf()
    }

}
