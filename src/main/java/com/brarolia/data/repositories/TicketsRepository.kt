/*
 * Declares the ticket operations: stadium zones and seats for an event, the user's orders and
 * their details, mailing or loading order PDFs, and creating, paying for and getting a payment URL
 * for an order. Results come as Rx types, while loadedSectors is a plain property.
 */
package com.brarolia.data.repositories

import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartCreateResponse
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchaseResponse
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailEntity
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.ui.screens.ticketsStadium.models.api.ZonesResponse

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Completable
import rx.Observable
import rx.Single

interface TicketsRepository {
	
	fun getZones(eventId: String): Single<ZonesResponse>
	
	/**
	 * Returns the raw HTTP response, leaving status checks and body parsing to the caller.
	 */
	fun getSeats(
		eventId: String,
		zoneId: String,
		zoneName: String
	): Observable<Response<ResponseBody>>
	
	fun getConcertSeat(
		eventId: Long,
		zoneId: Long
	): Single<AddCartSeat>
	
	fun getOrderDetails(id: Long): Single<TicketOrderDetailEntity>
	val userOrders: Single<TicketOrderResponseEntity>
	val eventsTickets: Single<List<MatchModel>>
	
	fun sendTicketToMail(order: Long): Completable
	/**
	 * Returns nothing, so callers get no completion or error signal from it.
	 */
	fun loadOrderPDF(id: Long)
	fun createOrder(
		eventId: Long,
		cardNumber: String?,
		cardBonusType: String?,
		activeBalance: Int?
	): Single<TicketCartCreateResponse>
	
	fun purchaseOrder(
		orderId: Long,
		discount: Int?
	): Single<TicketCartPurchaseResponse>
	
	fun generatePaymentUrl(orderId: Long): Single<TicketCartPurchaseResponse>
	
	var loadedSectors: List<Sector>
}
