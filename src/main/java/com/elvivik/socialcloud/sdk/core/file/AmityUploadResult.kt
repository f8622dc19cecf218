/*
 * Sealed set of upload stream states: progress, finished file, failure or cancellation.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityException

sealed class AmityUploadResult<out T : AmityFileInfo> {
    data class PROGRESS(val uploadInfo: AmityUploadInfo) : AmityUploadResult<Nothing>()
    /**
     * Others use Nothing, so they fit any result type.
     */
    data class COMPLETE<out T : AmityFileInfo>(val file: T) : AmityUploadResult<T>()
    data class ERROR(val error: AmityException) : AmityUploadResult<Nothing>()
    object CANCELLED : AmityUploadResult<Nothing>()
}
