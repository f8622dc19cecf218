/*
 * Supplies popup menu items to a list, building each row holder with the same message id and
 * dismiss callback, so a tapped row acts on that message and then closes the popup.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.view.ViewGroup
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyPopupBinding
import com.syvavia.common.core.base.adapter.AmityRecyclerViewAdapter

class EasyPopupAdapter(
    items: List<EasyPopupMenuItem>,
    private val messageId: String,
    private val dismissCallback: () -> Unit
) : AmityRecyclerViewAdapter<EasyPopupMenuItem, EasyPopupViewHolder, ViewHolderEasyPopupBinding>(
    items.toMutableList()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyPopupViewHolder =
        EasyPopupViewHolder(parent.context, messageId, dismissCallback)
}
