/*
 * Backs the ticket cart with TicketsApi for remote changes and a Paper book named "tickets_cart"
 * for local state, with one key per property. Each remote call sends the Android ID, the stored
 * token and the stored phone and password, all read when the call is built. Numeric properties
 * read 0 when nothing was stored.
 */
package com.brarolia.data.repositories

import com.brarolia.BraroliaApp
import com.brarolia.data.api.TicketsApi
import com.brarolia.ui.screens.ticketsCart.models.TicketCartBonus
import com.brarolia.ui.screens.ticketsCart.models.TicketCartDiscount
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartDeleteData
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartResponse
import com.brarolia.ui.screens.ticketsSector.models.AddCartRequest
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat

import io.paperdb.Paper

import javax.inject.Inject
import javax.inject.Singleton

import rx.Completable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Singleton
class TicketsCartRepositoryImpl @Inject constructor(
	private val api: TicketsApi,
	private val preferenceRepository: PreferenceRepository
) : TicketsCartRepository {


	override var seatsCount: Int
		get() = Paper.book("tickets_cart").read("seats_count", 0)
		set(value) {
			Paper.book("tickets_cart").write("seats_count", value)
		}

	/**
	 * Auth data is fetched now, not at subscription, so a Completable kept and subscribed later
	 * sends the credentials from its creation time.
	 */
	override fun addToCart(seats: List<AddCartSeat>): Completable {
		val authData = preferenceRepository.getAuthData()
		return api.addToCart(
			BraroliaApp.getAndroidId(),
			preferenceRepository.getToken(),
			AddCartRequest(authData.phone, authData.password, seats)
		).doOnError { it.printStackTrace() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
	}

	override fun deleteFromCart(seats: List<Long>): Completable {
		val authData = preferenceRepository.getAuthData()
		return api.deleteSeats(
			BraroliaApp.getAndroidId(),
			preferenceRepository.getToken(),
			TicketCartDeleteData(authData.phone, authData.password, seats)
		).doOnError { it.printStackTrace() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Each access builds a new request; unlike the cart changes it has no observeOn, so results
	 * arrive on an IO thread.
	 */
	override val apiCart: Single<TicketCartResponse>
		get() = api.getCart(
			BraroliaApp.getAndroidId(),
			preferenceRepository.getToken(),
			preferenceRepository.getAuthData()
		).doOnError { it.printStackTrace() }.subscribeOn(Schedulers.io())

	/**
	 * Reads and writes the whole cart response under the "cart" key; each set replaces the
	 * previous value.
	 */
	override var localCart: TicketCartResponse
		get() {
			return Paper.book("tickets_cart").read("cart")
		}
		set(value) {
			Paper.book("tickets_cart").write("cart", value)
		}

	override var localBonus: TicketCartBonus?
		get() {
			return Paper.book("tickets_cart").read("bonus")
		}
		set(value) {
			Paper.book("tickets_cart").write("bonus", value)
		}

	override var localDiscountBonus: TicketCartDiscount?
		get() {
			return Paper.book("tickets_cart").read("discount")
		}
		set(value) {
			Paper.book("tickets_cart").write("discount", value)
		}

	/**
	 * Stored apart from the discount itself, so deleteDiscount leaves it in place.
	 */
	override var discountType: String?
		get() {
			return Paper.book("tickets_cart").read("discount_type")
		}
		set(value) {
			Paper.book("tickets_cart").write("discount_type", value)
		}

	override fun deleteDiscount() {
		Paper.book("tickets_cart").delete("discount")
	}

	override fun deleteBonus() {
		Paper.book("tickets_cart").delete("bonus")
	}

	/**
	 * eventId, orderId and schema return 0L when no value has been written.
	 */
	override var eventId: Long
		get() {
			return Paper.book("tickets_cart").read("event", 0L)
		}
		set(value) {
			Paper.book("tickets_cart").write("event", value)
		}

	override var orderId: Long
		get() {
			return Paper.book("tickets_cart").read("order", 0L)
		}
		set(value) {
			Paper.book("tickets_cart").write("order", value)
		}

	override var schema: Long
		get() {
			return Paper.book("tickets_cart").read("schema", 0L)
		}
		set(value) {
			Paper.book("tickets_cart").write("schema", value)
		}


}
