/*
 * Command naming a BottomDialogType plus optional untyped data, which defaults to null.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class ShowBottomDialogFragment(
    val type: BottomDialogType,
    val data: Any? = null
) : Command
