package com.common.frame.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtil {
    /** [bitmap] scaled to [newWidth] x [newHeight]. */
    @JvmStatic
    fun zoom(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        if (newWidth <= 0 || newHeight <= 0) return bitmap
        val matrix = Matrix()
        matrix.postScale(newWidth.toFloat() / bitmap.width, newHeight.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
