/*
 * Shows a fixed sponsors block whose logos and links are set in code rather than taken from a
 * model. The constructor pairs each logo view in the layout with a web address once, and gives
 * every view a click listener that opens that address with a view intent. Binding only sets the
 * header title and hides the header arrow, so the model passed in is never read.
 */
package com.brarolia.ui.screens.main.views

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils

class AllSponsorsHardcodedVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.all_sponsors_hc_post) {

    init {
        // Keys are the views themselves, so each layout view gets one address, while two different
        // views may map to the same address.
        val sponsorsToUrl = hashMapOf<View, String>(
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsLukoil) to "http://lukoil.ru/"),
                (itemView.findViewById<LinearLayout>(R.id.llAllSponsorsOtkritie) to "https://www.open.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsTushino) to "https://tushino2018.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsNike) to "https://www.nike.com/ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsWinline) to "https://winline.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsLaufenn) to "https://www.laufenn.com/ru/front/ru_front/sfit.do?" + "utm_source=website&utm_medium=cpm&utm_campaign=project_website_brarolia"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsShishkinLes) to "https://www.cone-forest.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsRusRadio) to "https://rusradio.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsRocs) to "https://rocs.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsManagementCenter) to "https://mcenter.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsKapital) to "http://www.kapital-am.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsTechnogym) to "https://www.technogym.ru/?sfcampid=379415"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsBoss) to "https://www.hugoboss.com/ru/home"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsPepsico) to "https://pepsi.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsGarant) to "http://www.sdkgarant.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsLukoilCards) to "http://www.licard.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsEkto100) to "https://auto.lukoil.ru/ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsGenesis) to "http://www.lukoil-masla.ru/ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsDelonghi) to "https://www.delonghi.com/ru-ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsNissan) to "https://www.nissan.ru/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsors20let) to "https://www.lukoilsportclub.com/"),
                (itemView.findViewById<ImageView>(R.id.ivAllSponsorsNfprir) to "http://www.kapital-am.ru/"))

        // Listeners are attached once per holder here, not in bindToModel, because the addresses
        // never depend on the bound model.
        sponsorsToUrl.forEach {
            it.key.setOnClickListener(sponsorOnClickListener(it.value))
        }
    }

    /**
     * The model is ignored, so the title and arrow state are the same on every bind.
     */
    override fun bindToModel(model: BasePostModel) {
        val title = ResUtils.getString(R.string.post_title_sponsors)

        itemView.findViewById<TextView>(R.id.header_title)
                .apply { this.text = title }

        // INVISIBLE, unlike GONE, still reserves the arrow's space in the header layout.
        itemView.findViewById<ImageView>(R.id.header_go_arrow).visibility = View.INVISIBLE
    }

    /**
     * Builds a listener that captures one address, and each view gets its own instance from the
     * loop above.
     */
    private fun sponsorOnClickListener(url: String): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                val context = itemView.context

                // With no context there is nothing to start an activity from, so the click only
                // logs the address.
                if (context != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    LogUtils.e("can't open activity by url $url without context")
                }
            }
        }
    }
}
