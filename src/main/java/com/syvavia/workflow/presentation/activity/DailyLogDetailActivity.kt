/*
 * Shows the detail of one daily log in a RecyclerView driven by an Epoxy controller. onCreate sets
 * the layout and configures the toolbar and list. It then loads the log through the view model,
 * using an id read from the launching intent, and subscribes to manager data from the shared
 * workflow functions. Both streams push into the same controller and request model rebuilds. The
 * log stream also swaps the progress view for the list. Subscriptions end with the activity
 * lifecycle through AutoDispose or RxLifecycle.
 */
package com.syvavia.workflow.presentation.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.history.uc.GetStageHistoryDetailUseCase
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase
import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.presentation.activity.Intent.DailyLogDetailIntent
import com.syvavia.workflow.presentation.callback.EmptyInputTypeCallback
import com.syvavia.workflow.presentation.epoxy.WorkflowDailyLogsEpoxyController
import com.syvavia.workflow.viewmodel.DailyLogDetailViewModel
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_stage_details.*

class DailyLogDetailActivity : WorkflowActivity() {

    // Filled by a Dagger inject call; because it is lateinit, reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var getStageHistoryDetailUseCase: GetStageHistoryDetailUseCase

    @Inject
    lateinit var loadStageHistoryDetailUseCase: LoadStageHistoryDetailUseCase

    // Built on first access, which happens in initRecyclerView; the same instance then receives
    // both the log data and the manager data.
    private val controller: WorkflowDailyLogsEpoxyController by lazy {
        WorkflowDailyLogsEpoxyController(EmptyInputTypeCallback())
    }

    // ViewModelProviders scopes the view model to this activity, so after a configuration change
    // the same instance is returned.
    private val viewModel: DailyLogDetailViewModel by lazy {
        ViewModelProviders.of(this).get(DailyLogDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initView, because the synthetic properties such as
        // workflow_toolbar look up their views in it.
        setContentView(R.layout.activity_workflow_stage_details)

        initView()
        loadData()
        setupManagerData()
    }

    private fun initView() {
        setupToolbar()
        initRecyclerView()
        setupManagerData()
    }

    private fun setupToolbar() {
        workflow_toolbar.title = getString(R.string.workflow_daily_log)
        workflow_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setSupportActionBar(workflow_toolbar)
        workflow_toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initRecyclerView() {
        workflow_stage_details_recycler_view.layoutManager = LinearLayoutManager(this)
        workflow_stage_details_recycler_view.setController(controller)
        workflow_stage_details_recycler_view.requestModelBuild()
    }

    // Each emitted DailyLogDetailModel is handed to updateView. The subscription is disposed at
    // ON_DESTROY, and errors go to BaseErrorConsumer.
    private fun loadData() {
        viewModel.loadDailyLog(DailyLogDetailIntent.getDailyLogId(intent))
            .doOnNext {
                updateView(it)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({}, BaseErrorConsumer())
    }

    // Passes the model to the controller, then hides the progress view and shows the list.
    private fun updateView(dailyLogDetailModel: DailyLogDetailModel) {
        initRecyclerView()
        controller.updateData(dailyLogDetailModel, "dailyLogId")
        workflow_stage_details_progress.visibility = View.GONE
        workflow_stage_details_recycler_view.visibility = View.VISIBLE
        // Requests another model build 200 ms later on a new thread; AutoDispose disposes the
        // timer at the lifecycle event matching the current state.
        Single.timer(200, TimeUnit.MILLISECONDS, Schedulers.newThread()).ignoreElement()
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                controller.requestModelBuild()
            }, BaseErrorConsumer())
    }

    // Manager data is observed on the main thread and bound to the activity lifecycle. Each value
    // is set on the controller and followed by a rebuild so the list reflects it.
    private fun setupManagerData() {
        InternalWorkflowApp.getEssentialFunctions().myManagerData
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(AndroidLifecycle.createLifecycleProvider(this))
            .subscribe({
                controller.setManager(it)
                controller.requestModelBuild()
            }, BaseErrorConsumer())
    }
}
