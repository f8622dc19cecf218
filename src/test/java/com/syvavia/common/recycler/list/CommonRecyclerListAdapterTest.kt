/*
 * Checks a CommonRecyclerListAdapter built from a minimal Row entity, a holder with no rendering,
 * a renderer tying Row to a layout and a row menu, and an adapter using that one renderer. The
 * test shows two lists in turn, waits for each apply to finish and lays the list out, then clicks
 * the row at position 1 and fires the first entry of the popup menu that the click opened.
 */
package com.syvavia.common.recycler.list

import android.app.Activity
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A list whose rows have a menu: an entry picked on a row hands its listener that row's item, also
 * when a later apply has inserted rows above it (which moves the row without binding it again).
 */
@RunWith(RobolectricTestRunner::class)
class CommonRecyclerListAdapterTest {

    data class Row(override var _id: String) : IdentifiableEntity

    class RowHolder(view: View) : CommonRecyclerListViewHolder(view) {
        /**
         * The whole row view serves as the menu button, so clicking a holder's itemView opens its
         * popup menu.
         */
        override fun getMenuButton(): View = view

        override fun render(item: IdentifiableEntity) {}
    }

    class RowRenderer : CommonRecyclerListRenderer(Row::class.java, R.layout.item_empty, RowHolder::class.java, R.menu.menu_addition)

    class RowAdapter(listener: CommonRecyclerListAdapter.Listener<Row>) : CommonRecyclerListAdapter<Row>(listOf(RowRenderer()), listener)

    @Test
    fun aRowsMenuHandsOnItsOwnItemAfterRowsWereInsertedAboveIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val adapter = RowAdapter(object : CommonRecyclerListAdapter.Listener<Row> {
            override fun onMenuItemClicked(item: Row, menuItem: MenuItem) {
                picked.add(item._id)
            }
        })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        fun show(vararg ids: String) {
            var applied = false
            // Apply completes later, so the loop idles the main looper and sleeps until the
            // subscriber sets applied, for up to ten seconds; past that deadline the test goes on
            // without the update.
            adapter.apply(ids.map { Row(it) }).subscribe { applied = true }
            val deadline = System.currentTimeMillis() + 10_000
            while (!applied && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The list is measured and laid out explicitly so that holders for the current rows
            // exist before they are looked up by position.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
        }
        show("a", "b")
        /**
         * After this apply the order is c, a, b, so "a" sits at position 1, one row below where
         * the first apply put it.
         */
        show("c", "a", "b")

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        /**
         * The menu's listener is called directly with its first entry, so the recorded id comes
         * from whatever item the adapter ties to that holder.
         */
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))

        assertEquals(listOf("a"), picked)
    }
}
