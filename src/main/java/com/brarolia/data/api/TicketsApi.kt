/*
 * Declares the Retrofit calls for the ticket flow: listing events, loading zones and seats,
 * reading and changing a cart, creating orders, paying for them and mailing tickets. Every call
 * needs the Device-ID and Authorization header values from the caller. Most reads are POSTs that
 * carry AuthData in the JSON body rather than GETs. Query parameters link the calls: eventId and
 * zoneId narrow the seat lookups, and orderId selects an existing order.
 */
package com.brarolia.data.api

import com.brarolia.data.models.AuthData
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartCreateOrder
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartCreateResponse
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartDeleteData
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchareRequest
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchaseResponse
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartResponse
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailEntity
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity
import com.brarolia.ui.screens.ticketsSector.models.AddCartRequest
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.ui.screens.ticketsStadium.models.api.ZonesResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Completable
import rx.Observable
import rx.Single

interface TicketsApi {
    /**
     * It is a POST even though it only reads, so AuthData can travel in the body. The Single emits
     * the whole list once or fails.
     */
    @POST("/api/mobile/tickets/events")
    fun getEventTickets(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body auth: AuthData
    ): Single<List<MatchModel>>

    /**
     * eventId goes into the URL query string, URL-encoded by Retrofit, while AuthData stays in the
     * body.
     */
    @POST("/api/mobile/tickets/zones")
    fun getZones(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("eventId") eventId: String,
        @Body auth: AuthData
    ): Single<ZonesResponse>

    /**
     * The raw body comes back wrapped in Response, so no converter parses the HTML. A non-2xx
     * status arrives as a Response rather than as onError, so callers must check isSuccessful and
     * read the body stream themselves.
     */
    @POST("/api/mobile/tickets/seats/html")
    fun getSeats(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("eventId") eventId: String,
        @Query("zoneId") zoneId: String,
        @Query("zoneName") zoneName: String,
        @Body auth: AuthData
    ): Observable<Response<ResponseBody>>

    /**
     * Takes the same event and zone keys as getSeats, without zoneName, but the result is decoded
     * into an AddCartSeat object instead of raw HTML.
     */
    @POST("/api/mobile/tickets/concertSeats")
    fun getConcertSeatData(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("eventId") eventId: String,
        @Query("zoneId") zoneId: String,
        @Body auth: AuthData
    ): Single<AddCartSeat>

    @POST("/api/mobile/tickets/cart")
    fun getCart(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body auth: AuthData
    ): Single<TicketCartResponse>

    /**
     * As a Completable, the response body is never read: the call completes on a 2xx status and
     * errors otherwise. The request object carries its own data, so no separate AuthData is sent.
     */
    @POST("/api/mobile/tickets/cart/add")
    fun addToCart(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body request: AddCartRequest
    ): Completable

    @POST("/api/mobile/tickets/cart/delete")
    fun deleteSeats(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body request: TicketCartDeleteData
    ): Completable

    /**
     * eventId goes in the query string and the order contents go in the body.
     */
    @POST("/api/mobile/tickets/orders/create")
    fun createOrder(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("eventId") eventId: String,
        @Body newOrder: TicketCartCreateOrder
    ): Single<TicketCartCreateResponse>

    @POST("/api/mobile/tickets/orders")
    fun getUserOrders(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body auth: AuthData
    ): Single<TicketOrderResponseEntity>

    @POST("/api/mobile/tickets/order")
    fun getOrderDetail(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("orderId") orderId: String,
        @Body auth: AuthData
    ): Single<TicketOrderDetailEntity>

    /**
     * purchaseOrder and generatePaymentUrl take the same arguments and return the same type; only
     * the path differs.
     */
    @POST("/api/mobile/tickets/orders/purchase")
    fun purchaseOrder(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("orderId") orderId: String,
        @Body request: TicketCartPurchareRequest
    ): Single<TicketCartPurchaseResponse>

    @POST("/api/mobile/tickets/generatePaymentUrl")
    fun generatePaymentUrl(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Query("orderId") orderId: String,
        @Body request: TicketCartPurchareRequest
    ): Single<TicketCartPurchaseResponse>

    /**
     * This is the only GET here and it sends no body. The Long orderId is turned into text and
     * placed in the path, so 42 gives /api/mobile/tickets/42/sendInfo.
     */
    @GET("/api/mobile/tickets/{orderId}/sendInfo")
    fun sendTicketToMail(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") authToken: String,
        @Path("orderId") orderId: Long
    ): Completable

}
