/*
 * Fills a carousel and a wallpaper list from two sources, behind a loading view.
 * LoadWallpapersTask reads and shuffles the file names in the "trending" asset folder into
 * assetNames. It then builds "category/file" paths from StorageUtils into wallpaperPaths, also
 * shuffled. Before loading it shows the loader and hides the scroll view; after loading it posts
 * ShowWallpapersRunnable two seconds later. imageListener reads assetNames by carousel position,
 * so it depends on the task having filled that list.
 */
package app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zentetor.danangpudjasugiharto.R;
import com.synnapps.carouselview.CarouselView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import adapters.WallpaperAdapter;

import carousel.ImageListener;

import utils.StorageUtils;

public class WallpaperFragment extends Fragment
{
    public CarouselView carouselView;
    public RecyclerView wallpaperList;
    public ArrayList assetNames;
    public ArrayList wallpaperPaths;
    public WallpaperAdapter adapter;
    public RelativeLayout loader;
    public ScrollView scrollView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.frag_wallpaper, container, false);
        carouselView = view.findViewById(R.id.carouselView);
        wallpaperList = view.findViewById(R.id.wallList);
        scrollView = view.findViewById(R.id.scrollView);
        loader = view.findViewById(R.id.loaderLay);
        new LoadWallpapersTask().execute();
        return view;
    }

    public final class LoadWallpapersTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the outer fragment, so code that receives this task, such as the runnable posted
         * in onPostExecute, can reach it.
         */
        public final WallpaperFragment fragment = WallpaperFragment.this;

        @Override
        public final Void doInBackground(Void[] objects)
        {
            Context context = getActivity();
            String[] files = null;
            try
            {
                files = context.getAssets().list("trending");
                if(files.length > 0)
                {
                    for (String file : files) {
                        // Each asset name is logged at error level under the tag "files".
                        Log.e("files", file);
                    }
                }
            } catch (IOException e) {
                files = null;
            }
            assetNames = new ArrayList(Arrays.asList(files));
            // The shuffle gives a new carousel order on each load; imageListener indexes this same
            // shuffled list.
            Collections.shuffle(assetNames);

            FragmentActivity activity = getActivity();
            ArrayList paths = new ArrayList<>();
            String[] categories = StorageUtils.listCategories(activity);
            // With no categories, wallpaperPaths is set to null rather than an empty list.
            if (categories == null) {
                paths = null;
            } else {
                for (int i = 0; i < categories.length; i++) {
                    String[] names = StorageUtils.listCategoryFiles(activity, categories[i]);
                    // prefix each file name with its category folder
                    for (int j = 0; j < names.length; j++) {
                        // For example, category "nature" with file "a.jpg" becomes "nature/a.jpg",
                        // which is relative to the storage root StorageUtils uses.
                        names[j] = categories[i] + "/" + names[j];
                    }
                    paths.addAll(Arrays.asList(names));
                }
            }
            wallpaperPaths = paths;
            // wallpaperPaths points to this same list, so shuffling after the assignment also
            // reorders wallpaperPaths.
            Collections.shuffle(paths);
            return null;
        }

        @Override
        public final void onPreExecute()
        {
            super.onPreExecute();
            // This runs on the main thread before doInBackground, so the loader covers the content
            // for the whole load.
            loader.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        @Override
        public final void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // deferred step, posted after two seconds
            new Handler().postDelayed(new ShowWallpapersRunnable(this), 2000L);
        }
    }

    public final ImageListener imageListener = new ImageListener()
    {
        @Override
        public final void setImageForPosition(ImageView imageView, int position)
        {
            // CENTER_CROP fills the carousel page and trims whatever overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FragmentActivity lifecycleActivity = getActivity();
            RequestManager requestManager = Glide.with(lifecycleActivity);
            Uri uri = Uri.parse("file:///android_asset/trending/" + assetNames.get(position));
            // Glide.with(activity) ties the request to the activity lifecycle, which cancels it
            // when the activity is destroyed.
            requestManager.as(Drawable.class).load(uri).into(imageView);
        }
    };
}
