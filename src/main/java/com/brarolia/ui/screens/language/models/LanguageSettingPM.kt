/*
 * Carries one language row: its language code, flag drawable, display name and whether it is
 * currently selected.
 */
package com.brarolia.ui.screens.language.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

class LanguageSettingPM(val langId: String, val icon: Int, val name: String,
                        val checked: Boolean) : BasePostModel() {

    override fun getPostType() = PostId.SETTING_LANGUAGE_ITEM

}
