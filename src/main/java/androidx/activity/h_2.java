package androidx.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.WallpaperAdapter;
import app.fragments.WallpaperCallback;
import app.fragments.WallpaperFragment;

// The step WallpaperFragment posts 2 s after loading; the int is the step's number.
public final class h_2 implements Runnable {
    public final WallpaperFragment.LoadWallpapersTask task;

    public h_2(WallpaperFragment.LoadWallpapersTask task, int step) {
        this.task = task;
    }

    @Override
    public final void run() {
        WallpaperFragment fragment = this.task.fragment;
        fragment.loader.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        fragment.carouselView.setImageListener(fragment.imageListener);
        fragment.carouselView.setImageClickListener(new WallpaperCallback(this.task));
        fragment.carouselView.setPageCount(fragment.assetNames.size());
        fragment.adapter = new WallpaperAdapter(fragment.wallpaperPaths, fragment.getActivity(), WallpaperAdapter.PREFIX);
        fragment.wallpaperList.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
        fragment.wallpaperList.setAdapter(fragment.adapter);
    }
}
