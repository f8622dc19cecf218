// The views of layout activity_public_network that the sign-in code reads as properties, looked up
// with findViewById.
package kotlinx.android.synthetic.main.activity_public_network

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.syvavia.eko.R

val Activity.activity_public_network_toolbar: Toolbar get() = findViewById(R.id.activity_public_network_toolbar)
val Activity.activity_public_view_account: View get() = findViewById(R.id.activity_public_view_account)
