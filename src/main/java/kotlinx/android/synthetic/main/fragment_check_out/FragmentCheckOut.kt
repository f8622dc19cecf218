// Synthetic view properties of R.layout.fragment_check_out.

package kotlinx.android.synthetic.main.fragment_check_out

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups repeat on every read. container here is a ConstraintLayout, while
 * fragment_check_in_intro declares container as a RelativeLayout, so the imported package decides
 * the type.
 */
val androidx.fragment.app.Fragment.container get() = Views.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.container)
val androidx.fragment.app.Fragment.session_log_recycler_view get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.session_log_recycler_view)
