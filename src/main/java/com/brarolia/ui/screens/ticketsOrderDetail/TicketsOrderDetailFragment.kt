/*
 * Shows one ticket order, which TicketOrderDetailPresenter fills through TicketOrderDetailView:
 * status rows, ticket pages, a season ticket line, a send button and a menu action. The order id
 * travels in the "extra_data" argument and is handed to the presenter in providePresenter. The
 * presenter sets the menu's resource and visibility, and each change rebuilds the menu. The chosen
 * item either pays or starts a save after a storage permission check. While the view exists, a
 * download-complete broadcast tells the presenter that saving has ended.
 */
package com.brarolia.ui.screens.ticketsOrderDetail

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.ticketsOrderDetail.adapters.TicketsPageAdapter
import com.brarolia.ui.screens.ticketsOrderDetail.interfaces.TicketOrderDetailView
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailSubscribe
import com.brarolia.ui.screens.ticketsOrderDetail.presenters.TicketOrderDetailPresenter
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailRow
import com.brarolia.utils.extensions.setup
import com.brarolia.utils.extensions.visible
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject

class TicketsOrderDetailFragment : NewBaseFragment(), TicketOrderDetailView {

    @Inject
    lateinit var presenter: TicketOrderDetailPresenter

    @Inject
    lateinit var adapter: TicketsPageAdapter

    override val layoutId = R.layout.ticket_order_detail_fragment
    override val title = ""
    override val accessActivityTitle = false
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    override val refreshView: SwipeRefreshLayout? get() = view?.findViewById(R.id.vRefresh)

    private var menuResource = 0
    private var menuVisible = false

    // The PDF download ends outside the app; its completion ends the saving state.
    private val downloadReceiver = object : BroadcastReceiver() {
        // The intent's contents are not read; any download-complete broadcast ends the saving
        // state.
        override fun onReceive(context: Context, intent: Intent) = presenter.handleSaveState(false)
    }

    /**
     * view!! makes find throw before the view is created or after it is destroyed. The presenter
     * may therefore call these setters only while the view exists.
     */
    private fun <T : View> find(id: Int) = view!!.findViewById<T>(id)

    override fun providePresenter(): BraroliaPresenter<*>? {
        // orderId is set before the presenter is returned. arguments!! throws if the fragment was
        // made without newInstance.
        presenter.orderId = arguments!!.getLong("extra_data")
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager, the refresh listener and the send button are wired before
        // super.onViewCreated, so they are ready when the base class runs.
        find<ViewPager>(R.id.vPager).adapter = adapter
        find<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        find<Button>(R.id.btnSend).setOnClickListener { presenter.onSendClicked() }
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // This registration is paired with unregisterReceiver in onDestroyView, so each view
        // lifetime registers exactly once.
        context!!.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroyView() {
        context!!.unregisterReceiver(downloadReceiver)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both a visible flag and a non-zero resource are needed. With either one missing, the
        // menu stays empty.
        if (menuVisible && menuResource != 0) inflater.inflate(menuResource, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item is handled: with pay_menu it pays, and with any other resource it asks for
        // write permission and then saves.
        if (menuResource == R.menu.pay_menu) presenter.onPayClicked() else checkWritePermission()
        return true
    }

    override fun setMenuResource(resId: Int) {
        menuResource = resId
        // invalidateOptionsMenu makes Android call onCreateOptionsMenu again, so the new resource
        // or visibility takes effect.
        activity?.invalidateOptionsMenu()
    }

    override fun setMenuVisible(visible: Boolean) {
        menuVisible = visible
        activity?.invalidateOptionsMenu()
    }

    override fun setSendEnabled(enabled: Boolean) {
        find<Button>(R.id.btnSend).isEnabled = enabled
    }

    override fun setSendVisible(visible: Boolean) = find<Button>(R.id.btnSend).visible(visible)

    override fun setSendText(text: String) {
        find<Button>(R.id.btnSend).text = text
    }

    override fun setOrderName(name: String) {
        activity?.title = name
    }

    override fun setSaving(saving: Boolean) = find<View>(R.id.vLoad).visible(saving)

    /**
     * Without this call, addStatusView would append new rows after the old ones.
     */
    override fun clearStatusViews() = find<LinearLayout>(R.id.containerStatus).removeAllViews()

    override fun addStatusView(name: String, value: CharSequence) =
            find<LinearLayout>(R.id.containerStatus).addView(OrderDetailRow(context!!).apply { bind(name, value) })

    override fun addSingleStatusView(value: String) =
            find<LinearLayout>(R.id.containerStatus).addView(OrderDetailRow(context!!).apply { bind(value) })

    override fun checkWritePermission() {
        // requestEach emits one Permission result, granted or not, and that result goes to
        // handleSaveClick.
        RxPermissions(activity!!).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { presenter.handleSaveClick(it) }
    }

    override fun setTickets(tickets: List<TicketOrderDetailItem>) {
        // An empty list hides the pager instead of showing it with no pages.
        find<View>(R.id.vPager).visible(tickets.isNotEmpty())
        adapter.setTickets(tickets)
    }

    override fun setSeasonTicket(seasonTicket: TicketOrderDetailSubscribe) {
        find<TextView>(R.id.vSeason).apply {
            visible(true)
            // Empty parts are dropped before joining. For example, a calendar name with an empty
            // seat name gives only the calendar name, with no trailing line break.
            text = listOf(seasonTicket.calendarName, seasonTicket.seatName).filter { it.isNotEmpty() }.joinToString("\n")
        }
    }

    override fun setContentVisible(visible: Boolean) = find<View>(R.id.vContent).visible(visible)

    companion object {
        // The order id is stored under "extra_data", the same key the host activity reads from its
        // intent.
        fun newInstance(orderId: Long) = TicketsOrderDetailFragment().apply {
            arguments = Bundle().apply { putLong("extra_data", orderId) }
        }
    }
}
