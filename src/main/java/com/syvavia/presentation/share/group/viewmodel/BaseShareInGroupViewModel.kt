package com.syvavia.presentation.share.group.viewmodel

import android.net.Uri

import androidx.lifecycle.ViewModel

import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.image.picker.model.ImageUploadSpec
import com.google.common.collect.Lists

import io.reactivex.schedulers.Schedulers

import kotlin.math.floor

abstract class BaseShareInGroupViewModel : ViewModel() {

    /**
     * The page size is shared by the list and search view models, and the from offset in search is
     * derived from it.
     */
    private val pageSize = 20
    private val loadingThreshold = 5

    protected fun getPageSize(): Int {
        return pageSize
    }

    /**
     * Auto load the next page when user the nth last item is visible
     * The page size is always 20 so if we want to check the threshold at 5 means,
     * page 1 for range 0-19, so
     * - 0-14 will be in same page 1
     * - if item is 15-19 we load a new page
     * the same thing happen till end of paging
     *
     */
    protected fun getActualPage(itemPosition: Int): Int {
        // Worked numbers with page size 20 and threshold 5: position 14 gives floor(19 / 20) + 1 =
        // 1, and position 15 gives floor(20 / 20) + 1 = 2.
        return floor(currentThresholdIndex(itemPosition) / pageSize.toDouble()).toInt() + 1
    }

    private fun currentThresholdIndex(itemPosition: Int): Int {
        return itemPosition + loadingThreshold
    }

    /**
     * Create a request for each picked image first, then execute them all at once.
     */
    fun uploadImages(threadId: String, groupId: String, result: ImagePickResult) {
        // Every image request is built first and then passed to a single execute call.
        val messageCreateUC = MessageCreateUC()
        val requests = Lists.newArrayList<MessageCreateUC.Request>()
        for (uploadSpec: ImageUploadSpec in result.imageUploadSpecs) {
            requests.add(
                MessageCreateUC.Request.Builder(
                    groupId, threadId
                ).image(
                    uploadSpec.uri.toString(), uploadSpec.caption.orEmpty(), uploadSpec.useOriginalSize()
                )
            )
        }
        // The result is subscribed on the io scheduler and never observed, so success and failure
        // are both ignored.
        messageCreateUC
            .execute(requests)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun uploadImage(
        threadId: String,
        groupId: String,
        uri: Uri
    ) {
        // A single shared image is sent with an empty caption and without its original size.
        MessageCreateUC()
            .execute(
                MessageCreateUC.Request.Builder(
                    groupId, threadId
                ).image(
                    uri.toString(),
                    "",
                    original = false
                )
            )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun uploadVideo(
        threadId: String,
        groupId: String,
        uri: Uri
    ) {
        MessageCreateUC()
            .execute(
                MessageCreateUC.Request.Builder(
                    groupId, threadId
                ).video(uri.toString())
            )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun uploadText(
        threadId: String,
        groupId: String,
        text: String
    ) {
        // Text messages always ask for a URL preview.
        MessageCreateUC()
            .execute(
                MessageCreateUC.Request.Builder(
                    groupId, threadId
                ).text(text).enableUrlPreview()
            )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
