package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.presentation.DaggerTemplateListActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowSearchTemplateIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateListIntent
import com.syvavia.workflow.presentation.adapters.WorkflowTemplateItemAdapter
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.syvavia.workflow.viewmodel.WorkflowTemplateListViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Activity for showing a list of workflow templates.
 *
 * This activity is to be used both when a new workflow is created from a template
 * and when the chosen template is to be sent back to the calling activity.
 * The template items will then be shown to the user via the RecyclerView.
 * @param[WorkflowActivity] The base class for each workflow activity.
 * @param[WorkflowTemplateItemAdapter.TemplateClickListener] The click listener for each template item in the recycler view.
 * @property[getTemplateListUseCase] Use case for getting the template list
 * @property[loadTemplateListUseCase] Use case for loading template list
 * @property[loadFirstPageTemplateListUseCase] Use case for loading the first page of the template list
 */
class WorkflowTemplateListActivity : WorkflowActivity(),
    WorkflowTemplateItemAdapter.TemplateClickListener {

    @Inject
    lateinit var getTemplateListUseCase: GetTemplateListUseCase

    @Inject
    lateinit var loadTemplateListUseCase: LoadTemplateListUseCase

    @Inject
    lateinit var loadFirstPageTemplateListUseCase: LoadFirstPageTemplateListUseCase

    /**
     * Lazy so the view model is only requested once the activity exists; the first use is in
     * initRecyclerView.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowTemplateListViewModel::class.java)
    }

    /**
     * False unless the starting intent asks for the chosen template to be returned.
     */
    private var isSentBack = false

    /**
     * Set up injection, the action bar and the template list, then read from the intent
     * whether the chosen template is to be sent back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_template_list)
        // Injection runs after setContentView but before the use cases are read, so
        // initRecyclerView below must stay after initDagger or the lateinit fields throw.
        initDagger()
        setupToolbar()
        initRecyclerView()
        // The flag is read after initRecyclerView, so nothing in setup may depend on it; it is
        // only consulted on click or search.
        isSentBack = WorkflowTemplateListIntent.getIsBack(intent)
    }

    private fun initDagger() {
        // The Room module is built with this activity, so each activity instance gets its own
        // domain component.
        val templateDomainComponent = DaggerTemplateDomainComponent.builder()
            .templateRoomModule(TemplateRoomModule(this)).build()
        DaggerTemplateListActivityComponent.builder()
            .templateDomainComponent(templateDomainComponent)
            .build().inject(this)
    }

    /**
     * Load the first page of the template list again each time the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        val lifeCycleOwner = this@WorkflowTemplateListActivity
        // Together with the load in initRecyclerView, the first page is requested twice on first
        // start, once from onCreate and once here.
        viewModel.loadFirstPage(loadFirstPageTemplateListUseCase).subscribeOn(Schedulers.io())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifeCycleOwner, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe()
    }
    /**
     * Setup custom action bar for current activity.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<WorkflowToolbar>(R.id.workflow_toolbar))
        supportActionBar?.title = getString(R.string.workflow_select_template)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Add menu workflow search in menu bar
     * @param[menu] The current menu
     * @return[Boolean] Returns true
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_workflow_search, menu)
        return true
    }

    /**
     * Open the template search, passing on whether the chosen template is to be sent back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_workflow_search_menu) {
            // The flag is passed on so the search screen decides the same way between returning
            // and creating.
            val searchIntent = WorkflowSearchTemplateIntent(this).setIsBack(isSentBack)
            // The result comes back in onActivityResult under this request code.
            startActivityForResult(searchIntent, REQUEST_WORKFLOW_NAME)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Setup back button with action bar for current activity
     * @return[Boolean] Returns true
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Initialize the recyclerView of template list.
     *
     * The template list is to be loaded to the recycler view to be displayed to the user.
     * This function loads the first page of the template list and observes the paged
     * template list, submitting each new list to the adapter.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.workflow_template_list_recycler_view).layoutManager = LinearLayoutManager(this)
        val adapter = WorkflowTemplateItemAdapter(this, this)
        findViewById<RecyclerView>(R.id.workflow_template_list_recycler_view).adapter = adapter
        val lifeCycleOwner = this@WorkflowTemplateListActivity
        // This subscription uses the default scope provider, so it is disposed at the event
        // matching the one it started in, unlike the others, which last until ON_DESTROY.
        viewModel.loadFirstPage(loadFirstPageTemplateListUseCase)
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifeCycleOwner))).subscribe()

        // Lists arrive on the IO thread and are switched to the main thread before reaching the
        // adapter, since submitList must be called there.
        viewModel.getTemplateList(getTemplateListUseCase, loadTemplateListUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifeCycleOwner, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(
                Consumer { list -> adapter.submitList(list) },
                BaseErrorConsumer()
            )
    }

    /**
     * Function to be called when an item in the list is clicked
     * @param[templateId] The ID of the template that was clicked
     *
     * If the template is not to be sent back, the workflow creation screen
     * is opened with the template ID.
     * Otherwise the template ID is returned as the result of this activity,
     * which then finishes.
     */
    override fun onTemplateClick(templateId: String) {
        if (!isSentBack) {
            startActivity(WorkflowCreationIntent(this, templateId))
        } else {
            val returnIntent = Intent()
            // The key "id" must match what callers read back, and what onActivityResult reads from
            // the search screen.
            returnIntent.putExtra("id", templateId)
            setResult(Activity.RESULT_OK, returnIntent)
            // Finishing right after setResult hands the template ID to the caller; no creation
            // screen is opened in this mode.
            finish()
        }
    }

    /**
     * A template chosen in the search is handled like a click in this list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so backing out of the search leaves this list
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_WORKFLOW_NAME) {
                // The "!!" throws if an OK result carries no "id" extra.
                val TemplateId: String = data?.getStringExtra("id")!!
                // Routing through onTemplateClick applies the same send-back rule as a tap in this
                // list.
                onTemplateClick(TemplateId)
            }
        }
    }
}
