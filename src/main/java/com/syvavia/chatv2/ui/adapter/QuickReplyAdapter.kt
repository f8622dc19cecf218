/*
 * Shows the quick-reply choices of a bot message as rows with a label and an optional icon, and
 * turns a tap on a row into a typed action object passed to a listener. The diff callback given to
 * the constructor decides how list updates are applied. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills it and installs its click handler. Taps do nothing until
 * setMessageActionListener has been called.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.thread_.model.MessageQuickReplyMenuItemListener
import com.syvavia.thread_.model.bot.BotMessageQuickReplyItem
import com.syvavia.thread_.renderer.bot.BotMessageAction
import com.syvavia.thread_.renderer.bot.BotMessageAction.Library
import com.syvavia.thread_.renderer.bot.BotMessageAction.Message
import com.syvavia.thread_.renderer.bot.BotMessageAction.PostBack
import com.syvavia.thread_.renderer.bot.BotMessageAction.UniversalLink
import com.syvavia.thread_.renderer.bot.BotMessageAction.Url
import com.syvavia.thread_.renderer.bot.BotMessageAction.Workflow
import com.syvavia.thread_.renderer.bot.BotMessageAction.WorkflowTemplate
import com.syvavia.thread_.renderer.bot.BotMessageAction.Workflows

class QuickReplyAdapter constructor(diffCallback: DiffUtil.ItemCallback<BotMessageQuickReplyItem>) :
        ListAdapter<BotMessageQuickReplyItem, QuickReplyViewHolder>(diffCallback) {
    /**
     * Null until setMessageActionListener is called, and every dispatch uses a safe call, so until
     * then taps are silently dropped.
     */
    private var listener: MessageQuickReplyMenuItemListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_quick_reply_item,parent, false)
        return QuickReplyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuickReplyViewHolder, position: Int) {
        val item = getItem(position)
        // An item with no action gets an empty label rather than a leftover one.
        holder.label.text = item.action?.label ?: ""

        // Holders are recycled, so both branches are needed: without hiding the icon and clearing
        // its drawable, a row with no imageUrl would still show the icon of the item bound there
        // before.
        item.imageUrl?.let {
            holder.icon.visibility = View.VISIBLE
            GlideUtil.load(holder.itemView.context, it).centerCrop().into(holder.icon)
        } ?: run {
            holder.icon.visibility = View.GONE
            holder.icon.setImageDrawable(null)
        }
        // The handler keeps the item bound at this position but reads the listener when the tap
        // happens, so a listener set after binding still receives the tap.
        holder.item.setOnClickListener {
            // The string type is compared with each enum's apiKey, and a null or unknown type
            // reaches the else branch and does nothing. Each branch sends only when the field it
            // needs is non-null, so a URL action with a null linkUri is ignored.
            when (item.action?.type) {
                BotMessageAction.Type.URL.apiKey -> {
                    item.action?.linkUri?.let {
                        listener?.onMessageActionSelected(Url(it))
                    }
                }
                BotMessageAction.Type.MESSAGE.apiKey -> {
                    item.action?.text?.let {
                        listener?.onMessageActionSelected(Message(it))
                    }
                }
                BotMessageAction.Type.POSTBACK.apiKey -> {
                    item.action?.data?.let {
                        val postBack = PostBack(it)
                        // A missing displayText or text becomes an empty string before being
                        // chained onto the PostBack.
                        val postBackWithDisplayText = postBack.displayText(item.action?.displayText ?: "")
                        listener?.onMessageActionSelected(postBackWithDisplayText.text(item.action?.text ?: ""))
                    }
                }
                BotMessageAction.Type.WORKFLOW.apiKey -> {
                    item.action?.workflowId?.let {
                        listener?.onMessageActionSelected(Workflow(it))
                    }
                }
                BotMessageAction.Type.WORKFLOWS.apiKey -> {
                    item.action?.status?.let {
                        listener?.onMessageActionSelected(Workflows(it))
                    }
                }
                BotMessageAction.Type.WORKFLOW_TEMPLATE.apiKey -> {
                    item.action?.templateId?.let {
                        listener?.onMessageActionSelected(WorkflowTemplate(it))
                    }
                }
                BotMessageAction.Type.LIBRARY.apiKey -> {
                    // LIBRARY and UNIVERSAL_LINK both read the url field and differ only in the
                    // wrapper they send.
                    item.action?.url?.let {
                        listener?.onMessageActionSelected(Library(it))
                    }
                }
                BotMessageAction.Type.UNIVERSAL_LINK.apiKey -> {
                    item.action?.url?.let {
                        listener?.onMessageActionSelected(UniversalLink(it))
                    }
                }
                else -> {}
            }
        }
    }

    fun setMessageActionListener(listener: MessageQuickReplyMenuItemListener) {
        this.listener = listener
    }

}
