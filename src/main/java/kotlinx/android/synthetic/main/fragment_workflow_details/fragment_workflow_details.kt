// The views of layout fragment_workflow_details that the workflow code reads as properties, looked
// up with findViewById.
package kotlinx.android.synthetic.main.fragment_workflow_details

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syvavia.workflow.R

val Fragment.workflow_details_bottom_padding_view: View get() = requireView().findViewById(R.id.workflow_details_bottom_padding_view)
val Fragment.workflow_details_cancel_view: View get() = requireView().findViewById(R.id.workflow_details_cancel_view)
val Fragment.workflow_details_recycler_view: EpoxyRecyclerView get() = requireView().findViewById(R.id.workflow_details_recycler_view)
