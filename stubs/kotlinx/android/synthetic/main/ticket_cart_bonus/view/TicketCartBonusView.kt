@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.ticket_cart_bonus.view

import android.view.View
import android.widget.TextView
import com.brarolia.R

val View.vName: TextView get() = findViewById(R.id.vName)
val View.vDescription: TextView get() = findViewById(R.id.vDescription)
