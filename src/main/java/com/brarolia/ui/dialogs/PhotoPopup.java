/*
 * Shows a photo edit menu anchored to a view and turns each choice into an action. Delete passes
 * an empty string to setPhoto on a ProfileFragment in the main frame; camera and gallery each
 * start an external activity for a result. Camera and gallery first check their permission. If it
 * is missing, they request it through RxPermissions, return false and hand the item to
 * CameraPermissionSubscriber or GalleryPermissionSubscriber, which call onMenuItemClick again with
 * it. Results reach the hosting Activity's onActivityResult under REQUEST_IMAGE_CAPTURE or
 * REQUEST_IMAGE_GALLERY.
 */
package com.brarolia.ui.dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.brarolia.R;
import com.brarolia.ui.screens.profile.ProfileFragment;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.MediaUtils;
import com.brarolia.utils.PermissionUtils;
import com.brarolia.utils.ResUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

public class PhotoPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {
    private static final String TAG = "PhotoPopup";
    /**
     * Request codes passed to startActivityForResult; the hosting Activity tells camera and
     * gallery results apart by them.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 12;
    public static final int REQUEST_IMAGE_GALLERY = 13;

    /**
     * Set in init. Used for the permission checks and the casts to Activity and MainActivity, and
     * read by the permission subscribers to build their alerts.
     */
    Context context;

    /**
     * init hides the delete item, so this constructor shows it again and enables it only when
     * photoExists is true; the other constructors leave it hidden.
     */
    public PhotoPopup(Context context, View anchor, boolean photoExists) {
        this(context, anchor);
        Menu menu = getMenu();
        if(menu != null) {
            MenuItem deleteItem = menu.findItem(R.id.photo_delete);
            if(deleteItem != null) {
                deleteItem.setVisible(true);
                deleteItem.setEnabled(photoExists);
            }
        }
    }

    public PhotoPopup(Context context, View anchor) {
        super(context, anchor);
        init(context);
    }

    public PhotoPopup(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        init(context);
    }

    /**
     * Shared by both base constructors: it inflates the menu, routes clicks to this popup and
     * hides delete by default.
     */
    private void init(Context context) {
        this.context = context;
        inflate(R.menu.photo_edit_menu);
        setOnMenuItemClickListener(this);

        Menu menu = getMenu();
        if(menu != null) {
            MenuItem deleteItem = menu.findItem(R.id.photo_delete);
            if(deleteItem != null) {
                    deleteItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch ((menuItem.getItemId())) {
            case R.id.photo_delete:
                // Only a MainActivity host can reach the profile screen. The method returns true
                // once that check passes, even if the main frame holds another fragment, and false
                // for any other context.
                if(context != null && context instanceof MainActivity) {
                    Fragment fragment = ((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_frame);
                    if(fragment != null && fragment instanceof ProfileFragment) {
                        ((ProfileFragment)fragment).setPhoto("");
                    }
                    return true;
                }
                return false;
            case R.id.photo_from_camera:
                // Without camera permission, ask for it and return false; the subscriber replays
                // this click afterwards. A context that is not an Activity cannot host the
                // request, so nothing happens.
                if (!PermissionUtils.allowCamera(context)) {
                    if(context != null && context instanceof Activity) {
                        RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        rxPermissions
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(new CameraPermissionSubscriber(PhotoPopup.this, menuItem));
                    } else {
                        return false;
                    }
                    return false;
                }
                try {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The authority must equal the FileProvider authority declared in the
                    // manifest, or getUriForFile throws and the catch below logs the error.
                    Uri photoURI = FileProvider.getUriForFile(context,
                            "com.brarolia.mobile.provider",
                            MediaUtils.createImageFile());
                    if(photoURI != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    }
                    // From Lollipop the platform moves EXTRA_OUTPUT into ClipData so the write
                    // grant applies. On Jelly Bean to KitKat, the URI is attached as ClipData here
                    // so the flag reaches the camera app.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && photoURI != null) {
                        takePictureIntent.setClipData(ClipData.newUri(context.getContentResolver(), "Photo", photoURI));
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null){
                        ((Activity)context).startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    }

                } catch (Exception e) {
                    // Every failure is swallowed and the click still counts as handled; only
                    // ActivityNotFoundException also shows a toast.
                    e.printStackTrace();
                    if(e instanceof ActivityNotFoundException) {
                        Toast.makeText(context, ResUtils.getString(R.string.popup_camera_not_found_message), Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            case R.id.photo_from_gallery:
                // Same permission pattern as the camera branch, here for READ_EXTERNAL_STORAGE
                // with the gallery subscriber.
                if (!PermissionUtils.allowReadStorage(context)) {
                    if(context != null && context instanceof Activity) {
                        RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        rxPermissions
                                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new GalleryPermissionSubscriber(this, menuItem));
                    }else {
                        return false;
                    }
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");

                    Intent pickIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*");

                    String selectImageTitle = ResUtils.getString(R.string.image_select);
                    // The chooser lists apps that answer GET_CONTENT for images, and
                    // EXTRA_INITIAL_INTENTS adds the PICK intent on the gallery content URI, so
                    // both kinds of picker are offered.
                    Intent chooserIntent = Intent.createChooser(intent, selectImageTitle);

                    Intent[] extraIntents = {pickIntent};
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
                    ((Activity)context).startActivityForResult(chooserIntent, REQUEST_IMAGE_GALLERY);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, ResUtils.getString(R.string.popup_gallery_not_found_message), Toast.LENGTH_SHORT).show();
                }

                return true;
            // Unrecognised items are reported as handled.
            default:
                return true;
        }
    }
}
