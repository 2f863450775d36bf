/*
 * One Instat statistic with a value for each team, read from JSON by Gson and parcelable; it may
 * nest one sub-parameter of the same type.
 */
package com.brarolia.ui.screens.match.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstatParamModel(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",

        @SerializedName("firstTeamValue") var firstTeamValue: Double = 0.0,
        @SerializedName("secondTeamValue") var secondTeamValue: Double = 0.0,
        @SerializedName("summ") var summ: Int = 0,

        @SerializedName("subParameter") val subParameter: InstatParamModel?
) : Parcelable {

    /**
     * Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
     */
    val roundedFirstTeamValue: Int
        get() = Math.round(firstTeamValue).toInt()

    val roundedSecondTeamValue: Int
        get() = Math.round(secondTeamValue).toInt()

}
