package app.fragments;

import carousel.CarouselCallback;

public final class WallpaperCallback implements CarouselCallback
{
    public final WallpaperFragment.LoadWallpapersTask task;

    public WallpaperCallback(WallpaperFragment.LoadWallpapersTask task)
    {
        this.task = task;
    }
}
