/*
 * Lets the user choose how many tickets to take in a sector and move on.
 * TicketSectorAmountPresenter holds the count and calls back through TicketSectorAmountInterface.
 * The add, delete and next buttons only forward to the presenter. The fragment shows the count as
 * a plural string and enables or disables the buttons. The sector id comes from the "extra_data"
 * argument set in newInstance.
 */
package com.brarolia.ui.screens.ticketsSector

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorAmountInterface
import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorAmountPresenter
import com.brarolia.utils.extensions.visible
import javax.inject.Inject

@Layout(id = R.layout.ticket_sector_amount_fragment, canChangeActivityTitle = false)
class TicketSectorAmountFragment : BaseFragment(), TicketSectorAmountInterface {

    @Inject
    @Presenter
    lateinit var amountPresenter: TicketSectorAmountPresenter

    @Inject
    lateinit var resRepo: ResRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnAdd).setOnClickListener { amountPresenter.handleAmountChange(true) }
        view.findViewById<View>(R.id.btnDelete).setOnClickListener { amountPresenter.handleAmountChange(false) }
        view.findViewById<View>(R.id.btnNext).setOnClickListener { amountPresenter.handleNextClick() }
        // sectorId is set before getApiData, so the presenter has it when loading starts.
        // arguments!! throws if the fragment was made without newInstance.
        amountPresenter.sectorId = arguments!!.getLong("extra_data")
        amountPresenter.getApiData(false)
    }

    override fun setCurrentAmount(amount: Int) {
        // getQuant picks the plural form from R.plurals.tickets for the count, so 1 and 5 can read
        // differently.
        view!!.findViewById<TextView>(R.id.vAmount).text = resRepo.getQuant(R.plurals.tickets, amount)
    }

    override fun setDecrementEnable(enable: Boolean) {
        view!!.findViewById<View>(R.id.btnDelete).isEnabled = enable
    }

    override fun setProcessing(processing: Boolean) {
        // Next is disabled while processing, so a second tap cannot start another request.
        view!!.findViewById<View>(R.id.btnNext).isEnabled = !processing
    }

    override fun setActionsVisible(visible: Boolean) {
        // The safe calls make this do nothing when the view is already gone, unlike the setters
        // above, which throw.
        view?.findViewById<View>(R.id.btnContainer)?.visible(visible)
    }

    companion object {
        fun newInstance(sectorId: Long) = TicketSectorAmountFragment().apply {
            arguments = Bundle().apply { putLong("extra_data", sectorId) }
        }
    }
}
