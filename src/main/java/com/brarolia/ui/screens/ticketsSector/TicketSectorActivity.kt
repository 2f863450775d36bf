/*
 * Hosts the sector screens and shows the sector price as the toolbar subtitle. Two top-level
 * PublishSubjects carry the sector's price and name between screens. A PublishSubject delivers
 * only to subscribers present when a value is sent, so a later subscriber misses earlier values.
 * On first creation the presenter chooses the root screen from the sector id in "extra_data",
 * which defaults to 0.
 */
package com.brarolia.ui.screens.ticketsSector

import android.os.Bundle
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseActivity
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorInteraface
import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorPresenter
import javax.inject.Inject
import rx.subjects.PublishSubject

/** Sector price, shown by the host activity; sent by the seat and amount screens. */
val ticketSectorPriceCallback: PublishSubject<String> = PublishSubject.create()

/** Sector name, shown as the host activity's title. */
val ticketSectorTitleCallback: PublishSubject<String> = PublishSubject.create()

@Layout(id = R.layout.single_frame_activity)
class TicketSectorActivity : BaseActivity(), TicketSectorInteraface {

    @Inject
    @Presenter
    lateinit var sectorPresenter: TicketSectorPresenter

    @Inject
    lateinit var router: BraroliaRouter

    override fun getCiceroneNavigator() = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        // After re-creation the fragment that Android restores is kept, so the root is not chosen
        // again.
        if (savedInstanceState == null) sectorPresenter.detectRoot(intent.getLongExtra("extra_data", 0))
    }

    override fun showPrice(price: String) {
        // The price is shown as the subtitle, under whatever title the activity has.
        supportActionBar?.subtitle = price
    }
}
