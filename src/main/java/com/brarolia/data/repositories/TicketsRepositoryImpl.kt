/*
 * Wraps TicketsApi calls in RxJava streams and hands order PDFs to the system DownloadManager.
 * Each network call reads the Android ID from BraroliaApp, the token from PreferenceRepository
 * and, for most endpoints, the stored auth data at the time it is built, so preferences must be
 * filled first. Every call subscribes on the io scheduler, but only some also deliver on the
 * Android main thread. Callers of the rest must switch threads before touching views.
 */
package com.brarolia.data.repositories

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.api.TicketsApi
import com.brarolia.data.models.api.config.Config
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartCreateOrder
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartCreateResponse
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchareRequest
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchaseResponse
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailEntity
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.ui.screens.ticketsStadium.models.api.ZonesResponse

import io.paperdb.Paper

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Completable
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Scoped once by the injector, yet it holds no mutable state of its own, because sectors live in
 * Paper storage.
 */
@Singleton
class TicketsRepositoryImpl @Inject constructor(
        private val api: TicketsApi,
        private val prefs: PreferenceRepository,
        private val context: Context,
        private var res: ResRepo
) : TicketsRepository {

    /**
     * The URL is plain concatenation, so the domain must end with a slash: path "X/" and id 42
     * give "X/api/mobile/tickets/pdf/42", saved as 42.pdf in public Downloads. The id returned by
     * enqueue is discarded, so this method reports no progress or failure.
     */
    override fun loadOrderPDF(id: Long) {
        // Falls back to the bundled URL when no config domain is known
        val config: Config? = prefs.getConfig()
        val path: String = config?.domainName ?: res.getString(R.string.config_url)
        val url = "${path}api/mobile/tickets/pdf/$id"
        val dm = DownloadManager.Request(Uri.parse(url))
        dm.setTitle(res.getString(R.string.order_number_mask,id))
        dm.addRequestHeader("Authorization",prefs.getToken())
        dm.allowScanningByMediaScanner()
        dm.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        dm.setVisibleInDownloadsUi(true)
        dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$id.pdf")
        dm.setMimeType("application/pdf");

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(dm)

    }

    /**
     * Every read deserializes the "sectors" key of the "temp" book and yields an empty list when
     * nothing was written. Every write replaces the stored list.
     */
    override var loadedSectors: List<Sector>
        get() = Paper.book("temp").read("sectors", emptyList<Sector>())
        set(value) {
            Paper.book("temp").write("sectors",value)
        }

    /**
     * As a getter, each access builds a new Single with fresh credentials. Results arrive on an io
     * thread because no observeOn is applied.
     */
    override val eventsTickets: Single<List<MatchModel>>
        get() = api.getEventTickets(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                auth = prefs.getAuthData()
        )
                .subscribeOn(Schedulers.io())

    /**
     * Has no observeOn, so the ZonesResponse is delivered on an io thread.
     */
    override fun getZones(eventId: String): Single<ZonesResponse> {
        return api.getZones(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                eventId = eventId,
                auth = prefs.getAuthData()
        )
                .subscribeOn(Schedulers.io())

    }

    /**
     * Returns the raw Retrofit Response, so a non-2xx status arrives as a value rather than an
     * error. The caller must check the status and parse the body itself.
     */
    override fun getSeats(eventId: String, zoneId: String, zoneName: String): Observable<Response<ResponseBody>> {
        return api.getSeats(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                eventId = eventId,
                zoneId = zoneId,
                zoneName = zoneName,
                auth = prefs.getAuthData()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Numeric ids are sent as strings: eventId 7 becomes "7".
     */
    override fun getConcertSeat(eventId: Long, zoneId: Long): Single<AddCartSeat> {
        return api.getConcertSeatData(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                eventId = eventId.toString(),
                zoneId = zoneId.toString(),
                auth = prefs.getAuthData()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Auth data is read when this method runs, not on subscription. Its phone and password travel
     * in the order body beside the optional card and balance fields. doOnError only logs, so the
     * error still reaches the subscriber.
     */
    override fun createOrder(eventId: Long, cardNumber: String?, cardBonusType: String?, activeBalance: Int?): Single<TicketCartCreateResponse> {
        val auth = prefs.getAuthData()
        return api.createOrder(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                eventId = eventId.toString(),
                newOrder = TicketCartCreateOrder(auth.phone,auth.password,
                cardNumber,
                cardBonusType,
                activeBalance)
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same credential rule as createOrder, and a null discount is passed through in
     * the request.
     */
    override fun purchaseOrder(orderId: Long, discount: Int?): Single<TicketCartPurchaseResponse> {
        val authData = prefs.getAuthData()
        return api.purchaseOrder(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                orderId = orderId.toString(),
                request = TicketCartPurchareRequest(authData.phone,authData.password,discount)
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


    }

    /**
     * Rebuilt on every access and delivered on an io thread.
     */
    override val userOrders: Single<TicketOrderResponseEntity>
        get() = api.getUserOrders(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                auth = prefs.getAuthData()
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())

    override fun getOrderDetails(id: Long): Single<TicketOrderDetailEntity> {
        return api.getOrderDetail(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                orderId = id.toString(),
                auth = prefs.getAuthData()
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
    }


    /**
     * Sends no auth data and passes the order id as a Long, unlike the string ids elsewhere.
     */
    override fun sendTicketToMail(order: Long): Completable {
        return api.sendTicketToMail(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                orderId = order
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shares the purchaseOrder endpoint, so it yields the same response shape.
     */
    override fun generatePaymentUrl(orderId: Long): Single<TicketCartPurchaseResponse> {
        val authData = prefs.getAuthData()
        // Same purchase call, with the discount left at its default
        return api.purchaseOrder(
                deviceId = BraroliaApp.getAndroidId(),
                authToken = prefs.getToken(),
                orderId = orderId.toString(),
                request = TicketCartPurchareRequest(authData.phone,authData.password)
        )
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
