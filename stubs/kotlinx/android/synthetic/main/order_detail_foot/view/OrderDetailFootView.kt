@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.order_detail_foot.view

import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brarolia.R

val View.vTotalCost: TextView get() = findViewById(R.id.vTotalCost)
val View.btnNext: AppCompatButton get() = findViewById(R.id.btnNext)
val View.containerSeats: LinearLayout get() = findViewById(R.id.containerSeats)
val View.vQr: ImageView get() = findViewById(R.id.vQr)
