/*
 * Supplies a GET Request to the live URL, which is read from string resources when the object is
 * first used. Each access of websocketRequest builds a new Request.
 */
package com.brarolia.DI.providers

import com.brarolia.R
import com.brarolia.utils.ResUtils
import okhttp3.Request

object WebsocketProvider {
    private var WINLINE_LIVE_URL = ResUtils.getString(R.string.winline_live_url)
    private const val WINLINE_TEST_URL = "ws://app.example/winline/live/test"

    val websocketRequest: Request
        get() = Request.Builder().get().url(WINLINE_LIVE_URL).build()
}
