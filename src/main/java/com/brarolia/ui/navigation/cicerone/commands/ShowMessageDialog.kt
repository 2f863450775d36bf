/*
 * Command carrying a dialog title and message; button labels default to empty strings and the type
 * defaults to null.
 */
package com.brarolia.ui.navigation.cicerone.commands

import com.brarolia.ui.dialogs.DialogType
import ru.terrakok.cicerone.commands.Command

data class ShowMessageDialog(
    val title: String,
    val message: String,
    val positive: String = "",
    val negative: String = "",
    val type: DialogType? = null
) : Command
