package com.elvivik.socialcloud.sdk.core.error

/**
 * An error that the SDK logged while working in the background, handed to the app's error stream.
 */
class AmityAsyncError private constructor(val error: AmityError, val message: String?, val cause: Throwable) {

    companion object {
        @JvmStatic
        fun from(throwable: Throwable, message: String?): AmityAsyncError =
            AmityAsyncError(AmityError.from(throwable), message, throwable)
    }
}
