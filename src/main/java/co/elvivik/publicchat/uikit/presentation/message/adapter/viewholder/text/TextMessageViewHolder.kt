/*
 * Binds a chat message's text into a shared text view for subclasses that supply their own
 * binding. Deleted messages hide the view, while others show their text, and text longer than
 * MAX_LINE_COUNT lines is cut once laid out. Clicks are wired only for synced messages and open
 * the full message in a new activity when the text runs past that limit. Long presses are passed
 * to onLongClicked.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTextBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.ItemViewHolder
import co.elvivik.publicchat.uikit.presentation.message.intent.LongMessageIntent
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

/**
 * Lines shown before text is cut, and the line count above which a click opens the full message.
 */
const val MAX_LINE_COUNT = 12

abstract class TextMessageViewHolder<VB : ViewBinding>(
    context: Context,
    resource: Int,
) : ItemViewHolder<MessageItem.Item, VB>(context = context, resource = resource) {

    abstract fun textBinding(): ViewHolderMessageTextBinding

    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)
        // Deleted messages clear and hide the text, so a reused view does not keep the previous
        // message's content.
        if (item.message.isDeleted()) {
            textBinding().viewHolderMessageTextTextView.text = null
            textBinding().viewHolderMessageTextTextView.isVisible = false
        } else {
            // Data other than TEXT, which the unsupported holders bind, sets an empty text that
            // they then replace with their notice.
            val textData = item.message.getData() as? AmityMessage.Data.TEXT
            setSpannableText(textBinding().viewHolderMessageTextTextView, textData?.getText() ?: "")
            textBinding().viewHolderMessageTextTextView.isVisible = true
        }

        // Only SYNCED messages get a click listener, and others have it removed, since a listener
        // set on an earlier bind of this reused view would otherwise stay.
        if (AmityMessage.State.SYNCED == item.message.getState()) {
            textBinding().viewHolderMessageTextTextView.setOnClickListener {
                onClicked(item.message)
            }
        } else {
            textBinding().viewHolderMessageTextTextView.setOnClickListener(null)
        }

        textBinding().viewHolderMessageTextTextView.setOnLongClickListener {
            onLongClicked(item.message)
        }
    }

    // Once laid out, cuts text past MAX_LINE_COUNT lines and appends a highlighted "read more" label
    private fun setSpannableText(textView: AppCompatTextView, text: String) {
        textView.text = text
        // post waits until the view has been laid out, so that lineCount and layout hold real
        // values for the new text.
        textView.post {
            if (textView.lineCount > MAX_LINE_COUNT) {
                val cutOffIndex = textView.layout.getLineStart(MAX_LINE_COUNT)
                val reducedText = text.replaceRange(
                    startIndex = cutOffIndex,
                    endIndex = text.length,
                    replacement = context.getString(R.string.chatkit_read_more_message)
                )
                val displayText = SpannableString(reducedText)

                // Both spans run from cutOffIndex, where the label begins, to the end, so only the
                // label is bold and yellow.
                displayText.setSpan(StyleSpan(Typeface.BOLD), cutOffIndex, displayText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                displayText.setSpan(
                    ForegroundColorSpan(Color.YELLOW),
                    cutOffIndex,
                    displayText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = displayText
            }
        }
    }

    override fun onClicked(item: AmityMessage) {
        // After truncation the label starts on a 13th line, so lineCount stays above
        // MAX_LINE_COUNT and clicking cut text still opens the full message.
        if (textBinding().viewHolderMessageTextTextView.lineCount > MAX_LINE_COUNT) {
            context.startActivity(LongMessageIntent.builder(context, item.getMessageId()).build())
        }
    }
}
