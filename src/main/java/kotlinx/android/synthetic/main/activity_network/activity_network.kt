// The views of layout activity_network that the sign-in code reads as properties, looked up with
// findViewById.
package kotlinx.android.synthetic.main.activity_network

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R

/**
 * Each getter calls Activity.findViewById on every read with a non-null declared type. A read
 * before setContentView, or for an id missing from the current content, throws in the getter
 * instead of passing null on.
 */
val Activity.activity_network_logout_button: AppCompatTextView get() = findViewById(R.id.activity_network_logout_button)
val Activity.activity_network_new_network: LinearLayout get() = findViewById(R.id.activity_network_new_network)
val Activity.activity_network_new_network_button: AppCompatTextView get() = findViewById(R.id.activity_network_new_network_button)
val Activity.activity_network_welcome_sub_title: AppCompatTextView get() = findViewById(R.id.activity_network_welcome_sub_title)
val Activity.activity_network_welcome_title: AppCompatTextView get() = findViewById(R.id.activity_network_welcome_title)
/**
 * rvWelcome lacks the activity_network_ prefix of the other names but is looked up the same way.
 */
val Activity.rvWelcome: RecyclerView get() = findViewById(R.id.rvWelcome)
