/*
 * Scales a signature bitmap so its longer side matches maxWidth or maxHeight, keeping the aspect
 * ratio, and then crops away fully transparent margins. The crop runs on the scaled image, so the
 * result can be smaller than the bound.
 */
package com.syvavia.pdf.utils

import android.graphics.Bitmap

object SignatureImageUtils {

  fun scaleSignature(sourceBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    val scaledBitmap = scaleBitmap(sourceBitmap, maxWidth, maxHeight)
    return cropBitmapTransparency(scaledBitmap)
  }

  private fun scaleBitmap(sourceBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    var targetWidth = maxWidth
    var targetHeight = maxHeight
    val bitmapWidth = sourceBitmap.width
    val bitmapHeight = sourceBitmap.height

    if (bitmapWidth > bitmapHeight) {
      // For a 400x100 source and maxWidth 200, the ratio is 2, so the height becomes 50. A square
      // source takes both max values unchanged.
      targetHeight = (bitmapHeight / (bitmapWidth.toFloat() / maxWidth.toFloat())).toInt()
    } else if (bitmapHeight > bitmapWidth) {
      targetWidth = (bitmapWidth / (bitmapHeight.toFloat() / maxHeight.toFloat())).toInt()
    }

    return Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true)
  }

  private fun cropBitmapTransparency(sourceBitmap: Bitmap): Bitmap {
    val (minX, maxX, minY, maxY) = getTransparentArea(sourceBitmap)

    if (maxX < minX || maxY < minY) {
      // Bitmap is entirely transparent
      return sourceBitmap
    }

    return Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
  }

  // Returns the bounds of the non-transparent pixels as [minX, maxX, minY, maxY]
  private fun getTransparentArea(bitmap: Bitmap): IntArray {
    // The min fields start past the far edge and the max fields start at -1, so an image with no
    // visible pixel keeps max below min.
    val foundArea = intArrayOf(0, -1, 0, -1)

    foundArea[0] = bitmap.width
    foundArea[2] = bitmap.height

    val height = bitmap.height
    val width = bitmap.width
    for (y in 0 until height) {
      for (x in 0 until width) {
        // Any pixel whose alpha is above zero counts as visible.
        if (bitmap.getPixel(x, y) shr 24 and 0xFF > 0x00) {
          if (x < foundArea[0]) foundArea[0] = x
          if (x > foundArea[1]) foundArea[1] = x
          if (y < foundArea[2]) foundArea[2] = y
          if (y > foundArea[3]) foundArea[3] = y
        }
      }
    }

    return foundArea
  }
}
