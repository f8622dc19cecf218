// Synthetic view properties of R.layout.fragment_archive_card.

package kotlinx.android.synthetic.main.fragment_archive_card

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * The archive card layout's views are found on a Fragment through Views.find. Each read searches
 * the fragment's current view, nothing is cached, and every property is null while the fragment
 * has no view.
 */
val androidx.fragment.app.Fragment.card_archive_edit_bar get() = Views.find<android.widget.RelativeLayout>(this, R.id.card_archive_edit_bar)
val androidx.fragment.app.Fragment.card_archive_edit_bar_archive_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_archive_edit_bar_archive_icon)
val androidx.fragment.app.Fragment.card_archive_edit_bar_cancel_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_archive_edit_bar_cancel_icon)
val androidx.fragment.app.Fragment.card_archive_edit_bar_select_textview get() = Views.find<android.widget.TextView>(this, R.id.card_archive_edit_bar_select_textview)
/**
 * The checked and unchecked checkboxes are both ImageViews with separate ids, so each is found and
 * changed on its own.
 */
val androidx.fragment.app.Fragment.card_checked_checkbox_view get() = Views.find<android.widget.ImageView>(this, R.id.card_checked_checkbox_view)
val androidx.fragment.app.Fragment.card_recyclerview get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.card_recyclerview)
val androidx.fragment.app.Fragment.card_select_all_view get() = Views.find<android.widget.LinearLayout>(this, R.id.card_select_all_view)
val androidx.fragment.app.Fragment.card_unchecked_checkbox_view get() = Views.find<android.widget.ImageView>(this, R.id.card_unchecked_checkbox_view)
/**
 * toolbar here is a ColoredToolbar, while fragment_user_picker declares a Fragment toolbar of type
 * View, so star-importing both packages makes the name ambiguous.
 */
val androidx.fragment.app.Fragment.toolbar get() = Views.find<com.syvavia.eko.views.ColoredToolbar>(this, R.id.toolbar)
