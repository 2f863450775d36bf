@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.cart_contact_fragment.view

import android.view.View
import android.widget.EditText
import com.brarolia.R

val View?.email_input: EditText get() = this!!.findViewById(R.id.email_input)
