/*
 * Lets the user search templates by keyword, then either opens the creation screen for the picked
 * template or hands its id back to the caller. onCreate builds the Dagger graph, toolbar and list,
 * then attaches the text listener and reads the return-mode flag from the launching intent. Each
 * text change first calls the view model's deleteAllTemplate with the delete use case. For
 * non-blank input it then fetches the matching list on an IO thread and submits it to the adapter
 * on the main thread, together with the keyword to highlight. Subscriptions end at ON_DESTROY, and
 * errors go to BaseErrorConsumer.
 */
package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.DeleteTemplateUseCase
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.presentation.DaggerTemplateListActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowSearchTemplateIntent
import com.syvavia.workflow.presentation.adapters.WorkflowTemplateItemAdapter
import com.syvavia.workflow.viewmodel.WorkflowTemplateListViewModel
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_template_search.*

class WorkflowSearchTemplateActivity : WorkflowActivity(), WorkflowTemplateItemAdapter.TemplateClickListener,
    TextWatcher {

    // The three use cases are filled in by initDagger. Reading any of them before injection
    // throws, because they are lateinit.
    @Inject
    lateinit var getTemplateListUseCase: GetTemplateListUseCase
    @Inject
    lateinit var loadTemplateListUseCase: LoadTemplateListUseCase
    @Inject
    lateinit var deleteTemplateUseCase: DeleteTemplateUseCase

    // This is null until initRecyclerView runs, so callers use safe calls.
    private var adapter: WorkflowTemplateItemAdapter? = null
    // The view model is created on first access and is scoped to this activity through
    // ViewModelProviders, so it outlives configuration changes.
    private val viewModel by lazy {
        ViewModelProviders.of(this)[WorkflowTemplateListViewModel::class.java]
    }
    // When true, the picked template id is returned to the caller instead of opening the creation screen
    private var isSentBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_template_search)
        // Injection must come before the text listener is attached, because onTextChanged uses the
        // injected use cases.
        initDagger()
        setupToolbar()
        initRecyclerView()
        edittext_search.addTextChangedListener(this)
        isSentBack = WorkflowSearchTemplateIntent.getIsBack(intent)
    }

    // The domain component gets a Room module built from this activity. The activity component
    // depends on that domain component and injects the use case fields.
    private fun initDagger() {
        val domainComponent = DaggerTemplateDomainComponent.builder()
            .templateRoomModule(TemplateRoomModule(this))
            .build()
        DaggerTemplateListActivityComponent.builder()
            .templateDomainComponent(domainComponent)
            .build()
            .inject(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(workflow_toolbar_search)
        supportActionBar?.title = getString(R.string.workflow_create_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // The toolbar's up arrow behaves exactly like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initRecyclerView() {
        workflow_template_search_recycler_view.layoutManager = LinearLayoutManager(this)
        // The activity fills both constructor parameters. Because it implements
        // TemplateClickListener, row clicks come back to onTemplateClick.
        adapter = WorkflowTemplateItemAdapter(this, this)
        workflow_template_search_recycler_view.adapter = adapter
    }

    private fun getTemplateList(keyword: String) {
        // Each call starts a new subscription. The highlight keyword is set before the list is
        // submitted, so the new rows bind with the current query.
        viewModel.getTemplateListWithKeyword(keyword, getTemplateListUseCase, loadTemplateListUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(Consumer { data ->
                adapter?.setKeywordHighlight(keyword)
                adapter?.submitList(data)
            }, BaseErrorConsumer())
    }

    // In normal mode this opens the creation screen and stays open. In return mode it finishes
    // with the id.
    override fun onTemplateClick(templateId: String) {
        if (!isSentBack) {
            this.startActivity(WorkflowCreationIntent(this, templateId))
        } else {
            // The caller reads the template id from the "id" extra of a RESULT_OK result.
            val resultIntent = Intent()
            resultIntent.putExtra("id", templateId)
            this.setResult(Activity.RESULT_OK, resultIntent);
            this.finish()
        }
    }

    // trimStart strips only leading whitespace, so "  abc " becomes "abc ". Input that is all
    // spaces becomes empty, so no search runs.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = s.toString().trimStart()
        // This runs on every change, including when the text is cleared, and always before any new
        // search.
        viewModel.deleteAllTemplate(deleteTemplateUseCase)
        if (str.isNotEmpty()) {
            getTemplateList(str)
        }
    }

    // These are empty because TextWatcher requires them; only onTextChanged drives the search.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
    }

}
