/*
 * Shows one workflow stage's details in a bottom sheet, filled by an Epoxy controller from an Rx
 * stream. newInstance packs three IDs and two flags into the fragment arguments. onCreate builds
 * the Dagger components and injects the use case. onViewCreated reads the arguments back, picks
 * one of two view-model loads, and passes each result to the controller on the main thread until
 * the view is destroyed.
 */
package com.syvavia.workflow.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.history.di.DaggerStageHistoryDetailDomainComponent
import com.syvavia.workflow.domain.history.uc.LoadStageHistoryDetailUseCase
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowStageDetailActivityComponent
import com.syvavia.workflow.presentation.callback.EmptyInputTypeCallback
import com.syvavia.workflow.presentation.epoxy.WorkflowStageDetailsEpoxyController
import com.syvavia.workflow.viewmodel.WorkflowStageDetailViewModel
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * These argument keys are written by newInstance and read by onViewCreated, so both must use the
 * same constants.
 */
private const val ARG_WORKFLOW_ID = "workflowId"
private const val ARG_STAGE_ID = "stageId"
private const val ARG_ENTITY_ID = "entityId"
private const val ARG_IS_START_STAGE = "isStartStage"
private const val ARG_IS_PROCESSING = "isProcessing"

/**
 * The responses and input values of one stage of a workflow's timeline, in a bottom sheet. A
 * stage that is still processing is loaded as the current stage; a passed one (and the start
 * stage) from the workflow's history, by its history entry (entityId).
 */
class StageDetailBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by inject in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loadStageHistoryDetailUseCase: LoadStageHistoryDetailUseCase

    /**
     * Scoped to this fragment, created on first use and kept across configuration changes.
     */
    private val viewModel: WorkflowStageDetailViewModel by lazy {
        ViewModelProviders.of(this).get(WorkflowStageDetailViewModel::class.java)
    }

    private val controller by lazy { WorkflowStageDetailsEpoxyController(EmptyInputTypeCallback()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Room module needs a Context, so this runs in onCreate once the fragment is attached.
        // The domain component is then passed into the component that injects this fragment.
        val domainComponent = DaggerStageHistoryDetailDomainComponent.builder()
            .stageHistoryDetailRoomModule(StageHistoryDetailRoomModule(requireContext()))
            .build()
        DaggerWorkflowStageDetailActivityComponent.builder()
            .stageHistoryDetailDomainComponent(domainComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stage_detail_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing ID becomes an empty string instead of null. A missing flag reads as false,
        // which selects the history load.
        val workflowId = args.getString(ARG_WORKFLOW_ID) ?: ""
        val stageId = args.getString(ARG_STAGE_ID) ?: ""
        val entityId = args.getString(ARG_ENTITY_ID) ?: ""
        val isStartStage = args.getBoolean(ARG_IS_START_STAGE)
        val isProcessing = args.getBoolean(ARG_IS_PROCESSING)

        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.stage_detail_bottom_sheet_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setController(controller)

        // Each branch uses one ID, stageId when processing and entityId otherwise, and both pass
        // the same use case.
        val stageDetail = if (isProcessing) {
            viewModel.loadStageDetail(workflowId, stageId, loadStageHistoryDetailUseCase)
        } else {
            viewModel.loadHistoryStageDetail(workflowId, entityId, loadStageHistoryDetailUseCase)
        }
        // The callback touches views, so results are moved to the main thread. AutoDispose ends
        // the subscription with the view lifecycle. Only a success hides the progress bar, and
        // errors go to BaseErrorConsumer alone.
        stageDetail
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe({ detail ->
                view.findViewById<ProgressBar>(R.id.stage_detail_bottom_sheet_progress).visibility = View.GONE
                // Along with the detail, the controller gets the workflow ID, both flags and two
                // title strings resolved here from resources.
                controller.updateData(detail, workflowId, isStartStage, isProcessing,
                    getString(R.string.workflow_response_title), getString(R.string.workflow_response_title_count))
            }, BaseErrorConsumer())
    }

    companion object {
        fun newInstance(
            workflowId: String,
            stageId: String,
            entityId: String,
            isStartStage: Boolean,
            isProcessing: Boolean
        ): StageDetailBottomSheetDialogFragment {
            // The values go into the arguments Bundle so Android restores them when it recreates
            // the fragment.
            return StageDetailBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WORKFLOW_ID, workflowId)
                    putString(ARG_STAGE_ID, stageId)
                    putString(ARG_ENTITY_ID, entityId)
                    putBoolean(ARG_IS_START_STAGE, isStartStage)
                    putBoolean(ARG_IS_PROCESSING, isProcessing)
                }
            }
        }
    }
}
