/*
 * Lets page JavaScript report a seat click. click parses the JSON into an AddCartSeat and emits it
 * on the shared sectorSeatCallback subject.
 */
package com.brarolia.ui.screens.ticketsSector.interfaces

import android.webkit.JavascriptInterface

import com.brarolia.data.api.tools.ApiTools
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat

import rx.subjects.PublishSubject

/**
 * A PublishSubject delivers only to observers subscribed at emit time, so earlier clicks are not
 * replayed.
 */
val sectorSeatCallback = PublishSubject.create<AddCartSeat>()

class TicketSectorBridge {
    @JavascriptInterface
    fun click(modelJson: String) {
        sectorSeatCallback.onNext(ApiTools.gson.fromJson(modelJson, AddCartSeat::class.java))
    }
}
