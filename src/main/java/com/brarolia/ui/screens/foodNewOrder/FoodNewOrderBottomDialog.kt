/*
 * Bottom sheet that lists food sector choices for one BottomDialogType. The type travels in the
 * fragment arguments and is read twice: once when the factory picks the presenter and again when
 * the dialog is set up. The presenter then loads data that reaches the injected FoodSectorAdapter.
 * Instances must come from newInstance, because getType expects the argument to be present.
 */
package com.brarolia.ui.screens.foodNewOrder

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.brarolia.R
import com.brarolia.ui.customViews.CustomProgressBar
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.SingleThinDecorator
import com.brarolia.ui.screens.base.BaseBottomSheetDialog
import com.brarolia.ui.screens.base.BaseView
import com.brarolia.ui.screens.foodNewOrder.adapters.FoodSectorAdapter
import com.brarolia.ui.screens.foodNewOrder.presenters.BaseFoodNewOrderPresenter
import com.brarolia.ui.screens.foodNewOrder.presenters.FoodNewOrderPresenterFactory

import javax.inject.Inject

@Layout(id = R.layout.fragment_bottom_content)
class FoodNewOrderBottomDialog : BaseBottomSheetDialog() {

    @Inject
    lateinit var adapter: FoodSectorAdapter

    @Inject
    lateinit var presenterFactory: FoodNewOrderPresenterFactory

    companion object {
        private const val TYPE = "type"

        /**
         * Stores the type as a Serializable argument, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(type: BottomDialogType): FoodNewOrderBottomDialog {
            val fragment = FoodNewOrderBottomDialog()
            val args = Bundle()
            args.putSerializable(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getType(): BottomDialogType = arguments!!.getSerializable(TYPE) as BottomDialogType

    override val postsAdapter: PostAdapter? get() = adapter

    override val progressView: ProgressBar? get() = dialog.findViewById<CustomProgressBar>(R.id.vProgress)

    override val errorContainer: FrameLayout? get() = dialog.findViewById(R.id.containerError)

    override fun providePresenter(): BasePresenter<BaseView>? =
            presenterFactory.getPresenter(getType())

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The list gets its adapter and divider before the presenter starts loading.
        dialog.findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@FoodNewOrderBottomDialog.adapter
            addItemDecoration(SingleThinDecorator())
        }
        (presenter as BaseFoodNewOrderPresenter).apply {
            type = getType()
            loadData()
        }
    }
}
