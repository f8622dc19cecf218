/*
 * A Robolectric test of PeopleOfDepartmentAdapter. It submits two pages of people, lays out every
 * row in a tall RecyclerView and reads back the header and name texts in display order. The
 * expected rows show the people sorted without regard to case, grouped under an uppercase
 * first-letter header. The second page's "cid" joins the existing C section without a new header.
 */
package com.syvavia.People

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The people of a department: sorted into sections by first letter, and a page that goes on with
 * the last letter adds no second header for it. Its rows' avatars read the program's settings, so the
 * program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class PeopleOfDepartmentAdapterTest {

    @Test
    fun peopleAreSortedIntoLetterSectionsAcrossPages() {
        // The AppCompat theme lets the row layouts inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val adapter = PeopleOfDepartmentAdapter(context, {}, {})
        adapter.submitList(mutableListOf(
            PeopleOfDepartmentModel("bob", false), PeopleOfDepartmentModel("Ann", false), PeopleOfDepartmentModel("Cara", false)))
        // This second page is added to the first, as the expected rows show: "cid" sorts before
        // "Dan" and lands under the first page's C header.
        adapter.submitList(mutableListOf(PeopleOfDepartmentModel("Dan", false), PeopleOfDepartmentModel("cid", false)))

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The 20000-pixel height fits all nine rows, because RecyclerView only creates children
        // that are on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)

        // Header rows are read by their header text and person rows by their name.
        val rows = (0 until list.childCount).map {
            val row = list.getChildAt(it)
            (row.findViewById<TextView>(R.id.headerRowText) ?: row.findViewById<TextView>(R.id.name)!!).text.toString()
        }
        assertEquals(listOf("A", "Ann", "B", "bob", "C", "Cara", "cid", "D", "Dan"), rows)
        // The size counts people only (3 + 2 = 5), not the four headers.
        assertEquals(5, adapter.getCurrentSize())
    }
}
