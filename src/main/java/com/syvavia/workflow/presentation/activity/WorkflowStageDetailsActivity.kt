/*
 * Shows the details of one workflow stage, identified by the workflow and stage ids carried in the
 * launching intent. onCreate inflates the layout, injects the two history use cases through Dagger
 * and then wires the view, in that order, because initView reads both injected fields and looks up
 * views. The view model is asked once to load the stage detail and is then observed for detail
 * emissions; each emission refills the Epoxy list, titles the toolbar and swaps the progress bar
 * for the list. Every subscription is tied to the activity lifecycle through AutoDispose.
 */
package com.syvavia.workflow.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.history.di.DaggerStageHistoryDetailDomainComponent
import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowStageDetailActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowStageDetailsIntent
import com.syvavia.workflow.presentation.callback.EmptyInputTypeCallback
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.syvavia.workflow.presentation.epoxy.WorkflowStageDetailsEpoxyController
import com.syvavia.workflow.viewmodel.WorkflowStageDetailViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WorkflowStageDetailsActivity: WorkflowActivity(){

    /**
     * Filled by component.inject in initDagger; reading it before that throws, since it is
     * lateinit.
     */
    @Inject
    lateinit var getStageHistoryDetailUseCase: GetStageHistoryDetailUseCase

    @Inject
    lateinit var loadStageHistoryDetailUseCase: LoadStageHistoryDetailUseCase

    /**
     * Obtained through ViewModelProviders on first use, so this activity gets back the same
     * instance across configuration changes instead of a new one.
     */
    private val viewModel: WorkflowStageDetailViewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowStageDetailViewModel::class.java)
    }

    /**
     * Created once on first access, so every initRecyclerView call attaches this same controller
     * instance.
     */
    private val controller: WorkflowStageDetailsEpoxyController by lazy {
        WorkflowStageDetailsEpoxyController(EmptyInputTypeCallback())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_stage_details)
        // Must run before initView, which uses both injected use cases.
        initDagger()
        initView()

    }

    private fun initView(){
        setupToolbar()
        val workflowId = WorkflowStageDetailsIntent.getWorkflowId(intent)
        val stageId = WorkflowStageDetailsIntent.getStageId(intent)
        initRecyclerView()
        // Runs the load use case and keeps no result; the subscription exists only to start it,
        // and AutoDispose disposes it when the activity is destroyed.
        viewModel
                .loadStageDetail(workflowId, stageId, loadStageHistoryDetailUseCase)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()

        // Observes the detail for stageId on the io scheduler and handles each emission on the
        // main thread, where the views are touched.
        viewModel
                .getStageDetail(stageId, getStageHistoryDetailUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({stageDetails ->
                    initRecyclerView()
                    // Pushes the detail with the start and processing flags both off, plus the two
                    // response labels taken from resources.
                    controller.updateData(stageDetails,
                            workflowId,
                            isStartStage = false,
                            isProcessing = false,
                            textResponse = resources.getString(R.string.workflow_response_title),
                            textResponses = resources.getString(R.string.workflow_response_title_count))
                    (findViewById(R.id.workflow_toolbar) as WorkflowToolbar).title = stageDetails.label
                    // The loading indicator is hidden and the list revealed only once data has
                    // arrived.
                    findViewById<ProgressBar>(R.id.workflow_stage_details_progress).visibility = View.GONE
                    findViewById<EpoxyRecyclerView>(R.id.workflow_stage_details_recycler_view).visibility = View.VISIBLE
                    // Rebuild the models shortly after the list becomes visible
                    Flowable.just("")
                            .delay(200, TimeUnit.MILLISECONDS, Schedulers.newThread())
                            .ignoreElements()
                            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                            .subscribe({
                                // Runs when the 200 ms delayed completable finishes, rebuilding
                                // the Epoxy models from the controller's current data.
                                controller.requestModelBuild()
                            }, BaseErrorConsumer())
                }, BaseErrorConsumer())
    }

    private fun setupToolbar() {
        (findViewById(R.id.workflow_toolbar) as WorkflowToolbar).title = ""
        (findViewById(R.id.workflow_toolbar) as WorkflowToolbar).setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)

        // Installs the toolbar as the action bar after its title is blanked; the stage label
        // replaces that empty title when detail arrives.
        setSupportActionBar(findViewById(R.id.workflow_toolbar))
        (findViewById(R.id.workflow_toolbar) as WorkflowToolbar).setNavigationOnClickListener { finish() }
    }

    private fun initDagger() {

        // The Room module receives this activity, and the resulting domain component is handed to
        // the activity component as its dependency.
        val stageHistoryDetailDomainComponent = DaggerStageHistoryDetailDomainComponent.builder()
                .stageHistoryDetailRoomModule(StageHistoryDetailRoomModule(this))
                .build()

        val component = DaggerWorkflowStageDetailActivityComponent.builder()
                .stageHistoryDetailDomainComponent(stageHistoryDetailDomainComponent)
                .build()
        // Populates both @Inject fields above.
        component.inject(this)
    }

    /**
     * Called from initView and again on every detail emission, so each emission resets the layout
     * manager and reattaches the controller before its data is updated.
     */
    private fun initRecyclerView() {
        (findViewById(R.id.workflow_stage_details_recycler_view) as EpoxyRecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById(R.id.workflow_stage_details_recycler_view) as EpoxyRecyclerView).setController(controller)
        (findViewById(R.id.workflow_stage_details_recycler_view) as EpoxyRecyclerView).requestModelBuild()
    }
}
