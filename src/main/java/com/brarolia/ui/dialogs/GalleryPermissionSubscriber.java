/*
 * Handles the result of the storage-read permission request that PhotoPopup starts for the gallery
 * item. When the permission is granted, it replays the gallery click on the popup. When it is
 * denied, it shows a gallery-specific CustomAlert. If a rationale should be shown, the alert's OK
 * button retries the click; otherwise its Settings button routes to "external_settings".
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

class GalleryPermissionSubscriber extends Subscriber<Permission> {
    /**
     * Source popup and clicked item, kept so the gallery click can run again after the user
     * responds.
     */
    final PhotoPopup popup;
    final MenuItem item;

    GalleryPermissionSubscriber(PhotoPopup popup, MenuItem item) {
        this.popup = popup;
        this.item = item;
    }

    @Override
    public void onNext(Permission permission) {
        if (permission.granted) {
            //proceed normal flow
            popup.onMenuItemClick(item);
        } else {
            // True after an ordinary denial, meaning the system prompt can still appear if the
            // click is retried.
            if (permission.shouldShowRequestPermissionRationale) {
                new CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.popup_gallery_denied_title))
                        .setText(ResUtils.getString(R.string.popup_gallery_denied_message))
                        .setHasPositiveButton(true)
                        .setPositiveText(ResUtils.getString(R.string.OK))
                        .setPositiveClickListener((dialog, which) -> {
                            // Dismiss the alert before retrying, so it does not stay over the next
                            // prompt or the picker.
                            dialog.cancel();
                            GalleryPermissionSubscriber.this.popup.onMenuItemClick(GalleryPermissionSubscriber.this.item);
                        })
                        .setCancelOntouchOutside(true)
                        .build(popup.context)
                        .show();
            } else {
                // A permanent denial leaves the system prompt unavailable, so the user is routed
                // to the external settings screen instead.
                new CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.popup_gallery_denied_title))
                        .setText(ResUtils.getString(R.string.popup_gallery_denied_message))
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
