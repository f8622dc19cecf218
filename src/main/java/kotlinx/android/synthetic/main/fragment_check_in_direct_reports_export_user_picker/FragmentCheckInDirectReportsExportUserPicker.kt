// Synthetic view properties of R.layout.fragment_check_in_direct_reports_export_user_picker.

package kotlinx.android.synthetic.main.fragment_check_in_direct_reports_export_user_picker

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find and repeat on every read. done uses the common
 * TintedButtonWithProgress type, and both are null while the fragment has no view.
 */
val androidx.fragment.app.Fragment.done get() = Views.find<com.syvavia.common.view.TintedButtonWithProgress>(this, R.id.done)
val androidx.fragment.app.Fragment.recycler get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recycler)
