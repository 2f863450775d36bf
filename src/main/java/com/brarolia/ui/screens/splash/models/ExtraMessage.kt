/*
 * Holds one message string, made parcelable through the Parceler @Parcel annotation.
 */
package com.brarolia.ui.screens.splash.models

import org.parceler.Parcel

@Parcel
class ExtraMessage {

    var message: String = ""

    constructor() {}

    constructor(message: String) {
        this.message = message
    }
}
