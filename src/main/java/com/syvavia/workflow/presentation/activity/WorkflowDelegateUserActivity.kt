/*
 * Lets the user pick workflow users and groups from a restricted directory list and returns the
 * picks to the caller as an activity result. onCreate reads the request from the intent, seeds
 * selectedUserList, injects the use cases and asks the view model for the allowed entries, which
 * land in workflowDirectoryInterfaceList and feed the adapter. The adapter talks back through
 * DelegateUserCallback to ask whether a row is selected, to report taps, to expand hidden groups
 * and to read the search keyword. Confirm validates the selection through the view model and
 * finishes with RESULT_OK. isStartingInput picks between the starting-input and stage-input use
 * cases for both loading and validation.
 */
package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetWorkflowContactRestrictListUseCase
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.directory.uc.GetWorkflowDirectoryGroupRestrictListUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUserRestrictionForStartingInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionStartingInputUseCase
import com.syvavia.workflow.domain.directory.uc.LoadValidateUserRestrictionUseCase
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowShowMore
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowDelegateUserActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.adapters.WorkflowDelegateUserAdapter
import com.syvavia.workflow.presentation.callback.DelegateUserCallback
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.syvavia.workflow.presentation.fragment.WorkflowNormalDialog
import com.syvavia.workflow.presentation.fragment.WorkflowUsersFragment
import com.syvavia.workflow.presentation.util.SelectAllCheckBoxView
import com.syvavia.workflow.viewmodel.WorkflowDelegateUserViewModel
import com.google.common.collect.Lists
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

/**
 * Implements DelegateUserCallback so the adapter can read and change the selection held here. The
 * WorkflowNormalDialog listener methods do nothing.
 */
class WorkflowDelegateUserActivity : WorkflowActivity(), DelegateUserCallback, WorkflowNormalDialog.OnDialogListener {

    /**
     * These lateinit use cases are set only by injectData(), so it must run before
     * initRecyclerView() starts loading, or reading them throws.
     */
    @Inject
    lateinit var loadUserRestrictionForInputUseCase: LoadUserRestrictionForInputUseCase

    @Inject
    lateinit var loadUserRestrictionForStartingInputUseCase: LoadUserRestrictionForStartingInputUseCase

    @Inject
    lateinit var loadValidateUserRestrictionUseCase: LoadValidateUserRestrictionUseCase

    @Inject
    lateinit var loadValidateUserRestrictionStartingInputUseCase: LoadValidateUserRestrictionStartingInputUseCase

    @Inject
    lateinit var getWorkflowContactRestrictListUseCase: GetWorkflowContactRestrictListUseCase

    @Inject
    lateinit var getWorkflowDirectoryGroupRestrictListUseCase: GetWorkflowDirectoryGroupRestrictListUseCase

    /**
     * Stays null until initRecyclerView() runs, which is why every use goes through a safe call.
     */
    private var adapter: WorkflowDelegateUserAdapter? = null

    /**
     * The ids below come from the intent and may be null. They are passed to the view model with
     * orEmpty(), so a missing id becomes an empty string rather than failing.
     */
    private var inputId: String? = null

    private var templateId: String? = null

    private var stageId: String? = null

    private var textLabel: String? = null

    /**
     * Shown in user_require_text_view only when non-empty.
     */
    private var minUserRequire: String? = null

    /**
     * Current picks. A pick is identified by its id and type together, as isSelected() and the
     * removal in onUserSelected() match on both.
     */
    private val selectedUserList = mutableListOf<WorkflowDirectoryDataModel>()

    /**
     * In single mode the first tap finishes the activity, and the confirm button and select-all
     * view stay hidden.
     */
    private var isSingle: Boolean = false

    private var isStartingInput = true

    /**
     * Set once select-all has been used. After that, confirm sends the entries the user unticked
     * (all minus selected) with this flag set, rather than the plain selected list.
     */
    private var isClickedFromSelectAll: Boolean = false

    /**
     * Full loaded list. Select-all, search and the show-more collapse all read from it. The
     * adapter may get a filtered copy instead.
     */
    private val workflowDirectoryInterfaceList = mutableListOf<WorkflowEntity>()

    /**
     * Lowercased search text, read by the adapter through getKeyword().
     */
    private var keyword = ""

    /**
     * Obtained lazily from ViewModelProviders, so the view model is scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowDelegateUserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_delegate_user)

        inputId = WorkflowDelegateUserIntent.getInputId(intent)
        templateId = WorkflowDelegateUserIntent.getTemplateId(intent)
        isSingle = WorkflowDelegateUserIntent.isSingleUser(intent)
        isStartingInput = WorkflowDelegateUserIntent.isStartingInput(intent)
        stageId = WorkflowDelegateUserIntent.getStageId(intent)
        textLabel = WorkflowDelegateUserIntent.getTextLabel(intent)
        minUserRequire = WorkflowDelegateUserIntent.getMinUserRequire(intent)
        val selectedUsers = WorkflowDelegateUserIntent.getSelectedUsers(intent)
        val selectedUserDirectory = WorkflowDelegateUserIntent.getSelectedUsersDirectory(intent)
        // Without full directory models, plain ids are wrapped as USER entries. For example ids
        // ["a","b"] become two models (a, USER) and (b, USER), so any group ids would be typed as
        // users.
        if (selectedUserDirectory.isEmpty()) {
            selectedUserList.addAll(selectedUsers.map {
                WorkflowDirectoryDataModel().apply {
                    id = it
                    type = ContactType.USER.value
                }
            })
        } else {
            selectedUserList.addAll(selectedUserDirectory)
        }

        // Order matters: injection first, because initRecyclerView() starts the load with the
        // injected use cases.
        injectData()
        setupToolbar()
        initRecyclerView()
        setConfirmButton(isSingleUser = isSingle)
        initListener()
        initView()
    }

    private fun initView() {
        if (minUserRequire.isNullOrEmpty()) {
            findViewById<TextView>(R.id.user_require_text_view).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.user_require_text_view).text =
                getString(R.string.general_user_require, minUserRequire)
            findViewById<TextView>(R.id.user_require_text_view).visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        // Confirm validates through the starting-input or the stage-input path, depending on how
        // the screen was opened.
        findViewById<RelativeLayout>(R.id.workflow_delegate_user_confirm_button).setOnClickListener {
            if (isStartingInput) {
                callGetStartingInputSingleUserRestriction()
            } else {
                callGetInputSingleUserRestriction()
            }
        }
        findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).setListener(
            object : SelectAllCheckBoxView.SelectAllCheckBoxViewListener {
                // Ticking select-all replaces the selection with every loaded entry, and unticking
                // clears it. notifyDataSetChanged() makes rows re-ask isSelected().
                override fun selectAllViewClicked(isClicked: Boolean) {
                    isClickedFromSelectAll = isClicked
                    selectedUserList.clear()
                    if (isClicked) {
                        selectedUserList.addAll(applyToWorkflowDirectoryDataModel(workflowDirectoryInterfaceList))
                    }
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Maps contacts to USER models and directory groups to GROUP models using their _id. Any other
     * entity becomes a blank model. The final filter keeps only models with both id and type
     * non-empty. Example: [contact u1, group g1, WorkflowShowMore] gives [(u1, USER), (g1,
     * GROUP)].
     */
    private fun applyToWorkflowDirectoryDataModel(
        workflowDirectoryInterfaceList: List<WorkflowEntity>
    ) = workflowDirectoryInterfaceList
        .map {
            when (it) {
                is WorkflowContactRoomEntity -> {
                    WorkflowDirectoryDataModel().apply {
                        id = it._id
                        type = ContactType.USER.value
                    }
                }
                is WorkflowDirectoryRoomEntity -> {
                    WorkflowDirectoryDataModel().apply {
                        id = it._id
                        type = ContactType.GROUP.value
                    }
                }
                else -> {
                    WorkflowDirectoryDataModel()
                }
            }
        }.filter { it.id.isNotEmpty() && it.type.isNotEmpty() }

    /**
     * The title comes from the intent label. The up arrow is handled in onSupportNavigateUp().
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<WorkflowToolbar>(R.id.workflow_toolbar))
        supportActionBar?.title = textLabel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Used only to show a failed stage-input validation, titled as a selection limit.
     */
    private fun showWorkflowNormalDialog(
        titleDialog: String,
        messageDialog: String,
        doneButtonDialog: String
    ) {
        val builder = WorkflowNormalDialog.Builder()
            .titleDialog(titleDialog)
            .messageDialog(messageDialog)
            .textBtnDoneDialog(doneButtonDialog)
            .build()

        builder.show(supportFragmentManager, "tagDialog")
    }

    override fun onDismiss() {
    }

    override fun onDoneClick() {
    }

    /**
     * Builds the contact and directory domain components, each with a Room module bound to this
     * context. The activity component depends on both and injects the use-case fields.
     */
    private fun injectData() {
        val directoryContactComponent =
            DaggerWorkflowContactDomainComponent.builder()
                .workflowContactRoomModule(WorkflowContactRoomModule(this))
                .build()

        val workflowDirectoryComponent =
            DaggerWorkflowDirectoryDomainComponent.builder()
                .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(this))
                .build()

        DaggerWorkflowDelegateUserActivityComponent.builder()
            .workflowContactDomainComponent(directoryContactComponent)
            .workflowDirectoryDomainComponent(workflowDirectoryComponent)
            .build()
            .inject(this)
    }

    /**
     * Sets up a linear list with sticky headers drawn from the adapter. The posted block runs
     * after the first layout pass, so headers and decorations are computed again once rows exist.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.workflow_delegate_user_recycler_view).layoutManager =
            LinearLayoutManager(this)
        val workflowDelegateUserAdapter = WorkflowDelegateUserAdapter(this)
        adapter = workflowDelegateUserAdapter
        findViewById<RecyclerView>(R.id.workflow_delegate_user_recycler_view).adapter =
            workflowDelegateUserAdapter
        val headersDecor = StickyRecyclerHeadersDecoration(workflowDelegateUserAdapter)
        findViewById<RecyclerView>(R.id.workflow_delegate_user_recycler_view).addItemDecoration(
            headersDecor
        )
        findViewById<RecyclerView>(R.id.workflow_delegate_user_recycler_view).post {
            findViewById<RecyclerView>(R.id.workflow_delegate_user_recycler_view).invalidateItemDecorations()
            headersDecor.invalidateHeaders()
        }

        // The starting-input load needs only template and input ids, while the other branch also
        // passes the stage id. Both load on the io scheduler, deliver on the main thread and are
        // disposed at ON_DESTROY.
        if (isStartingInput) {
            viewModel.getStartingInputDirectoryRestriction(
                templateId.orEmpty(),
                inputId.orEmpty(),
                getWorkflowContactRestrictListUseCase,
                getWorkflowDirectoryGroupRestrictListUseCase,
                loadUserRestrictionForStartingInputUseCase
            )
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
                    {
                        // The list's contents are replaced in place because the field is a val
                        // that other methods read.
                        workflowDirectoryInterfaceList.clear()
                        workflowDirectoryInterfaceList.addAll(it)

                        setWorkflowDelegateUserAdapter(false)
                    },
                    BaseErrorConsumer()
                )
        } else {
            // Same load as above for an input inside a stage, using
            // loadUserRestrictionForInputUseCase.
            viewModel.getInputDirectoryRestriction(
                templateId.orEmpty(),
                stageId.orEmpty(),
                inputId.orEmpty(),
                getWorkflowContactRestrictListUseCase,
                getWorkflowDirectoryGroupRestrictListUseCase,
                loadUserRestrictionForInputUseCase
            )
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
                    {
                        workflowDirectoryInterfaceList.clear()
                        workflowDirectoryInterfaceList.addAll(it)

                        setWorkflowDelegateUserAdapter(false)
                    },
                    BaseErrorConsumer()
                )
        }
    }

    /**
     * When true, shows every group. Otherwise groups are collapsed by
     * filterWorkflowDirectoryUserModelForShowMoreGroup(). The select-all state is checked against
     * the full list size either way. Example: 5 groups and 3 users with 8 picks gives a ticked
     * checkbox.
     */
    private fun setWorkflowDelegateUserAdapter(isOnShowMoreClicked: Boolean) {
        val newList = workflowDirectoryInterfaceList
        if (isOnShowMoreClicked) {
            adapter?.setListWorkflowDelegate(newList)
        } else {
            val latestList = filterWorkflowDirectoryUserModelForShowMoreGroup(newList)
            adapter?.setListWorkflowDelegate(latestList)
        }

        // update the select-all checkbox state
        checkSelectAllView(newList.size)
    }

    private fun callGetInputSingleUserRestriction() {
        // Three cases. If the checkbox is ticked, an empty list is sent with the flag true. If
        // select-all was used earlier, the unticked entries are sent instead. Example: with 4
        // entries, select all and then untick one; the checkbox unticks (3 of 4 picked), and the
        // list sent holds only that one entry.
        val selectedList: List<WorkflowDirectoryDataModel> = if (isSelectAllClicked()) {
            isClickedFromSelectAll = true
            emptyList()
        } else {
            if (isClickedFromSelectAll) {
                minusWorkflowDirectoryDataModel(
                    applyToWorkflowDirectoryDataModel(
                        workflowDirectoryInterfaceList
                    ), selectedUserList
                )
            } else {
                selectedUserList
            }
        }
        // Success hands the returned list to finishWorkflowDelegateUserActivity(). A failure shows
        // its message in a dialog, and the user stays on the screen.
        viewModel.getValidateUserRestrictionSelection(
            templateId.orEmpty(),
            stageId.orEmpty(),
            inputId.orEmpty(),
            isClickedFromSelectAll,
            selectedList,
            loadValidateUserRestrictionUseCase
        )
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
                {
                    finishWorkflowDelegateUserActivity(it)
                },
                {
                    showWorkflowNormalDialog(
                        getString(R.string.general_selection_limit),
                        it.message.orEmpty(),
                        getString(R.string.button_ok)
                    )
                }
            )
    }

    private fun callGetStartingInputSingleUserRestriction() {
        // Builds the list the same way as callGetInputSingleUserRestriction(), but validates
        // without a stage id. Errors go to BaseErrorConsumer rather than a dialog.
        val selectedList: List<WorkflowDirectoryDataModel> = if (isSelectAllClicked()) {
            isClickedFromSelectAll = true
            emptyList()
        } else {
            if (isClickedFromSelectAll) {
                minusWorkflowDirectoryDataModel(
                    applyToWorkflowDirectoryDataModel(
                        workflowDirectoryInterfaceList
                    ), selectedUserList
                )
            } else {
                selectedUserList
            }
        }
        viewModel.getStartingInputValidateUserRestrictionSelection(
            templateId.orEmpty(),
            inputId.orEmpty(),
            isClickedFromSelectAll,
            selectedList,
            loadValidateUserRestrictionStartingInputUseCase
        )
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
                {
                    finishWorkflowDelegateUserActivity(it)
                },
                BaseErrorConsumer()
            )
    }

    /**
     * Keeps the entries of list whose id and type pair does not appear in otherList. Each entry is
     * checked against all of otherList.
     */
    private fun minusWorkflowDirectoryDataModel(
        list: List<WorkflowDirectoryDataModel>,
        otherList: List<WorkflowDirectoryDataModel>
    ) = list.filter { wfDirectoryUserModel ->
        otherList.none {
            it.id == wfDirectoryUserModel.id && it.type == wfDirectoryUserModel.type
        }
    }

    /**
     * Reads the checkbox as it is on screen, not isClickedFromSelectAll.
     */
    private fun isSelectAllClicked(): Boolean {
        return findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).isCheckboxChecked()
    }

    /**
     * Puts groups first, then users, and drops entities of any other type. When there is at least
     * one user and more than two groups, only two groups are kept, followed by a WorkflowShowMore
     * row. Example: 4 groups and 3 users give g1, g2, show-more, u1, u2, u3. With no users, all
     * groups are shown.
     */
    private fun filterWorkflowDirectoryUserModelForShowMoreGroup(list: List<WorkflowEntity>): MutableList<WorkflowEntity> {
        val latestList = mutableListOf<WorkflowEntity>()
        val groupList = list.filter { it is WorkflowDirectoryRoomEntity }
        val userList = list.filter { it is WorkflowContactRoomEntity }
        if (userList.isEmpty()) {
            latestList.addAll(groupList)
        } else if (groupList.size > 2) {
            latestList.addAll(groupList.take(2))
            latestList.add(WorkflowShowMore())
        } else {
            latestList.addAll(groupList)
        }
        latestList.addAll(userList)

        return latestList
    }

    /**
     * Returns both the plain ids and the full models, plus the input id and single flag so the
     * caller can tell which input this answers.
     */
    private fun finishWorkflowDelegateUserActivity(selectedList: List<WorkflowDirectoryDataModel>) {
        val intent = Intent()

        WorkflowDelegateUserIntent.putUsers(
            intent,
            Lists.newArrayList(selectedList.map { it.id })
        )
        WorkflowDelegateUserIntent.putUsersDirectory(intent, Lists.newArrayList(selectedList))
        WorkflowDelegateUserIntent.putInputId(intent, inputId)
        WorkflowDelegateUserIntent.putIsSingle(intent, isSingle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Single mode hides both the confirm button and select-all, because a tap finishes the screen.
     */
    private fun setConfirmButton(isSingleUser: Boolean) {
        if (isSingleUser) {
            hideSelectAllView()
            findViewById<RelativeLayout>(R.id.workflow_delegate_user_confirm_button).visibility = View.GONE
        } else {
            showSelectAllView()
            findViewById<RelativeLayout>(R.id.workflow_delegate_user_confirm_button).visibility = View.VISIBLE
        }
    }

    /**
     * Ticks the box only when the counts match and are above zero. Only counts are compared, not
     * which entries are picked.
     */
    private fun checkSelectAllView(workflowContactListSize: Int) {
        if (workflowContactListSize == selectedUserList.size && workflowContactListSize > 0) {
            selectAllChecked()
        } else {
            selectAllUnChecked()
        }
    }

    private fun hideSelectAllView() {
        findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).visibility = View.GONE
    }

    /**
     * The isSingle guard stops clearing a search from revealing select-all in single mode.
     */
    private fun showSelectAllView() {
        if (!isSingle) {
            findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).visibility = View.VISIBLE
        }
    }

    private fun selectAllChecked() {
        findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).setCheckbox(true)
    }

    private fun selectAllUnChecked() {
        findViewById<SelectAllCheckBoxView>(R.id.select_all_checkbox_view).setCheckbox(false)
    }

    /**
     * Fills the search-result text with the number of matches.
     */
    private fun setSearchResultView(result: String) {
        findViewById<TextView>(R.id.search_result_text_view).text =
            getString(R.string.workflow_search_result_s, result)
    }

    private fun showSearchResultView() {
        findViewById<TextView>(R.id.search_result_text_view).visibility = View.VISIBLE
    }

    private fun hideSearchResultView() {
        findViewById<TextView>(R.id.search_result_text_view).visibility = View.GONE
    }

    /**
     * Does nothing without a focused view, since there is no window token to hide the keyboard
     * from.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        if (activity.currentFocus == null) {
            return
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            activity.currentFocus?.windowToken,
            0
        )
    }

    override fun isSingleUser() = isSingle

    /**
     * Called by the adapter for each row. It matches on id and type, so a user and a group sharing
     * an id stay distinct.
     */
    override fun isSelected(workflowDirectoryDataModel: WorkflowDirectoryDataModel): Boolean {
        return selectedUserList.any {
            it.id == workflowDirectoryDataModel.id && it.type == workflowDirectoryDataModel.type
        }
    }

    /**
     * Rebuilds the adapter list with every group shown.
     */
    override fun onShowMoreClicked() {
        setWorkflowDelegateUserAdapter(true)
    }

    /**
     * The size counts all loaded entries except WorkflowShowMore rows. In single mode a tap
     * replaces the selection and finishes at once, skipping validation. In multi mode a pick is
     * appended, and deselecting removes every entry with the same id and type. Either way the
     * select-all state is then rechecked.
     */
    override fun onUserSelected(workflowDirectoryDataModel: WorkflowDirectoryDataModel, isSelected: Boolean) {
        val userList = workflowDirectoryInterfaceList.filter { it !is WorkflowShowMore }
        val userListSize = userList.size
        if (isSelected) {
            if (isSingle) {
                selectedUserList.clear()
                selectedUserList.add(workflowDirectoryDataModel)
                finishWorkflowDelegateUserActivity(selectedUserList)
            } else {
                selectedUserList.add(workflowDirectoryDataModel)
                checkSelectAllView(userListSize)
            }
        } else {
            // Remove check user in list selected
            val usersFiltered = selectedUserList.filter {
                !(it.id == workflowDirectoryDataModel.id && it.type == workflowDirectoryDataModel.type)
            }
            selectedUserList.clear()
            selectedUserList.addAll(usersFiltered)
            checkSelectAllView(userListSize)
        }
    }

    /**
     * Lets the adapter read the current lowercased search text.
     */
    override fun getKeyword() = keyword

    /**
     * Lays the group's member list over container_frameLayout and adds it to the back stack, so
     * Back returns here. commitAllowingStateLoss() avoids an exception if state was already saved.
     */
    override fun onOpenWorkflowUser(groupId: String, groupName: String) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container_frameLayout,
                WorkflowUsersFragment.newInstance(groupId, groupName)
            )
            .addToBackStack(WorkflowUsersFragment::class.java.canonicalName)
            .commitAllowingStateLoss()
    }

    /**
     * If the menu item's action view is not a SearchView, the method returns true without adding
     * the search listener.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_workflow_search_with_edittext, menu)

        val searchItem = menu?.findItem(R.id.item_workflow_search_menu)
        val searchView: SearchView = searchItem?.actionView as? SearchView ?: return true
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Only leading spaces are trimmed, and the text is lowercased with Locale.US. Example:
            // "  Ann" becomes "ann" and matches "Joanne". Matches are case-insensitive substrings
            // of name, with groups listed before users and no show-more collapse. Select-all is
            // hidden while a search is active.
            override fun onQueryTextChange(newText: String): Boolean {
                keyword = newText.trimStart().toString().toLowerCase(Locale.US)
                if (keyword.isNotEmpty()) {
                    val latestList = mutableListOf<WorkflowEntity>()
                    val groupList = workflowDirectoryInterfaceList
                        .filter { item ->
                            if (item is WorkflowDirectoryRoomEntity) {
                                item.name.toLowerCase(Locale.US).contains(keyword)
                            } else {
                                false
                            }
                        }
                    val userList = workflowDirectoryInterfaceList
                        .filter { item ->
                            if (item is WorkflowContactRoomEntity) {
                                item.name.toLowerCase(Locale.US).contains(keyword)
                            } else {
                                false
                            }
                        }
                    latestList.addAll(groupList)
                    latestList.addAll(userList)
                    adapter?.setListWorkflowDelegate(latestList)
                    setSearchResultView(latestList.size.toString())
                    showSearchResultView()
                    hideSelectAllView()
                } else {
                    // Empty text restores the collapsed list and shows select-all again, unless
                    // the screen is in single mode.
                    setWorkflowDelegateUserAdapter(false)
                    showSelectAllView()
                    hideSearchResultView()
                }
                return true
            }
        })

        return true
    }

    /**
     * Hides the keyboard before going back.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftKeyboard(this)
        onBackPressed()
        return true
    }
}
