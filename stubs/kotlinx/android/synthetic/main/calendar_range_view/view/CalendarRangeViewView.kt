// Stand-in for the Kotlin Android Extensions views of layout calendar_range_view.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.calendar_range_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.customViews.ScrollPostViewPager

val View.vBack: ImageView get() = findViewById(R.id.vBack)
val View.vForward: ImageView get() = findViewById(R.id.vForward)
val View.vPager: ScrollPostViewPager get() = findViewById(R.id.vPager)
val View.vTitle: TextView get() = findViewById(R.id.vTitle)
