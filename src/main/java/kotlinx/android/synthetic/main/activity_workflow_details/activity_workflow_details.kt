// The views of layout activity_workflow_details that the workflow code reads as properties, looked
// up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_details

import android.app.Activity
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.astuetz.PagerSlidingTabStrip
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowToolbar

val Activity.workflow_detail_pager: ViewPager get() = findViewById(R.id.workflow_detail_pager)
val Activity.workflow_detail_tabs: PagerSlidingTabStrip get() = findViewById(R.id.workflow_detail_tabs)
val Activity.workflow_details_progress: ProgressBar get() = findViewById(R.id.workflow_details_progress)
val Activity.workflow_toolbar: WorkflowToolbar get() = findViewById(R.id.workflow_toolbar)
