// Synthetic view properties of R.layout.fragment_check_in_share_user_list.

package kotlinx.android.synthetic.main.fragment_check_in_share_user_list

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * Each read searches the fragment's current view through Views.find. Every property is null before
 * the view exists or after it is gone, and add_manager is typed as a LinearLayout.
 */
val androidx.fragment.app.Fragment.add_manager get() = Views.find<android.widget.LinearLayout>(this, R.id.add_manager)
val androidx.fragment.app.Fragment.empty_view_text get() = Views.find<android.widget.TextView>(this, R.id.empty_view_text)
val androidx.fragment.app.Fragment.managers_list get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.managers_list)
