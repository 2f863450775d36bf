/*
 * Throws when the fragment has no view, where the Kotlin Android Extensions property gives null.
 */
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_payment_method_fragment

import android.support.v4.app.Fragment
import android.widget.RadioButton
import com.brarolia.R

val Fragment.cash_to_courier: RadioButton get() = view!!.findViewById(R.id.cash_to_courier)
