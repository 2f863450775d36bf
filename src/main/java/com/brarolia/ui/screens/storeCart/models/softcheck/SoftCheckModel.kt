/*
 * Gson fills this soft-check response from JSON; every field is nullable, so a missing key leaves
 * null instead of failing the parse.
 */
package com.brarolia.ui.screens.storeCart.models.softcheck

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.storeCart.models.OrderProductModel

/**
 * Readers must null-check each field, as the amount presenter does with maxDiscount.
 */
data class SoftCheckModel(
    @SerializedName("products")
    var products: List<OrderProductModel>?,
    @SerializedName("maxDiscount")
    var maxDiscount: Int?,
    @SerializedName("chargedBonus")
    var chargedBonus: Int?,
    @SerializedName("totalMaxDiscountForCard")
    var totalMaxDiscountForCard: Int?,
    @SerializedName("cardNumber")
    var cardNumber: String?,

    @SerializedName("message")
    var message: String?
)
