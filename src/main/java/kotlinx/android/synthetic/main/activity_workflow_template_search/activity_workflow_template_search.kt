// The views of layout activity_workflow_template_search that the workflow code reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.activity_workflow_template_search

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R

val Activity.edittext_search: EditText get() = findViewById(R.id.edittext_search)
val Activity.workflow_template_search_recycler_view: RecyclerView get() = findViewById(R.id.workflow_template_search_recycler_view)
val Activity.workflow_toolbar_search: Toolbar get() = findViewById(R.id.workflow_toolbar_search)
