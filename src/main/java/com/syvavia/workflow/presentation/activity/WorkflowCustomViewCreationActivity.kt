/*
 * Lets the user create or edit a saved search filter: a name, keywords, a template, a status, a
 * priority and lists of creator and recipient contacts. onCreate injects the use cases and, when
 * the launching intent carries a custom view id, loads that pattern and fills the form through
 * initData. Template and contact choices come back from picker activities through
 * onActivityResult, while status and priority come from bottom sheets, and all of them write into
 * the mutable fields of the activity. The save button validates the name, checks for a duplicate,
 * then builds a SearchQueryPatternModel from those fields, inserts it, deletes the home view with
 * the same id and finishes with the name and id as the result. Every Rx subscription is bound to
 * ON_DESTROY through AutoDispose.
 */
package com.syvavia.workflow.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetSelectedWorkflowContactByIdsUseCase
import com.syvavia.workflow.domain.homeview.di.DaggerCustomHomeViewDomainComponent
import com.syvavia.workflow.domain.homeview.uc.DeleteHomeViewUseCase
import com.syvavia.workflow.domain.querypattern.di.DaggerSearchQueryPatternDomainComponent
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase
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
import com.syvavia.workflow.presentation.DaggerWorkflowCustomViewCreationActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowContactIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomViewCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDelegateUserIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateListIntent
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.syvavia.workflow.presentation.customview.usertag.UserTagAdapter
import com.syvavia.workflow.presentation.fragment.WorkflowPriorityBottomSheetDialogFragment
import com.syvavia.workflow.presentation.fragment.WorkflowStatusBottomSheetDialogFragment
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.syvavia.workflow.viewmodel.WorkflowCustomViewCreationViewModel
import com.google.android.material.textfield.TextInputEditText
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime
import org.modelmapper.ModelMapper

/**
 * Open Android activity holding the whole form state in public mutable fields, so the pickers, the
 * bottom sheets and saveToDB all share one source of truth.
 */
open class WorkflowCustomViewCreationActivity : WorkflowActivity() {

    /**
     * Writes the finished pattern in saveToDB; like the other injected use cases it is lateinit
     * and only usable after initDagger has run.
     */
    @Inject
    lateinit var insertSearchPattern: InsertSearchQueryPatternUseCase

    /**
     * Resolves contact ids into contact records for both the creator and the recipient tag lists,
     * through getContact.
     */
    @Inject
    lateinit var getSelectedWorkflowContactByIdsUseCase: GetSelectedWorkflowContactByIdsUseCase

    /**
     * Used both to load the pattern being edited and to look up existing patterns by name for the
     * duplicate check on save.
     */
    @Inject
    lateinit var getSearchQueryPatternUseCase: GetSearchQueryPatternUseCase

    /**
     * Fetches a template by id, both for the pattern being edited and for the template picker's
     * result.
     */
    @Inject
    lateinit var getTemplateUseCase: GetTemplateUseCase

    /**
     * Called by deleteCustomView with the id of the pattern being saved, right after the insert is
     * started.
     */
    @Inject
    lateinit var deleteHomeViewUseCase: DeleteHomeViewUseCase
    /**
     * Created on first access and scoped to this activity by ViewModelProviders.
     */
    private val viewModel: WorkflowCustomViewCreationViewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowCustomViewCreationViewModel::class.java)
    }
    /**
     * Reassigned to a fresh list whenever contacts are loaded, and changed in place when a tag is
     * removed; saveToDB turns it into the creator id list.
     */
    var workflowCreatorContactList: ArrayList<WorkflowContactRoomEntity> = arrayListOf()
    /**
     * Same rules as the creator list, but feeding the recipient ids of the saved pattern.
     */
    var workflowRecipientContactList: ArrayList<WorkflowContactRoomEntity> = arrayListOf()
    /**
     * Non-null only after an existing pattern has loaded; saveToDB then reuses its _id instead of
     * minting a new one.
     */
    var searchModel: SearchQueryPatternModel? = null
    /**
     * Null means no template filter; set by addTemplateId and reset by clearWorkflowName.
     */
    var templateId: String? = null
    /**
     * Holds a priority keynum; the UNKNOWN keynum marks no filter, and getPriorityData then saves
     * null.
     */
    var priority = WorkflowPriority.UNKNOWN.keynum
    /**
     * Holds a status apiKey; the UNKNOWN apiKey marks no filter, and getStatusData then saves
     * null.
     */
    var status = WorkflowStatus.UNKNOWN.apiKey
    /**
     * Read from the launching intent; null or empty means a new view, otherwise the id of the
     * pattern being edited and the id the duplicate check tolerates.
     */
    var customViewId: String? = null
    /**
     * Created in setViewOnClick; the present methods call it null-safely, so an update before
     * creation is skipped.
     */
    var userCreatorAdapter: UserTagAdapter? = null
    var userRecipientAdapter: UserTagAdapter? = null
    /**
     * Order matters: the layout must be set before any findViewById, and initDagger must run
     * before getData, which uses an injected use case that would otherwise throw on lateinit
     * access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_cutomview_creation)
        setupToolbar()
        customViewId = WorkflowCustomViewCreationIntent.getCustomViewId(intent)
        initDagger()
        getData(customViewId)
        setViewOnClick()
    }

    /**
     * Leaving through the back arrow calls finish without setResult, so the caller receives the
     * default cancelled result.
     */
    private fun setupToolbar() {
        findViewById<WorkflowToolbar>(R.id.workflow_toolbar).setTitle(getString(R.string.workflow_custom_view_add_title))
        findViewById<WorkflowToolbar>(R.id.workflow_toolbar).setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setSupportActionBar(findViewById<WorkflowToolbar>(R.id.workflow_toolbar))
        findViewById<WorkflowToolbar>(R.id.workflow_toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * Does nothing for a new view; otherwise loads the stored pattern and hands it to initData on
     * the main thread, with errors going to BaseErrorConsumer.
     */
    private fun getData(customViewId: String?) {
        if (customViewId.isNullOrEmpty()) return
        viewModel.getCustomViewById(getSearchQueryPatternUseCase, customViewId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer { initData(it) }, BaseErrorConsumer())
    }

    /**
     * Copies a loaded pattern into the form. The contact lists load asynchronously and replace the
     * fields when they arrive, while text, status, priority and template are applied here. The
     * local status and priority shadow the fields, so the fields are written explicitly with this.
     */
    fun initData(searchQueryPatternModel: SearchQueryPatternModel) {
        searchModel = searchQueryPatternModel
        val title = searchQueryPatternModel.title
        val keyword = searchQueryPatternModel.keywords
        val template = searchQueryPatternModel.workflowTemplateId
        val status = WorkflowStatus.fromString(searchQueryPatternModel.status)
        val priority = WorkflowPriority.fromInt(searchQueryPatternModel.priority)
        val creator = searchQueryPatternModel.creator
        val recipient = searchQueryPatternModel.recipient
        // take(1) keeps only the first emission of contacts, so later changes in the source do not
        // overwrite the list the user is editing.
        getContact(creator.toTypedArray())
                .take(1)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer {
                    // Builds a new list rather than filling the old one; the adapter is then told
                    // of it through presentCreatorUserTagView.
                    workflowCreatorContactList = arrayListOf<WorkflowContactRoomEntity>().apply {
                        addAll(it.toList())
                    }
                    presentCreatorUserTagView(workflowCreatorContactList)
                }, BaseErrorConsumer())
        getContact(recipient.toTypedArray())
                .take(1)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer {
                    workflowRecipientContactList = arrayListOf<WorkflowContactRoomEntity>().apply {
                        addAll(it.toList())
                    }
                    presentRecipientUserTagView(workflowRecipientContactList)
                }, BaseErrorConsumer())
        // Stored as the raw keys so that saveToDB writes back the same values, mapped to null when
        // they are UNKNOWN.
        this.status = status.apiKey
        this.priority = priority.keynum
        // The nullable overload skips a null or empty template id, leaving the workflow name row
        // at its hint.
        getTemplate(template)
        findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_name_input_edit_text).setText(title)
        findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_keyword_input_edit_text).setText(keyword)
        // An UNKNOWN status leaves the layout's hint text and hidden cancel icon as they are; a
        // known one shows its label in the primary colour with a cancel icon.
        if (WorkflowStatus.UNKNOWN != status) {
            findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setText(status.textRes)
            findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setTextColor(resources.getColor(R.color.primary_text_color))
            findViewById<ImageView>(R.id.workflow_custom_view_creation_status_cancel_imageview).visibility = View.VISIBLE
        }

        if (WorkflowPriority.UNKNOWN != priority) {
            findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setText(priority.titleStringRes)
            findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setTextColor(resources.getColor(R.color.primary_text_color))
            findViewById<ImageView>(R.id.workflow_custom_view_creation_priority_cancel_imageview).visibility = View.VISIBLE
        }
    }

    /**
     * Each domain component gets its Room module bound to this activity; the activity component
     * combines the four and injects the five use cases above.
     */
    private fun initDagger() {
        val searchQueryPatternDomainComponent = DaggerSearchQueryPatternDomainComponent.builder()
                .searchQueryPatternRoomModule(SearchQueryPatternRoomModule(this))
                .build()
        val customHomeViewDomainComponent = DaggerCustomHomeViewDomainComponent.builder()
                .customHomeViewRoomModule(CustomHomeViewRoomModule(this))
                .build()
        val templateDomainComponent = DaggerTemplateDomainComponent.builder()
                .templateRoomModule(TemplateRoomModule(this))
                .build()
        val workflowContactDomainComponent = DaggerWorkflowContactDomainComponent.builder()
                .workflowContactRoomModule(WorkflowContactRoomModule(this))
                .build()
        DaggerWorkflowCustomViewCreationActivityComponent.builder()
                .searchQueryPatternDomainComponent(searchQueryPatternDomainComponent)
                .customHomeViewDomainComponent(customHomeViewDomainComponent)
                .templateDomainComponent(templateDomainComponent)
                .workflowContactDomainComponent(workflowContactDomainComponent)
                .build()
                .inject(this)
    }

    /**
     * Wires every tap target and builds both tag adapters. The adapters start on the current list
     * fields and take each RecyclerView's width as read at this moment.
     */
    private fun setViewOnClick() {

        findViewById<RelativeLayout>(R.id.workflow_custom_view_creation_priority_selector).setOnClickListener {
            presentPrioritySheet()
        }
        findViewById<RelativeLayout>(R.id.workflow_custom_view_creation_status_selector).setOnClickListener {
            presentStatusSheet()
        }
        findViewById<ImageView>(R.id.workflow_custom_view_creation_status_cancel_imageview).setOnClickListener {
            clearStatus()
        }
        findViewById<ImageView>(R.id.workflow_custom_view_creation_priority_cancel_imageview).setOnClickListener {
            clearPriority()
        }
        // The template picker opens in a mode set by setIsBack(true); its result returns in
        // onActivityResult.
        findViewById<LinearLayout>(R.id.workflow_custom_view_creation_workflow_name_container).setOnClickListener {
            // 1000: template picker
            startActivityForResult(WorkflowTemplateListIntent(this).setIsBack(true), 1000)
        }
        findViewById<RelativeLayout>(R.id.workflow_custom_view_creation_recipient_selector).setOnClickListener {
            presentRecipient()
        }
        findViewById<RelativeLayout>(R.id.workflow_custom_view_creation_creator_selector).setOnClickListener {
            presentCreator()
        }
        findViewById<ImageView>(R.id.workflow_custom_view_creation_workflow_name_cancel_imageview).setOnClickListener {
            clearWorkflowName()
        }
        findViewById<ImageView>(R.id.workflow_custom_view_creation_name_cancel_imageview).setOnClickListener {
            findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_name_input_edit_text).setText("")
        }
        findViewById<ImageView>(R.id.workflow_custom_view_creation_keyword_cancel_imageview).setOnClickListener {
            findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_keyword_input_edit_text).setText("")
        }

        findViewById<RecyclerView>(R.id.workflow_custom_view_creation_recipient_tag_view).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Removing a tag maps the shown contact back to a room entity and removes it from the
        // list, so removal depends on that mapped entity equalling the stored one.
        userRecipientAdapter = UserTagAdapter(workflowRecipientContactList, findViewById<RecyclerView>(R.id.workflow_custom_view_creation_recipient_tag_view).width, object : UserTagAdapter.OnUserTagViewClickListener {
            override fun onAddIconClick() {
                presentRecipient()
            }

            override fun onRemoveTagClick(item: WorkflowContact) {
                val entity = ModelMapper().map(item, WorkflowContactRoomEntity::class.java)
                workflowRecipientContactList.remove(entity)
                presentRecipientUserTagView(workflowRecipientContactList)
            }
        }, true)
        findViewById<RecyclerView>(R.id.workflow_custom_view_creation_recipient_tag_view).adapter = userRecipientAdapter

        findViewById<RecyclerView>(R.id.workflow_custom_view_creation_creator_tag_view).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        userCreatorAdapter = UserTagAdapter(workflowCreatorContactList, findViewById<RecyclerView>(R.id.workflow_custom_view_creation_creator_tag_view).width, object : UserTagAdapter.OnUserTagViewClickListener {
            override fun onAddIconClick() {
                presentCreator()
            }

            override fun onRemoveTagClick(item: WorkflowContact) {
                val entity = ModelMapper().map(item, WorkflowContactRoomEntity::class.java)
                workflowCreatorContactList.remove(entity)
                presentCreatorUserTagView(workflowCreatorContactList)
            }

        }, true)
        findViewById<RecyclerView>(R.id.workflow_custom_view_creation_creator_tag_view).adapter = userCreatorAdapter

        // A trimmed name of zero length is refused, and so is one over 16 characters: a
        // 17-character name shows the length error, while "  abc  " counts as 3 and passes.
        findViewById<RelativeLayout>(R.id.btn_save).setOnClickListener {
            if (getNameData().isEmpty()) {
                findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_name_input_edit_text).error = getString(R.string.workflow_field_is_required)
            } else if (getNameData().length > 16) {
                findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_name_input_edit_text).error = getString(R.string.workflow_text_should_be_less_than)
            } else {
                viewModel.checkSearchQueryPatternExist(getSearchQueryPatternUseCase, getNameData())
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(Consumer {
                            // A name clash is tolerated only when the first match is the view
                            // being edited. For example, editing view x without renaming it finds
                            // x itself and saves. For a new view customViewId is null, so any
                            // match blocks the save. Only the first match is compared.
                            if (it.isNotEmpty() && !it.first()._id.equals(customViewId)) {
                                Toast.makeText(this, R.string.workflow_name_already_exists, Toast.LENGTH_SHORT).show()
                            } else {
                                saveToDB()
                            }
                        })
            }
        }
    }

    /**
     * Resets the template filter to none and restores the hint text, secondary colour and hidden
     * cancel icon.
     */
    private fun clearWorkflowName() {
        templateId = null
        findViewById<TextView>(R.id.workflow_custom_view_creation_workflow_name).setText(R.string.workflow_custom_view_workflow_name_hint)
        findViewById<TextView>(R.id.workflow_custom_view_creation_workflow_name).setTextColor(resources.getColor(R.color.secondary_text_color))
        findViewById<ImageView>(R.id.workflow_custom_view_creation_workflow_name_cancel_imageview).visibility = View.GONE
    }

    /**
     * Results other than RESULT_OK, and results without data, are ignored, so cancelling a picker
     * keeps the current choices.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return;
        if (null != data) {
            // 1000: template picker, 1001: creator picker, 1002: recipient picker
            when (requestCode) {
                // The template picker must return an "id" extra, since !! throws when it is
                // missing.
                1000 -> getTemplate(getTemplateUseCase, data.getStringExtra("id")!!).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer { addTemplateId(it) }, BaseErrorConsumer())
                1001 -> {
                    // The creator list is replaced with exactly the picked users, not merged;
                    // there is no take(1) here, so each further emission of the loaded contacts
                    // replaces it again.
                    val selectedUserId = WorkflowDelegateUserIntent.getSelectedUsers(data)
                    getContact(selectedUserId.toTypedArray()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer { it ->
                        workflowCreatorContactList = arrayListOf<WorkflowContactRoomEntity>().apply {
                            addAll(it.toList())
                        }
                        presentCreatorUserTagView(workflowCreatorContactList)
                    }, BaseErrorConsumer())
                }
                1002 -> {
                    // Same replacement rule as for creators, applied to the recipient list.
                    val selectedUserId = WorkflowDelegateUserIntent.getSelectedUsers(data)
                    getContact(selectedUserId.toTypedArray()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(Consumer {
                        workflowRecipientContactList = arrayListOf<WorkflowContactRoomEntity>().apply {
                            addAll(it.toList())
                        }
                        presentRecipientUserTagView(workflowRecipientContactList)
                    }, BaseErrorConsumer())
                }
            }
        }
    }

    /**
     * Loads the contacts on the io scheduler, then maps them to room entities with ModelMapper
     * after observeOn, so the mapping runs on the main thread.
     */
    private fun getContact(selectedUserId: Array<String>): Flowable<Array<WorkflowContactRoomEntity>> {
        return viewModel.loadContact(getSelectedWorkflowContactByIdsUseCase, selectedUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { return@map ModelMapper().map(it, Array<WorkflowContactRoomEntity>::class.java) }
    }

    /**
     * Keeps the list order; an empty list gives an empty id list, which saveToDB stores as is.
     */
    private fun getContactsId(contacts: List<WorkflowContactRoomEntity>): ArrayList<String> {
        val contactIds: ArrayList<String> = arrayListOf()
        for (item in contacts) {
            contactIds.add(item._id)
        }
        return contactIds
    }

    /**
     * Null-tolerant entry used by initData; a missing or empty id leaves the template row
     * unchanged.
     */
    private fun getTemplate(s: String?) {
        if (!s.isNullOrEmpty()) {
            getTemplate(getTemplateUseCase, s)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(Consumer {
                        addTemplateId(it)
                    }, BaseErrorConsumer())
        }
    }

    /**
     * Records the template id for saveToDB and shows its name with a cancel icon; unlike
     * clearWorkflowName it does not change the text colour.
     */
    private fun addTemplateId(model: TemplateModel) {
        templateId = model._id
        findViewById<TextView>(R.id.workflow_custom_view_creation_workflow_name).text = model.name
        findViewById<ImageView>(R.id.workflow_custom_view_creation_workflow_name_cancel_imageview).visibility = View.VISIBLE
    }

    /**
     * Flowable.just followed by flatMap puts off calling execute until subscription, so the use
     * case runs on the io scheduler and not on the caller's thread.
     */
    private fun getTemplate(getTemplateUseCase: GetTemplateUseCase, s: String): Flowable<TemplateModel> {
        return Flowable.just("")
                .flatMap {
                    return@flatMap getTemplateUseCase.execute(s, InternalWorkflowApp.getSocket())
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * An edited pattern keeps its _id, falling back to an empty string if that _id is null; a new
     * one gets the current time in milliseconds as a decimal string. The insert is started on io,
     * the home view with that id is deleted, and the result intent carries the title and id before
     * finish.
     */
    private fun saveToDB() {
        val id = when {
            null != searchModel -> (searchModel?._id ?: "")
            else -> DateTime.now().millis.toString()
        }
        // Unset filters go in as null: no template, a blank keyword field, and status or priority
        // left UNKNOWN.
        SearchQueryPatternModel().apply {
            this._id = id
            this.workflowTemplateId = templateId
            this.title = getNameData()
            this.keywords = getKeywordData()
            this.status = getStatusData()
            this.priority = getPriorityData()
            this.recipient = getContactsId(workflowRecipientContactList)
            this.creator = getContactsId(workflowCreatorContactList)
        }.let { model ->
            insertSearchPattern.execute(model)
                    .subscribeOn(Schedulers.io())
                    .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe()
            deleteCustomView(id)
            setResult(RESULT_OK, WorkflowCustomViewCreationIntent(this).setCustomViewName(model.title).setCustomViewId(model._id))
            finish()
        }

    }

    private fun deleteCustomView(s: String) {
        deleteHomeViewUseCase.execute(s)
    }

    /**
     * Each selection from the sheet is handled by WorkflowPriorityConsumer; errors go to
     * BaseErrorConsumer.
     */
    private fun presentPrioritySheet() {
        WorkflowPriorityBottomSheetDialogFragment.builder().build().show(supportFragmentManager).result().`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(WorkflowPriorityConsumer(), BaseErrorConsumer())
    }

    private fun presentStatusSheet() {
        WorkflowStatusBottomSheetDialogFragment.builder().build().show(supportFragmentManager).result().`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(WorkflowStatusConsumer(), BaseErrorConsumer())
    }

    /**
     * Stores the picked priority's keynum and shows its title in the primary colour with a cancel
     * icon, after the base consumer's accept has run.
     */
    private inner class WorkflowPriorityConsumer : BaseNextConsumer<WorkflowPriority>() {
        override fun accept(workflowPriority: WorkflowPriority) {
            super.accept(workflowPriority)
            priority = workflowPriority.keynum
            findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setText(workflowPriority.titleStringRes)
            findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setTextColor(resources.getColor(R.color.primary_text_color))
            findViewById<ImageView>(R.id.workflow_custom_view_creation_priority_cancel_imageview).visibility = View.VISIBLE
        }
    }

    /**
     * Status counterpart of the priority consumer: it stores the apiKey and shows the status
     * label.
     */
    private inner class WorkflowStatusConsumer : BaseNextConsumer<WorkflowStatus>() {
        override fun accept(workflowStatus: WorkflowStatus) {
            super.accept(workflowStatus)
            status = workflowStatus.apiKey
            findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setText(workflowStatus.textRes)
            findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setTextColor(resources.getColor(R.color.primary_text_color))
            findViewById<ImageView>(R.id.workflow_custom_view_creation_status_cancel_imageview).visibility = View.VISIBLE
        }
    }

    /**
     * Returning to the UNKNOWN key makes getStatusData yield null, so the saved pattern has no
     * status filter.
     */
    private fun clearStatus() {
        status = WorkflowStatus.UNKNOWN.apiKey
        findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setText(R.string.workflow_custom_view_workflow_status_hint)
        findViewById<TextView>(R.id.workflow_custom_view_creation_status_textview).setTextColor(resources.getColor(R.color.secondary_text_color))
        findViewById<ImageView>(R.id.workflow_custom_view_creation_status_cancel_imageview).visibility = View.GONE
    }

    /**
     * Returning to the UNKNOWN keynum makes getPriorityData yield null on save.
     */
    private fun clearPriority() {
        priority = WorkflowPriority.UNKNOWN.keynum
        findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setText(R.string.workflow_custom_view_workflow_priority_hint)
        findViewById<TextView>(R.id.workflow_custom_view_creation_priority_textview).setTextColor(resources.getColor(R.color.secondary_text_color))
        findViewById<ImageView>(R.id.workflow_custom_view_creation_priority_cancel_imageview).visibility = View.GONE
    }

    /**
     * Passes the new list and the RecyclerView's current width to the adapter, and shows the
     * placeholder text only while the list is empty.
     */
    private fun presentRecipientUserTagView(workflowContactRoomEntities: List<WorkflowContactRoomEntity>) {
        userRecipientAdapter?.updateList(workflowContactRoomEntities, findViewById<RecyclerView>(R.id.workflow_custom_view_creation_recipient_tag_view).width)
        findViewById<TextView>(R.id.workflow_custom_view_creation_recipient_textview).visibility = if (workflowContactRoomEntities.isNotEmpty())
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Creator counterpart of presentRecipientUserTagView, with the same empty-list rule for the
     * placeholder.
     */
    private fun presentCreatorUserTagView(workflowContactRoomEntities: List<WorkflowContactRoomEntity>) {
        userCreatorAdapter?.updateList(workflowContactRoomEntities, findViewById<RecyclerView>(R.id.workflow_custom_view_creation_creator_tag_view).width)
        findViewById<TextView>(R.id.workflow_custom_view_creation_creator_textview).visibility = if (workflowContactRoomEntities.isNotEmpty())
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Hands the ids of the current recipients to the contact picker; its reply arrives as request
     * 1002.
     */
    private fun presentRecipient() {
        val intent = WorkflowContactIntent(this)
        WorkflowContactIntent.putUsers(intent, getContactsId(workflowRecipientContactList))
        startActivityForResult(intent, 1002)
    }

    /**
     * Same as presentRecipient, for creators, replying as request 1001.
     */
    private fun presentCreator() {
        val intent = WorkflowContactIntent(this)
        WorkflowContactIntent.putUsers(intent, getContactsId(workflowCreatorContactList))
        startActivityForResult(intent, 1001)
    }

    /**
     * Maps the UNKNOWN sentinel to null so that no priority filter is stored; any other keynum is
     * returned unchanged.
     */
    private fun getPriorityData(): Int? {
        return when {
            WorkflowPriority.UNKNOWN.keynum == priority -> null
            else -> priority
        }
    }

    private fun getStatusData(): String? {
        return when {
            WorkflowStatus.UNKNOWN.apiKey == status -> null
            else -> status
        }
    }

    /**
     * Trims the field's text; both the save-time validation and the stored title use this trimmed
     * value.
     */
    private fun getNameData(): String {
        return findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_name_input_edit_text).text?.trim().toString()
    }

    /**
     * An empty field gives null; the text is not trimmed, so input made only of spaces is kept as
     * the keyword.
     */
    private fun getKeywordData(): String? {
        val keywordData = findViewById<TextInputEditText>(R.id.workflow_custom_view_creation_keyword_input_edit_text).text
        return when {
            (null == keywordData || keywordData.isEmpty()) -> null
            else -> keywordData.toString()
        }
    }

    /**
     * Shows the name field's cancel icon only while the received text is non-null and non-empty.
     */
    private inner class NameTextChangedConsumer : BaseNextConsumer<CharSequence>() {
        override fun accept(sequence: CharSequence?) {
            super.accept(sequence)
            findViewById<ImageView>(R.id.workflow_custom_view_creation_name_cancel_imageview).visibility = ViewVisibilitys.fromBoolean((null != sequence && sequence.isNotEmpty()))
        }
    }

    /**
     * Shows the keyword field's cancel icon under the same non-empty rule as the name field.
     */
    private inner class KeywordTextChangedConsumer : BaseNextConsumer<CharSequence>() {
        override fun accept(sequence: CharSequence?) {
            super.accept(sequence)
            findViewById<ImageView>(R.id.workflow_custom_view_creation_keyword_cancel_imageview).visibility = ViewVisibilitys.fromBoolean((null != sequence && sequence.isNotEmpty()))
        }
    }

}
