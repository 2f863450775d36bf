@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.profile_public_fragment

import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import com.brarolia.R
import com.brarolia.ui.customViews.CustomTextInputLayout
import com.brarolia.ui.screens.profileData.views.ProfileParamView

/**
 * A missing fragment view throws here through view!!, and every access runs findViewById again,
 * unlike Kotlin Android Extensions, which gives null and caches views per fragment.
 */
val Fragment.vProgress: ProgressBar get() = view!!.findViewById(R.id.vProgress)
val Fragment.containerError: FrameLayout get() = view!!.findViewById(R.id.containerError)
val Fragment.vRefresh: SwipeRefreshLayout get() = view!!.findViewById(R.id.vRefresh)
val Fragment.vBirthDateLayout: CustomTextInputLayout get() = view!!.findViewById(R.id.vBirthDateLayout)
val Fragment.vName: ProfileParamView get() = view!!.findViewById(R.id.vName)
val Fragment.vLastName: ProfileParamView get() = view!!.findViewById(R.id.vLastName)
val Fragment.vPatronymic: ProfileParamView get() = view!!.findViewById(R.id.vPatronymic)
val Fragment.vNickname: ProfileParamView get() = view!!.findViewById(R.id.vNickname)
val Fragment.vPhone: ProfileParamView get() = view!!.findViewById(R.id.vPhone)
val Fragment.vMale: RadioButton get() = view!!.findViewById(R.id.vMale)
val Fragment.vFemale: RadioButton get() = view!!.findViewById(R.id.vFemale)
val Fragment.vBirthDate: TextInputEditText get() = view!!.findViewById(R.id.vBirthDate)
val Fragment.containerData: LinearLayout get() = view!!.findViewById(R.id.containerData)
