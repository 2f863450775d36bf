/*
 * Shows the language settings list in a `RecyclerView`, with an injected adapter and presenter
 * marked by the base fragment's annotations. After the view is created, it adds a divider
 * decoration to the list and then asks the presenter for data.
 */
package com.brarolia.ui.screens.language

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.Recycler
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.language.adapters.LanguageSettingAdapter
import com.brarolia.ui.screens.language.decorators.LanguageSettingDecorator
import com.brarolia.ui.screens.language.presenters.LanguagePresenter
import com.brarolia.utils.extensions.toPx

import javax.inject.Inject

@Layout(id = R.layout.language_settings_fragment, title = R.string.screen_language)
class LanguageSettingFragment : BaseFragment() {

    @Inject
    @RecyclerAdapter
    lateinit var languageAdapter: LanguageSettingAdapter

    @Inject
    @Presenter
    lateinit var languagePresenter: LanguagePresenter

    @BindView(com.brarolia.mobile.R.id.vRecycler)
    @Recycler
    lateinit var vRecycler: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider uses the setting_divider color. Its start margin is 72 and its height is 1,
        // each passed through `toPx` before use.
        vRecycler.addItemDecoration(LanguageSettingDecorator(
                color = ContextCompat.getColor(view.context, R.color.setting_divider),
                startMargin = 72.toPx().toFloat(),
                height = 1.toPx().toFloat()))

        // Data is requested only after the decoration is in place.
        languagePresenter.getData()
    }

}
