/*
 * @Parcelize generates the Parcelable code, and every property has a default, so a Sector can be
 * created empty.
 */
package com.brarolia.ui.screens.ticketsStadium.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sector(
    var id: Long = 0,
    var name: String = "",
    var minPrice: Long = 0,
    var maxPrice: Long = 0,
    var quant: Long = 0,
    var fillColor: String = "#000000"
) : Parcelable
