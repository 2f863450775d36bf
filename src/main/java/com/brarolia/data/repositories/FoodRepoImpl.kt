/*
 * Stores food-ordering state in one Paper book and wraps the food API calls. Seat location
 * (tribune, sector, row, seat), the sector list, a cached menu and the cart are kept under the
 * keys from FoodRepoImplKt. Every getter reads the book again, so there is no in-memory copy to
 * invalidate. The cart helpers each read the whole map, change one entry and write the map back.
 * Network calls send the token from PreferenceRepository and subscribe on the io scheduler.
 */
package com.brarolia.data.repositories

import com.brarolia.DI.qualifiers.DeviceId
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.api.FoodApi
import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.ui.screens.food.models.FoodOrderEntity
import com.brarolia.ui.screens.food.models.FoodOrdersResponseEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateRequestEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateResponseEntity
import com.brarolia.ui.screens.foodMenu.models.FoodMenuResponseEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorsResponseEntity
import io.paperdb.Paper
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FoodRepoImpl @Inject constructor(private val api: FoodApi, private val prefs: PreferenceRepository, private val res: ResRepo, @DeviceId private val deviceId: String) : FoodRepo {

    /**
     * Unlike the other requests, this one has no doOnError logging and no observeOn, so results
     * arrive on an io thread.
     */
    override fun getOrderDetails(orderId: Long): Single<FoodOrderEntity> {
        // This call uses the injected deviceId, while the other requests read
        // BraroliaApp.getAndroidId().
        return api.getOrderDetails(deviceId, prefs.getToken(), orderId.toString()).subscribeOn(Schedulers.io())
    }

    /**
     * Deletes the whole cart map, so the next getLocalCart returns a fresh empty map.
     */
    override fun dropCart() {
        Paper.book(FOOD_BOOK).delete(FOOD_CART)
    }

    /**
     * When nothing is stored, this returns a menu with an empty list rather than null.
     */
    override var cashedmenu: FoodMenuResponseEntity
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_CASH_MENU, FoodMenuResponseEntity(listOf()))
        }
        set(cashedmenu) {
            Paper.book(FOOD_BOOK).write(FOOD_CASH_MENU, cashedmenu)
        }

    override fun dropTribune() {
        Paper.book(FOOD_BOOK).delete(FOOD_TRIBUNE)
    }

    override fun dropSector() {
        Paper.book(FOOD_BOOK).delete(FOOD_SECTOR)
    }

    override fun dropRow() {
        Paper.book(FOOD_BOOK).delete(FOOD_ROW)
    }

    override fun dropSeat() {
        Paper.book(FOOD_BOOK).delete(FOOD_SEAT)
    }

    /**
     * Row, seat and sector read as empty strings until they are written. The drop methods delete
     * their keys, so these defaults come back afterwards.
     */
    override var row: String
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_ROW, "")
        }
        set(row) {
            Paper.book(FOOD_BOOK).write(FOOD_ROW, row)
        }

    override var seat: String
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_SEAT, "")
        }
        set(seat) {
            Paper.book(FOOD_BOOK).write(FOOD_SEAT, seat)
        }

    override var sector: String
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_SECTOR, "")
        }
        set(sector) {
            Paper.book(FOOD_BOOK).write(FOOD_SECTOR, sector)
        }

    /**
     * Reads 0 until a sector id has been saved.
     */
    override var sectorId: Long
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_SECTOR_ID, 0L)
        }
        set(sectorId) {
            Paper.book(FOOD_BOOK).write(FOOD_SECTOR_ID, sectorId)
        }

    override var sectors: FoodSectorsResponseEntity
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_SECTORS, FoodSectorsResponseEntity(listOf()))
        }
        set(sectors) {
            Paper.book(FOOD_BOOK).write(FOOD_SECTORS, sectors)
        }

    /**
     * With no stored value this falls back to the food_tribune_A string resource, so after
     * dropTribune it reads as that string rather than as an empty one.
     */
    override var tribune: String
        get() {
            return Paper.book(FOOD_BOOK).read(FOOD_TRIBUNE, res.getString(R.string.food_tribune_A))
        }
        set(tribune) {
            Paper.book(FOOD_BOOK).write(FOOD_TRIBUNE, tribune)
        }

    override fun getSectors(tribune: String): Single<FoodSectorsResponseEntity> {
        return api.getSectors(BraroliaApp.getAndroidId(), tribune)
                .doOnError({ it.printStackTrace() })
                .subscribeOn(Schedulers.io())
    }

    /**
     * This is the only request here that switches back to the Android main thread. The others
     * leave the observing thread to the caller.
     */
    override fun createOrder(data: FoodCreateRequestEntity): Single<FoodCreateResponseEntity> {
        return api.createOrder(BraroliaApp.getAndroidId(), prefs.getToken(), data)
                .doOnError { it.printStackTrace() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A missing cart yields a new empty HashMap keyed by dish id. Changes to the returned map
     * persist only when passed to setLocalCart.
     */
    override fun getLocalCart(): HashMap<Long, DishEntity> {
        return Paper.book(FOOD_BOOK).read(FOOD_CART, HashMap<Long, DishEntity>())
    }

    override fun setLocalCart(cart: HashMap<Long, DishEntity>) {
        Paper.book(FOOD_BOOK).write(FOOD_CART, cart)
    }

    /**
     * A null dish is ignored. An existing entry for the same id is replaced and its amount reset
     * to 1, and the dish object passed in is itself modified.
     */
    override fun addLocalDish(id: Long, dish: DishEntity?) {
        if (dish == null) return
        val cart = getLocalCart()
        dish.localAmount = 1
        cart.set(id, dish)
        setLocalCart(cart)
    }

    override fun incrementLocalDish(id: Long) {
        val cart = getLocalCart()
        // An id that is not in the cart changes nothing, though the map is still written back.
        cart[id]?.let { it.localAmount = it.localAmount + 1 }
        setLocalCart(cart)
    }

    override fun decrementLocalDish(id: Long) {
        val cart = getLocalCart()
        cart[id]?.let {
            it.localAmount = it.localAmount - 1
            // Dropping below 1 removes the dish. For example, an amount of 1 decremented to 0
            // deletes the entry instead of keeping it with zero.
            if (it.localAmount < 1) {
                cart.remove(id)
            }
        }
        setLocalCart(cart)
    }

    /**
     * The sector id is sent as a string. Errors are printed and still passed on to the subscriber.
     */
    override fun getSectorMenu(sectorId: Long): Single<FoodMenuResponseEntity> {
        return api.getSectorMenu(BraroliaApp.getAndroidId(), sectorId.toString())
                .doOnError({ it.printStackTrace() })
                .subscribeOn(Schedulers.io())
    }

    override fun getUserOrders(): Single<FoodOrdersResponseEntity> {
        return api.getUserOrders(BraroliaApp.getAndroidId(), prefs.getToken())
                .doOnError({ it.printStackTrace() })
                .subscribeOn(Schedulers.io())
    }
}
