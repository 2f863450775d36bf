/*
 * Handles the result of the camera permission request that PhotoPopup starts. When the permission
 * is granted, it replays the original menu click on the popup, so the camera branch runs again
 * with the permission in place. When it is denied, it shows a CustomAlert built on the popup's
 * context. If a rationale should be shown, the alert's OK button retries the click; otherwise its
 * Settings button routes to "external_settings".
 */
package com.brarolia.ui.dialogs;

import android.view.MenuItem;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.customViews.CustomAlert;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.utils.ResUtils;
import com.tbruyelle.rxpermissions.Permission;

import rx.Subscriber;

class CameraPermissionSubscriber extends Subscriber<Permission> {
    /**
     * The popup and item that started the request, kept so the same click can be replayed once the
     * user answers.
     */
    final PhotoPopup popup;
    final MenuItem item;

    CameraPermissionSubscriber(PhotoPopup popup, MenuItem item) {
        this.popup = popup;
        this.item = item;
    }

    @Override
    public void onNext(Permission permission) {
        if(permission.granted) {
            //proceed normal flow
            popup.onMenuItemClick(item);
        } else {
            // Android sets this flag after a plain denial without "don't ask again", so asking
            // again can still bring up the system prompt.
            if (permission.shouldShowRequestPermissionRationale) {
                new CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.popup_camera_denied_title))
                        .setText(ResUtils.getString(R.string.popup_camera_denied_message))
                        .setHasPositiveButton(true)
                        .setPositiveText(ResUtils.getString(R.string.OK))
                        .setPositiveClickListener((dialog, which) -> {
                            // Cancel the alert first, so it is gone before any new permission
                            // prompt or camera screen appears.
                            dialog.cancel();
                            CameraPermissionSubscriber.this.popup.onMenuItemClick(CameraPermissionSubscriber.this.item);
                        })
                        .setCancelOntouchOutside(true)
                        .build(popup.context)
                        .show();
            } else {
                // Here the system will not prompt again, so the only way forward is to send the
                // user to the external settings route.
                new CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.popup_camera_denied_title))
                        .setText(ResUtils.getString(R.string.popup_camera_denied_message))
                        .setHasPositiveButton(true)
                        .setPositiveText(ResUtils.getString(R.string.settings))
                        .setPositiveClickListener((dialog, which) -> {
                            dialog.cancel();
                            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("external_settings");
                        })
                        .setCancelOntouchOutside(true)
                        .build(popup.context)
                        .show();
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
