// Stand-in for Android Image Cropper's CropImage, for its crop result.
package com.theartofdev.edmodo.cropper;

public class CropImage {
    public static class ActivityResult {
    }
}
