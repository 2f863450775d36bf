/*
 * Base activity that injects from the activity scope and sets layoutId as its content. It holds
 * the Cicerone navigator only between onResumeFragments and onPause, so navigation commands issued
 * outside that window wait in the holder.
 */
package com.brarolia.ui.screens.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.brarolia.BraroliaApp
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import javax.inject.Inject
import ru.terrakok.cicerone.NavigatorHolder
import toothpick.Toothpick

abstract class NewBaseActivity : AppCompatActivity(), MvpView {

    /**
     * This is lateinit, so any access before injection in onCreate throws.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    abstract val navigator: BraroliaNavigator

    abstract val layoutId: Int

    private var braroliaPresenter: BraroliaPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so navigatorHolder is ready before any restored
        // fragments run.
        Toothpick.inject(this, Toothpick.openScopes(BraroliaApp.getAppContext(), ACTIVITY_SCOPE))
        // braroliaPresenter is never assigned here, so this call does nothing unless it is set
        // before onCreate.
        braroliaPresenter?.attach(this)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments is used so that fragments are resumed before queued commands reach the
        // navigator.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onDestroy() {
        Toothpick.closeScope(ACTIVITY_SCOPE)
        braroliaPresenter?.detach()
        super.onDestroy()
    }

    companion object {
        private const val ACTIVITY_SCOPE = "ActivityScope"
    }
}
