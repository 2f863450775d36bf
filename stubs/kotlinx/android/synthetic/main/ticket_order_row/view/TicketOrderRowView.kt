@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.ticket_order_row.view

import android.view.View
import android.widget.TextView
import com.brarolia.R

val View.vRawName: TextView get() = findViewById(R.id.vRawName)
val View.vRawValue: TextView get() = findViewById(R.id.vRawValue)
