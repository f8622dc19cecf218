// Synthetic view properties of R.layout.dialog_fragment_compose_quick_task.

package kotlinx.android.synthetic.main.dialog_fragment_compose_quick_task

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * The quick task dialog layout's views are found on a Fragment through Views.find, which searches
 * the fragment's view on each read. While the fragment has no view every property is null, so
 * reads in callbacks that may run before the view is created or after it is destroyed must expect
 * null. The platform type lets such reads compile without a check.
 */
val androidx.fragment.app.Fragment.add_assignee_image_view get() = Views.find<android.widget.ImageView>(this, R.id.add_assignee_image_view)
/**
 * The assginee spelling is part of both the property name and the R.id name, so a rename touches
 * the layout id and every caller.
 */
val androidx.fragment.app.Fragment.assginee_tag_view get() = Views.find<com.syvavia.eko.views.tagview.EkoUserTagView>(this, R.id.assginee_tag_view)
val androidx.fragment.app.Fragment.bg_task_create_dialog_add_assignee_button get() = Views.find<android.widget.FrameLayout>(this, R.id.bg_task_create_dialog_add_assignee_button)
val androidx.fragment.app.Fragment.bg_task_create_dialog_add_detail_button get() = Views.find<android.widget.FrameLayout>(this, R.id.bg_task_create_dialog_add_detail_button)
val androidx.fragment.app.Fragment.detail_image_view get() = Views.find<android.widget.ImageView>(this, R.id.detail_image_view)
val androidx.fragment.app.Fragment.send_title get() = Views.find<android.widget.TextView>(this, R.id.send_title)
/**
 * The bg_task_create_dialog_ and task_create_dialog_ button pairs share the FrameLayout type, but
 * each has its own id and lookup.
 */
val androidx.fragment.app.Fragment.task_create_dialog_add_assignee_button get() = Views.find<android.widget.FrameLayout>(this, R.id.task_create_dialog_add_assignee_button)
val androidx.fragment.app.Fragment.task_create_dialog_add_detail_button get() = Views.find<android.widget.FrameLayout>(this, R.id.task_create_dialog_add_detail_button)
val androidx.fragment.app.Fragment.task_create_dialog_cancel_button get() = Views.find<android.widget.LinearLayout>(this, R.id.task_create_dialog_cancel_button)
val androidx.fragment.app.Fragment.task_create_dialog_create_button get() = Views.find<android.widget.FrameLayout>(this, R.id.task_create_dialog_create_button)
val androidx.fragment.app.Fragment.task_create_dialog_create_button_textview get() = Views.find<android.widget.TextView>(this, R.id.task_create_dialog_create_button_textview)
val androidx.fragment.app.Fragment.task_title_edittext get() = Views.find<com.rengwuxian.materialedittext.MaterialEditText>(this, R.id.task_title_edittext)
