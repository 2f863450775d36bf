/*
 * Throwable that carries a soft-check failure message.
 */
package com.brarolia.ui.screens.storeCart.models

class SoftCheckThrowable(msg: String): Throwable(msg) {
}
