@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.new_single_content_fragment

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.ui.customViews.CustomProgressBar

/**
 * Each access repeats findViewById, with no per-fragment view cache as the real synthetics keep.
 */
val Fragment.vProgress: CustomProgressBar get() = view!!.findViewById(R.id.vProgress)
val Fragment.containerError: FrameLayout get() = view!!.findViewById(R.id.containerError)
val Fragment.vRefresh: SwipeRefreshLayout get() = view!!.findViewById(R.id.vRefresh)
val Fragment.vRecycler: RecyclerView get() = view!!.findViewById(R.id.vRecycler)
