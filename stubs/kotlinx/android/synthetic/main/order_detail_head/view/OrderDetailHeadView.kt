@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.order_detail_head.view

import android.view.View
import android.widget.TextView
import com.brarolia.R

val View.vName: TextView get() = findViewById(R.id.vName)
val View.vStatus: TextView get() = findViewById(R.id.vStatus)
val View.vCreateDate: TextView get() = findViewById(R.id.vCreateDate)
val View.vExpireDate: TextView get() = findViewById(R.id.vExpireDate)
val View.vClient: TextView get() = findViewById(R.id.vClient)
