/*
 * Exposes the app's own navigation commands as Router methods. Each method wraps its arguments in
 * exactly one command and passes it to executeCommands, and BaseBraroliaNavigator then carries
 * that command out.
 */
package com.brarolia.ui.navigation.cicerone

import com.brarolia.ui.dialogs.models.NotificationDialogCM
import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.navigation.cicerone.commands.ExitDialog
import com.brarolia.ui.navigation.cicerone.commands.HideOver
import com.brarolia.ui.navigation.cicerone.commands.NavigateToIfAuth
import com.brarolia.ui.navigation.cicerone.commands.NavigateToIfAuthAndEmail
import com.brarolia.ui.navigation.cicerone.commands.NavigateWithResult
import com.brarolia.ui.navigation.cicerone.commands.Restart
import com.brarolia.ui.navigation.cicerone.commands.ShowBottomDialogFragment
import com.brarolia.ui.navigation.cicerone.commands.ShowDateSelectDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowLongSystemMessage
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowNotificationDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowOver

import ru.terrakok.cicerone.Router

class BraroliaRouter : Router() {

    fun restart(message: String) {
        executeCommands(Restart(message))
    }

    /**
     * data defaults to null and reaches the target screen, or the login screen when the user is
     * not authorized.
     */
    fun navigateToIfAuth(screenKey: String, data: Any? = null) {
        executeCommands(NavigateToIfAuth(screenKey, data))
    }

    /**
     * When the user is not authorized, the login screen receives an empty string instead of data.
     */
    fun navigateToIfAuthAndEmail(screenKey: String, data: Any? = null) {
        executeCommands(NavigateToIfAuthAndEmail(screenKey, data))
    }

    /**
     * requestCode comes before data here but after it in the NavigateWithResult constructor.
     */
    fun navigateWithResult(screenKey: String, requestCode: Int, data: Any? = null) {
        executeCommands(NavigateWithResult(screenKey, data, requestCode))
    }

    /**
     * This takes a ready-made command, so callers set the message, buttons, title and type
     * themselves.
     */
    fun showMessageDialog(messageDialog: ShowMessageDialog) {
        executeCommands(messageDialog)
    }

    /**
     * data is stored in the command, but the navigator builds the sheet from type alone.
     */
    fun showBottomDialogFragment(type: BottomDialogType, data: Any? = null) {
        executeCommands(ShowBottomDialogFragment(type, data))
    }

    fun showBottomNotificationDialog(model: NotificationDialogCM) {
        executeCommands(ShowNotificationDialog(model))
    }

    fun showDateSelectDialog(initialDate: Long, callback: (Long) -> Unit) {
        executeCommands(ShowDateSelectDialog(initialDate, callback))
    }

    /**
     * This only closes a DialogFragment tagged "dialog", not the date picker or the notification
     * dialog.
     */
    fun exitDialog() {
        executeCommands(ExitDialog())
    }

    fun showLongSystemMessage(message: String) {
        executeCommands(ShowLongSystemMessage(message))
    }

    /**
     * Pair this with exitOver using the same screenKey, since that key becomes the fragment's tag.
     */
    fun navigateOver(screenKey: String, data: Any? = null) {
        executeCommands(ShowOver(screenKey, data))
    }

    fun exitOver(screenKey: String) {
        executeCommands(HideOver(screenKey))
    }
}
