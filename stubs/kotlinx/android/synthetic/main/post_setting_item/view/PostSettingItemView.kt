@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.post_setting_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R

val View.vIcon: ImageView get() = findViewById(R.id.vIcon)
val View.vText: TextView get() = findViewById(R.id.vText)
val View.vRightIcon: ImageView get() = findViewById(R.id.vRightIcon)
