/*
 * Base for channel list holders: inflates the given layout without a parent and hands its root
 * view to the generic holder.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.syvavia.common.core.base.adapter.AmityViewHolder

abstract class ChannelViewHolder<ITEM : ChannelItem, VB : ViewBinding>(
    val context: Context,
    @LayoutRes val resource: Int
) : AmityViewHolder<ITEM, VB>(
    View.inflate(context, resource, null)
)
