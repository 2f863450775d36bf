/*
 * Describes one profile row: a click id, a tinted icon url and coloured text.
 */
package com.brarolia.ui.screens.profile.views

import android.graphics.ColorFilter
import com.brarolia.ui.postAdapter.PostModel

data class ProfileItemPostModel(val id:String, val iconUrl: String, val iconColor: ColorFilter, val text: String, val textColor: Int) : PostModel
