package com.brarolia.ui.screens.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page to open in the app's web screen: its title, address and extra request headers.
 */
@Parcelize
data class UrlExtra(val title: String, val url: String, val headers: HashMap<String, String>?) : Parcelable
