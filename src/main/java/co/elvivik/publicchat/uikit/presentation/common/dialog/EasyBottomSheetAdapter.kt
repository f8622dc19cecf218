/*
 * Turns the menu items into bottom sheet rows and gives every view holder the same dismiss
 * callback.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.view.ViewGroup
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyBottomSheetBinding
import com.syvavia.common.core.base.adapter.AmityRecyclerViewAdapter

/**
 * Items are copied into a new mutable list, so addMenu calls made after show never reach this
 * adapter.
 */
class EasyBottomSheetAdapter(
    items: List<EasyBottomSheetMenuItem>,
    private val dismissCallback: () -> Unit
) : AmityRecyclerViewAdapter<EasyBottomSheetMenuItem, EasyBottomSheetViewHolder, ViewHolderEasyBottomSheetBinding>(
    items.toMutableList()
) {

    /**
     * viewType is ignored, so every row uses one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyBottomSheetViewHolder {
        return EasyBottomSheetViewHolder(parent.context, dismissCallback)
    }
}
