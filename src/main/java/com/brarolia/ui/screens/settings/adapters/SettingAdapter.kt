/*
 * Adapter for the settings rows. Every view type gets a SettingItemVH, so a row's look does not
 * depend on viewType.
 */
package com.brarolia.ui.screens.settings.adapters

import android.view.ViewGroup

import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.settings.model.SettingItemPM
import com.brarolia.ui.screens.settings.views.SettingItemVH

import javax.inject.Inject

import rx.subjects.PublishSubject

class SettingAdapter @Inject constructor() : BasePostAdapter() {

    /**
     * One stream for every row: a tap emits the row's type.
     */
    companion object {
        @JvmField
        val itemClickSubscriber: PublishSubject<SettingItemPM.Type> = PublishSubject.create()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder = SettingItemVH(parent)
}
