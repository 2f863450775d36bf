/*
 * Footer data: processing locks the button, and a non-empty disclaimer adds the rules checkbox.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel

data class CartFootPostModel(val btnText: String, var price: String, val disclaimer: String = "", var processing: Boolean = false) : PostModel
