/*
 * Empty class; its instances carry no data, only their type.
 */
package com.brarolia.ui.screens.tickets.events

class TicketCartEvent
