@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.new_single_content_fragment.view

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.ui.customViews.CustomProgressBar

val View.vProgress: CustomProgressBar get() = findViewById(R.id.vProgress)
val View.containerError: FrameLayout get() = findViewById(R.id.containerError)
val View.vRefresh: SwipeRefreshLayout get() = findViewById(R.id.vRefresh)
val View.vRecycler: RecyclerView get() = findViewById(R.id.vRecycler)
