// Synthetic view properties of R.layout.fragment_discover.

package kotlinx.android.synthetic.main.fragment_discover.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These lookups take a View receiver, and each read searches that view and its descendants. The
 * receiver must therefore be the inflated fragment_discover root or an ancestor of it.
 */
val android.view.View.tabs_layout get() = Views.find<com.google.android.material.tabs.TabLayout>(this, R.id.tabs_layout)
val android.view.View.view_pager get() = Views.find<androidx.viewpager2.widget.ViewPager2>(this, R.id.view_pager)
