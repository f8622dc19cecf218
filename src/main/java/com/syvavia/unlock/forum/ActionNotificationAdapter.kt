/*
 * Shows up to two dismissible notices for one group. setActionNotificationModelList keeps only the
 * notification items for the given group and the stored user id. It splits them into poster and
 * non-poster sets and folds each set into one model holding a count, a shortened message and every
 * item id. Binding turns a model into text chosen by isPoster and count. Tapping close passes the
 * model's ids to the listener and then drops the row from the shared list.
 */
package com.syvavia.unlock.forum

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.unlock.model.ActionNotificationModel
import com.syvavia.unlock.model.reponse.NotificationsItem

class ActionNotificationAdapter : RecyclerView.Adapter<ActionNotificationAdapter.ActionNotificationViewHolder>() {

    /**
     * Optional: if it is not set, a close tap still removes the row but reports nothing.
     */
    private var listener: Listener? = null
    /**
     * Filled only by setActionNotificationModelList, which clears it and then adds at most the
     * poster model followed by the participated model.
     */
    private val actionNotificationModelList = mutableListOf<ActionNotificationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionNotificationViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.adapter_action_notification, parent, false)
        return ActionNotificationViewHolder(view)
    }

    override fun getItemCount(): Int = actionNotificationModelList.size

    override fun onBindViewHolder(holder: ActionNotificationViewHolder, position: Int) {
        val actionNotificationModel = actionNotificationModelList[position]
        // isPoster picks between the admin wording and the participant wording; both paths only
        // set messageTextView.
        if (actionNotificationModel.isPoster) {
            setActionNotificationAdmin(holder, actionNotificationModel)
        } else {
            setActionNotificationParticipated(holder, actionNotificationModel)
        }
        // The lambda captures the bound model. removeItem looks up that model's current index
        // instead of using the captured position, which can be stale after an earlier row was
        // removed.
        holder.closeImageView?.setOnClickListener {
            listener?.onCloseClickedListener(actionNotificationModel.ids)
            removeItem(actionNotificationModel, position)
        }
    }

    private fun setActionNotificationAdmin(
            holder: ActionNotificationViewHolder,
            actionNotificationModel: ActionNotificationModel
    ) {
        val count = actionNotificationModel.count
        // With more than one item, the count goes into the plural string and nothing is bold. A
        // single item puts its shortened name into the text, and every occurrence of that name is
        // made bold.
        if (count > 1) {
            holder.messageTextView?.text = holder.messageTextView?.context?.getString(R.string.delete_message_by_admin_more_than_one, count)
                    ?: ""
        } else {
            val message = holder.messageTextView?.context?.getString(R.string.delete_message_by_admin, actionNotificationModel.message) ?: ""
            holder.messageTextView?.text = setBoldOnText(message, actionNotificationModel.message)
        }
    }

    private fun setActionNotificationParticipated(
            holder: ActionNotificationViewHolder,
            actionNotificationModel: ActionNotificationModel
    ) {
        val count = actionNotificationModel.count
        // Same split as the admin case, using the participant strings.
        if (count > 1) {
            holder.messageTextView?.text = holder.messageTextView?.context?.getString(R.string.delete_message_for_participate_more_than_one, count)
                    ?: ""
        } else {
            val message = holder.messageTextView?.context?.getString(R.string.delete_message_for_participate, actionNotificationModel.message) ?: ""
            holder.messageTextView?.text = setBoldOnText(message, actionNotificationModel.message)
        }
    }

    private fun removeItem(actionNotificationModel: ActionNotificationModel, position: Int) {
        val index = actionNotificationModelList.indexOf(actionNotificationModel)
        // A model that is no longer in the list, for example after a second tap, is ignored and
        // triggers no notification.
        if (index < 0) return
        actionNotificationModelList.removeAt(index)
        notifyItemRemoved(index)
    }

    private fun getActionNotificationModelList(
            notificationsItems: List<NotificationsItem>,
            isPoster: Boolean
    ): ActionNotificationModel {
        // One item gives a model whose message is its shortened name. Three items give message
        // "3", count 3 and all three ids, with a missing id becoming "". An empty list yields
        // ActionNotificationModel() with its defaults.
        return when {
            notificationsItems.size == 1 -> {
                val notificationsItem = notificationsItems.first()
                val name = notificationsItem.name ?: ""
                val ids = notificationsItem.id ?: ""
                ActionNotificationModel(getMessage(name, isPoster), notificationsItems.size, isPoster, listOf(ids))
            }
            notificationsItems.size > 1 -> {
                val ids = notificationsItems.map { it.id ?: "" }
                ActionNotificationModel(getMessage(notificationsItems.size.toString(), isPoster), notificationsItems.size, isPoster, ids)
            }
            else -> ActionNotificationModel()
        }
    }

    private fun getMessage(
            name: String,
            isPoster: Boolean
    ): String {
        // Poster names are cut at 35 characters and others at 15. For example, a 20-character
        // participant name becomes its first 15 characters followed by "...".
        val maximumName = if (isPoster) TITLE_POSTER_LENGTH else TITLE_PARTICIPATE_LENGTH
        return if (name.length > maximumName) {
            name.substring(0, maximumName) + "..."
        } else {
            name
        }
    }

    private fun setBoldOnText(text: String, textBold: String): SpannableStringBuilder {
        val span = SpannableStringBuilder(text as CharSequence)
        // Matching ignores case. Each new search starts after the end of the previous match, so
        // overlapping occurrences are not bolded.
        var index = text.indexOf(textBold, 0, true)
        // An empty search text would match at the same index forever
        while (textBold.isNotEmpty() && index >= 0) {
            span.setSpan(StyleSpan(BOLD), index, index + textBold.length, SPAN_INCLUSIVE_INCLUSIVE)
            index = text.indexOf(textBold, index + textBold.length, true)
        }
        return span
    }

    fun setActionNotificationModelList(groupId: String, notificationsItems: List<NotificationsItem>) {
        actionNotificationModelList.clear()
        val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()
        // Only items for this group whose userId equals the user id from shared preferences take
        // part.
        val results = notificationsItems.filter { it.groupId == groupId && it.userId == myUserId }
        if (results.isNotEmpty()) {
            val resultAdmin = results.filter { it.isPoster }
            val actionNotificationModelAdmin = getActionNotificationModelList(resultAdmin, true)
            val resultParticipated = results.filter { !it.isPoster }
            val actionNotificationModelParticipated = getActionNotificationModelList(resultParticipated, false)
            // Only a model with a positive count becomes a row, so a side with no items adds
            // nothing.
            if (actionNotificationModelAdmin.count > 0) {
                actionNotificationModelList.add(actionNotificationModelAdmin)
            }
            if (actionNotificationModelParticipated.count > 0) {
                actionNotificationModelList.add(actionNotificationModelParticipated)
            }
        }
        // The full refresh runs even when nothing matched, so rows from the previous call
        // disappear.
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    inner class ActionNotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lookups may return null, so binding uses safe calls and skips a view whose id is not in
         * the layout.
         */
        var closeImageView: ImageView? = view.findViewById(R.id.close_button)
        var messageTextView: TextView? = view.findViewById(R.id.message_textview)
    }

    interface Listener {
        fun onCloseClickedListener(ids: List<String>)
    }

    companion object {
        /**
         * Upper bounds on the name length used by getMessage, for poster and participant notices
         * respectively.
         */
        private const val TITLE_POSTER_LENGTH = 35
        private const val TITLE_PARTICIPATE_LENGTH = 15
    }
}
