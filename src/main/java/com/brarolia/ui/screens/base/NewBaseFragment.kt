/*
 * Base fragment for MVP screens: it inflates the subclass layout, injects dependencies, attaches
 * an optional presenter once the view exists, and reports the screen title to StatRepo. Setup
 * happens in onCreateView and onViewCreated. Teardown in onDestroyView closes the scope and
 * detaches the presenter.
 */
package com.brarolia.ui.screens.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.StatRepo
import javax.inject.Inject
import toothpick.Toothpick

abstract class NewBaseFragment : Fragment(), MvpView {

    abstract val layoutId: Int

    abstract val title: String

    open val accessActivityTitle: Boolean = true

    @Inject
    lateinit var stat: StatRepo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run here, before onViewCreated reads stat. FragmentScope is opened as a
        // child of the application-context scope.
        Toothpick.inject(this, Toothpick.openScopes(BraroliaApp.getAppContext(), "FragmentScope"))
        braroliaPresenter = providePresenter()
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * The unchecked cast lets the fragment attach itself to a presenter of any view type. A null
     * presenter means nothing is attached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (braroliaPresenter as? BraroliaPresenter<MvpView>)?.attach(this)
        super.onViewCreated(view, savedInstanceState)
        stat.sendScreenSelect(title)
    }

    open fun providePresenter(): BraroliaPresenter<*>? {
        return null
    }

    override fun onDestroyView() {
        Toothpick.closeScope("FragmentScope")
        braroliaPresenter?.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The activity title is set only when the flag allows it and the fragment is attached to
        // an activity.
        if (accessActivityTitle) activity?.title = title
    }

    private var braroliaPresenter: BraroliaPresenter<*>? = null
}
