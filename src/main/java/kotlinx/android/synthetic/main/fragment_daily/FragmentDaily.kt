// Synthetic view properties of R.layout.fragment_daily (the kotlin-android-extensions plugin is gone).

package kotlinx.android.synthetic.main.fragment_daily

import com.syvavia.calendar.R

val androidx.fragment.app.Fragment.fragment_daily_week_view get() = Views.find<com.alamkanak.weekview.WeekView>(this, R.id.fragment_daily_week_view)
