// Synthetic view properties of R.layout.check_in_sharing_bottom_sheet.

package kotlinx.android.synthetic.main.check_in_sharing_bottom_sheet.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * Each lookup searches the receiver view and its descendants through Views.find on every read, and
 * it is null if neither has the id.
 */
val android.view.View.remove get() = Views.find<android.widget.TextView>(this, R.id.remove)
val android.view.View.view_user_profile get() = Views.find<android.widget.TextView>(this, R.id.view_user_profile)
