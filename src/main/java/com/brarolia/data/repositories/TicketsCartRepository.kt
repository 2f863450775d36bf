/*
 * Splits the ticket cart into remote operations, returned as Rx types to subscribe to, and locally
 * persisted cart state exposed as read-write properties.
 */
package com.brarolia.data.repositories

import com.brarolia.ui.screens.ticketsCart.models.TicketCartBonus
import com.brarolia.ui.screens.ticketsCart.models.TicketCartDiscount
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartResponse
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat

import rx.Completable
import rx.Single

interface TicketsCartRepository {

	fun addToCart(seats: List<AddCartSeat>): Completable
	fun deleteFromCart(seats: List<Long>): Completable
	/**
	 * Clear the locally stored bonus and discount without any network call.
	 */
	fun deleteBonus()
	fun deleteDiscount()

	val apiCart: Single<TicketCartResponse>

	var localCart: TicketCartResponse
	var localBonus: TicketCartBonus?
	var localDiscountBonus: TicketCartDiscount?
	var discountType: String?
	var eventId: Long
	var orderId: Long
	var seatsCount: Int
	var schema: Long
}
