package com.syvavia.qrcode.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.nio.ByteBuffer

/**
 * Decodes QR codes from the luminance plane of each camera frame and hands every decoded code to
 * onQrCodeDetected; frames without a code are dropped.
 */
class QrCodeAnalyzer(private val onQrCodeDetected: (Result) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val source = PlanarYUVLuminanceSource(
                plane.buffer.toByteArray(), plane.rowStride, image.height,
                0, 0, image.width, image.height, false
            )
            onQrCodeDetected(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: NotFoundException) {
            // no code in this frame
        } finally {
            reader.reset()
            image.close()
        }
    }
}

/**
 * Copies the whole buffer from position zero, whatever was already read.
 */
private fun ByteBuffer.toByteArray(): ByteArray {
    rewind()
    return ByteArray(remaining()).also { get(it) }
}
