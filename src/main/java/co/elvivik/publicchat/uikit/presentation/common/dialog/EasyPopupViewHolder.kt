/*
 * Renders one popup menu row: it inflates the row layout, binds it, shows the item's label, and
 * makes a tap run the item's callback and then dismiss the popup.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.view.View
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyPopupBinding
import com.syvavia.common.core.base.adapter.AmityViewHolder

class EasyPopupViewHolder(
    private val context: Context,
    private val messageId: String,
    private val dismissCallback: () -> Unit
) : AmityViewHolder<EasyPopupMenuItem, ViewHolderEasyPopupBinding>(
    View.inflate(context, R.layout.view_holder_easy_popup, null)
) {
    override fun generateViewBinding(): ViewHolderEasyPopupBinding =
        ViewHolderEasyPopupBinding.bind(itemView)

    override fun onBind(item: EasyPopupMenuItem) {
        // The label is stored as a resource id and is resolved to text here through the holder's
        // context.
        viewBinding.viewHolderEasyPopupTextView.text = context.getString(item.text)
        viewBinding.root.setOnClickListener {
            // The callback runs before the dismissal. It gets the message id passed to the holder,
            // so every row acts on that same message.
            item.callback(messageId)
            dismissCallback()
        }
    }
}
