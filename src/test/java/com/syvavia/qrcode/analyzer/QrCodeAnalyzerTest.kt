/*
 * Renders a QR code into one byte of luminance per pixel and wraps it in a proxy camera frame.
 * That frame and a blank one are fed to the analyzer. Its callback collects decoded results, and
 * each frame records whether the analyzer closed it.
 */
package com.syvavia.qrcode.analyzer

import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** The scanner's analyzer reads a QR code from a camera frame's luminance plane. */
class QrCodeAnalyzerTest {

    /**
     * Width, height and row stride of every frame, so each row is exactly size bytes with no
     * padding.
     */
    private val size = 200

    /** A camera frame whose only plane is the given luminance bytes; records whether it was closed. */
    private class Frame(val luminance: ByteArray, val size: Int) {
        var closed = false
        /**
         * The proxy answers only size, planes and close. Any other call throws, so the test fails
         * if the analyzer uses anything else.
         */
        val proxy: ImageProxy = Proxy.newProxyInstance(
            ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getWidth", "getHeight" -> size
                "getPlanes" -> arrayOf(plane())
                "close" -> { closed = true; null }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ImageProxy

        // A buffer that was already read to its end, as after a previous consumer.
        private fun plane(): ImageProxy.PlaneProxy = Proxy.newProxyInstance(
            ImageProxy.PlaneProxy::class.java.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getBuffer" -> ByteBuffer.wrap(luminance).also { it.position(it.limit()) }
                "getRowStride" -> size
                "getPixelStride" -> 1
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ImageProxy.PlaneProxy
    }

    private fun qrFrame(text: String): Frame {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Bytes run row by row: index i is x = i % size, y = i / size, so i = 205 is x 5, y 1. Set
        // modules become 0 and the rest 255.
        val bytes = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }
        return Frame(bytes, size)
    }

    @Test
    fun decodesTheCodeInAFrameAndClosesEveryFrame() {
        val found = mutableListOf<Result>()
        val analyzer = QrCodeAnalyzer { found += it }

        // An all-white frame holds no code. Nothing is reported, but the frame must still be
        // closed.
        val blank = Frame(ByteArray(size * size) { 255.toByte() }, size)
        analyzer.analyze(blank.proxy)
        assertTrue(found.isEmpty())
        assertTrue(blank.closed)

        val code = qrFrame("https://hooks.example/checkin/42")
        analyzer.analyze(code.proxy)
        // Exactly one result, with the text that was encoded.
        assertEquals(listOf("https://hooks.example/checkin/42"), found.map { it.text })
        assertEquals(BarcodeFormat.QR_CODE, found.single().barcodeFormat)
        assertTrue(code.closed)
    }
}
