/*
 * A Throwable subclass with no message or cause, usable as a typed error.
 */
package com.brarolia.ui.screens.ticketsStadium.models

class NoSchemaException : Throwable()
