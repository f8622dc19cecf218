/*
 * Exception meaning a socket message was not sent; only code in the same module can construct it.
 */
package com.syvavia.service.socket.exception

class RxSocketMessageNotSentException internal constructor(message: String) : Exception(message)
