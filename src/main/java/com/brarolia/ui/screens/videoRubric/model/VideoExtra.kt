/*
 * Parcelable title and id pair that can travel in a Bundle or Intent.
 */
package com.brarolia.ui.screens.videoRubric.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoExtra(
    val title: String,
    val id: Long
) : Parcelable
