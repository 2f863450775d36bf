/*
 * Renders sector HTML with JavaScript enabled and exposes a TicketSectorBridge to the page as its
 * App object. loadData sends the string as UTF-8 HTML with no base URL.
 */
package com.brarolia.ui.screens.ticketsSector.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorBridge

/**
 * Shows a sector's seat page; the page reports seat taps through App.click(json).
 */
class SectorWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(TicketSectorBridge(), "App")
    }

    fun loadData(html: String) = loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}
