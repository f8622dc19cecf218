/*
 * Base for every message row holder: it inflates the given layout with no parent and keeps the
 * context and resource for subclass binding code.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem

import com.syvavia.common.core.base.adapter.AmityViewHolder

abstract class MessageViewHolder<ITEM : MessageItem, VB : ViewBinding>(
    val context: Context,
    val resource: Int
) : AmityViewHolder<ITEM, VB>(View.inflate(context, resource, null))
