/*
 * Gson-mapped ticket record. Every field is nullable, so a key missing from the JSON leaves that
 * property null and callers must handle it.
 */
package com.brarolia.ui.screens.ticketsOrders.models

import com.google.gson.annotations.SerializedName

data class TicketEntity(@SerializedName("id")
                        val id: Long?,

                        @SerializedName("seatName")
                        val seatName: String?,

                        @SerializedName("count")
                        val count: Long?,

                        @SerializedName("price")
                        val price: Long?,

                        @SerializedName("fullPrice")
                        val fullPrice: Long?,

                        @SerializedName("barCode")
                        val barCode: Long?)
