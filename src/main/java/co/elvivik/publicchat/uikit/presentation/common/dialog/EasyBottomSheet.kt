/*
 * Builds and shows a Material bottom sheet dialog that lists menu items in a vertical
 * RecyclerView. Callers get a Builder from builder(context), chain addMenu calls to collect items
 * in order, then call show. That creates a fresh EasyBottomSheet, inflates the layout and wires
 * the adapter with a lambda bound to that dialog's dismiss.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Only code inside this class, including Builder, can call the private constructor.
 */
class EasyBottomSheet private constructor() {

    private fun show(context: Context, items: List<EasyBottomSheetMenuItem>) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_easy_bottom_sheet, null)

        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val recyclerView = view.findViewById<RecyclerView>(R.id.view_easy_bottom_sheet_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = EasyBottomSheetAdapter(items) { bottomSheetDialog.dismiss() }
    }

    class Builder(
        private val context: Context
    ) {
        private val items = mutableListOf<EasyBottomSheetMenuItem>()

        fun addMenu(item: EasyBottomSheetMenuItem): Builder {
            items.add(item)
            return this
        }

        /**
         * Each call builds a new dialog from the same item list, so calling show twice opens two
         * sheets.
         */
        fun show() {
            EasyBottomSheet().show(context, items)
        }
    }

    companion object {
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
