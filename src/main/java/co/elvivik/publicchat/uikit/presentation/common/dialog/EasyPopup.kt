/*
 * Shows a grid popup of menu items anchored below a view. Builder collects items in the order they
 * are added, and its show builds a new EasyPopup that inflates the content, opens a PopupWindow
 * and fills a RecyclerView. Each item's adapter gets a callback that dismisses the popup.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.R
import kotlin.math.min

class EasyPopup private constructor() {

    companion object {
        fun builder(
            context: Context,
            messageId: String,
            viewAnchor: View,
        ): Builder {
            return Builder(
                context,
                messageId,
                viewAnchor,
            )
        }
    }

    private fun show(
        context: Context,
        viewAnchor: View,
        messageId: String,
        items: List<EasyPopupMenuItem>,
    ) {
        // With a null root the layout's root params are ignored, and the PopupWindow sizes the
        // content to WRAP_CONTENT.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_easy_popup, null)

        // The window is not focusable, and isOutsideTouchable lets a touch outside it close it.
        val popup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = true
            // The popup is already shown before the grid gets its adapter and fills in.
            showAsDropDown(viewAnchor)
        }

        // At most four columns per row
        contentView.findViewById<RecyclerView>(R.id.view_easy_popup_recycler_view)
            .apply {
                // With no items min gives zero columns, so the count is kept at one or more, as
                // GridLayoutManager throws on a span count below one.
                layoutManager = GridLayoutManager(context, min(items.size, 4).coerceAtLeast(1))
                adapter = EasyPopupAdapter(
                    items = items,
                    messageId = messageId,
                    dismissCallback = {
                        popup.dismiss()
                    }
                )
            }
    }

    class Builder(
        private val context: Context,
        private val messageId: String,
        private val viewAnchor: View
    ) {

        private val items = mutableListOf<EasyPopupMenuItem>()

        fun addMenu(item: EasyPopupMenuItem): Builder {
            items.add(item)
            return this
        }

        /**
         * Each call creates and shows a separate popup with the items added so far.
         */
        fun show() {
            EasyPopup().show(
                context = this.context,
                messageId = this.messageId,
                items = this.items,
                viewAnchor = this.viewAnchor,
            )
        }

    }
}

private const val MAX_ITEM_COUNT_COUNT = 4
