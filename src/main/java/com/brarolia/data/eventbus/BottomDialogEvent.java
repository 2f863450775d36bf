/*
 * Wraps a single NotificationDialogCM as an event object. When built with no argument, getDialogCM
 * returns null.
 */
package com.brarolia.data.eventbus;

import com.brarolia.ui.dialogs.models.NotificationDialogCM;

public class BottomDialogEvent {
    private NotificationDialogCM dialogCM;

    public BottomDialogEvent(NotificationDialogCM dialogCM) {
        this.dialogCM = dialogCM;
    }

    public BottomDialogEvent() {
    }

    public NotificationDialogCM getDialogCM() {
        return dialogCM;
    }
}
