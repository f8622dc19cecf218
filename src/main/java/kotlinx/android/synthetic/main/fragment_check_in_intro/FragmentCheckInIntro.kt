// Synthetic view properties of R.layout.fragment_check_in_intro.

package kotlinx.android.synthetic.main.fragment_check_in_intro

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find on every read. fragment_check_out also declares
 * container, as a ConstraintLayout rather than a RelativeLayout, so the imported package decides
 * which applies.
 */
val androidx.fragment.app.Fragment.container get() = Views.find<android.widget.RelativeLayout>(this, R.id.container)
val androidx.fragment.app.Fragment.next get() = Views.find<com.syvavia.common.view.TintedButtonWithProgress>(this, R.id.next)
val androidx.fragment.app.Fragment.title get() = Views.find<android.widget.TextView>(this, R.id.title)
