/*
 * Renders the bottom of an order detail: total cost, the next-button label, one TicketSeatView per
 * seat pair, and a QR image. bindToModel rebuilds the seat container on every bind, then encodes a
 * ZXing bit matrix and turns it into the bitmap shown in vQr.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.ticketsCart.views.TicketSeatView
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.order_detail_foot.view.*

class OrderDetailFootPost(parent: ViewGroup): BasePostViewHolder(parent, R.layout.order_detail_foot) {


    override fun bindToModel(model: BasePostModel) {
        model as Model

        ViewUtils.bindTextView(model.totalCost, itemView.vTotalCost)
        ViewUtils.bindTextView(model.nextText, itemView.btnNext)

        // Clearing first stops a recycled holder from stacking seat views left from an earlier
        // model; an empty seats list leaves the container empty.
        itemView.containerSeats.removeAllViews()

        model.seats.forEach {
            val seatView = TicketSeatView(itemView.context)
            seatView.transformForOrderDetail()
            seatView.bind(it)
            itemView.containerSeats.addView(seatView)
        }



        val multiFormatWriter = MultiFormatWriter()

        try {
            // The matrix is square, with both sides equal to the screen width, and its content is
            // this literal, the same for every model.
            val bitMatrix = multiFormatWriter.encode("sdfsdfs", BarcodeFormat.QR_CODE, ViewUtils.getScreenWidth(), ViewUtils.getScreenWidth());
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix);
            itemView.vQr.setImageBitmap(bitmap)

        } catch (e: WriterException) {
            // If encoding fails, the stack trace is printed and vQr keeps whatever image it
            // already had.
            e.printStackTrace()
        }

    }

    data class Model(val seats: List<Pair<String, String>>,
                     val totalCost: String,
                     val nextText: String) : BasePostModel() {
        override fun getPostType(): Int {
            return 803
        }
    }
}
