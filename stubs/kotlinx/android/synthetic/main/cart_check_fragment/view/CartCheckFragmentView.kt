@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_check_fragment.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.brarolia.R

val View?.posts_recycler: RecyclerView get() = this!!.findViewById(R.id.posts_recycler)
val View?.final_cost: TextView get() = this!!.findViewById(R.id.final_cost)
