package com.brarolia.DI.providers

import okhttp3.Request

object WebsocketProvider {
    private var WINLINE_LIVE_URL = "ws://app-qa.example/winline/live"
    private const val WINLINE_TEST_URL = "ws://app.example/winline/live/test"

    val websocketRequest: Request
        get() = Request.Builder().get().url(WINLINE_LIVE_URL).build()
}
