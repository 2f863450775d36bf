/*
 * Callbacks the change-email presenter uses to prefill the address, toggle the loader, button and
 * input lock, and show errors.
 */
package com.brarolia.ui.screens.email.interfaces

import com.brarolia.ui.screens.BaseInterface

interface ChangeEmailInterface: BaseInterface {

    fun suggestEmail(email: String)

    fun showProcessing()

    fun hideProcessing()

    fun enableNext()

    fun disableNext()

    fun showError(error: String)

    fun lockInput()

    fun unlockInput()
}
