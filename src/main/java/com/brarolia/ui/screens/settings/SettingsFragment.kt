/*
 * Shows the settings list and opens the chosen screen. SettingPresenter loads the rows once the
 * view exists, and taps arrive as row types on the adapter's shared click stream. Each type is
 * mapped to a new fragment that replaces main_frame and goes on the back stack, so Back returns to
 * the list.
 */
package com.brarolia.ui.screens.settings

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.Recycler
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.language.LanguageSettingFragment
import com.brarolia.ui.screens.profile_notifications.NotificationsFragment
import com.brarolia.ui.screens.settings.adapters.SettingAdapter
import com.brarolia.ui.screens.settings.model.SettingItemPM
import com.brarolia.ui.screens.settings.presenters.SettingPresenter

import javax.inject.Inject

@Layout(id = R.layout.settings_fragment, title = R.string.settings)
class SettingsFragment : BaseFragment() {

    @Inject
    @RecyclerAdapter
    lateinit var settingAdapter: SettingAdapter

    @Inject
    @Presenter
    lateinit var settingPresenter: SettingPresenter

    @BindView(com.brarolia.mobile.R.id.vRecycler)
    @Recycler
    lateinit var vRecycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription goes into clickListeners from the base fragment. The stream is static,
        // so every live subscriber sees every tap.
        clickListeners.add(SettingAdapter.itemClickSubscriber.subscribe { type ->
            val screen = when (type) {
                SettingItemPM.Type.NOTIFICATIONS -> NotificationsFragment()
                SettingItemPM.Type.LANGUAGE -> LanguageSettingFragment()
                else -> null
            }
            // If the fragment is no longer attached, activity is null and the safe calls skip the
            // transaction.
            if (screen != null) activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.main_frame, screen)?.addToBackStack(null)?.commit()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingPresenter.getData()
    }
}
