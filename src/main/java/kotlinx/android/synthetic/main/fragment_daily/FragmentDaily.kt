// Synthetic view properties of R.layout.fragment_daily.

package kotlinx.android.synthetic.main.fragment_daily

import kotlinx.android.synthetic.main.Views
import com.syvavia.calendar.R

/**
 * This one Fragment lookup of a WeekView goes through Views.find, is redone on each read and is
 * null while the fragment has no view.
 */
val androidx.fragment.app.Fragment.fragment_daily_week_view get() = Views.find<com.alamkanak.weekview.WeekView>(this, R.id.fragment_daily_week_view)
