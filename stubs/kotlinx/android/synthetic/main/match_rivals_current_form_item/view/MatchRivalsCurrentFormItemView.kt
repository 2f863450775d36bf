// Stand-in for the Kotlin Android Extensions views of layout match_rivals_current_form_item.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.match_rivals_current_form_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R

val View.vFirstGuest: View get() = findViewById(R.id.vFirstGuest)
val View.vFirstIcon: ImageView get() = findViewById(R.id.vFirstIcon)
val View.vScore: TextView get() = findViewById(R.id.vScore)
val View.vSecondGuest: View get() = findViewById(R.id.vSecondGuest)
val View.vSecondIcon: ImageView get() = findViewById(R.id.vSecondIcon)
