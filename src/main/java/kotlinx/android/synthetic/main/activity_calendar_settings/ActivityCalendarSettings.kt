// Synthetic view properties of R.layout.activity_calendar_settings.

package kotlinx.android.synthetic.main.activity_calendar_settings

import kotlinx.android.synthetic.main.Views
import com.syvavia.calendar.R

/**
 * Three lookups in the activity's content go through Views.find, and each read searches the view
 * tree again. An absent id yields null as a platform type, so a caller that dereferences it fails
 * at that call, not here.
 */
val android.app.Activity.activity_calendar_settings_email get() = Views.find<android.widget.TextView>(this, R.id.activity_calendar_settings_email)
val android.app.Activity.activity_calendar_settings_switch get() = Views.find<androidx.appcompat.widget.SwitchCompat>(this, R.id.activity_calendar_settings_switch)
val android.app.Activity.activity_calendar_settings_toolbar get() = Views.find<androidx.appcompat.widget.Toolbar>(this, R.id.activity_calendar_settings_toolbar)
