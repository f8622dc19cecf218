// Synthetic view properties of R.layout.view_check_box_task (the kotlin-android-extensions plugin is gone).

package kotlinx.android.synthetic.main.view_check_box_task.view

import com.syvavia.eko.R

val android.view.View.check_box get() = Views.find<androidx.appcompat.widget.AppCompatCheckBox>(this, R.id.check_box)
val android.view.View.progress get() = Views.find<android.widget.ProgressBar>(this, R.id.progress)
