/*
 * Answers each resource lookup from the injected Context, and decodes bitmaps either from a
 * drawable resource or from a Base64 string.
 */
package com.brarolia.data.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.content.ContextCompat
import android.util.Base64

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResRepoImpl @Inject constructor(
  private val context: Context
) : ResRepo {
  
  /**
   * The count both picks the plural form and fills the format argument, so 3 gives the plural text
   * with 3 in it.
   */
  override fun getQuant(resId: Int, quant: Int)
      : String = context.resources.getQuantityString(resId, quant, quant)
  
  override fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)
  
  override fun getString(resId: Int, vararg params: Any?): String = context.getString(resId, *params)
  
  @Throws(IOException::class)
  override fun getAssets(path: String): Array<String> = context.assets.list(path)
  
  override fun getBitmap(drawableId: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, drawableId)
  
  override fun getBitmap(base64: String): Bitmap? {
    // Flag 0 is the default Base64 mode; a malformed string throws IllegalArgumentException.
    val imageBytes = Base64.decode(base64, 0)
    // Yields null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.count())
  }
}
