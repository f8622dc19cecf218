// Synthetic view properties of R.layout.fragment_forum_list.

package kotlinx.android.synthetic.main.fragment_forum_list

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * These Fragment lookups go through Views.find on every read and are null while the fragment has
 * no view. forum_recylcerview keeps that spelling in both the property and the id.
 */
val androidx.fragment.app.Fragment.forum_recylcerview get() = Views.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.forum_recylcerview)
val androidx.fragment.app.Fragment.progressbar get() = Views.find<com.syvavia.eko.views.TintedProgressBar>(this, R.id.progressbar)
