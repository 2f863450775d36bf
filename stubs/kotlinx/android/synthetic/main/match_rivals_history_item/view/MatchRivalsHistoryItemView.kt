// Stand-in for the Kotlin Android Extensions views of layout match_rivals_history_item.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.match_rivals_history_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.vFirstIcon: ImageView get() = findViewById(R.id.vFirstIcon)
val View.vScore: TextView get() = findViewById(R.id.vScore)
val View.vSecondIcon: ImageView get() = findViewById(R.id.vSecondIcon)
