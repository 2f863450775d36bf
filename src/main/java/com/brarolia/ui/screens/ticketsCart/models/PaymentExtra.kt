/*
 * Parcelable holder of a factory type, URL and order id, so it can be stored in a Bundle.
 */
package com.brarolia.ui.screens.ticketsCart.models

import android.os.Parcelable
import com.brarolia.ui.screens.FactoryType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentExtra(val type: FactoryType, val url: String, val orderId: Long): Parcelable
