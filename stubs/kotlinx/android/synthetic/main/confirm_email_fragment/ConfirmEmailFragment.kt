// Stand-in for the Kotlin Android Extensions views of layout confirm_email_fragment.
@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.confirm_email_fragment

import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.brarolia.R

/**
 * Throws when the fragment has no view, whereas the real synthetic property yields null there.
 */
val Fragment.btnNext: Button get() = view!!.findViewById(R.id.btnNext)
val Fragment.vInput: EditText get() = view!!.findViewById(R.id.vInput)
val Fragment.vInputLayout: TextInputLayout get() = view!!.findViewById(R.id.vInputLayout)
val Fragment.vLoad: View get() = view!!.findViewById(R.id.vLoad)
