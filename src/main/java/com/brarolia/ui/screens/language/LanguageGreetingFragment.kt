/*
 * Shows the first-run language greeting screen. The Next button pushes `Unit` into the presenter's
 * shared `nextClick` stream. Once the view exists, the fragment asks the presenter for data. The
 * presenter reports the current language back through `setCurrentLanguage`, which marks the
 * matching row.
 */
package com.brarolia.ui.screens.language

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.LinearLayout

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.language.presenters.LanguageGreetingInterface
import com.brarolia.ui.screens.language.presenters.LanguageGreetingPresenter
import com.brarolia.ui.screens.language.views.LanguageItemView
import com.brarolia.utils.PermissionUtils

import javax.inject.Inject

@Layout(id = R.layout.language_greeting_fragment)
class LanguageGreetingFragment : BaseFragment(), LanguageGreetingInterface {

    @Inject
    @Presenter
    lateinit var greetingPresenter: LanguageGreetingPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar color is only changed when the Lollipop check passes.
        if (PermissionUtils.isLollipop21())
            activity?.window?.statusBarColor = ContextCompat.getColor(view.context, R.color.colorPrimaryDark)

        getView()!!.findViewById<AppCompatButton>(R.id.btnNext)
                .setOnClickListener({ LanguageGreetingPresenter.nextClick.onNext(Unit) })

        greetingPresenter.getData()
    }

    override fun setCurrentLanguage(lang: String) {
        // Each `LanguageItemView` child is selected when its tag string equals `lang` and
        // deselected otherwise. Children of any other type are skipped.
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.vLanguages).childCount) {
            val v = view!!.findViewById<LinearLayout>(R.id.vLanguages).getChildAt(i)

            if (v is LanguageItemView)
                v.setSelected(v.tag.toString() == lang)
        }
    }

}
