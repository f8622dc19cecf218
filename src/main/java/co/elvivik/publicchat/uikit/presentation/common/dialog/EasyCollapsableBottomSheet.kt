/*
 * Collects menu items through a Builder and, on show, inflates a layout into a BottomSheetDialog
 * and fills its RecyclerView with an EasyCollapsableBottomSheetAdapter. Every row gets a callback
 * that dismisses that dialog. An optional ARGB colour int is turned into an RGB hex string for the
 * adapter.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class EasyCollapsableBottomSheet private constructor() {

    companion object {
        fun builder(context: Context, actionColor: Int? = null): Builder {
            return Builder(context, actionColor)
        }
    }

    /**
     * Each call to show opens a new dialog from the items added so far, in the order they were
     * added.
     */
    class Builder(private val context: Context, private val actionColor: Int?) {

        private val items = mutableListOf<EasyBottomSheetMenuItem>()

        fun addMenu(item: EasyBottomSheetMenuItem): Builder = apply {
            items.add(item)
        }

        fun show() {
            EasyCollapsableBottomSheet().show(context, items, actionColor)
        }
    }

    private fun show(context: Context, items: List<EasyBottomSheetMenuItem>, actionColorInt: Int?) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_easy_collapsable_bottom_sheet, null)

        val bottomSheetDialog = BottomSheetDialog(
            context,
            R.style.TransparentBottomSheetDialogTheme
        )
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val recyclerView = view.findViewById<RecyclerView>(R.id.view_easy_bottom_sheet_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // For example, 0xFF112233 becomes "#112233". The mask drops the alpha byte, and %06X pads
        // with zeros, so 0xFF0000FF gives "#0000FF".
        recyclerView.adapter = EasyCollapsableBottomSheetAdapter(
            items = items,
            // Hex RGB string without the alpha channel
            actionColor = actionColorInt?.let { String.format("#%06X", 0xFFFFFF and it) },
            dismissCallback = { bottomSheetDialog.dismiss() }
        )
    }
}
