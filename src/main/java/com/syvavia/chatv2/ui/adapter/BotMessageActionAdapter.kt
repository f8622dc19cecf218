/*
 * Turns bot action items into tappable rows, each with a label and an optional icon. A tap
 * converts the item into a renderer action that matches its type string and passes it to the
 * listener. onCreateViewHolder inflates a row. onBindViewHolder fills the row and attaches its
 * click handler. setMessageActionListener supplies the listener that receives taps. Until a
 * listener is set, taps are dropped.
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
import com.syvavia.thread_.model.bot.BotMessageAction
import com.syvavia.thread_.renderer.bot.BotMessageAction as RendererBotMessageAction

class BotMessageActionAdapter(diffCallback: DiffUtil.ItemCallback<BotMessageAction>) :
    ListAdapter<BotMessageAction, BotMessageActionViewHolder>(diffCallback) {

    /**
     * Null until setMessageActionListener runs. It is read when a tap happens, not when the row is
     * bound, so a listener set after binding still gets later taps.
     */
    private var listener: MessageQuickReplyMenuItemListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotMessageActionViewHolder =
        BotMessageActionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_bot_action_item, parent, false)
        )

    override fun onBindViewHolder(holder: BotMessageActionViewHolder, position: Int) {
        val data = getItem(position)
        holder.label.text = data.label
        // With a URL, the icon is shown and loaded cropped. Without one, the icon is hidden and
        // its drawable cleared so a recycled row does not keep the previous item's picture.
        data.imageUrl?.also {
            holder.icon.visibility = View.VISIBLE
            GlideUtil
                .load(holder.itemView.context, it)
                .centerCrop()
                .into(holder.icon)
        } ?: run {
            holder.icon.visibility = View.GONE
            holder.icon.setImageDrawable(null)
        }
        // The handler holds the item from this bind and is replaced on each rebind. Branches are
        // tried in order and the first matching type wins. An unknown type, or a null field for
        // the matched type, sends nothing.
        holder.item.setOnClickListener {
            when {
                data.type == RendererBotMessageAction.Type.URL.apiKey -> {
                    data.linkUri?.also { url ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.Url(url))
                    }

                }

                data.type == RendererBotMessageAction.Type.MESSAGE.apiKey -> {
                    data.text?.also { text ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.Message(text))
                    }
                }
                // A postback needs data. A missing displayText or text is passed on as an empty
                // string rather than null.
                data.type == RendererBotMessageAction.Type.POSTBACK.apiKey -> {
                    data.data?.also { text ->
                        val botAction = RendererBotMessageAction.PostBack(text)
                            .displayText(data.displayText ?: "")
                            .text(data.text ?: "")
                        listener?.onMessageActionSelected(botAction)
                    }
                }
                data.type == RendererBotMessageAction.Type.WORKFLOW.apiKey -> {
                    data.workflowId?.also { id ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.Workflow(id))
                    }
                }
                data.type == RendererBotMessageAction.Type.WORKFLOWS.apiKey -> {
                    data.status?.also { status ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.Workflows(status))
                    }
                }
                data.type == RendererBotMessageAction.Type.WORKFLOW_TEMPLATE.apiKey -> {
                    data.templateId?.also { id ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.WorkflowTemplate(id))
                    }
                }
                // Library and universal-link actions both read url, while the URL type reads
                // linkUri.
                data.type == RendererBotMessageAction.Type.LIBRARY.apiKey -> {
                    data.url?.also { url ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.Library(url))
                    }
                }
                data.type == RendererBotMessageAction.Type.UNIVERSAL_LINK.apiKey -> {
                    data.url?.also { url ->
                        listener?.onMessageActionSelected(RendererBotMessageAction.UniversalLink(url))
                    }
                }
            }
        }
    }

    fun setMessageActionListener(listener: MessageQuickReplyMenuItemListener) {
        this.listener = listener
    }
}
