/*
 * Lets the user edit an existing text message. The message id comes from the launching intent, the
 * current text is loaded once into the edit field, and saving sends the edited text through
 * EditMessageViewModel, closing the screen once that completes. A text watcher invalidates the
 * menu after every change, so onPrepareOptionsMenu rebuilds it and enables save only while the
 * field has text.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityEditMessageBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.message.intent.EditMessageIntent
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditMessageActivity : NoActionBarAmityActivity<ActivityEditMessageBinding>() {

    override fun generateViewBinding(): ActivityEditMessageBinding {
        return ActivityEditMessageBinding.inflate(layoutInflater)
    }

    /**
     * Set only in onCreate, and only when the intent carries an id; the save action reads it, so
     * saving depends on that id being present.
     */
    private lateinit var messageId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityEditMessageToolbar.apply {
            title = getString(R.string.chatkit_title_edit_message)
            navigationIcon = ContextCompat.getDrawable(this@EditMessageActivity, R.drawable.ic_chatkit_small_close)
            setSupportActionBar(this)
        }

        // Refresh the menu so the save item follows whether the text is empty
        viewBinding.activityEditMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                invalidateOptionsMenu()
            }
        })

        // If the intent has no id, nothing is loaded and messageId stays unset.
        EditMessageIntent.getMessageId(intent)?.let { messageId ->
            this.messageId = messageId
            // firstOrError keeps only the first emitted message, so later updates never overwrite
            // what the user is typing. The lookup runs on the io scheduler, while observeOn moves
            // doOnSuccess to the main thread where views may be touched.
            EditMessageViewModel(messageId)
                .getMessages()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { message ->
                    val text = message.getData() as AmityMessage.Data.TEXT
                    // The message is assumed to hold text data, as the cast requires.
                    viewBinding.activityEditMessageEditText.setText(text.getText())
                    // Places the cursor after the last character, so for "hello" it sits at index
                    // 5 and typing continues at the end.
                    viewBinding.activityEditMessageEditText.setSelection(text.getText().length)
                    viewBinding.activityEditMessageEditText.requestFocus()
                }
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Cleared and re-inflated on every call because the text watcher triggers this after each
        // edit; without the clear, items would be added again.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_edit_message, menu)
        menu?.findItem(R.id.menu_message_save_item)?.let {
            // A null or empty field disables save.
            it.isEnabled = viewBinding.activityEditMessageEditText.text?.isNotEmpty() == true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save finishes only when the edit completes. Any other item, including the toolbar's
        // close icon, finishes without saving.
        return if (item.itemId == R.id.menu_message_save_item) {
            EditMessageViewModel(messageId)
                .editMessage(viewBinding.activityEditMessageEditText.text.toString())
                .doOnComplete { finish() }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
            true
        } else {
            finish()
            true
        }
    }
}
