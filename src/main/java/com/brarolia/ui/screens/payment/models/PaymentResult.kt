/*
 * Parcelable value describing a payment outcome for one FactoryType, with optional title,
 * description and action text.
 */
package com.brarolia.ui.screens.payment.models

import android.os.Parcelable
import com.brarolia.ui.screens.FactoryType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentResult(
    val factoryType: FactoryType,
    val resultType: PaymentResultType,
    val title: String = "",
    val description: String = "",
    val action: String = ""
) : Parcelable
