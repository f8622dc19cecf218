// The views of layout activity_workflow_creation that the workflow code reads as properties, looked
// up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_creation

import android.app.Activity
import android.widget.Button
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowToolbar

val Activity.workflow_creation_confirm_button: Button get() = findViewById(R.id.workflow_creation_confirm_button)
val Activity.workflow_creation_recycler_view: EpoxyRecyclerView get() = findViewById(R.id.workflow_creation_recycler_view)
val Activity.workflow_toolbar: WorkflowToolbar get() = findViewById(R.id.workflow_toolbar)
