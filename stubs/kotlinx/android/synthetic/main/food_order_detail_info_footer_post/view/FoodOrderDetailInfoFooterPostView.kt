@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.food_order_detail_info_footer_post.view

import android.view.View
import android.widget.TextView
import com.brarolia.R

val View.vPrice: TextView get() = findViewById(R.id.vPrice)
