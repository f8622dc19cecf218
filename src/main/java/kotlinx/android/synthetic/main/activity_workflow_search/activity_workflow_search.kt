// The views of layout activity_workflow_search that the workflow code reads as properties, looked
// up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_search

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R

/**
 * Each getter calls Activity.findViewById on every read. Nothing is cached, so code that touches
 * one view many times, such as in a loop or per keystroke, searches the tree each time. The
 * declared types are non-null, so a read before setContentView, or one whose id is missing from
 * the current content, throws in the getter. Ids resolve in com.syvavia.workflow.R.
 */
val Activity.advance_search: TextView get() = findViewById(R.id.advance_search)
/**
 * This is typed only as View, so callers get just View's members, such as visibility and click
 * listeners, without a cast.
 */
val Activity.advance_search_container: View get() = findViewById(R.id.advance_search_container)
/**
 * btn_apply and btn_reset have unprefixed ids, and the lookup only searches this activity's
 * current content, where findViewById returns the first match.
 */
val Activity.btn_apply: Button get() = findViewById(R.id.btn_apply)
val Activity.btn_reset: Button get() = findViewById(R.id.btn_reset)
val Activity.creator_recyclerview: RecyclerView get() = findViewById(R.id.creator_recyclerview)
/**
 * The template search package also declares edittext_search and workflow_toolbar_search with the
 * same types. The import decides which one a file uses, and star-importing both makes the names
 * ambiguous.
 */
val Activity.edittext_search: EditText get() = findViewById(R.id.edittext_search)
val Activity.recipient_recyclerview: RecyclerView get() = findViewById(R.id.recipient_recyclerview)
/**
 * The date, priority and status fields each have a selector View, a TextView and a cancel
 * ImageView. Creator and recipient have only a selector, and the workflow name set has a container
 * in place of a selector, each view found by its own id.
 */
val Activity.workflow_advance_search_creator_selector: View get() = findViewById(R.id.workflow_advance_search_creator_selector)
val Activity.workflow_advance_search_end_date_cancel_imageview: ImageView get() = findViewById(R.id.workflow_advance_search_end_date_cancel_imageview)
val Activity.workflow_advance_search_end_date_selector: View get() = findViewById(R.id.workflow_advance_search_end_date_selector)
val Activity.workflow_advance_search_end_date_textview: TextView get() = findViewById(R.id.workflow_advance_search_end_date_textview)
val Activity.workflow_advance_search_priority_cancel_imageview: ImageView get() = findViewById(R.id.workflow_advance_search_priority_cancel_imageview)
val Activity.workflow_advance_search_priority_selector: View get() = findViewById(R.id.workflow_advance_search_priority_selector)
val Activity.workflow_advance_search_priority_textview: TextView get() = findViewById(R.id.workflow_advance_search_priority_textview)
val Activity.workflow_advance_search_recipient_selector: View get() = findViewById(R.id.workflow_advance_search_recipient_selector)
val Activity.workflow_advance_search_start_date_cancel_imageview: ImageView get() = findViewById(R.id.workflow_advance_search_start_date_cancel_imageview)
val Activity.workflow_advance_search_start_date_selector: View get() = findViewById(R.id.workflow_advance_search_start_date_selector)
val Activity.workflow_advance_search_start_date_textview: TextView get() = findViewById(R.id.workflow_advance_search_start_date_textview)
val Activity.workflow_advance_search_status_cancel_imageview: ImageView get() = findViewById(R.id.workflow_advance_search_status_cancel_imageview)
val Activity.workflow_advance_search_status_selector: View get() = findViewById(R.id.workflow_advance_search_status_selector)
val Activity.workflow_advance_search_status_textview: TextView get() = findViewById(R.id.workflow_advance_search_status_textview)
val Activity.workflow_advance_search_workflow_name: TextView get() = findViewById(R.id.workflow_advance_search_workflow_name)
val Activity.workflow_advance_search_workflow_name_cancel_imageview: ImageView get() = findViewById(R.id.workflow_advance_search_workflow_name_cancel_imageview)
val Activity.workflow_advance_search_workflow_name_container: View get() = findViewById(R.id.workflow_advance_search_workflow_name_container)
val Activity.workflow_search_empty_stage_container: View get() = findViewById(R.id.workflow_search_empty_stage_container)
val Activity.workflow_search_recycler_view: RecyclerView get() = findViewById(R.id.workflow_search_recycler_view)
val Activity.workflow_search_recycler_view_container: View get() = findViewById(R.id.workflow_search_recycler_view_container)
val Activity.workflow_search_recycler_view_progress_bar: ProgressBar get() = findViewById(R.id.workflow_search_recycler_view_progress_bar)
val Activity.workflow_search_title_result: TextView get() = findViewById(R.id.workflow_search_title_result)
/**
 * This is typed as the androidx Toolbar, unlike workflow_toolbar in the other workflow packages,
 * which is a WorkflowToolbar.
 */
val Activity.workflow_toolbar_search: Toolbar get() = findViewById(R.id.workflow_toolbar_search)
