package com.syvavia.qrcode.analyzer

import java.nio.ByteBuffer

/**
 * Copies the whole buffer from position zero, whatever was already read.
 */
private fun ByteBuffer.toByteArray(): ByteArray {
    rewind()
    return ByteArray(remaining()).also { get(it) }
}
