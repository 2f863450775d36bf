// Stand-in for the Kotlin Android Extensions views of layout content_info_item.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.content_info_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brarolia.R

val View.header_go_arrow: ImageView get() = findViewById(R.id.header_go_arrow)
val View.header_title: TextView get() = findViewById(R.id.header_title)
val View.post_action_container: LinearLayout get() = findViewById(R.id.post_action_container)
val View.post_image: ImageView get() = findViewById(R.id.post_image)
val View.post_image_container: FrameLayout get() = findViewById(R.id.post_image_container)
val View.post_short_text: TextView get() = findViewById(R.id.post_short_text)
