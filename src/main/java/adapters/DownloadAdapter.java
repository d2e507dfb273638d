/*
 * Wallpaper grid for the downloads fragment. Paths get an empty prefix, so each is used as given,
 * and taps start the crop screen for a result through the fragment.
 */
package adapters;

import android.content.Intent;

import java.util.ArrayList;

import app.fragments.DownloadFragment;

public final class DownloadAdapter extends WallpaperAdapter
{
    public final DownloadFragment fragment;

    public DownloadAdapter(ArrayList<String> paths, DownloadFragment fragment)
    {
        super(paths, fragment.getActivity(), "");
        this.fragment = fragment;
    }

    @Override
    public final void open(Intent intent)
    {
        // Request code 10 is the same number SetAsClickListener passes to setResult.
        this.fragment.startActivityForResult(intent, 10);
    }
}
