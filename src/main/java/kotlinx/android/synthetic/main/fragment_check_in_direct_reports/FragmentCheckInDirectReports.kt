// Synthetic view properties of R.layout.fragment_check_in_direct_reports.

package kotlinx.android.synthetic.main.fragment_check_in_direct_reports

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These two Fragment lookups go through Views.find and search on each read. Both are null while
 * the fragment has no view, and null if the current view lacks the id.
 */
val androidx.fragment.app.Fragment.direct_report_list get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.direct_report_list)
val androidx.fragment.app.Fragment.no_results get() = Views.find<android.widget.LinearLayout>(this, R.id.no_results)
