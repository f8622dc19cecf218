package com.elvivik.socialcloud.sdk.core.file

/**
 * The [AmityUploaderParams] must be implemented to support the uploading methodology of
 * the respective type of media upload service.
 */
interface AmityUploaderParams {
    /**
     * Custom [Map] of [String::key, [Any]:value] params for uploading the media.
     */
    val uploadParams: Map<String, Any>
    /**
     * Custom [Map] of [String::key, [Any]:value] headers for uploading the media.
     */
    val uploadHeaders: Map<String, Any>
}
