/*
 * Cicerone command wrapping a single NotificationDialogCM model as its only field.
 */
package com.brarolia.ui.navigation.cicerone.commands

import com.brarolia.ui.dialogs.models.NotificationDialogCM
import ru.terrakok.cicerone.commands.Command

data class ShowNotificationDialog(val model: NotificationDialogCM) : Command
