/*
 * Lists notification tag settings and turns checkbox changes into tag updates. In onCreate it
 * subscribes to the adapter's companion subject, which every notification row feeds with a (tag
 * title, checked) pair, and passes each pair to the presenter's updateTags. The subscription is
 * kept in clickListeners. Loading starts in onViewCreated, once the view exists.
 */
package com.brarolia.ui.screens.profile_notifications

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.Recycler
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.profile_notifications.presenters.NotificationsPresenter
import com.brarolia.ui.screens.profile_notifications.views.NotificationAdapter

import javax.inject.Inject

import rx.functions.Action1

@Layout(id = R.layout.notifications_fragment, title = R.string.screen_notifications)
class NotificationsFragment  : BaseFragment() {
    @BindView(R.id.vRecycler)
    @Recycler
    lateinit var vRecycler: RecyclerView
    @Inject
    @Presenter
    lateinit var notificationsPresenter: NotificationsPresenter
    @Inject
    @RecyclerAdapter
    lateinit var notificationsAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subject lives in the adapter's companion, so all adapter instances share it, and
        // rows can emit to it without holding a reference to the fragment.
        clickListeners.add(NotificationAdapter.Companion.itemClickSubscriber.subscribe(object : Action1<Pair<String,Boolean>>{
            override fun call(pair: Pair<String, Boolean>) {
                println(pair)
                notificationsPresenter.updateTags(pair.first, pair.second)
            }
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.getData()
    }

}
