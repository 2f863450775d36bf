/*
 * Connects the ticket cart screen to the cart, ticket and cash repositories and to profile cards.
 * seatsCount, eventId and orderId are stored in TicketsCartRepository, so values set here are
 * shared through it. A bonus and a bonus discount are kept mutually exclusive, and discountType
 * decides which one purchaseOrder sends. createOrder saves the order id that purchaseOrder later
 * reads, so it must succeed first.
 */
package com.brarolia.ui.screens.ticketsCart.interactors

import com.brarolia.data.repositories.CashRepository
import com.brarolia.data.repositories.TicketsCartRepository
import com.brarolia.data.repositories.TicketsRepository
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.ticketsCart.models.TicketCartBonus
import com.brarolia.ui.screens.ticketsCart.models.TicketCartDiscount
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchaseResponse
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat

import javax.inject.Inject

import rx.Observable
import rx.Single

class TicketCartInteractor @Inject constructor(
        private val ticketCartRepo: TicketsCartRepository,
        private val ticketsRepo: TicketsRepository,
        private val cashrepo: CashRepository,
        private val profileInteractor: ProfileInteractor
) {
    var seatsCount: Int
        get() = ticketCartRepo.seatsCount
        set(value) { ticketCartRepo.seatsCount = value }

    var eventId: Long
        get() = ticketCartRepo.eventId
        set(value) { ticketCartRepo.eventId = value }

    /**
     * Every seat is stamped with the current eventId before it goes to the repository. apply
     * changes the caller's seat objects in place, so eventId must be set first.
     */
    fun addToCart(selectedSeats: List<AddCartSeat>) =
            ticketCartRepo.addToCart(selectedSeats.apply { forEach { it.eventId = this@TicketCartInteractor.eventId } })

    val bonus: TicketCartBonus?
        get() = ticketCartRepo.localBonus

    val bonusDiscount: TicketCartDiscount?
        get() = ticketCartRepo.localDiscountBonus

    /**
     * Deleting the discount first keeps the bonus and the discount exclusive. A null card id, a
     * card that getCard cannot find, or a null value also deletes the bonus, so neither is kept.
     */
    fun saveBonus(cardId: String? = null, selectedValue: Int? = null) {
        ticketCartRepo.deleteDiscount()
        if (cardId != null && profileInteractor.getCard(cardId) != null && selectedValue != null) {
            ticketCartRepo.localBonus = TicketCartBonus(profileInteractor.getCard(cardId)!!, selectedValue)
        } else {
            ticketCartRepo.deleteBonus()
        }
    }

    fun saveDiscountType(type: String? = null) {
        if (type == null) {
            // A null type is stored as an empty type, which fails the "DISCOUNT" check in
            // purchaseOrder, so the bonus branch is used.
            ticketCartRepo.discountType = ""
        } else {
            ticketCartRepo.discountType = type
        }
    }


    /**
     * Mirrors saveBonus: the bonus is dropped first. The discount is stored only when the card is
     * found and all three values are given.
     */
    fun saveBonusDiscount(cardId: String? = null, paymentValue: Int? = null, discountPercent: Int? = null) {
        ticketCartRepo.deleteBonus()
        if (cardId != null && profileInteractor.getCard(cardId) != null && paymentValue != null && discountPercent != null) {
            ticketCartRepo.localDiscountBonus = TicketCartDiscount(profileInteractor.getCard(cardId)!!, paymentValue, discountPercent)
        } else
            ticketCartRepo.deleteDiscount()
    }

    var orderId: Long
        get() = ticketCartRepo.orderId
        set(value) { ticketCartRepo.orderId = value }


    /**
     * With fromApi, the API cart is fetched and, on success, written over localCart. Otherwise
     * localCart is read once at call time and wrapped without any request.
     */
    fun getCart(fromApi: Boolean) =
            (if (fromApi) ticketCartRepo.apiCart else Single.just(ticketCartRepo.localCart))
                    .doOnSuccess {
                        if (fromApi)
                            ticketCartRepo.localCart = it
                    }

    fun getCardType(cardId: String) : String? {
        val card = profileInteractor.getCard(cardId)
        return card?.cardBonusType
    }

    fun deleteSeats(removedSeats: List<Long>) = ticketCartRepo.deleteFromCart(removedSeats)


    /**
     * result ends as the seatSchema of the last matching ticket emitted before return. No matching
     * ticket, or an error swallowed by the empty handler, leaves it at 0.
     */
    fun getSchemaId(eventId: Long): Long {
        var result = 0L
        cashrepo.getEventTickets()
                .flatMapObservable { Observable.from(it) }
                .filter { it.eventId == eventId }
                .subscribe({
                    result = it.seatSchema
                }, {
                })
        return result
    }


    /**
     * An unknown card id, including the default empty one, gives null card fields. A response with
     * a null id stores orderId as 0.
     */
    fun createOrder(cardId: String = "") = profileInteractor.getCard(cardId).let {
        ticketsRepo.createOrder(
                eventId,
                it?.cardNumber, it?.cardBonusType, it?.activeBalance?.toInt()
        ).doOnSuccess { orderId = it.id ?: 0L }
    }

    /**
     * Computed on every access, so it uses whatever eventId holds at that moment.
     */
    val zones get() = ticketsRepo.getZones(eventId.toString())

    /**
     * Example: with type "DISCOUNT" and a paymentValue of 150, 150 is sent. Otherwise a bonus
     * selectedAmount of 0 or null sends null. The orderId sent is the one saved by createOrder.
     */
    fun purchaseOrder(): Single<TicketCartPurchaseResponse> {
        val isDiscount = ticketCartRepo.discountType == "DISCOUNT"
        // Non-positive amounts are sent as null
        return if (isDiscount) {
            val discountValue = bonusDiscount?.paymentValue
            ticketsRepo.purchaseOrder(orderId, discountValue.takeIf { it ?: 0 > 0 })
        } else {
            val bonusValue = bonus?.selectedAmount
            ticketsRepo.purchaseOrder(orderId, bonusValue.takeIf { it ?: 0 > 0 })
        }
    }

}
