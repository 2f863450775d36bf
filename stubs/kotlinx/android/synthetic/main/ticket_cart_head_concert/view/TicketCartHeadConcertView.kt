@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.ticket_cart_head_concert.view

import android.view.View
import android.widget.ImageView
import com.brarolia.R

val View.vPreview: ImageView get() = findViewById(R.id.vPreview)
