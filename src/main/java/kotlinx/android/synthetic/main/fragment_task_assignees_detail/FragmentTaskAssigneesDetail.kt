// Synthetic view properties of R.layout.fragment_task_assignees_detail.

package kotlinx.android.synthetic.main.fragment_task_assignees_detail

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find on every read. toolbar is a ColoredToolbar, with
 * the same name and type as in fragment_archive_card but in another package.
 */
val androidx.fragment.app.Fragment.assignees_recyclerview get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.assignees_recyclerview)
val androidx.fragment.app.Fragment.toolbar get() = Views.find<com.syvavia.eko.views.ColoredToolbar>(this, R.id.toolbar)
