/*
 * A titled group of Instat parameters, read from JSON by Gson and passed between components as a
 * Parcelable.
 */
package com.brarolia.ui.screens.match.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstatGroupModel(
        @SerializedName("title") val title: String?,

        @SerializedName("parameters") val parameters: List<InstatParamModel>?
) : Parcelable
