@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.post_food_order_detail_head.view

import android.view.View
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailRow

val View.vTitle: TextView get() = findViewById(R.id.vTitle)
val View.vStatus: OrderDetailRow get() = findViewById(R.id.vStatus)
val View.vCreated: OrderDetailRow get() = findViewById(R.id.vCreated)
