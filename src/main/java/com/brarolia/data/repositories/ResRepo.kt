/*
 * Gives access to app strings, plurals, colors, asset listings and bitmaps, so callers need no
 * Context of their own.
 */
package com.brarolia.data.repositories

import android.graphics.Bitmap

import java.io.IOException

interface ResRepo {

    fun getString(resId: Int, vararg params: Any?): String

    fun getQuant(resId: Int, quant: Int): String

    fun getColor(resId: Int): Int

    @Throws(IOException::class)
    fun getAssets(path: String): Array<String>

    fun getBitmap(drawableId: Int): Bitmap?

    fun getBitmap(base64: String): Bitmap?
}
