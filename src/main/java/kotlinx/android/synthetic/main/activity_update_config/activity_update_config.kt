// The views of layout activity_update_config that the sign-in code reads as properties, looked up
// with findViewById.
package kotlinx.android.synthetic.main.activity_update_config

import android.app.Activity
import android.widget.Button
import com.syvavia.eko.R

val Activity.config_retry_button: Button get() = findViewById(R.id.config_retry_button)
