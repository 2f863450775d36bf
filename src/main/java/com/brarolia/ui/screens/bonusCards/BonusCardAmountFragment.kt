/*
 * Bonus-amount step of a payment flow. The fragment reads its Extra from the arguments, lets the
 * injected factory pick the presenter for the flow type, and hands that presenter the card id and
 * upper limit. Once the view exists, it wires Next to the presenter with the amount currently
 * chosen and asks for data. The presenter then drives the card view, the amount view and the Next
 * button through the interface setters. Create the fragment through newInstance so the arguments
 * are set.
 */
package com.brarolia.ui.screens.bonusCards

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.factories.BonusAmountPresenterFactory
import com.brarolia.ui.screens.bonusCards.interfaces.BonusCardAmountInterface
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardAmountPresenter
import com.brarolia.ui.screens.bonusCards.views.BonusAmountView
import com.brarolia.ui.screens.bonusCards.views.BonusCardView
import com.brarolia.ui.screens.bonusCards.views.BonusCardViewModel
import com.brarolia.utils.extensions.visible
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@Layout(id = R.layout.bonus_card_amount_fragment, title = R.string.title_bonuses)
class BonusCardAmountFragment : BaseFragment(), BonusCardAmountInterface {

    /** The flow, the chosen card and the most bonus the order takes. */
    @Parcelize
    data class Extra(val type: FactoryType, val cardId: String, val maxSelect: Int) : Parcelable

    @Inject
    lateinit var presenterFactory: BonusAmountPresenterFactory

    /**
     * Both !! throw when the fragment was created without the arguments newInstance sets.
     */
    private val extra get() = arguments!!.getParcelable<Extra>(EXTRA)!!

    /**
     * Looked up on every use, so it works only while the fragment's view exists.
     */
    private val amountView get() = view!!.findViewById<BonusAmountView>(R.id.vAmount)

    /**
     * The factory chooses by extra.type, and the returned presenter gets cardId and maxSelect
     * before the base fragment receives it.
     */
    override fun getPresenter(): BasePresenter<*> = presenterFactory.getPresenter(extra.type).apply {
        cardId = extra.cardId
        maxSelect = extra.maxSelect
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnNext).setOnClickListener {
            (presenter as BonusCardAmountPresenter).onNextClick(extra.cardId, amountView.current)
        }
        // Requested after the listener is set, inside onViewCreated, so the setters the presenter
        // calls find the view in place.
        presenter.getData()
    }

    override fun setCardInfo(cardModel: BonusCardViewModel) = view!!.findViewById<BonusCardView>(R.id.vCard).bind(cardModel)

    override fun setRangeVisible(visible: Boolean) = amountView.visible(visible)

    override fun setNextVisible(visible: Boolean) = view!!.findViewById<View>(R.id.btnNext).visible(visible)

    override fun setMaxSelect(maxSelect: Int) {
        amountView.max = maxSelect
    }

    override fun setCurrentSelect(currentSelect: Int) {
        amountView.current = currentSelect
    }

    companion object {
        private const val EXTRA = "extra_data"

        fun newInstance(extra: Extra) = BonusCardAmountFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA, extra) }
        }
    }
}
