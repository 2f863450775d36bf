/*
 * Builds the list of post models a ticket cart screen renders, either from a cart response or from
 * seats being edited. mapToPosts writes the event id to the cart interactor and reads its bonus
 * and discount state, so that state must be set before a non-initial call for the total to include
 * it. matToEditPosts writes the seat count back to the same interactor. Initial mode shows a
 * change action and a next button. Otherwise bonuses are deducted and a pay button with a
 * disclaimer appears.
 */
package com.brarolia.ui.screens.ticketsCart.mappers

import com.brarolia.R
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsCart.models.api.TicketCartResponse
import com.brarolia.ui.screens.ticketsCart.views.ActionPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoPostModel
import com.brarolia.ui.screens.ticketsCart.views.TicketCartHeadConcertPostModel
import com.brarolia.ui.screens.ticketsCart.views.TicketCartHeadMatchPostModel
import com.brarolia.ui.screens.ticketsCart.views.TicketCartItemPostModel
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.utils.extensions.rubles

import javax.inject.Inject

class TicketCartMapper @Inject constructor(private val cartInteractor: TicketCartInteractor,
                                                    private val profileInteractor: ProfileInteractor,
                                                    private val preferenceRepository: PreferenceRepository,
                                                    private val res: ResRepo) {
    /**
     * When seats are null or empty the result is an empty list, with no header or footer. The
     * event header is added only when event is non-null.
     */
    fun mapToPosts(entity: TicketCartResponse, initial: Boolean): List<PostModel> {
        val list: MutableList<PostModel> = mutableListOf()
        if (entity.seats.isNullOrEmpty().not()) {
            entity.event?.let { event ->
                cartInteractor.eventId = event.eventId
                // teams and tournament come from the nested match
                event.firstTeam = event.innerMatch?.firstTeam
                // A null innerMatch sets all three fields to null, overwriting whatever the event
                // held before.
                event.secondTeam = event.innerMatch?.secondTeam
                event.tournament = event.innerMatch?.tournament
                // Match events get a match head; any other event gets a concert head built from
                // concertPreview.
                if (event.isMatch) list.add(TicketCartHeadMatchPostModel(event))
                else list.add(TicketCartHeadConcertPostModel(event.concertPreview))
                list.add(DividerPlaceholderPostModel())
            }
            val seats = entity.seats
            // The change label appears only in initial mode; otherwise an empty string is passed.
            list.add(ActionPostModel(res.getString(R.string.screen_tickets), if (initial) res.getString(R.string.action_change) else "", "ticket_cart_edit_fragment"))
            var totalAmount = 0
            seats?.forEach {
                // A missing quantity counts as one ticket and a missing price as zero. For
                // example, price 1500 with quant 2 gives a line amount of 3000, which is added to
                // the total.
                val tickets = it.quant ?: 1
                val amount = (it.price ?: 0) * tickets
                totalAmount += amount
                list.add(
                        TicketCartItemPostModel(
                                id = it.seatId ?: 0,
                                seatName = it.seatName.orEmpty(),
                                seatCost = amount.rubles(),
                                quant = res.getQuant(R.plurals.tickets, tickets)))
            }
            list.add(DividerPlaceholderPostModel())
            list.add(ActionPostModel(res.getString(R.string.screen_email)))
            list.add(CartSingleInfoPostModel(profileInteractor.getEmail()))
            list.add(DividerPlaceholderPostModel())
            // The discount is deducted only outside initial mode. For example, a total of 3000
            // with paymentValue 300 becomes 2700. A bonus can apply as well, and each adds its own
            // bonuses title.
            cartInteractor.bonusDiscount?.let {
                if (initial.not()) {
                    totalAmount -= it.paymentValue
                    list.add(ActionPostModel(res.getString(R.string.title_bonuses)))
                    list.add(CartSingleInfoPostModel(res.getString(R.string.quantity_card, it.card.cardNumber), res.getString(R.string.discount_value, it.disountPercent)))
                }
            }
            // The selected bonus amount is subtracted as well; unlike the discount block, this
            // block appends a divider.
            cartInteractor.bonus?.let {
                if (initial.not()) {
                    totalAmount -= it.selectedAmount
                    list.add(ActionPostModel(res.getString(R.string.title_bonuses)))
                    list.add(CartSingleInfoPostModel(res.getString(R.string.quantity_card, it.card.cardNumber), res.getString(R.string.denaries_minus_mask, it.selectedAmount)))
                    list.add(DividerPlaceholderPostModel())
                }
            }
            // Initial mode shows next with no disclaimer. Otherwise it shows pay, and the
            // disclaimer falls back to an empty agreement when the config or ticketsAgreement is
            // null.
            list.add(CartFootPostModel(res.getString(if (initial) R.string.next else R.string.pay), totalAmount.rubles(),
                    if (initial) "" else res.getString(R.string.tickets_cart_disclaimer, preferenceRepository.getConfig()?.ticketsAgreement
                            ?: "")))
        }

        return list.toList()
    }

    /**
     * Builds editable rows only, with no event header, totals or footer. Null seats yield an empty
     * list.
     */
    fun matToEditPosts(seats: List<AddCartSeat>?): List<PostModel> {
        val list: MutableList<PostModel> = mutableListOf()
        seats?.forEach {
            val tickets = it.quant ?: 1
            list.add(TicketCartItemPostModel(
                    id = it.seatId ?: 0,
                    seatName = it.seatName.orEmpty(),
                    seatCost = ((it.price ?: 0) * tickets).rubles(),
                    quant = res.getQuant(R.plurals.tickets, tickets),
                    editable = true
            ))
        }
        // Stored on every call, so the interactor's count follows the latest edit list, or zero
        // for null.
        cartInteractor.seatsCount = seats?.size ?: 0
        return list.toList()
    }
}
