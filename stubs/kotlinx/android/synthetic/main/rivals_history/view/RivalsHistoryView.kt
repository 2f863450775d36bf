// Stand-in for the Kotlin Android Extensions views of layout rivals_history.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.rivals_history.view

import android.view.View
import android.widget.LinearLayout
import com.brarolia.R

val View.vMatches: LinearLayout get() = findViewById(R.id.vMatches)
