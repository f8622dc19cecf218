// Synthetic view properties of R.layout.fragment_favorites_contacts.

package kotlinx.android.synthetic.main.fragment_favorites_contacts

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find, repeat on every read and are null while the
 * fragment has no view. The empty-state icon and message are looked up separately from their
 * LinearLayout favorite_empty_state.
 */
val androidx.fragment.app.Fragment.empty_stage_icon get() = Views.find<android.widget.ImageView>(this, R.id.empty_stage_icon)
val androidx.fragment.app.Fragment.empty_stage_msg get() = Views.find<android.widget.TextView>(this, R.id.empty_stage_msg)
val androidx.fragment.app.Fragment.favorite_empty_state get() = Views.find<android.widget.LinearLayout>(this, R.id.favorite_empty_state)
/**
 * recycler_view is a common name, and the imported package decides which layout's lookup is used.
 */
val androidx.fragment.app.Fragment.recycler_view get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recycler_view)
