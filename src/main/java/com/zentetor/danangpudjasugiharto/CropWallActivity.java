/*
 * Loads one wallpaper into a CropImageView and wires the set-as and back buttons. The image
 * location comes from two extras, "image_url" and "prefixPath". The view first loads the parsed
 * URL asynchronously by itself. Glide then loads a bitmap, either from the URL alone when the
 * prefix is empty or from the prefix joined to the URL, and puts it into the view when ready. The
 * window flags depend on whether the screen is taller than it is wide. Ads load at the end of
 * onCreate, and back presses use the same shared press counter as the other screens.
 */
package com.zentetor.danangpudjasugiharto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import s3.CropBackClickListener;
import s3.SetAsClickListener;

import v3.AdHelper;
import v3.AdInitListener;
import v3.StorageUtils;

public class CropWallActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public String imageUrl;
    public String prefixPath;
    public CropImageView cropImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.crop_wall_activity);
        // When the screen is taller than wide, the window is laid out without limits. Otherwise it
        // goes full screen.
        if (StorageUtils.getScreenHeight(this) > StorageUtils.getScreenWidth()) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Intent intent = this.getIntent();
        this.imageUrl = intent.getStringExtra("image_url");
        // The equals call below needs this extra to be present, because a missing string extra
        // comes back as null.
        this.prefixPath = intent.getStringExtra("prefixPath");
        this.cropImageView = (CropImageView)this.findViewById(R.id.CropImageView);
        // This asynchronous load and the Glide requests below both set the view's image, so
        // whichever completes last decides what the view shows.
        this.cropImageView.setImageUriAsync(Uri.parse(this.imageUrl));
        // An empty prefix loads imageUrl as a plain string model. Otherwise the two strings are
        // joined before parsing; for example, prefix "p/" and URL "a.jpg" load the Uri "p/a.jpg".
        if (this.prefixPath.equals("")) {
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(imageUrl);

            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                    // Glide delivers the bitmap on the main thread, so the view can be updated
                    // directly here.
                    CropWallActivity.this.cropImageView.setImageBitmap(resource);
                }

                @Override
                public final void onLoadCleared(Drawable drawable) {
                }
            });
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(Uri.parse(this.prefixPath + this.imageUrl));

            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                    CropWallActivity.this.cropImageView.setImageBitmap(resource);
                }

                @Override
                public final void onLoadCleared(Drawable drawable) {
                }
            });
        }

        ((ImageView)this.findViewById(R.id.setAsIV)).setOnClickListener(new SetAsClickListener(this));
        ((ImageView)this.findViewById(R.id.backIV)).setOnClickListener(new CropBackClickListener(this));
        LinearLayout adContain = findViewById(R.id.banner_container);
        MobileAds.initialize(this, new AdInitListener());
        AdHelper.loadBanner(this, adContain);
        AdHelper.loadInterstitial(this);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            // A null result intent gives a null result instead of a lookup.
            CropImage.ActivityResult result = data != null
                    ? (CropImage.ActivityResult)data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK || resultCode == 204) {
                result.getClass();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Same counting as on the other screens: the interstitial is requested only when the
        // incremented shared counter is exactly 5, and otherwise the activity goes back normally.
        ++AdHelper.clickCount;
        if (AdHelper.clickCount == 5) {
            AdHelper.showInterstitial(this, null);

        } else {
            super.onBackPressed();
        }

    }
}
