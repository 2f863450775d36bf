/*
 * Sits between the food screens and FoodRepo, keeping no state of its own. The local cart, the
 * chosen location, the loaded sectors and the cached menu all live in the repo, and this class
 * exposes them through plain getters and Rx Singles. Some calls depend on earlier ones. getSectors
 * must succeed before setSector can resolve sectorId and before getSectorData can find a sector.
 * getSectorMenu must succeed before addNewDishToLocal can find dishes. createOrder sends whatever
 * location and cart the repo holds at that moment.
 */
package com.brarolia.ui.screens.food.interactor

import com.brarolia.R
import com.brarolia.data.repositories.FoodRepo
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.ui.screens.food.models.FoodOrderEntity
import com.brarolia.ui.screens.food.models.FoodOrdersResponseEntity
import com.brarolia.ui.screens.foodCart.models.CreationCart
import com.brarolia.ui.screens.foodCart.models.FoodCreateRequestEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateResponseEntity
import com.brarolia.ui.screens.foodMenu.models.FoodMenuResponseEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorsResponseEntity
import com.brarolia.utils.extensions.rubles

import javax.inject.Inject

import rx.Observable
import rx.Single
import rx.functions.Func2
import rx.schedulers.Schedulers

class FoodInteractor @Inject constructor(private val repo: FoodRepo,
                                         private val res: ResRepo) {
    fun getLocalCart() = repo.getLocalCart()

    /**
     * Single.just reads the cart at once on the calling thread; subscribeOn only moves the
     * emission to the IO scheduler.
     */
    fun getCart() = Single
            .just(repo.getLocalCart())
            .subscribeOn(Schedulers.io())


    /**
     * Like getCart, the cart, the formatted location and the cost are all computed when this is
     * called, not when it is subscribed.
     */
    fun getCreationCart() = Single
            .just(CreationCart(repo.getLocalCart(),
                               res.getString(R.string.food_full_location_mask, repo.sector, repo.row, repo.seat),
                               getDishCost()))
            .subscribeOn(Schedulers.io())

    fun dropCart() {
        repo.dropCart()
    }

    fun createOrder(): Single<FoodCreateResponseEntity> {
        val dishesList = arrayListOf<DishEntity>()
        repo.getLocalCart().forEach { dishesList.add(it.value) }
        // A row or seat that fails to parse as an integer, such as "" or "12A", is sent as 0
        // instead of failing the order.
        return repo.createOrder(FoodCreateRequestEntity(
                sectorId = repo.sectorId,
                sectorTitle = repo.sector,
                row = try { repo.row.toInt() } catch (e: Exception) { 0 },
                seat = try { repo.seat.toInt() } catch (e: Exception) { 0 },
                dishes = dishesList))
    }

    /**
     * Pairs the remote menu for the current sectorId with the local cart and stores the menu so
     * addNewDishToLocal can look up dishes by id.
     */
    fun getSectorMenu() = Single
            .zip(repo.getSectorMenu(sectorId),
                 Single.just(repo.getLocalCart()),
                 Func2<FoodMenuResponseEntity, HashMap<Long, DishEntity>, Pair<FoodMenuResponseEntity, HashMap<Long, DishEntity>>> { menu, dishes ->
                     Pair(menu, dishes)
                 })
            .doOnSuccess {
                repo.cashedmenu = it.first
            }

    /**
     * A null price counts as 0; for example, a dish at 150 with amount 2 plus one at 200 with
     * amount 1 gives 500, then formatted by rubles.
     */
    fun getDishCost(): String {
        var totalCost = 0
        repo.getLocalCart().forEach {
            totalCost += (it.value.price ?: 0) * it.value.localAmount
        }
        return totalCost.rubles()
    }

    fun addNewDishToLocal(dishId: Long) {
        // An id missing from the cached menu adds nothing; each menu dish with that id triggers a
        // separate addLocalDish call.
        repo.cashedmenu.dishes?.filter { it.id == dishId }
                ?.forEach { repo.addLocalDish(dishId, it) }
    }

    fun incrementLocalDish(dishId: Long){
        repo.incrementLocalDish(dishId)
    }

    fun decrementLocalDish(dishId: Long){
        repo.decrementLocalDish(dishId)
    }

    /**
     * Counts units, not distinct dishes: amounts of 2 and 1 give 3.
     */
    fun getCartAmount(): Int {
        var amount = 0
        repo.getLocalCart().forEach { amount += it.value.localAmount }
        return amount
    }

    fun getTribune() = repo.tribune

    fun setTribune(tribune: String) {
        repo.tribune = tribune
    }

    fun getSector() = repo.sector

    fun setSector(sector: String) {
        repo.sector = sector
        // The last sector with a matching title sets sectorId, and a null id gives 0; with no
        // match, sectorId keeps its old value.
        loadedSectors.sectors?.filter { it.title == sector }?.forEach { sectorId = it.id ?: 0 }
    }

    fun getRow() = repo.row

    fun setRow(row: String) {
        repo.row = row
    }

    fun getSeat() = repo.seat

    fun setSeat(seat: String) {
        repo.seat = seat
    }

    val locationSelected: Boolean
        get() = getTribune().isNotEmpty() && getSector().isNotEmpty() && getRow().isNotEmpty() && getSeat().isNotEmpty()

    fun dropAllLocation() {
        repo.dropTribune()
        repo.dropSector()
        repo.dropRow()
        repo.dropSeat()
    }

    fun dropRowAndSeat() {
        repo.dropRow()
        repo.dropSeat()
    }

    private var loadedSectors: FoodSectorsResponseEntity
        get() = repo.sectors
        set(value) {
            repo.sectors = value
        }

    var sectorId: Long
        get() = repo.sectorId
        set(value) {
            repo.sectorId = value
        }

    fun getSectors(): Single<FoodSectorsResponseEntity> {
        return repo.getSectors(getTribune())
                .doOnSuccess { loadedSectors = it }
    }

    /**
     * Emits the first loaded sector whose title equals the current sector; if none matches,
     * first() errors with NoSuchElementException and the Single fails.
     */
    fun getSectorData(): Single<FoodSectorEntity> = Observable
            .from(loadedSectors.sectors)
            .filter { it.title == getSector() }
            .first().toSingle()

    fun getUserOrders(): Single<FoodOrdersResponseEntity>
            = repo.getUserOrders()

    fun getOrderDetails(orderId: Long): Single<FoodOrderEntity>
            = repo.getOrderDetails(orderId)
}
