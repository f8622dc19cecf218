/*
 * Builds socket-layer exceptions that carry a numeric error code, taken from a socket response, an
 * AmityError or a raw integer. Every factory leaves the cause null and goes through the private
 * constructor.
 */
package com.elvivik.socialcloud.sdk.socket

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse

class AmitySocketException private constructor(message: String, cause: Throwable?, code: Int) :
    AmityException(message, cause, code) {

    companion object {

        fun create(message: String, response: SocketResponse): AmitySocketException {
            return AmitySocketException(message, null, response.code)
        }

        fun create(message: String, error: AmityError): AmitySocketException {
            // Delegates to the Int overload so both paths build the exception the same way.
            return create(message, error.getCode())
        }

        fun create(message: String, code: Int): AmitySocketException {
            return AmitySocketException(message, null, code)
        }
    }
}
