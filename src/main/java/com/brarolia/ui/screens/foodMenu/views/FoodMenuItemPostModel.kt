/*
 * Row model for one dish in which only the amount can change; equality and hashing cover id,
 * title, text, price and amount, so a changed amount makes two models unequal.
 */
package com.brarolia.ui.screens.foodMenu.views

import com.brarolia.ui.postAdapter.PostModel

data class FoodMenuItemPostModel(val id: Long,
                                 val title: String,
                                 val text: String,
                                 val price: String,
                                 val image: String,
                                 var currentAmount: Int = 0) : PostModel {

    // The image is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FoodMenuItemPostModel

        if (id != other.id) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (price != other.price) return false
        return currentAmount == other.currentAmount
    }

    /**
     * Mixes the same five fields as equals with the usual 31 multiplier, so equal models get equal
     * hashes; the image is left out here as well.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currentAmount
        return result
    }
}
