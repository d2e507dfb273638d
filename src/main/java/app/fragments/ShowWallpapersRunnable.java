/*
 * Once loading is done, swaps the fragment's loader for its scroll view and wires the carousel and
 * the two-column wallpaper grid from data the fragment already holds. The new adapter is stored
 * back on the fragment.
 */
package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.WallpaperAdapter;

// Posted by WallpaperFragment 2 s after loading: shows the carousel and the wallpaper grid.
public final class ShowWallpapersRunnable implements Runnable {
    public final WallpaperFragment.LoadWallpapersTask task;

    public ShowWallpapersRunnable(WallpaperFragment.LoadWallpapersTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WallpaperFragment fragment = this.task.fragment;
        fragment.loader.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        fragment.carouselView.setImageListener(fragment.imageListener);
        fragment.carouselView.setImageClickListener(new WallpaperCallback(this.task));
        // The carousel gets one page per asset name, so an empty list leaves it with no pages.
        fragment.carouselView.setPageCount(fragment.assetNames.size());
        fragment.adapter = new WallpaperAdapter(fragment.wallpaperPaths, fragment.getActivity(), WallpaperAdapter.PREFIX);
        fragment.wallpaperList.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
        fragment.wallpaperList.setAdapter(fragment.adapter);
    }
}
