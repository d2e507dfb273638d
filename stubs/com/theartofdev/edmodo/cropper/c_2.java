// Stand-in for Android Image Cropper's crop result (CropImage.ActivityResult).
package com.theartofdev.edmodo.cropper;

public class c_2 {
}
