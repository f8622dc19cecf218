// Synthetic view properties of R.layout.fragment_user_picker.

package kotlinx.android.synthetic.main.fragment_user_picker

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find, and each read searches the fragment's current
 * view. Nothing is cached, and every property is null while the fragment has no view, so reads
 * from late callbacks need a null check.
 */
val androidx.fragment.app.Fragment.all_contacts_drag_scroll_bar get() = Views.find<com.turingtechnologies.materialscrollbar.DragScrollBar>(this, R.id.all_contacts_drag_scroll_bar)
val androidx.fragment.app.Fragment.all_contacts_recycler_view get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.all_contacts_recycler_view)
val androidx.fragment.app.Fragment.line_view get() = Views.find<android.view.View>(this, R.id.line_view)
val androidx.fragment.app.Fragment.search_result_text_view get() = Views.find<android.widget.TextView>(this, R.id.search_result_text_view)
val androidx.fragment.app.Fragment.submit get() = Views.find<com.syvavia.common.view.TintedButtonWithProgress>(this, R.id.submit)
/**
 * toolbar is typed only as View here, unlike the ColoredToolbar toolbar of fragment_archive_card
 * and fragment_task_assignees_detail, so toolbar methods need a cast.
 */
val androidx.fragment.app.Fragment.toolbar get() = Views.find<android.view.View>(this, R.id.toolbar)
val androidx.fragment.app.Fragment.user_require_text_view get() = Views.find<android.widget.TextView>(this, R.id.user_require_text_view)
