/*
 * Shows the wallpapers of one folder. The folder name comes from the launching intent's "folder"
 * extra and is also used as the title text. onCreate builds the views, then starts a LoadCatsTask,
 * which shows the loader and reads and shuffles the folder's entries into catItems on a background
 * thread. After a further 2-second delay the task hands off to ShowListRunnable. Ads are
 * initialised and loaded after the task starts, and the back key counts presses toward an
 * interstitial.
 */
package com.zentetor.danangpudjasugiharto;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import s3.BackClickListener;
import s3.ShowListRunnable;

import t3.WallAdapter;

import v3.AdHelper;
import v3.AdInitListener;
import v3.StorageUtils;

public class CatListActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public String folder;
    public RecyclerView wallList;
    public RelativeLayout loaderLayout;
    public ArrayList<String> catItems;
    public WallAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cat_list);
        Bundle extras = this.getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so whoever launches this
        // screen must supply the "folder" extra.
        this.folder = extras.getString("folder");
        this.wallList = (RecyclerView)this.findViewById(R.id.wallList);
        this.loaderLayout = (RelativeLayout)this.findViewById(R.id.loaderLay);
        ((TextView)this.findViewById(R.id.topTxt)).setText(this.folder);
        ((ImageView)this.findViewById(R.id.backIV)).setOnClickListener(new BackClickListener(this));
        (new CatListActivity.LoadCatsTask()).execute(new Void[0]);
        LinearLayout adContain = findViewById(R.id.banner_container);
        MobileAds.initialize(this, new AdInitListener());
        AdHelper.loadBanner(this, adContain);
        AdHelper.loadInterstitial(this);
    }

    public final class LoadCatsTask extends AsyncTask<Void, Void, Void> {
        public final CatListActivity activity = CatListActivity.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            CatListActivity.this.loaderLayout.setVisibility(View.VISIBLE);
            CatListActivity.this.wallList.setVisibility(View.GONE);
        }

        @Override
        public final Void doInBackground(Void... params) {
            CatListActivity activity = CatListActivity.this;

            // Runs off the main thread and assigns catItems directly. Code that reads catItems
            // should run from onPostExecute or later, which happens on the main thread after this
            // method returns. Copying into a new ArrayList turns the fixed-size Arrays.asList view
            // into an independent, resizable list.
            activity.catItems = new ArrayList<String>(Arrays.asList(StorageUtils.listFolder(activity, activity.folder)));
            // The list is shuffled on every load, so the order differs each time the screen opens.
            Collections.shuffle(activity.catItems);

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // A no-argument Handler binds to the looper of the current thread, which is the main
            // thread in onPostExecute. The runnable is therefore posted there 2000 ms after
            // loading finishes, and the loader stays visible at least that long.
            super.onPostExecute(result);
            (new Handler()).postDelayed(new ShowListRunnable(this), 2000L);
        }

    }

    @Override
    public final void onBackPressed() {
        // Every back press increments the shared AdHelper counter. Only when the new value equals
        // exactly 5 does the press call showInterstitial instead of leaving. Every other value
        // falls through to the normal back action.
        ++AdHelper.clickCount;
        if (AdHelper.clickCount == 5) {
            AdHelper.showInterstitial(this, null);

        } else {
            super.onBackPressed();
        }

    }
}
