/*
 * Streams the upload info that the core SDK's file repository reports for the given message id,
 * passing that id on unchanged.
 */
package co.elvivik.publicchat.uikit.domain

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.file.AmityUploadInfo
import io.reactivex.Flowable

class GetUploadInfoUseCase {

    fun execute(messageId: String): Flowable<AmityUploadInfo> {
        return AmityCoreClient.newFileRepository()
            .getUploadInfo(messageId)
    }
}
