@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.ticket_cart_seat_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R

val View.vDelete: ImageView get() = findViewById(R.id.vDelete)
val View.vName: TextView get() = findViewById(R.id.vName)
val View.vPrice: TextView get() = findViewById(R.id.vPrice)
val View.vQuant: TextView get() = findViewById(R.id.vQuant)
