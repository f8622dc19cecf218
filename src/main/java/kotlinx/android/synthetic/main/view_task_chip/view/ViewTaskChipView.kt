// Synthetic view properties of R.layout.view_task_chip.

package kotlinx.android.synthetic.main.view_task_chip.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * The chip's container, icon, remove and text views are each found by id under the receiver view
 * whenever the property is read.
 */
val android.view.View.view_task_chip get() = Views.find<android.widget.LinearLayout>(this, R.id.view_task_chip)
val android.view.View.view_task_chip_icon get() = Views.find<android.widget.ImageView>(this, R.id.view_task_chip_icon)
/**
 * view_task_chip_icon and view_task_chip_remove are both plain ImageViews; only the id separates
 * them.
 */
val android.view.View.view_task_chip_remove get() = Views.find<android.widget.ImageView>(this, R.id.view_task_chip_remove)
val android.view.View.view_task_chip_text get() = Views.find<android.widget.TextView>(this, R.id.view_task_chip_text)
