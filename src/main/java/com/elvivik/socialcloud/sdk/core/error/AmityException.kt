package com.elvivik.socialcloud.sdk.core.error

/**
 * An error of the SDK, with the numeric code of its [AmityError] (or the server's code).
 */
open class AmityException protected constructor(message: String?, cause: Throwable?, val code: Int) :
    RuntimeException(message, cause) {

    companion object {
        @JvmStatic
        fun create(message: String?, cause: Throwable?, code: Int): AmityException =
            AmityException(message, cause, code)

        @JvmStatic
        fun create(message: String?, cause: Throwable? = null, error: AmityError): AmityException =
            AmityException(message, cause, error.code)

        @JvmStatic
        fun create(message: String?, errorType: AmityError): AmityException =
            AmityException(message, null, errorType.code)
    }
}
