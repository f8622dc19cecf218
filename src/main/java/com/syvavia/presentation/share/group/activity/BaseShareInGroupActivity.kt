package com.syvavia.presentation.share.group.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.syvavia.common.util.Views
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.presentation.share.group.viewmodel.BaseShareInGroupViewModel
import com.syvavia.presentation.share.thread.fragment.ShareInThreadListDialogFragment
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Base of the share-in screens. It keeps the intent that another app shared (text, an image or a
 * video), shows the loading, error and empty-state views that the subclass names, and when a group
 * row is picked lets the user pick one of that group's threads, posts the shared content there and
 * closes.
 */
abstract class BaseShareInGroupActivity<VB : ViewBinding> : BaseActivityV2<VB>(), OnTargetChatClickListener {

    private var receivedIntent: Intent? = null

    internal abstract fun getViewModel(): BaseShareInGroupViewModel

    abstract fun getEmptyStateTextView(): TextView

    abstract fun getLoadingView(): View

    abstract fun getErrorView(): View

    fun setReceivedIntent(intent: Intent?) {
        receivedIntent = intent
    }

    fun showProgress(show: Boolean) {
        getLoadingView().visibility = Views.booleanToPresence(show)
    }

    fun showError(show: Boolean) {
        getErrorView().visibility = Views.booleanToPresence(show)
    }

    fun setErrorText(text: String) {
        getEmptyStateTextView().text = text
    }

    override fun onTargetChatClick(id: String, name: String, type: String?, resultType: String) {
        val dialog = ShareInThreadListDialogFragment.newInstance(id, name)
        dialog.threadSelectFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .subscribe({ threadId ->
                dialog.dismiss()
                share(threadId, id)
                finish()
            }, ErrorConsumer())
        dialog.show(supportFragmentManager, ShareInThreadListDialogFragment::class.java.simpleName)
    }

    /**
     * The content goes by the shared MIME type; a type or extra that is missing shares nothing.
     */
    private fun share(threadId: String, groupId: String) {
        val intent = receivedIntent ?: return
        val type = intent.type ?: return
        when {
            type.startsWith("text/") -> intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
                getViewModel().uploadText(threadId, groupId, it)
            }
            type.startsWith("image/") -> intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                getViewModel().uploadImage(threadId, groupId, it)
            }
            type.startsWith("video/") -> intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                getViewModel().uploadVideo(threadId, groupId, it)
            }
        }
    }
}
