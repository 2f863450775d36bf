/*
 * Loads one order's details through the interactor, maps them, and fills the view with status
 * rows, then either a ticket list or a season subscription, plus a pay or save menu. The screen
 * works on one order, picked by orderId. orderStatus and payed are written when the order loads,
 * and the menu choice, the send button and the countdown read them. A countdown toward a stored
 * "send again" expiry time runs only while a view is attached and the order is paid. Dialog
 * results arriving on messageDialogCallback lead to a PDF download, a permission recheck or the
 * app settings screen.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import com.brarolia.ui.screens.ticketsOrderDetail.interfaces.TicketOrderDetailView
import com.brarolia.ui.screens.ticketsOrderDetail.mappers.TicketOrderDetailMapper
import com.tbruyelle.rxpermissions.Permission
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class TicketOrderDetailPresenter @Inject constructor(
        private val interactor: TicketsInteractor,
        private val mapper: TicketOrderDetailMapper,
        private val router: BraroliaRouter,
        val res: ResRepo
) : PresenterBase<TicketOrderDetailView>() {

    /**
     * Holds the running one-second timer. startCountdown stops any existing one first, so at most
     * one timer updates the send button.
     */
    private var timerSubscription: Subscription? = null

    /**
     * Empty until the order loads. The menu choice compares it against "CREATED" and
     * "PARTIAL_PAID".
     */
    var orderStatus = ""

    /**
     * Starts at 0 and must be set before the first attach, because every fetch, send, PDF and
     * payment call uses it.
     */
    var orderId = 0L

    /**
     * True only when the loaded status equals "PAID". It gates the countdown and the send button's
     * visibility.
     */
    var payed = false


    override fun onAttach() {
        super.onAttach()

        // Only positive-button presses are handled; the DialogType says which dialog produced
        // them. This subscription is made on every attach.
        messageDialogCallback
                .filter { it.second == DialogAction.POSITIVE }
                .subscribe {
                    when (it.first) {

                        DialogType.TICKET_LOAD -> {
                            // The saving state is shown before the PDF request starts.
                            // handleSaveState(false) later clears it and shows the success
                            // message.
                            handleSaveState(true)
                            interactor.loadOrderPdf(orderId)
                        }

                        DialogType.WRITE_RATIONALE_PERMISSION -> view?.checkWritePermission()

                        // Reached only when permission was neither granted nor eligible for a
                        // rationale, so the positive button sends the user to app settings
                        // instead.
                        DialogType.WRITE_DENIED_PERMISSION -> router.navigateTo("app_settings")

                        else -> {
                        }
                    }
                }
                .attachToLifecycle()
    }

    override fun onFirstAttach() {
        super.onFirstAttach()

        load()
    }

    override fun data(update: Boolean) {
        super.data(update)

        // When update is true, the spinner and content hiding are skipped, so a refresh keeps the
        // current content on screen.
        interactor.getOrderDetails(orderId)
                .map(mapper::mapToTicketOrderDetailModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (!update) {
                        view?.setLoading(true)
                        view?.setContentVisible(false)
                    }
                }
                .doOnEach { view?.setLoading(false) }
                .doOnSuccess {
                    orderStatus = it.status
                    payed = (it.status == "PAID")
                    view?.setContentVisible(true)
                }
                .doOnSuccess {
                    // True when at least one ticket has a non-empty barcode.
                    val hasPdfs = (it.tickets.find { it.barcode.isNotEmpty() } != null)
                    // Unpaid orders get the pay menu, otherwise the save menu if any ticket has a barcode
                    val menuResource =
                            when {
                                (orderStatus == "CREATED" || orderStatus == "PARTIAL_PAID") ->
                                    R.menu.pay_menu
                                // For example, "CREATED" gives pay_menu whatever the barcodes.
                                // "PAID" with one barcoded ticket gives save_menu. "PAID" with no
                                // barcodes gives 0.
                                hasPdfs -> R.menu.save_menu
                                else -> 0
                            }

                    view?.setMenuResource(menuResource)
                    // A value of 0 means no menu, so the menu is hidden.
                    view?.setMenuVisible(menuResource != 0)
                }
                .subscribe(
                        { model ->
                            val head = model.head
                            val subscribe = model.subscribe

                            view?.let {
                                it.setOrderName(head.orderName)

                                // Rows are cleared first so that a repeated data call does not
                                // append duplicate status rows.
                                it.clearStatusViews()
                                it.addStatusView(res.getString(R.string.order_detail_status),
                                        head.status)

                                it.addStatusView(res.getString(R.string.order_detail_created),
                                        head.created)

                                it.addStatusView(res.getString(R.string.order_detail_client),
                                        head.clientName)


                                // An empty calendar name and an empty seat name mark a regular
                                // ticket order. Any other combination is shown as a season
                                // subscription with its original price.
                                if (subscribe.calendarName.isEmpty() && subscribe.seatName.isEmpty()) {
                                    it.addStatusView(res.getString(R.string.order_detail_amount),
                                            head.ticketsCount.toString())

                                    it.addStatusView(res.getString(R.string.order_detail_total_cost),
                                            head.totalCost)

                                    // The discount pair is label then value, and the row appears
                                    // only when the label is non-empty.
                                    if (head.discount.first.isNotEmpty())
                                        it.addStatusView(head.discount.first,
                                                head.discount.second)


                                    it.setTickets(model.tickets)
                                } else {
                                    it.addStatusView(res.getString(R.string.order_detail_cost),
                                            subscribe.originPrice)

                                    it.addStatusView(res.getString(R.string.ticket_order_stadium),
                                            res.getString(R.string.open_arena))

                                    it.setSeasonTicket(subscribe)
                                }

                                // payed was just refreshed in doOnSuccess, so a send made earlier
                                // and still inside its window resumes its countdown.
                                if (payed)
                                    startCountdown()

                                it.setSendVisible(payed)
                            }
                        },
                        {
                            view?.let {
                                it.setError(res.getString(R.string.error_try_again),
                                        R.drawable.placeholder_no_connect,
                                        res.getString(R.string.repeat)) {
                                    // The retry action calls load() again.
                                    load()
                                }
                            }
                        })
                .attachToLifecycle()

    }

    override fun attach(view: TicketOrderDetailView) {
        super.attach(view)

        // Resumes the countdown after reattaching. The matching detach call stops it so the timer
        // does not keep running without a view.
        if (payed)
            startCountdown()
    }

    override fun detach() {
        super.detach()

        if (payed)
            stopCountdown()
    }

    fun onSendClicked() {
        interactor.sendTicketToMail(orderId)
        // 1000 * 60 * 30 = 1,800,000 ms, so the send button stays locked for 30 minutes after each
        // send.
        interactor.saveSendMailExpireTime(orderId, System.currentTimeMillis() + 1000 * 60 * 30)
        startCountdown()
    }

    private fun startCountdown() {
        val time = interactor.getSendMailExpireTime(orderId)
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

        // Nothing starts unless the stored expiry time is still in the future. The button is
        // disabled right away, before the first tick.
        if (time - System.currentTimeMillis() > 0) {

            stopCountdown()
            view?.setSendEnabled(false)
            // An initial delay of 0 emits at once, so the remaining time appears without waiting
            // one second.
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { time - System.currentTimeMillis() }
                    .doOnNext {
                        // When less than one second remains, the timer is cancelled so it stops
                        // ticking.
                        if (it < 1000) stopCountdown()
                    }
                    .subscribe {
                        // Uses the same one-second threshold: once finished, the plain send label
                        // returns and the button is re-enabled. Until then, the remaining
                        // milliseconds are formatted with the mm:ss pattern into the "send again"
                        // text.
                        val finished = it < 1000

                        view?.setSendText(
                                if (finished)
                                    res.getString(R.string.order_detail_send)
                                else
                                    res.getString(R.string.order_ticket_send_again_mask,
                                            dateFormat.format(it))
                        )
                        view?.setSendEnabled(finished)
                    }
        }

    }

    private fun stopCountdown() {
        timerSubscription?.unsubscribe()
        timerSubscription = null
    }

    fun handleSaveClick(permission: Permission) {
        // A granted permission asks to confirm the download. A denied one that still allows a
        // rationale explains why and offers OK, which re-checks the permission. Any other case
        // offers the settings button.
        val showMessageDialog = when {
            permission.granted -> ShowMessageDialog(res.getString(R.string.warning),
                    res.getString(R.string.ticket_load_confirm),
                    res.getString(R.string.yes),
                    res.getString(R.string.cancel),
                    DialogType.TICKET_LOAD)

            permission.shouldShowRequestPermissionRationale -> ShowMessageDialog(res.getString(
                    R.string.permission_required_title),
                    res.getString(R.string.permission_required_write_storage_tickers_text),
                    res.getString(R.string.OK),
                    res.getString(R.string.cancel),
                    DialogType.WRITE_RATIONALE_PERMISSION)

            else -> ShowMessageDialog(res.getString(R.string.permission_required_title),
                    res.getString(R.string.permission_required_write_storage_tickers_text),
                    res.getString(R.string.settings),
                    res.getString(R.string.cancel),
                    DialogType.WRITE_DENIED_PERMISSION)

        }

        router.showMessageDialog(showMessageDialog)
    }

    fun handleSaveState(saving: Boolean) {
        view?.setSaving(saving)

        if (!saving)
            // The success message has orderId formatted into it.
            router.showSystemMessage(res.getString(R.string.ticket_loaded_success, orderId))
    }

    fun onPayClicked() {
        // Saving is shown while the URL request runs. On success, this screen is replaced by the
        // payment screen; a missing formUrl becomes "" and a missing id becomes 0.
        interactor.generatePaymentUrl(orderId)
                .doOnSubscribe { view?.setSaving(true) }
                .doOnEach { view?.setSaving(false) }
                .subscribe(
                        {
                            router.replaceScreen("payment_activity",
                                    PaymentExtra(FactoryType.TICKETS, it.formUrl ?: "", it.id ?: 0L))
                        },
                        {
                            router.showSystemMessage(res.getString(R.string.error_try_again))
                        }
                )
    }
}
