/*
 * Lazily builds one default Gson on the first read of gson and returns that same instance on every
 * later read.
 */
package com.brarolia.data.api.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object ApiTools {
  private var gsonInstance: Gson? = null
  val gson: Gson
      get() {
        if (gsonInstance == null) gsonInstance = GsonBuilder().create();
        return gsonInstance!!
      }
}
