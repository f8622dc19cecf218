// The views of layout fragment_workflow_template_list that the workflow code reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_workflow_template_list

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R

val Fragment.workflow_template_list_fragment_recycler_view: RecyclerView get() = requireView().findViewById(R.id.workflow_template_list_fragment_recycler_view)
val Fragment.workflow_template_list_progress_bar: ProgressBar get() = requireView().findViewById(R.id.workflow_template_list_progress_bar)
