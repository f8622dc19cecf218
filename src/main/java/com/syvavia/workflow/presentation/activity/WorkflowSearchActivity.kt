/*
 * Searches workflows by a typed keyword combined with an advanced filter panel for template,
 * priority, status, creator, recipient, and start and end dates. Panel edits change only pending
 * state: the temp lists and template, plus priority, status, templateId, startTime and endTime.
 * saveAdvanceSearch copies that state into searchQueryPatternModel, recounts the active filters
 * and reloads. setupSearchDataIntoView puts the applied values back into the panel when it opens.
 * Each keystroke deletes the cached results for the pattern's _id and stores the keyword. When the
 * keyword or the filters allow, it calls getWorkflowList, which starts a first-page load and
 * observes the view model's list stream to show either results or the empty state.
 */
package com.syvavia.workflow.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.homeview.di.DaggerCustomHomeViewDomainComponent
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase
import com.syvavia.workflow.domain.querypattern.di.DaggerSearchQueryPatternDomainComponent
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.InsertSearchQueryPatternUseCase
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.GetTemplateUseCase
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowSearchViewComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowSearchIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateListIntent
import com.syvavia.workflow.presentation.adapters.WorkflowSearchListAdapter
import com.syvavia.workflow.presentation.customview.usertag.UserTagAdapter
import com.syvavia.workflow.presentation.fragment.WorkflowPriorityBottomSheetDialogFragment
import com.syvavia.workflow.presentation.fragment.WorkflowStatusBottomSheetDialogFragment
import com.syvavia.workflow.presentation.util.Animations
import com.syvavia.workflow.presentation.util.Dialogs
import com.syvavia.workflow.viewmodel.WorkflowViewModel
import com.google.common.collect.Lists
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_search.*

import org.joda.time.DateTime
import org.modelmapper.ModelMapper

private const val REQUEST_CREATOR_USER = 1001
private const val REQUEST_RECIPIENT_USER = 1002

class WorkflowSearchActivity : WorkflowActivity(), TextWatcher {

    @Inject
    lateinit var deleteHomeViewUseCase: DeleteHomeViewUseCase
    @Inject
    lateinit var loadHomeViewUseCase: LoadHomeViewUseCase
    @Inject
    lateinit var loadHomeViewFirstPageUseCase: LoadHomeViewFirstPageUseCase
    @Inject
    lateinit var getTemplateUseCase: GetTemplateUseCase
    @Inject
    lateinit var getHomeViewUseCase: GetHomeViewUseCase
    @Inject
    lateinit var getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase
    @Inject
    lateinit var insertSearchPattern: InsertSearchQueryPatternUseCase
    @Inject
    lateinit var insertDefaultSearchQueryPatternUseCase: InsertDefaultSearchQueryPatternUseCase

    private val searchListAdapter = WorkflowSearchListAdapter(this)
    /**
     * Holds the applied query that is sent to the view model. initRecyclerView replaces this
     * default with SearchQueryPatternModel.SEARCH before any search runs.
     */
    private var searchQueryPatternModel = SearchQueryPatternModel()
    /**
     * Obtained lazily from ViewModelProviders, so it is scoped to this activity and created on
     * first use in getWorkflowList or onActivityResult.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowViewModel::class.java)
    }
    /**
     * Compared with count() > minimumKeyword, so a keyword needs at least two characters: "a" does
     * not search, "ab" does.
     */
    private val minimumKeyword = 1
    /**
     * Recomputed only in saveAdvanceSearch. Any positive value lets searches run with a short or
     * empty keyword, and the value is appended to the panel toggle label.
     */
    private var searchFieldCount = 0
    /**
     * The applied template. saveAdvanceSearch copies tempTemplateModel into it, and opening the
     * panel shows it again through addTemplateId.
     */
    private var realTemplateModel: TemplateModel? = null
    private var tempTemplateModel: TemplateModel? = null

    var userRecipientAdapter: UserTagAdapter? = null
    var userCreatorAdapter: UserTagAdapter? = null

    /**
     * Pending contact selections edited in the panel. They become the applied lists below only
     * when saveAdvanceSearch runs.
     */
    private var tempWorkflowCreatorContactList: List<WorkflowContactRoomEntity> = Lists.newArrayList()
    private var tempWorkflowRecipientContactList: List<WorkflowContactRoomEntity> = Lists.newArrayList()

    private var workflowCreatorContactList: List<WorkflowContactRoomEntity> = Lists.newArrayList()
    private var workflowRecipientContactList: List<WorkflowContactRoomEntity> = Lists.newArrayList()

    /**
     * Pending filter values, set by the add and present methods and nulled by the clear methods.
     * saveAdvanceSearch and clearAllAdvanceSearch copy them into searchQueryPatternModel.
     */
    private var status: String? = null
    private var priority: Int? = null
    private var templateId: String? = null
    private var startTime: DateTime? = null
    private var endTime: DateTime? = null


    /**
     * Order matters. setContentView comes first because the synthetic view properties need the
     * layout. initDagger must run before initExtras, which uses an injected use case and whose
     * setText fires onTextChanged. initRecyclerView must run before initExtras, so that a passed
     * keyword lands in the fresh SEARCH pattern instead of being blanked by clearAllAdvanceSearch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_search)
        setupToolbar()
        initView()
        initDagger()
        initRecyclerView()
        initExtras()
        showKeyboard()

    }

    /**
     * SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains focus, and focusing the
     * search box directs typing there.
     */
    private fun showKeyboard() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        edittext_search.requestFocus()
    }

    private fun setupToolbar() {
        // The empty title keeps the toolbar from showing the activity label, and the up arrow
        // closes the screen.
        workflow_toolbar_search.title = ""
        setSupportActionBar(workflow_toolbar_search)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        workflow_toolbar_search.setNavigationOnClickListener { finish() }
    }

    private fun initView() {

        workflow_advance_search_priority_selector.setOnClickListener {
            presentPrioritySheet()
        }

        workflow_advance_search_status_selector.setOnClickListener {
            presentStatusSheet()
        }

        workflow_advance_search_status_cancel_imageview.setOnClickListener {
            clearStatus()
        }

        workflow_advance_search_priority_cancel_imageview.setOnClickListener {
            clearPriority()
        }

        // Opens the template list. The chosen template comes back in onActivityResult under
        // TEMPLATE_LIST_REQ_CODE.
        workflow_advance_search_workflow_name_container.setOnClickListener {
            startActivityForResult(
                WorkflowTemplateListIntent(this).setIsBack(true),
                TEMPLATE_LIST_REQ_CODE
            )
        }

        workflow_advance_search_recipient_selector.setOnClickListener {
            presentRecipient()
        }

        workflow_advance_search_creator_selector.setOnClickListener {
            presentCreator()
        }

        workflow_advance_search_workflow_name_cancel_imageview.setOnClickListener {
            clearWorkflowName()
        }

        workflow_advance_search_start_date_selector.setOnClickListener {
            presentDateDialog(true)
        }

        workflow_advance_search_start_date_cancel_imageview.setOnClickListener {
            clearStartDate()
        }

        workflow_advance_search_end_date_selector.setOnClickListener {
            presentDateDialog(false)
        }

        workflow_advance_search_end_date_cancel_imageview.setOnClickListener {
            clearEndDate()
        }

        // Both contact rows scroll horizontally and use a UserTagAdapter whose listener handles
        // the add icon and tag removal.
        recipient_recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val userRecipientAdapterOnUserTagViewClickListener = object : UserTagAdapter.OnUserTagViewClickListener {
            override fun onAddIconClick() {
                presentRecipient()
            }

            override fun onRemoveTagClick(user: WorkflowContact?) {
                // The removed WorkflowContact is mapped to a WorkflowContactRoomEntity so it can
                // be matched by equals against the pending list; if nothing equals it, the list
                // stays unchanged. Only the pending list is replaced, so the applied recipients
                // remain until Apply.
                val mapper = ModelMapper()
                val map = mapper.map(user, WorkflowContactRoomEntity::class.java)
                val list = tempWorkflowRecipientContactList.toMutableList()
                list.remove(map)
                presentRecipientUserTagView(list)
            }


        }
        // Seeded with a copy of the applied list, which is still empty during onCreate.
        userRecipientAdapter = UserTagAdapter(
            workflowRecipientContactList.toMutableList(),
            recipient_recyclerview.width,
            userRecipientAdapterOnUserTagViewClickListener,
            true
        )
        recipient_recyclerview.adapter = userRecipientAdapter

        creator_recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val userCreatorAdapterOnUserTagViewClickListener = object : UserTagAdapter.OnUserTagViewClickListener {
            override fun onAddIconClick() = presentCreator()

            override fun onRemoveTagClick(user: WorkflowContact?) {
                val mapper = ModelMapper()
                val map = mapper.map(user, WorkflowContactRoomEntity::class.java)
                val list = tempWorkflowCreatorContactList.toMutableList()
                list.remove(map)
                presentCreatorUserTagView(list)
            }

        }
        userCreatorAdapter = UserTagAdapter(
            workflowCreatorContactList.toMutableList(),
            creator_recyclerview.width,
            userCreatorAdapterOnUserTagViewClickListener,
            true
        )

        creator_recyclerview.adapter = userCreatorAdapter
        edittext_search.addTextChangedListener(this)
        // Toggles between the filter panel and the results. Closing the panel relabels the button
        // with the applied filter count; for example, three filters give the label text followed
        // by "(3)". Opening it hides the results and refills the panel from the applied values.
        advance_search.setOnClickListener {
            if (advance_search_container.isShown) {
                advance_search.text =
                    if (searchFieldCount > 0) getString(R.string.workflow_advance_search) + "(" + searchFieldCount + ")"
                    else
                        getString(R.string.workflow_advance_search)
                advance_search_container.visibility = View.GONE
                workflow_search_recycler_view_container.visibility = View.VISIBLE
            } else {
                advance_search.text =
                    getString(R.string.workflow_hide)
                advance_search_container.visibility = View.VISIBLE
                workflow_search_recycler_view_container.visibility = View.GONE
                setupSearchDataIntoView()
            }
        }
        // Apply commits the pending filters and reloads. Reset clears both pending and applied
        // filters without reloading or recounting.
        btn_apply.setOnClickListener {
            saveAdvanceSearch()
        }

        btn_reset.setOnClickListener {
            clearAllAdvanceSearch()
        }
    }

    /**
     * Each applied value that is not null is presented again, which also copies it back into the
     * pending fields. A null applied value leaves the matching pending field as it was. Both
     * contact rows are always reset to the applied lists.
     */
    private fun setupSearchDataIntoView() {
        realTemplateModel?.let { addTemplateId(it) }
        searchQueryPatternModel.priority?.let { addPriority(WorkflowPriority.Companion.fromInt(it)) }
        searchQueryPatternModel.status?.let { addSearchStatus(WorkflowStatus.Companion.fromString(it)) }
        searchQueryPatternModel.endDate?.let { presentEndTime(it) }
        searchQueryPatternModel.startDate?.let { presentStartTime(it) }
        presentRecipientUserTagView(workflowRecipientContactList)
        presentCreatorUserTagView(workflowCreatorContactList)
    }

    /**
     * The clear helpers null every pending field first, so the assignments below write nulls and
     * empty lists into searchQueryPatternModel and blank its keywords. searchFieldCount is left as
     * it was, so the toggle label and the search threshold keep the last applied count until
     * Apply.
     */
    private fun clearAllAdvanceSearch() {
        clearWorkflowName()
        clearPriority()
        clearStatus()
        clearCreator()
        clearRecipient()
        clearStartDate()
        clearEndDate()
        searchQueryPatternModel.keywords = ""
        searchQueryPatternModel.workflowTemplateId = templateId
        searchQueryPatternModel.priority = priority
        searchQueryPatternModel.status = status
        searchQueryPatternModel.creator = listOf()
        searchQueryPatternModel.recipient = listOf()
        searchQueryPatternModel.startDate = startTime
        searchQueryPatternModel.endDate = endTime
    }

    /**
     * Commits pending state in a fixed order. The temp template and contact lists become the
     * applied ones, then the pending values and contact ids go into searchQueryPatternModel, and
     * finally the filters are counted.
     */
    private fun saveAdvanceSearch() {
        realTemplateModel = tempTemplateModel
        workflowCreatorContactList = tempWorkflowCreatorContactList
        workflowRecipientContactList = tempWorkflowRecipientContactList
        searchQueryPatternModel.workflowTemplateId = templateId
        searchQueryPatternModel.priority = priority
        searchQueryPatternModel.status = status
        searchQueryPatternModel.creator = getContactList(workflowCreatorContactList)
        searchQueryPatternModel.recipient = getContactList(workflowRecipientContactList)
        searchQueryPatternModel.startDate = startTime
        searchQueryPatternModel.endDate = endTime
        // Number of active filters, shown next to the advance search label
        searchFieldCount = 0
        // Each non-null value counts one, and each non-empty contact list counts one however many
        // people it holds. For example, a template plus two creators gives 2.
        if (templateId != null) {
            searchFieldCount++
        }
        if (priority != null) {
            searchFieldCount++
        }
        if (status != null) {
            searchFieldCount++
        }
        if (startTime != null) {
            searchFieldCount++
        }
        if (endTime != null) {
            searchFieldCount++
        }
        if (!searchQueryPatternModel.creator.isNullOrEmpty()) {
            searchFieldCount++
        }
        if (!searchQueryPatternModel.recipient.isNullOrEmpty()) {
            searchFieldCount++
        }
        // When called from the Apply button the panel is open, so this click closes it and writes
        // the new count into the label; it must therefore follow the counting. getWorkflowList
        // then loads with the committed query.
        advance_search.callOnClick()
        getWorkflowList()

    }

    /**
     * The model is replaced first and then emptied by clearAllAdvanceSearch, so the screen starts
     * with no filters and no keyword until input arrives.
     */
    private fun initRecyclerView() {

        searchQueryPatternModel = SearchQueryPatternModel.SEARCH
        clearAllAdvanceSearch()

        workflow_search_recycler_view.adapter = searchListAdapter
        workflow_search_recycler_view.layoutManager = LinearLayoutManager(this)

        workflow_search_empty_stage_container.visibility = View.VISIBLE

        fadeInHomeRecyclerView()
    }

    private fun initExtras() {
        // Setting the text fires onTextChanged, which stores the keyword and searches when it has
        // at least two characters.
        val searchKeyWord = WorkflowSearchIntent.getText(intent)
        if (!searchKeyWord.isNullOrEmpty()) {
            edittext_search.setText(searchKeyWord)
        }

        val status = WorkflowSearchIntent.getStatus(intent)
        if (!status.isNullOrEmpty()) {
            // With a status extra, the default search pattern is inserted first. After a further
            // 300 ms the status is applied on the main thread, where view updates must run.
            insertDefaultSearchQueryPatternUseCase
                .execute()
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(this))
                .subscribe {
                    // The panel starts hidden, so saveAdvanceSearch's toggle opens it and the
                    // Apply click's second save closes it again. The screen ends on the results
                    // with a filter count of 1, and getWorkflowList has been called twice.
                    addSearchStatus(WorkflowStatus.fromString(status))
                    saveAdvanceSearch()
                    btn_apply.callOnClick()
                }
        }
    }

    /**
     * The first chain only starts loading page one on io and discards its result. The second
     * observes the view model's list stream for this query and renders every emission on the main
     * thread until ON_DESTROY.
     */
    private fun getWorkflowList() {
        viewModel
            .loadFirstPage(null, loadHomeViewFirstPageUseCase, searchQueryPatternModel)
            .subscribeOn(Schedulers.io())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        viewModel
            .getWorkflow(getHomeViewUseCase, loadHomeViewUseCase, searchQueryPatternModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe({ workflowList ->

                val keywords = searchQueryPatternModel.keywords

                // Because && binds tighter than ||, results show only when three things hold:
                // either a keyword of two or more characters or at least one applied filter; the
                // panel is hidden; and the list has items. For example, "ab" with five items shows
                // them, while "a" with no filters shows the empty state.
                if ((!keywords.isNullOrEmpty() &&
                            keywords.count() > minimumKeyword ||
                            searchFieldCount > 0) &&
                    !advance_search_container.isShown &&
                    workflowList.isNotEmpty()
                ) {

                    // Null entries are placeholders of the paged list, which cannot be removed and
                    // which the adapter skips. The first loaded item's totalMatching is used as the
                    // result count text.
                    searchListAdapter.keywordHighlight = keywords ?: ""
                    searchListAdapter.submitList(workflowList)
                    val totalMatching = workflowList.asSequence().filterNotNull().firstOrNull()?.totalMatching ?: ""

                    workflow_search_empty_stage_container.visibility = View.GONE
                    // When no loaded item carries a totalMatching value, both the list and the
                    // result title are hidden while the empty state also stays hidden.
                    workflow_search_recycler_view_container.visibility =
                        if (totalMatching.isEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                    workflow_search_title_result.visibility =
                        if (totalMatching.isEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                    workflow_search_title_result.text = getString(
                        R.string.workflow_search_result_s,
                        totalMatching
                    )
                } else {
                    workflow_search_empty_stage_container.visibility = View.VISIBLE
                    workflow_search_recycler_view_container.visibility = View.GONE
                }
            }, BaseErrorConsumer())
    }

    /**
     * A single-item Flowable moves the delete call onto the io scheduler. ignoreElements drops the
     * mapped value, so only completion or error reaches the subscriber.
     */
    private fun deleteDataSearchView(search: String) {
        Flowable
            .just("")
            .map {
                deleteHomeViewUseCase
                    .execute(search)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()
    }


    private fun initDagger() {

        val customHomeViewComp = DaggerCustomHomeViewDomainComponent.builder()
            .customHomeViewRoomModule(
                CustomHomeViewRoomModule(this)
            )
            .build()

        val templateComp = DaggerTemplateDomainComponent.builder()
            .templateRoomModule(
                TemplateRoomModule(this)
            )
            .build()

        val workflowContactComp = DaggerWorkflowContactDomainComponent.builder()
            .workflowContactRoomModule(
                WorkflowContactRoomModule(this)
            )
            .build()

        val searchQueryPatternComp = DaggerSearchQueryPatternDomainComponent.builder()
            .searchQueryPatternRoomModule(
                SearchQueryPatternRoomModule(this)
            )
            .build()

        val comp = DaggerWorkflowSearchViewComponent.builder()
            .customHomeViewDomainComponent(customHomeViewComp)
            .templateDomainComponent(templateComp)
            .workflowContactDomainComponent(workflowContactComp)
            .searchQueryPatternDomainComponent(searchQueryPatternComp)
            .build()

        comp.inject(this)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Only leading blanks are trimmed: "  a" counts 1 and does not search, while "a " counts 2
        // and does.
        val keyword: String = text.toString().trimStart().toString()
        // The results container stays hidden until getWorkflowList finds results or the panel
        // toggle shows it again.
        workflow_search_recycler_view_container.visibility = View.GONE
        // Drop the previously cached results before searching again
        deleteDataSearchView(searchQueryPatternModel._id)
        // The keyword is written straight into the applied pattern, so it takes effect without
        // Apply.
        searchQueryPatternModel.keywords = keyword

        if (keyword.count() > minimumKeyword || searchFieldCount > 0) {
            getWorkflowList()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, before: Int) {}

    override fun afterTextChanged(text: Editable?) {}

    /**
     * The progress bar stays visible during the 300 ms fade-in of the results list and is hidden
     * when the animation ends.
     */
    private fun fadeInHomeRecyclerView() {
        val fadeIn = Animations.getFadeIn(300)
        fadeIn.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                workflow_search_recycler_view_progress_bar.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        workflow_search_recycler_view.startAnimation(fadeIn)
    }

    /**
     * Sets the pending start time. formatDate receives the Joda ISO string produced by toString().
     */
    private fun presentStartTime(dateTime: DateTime) {
        startTime = dateTime
        workflow_advance_search_start_date_textview.text =
            InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(
                dateTime.toString()
            )
        workflow_advance_search_start_date_cancel_imageview.visibility = View.VISIBLE
    }

    private fun presentEndTime(dateTime: DateTime) {
        endTime = dateTime
        workflow_advance_search_end_date_textview.text =
            InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(
                dateTime.toString()
            )
        workflow_advance_search_end_date_cancel_imageview.visibility = View.VISIBLE
    }

    private fun clearStartDate() {
        startTime = null
        workflow_advance_search_start_date_textview.text =
            getString(R.string.workflow_custom_view_workflow_start_date_hint)
        workflow_advance_search_start_date_cancel_imageview.visibility = View.GONE
    }

    private fun clearEndDate() {
        endTime = null
        workflow_advance_search_end_date_textview.text =
            getString(R.string.workflow_custom_view_workflow_end_date_hint)
        workflow_advance_search_end_date_cancel_imageview.visibility = View.GONE
    }

    /**
     * Each picker is bounded by the other pending date. The end picker starts one day after
     * startTime, so a start on day D makes D+1 the earliest end. The start picker ends at endTime.
     * No bound is set when the other date is null.
     */
    private fun presentDateDialog(isStartDate: Boolean) {
        val minimumDate = if (!isStartDate) startTime?.plusDays(1)?.toCalendar(Locale.getDefault()) else null
        val maximumDate = if (isStartDate) endTime?.toCalendar(Locale.getDefault()) else null
        val now = DateTime.now()
        // The picker's month is zero-based while Joda's is one-based, hence monthOfYear + 1:
        // picker month 0 becomes January. The result is moved to the start of that day.
        Dialogs.showDateDialog(supportFragmentManager, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val dateTime = now
                .withYear(year)
                .withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
                .withTimeAtStartOfDay()
            if (isStartDate) presentStartTime(dateTime) else presentEndTime(dateTime)
        }, minimumDate, maximumDate)
    }

    /**
     * The sheet's result stream delivers the chosen priority to WorkflowPriorityConsumer, which
     * sets the pending priority. Errors go to BaseErrorConsumer.
     */
    private fun presentPrioritySheet() {
        WorkflowPriorityBottomSheetDialogFragment
            .builder()
            .build()
            .show(supportFragmentManager)
            .result()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(WorkflowPriorityConsumer(), BaseErrorConsumer())
    }

    private fun presentStatusSheet() {
        WorkflowStatusBottomSheetDialogFragment
            .builder()
            .build()
            .show(supportFragmentManager)
            .result()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(WorkflowStatusConsumer(), BaseErrorConsumer())
    }

    /**
     * Clears only the pending template. realTemplateModel keeps the applied one until Apply.
     */
    private fun clearWorkflowName() {
        tempTemplateModel = null
        templateId = null
        workflow_advance_search_workflow_name.setText(R.string.workflow_custom_view_workflow_name_hint)
        workflow_advance_search_workflow_name.setTextColor(resources.getColor(R.color.secondary_text_color))
        workflow_advance_search_workflow_name_cancel_imageview.visibility = View.GONE
    }

    private fun clearStatus() {
        status = null
        workflow_advance_search_status_textview.setText(R.string.workflow_custom_view_workflow_status_hint)
        workflow_advance_search_status_textview.setTextColor(resources.getColor(R.color.secondary_text_color))
        workflow_advance_search_status_cancel_imageview.visibility = View.GONE
    }

    private fun clearPriority() {
        priority = null
        workflow_advance_search_priority_textview.setText(R.string.workflow_custom_view_workflow_priority_hint)
        workflow_advance_search_priority_textview.setTextColor(resources.getColor(R.color.secondary_text_color))
        workflow_advance_search_priority_cancel_imageview.visibility = View.GONE
    }

    /**
     * Unlike the other clear helpers, this resets both the pending and the applied creator list.
     * Lists.newArrayList returns an ArrayList, so the cast to MutableList holds.
     */
    private fun clearCreator() {
        tempWorkflowCreatorContactList = Lists.newArrayList()
        workflowCreatorContactList = Lists.newArrayList()
        userCreatorAdapter?.updateList(workflowCreatorContactList as MutableList<WorkflowContactRoomEntity>, recipient_recyclerview.width)
    }

    private fun clearRecipient() {
        tempWorkflowRecipientContactList = Lists.newArrayList()
        workflowRecipientContactList = Lists.newArrayList()
        userRecipientAdapter?.updateList(workflowRecipientContactList as MutableList<WorkflowContactRoomEntity>, recipient_recyclerview.width)
    }


    /**
     * Passes the ids of the pending recipients to the contact picker. The picked users come back
     * under SELECT_RECIPIENT_REQ_CODE.
     */
    private fun presentRecipient() {
        val intent = WorkflowContactIntent(this)
        WorkflowContactIntent.putUsers(intent, ArrayList(getContactList(tempWorkflowRecipientContactList)))
        startActivityForResult(intent, SELECT_RECIPIENT_REQ_CODE)
    }

    private fun presentCreator() {
        val intent = WorkflowContactIntent(this)
        WorkflowContactIntent.putUsers(intent, ArrayList(getContactList(tempWorkflowCreatorContactList)))
        startActivityForResult(intent, SELECT_CREATOR_REQ_CODE)
    }

    /**
     * Stores the priority's keynum, which setupSearchDataIntoView turns back into a
     * WorkflowPriority with fromInt.
     */
    private fun addPriority(priority: WorkflowPriority) {
        this.priority = priority.keynum
        workflow_advance_search_priority_textview.setText(priority.titleStringRes)
        workflow_advance_search_priority_textview.setTextColor(resources.getColor(R.color.primary_text_color))
        workflow_advance_search_priority_cancel_imageview.visibility = View.VISIBLE
    }

    private fun addSearchStatus(status: WorkflowStatus) {

        // Stores the status apiKey string, which fromString converts back when the panel is
        // refilled.
        this.status = status.apiKey
        workflow_advance_search_status_textview.setText(status.textRes)
        workflow_advance_search_status_textview.setTextColor(resources.getColor(R.color.primary_text_color))
        workflow_advance_search_status_cancel_imageview.visibility = View.VISIBLE
    }

    private fun addTemplateId(templateModel: TemplateModel) {
        tempTemplateModel = templateModel
        templateId = templateModel._id
        workflow_advance_search_workflow_name.text = templateModel.name
        workflow_advance_search_workflow_name_cancel_imageview.visibility = View.VISIBLE
    }

    /**
     * Any result other than RESULT_OK is dropped before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            TEMPLATE_LIST_REQ_CODE -> {

                // The template picker must return an "id" extra, because the !! throws otherwise.
                // The loaded template becomes the pending one.
                viewModel.getTemplate(getTemplateUseCase, data?.getStringExtra("id")!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(AndroidLifecycleScopeProvider.from(this))
                    .subscribe({
                        addTemplateId(it)
                    }, BaseErrorConsumer())
            }

            SELECT_CREATOR_REQ_CODE -> {

                // data must be non-null here. The selected ids are loaded on io and mapped with
                // ModelMapper into WorkflowContactRoomEntity, and they replace the pending creator
                // list and its tags.
                viewModel.loadContact(
                    getSelectedWorkflowContactByIdsUseCase,
                    WorkflowDelegateUserIntent.getSelectedUsers(data!!).toTypedArray()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(AndroidLifecycleScopeProvider.from(this))
                    .subscribe({
                        val mapper = ModelMapper()
                        val list = mapper.map(
                            it,
                            Array<WorkflowContactRoomEntity>::class.java
                        )
                        presentCreatorUserTagView(list.toList())
                    }, BaseErrorConsumer())

            }

            SELECT_RECIPIENT_REQ_CODE -> {
                // Same flow as for creators, but the result replaces the pending recipient list.
                viewModel.loadContact(
                    getSelectedWorkflowContactByIdsUseCase,
                    WorkflowDelegateUserIntent.getSelectedUsers(data!!).toTypedArray()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(AndroidLifecycleScopeProvider.from(this))
                    .subscribe({
                        val mapper = ModelMapper()
                        val list = mapper.map(it, Array<WorkflowContactRoomEntity>::class.java)
                        presentRecipientUserTagView(list.toList())
                    }, BaseErrorConsumer())

            }
        }
    }

    /**
     * A non-null list becomes the pending recipients and refills the tags. The add selector is
     * hidden while at least one recipient is shown and visible for a null or empty list.
     */
    private fun presentRecipientUserTagView(workflowContactList: List<WorkflowContactRoomEntity>?) {
        if (workflowContactList != null) {
            tempWorkflowRecipientContactList = workflowContactList
            userRecipientAdapter?.updateList(workflowContactList.toMutableList(), recipient_recyclerview.width)
        }
        if (workflowContactList != null && workflowContactList.isNotEmpty()) {
            workflow_advance_search_recipient_selector.visibility = View.GONE
        } else {
            workflow_advance_search_recipient_selector.visibility = View.VISIBLE
        }
    }

    private fun presentCreatorUserTagView(workflowContactList: List<WorkflowContactRoomEntity>?) {
        if (workflowContactList != null) {
            tempWorkflowCreatorContactList = workflowContactList
            userCreatorAdapter?.updateList(workflowContactList.toMutableList(), recipient_recyclerview.width)
        }
        if (workflowContactList != null && workflowContactList.isNotEmpty()) {
            workflow_advance_search_creator_selector.visibility = View.GONE
        } else {
            workflow_advance_search_creator_selector.visibility = View.VISIBLE
        }
    }

    /**
     * Collects each contact's _id in list order, keeping duplicates. An empty list gives an empty
     * result.
     */
    private fun getContactList(list: List<WorkflowContactRoomEntity>): MutableList<String> {
        val newList = mutableListOf<String>()
        for (usertag in list) {
            usertag._id.let { newList.add(it) }
        }
        return newList
    }

    /**
     * Calls the base accept before applying the chosen priority to the pending fields and views.
     */
    @SuppressLint("CheckResult")
    private inner class WorkflowPriorityConsumer : BaseNextConsumer<WorkflowPriority>() {
        override fun accept(workflowPriority: WorkflowPriority) {
            super.accept(workflowPriority)
            addPriority(workflowPriority)
        }
    }

    @SuppressLint("CheckResult")
    private inner class WorkflowStatusConsumer : BaseNextConsumer<WorkflowStatus>() {
        override fun accept(workflowStatus: WorkflowStatus) {
            super.accept(workflowStatus)
            addSearchStatus(workflowStatus)
        }
    }

    companion object {
        /**
         * Distinct codes let onActivityResult route each picker's result.
         */
        private const val TEMPLATE_LIST_REQ_CODE = 1000
        private const val SELECT_CREATOR_REQ_CODE = 1001
        private const val SELECT_RECIPIENT_REQ_CODE = 1002

    }

}
