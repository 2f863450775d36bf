/*
 * Throwable data class whose errorMessage also becomes the throwable's message, so equality
 * compares that text.
 */
package com.brarolia.data.exceptions

data class NoContentException(val errorMessage: String) : Throwable(errorMessage)
