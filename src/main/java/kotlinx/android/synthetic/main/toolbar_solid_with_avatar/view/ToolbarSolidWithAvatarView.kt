// Synthetic view properties of R.layout.toolbar_solid_with_avatar.

package kotlinx.android.synthetic.main.toolbar_solid_with_avatar.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These lookups take a View receiver and search that view and its descendants on every read. A
 * receiver whose tree lacks these ids gives null.
 */
val android.view.View.toolbar_avatar get() = Views.find<com.syvavia.feature.authorized.avatar.view.AvatarView>(this, R.id.toolbar_avatar)
val android.view.View.toolbar_back_home get() = Views.find<android.widget.ImageView>(this, R.id.toolbar_back_home)
val android.view.View.toolbar_title_textview get() = Views.find<android.widget.TextView>(this, R.id.toolbar_title_textview)
