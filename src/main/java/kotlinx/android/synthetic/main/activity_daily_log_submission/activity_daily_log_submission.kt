// The views of layout activity_daily_log_submission that the workflow code reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.activity_daily_log_submission

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowToolbar

/**
 * Each getter calls Activity.findViewById on every read and returns a non-null Kotlin type.
 * Nothing is cached, and a read before the layout is set, or for an absent id, fails in the getter
 * rather than yielding null.
 */
val Activity.daily_log_error_view: View get() = findViewById(R.id.daily_log_error_view)
val Activity.daily_log_progress_bar: ProgressBar get() = findViewById(R.id.daily_log_progress_bar)
/**
 * Other workflow packages declare this name and the two below it too, so the import picks which
 * one a file uses.
 */
val Activity.workflow_creation_confirm_button: Button get() = findViewById(R.id.workflow_creation_confirm_button)
val Activity.workflow_creation_recycler_view: EpoxyRecyclerView get() = findViewById(R.id.workflow_creation_recycler_view)
val Activity.workflow_toolbar: WorkflowToolbar get() = findViewById(R.id.workflow_toolbar)
