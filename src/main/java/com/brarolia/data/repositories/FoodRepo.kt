/*
 * Contract for food ordering: a local cart keyed by dish id, the chosen seat location, and RxJava
 * Single calls that load sectors, menus and orders or create an order.
 */
package com.brarolia.data.repositories

import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.ui.screens.food.models.FoodOrderEntity
import com.brarolia.ui.screens.food.models.FoodOrdersResponseEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateRequestEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateResponseEntity
import com.brarolia.ui.screens.foodMenu.models.FoodMenuResponseEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorsResponseEntity

import java.util.HashMap

import rx.Single

interface FoodRepo {

    /**
     ** Cart
     **/
    fun getLocalCart(): HashMap<Long, DishEntity>

    fun setLocalCart(cart: HashMap<Long, DishEntity>)

    /**
     * Accepts a nullable dish alongside its id.
     */
    fun addLocalDish(id: Long, dish: DishEntity?)

    fun incrementLocalDish(id: Long)

    fun decrementLocalDish(id: Long)

    fun dropCart()

    fun createOrder(data: FoodCreateRequestEntity): Single<FoodCreateResponseEntity>

    /**
     * Seat
     */
    var tribune: String

    var sector: String

    var row: String

    var seat: String

    fun dropTribune()

    fun dropSector()

    fun dropRow()

    fun dropSeat()

    /**
     * The sector is kept both as a string and as this numeric id, which is the form getSectorMenu
     * takes.
     */
    var sectorId: Long

    var sectors: FoodSectorsResponseEntity

    /**
     * Sectors are looked up by tribune name, while the menu call below is keyed by the numeric
     * sector id.
     */
    fun getSectors(tribune: String): Single<FoodSectorsResponseEntity>

    /**
     * Held as a property so a loaded menu can be kept alongside the Single-returning
     * getSectorMenu.
     */
    var cashedmenu: FoodMenuResponseEntity

    fun getSectorMenu(sectorId: Long): Single<FoodMenuResponseEntity>

    fun getUserOrders(): Single<FoodOrdersResponseEntity>

    fun getOrderDetails(orderId: Long): Single<FoodOrderEntity>


}
