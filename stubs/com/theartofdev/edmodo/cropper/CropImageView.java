// Stand-in for Android-Image-Cropper (not served): only the crop shape the app names.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum CropShape {
        RECTANGLE
    }
}
