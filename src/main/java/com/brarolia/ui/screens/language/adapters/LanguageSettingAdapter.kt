/*
 * Supplies view holders for the language list: every item is rendered by a LanguageSettingVH,
 * whatever its view type, while list handling stays in BasePostAdapter.
 */
package com.brarolia.ui.screens.language.adapters

import android.view.ViewGroup
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.language.views.LanguageSettingVH
import javax.inject.Inject

class LanguageSettingAdapter @Inject constructor() : BasePostAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder {
        return LanguageSettingVH(parent)
    }

}
