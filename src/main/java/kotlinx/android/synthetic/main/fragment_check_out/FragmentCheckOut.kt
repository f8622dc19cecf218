// Synthetic view properties of R.layout.fragment_check_out (the kotlin-android-extensions plugin is gone).

package kotlinx.android.synthetic.main.fragment_check_out

import com.syvavia.eko.R

val androidx.fragment.app.Fragment.container get() = Views.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.container)
val androidx.fragment.app.Fragment.session_log_recycler_view get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.session_log_recycler_view)
