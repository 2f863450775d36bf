/*
 * Reports clicks on a BonusCardView as the bound card's id through bonusCardCallback.
 */
package com.brarolia.ui.screens.bonusCards.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class BonusCardViewHolder(parent: ViewGroup) : BaseViewHolder(BonusCardView(parent.context)) {
    var currentId = ""

    init {
        itemView.setOnClickListener {
            bonusCardCallback.onNext(currentId)
        }
    }

    override fun bind(model: PostModel) {
        // An unchecked cast, so isValidType must send only bonus cards here.
        model as BonusCardPostModel
        currentId = model.cardViewModel.id
        (itemView as BonusCardView).bind(model.cardViewModel)
    }
}
