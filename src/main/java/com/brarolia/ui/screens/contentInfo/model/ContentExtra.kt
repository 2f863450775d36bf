/*
 * Parcelable holder of a content id and a type string.
 */
package com.brarolia.ui.screens.contentInfo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentExtra(val id: String, val type: String) : Parcelable
