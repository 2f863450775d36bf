/*
 * Sets up a PostAdapter with two delegates, a toolbar placeholder and an order preview row, and
 * needs no injected arguments.
 */
package com.brarolia.ui.screens.orders.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.orders.views.OrderPreviewDelegate
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderDelegate

import javax.inject.Inject

class OrdersAdapter @Inject constructor()
    : PostAdapter(listOf(ToolbarPlaceholderDelegate(), OrderPreviewDelegate()))
