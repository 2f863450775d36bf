/*
 * Turns food-ordering data (order lists, stadium sectors, menu, the local cart and a single order)
 * into flat lists of PostModel rows for a list adapter. Each method fills a fresh mutable list and
 * returns it as a read-only list, so calls share no state and can run in any order. Text comes
 * from ResRepo string resources. Only the cart mapping also reads the stored config through
 * PreferenceRepository. The cart and order-detail screens are built as titled sections (an
 * ActionPostModel header, then content rows), each followed by a divider placeholder.
 */
package com.brarolia.ui.screens.food.mappers

import com.brarolia.R
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.ui.screens.food.models.FoodOrderEntity
import com.brarolia.ui.screens.food.models.FoodOrdersResponseEntity
import com.brarolia.ui.screens.foodCart.models.CreationCart
import com.brarolia.ui.screens.foodCart.views.DishEditablePostModel
import com.brarolia.ui.screens.foodCart.views.DishInfoPostModel
import com.brarolia.ui.screens.foodMenu.models.FoodMenuResponseEntity
import com.brarolia.ui.screens.foodMenu.views.FoodMenuItemPostModel
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorsResponseEntity
import com.brarolia.ui.screens.foodNewOrder.views.FoodLegendPostModel
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailDisclaimerPostModel
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailFootPostModel
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailHeadPostModel
import com.brarolia.ui.screens.orders.views.OrderPreviewPostModel
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.ui.screens.ticketsCart.views.ActionPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoPostModel
import com.brarolia.utils.extensions.rubles
import com.brarolia.utils.network.NetworkUtils
import javax.inject.Inject
import kotlin.Pair

class FoodMapper @Inject constructor(
    private val res: ResRepo,
    private val prefs: PreferenceRepository
) {
    /**
     * The toolbar placeholder is added only while handling the first order, so a null or empty
     * order list yields an empty list with no placeholder. An order without an id gets id 0, and
     * its title is formatted with an empty string instead of a number.
     */
    fun mapToOrdersPosts(entity: FoodOrdersResponseEntity): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        entity.orders?.forEachIndexed { index, order ->
            if (index == 0) posts += ToolbarPlaceholderPostModel(true)
            posts += OrderPreviewPostModel(
                id = order.id ?: 0,
                title = res.getString(R.string.order_number_mask, order.id ?: ""),
                amount = order.sum.rubles(),
                status = order.coloredStatus,
                createDate = order.createTime
            )
        }
        return posts.toList()
    }

    /**
     * A null sector list gives an empty result. The full name passes the possibly null title
     * straight into the format, while the short name falls back to an empty string.
     */
    fun mapToSectorPosts(entity: FoodSectorsResponseEntity): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        entity.sectors?.forEach {
            posts += FoodLegendPostModel(
                name = res.getString(R.string.sector_name, it.title),
                shortName = it.title ?: ""
            )
        }
        return posts.toList()
    }

    /**
     * Builds one row per number in the inclusive range; a missing bound defaults to 1. For
     * example, minRow 3 and maxRow 5 give rows 3, 4 and 5. Both bounds null give a single row 1,
     * and minRow greater than maxRow gives an empty range and no posts.
     */
    fun mapToRowPosts(sector: FoodSectorEntity): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        val startRow = sector.minRow ?: 1
        val endRow = sector.maxRow ?: 1
        for (row in startRow..endRow) {
            posts += FoodLegendPostModel(
                name = res.getString(R.string.row_mask, row),
                shortName = row.toString()
            )
        }
        return posts.toList()
    }

    /**
     * Seats always start at 1, so maxSeats 4 gives seats 1 to 4. A missing value gives one seat,
     * and zero or a negative value gives none.
     */
    fun mapToSeatPosts(sector: FoodSectorEntity): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        val maxSeat = sector.maxSeats ?: 1
        for (seat in 1..maxSeat) {
            posts += FoodLegendPostModel(
                name = res.getString(R.string.seat_mask, seat),
                shortName = seat.toString()
            )
        }
        return posts.toList()
    }

    fun mapToMenuPosts(
        entity: Pair<FoodMenuResponseEntity, HashMap<Long, DishEntity>>
    ): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        val cart = entity.second
        // The cart map is keyed by dish id, so each menu item shows how many of that dish are
        // already in the cart, or 0. A dish with a null id is looked up under key 0.
        entity.first.dishes?.forEach {
            posts += FoodMenuItemPostModel(
                id = it.id ?: 0,
                title = it.title ?: "",
                text = it.description ?: "",
                price = it.price.rubles(),
                image = NetworkUtils.getImageUrl(it.image ?: "", "320_320_max"),
                currentAmount = cart[it.id ?: 0]?.localAmount ?: 0
            )
            // A divider follows every dish, and dropLast below removes the one after the last
            // dish. Three dishes therefore give five posts, and an empty menu stays empty.
            posts += DividerPlaceholderPostModel()
        }
        return posts.dropLast(1)
    }

    fun mapToCartPosts(entity: CreationCart): List<PostModel> {
        val posts = mutableListOf<PostModel>()
        // An empty cart returns no rows at all, so the seat, payment and pay-button sections are
        // never shown without dishes.
        if (entity.cart.isEmpty()) return posts.toList()

        // Блюда:
        posts += ActionPostModel(res.getString(R.string.order_goods))
        // Dish rows appear in the map's iteration order, and each row's id is the map key rather
        // than a field of the dish.
        entity.cart.forEach {
            posts += DishEditablePostModel(
                id = it.key,
                title = it.value.title ?: "",
                text = it.value.description ?: "",
                price = it.value.price.rubles(),
                amount = it.value.localAmount
            )
        }
        posts += DividerPlaceholderPostModel()

        // Место:
        posts += ActionPostModel(res.getString(R.string.food_seat))
        posts += CartSingleInfoPostModel(entity.location)
        posts += DividerPlaceholderPostModel()

        // Способ оплаты:
        posts += ActionPostModel(res.getString(R.string.screen_payment))
        posts += CartSingleInfoPostModel(res.getString(R.string.payment_method_online_via_card))
        posts += DividerPlaceholderPostModel()

        // Кнопка продолжения:
        posts += CartFootPostModel(
            res.getString(R.string.pay),
            entity.price,
            res.getString(R.string.food_cart_disclaimer, prefs.getConfig()?.foodAgreement ?: "")
        )
        return posts.toList()
    }

    /**
     * Unlike the cart mapping, every section is always built. A null dish list still produces the
     * goods header and its divider, and a missing id is formatted as 0.
     */
    fun mapToOrderDetailPosts(entity: FoodOrderEntity): List<PostModel> {
        val posts = mutableListOf<PostModel>()

        // Заказ:
        posts += FoodOrderDetailHeadPostModel(
            title = res.getString(R.string.order_number_mask, entity.id ?: 0L),
            status = entity.coloredStatus,
            created = entity.createTime
        )
        posts += DividerPlaceholderPostModel()

        // Блюда:
        posts += ActionPostModel(res.getString(R.string.order_goods))
        entity.dishes?.forEach {
            posts += DishInfoPostModel(
                id = it.id ?: 0,
                title = it.title ?: "",
                text = it.description ?: "",
                price = it.price.rubles(),
                amount = res.getString(R.string.count_mask, it.localAmount)
            )
        }
        posts += DividerPlaceholderPostModel()

        // Место:
        posts += ActionPostModel(res.getString(R.string.food_place))
        // Sector title, row and seat are passed to the format in that order, so the format's
        // placeholders must take them in the same order.
        posts += CartSingleInfoPostModel(
            res.getString(
                R.string.food_full_location_mask,
                entity.sectorTitle,
                entity.row,
                entity.seat
            )
        )
        posts += DividerPlaceholderPostModel()

        // Способ оплаты:
        posts += ActionPostModel(res.getString(R.string.cart_pay))
        posts += CartSingleInfoPostModel(res.getString(R.string.payment_method_online_via_card))
        posts += DividerPlaceholderPostModel()

        // Сумма:
        posts += FoodOrderDetailFootPostModel(entity.sum.rubles())
        posts += DividerPlaceholderPostModel()
        // The disclaimer is the last row and has no divider after it.
        posts += FoodOrderDetailDisclaimerPostModel()
        return posts.toList()
    }
}
