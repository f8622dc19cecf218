// Synthetic view properties of R.layout.view_card_misc.

package kotlinx.android.synthetic.main.view_card_misc.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * The card misc layout's views are looked up on a View receiver. Each read calls
 * View.findViewById, which checks the receiver and then its descendants, so a card item view can
 * be passed directly. Nothing is cached, so binding code that reads a property repeatedly searches
 * each time.
 */
val android.view.View.card_due_date_bg_view get() = Views.find<android.widget.LinearLayout>(this, R.id.card_due_date_bg_view)
val android.view.View.card_due_date_cancel_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_due_date_cancel_icon)
val android.view.View.card_due_date_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_due_date_icon)
val android.view.View.card_due_date_text get() = Views.find<android.widget.TextView>(this, R.id.card_due_date_text)
val android.view.View.card_due_date_view get() = Views.find<android.widget.LinearLayout>(this, R.id.card_due_date_view)
/**
 * The receiver's own id counts, so calling these on the card_misc_container view itself returns
 * that view for card_misc_container.
 */
val android.view.View.card_misc_container get() = Views.find<android.widget.LinearLayout>(this, R.id.card_misc_container)
val android.view.View.card_misc_last_updated_container get() = Views.find<android.widget.RelativeLayout>(this, R.id.card_misc_last_updated_container)
val android.view.View.card_misc_last_updated_textview get() = Views.find<android.widget.TextView>(this, R.id.card_misc_last_updated_textview)
/**
 * The due date and priority groups mirror each other, each with an icon, a text, a cancel icon and
 * two LinearLayouts, all found by their own ids.
 */
val android.view.View.card_priority_cancel_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_priority_cancel_icon)
val android.view.View.card_priority_container get() = Views.find<android.widget.LinearLayout>(this, R.id.card_priority_container)
val android.view.View.card_priority_icon get() = Views.find<android.widget.ImageView>(this, R.id.card_priority_icon)
val android.view.View.card_priority_text get() = Views.find<android.widget.TextView>(this, R.id.card_priority_text)
val android.view.View.card_priority_view get() = Views.find<android.widget.LinearLayout>(this, R.id.card_priority_view)
