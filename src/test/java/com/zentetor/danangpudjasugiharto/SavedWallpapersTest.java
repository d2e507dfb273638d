/*
 * Robolectric tests of saved wallpapers. One drives CropWallActivity's set-as button on a bundled
 * asset; the other drives the downloads tab over files the test creates itself. Both first point
 * the static DownloadPaths.directory at a folder under the app cache, so everything the app writes
 * or lists stays there. Robo.until then runs the main looper until the background loads finish.
 */
package com.zentetor.danangpudjasugiharto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import app.fragments.DownloadFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import utils.DownloadPaths;

@RunWith(RobolectricTestRunner.class)
public class SavedWallpapersTest {
    @Test
    public void setAsSavesTheImageAndSetsTheWallpaper() throws Exception {
        DownloadPaths.directory = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved").getPath();
        Intent intent = new Intent().putExtra("image_url", "Nature/forest.jpg").putExtra("prefixPath", "file:///android_asset/categories/");
        CropWallActivity activity = Robolectric.buildActivity(CropWallActivity.class, intent).setup().get();
        // The stub cropper loads asynchronously and returns the whole image as its crop, so the
        // test waits for a bitmap before tapping set-as.
        Robo.until(() -> activity.cropImageView.getCroppedImage() != null);
        activity.findViewById(R.id.setAsIV).performClick();
        // The saved file keeps the asset's base name, forest.jpg, inside the download directory.
        byte[] jpeg = Files.readAllBytes(new File(DownloadPaths.directory, "forest.jpg").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The saved copy must be 60 pixels wide. The wallpaper's pixel at (30, 50) must match the
        // expected red and green to within 6, which allows for JPEG loss. Result code 10 must go
        // back to the caller.
        assertEquals(60, saved.getWidth());
        int pixel = wallpaper.getPixel(30, 50);
        assertEquals(0x2E, Color.red(pixel), 6);
        assertEquals(0x7D, Color.green(pixel), 6);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(activity).getResultCode());
    }

    @Test
    public void downloadsTabListsSavedFilesByNameAndReloads() throws Exception {
        File directory = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        DownloadPaths.directory = directory.getPath();
        MainActivity activity = Robo.launch();
        activity.tabLayout.getTabAt(2).select();
        DownloadFragment downloads = (DownloadFragment) ((MainActivity.TabPagerAdapter) activity.pager.getAdapter()).getItem(2);
        downloads.onActivityResult(10, 10, null); // a result before the first load has made the adapter
        // A visible empty-state view and zero items show that a directory which does not exist yet
        // lists as empty.
        Robo.until(() -> downloads.emptyStatus != null && downloads.emptyStatus.getVisibility() == View.VISIBLE);
        assertEquals(0, downloads.adapter.getItemCount());
        directory.mkdirs();
        // temp.jpg is created beside the others, yet only two rows are expected, so the listing
        // must leave that name out. a and b must come back sorted by name, whatever order they
        // were created in.
        for (String name : new String[]{"b.jpg", "a.jpg", "temp.jpg"}) {
            assertTrue(new File(directory, name).createNewFile());
        }
        // Switching to another tab and back is what triggers the reload here.
        activity.tabLayout.getTabAt(1).select();
        activity.tabLayout.getTabAt(2).select();
        Robo.until(() -> downloads.downloadList.getChildCount() == 2);
        assertEquals(View.GONE, downloads.emptyStatus.getVisibility());
        assertEquals(Arrays.asList(directory + "/a.jpg", directory + "/b.jpg"), downloads.adapter.paths);
        downloads.downloadList.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(directory + "/a.jpg", started.intent.getStringExtra("image_url"));
        // Saved files open by their full path with an empty prefix, unlike assets.
        assertEquals("", started.intent.getStringExtra("prefixPath"));
        assertTrue(new File(directory, "c.jpg").createNewFile());
        // Result code 10 delivered to the activity must reach the fragment and make it relist,
        // picking up c.jpg added in the meantime.
        shadowOf(activity).receiveResult(started.intent, 10, null);
        Robo.until(() -> downloads.downloadList.getChildCount() == 3);
        assertEquals(3, downloads.adapter.getItemCount());
    }
}
