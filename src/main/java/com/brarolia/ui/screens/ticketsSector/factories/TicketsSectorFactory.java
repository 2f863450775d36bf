/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.brarolia.ui.screens.ticketsSector.factories;

public class TicketsSectorFactory {
}
