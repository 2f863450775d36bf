package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName

/**
 * [phone] – выбранный телефон
 * [password] – пароль от аккаунта
 */
data class TicketCartCreateOrder(
    @SerializedName("phone") var phone: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("cardBonusType") val cardBonusType: String?,
    @SerializedName("activeBalance") val activeBalance: Int?,
)
