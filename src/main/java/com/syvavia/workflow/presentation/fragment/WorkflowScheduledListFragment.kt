/*
 * Shows the workflow schedule list together with a progress bar and an empty-state view. After
 * injection in onCreate, onViewCreated binds the adapter to the view model's list stream for the
 * life of the view. Each onResume clears the paging state, hides the empty state, shows the
 * progress bar and reloads the first page. The first-page result only toggles the progress and
 * empty-state views; the rows themselves reach the adapter through the list stream alone.
 */
package com.syvavia.workflow.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.schedule.di.DaggerWorkflowScheduleDomainComponent
import com.syvavia.workflow.domain.schedule.uc.GetWorkflowScheduleListUseCase
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListFirstPageUseCase
import com.syvavia.workflow.domain.schedule.uc.LoadWorkflowScheduleListUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleModuleImpl
import com.syvavia.workflow.presentation.DaggerWorkflowScheduleFragmentComponent
import com.syvavia.workflow.presentation.adapters.WorkflowScheduleItemAdapter
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.syvavia.workflow.viewmodel.WorkflowScheduleViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkflowScheduledListFragment : Fragment() {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var getWorkflowScheduleListUseCase: GetWorkflowScheduleListUseCase

    /**
     * These use cases are lateinit and filled by initDagger, so reading one before injection has
     * run throws.
     */
    @Inject
    lateinit var loadWorkflowScheduleListFirstPageUseCase: LoadWorkflowScheduleListFirstPageUseCase

    @Inject
    lateinit var loadWorkflowScheduleListUseCase: LoadWorkflowScheduleListUseCase

    /**
     * Scoped to this fragment by ViewModelProviders.of(this); lazy defers the lookup until first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowScheduleViewModel::class.java)
    }

    /**
     * Created per view in initRecyclerView and null until then, which is why the list subscriber
     * uses a safe call.
     */
    private var workflowScheduleItemAdapter: WorkflowScheduleItemAdapter? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workflow_schedule_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so the use cases are injected before any
        // view code reads them.
        initDagger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        // Each resume resets the screen to loading and drops the paging state, so coming back to
        // this screen restarts from the first page.
        requireView().findViewById<ProgressBar>(R.id.workflow_schedule_list_progress_bar).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.workflow_schedule_empty_stage_view).visibility = View.GONE
        viewModel.clearPage()

        // Bound to the view lifecycle until ON_DESTROY; the result is only used to update the
        // progress and empty-state views.
        viewModel.loadFirstPage(loadWorkflowScheduleListFirstPageUseCase)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer {
                    requireView().findViewById<ProgressBar>(R.id.workflow_schedule_list_progress_bar).visibility = View.GONE
                    // The empty-state view's visibility follows whether the first page came back
                    // empty, so a non-empty page keeps it hidden.
                    requireView().findViewById<RelativeLayout>(R.id.workflow_schedule_empty_stage_view).visibility = ViewVisibilitys.fromBoolean(it.isEmpty())

                }, BaseErrorConsumer())
    }

    private fun initDagger() {
        // With no context nothing is injected, leaving the lateinit use cases unset for the later
        // lifecycle calls.
        context?.let {
            DaggerWorkflowScheduleFragmentComponent.builder()
                    .workflowScheduleDomainComponent(
                            DaggerWorkflowScheduleDomainComponent.builder()
                                    .workflowScheduleModuleImpl(WorkflowScheduleModuleImpl(it))
                                    .build())
                    .build()
                    .inject(this)
        }
    }

    private fun initRecyclerView() {
        // The list stream is subscribed once per view, separately from the per-resume first-page
        // load, and lasts until the view is destroyed.
        context?.let { context ->
            workflowScheduleItemAdapter = WorkflowScheduleItemAdapter(context)
            requireView().findViewById<RecyclerView>(R.id.workflow_schedule_list_fragment_recycler_view).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.workflow_schedule_list_fragment_recycler_view).adapter = workflowScheduleItemAdapter

            // Both the get and the load use cases go to the view model; each list it emits
            // replaces the adapter's rows through submitList.
            viewModel.getListWorkflowSchedule(getWorkflowScheduleListUseCase, loadWorkflowScheduleListUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(Consumer {
                        workflowScheduleItemAdapter?.submitList(it)
                    }, BaseErrorConsumer())
        }
    }
}
