/*
 * Display data for one order row; status is a CharSequence, so it can carry styled text such as
 * StatusString.
 */
package com.brarolia.ui.screens.orders.views

import com.brarolia.ui.postAdapter.PostModel

data class OrderPreviewPostModel(val id: Long,
                                 val title: String,
                                 val amount: String,
                                 val status: CharSequence,
                                 val createDate: String) : PostModel
