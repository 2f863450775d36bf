/*
 * Creates the rows of the notifications list, using a NotificationVH for every view type. The
 * companion subject carries (tag title, checked) pairs from every row to whoever subscribes.
 */
package com.brarolia.ui.screens.profile_notifications.views

import android.view.ViewGroup

import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter

import javax.inject.Inject

import rx.subjects.PublishSubject

class NotificationAdapter @Inject constructor() : BasePostAdapter() {

    companion object {
        val itemClickSubscriber = PublishSubject.create<Pair<String, Boolean>>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder {
        return NotificationVH(parent)
    }
}
