package com.syvavia.pdf.signature

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

/**
 * Stores a drawn signature on the device as its ink (strokes, colour and width), in the FreeHand
 * folder that the signature lists read; PDSSignatureUtils.showFreeHandView reads it back.
 */
object SignatureUtils {

    const val FREEHAND_FOLDER = "FreeHand"

    fun saveSignature(context: Context, signatureView: SignatureView, callback: (File) -> Unit) {
        val directory = File(context.filesDir, FREEHAND_FOLDER)
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, "signature_${System.currentTimeMillis()}.json")
        file.writeText(Gson().toJson(toJson(signatureView)))
        callback(file)
    }

    internal fun toJson(signatureView: SignatureView): JsonObject = JsonObject().apply {
        addProperty("color", signatureView.getStrokeColor())
        addProperty("width", signatureView.getStrokeWidth())
        addProperty("inkWidth", signatureView.inkWidth)
        addProperty("inkHeight", signatureView.inkHeight)
        add("inks", JsonArray().apply {
            signatureView.mInkList?.forEach { ink ->
                add(JsonArray().apply {
                    ink.forEach { point ->
                        add(point.x)
                        add(point.y)
                    }
                })
            }
        })
    }
}
