/*
 * Lists the three kinds of bottom dialog that ShowBottomDialogFragment's type field selects.
 */
package com.brarolia.ui.navigation.cicerone.commands

enum class BottomDialogType {
    SECTOR,
    ROW,
    SEAT
}
