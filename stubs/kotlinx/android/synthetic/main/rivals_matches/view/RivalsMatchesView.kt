// Stand-in for the Kotlin Android Extensions views of layout rivals_matches.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.rivals_matches.view

import android.view.View
import android.widget.LinearLayout
import com.brarolia.R

val View.vFirstTeamMatches: LinearLayout get() = findViewById(R.id.vFirstTeamMatches)
val View.vSecondTeamMatches: LinearLayout get() = findViewById(R.id.vSecondTeamMatches)
