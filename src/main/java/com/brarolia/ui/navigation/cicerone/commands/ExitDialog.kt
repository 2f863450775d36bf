/*
 * Cicerone command with no fields, so every instance carries identical information.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

class ExitDialog : Command
