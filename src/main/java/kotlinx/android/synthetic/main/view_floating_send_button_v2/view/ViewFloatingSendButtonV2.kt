// Synthetic view properties of R.layout.view_floating_send_button_v2.

package kotlinx.android.synthetic.main.view_floating_send_button_v2.view

import kotlinx.android.synthetic.main.Views
import com.syvavia.eko.R

/**
 * Each getter looks up its view by id under the receiver on every read, typed as the clans fab
 * widget.
 */
val android.view.View.menu get() = Views.find<com.github.clans.fab.FloatingActionMenu>(this, R.id.menu)
/**
 * send_task_fab and send_text_fab share one type; only their ids tell them apart.
 */
val android.view.View.send_task_fab get() = Views.find<com.github.clans.fab.FloatingActionButton>(this, R.id.send_task_fab)
val android.view.View.send_text_fab get() = Views.find<com.github.clans.fab.FloatingActionButton>(this, R.id.send_text_fab)
