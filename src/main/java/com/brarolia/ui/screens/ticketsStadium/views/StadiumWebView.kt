package com.brarolia.ui.screens.ticketsStadium.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brarolia.ui.customViews.SafeWebView
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsStadium.callbacks.WebAppInterface
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.utils.PermissionUtils
import com.brarolia.utils.ViewUtils
import java.net.URLDecoder
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

val stadiumCallback: PublishSubject<Unit> = PublishSubject.create()

class StadiumWebView: SafeWebView {

    @Inject lateinit var interactor: TicketsInteractor
    // Every page callback below reads this, and lateinit throws if it is still unset when one
    // arrives.
    lateinit var availableSectors: List<Sector>

    private var webInterface: WebAppInterface? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun onSectorSelected(sector: Sector?) {
        // A null sector, from an unknown or unparsable id, publishes nothing.
        sector?.run {
            sectorClickCallback.onNext(sector.id)
        }
    }

    override fun init() {
        super.init()
        webView?.let {
            // Kitkat devices render this view in software; all others use a hardware layer.
            if (PermissionUtils.isKitkat()) {
                val layout = LAYER_TYPE_SOFTWARE
                setLayerType(layout, null)
            } else {
                val layout = LAYER_TYPE_HARDWARE
                setLayerType(layout, null)
            }

            webInterface = WebAppInterface()
            // Exposed to page scripts as the global App; mapColors later reads its colorsMap.
            addJavascriptInterface(webInterface, "App")
            overScrollMode = OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url?.isNotEmpty() == true && url.startsWith("app://")) {
                        if (url.startsWith("app://ready")) {
                            interactor.loadedSectors = mapColors()
                            stadiumCallback.onNext(Unit)
                        } else if (url.startsWith("app://sector/")) {
                            val clickedSector = getClickedSector(url)
                            onSectorSelected(clickedSector)
                        }
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // For sectors with ids 3 and 7 this evaluates draw(['3', '7']); an empty list
                    // gives draw([]).
                    loadUrl("javascript:draw(${getAvailableNames(availableSectors)})")
                }
            })
            webView?.setInitialScale(1)
        }
    }

    private fun mapColors(): List<Sector> {
        // Without an interface, this returns an empty list and leaves the sectors untouched.
        val i = webInterface ?: return emptyList()
        i.colorsMap?.let { colors ->
            Observable.from(availableSectors).subscribe { sector ->
                val color = colors[sector.id.toString()]
                if (color != null) {
                    sector.fillColor = color
                }
            }
        }
        return availableSectors
    }

    private fun getAvailableNames(availableSectors: List<Sector>): String {
        if (availableSectors.isEmpty()) return "[]"

        val sb = StringBuilder()
        sb.append("[")
        Observable.from(availableSectors).subscribe { sector ->
            sb.append("'")
            sb.append(sector.id)
            sb.append("'")
            // indexOf scans the list for each sector, so building the string takes time quadratic
            // in the sector count.
            if (availableSectors.indexOf(sector) != availableSectors.size - 1) {
                sb.append(", ")
            } else {
                sb.append("]")
            }
        }
        return sb.toString()
    }

    private fun getClickedSector(url: String?): Sector? {
        // Compares the decoded URL tail with each sector id as text and returns the first match,
        // or null if none matches.
        val clickedSectorName = parseClickedName(url) ?: return null
        for (sector in availableSectors) {
            if (ViewUtils.equalsString(sector.id.toString(), clickedSectorName)) {
                return sector
            }
        }
        return null
    }

    private fun parseClickedName(url: String?): String? {
        var name: String? = null
        if (url?.startsWith("app://sector/") == true) {
            // strip the "app://sector/" prefix
            name = url.substring(13, url.length)
        }

        // A null name or a malformed escape is caught and logged, leaving name as it was:
        // undecoded, or null.
        try {
            name = URLDecoder.decode(name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    companion object {
        private val TAG = StadiumWebView::class.java.simpleName
    }
}
