// Synthetic view properties of R.layout.view_check_box_task.

package kotlinx.android.synthetic.main.view_check_box_task.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * Each read calls Views.find again with the receiver view and the layout's id, typed by the
 * generic argument.
 */
val android.view.View.check_box get() = Views.find<androidx.appcompat.widget.AppCompatCheckBox>(this, R.id.check_box)
val android.view.View.progress get() = Views.find<android.widget.ProgressBar>(this, R.id.progress)
