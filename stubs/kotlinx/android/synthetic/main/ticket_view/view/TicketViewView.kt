@file:Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

package kotlinx.android.synthetic.main.ticket_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.screens.match_preview.MatchPreview

val View.vConcertName: TextView get() = findViewById(R.id.vConcertName)
val View.vMatch: MatchPreview get() = findViewById(R.id.vMatch)
val View.containerTicketInfo: LinearLayout get() = findViewById(R.id.containerTicketInfo)
val View.vSeatName: TextView get() = findViewById(R.id.vSeatName)
