/*
 * Inflates the given layout with no parent view and hands the view to AmityViewHolder, so
 * subclasses only choose the item type, binding type and layout.
 */
package co.elvivik.publicchat.uikit.presentation.friend.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem

import com.syvavia.common.core.base.adapter.AmityViewHolder

abstract class UserViewHolder<ITEM : FriendItem, VB : ViewBinding>(
    val context: Context,
    @LayoutRes val resource: Int
) : AmityViewHolder<ITEM, VB>(View.inflate(context, resource, null))
