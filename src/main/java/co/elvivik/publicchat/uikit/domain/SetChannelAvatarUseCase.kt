/*
 * Uploads an image and then sets it as a channel's avatar. Only the final event of the upload
 * stream is examined. A completed result feeds the channel update; any other final result becomes
 * an error.
 */
package co.elvivik.publicchat.uikit.domain

import android.net.Uri
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.file.AmityUploadResult
import io.reactivex.Completable

class SetChannelAvatarUseCase : AmityUseCase {
    fun execute(channelId: String, uri: Uri): Completable {
        return AmityCoreClient.newFileRepository()
            .uploadImage(uri)
            .isFullImage(true)
            .build()
            .transfer()
            .lastOrError()
            .flatMapCompletable {
                if (it is AmityUploadResult.COMPLETE<AmityImage>) {
                    AmityChatClient.newChannelRepository()
                        .updateChannel(channelId)
                        .avatar(it.file)
                        .build().update().ignoreElement()
                } else{
                    // Any final state other than COMPLETE ends here, and the channel is left
                    // unchanged.
                    Completable.error(Exception("upload failed!"))
                }
            }
    }
}
