/*
 * Reads the JSON that SignatureUtils.saveSignature wrote back into a read-only SignatureView:
 * colour, width, recorded size and strokes. The view it returns is not attached, so the caller
 * measures and draws it.
 */
package com.syvavia.pdf.utils

import android.content.Context
import android.graphics.PointF
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.pdf.signature.SignatureView
import java.io.File

/**
 * Rebuilds a signature saved by SignatureUtils.saveSignature as a read-only SignatureView.
 */
object PDSSignatureUtils {

    fun showFreeHandView(context: Context, file: File): SignatureView {
        val view = SignatureView(context)
        view.setEditable(false)
        // Anything but a JSON object makes this cast throw.
        val json = JsonParser.parseString(file.readText()) as JsonObject
        view.setStrokeColor(json.get("color").asInt)
        view.setStrokeWidth(json.get("width").asFloat)
        view.inkWidth = json.get("inkWidth").asFloat
        view.inkHeight = json.get("inkHeight").asFloat
        view.mInkList = ArrayList(json.getAsJsonArray("inks").map { ink ->
            val values = ink.asJsonArray
            // Values are read as x, y pairs; an odd last value is dropped, so 5 values give 2
            // points.
            ArrayList((0 until values.size() / 2).map { PointF(values[2 * it].asFloat, values[2 * it + 1].asFloat) })
        })
        return view
    }
}
