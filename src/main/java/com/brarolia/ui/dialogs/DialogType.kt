/*
 * Identifies which MessageDialog a published button press came from.
 */
package com.brarolia.ui.dialogs

enum class DialogType {
    CART_REMOVE_LAST,
    CART_PURCHASE_RETRY,
    CART_ADD_ERROR,
    LOGOUT,
    TICKET_LOAD,
    WRITE_RATIONALE_PERMISSION,
    WRITE_DENIED_PERMISSION,
    PROFILE_LOAD_ERROR
}
