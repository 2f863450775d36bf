// Stand-in for the Kotlin Android Extensions views of layout article_post.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.article_post.view

import android.support.v4.view.ViewPager
import android.view.View
import com.brarolia.R
import com.viewpagerindicator.UnderlinePageIndicator

val View.page_indicator: UnderlinePageIndicator get() = findViewById(R.id.page_indicator)
val View.vpMaterials: ViewPager get() = findViewById(R.id.vpMaterials)
