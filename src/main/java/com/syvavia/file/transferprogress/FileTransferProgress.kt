/*
 * Holds the transfer state with bytes read and total length, both defaulting to zero.
 */
package com.syvavia.file.transferprogress

class FileTransferProgress @JvmOverloads constructor(var state: State, var bytesRead: Long = 0, var contentLength: Long = 0) {

    enum class State {
        INDETERMINATE_PROGRESS,
        IN_PROGRESS,
        SUCCESS,
        FAIL
    }
}
