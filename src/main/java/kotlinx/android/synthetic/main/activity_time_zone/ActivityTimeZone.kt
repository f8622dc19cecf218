// Synthetic view properties of R.layout.activity_time_zone.

package kotlinx.android.synthetic.main.activity_time_zone

import kotlinx.android.synthetic.main.Views
import com.syvavia.calendar.R

/**
 * The time zone layout's views are found through Views.find on the activity, with a fresh search
 * on each read. An id absent from the current content gives a null platform value, which fails
 * only where a caller dereferences it.
 */
val android.app.Activity.activity_time_zone_edit_text get() = Views.find<android.widget.EditText>(this, R.id.activity_time_zone_edit_text)
val android.app.Activity.activity_time_zone_recycler_view get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.activity_time_zone_recycler_view)
val android.app.Activity.activity_time_zone_toolbar get() = Views.find<androidx.appcompat.widget.Toolbar>(this, R.id.activity_time_zone_toolbar)
