/*
 * Passes ticket requests from screens to the tickets repository and adds side effects in a few
 * calls. A successful events load is cached, and mail-sending expiry times are stored in
 * preferences. Sector data is shared through the repository's loadedSectors property, so
 * buildSector only finds sectors that were stored there earlier.
 */
package com.brarolia.ui.screens.tickets.interactors

import com.brarolia.data.repositories.CashRepository
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.TicketsRepository
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartPurchaseResponse
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailEntity
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import javax.inject.Inject
import rx.Single

class TicketsInteractor @Inject constructor(
        private val apiRepo: TicketsRepository,
        private val cashRepo: CashRepository,
        private val prefRepo: PreferenceRepository
) {
    fun getEvents(): Single<List<MatchModel>> {
        // The cache receives a fresh ArrayList copy and is written only on success; a failed load
        // leaves the earlier cache untouched.
        return apiRepo.eventsTickets.doOnSuccess { cashRepo.saveEventTickets(ArrayList(it)) }
    }

    fun getUserOrders(): Single<TicketOrderResponseEntity> {
        return apiRepo.userOrders
    }

    fun getOrderDetails(orderId: Long): Single<TicketOrderDetailEntity> = apiRepo.getOrderDetails(orderId)

    fun getConcertSeat(eventId: Long, zoneId: Long): Single<AddCartSeat> = apiRepo.getConcertSeat(eventId, zoneId)

    fun sendTicketToMail(order: Long) {
        // Subscribes with empty success and error handlers, so the caller gets no result and
        // errors are dropped here.
        apiRepo.sendTicketToMail(order).subscribe({}, {})
    }

    fun saveSendMailExpireTime(orderId: Long, timestamp: Long) {
        prefRepo.saveOrderSendExpireTime(orderId, timestamp)
    }

    fun getSendMailExpireTime(orderId: Long): Long {
        return prefRepo.getOrderSendExpireTime(orderId)
    }

    fun loadOrderPdf(id: Long) {
        apiRepo.loadOrderPDF(id)
    }

    fun generatePaymentUrl(orderId: Long): Single<TicketCartPurchaseResponse> {
        return apiRepo.generatePaymentUrl(orderId)
    }

    /**
     * Reads and writes go straight to the repository, so a value set here is what later readers of
     * apiRepo.loadedSectors see.
     */
    var loadedSectors: List<Sector>
        get() {
            return apiRepo.loadedSectors
        }
        set(value) {
            apiRepo.loadedSectors = value
        }

    fun buildSector(sectorId: Long): Sector {
        var sector = Sector()
        // Keeps the last matching sector, so for ids [3, 5, 3] and sectorId 3 the second 3 is
        // returned. With no match, an empty Sector() is returned rather than null.
        loadedSectors.filter { it.id == sectorId }.forEach { sector = it }
        return sector
    }
}
