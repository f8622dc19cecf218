/*
 * Builds a received-message view holder on a themed context, binds a custom-type message wrapped
 * as MessageItem.Item, and checks that its text view shows the unsupported-message string instead
 * of anything from the message.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.unsupported

import android.view.ContextThemeWrapper
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A received message of a type the chat cannot show, bound as the message list binds it. */
@RunWith(RobolectricTestRunner::class)
class ReceivedUnsupportedMessageViewHolderTest {

    @Test
    fun aReceivedCustomMessageShowsTheUnsupportedNotice() {
        // The AppCompat theme lets the holder's layout resolve its themed attributes when it is
        // inflated.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val holder = ReceivedUnsupportedMessageViewHolder(context)
        // A CUSTOM message whose JSON data is arbitrary; the assertion below shows that none of it
        // reaches the text view.
        val message = AmityMessage(
            userId = "bob",
            parentId = null,
            type = AmityMessage.DataType.CUSTOM,
            data = JsonObject().apply { addProperty("kind", "poll") },
            createdAt = DateTime(2026, 3, 2, 9, 0),
            updatedAt = DateTime(2026, 3, 2, 9, 0),
            metadata = null,
            mentionees = emptyList()
        )

        // Bound through onBind with the same wrapper the message list uses, not through the text
        // view directly.
        holder.onBind(MessageItem.Item(message))

        assertEquals(
            context.getString(R.string.chatkit_unsupported_message),
            holder.textBinding().viewHolderMessageTextTextView.text.toString()
        )
    }
}
