/*
 * Opens CropWallActivity when a carousel item is clicked, finding the clicked asset name through
 * the wallpaper task's fragment.
 */
package app.fragments;

import android.content.Intent;

import com.zentetor.danangpudjasugiharto.CropWallActivity;

import carousel.CarouselCallback;

public final class WallpaperCallback implements CarouselCallback
{
    public final WallpaperFragment.LoadWallpapersTask task;

    public WallpaperCallback(WallpaperFragment.LoadWallpapersTask task)
    {
        this.task = task;
    }

    @Override
    public final void onClick(int position)
    {
        WallpaperFragment fragment = this.task.fragment;
        Intent intent = new Intent(fragment.getActivity(), CropWallActivity.class);
        // position indexes the fragment's assetNames, so it must lie within that list; the name is
        // sent along with the trending asset folder prefix.
        intent.putExtra("image_url", (String) fragment.assetNames.get(position));
        intent.putExtra("prefixPath", "file:///android_asset/trending/");
        fragment.startActivity(intent);
    }
}
