/*
 * Shows a list of bonus cards for the flow named by a FactoryType and lets the user skip the
 * choice. newInstance stores the type in the arguments bundle, and the type getter reads it back
 * so BonusCardPresenterFactory can pick the matching presenter. Once the view exists, the
 * RecyclerView is bound to the injected BonusCardsAdapter and data is requested. The presenter
 * then drives the screen through addPosts, onClearData and the empty and error hooks, which also
 * show or hide the skip button.
 */
package com.brarolia.ui.screens.bonusCards

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.SingleThinDecorator
import com.brarolia.ui.screens.bonusCards.adapters.BonusCardsAdapter
import com.brarolia.ui.screens.bonusCards.factories.BonusCardPresenterFactory
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardSelectPresenter
import com.brarolia.utils.extensions.visible
import com.brarolia.utils.extensions.requireView

import javax.inject.Inject

@Layout(id = R.layout.bonus_card_fragment, title = R.string.screen_card_select)
class BonusCardSelectFragment : BaseFragment() {

    @Inject
    lateinit var adapter: BonusCardsAdapter

    @Inject
    lateinit var presenterFactory: BonusCardPresenterFactory

    /**
     * Read from the arguments on every access and never cached; arguments!! throws if the fragment
     * was built without newInstance.
     */
    private val type get() = arguments!!.getSerializable(TYPE) as FactoryType

    override fun getPresenter(): BasePresenter<*> = presenterFactory.getPresenter(type)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@BonusCardSelectFragment.adapter
            addItemDecoration(SingleThinDecorator())
        }
        // The cast holds because BonusCardPresenterFactory returns a BonusCardSelectPresenter for
        // every type it does not reject.
        requireView().findViewById<AppCompatButton>(R.id.btnSkip)
            .setOnClickListener { (presenter as BonusCardSelectPresenter).onSkipSelect() }
        presenter.getApiData(false)
    }

    override fun onClearData() = adapter.clear()

    /**
     * The skip button is hidden whenever the error view is cleared, and onEmptyData shows it
     * again.
     */
    override fun hideError() {
        super.hideError()
        requireView().findViewById<AppCompatButton>(R.id.btnSkip).visible(false)
    }

    override fun onEmptyData(errorText: String?, buttonText: String?, onClickListener: View.OnClickListener?) {
        super.onEmptyData(errorText, buttonText, onClickListener)
        requireView().findViewById<AppCompatButton>(R.id.btnSkip).visible(true)
    }

    override fun addPosts(posts: List<PostModel>) = adapter.add(posts)

    companion object {

        private const val TYPE = "type"

        const val KEY = "bonus_card_select_fragment"

        // Use this rather than the bare constructor, since type can only be read from the bundle
        // set here.
        fun newInstance(type: FactoryType): BonusCardSelectFragment {
            val fragment = BonusCardSelectFragment()
            val args = Bundle()
            args.putSerializable(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
