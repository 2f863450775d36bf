/*
 * One settings row for the post adapter, with PostId.SETTING_ITEM as its type; leaving rightIcon
 * out gives 0.
 */
package com.brarolia.ui.screens.settings.model

import android.support.annotation.DrawableRes
import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

/** A settings row: what it opens, its icon and name, and an optional right icon (0 for none). */
data class SettingItemPM(
        val type: Type,
        @DrawableRes val icon: Int,
        val name: String,
        @DrawableRes val rightIcon: Int = 0
) : BasePostModel() {
    override fun getPostType() = PostId.SETTING_ITEM

    /**
     * SettingsFragment opens a screen for each of these values.
     */
    enum class Type { NOTIFICATIONS, LANGUAGE }
}
