/*
 * Coordinates cart edits: it reads the current order from the cart repository, changes one part
 * (bonus payment, delivery type, address or delivery sum) and writes the whole order back with
 * updateOrder. Adding, clearing and updating products go straight to the cart repository, while
 * bonus checks go to the store repository together with the stored order. Each of these order
 * setters dereferences the order with !!, so an order must already exist in the cart repository.
 */
package com.brarolia.ui.screens.storeCart.interactors

import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.StoreRepository
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.profile_cards.models.CardModel
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel

import javax.inject.Inject

import rx.Single

class StoreInteractor @Inject constructor(
        private val cartRepo: StoreCartRepository,
        private val storeRepo: StoreRepository
) {
    fun addToCart(product: OrderProductModel, onCanBuyMore: (canBuyMore: Boolean) -> Unit, onCategoryConflict: () -> Unit, onSubCategoryConflict: () -> Unit) {
        val order: StoreOrderModel? = cartRepo.order
        val customProduct = order?.products?.firstOrNull { it.customDesign }
        // A custom-design product reports a category conflict when the order has no custom-design
        // product yet, which includes a null order, and the add still goes ahead.
        if (product.customDesign && customProduct == null) {
            onCategoryConflict()
        }

        customProduct?.let {
            // With an existing custom product, a custom product from another category reports a
            // sub-category conflict and is marked conflict = 1 before it is added.
            if (product.customDesign && product.categoryId != it.categoryId) {
                onSubCategoryConflict()
                product.conflict = 1
            }
        }

        // The repository's add result is passed on as the can-buy-more flag whether or not a
        // conflict was reported.
        onCanBuyMore(cartRepo.addToCart(product))
    }

    fun updateBonus(selectedCard: CardModel?, selectedAmount: Int) {
        val order: StoreOrderModel? = cartRepo.order

        // A fresh bonus model replaces any earlier one, so chargeBonus restarts at 0.
        val bonusModel: OrderBonusModel = OrderBonusModel()
        bonusModel.card = selectedCard
        bonusModel.selectedBonus = selectedAmount
        order!!.bonusPay = bonusModel

        cartRepo.updateOrder(order)
    }

    fun skipBonus() {
        val order: StoreOrderModel? = cartRepo.order

        order!!.bonusPay = null

        cartRepo.updateOrder(order)
    }

    fun checkBonus(cardNumber: String, selectedAmount: Int): Single<SoftCheckModel> {
        // The check uses the stored order as it is now and does not change it.
        return storeRepo.bonusCheck(cartRepo.order, cardNumber, selectedAmount)
    }

    fun clearCart() {
        cartRepo.clearCart()
    }

    fun updateProducts(remains: HashMap<String, Int>, prices: HashMap<String, Int>) {
        cartRepo.updateProducts(remains, prices)
    }

    var deliveryType: String get() {
        return cartRepo.order.deliveryType
    }

    set(value) {
        // The new type goes through the order's setDeliveryType and is persisted at once.
        val order: StoreOrderModel? = cartRepo.order
        order!!.setDeliveryType(value)
        cartRepo.updateOrder(order)
    }

    fun updateDeliveryAddress(model: ProfileAddressModel) {
        val order: StoreOrderModel? = cartRepo.order
        order!!.deliveryAddress = model
        cartRepo.updateOrder(order)
    }

    fun updateDeliverySumm(summ: Int) {
        val order: StoreOrderModel? = cartRepo.order
        order!!.deliverySumm = summ
        cartRepo.updateOrder(order)
    }
}
