@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brarolia.R

val View.parent_container: LinearLayout get() = findViewById(R.id.parent_container)
val View.item_amount_add: TextView get() = findViewById(R.id.item_amount_add)
val View.item_amount_remove: ImageView get() = findViewById(R.id.item_amount_remove)
val View.item_image: ImageView get() = findViewById(R.id.item_image)
val View.item_image_placeholder: ImageView get() = findViewById(R.id.item_image_placeholder)
val View.item_name: TextView get() = findViewById(R.id.item_name)
val View.item_select_param: TextView get() = findViewById(R.id.item_select_param)
val View.item_price: TextView get() = findViewById(R.id.item_price)
val View.item_amount_value: TextView get() = findViewById(R.id.item_amount_value)
val View.item_alt_amount: TextView get() = findViewById(R.id.item_alt_amount)
val View.item_bottom_divider: View get() = findViewById(R.id.item_bottom_divider)
val View.loyalty_container: LinearLayout get() = findViewById(R.id.loyalty_container)
