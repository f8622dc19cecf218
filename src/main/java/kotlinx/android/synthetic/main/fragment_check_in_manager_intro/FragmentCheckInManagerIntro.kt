// Synthetic view properties of R.layout.fragment_check_in_manager_intro.

package kotlinx.android.synthetic.main.fragment_check_in_manager_intro

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find on every read and are null while the fragment has
 * no view. button_skip is a LinearLayout, and button_skip_text is a separate TextView lookup by
 * its own id.
 */
val androidx.fragment.app.Fragment.button_skip get() = Views.find<android.widget.LinearLayout>(this, R.id.button_skip)
val androidx.fragment.app.Fragment.button_skip_text get() = Views.find<android.widget.TextView>(this, R.id.button_skip_text)
val androidx.fragment.app.Fragment.submit_button get() = Views.find<com.syvavia.common.view.TintedButtonWithProgress>(this, R.id.submit_button)
