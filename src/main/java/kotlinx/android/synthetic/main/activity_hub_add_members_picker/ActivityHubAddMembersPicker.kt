// Synthetic view properties of R.layout.activity_hub_add_members_picker (the kotlin-android-extensions plugin is gone).

package kotlinx.android.synthetic.main.activity_hub_add_members_picker

import com.syvavia.eko.R

val android.app.Activity.next_button get() = Views.find<android.widget.FrameLayout>(this, R.id.next_button)
