@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.bonus_amount_view.view

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.brarolia.R

val View.vInput: EditText get() = findViewById(R.id.vInput)
val View.vSeek: SeekBar get() = findViewById(R.id.vSeek)
val View.vInputLayout: TextInputLayout get() = findViewById(R.id.vInputLayout)
