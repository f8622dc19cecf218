package com.syvavia.newthread.legacy

import android.app.Activity
import com.syvavia.Models.ReplyTo
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.image.picker.model.ImagePickResult
import io.reactivex.schedulers.Schedulers

/**
 * Sends what a screen outside the chat room picked or recorded (images, a video) into one thread
 * of the old chat, as the comment screens do: one message a picked image, with the reply on the
 * first only.
 */
class LegacyThreadPresenter(
        private val view: LegacyThreadView,
        private val activity: Activity,
        private val groupId: String,
        private val threadId: String) {

    fun sendImageMessage(imagePickResult: ImagePickResult, replyTo: ReplyTo?) {
        val requests = imagePickResult.imageUploadSpecs.mapIndexed { index, spec ->
            MessageCreateUC.Request.Builder(groupId, threadId)
                    .image(spec.uri.toString(), spec.caption ?: "", spec.useOriginalSize())
                    .apply { if (replyTo != null && index == 0) reply(replyTo) }
        }
        MessageCreateUC().execute(requests)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    fun sendVideoMessage(videoLocalPath: String, replyTo: ReplyTo?) {
        val request = MessageCreateUC.Request.Builder(groupId, threadId).video(videoLocalPath)
        replyTo?.let { request.reply(it) }
        MessageCreateUC().execute(request)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
