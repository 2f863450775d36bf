@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.order_detail_event.view

import android.view.View
import android.widget.TextView
import com.brarolia.R

val View.vName: TextView get() = findViewById(R.id.vName)
val View.vDate: TextView get() = findViewById(R.id.vDate)
val View.vLocation: TextView get() = findViewById(R.id.vLocation)
