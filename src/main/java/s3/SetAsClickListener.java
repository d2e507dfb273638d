/*
 * Applies the crop screen's current crop as the device wallpaper. It first saves the cropped
 * bitmap as a JPEG in the public Wallpapers pictures folder, under the source image's file name,
 * then sets it through WallpaperManager and returns result code 10.
 */
package s3;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.zentetor.danangpudjasugiharto.CropWallActivity;
import com.zentetor.danangpudjasugiharto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.DownloadPaths;

public final class SetAsClickListener implements View.OnClickListener {
    public final CropWallActivity activity;

    public SetAsClickListener(CropWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap = this.activity.cropImageView.getCroppedImage();
        File directory = new File(DownloadPaths.directory);
        // If the folder can't be created, opening the stream fails and lands in the catch below.
        directory.mkdirs();
        try {
            // Example: imageUrl "cats/a.jpg" saves to Pictures/Wallpapers/a.jpg, replacing an
            // earlier file of that name.
            FileOutputStream out = new FileOutputStream(new File(directory, new File(this.activity.imageUrl).getName()));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            WallpaperManager.getInstance(this.activity).setBitmap(bitmap);
            Toast.makeText(this.activity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
            // Reached only after both the save and setBitmap succeed; any IOException shows its
            // message instead.
            this.activity.setResult(10);
        } catch (IOException e) {
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
