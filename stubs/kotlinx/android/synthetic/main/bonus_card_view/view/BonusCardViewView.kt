@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.bonus_card_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R

val View.vName: TextView get() = findViewById(R.id.vName)
val View.vDiscount: TextView get() = findViewById(R.id.vDiscount)
val View.vDenaries: TextView get() = findViewById(R.id.vDenaries)
val View.vImage: ImageView get() = findViewById(R.id.vImage)
