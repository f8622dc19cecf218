// Synthetic view properties of R.layout.activity_bug_report.

package kotlinx.android.synthetic.main.activity_bug_report

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * Each property finds a view of the bug report layout in the activity's current content through
 * Views.find, which calls Activity.findViewById on every read. Nothing is cached. A read before
 * setContentView, or for an id not in the content, gives null as a platform type, which is not
 * checked until a caller uses it.
 */
val android.app.Activity.add_image_button get() = Views.find<android.widget.LinearLayout>(this, R.id.add_image_button)
val android.app.Activity.bug_report_button get() = Views.find<android.widget.RelativeLayout>(this, R.id.bug_report_button)
val android.app.Activity.bug_report_screenshot_desc_edit_text get() = Views.find<android.widget.EditText>(this, R.id.bug_report_screenshot_desc_edit_text)
val android.app.Activity.bug_report_screenshot_imageview get() = Views.find<android.widget.ImageView>(this, R.id.bug_report_screenshot_imageview)
val android.app.Activity.edit_image_button get() = Views.find<android.widget.ImageView>(this, R.id.edit_image_button)
val android.app.Activity.remove_image_button get() = Views.find<android.widget.ImageView>(this, R.id.remove_image_button)
val android.app.Activity.restore_image_button get() = Views.find<android.widget.ImageView>(this, R.id.restore_image_button)
/**
 * The Fragment toolbar properties of other layout packages have the same name, and the receiver
 * and the imported package decide which one a call resolves to.
 */
val android.app.Activity.toolbar get() = Views.find<com.syvavia.eko.views.ColoredToolbar>(this, R.id.toolbar)
