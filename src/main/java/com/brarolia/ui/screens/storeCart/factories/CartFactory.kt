/*
 * Turns a soft-check error into remain and price maps plus a combined message, all keyed by each
 * product's createPrimaryKey(), and maps soft-check products to their discounts. parseErrors
 * writes its results back onto the SoftCheckError it is given instead of returning them, so
 * callers read remains, prices and message from that object afterwards.
 */
package com.brarolia.ui.screens.storeCart.factories

import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckError
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel

object CartFactory {

    fun parseErrors(softCheckError: SoftCheckError?) {
        if (softCheckError == null) return
        softCheckError.errorProducts?.takeIf { it.isNotEmpty() }?.let { errors ->
            var discounts: HashMap<String, Int>? = null
            var prices: HashMap<String, Int>? = null
            val message: StringBuilder = StringBuilder()

            errors.forEach { error ->
                error.error?.let { errorModel ->
                    val status = errorModel.status.orEmpty()
                    if (status.isEmpty()) {
                        // Because forEach and let are inline, this returns from parseErrors
                        // itself, so later entries are skipped and remains, prices and message are
                        // never assigned.
                        return
                    }
                    when (status) {
                        "NOT_ENOUGH_PRODUCT" -> {
                            // Shortage messages accumulate with a blank line after each, e.g.
                            // "A\n\nB\n\n" for two.
                            message.append(errorModel.message).append("\n").append("\n")
                            if (discounts == null) {
                                discounts = HashMap()
                            }
                            discounts!![error.createPrimaryKey()] = error.size.remain
                        }
                        "CATEGORIES_DO_NOT_MIX", "NOT_ENOUGH_PRODUCT_FOR_CARD_PAYMENT", "ONLY_CARD_PAYMENT_ALLOWED" -> {
                            // These statuses discard everything appended so far and keep only
                            // their own message, though later entries may still append.
                            message.delete(0, message.length).append(errorModel.message)
                        }
                        "INCORRECT_PRICE" -> {
                            message.append(errorModel.message).append("\n").append("\n")
                            if (prices == null) {
                                prices = HashMap()
                            }
                            prices!![error.createPrimaryKey()] = error.price
                        }
                    }
                }
            }

            // Each map stays null unless at least one matching status appeared.
            softCheckError.remains = discounts
            softCheckError.prices = prices
            softCheckError.message = message.toString()
        }
    }

    /**
     * A null model or product list yields an empty map, and a duplicate key keeps the last
     * discount.
     */
    fun parseProductsDiscount(softCheckModel: SoftCheckModel?): HashMap<String, Float> {
        val result: HashMap<String, Float> = HashMap()

        softCheckModel?.products?.forEach {
            result.put(it.createPrimaryKey(), it.discount)
        }

        return result
    }
}
