// Stand-in for the Kotlin Android Extensions views of layout calendar_post_new.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.calendar_post_new.view

import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import com.brarolia.R

val View.vContentFrame: FrameLayout get() = findViewById(R.id.vContentFrame)
val View.vSpinner: Spinner get() = findViewById(R.id.vSpinner)
