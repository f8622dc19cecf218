/*
 * Lists workflow templates and opens workflow creation for the one the user taps. onCreate injects
 * three template use cases through Dagger. onViewCreated connects a RecyclerView to a long-lived
 * template list stream from the view model. Every onResume clears the view model's page and
 * reloads the first page, and the progress bar stays visible until that first page arrives.
 * Tapping a template starts the creation screen for a result, and a successful result finishes the
 * host activity with RESULT_OK.
 */
package com.syvavia.workflow.presentation.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadFirstPageTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.presentation.DaggerTemplateListActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.adapters.WorkflowTemplateItemAdapter
import com.syvavia.workflow.presentation.util.fromBoolean
import com.syvavia.workflow.viewmodel.WorkflowTemplateListViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_workflow_template_list.*

private const val START_WORKFLOW_REQUEST_CODE = 2000

class WorkflowTemplateListFragment : Fragment(), WorkflowTemplateItemAdapter.TemplateClickListener {

    /**
     * Filled by initDagger during onCreate. The view-model calls in onViewCreated and onResume
     * read these fields, so injection must happen before either runs.
     */
    @Inject
    lateinit var getTemplateListUseCase: GetTemplateListUseCase
    @Inject
    lateinit var loadFirstPageTemplateListUseCase: LoadFirstPageTemplateListUseCase
    @Inject
    lateinit var loadTemplateListUseCase: LoadTemplateListUseCase

    /**
     * Created on first access and scoped to this fragment, so the same view model and its page
     * state survive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowTemplateListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workflow_template_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        workflow_template_list_progress_bar.isVisible = true
        workflow_template_list_fragment_recycler_view.isVisible = false

        initRecyclerView()
    }

    /**
     * Runs on every return to the foreground, so each visit restarts from the first page, with the
     * list hidden behind the progress bar.
     */
    override fun onResume() {
        super.onResume()

        workflow_template_list_progress_bar.isVisible = true
        workflow_template_list_fragment_recycler_view.isVisible = false

        loadFirstPage()
    }

    /**
     * Builds the domain component around a Room module tied to the context, then lets the activity
     * component inject the use-case fields. If there is no context, nothing is injected.
     */
    private fun initDagger() {
        context?.let {
            val templateDomainComponent = DaggerTemplateDomainComponent.builder()
                .templateRoomModule(TemplateRoomModule(it)).build()

            DaggerTemplateListActivityComponent.builder()
                .templateDomainComponent(templateDomainComponent)
                .build()
                .inject(this)
        }
    }

    private fun loadFirstPage() {
        viewModel.clearPage()

        // Only the first emission is handled. The subscription is disposed at the fragment's
        // ON_DESTROY, not the view's.
        viewModel.loadFirstPage(loadFirstPageTemplateListUseCase)
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ list ->
                workflow_template_list_progress_bar.isVisible = false
                // The list shows when the first page has templates and is gone when it is empty.
                workflow_template_list_fragment_recycler_view.visibility = list.isNotEmpty().fromBoolean()
            }, BaseErrorConsumer())
    }

    private fun initRecyclerView() {
        context?.let {
            workflow_template_list_fragment_recycler_view.layoutManager = LinearLayoutManager(it)
            val adapter = WorkflowTemplateItemAdapter(it, this)

            workflow_template_list_fragment_recycler_view.adapter = adapter
            // Long-lived stream that feeds the adapter with each list emitted, including pages
            // added after the first one. It stays subscribed until the view's ON_DESTROY.
            viewModel.getTemplateList(getTemplateListUseCase, loadTemplateListUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Each emission makes the list visible, including any emission that arrives
                    // after loadFirstPage hid it for an empty first page.
                    workflow_template_list_fragment_recycler_view.isVisible = true
                    // Null lists are skipped, so the adapter keeps its current items.
                    if (it != null) {
                        adapter.submitList(it)
                    }
                }, BaseErrorConsumer())
        }
    }

    /**
     * Launches workflow creation for the tapped template's id under START_WORKFLOW_REQUEST_CODE,
     * so the result comes back to onActivityResult.
     */
    override fun onTemplateClick(templateId: String) {
        startActivityForResult(
            WorkflowCreationIntent(context, templateId),
            START_WORKFLOW_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful creation started from here closes the host activity, and it passes
        // RESULT_OK on to that activity's caller. A cancel or a different request code leaves the
        // list open.
        if (resultCode == RESULT_OK && requestCode == START_WORKFLOW_REQUEST_CODE) {
            activity?.setResult(RESULT_OK)
            activity?.finish()
        }
    }
}
