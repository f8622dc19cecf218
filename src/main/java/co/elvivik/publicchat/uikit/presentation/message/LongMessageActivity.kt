/*
 * Shows the full text of one message on its own screen. The id comes from the launching intent,
 * and the first message emitted by LongMessageViewModel is loaded once, with its text placed in
 * the text view. Any options item, including the toolbar's close icon, finishes the activity.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityLongMessageBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.message.intent.LongMessageIntent
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LongMessageActivity : NoActionBarAmityActivity<ActivityLongMessageBinding>() {

    override fun generateViewBinding(): ActivityLongMessageBinding {
        return ActivityLongMessageBinding.inflate(layoutInflater)
    }

    private lateinit var messageId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityLongMessageToolbar.apply {
            // An empty title leaves only the close icon on the toolbar.
            title = ""
            navigationIcon = ContextCompat.getDrawable(this@LongMessageActivity, R.drawable.ic_chatkit_small_close)
            setSupportActionBar(this)
        }

        LongMessageIntent.getMessageId(intent)?.let { messageId ->
            this.messageId = messageId
            // The lookup runs on the io scheduler and the view is updated on the main thread. If
            // the intent has no id, nothing is loaded.
            LongMessageViewModel(messageId)
                .getMessages()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { message ->
                    val text = message.getData() as AmityMessage.Data.TEXT
                    // This relies on the message holding text data, as the cast above assumes.
                    viewBinding.activityLongMessageTextView.text = text.getText()
                }
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
