// Synthetic view properties of R.layout.fragment_user_profile_with_feed.

package kotlinx.android.synthetic.main.fragment_user_profile_with_feed

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find, are redone on every read and are null while the
 * fragment has no view. pager is the androidx.viewpager ViewPager, not ViewPager2.
 */
val androidx.fragment.app.Fragment.pager get() = Views.find<androidx.viewpager.widget.ViewPager>(this, R.id.pager)
val androidx.fragment.app.Fragment.post_fab get() = Views.find<com.google.android.material.floatingactionbutton.FloatingActionButton>(this, R.id.post_fab)
val androidx.fragment.app.Fragment.tabs get() = Views.find<com.google.android.material.tabs.TabLayout>(this, R.id.tabs)
