/*
 * Shows a sector's seat schema in a web view and hands the Next button click to an injected
 * presenter. The sector id travels in the fragment arguments under "extra_data": newInstance
 * writes it, and onViewCreated copies it into the presenter before requesting data. The presenter
 * then calls back through loadHtml, showNextButton, onLoading and showProcessing. Each of these
 * looks its view up again from the fragment's root view.
 */
package com.brarolia.ui.screens.ticketsSector

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.FrameLayout

import com.github.ybq.android.spinkit.SpinKitView
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorSchemaInterface
import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorSchemaPresenter
import com.brarolia.ui.screens.ticketsSector.views.SectorWebView

import javax.inject.Inject

@Layout(id = R.layout.ticket_sector_schema_fragment, canChangeActivityTitle = false)
class TicketSectorSchemaFragment : BaseFragment(), TicketSectorSchemaInterface {
    /**
     * Throws if the fragment was built without arguments, for example when newInstance was not
     * used.
     */
    private fun getSectorId() = arguments!!.getLong("extra_data")

    @Inject
    @Presenter
    lateinit var sectorSchemaPresenter: TicketSectorSchemaPresenter

    companion object {
        const val KEY = "ticket_sector_schema_fragment"

        fun newInstance(sectorId: Long) = TicketSectorSchemaFragment().apply {
            arguments = Bundle().apply {
                putLong("extra_data", sectorId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before getApiData, so the request uses this sector rather than an unset
        // id.
        sectorSchemaPresenter.sectorId = getSectorId()
        sectorSchemaPresenter.getApiData(false)

        view.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener { sectorSchemaPresenter.handleNextClick() }
    }

    override fun loadHtml(html: String) {
        view!!.findViewById<SectorWebView>(R.id.vSector).loadData(html)
    }

    override fun showNextButton(visible: Boolean) {
        // The safe call lets a layout omit vShape, while btnContainer must be present.
        view!!.findViewById<View>(R.id.vShape)?.visibility = if (visible) View.VISIBLE else View.GONE
        view!!.findViewById<FrameLayout>(R.id.btnContainer).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onLoading(loading: Boolean) {
        super.onLoading(loading)
        // While loading, the schema is fully transparent; once loading ends it fades back in over
        // 300 ms.
        if (loading) {
            view!!.findViewById<SectorWebView>(R.id.vSector).alpha = 0f
        } else {
            view!!.findViewById<SectorWebView>(R.id.vSector).animate().alpha(1f).setDuration(300)
        }
    }

    override fun showProcessing(visible: Boolean) {
        // The spinner and the Next button swap places. INVISIBLE keeps the hidden view's space, so
        // the layout does not shift.
        view!!.findViewById<SpinKitView>(R.id.vLoad).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        view!!.findViewById<AppCompatButton>(R.id.btnNext).visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }
}
