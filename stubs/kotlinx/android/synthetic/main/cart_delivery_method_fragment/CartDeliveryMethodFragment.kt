@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_delivery_method_fragment

import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatButton
import android.widget.RadioButton
import android.widget.TextView
import com.brarolia.R

/**
 * Looks the view up on every access, where the real synthetic properties cache it per fragment.
 */
val Fragment.next_button: AppCompatButton get() = view!!.findViewById(R.id.next_button)
val Fragment.delivery_pickup: RadioButton get() = view!!.findViewById(R.id.delivery_pickup)
val Fragment.delivery_courier: RadioButton get() = view!!.findViewById(R.id.delivery_courier)
val Fragment.address: TextView get() = view!!.findViewById(R.id.address)
