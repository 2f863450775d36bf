/*
 * Binds one settings row: a left icon, a label and an optional right icon. A tap on the row sends
 * the row's type to the adapter's shared click subscriber.
 */
package com.brarolia.ui.screens.settings.views

import android.view.View
import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.settings.adapters.SettingAdapter
import com.brarolia.ui.screens.settings.model.SettingItemPM
import com.brarolia.utils.ViewUtils

import kotlinx.android.synthetic.main.post_setting_item.view.*

class SettingItemVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.post_setting_item) {

    override fun bindToModel(model: BasePostModel) {
        val pm = model as SettingItemPM

        itemView.vIcon.setImageResource(pm.icon)
        ViewUtils.bindTextView(pm.name, itemView.vText)

        itemView.vRightIcon.setImageResource(pm.rightIcon)
        // A rightIcon of 0, as in the notifications row, means no trailing icon, so the view is
        // hidden instead of being left empty.
        itemView.vRightIcon.visibility = if (pm.rightIcon == 0) View.GONE else View.VISIBLE

        itemView.setOnClickListener { SettingAdapter.itemClickSubscriber.onNext(pm.type) }


    }
}
