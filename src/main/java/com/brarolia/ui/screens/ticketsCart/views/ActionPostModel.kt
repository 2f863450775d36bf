/*
 * Data for a titled row with an optional button; an empty actionName hides that button.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel

data class ActionPostModel(val title: String, var actionName: String = "", val navigationScreenKey: String = "") : PostModel
