// The views of layout activity_workflow_stage_details that the workflow code reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_stage_details

import android.app.Activity
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowToolbar

val Activity.workflow_stage_details_progress: ProgressBar get() = findViewById(R.id.workflow_stage_details_progress)
val Activity.workflow_stage_details_recycler_view: EpoxyRecyclerView get() = findViewById(R.id.workflow_stage_details_recycler_view)
val Activity.workflow_toolbar: WorkflowToolbar get() = findViewById(R.id.workflow_toolbar)
