/*
 * Supplies the bottom-sheet list with rows of a single type, giving each new
 * EasyCollapsableBottomSheetViewHolder the parent's context, the shared dismiss callback and the
 * action colour string.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.view.ViewGroup
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyBottomSheetBinding
import com.syvavia.common.core.base.adapter.AmityRecyclerViewAdapter

/**
 * toMutableList makes a new list, so later changes to the caller's list do not reach the adapter.
 */
class EasyCollapsableBottomSheetAdapter(
    items: List<EasyBottomSheetMenuItem>,
    private val actionColor: String? = null,
    private val dismissCallback: () -> Unit,
) :
    AmityRecyclerViewAdapter<
            EasyBottomSheetMenuItem,
            EasyCollapsableBottomSheetViewHolder,
            ViewHolderEasyBottomSheetBinding
            >(items.toMutableList()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EasyCollapsableBottomSheetViewHolder {
        return EasyCollapsableBottomSheetViewHolder(parent.context, dismissCallback, actionColor)
    }
}
