/*
 * Base class for the user list holders, which inflates the given layout resource with no parent
 * and passes the view to the shared holder base.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import com.syvavia.common.core.base.adapter.AmityViewHolder

internal abstract class UserViewHolder<ITEM : UserItem, VB : ViewBinding>(
    val context: Context,
    val resource: Int,
) : AmityViewHolder<ITEM, VB>(View.inflate(context, resource, null))
