/*
 * Callbacks the code-check presenter uses to toggle the loader, next button and input lock, and
 * show errors.
 */
package com.brarolia.ui.screens.email.interfaces

import com.brarolia.ui.screens.BaseInterface

interface ConfirmEmailInterface: BaseInterface {

    fun setProcessing(processing: Boolean)

    fun setNextEnabled(enabled: Boolean)

    fun setLocked(locked: Boolean)

    fun showError(error: String)
}
