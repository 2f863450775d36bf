/*
 * Row model pairing a title with text; an empty string hides that part when displayed.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel

data class CartSingleInfoPostModel(var title: String = "", val text: String = "") : PostModel
