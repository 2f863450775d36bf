@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_amount_fragment.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.brarolia.R

val View?.posts_recycler: RecyclerView get() = this!!.findViewById(R.id.posts_recycler)
