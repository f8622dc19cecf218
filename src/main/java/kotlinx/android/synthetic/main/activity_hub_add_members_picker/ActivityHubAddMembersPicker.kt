// Synthetic view properties of R.layout.activity_hub_add_members_picker.

package kotlinx.android.synthetic.main.activity_hub_add_members_picker

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * This single Activity lookup through Views.find is repeated on every read, and it is null if the
 * current content has no next_button.
 */
val android.app.Activity.next_button get() = Views.find<android.widget.FrameLayout>(this, R.id.next_button)
