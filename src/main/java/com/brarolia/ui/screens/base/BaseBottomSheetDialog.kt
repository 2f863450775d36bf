/*
 * Base for bottom-sheet dialog fragments. It injects from the named fragment scope, picks a
 * presenter, binds it and inflates the layout given by the subclass's Layout annotation. The
 * presenter binds in onCreate and again in setupDialog, and unbinds in onDestroyView together with
 * closing the scope.
 */
package com.brarolia.ui.screens.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.CoordinatorLayout
import android.view.View
import com.brarolia.BraroliaApp
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.utils.LogUtils
import com.brarolia.utils.extensions.toPx
import toothpick.Toothpick

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment(), BaseView {

    var presenter: BasePresenter<BaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that @Presenter fields hold their injected value when they are
        // read below.
        Toothpick.inject(this, Toothpick.openScopes(BraroliaApp.getAppContext(), "FragmentScope"))
        presenter = providePresenter()
        // Only the concrete class's own fields are scanned, not inherited ones. If several are
        // annotated, the last one read replaces providePresenter's result.
        javaClass.declaredFields
                .filter { it.isAnnotationPresent(Presenter::class.java) }
                .forEach {
                    try {
                        it.isAccessible = true
                        // A field whose value is not a BasePresenter throws here, and the
                        // exception is only logged.
                        presenter = it.get(this) as BasePresenter<BaseView>
                        it.isAccessible = false
                    } catch (e: Exception) {
                        LogUtils.printStack(e)
                    }
                }
        presenter?.bind(this)
        super.onCreate(savedInstanceState)
    }

    open fun providePresenter(): BasePresenter<BaseView>? = null

    override fun onDestroyView() {
        // The scope is closed by its shared name, not by an instance held by this dialog.
        Toothpick.closeScope("FragmentScope")
        presenter?.unbind()
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        presenter?.bind(this)
        super.setupDialog(dialog, style)
        // The subclass must carry @Layout, because its id is the layout inflated as the sheet
        // content.
        val contentView = View.inflate(context, this.javaClass.getAnnotation(Layout::class.java).id, null)
        dialog.setContentView(contentView)
        // After setContentView, the content's parent is the sheet container, whose
        // CoordinatorLayout params hold the bottom-sheet behavior.
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as? BottomSheetBehavior<*>
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged fully down is cancelled, so no hidden dialog stays open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.cancel()
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior?.peekHeight = 240.toPx()
    }
}
