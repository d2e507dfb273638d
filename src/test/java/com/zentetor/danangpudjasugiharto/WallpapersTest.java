/*
 * Robolectric tests of the browsing screens over the test assets: the home tab's trending carousel
 * and wallpaper grid, the category cards with their counts, and one category's own list. Each test
 * waits with Robo.until for the expected row count. Paths are compared after sorting, so the
 * checks don't depend on load order. Taps are checked through the intent recorded for
 * CropWallActivity or CatListActivity.
 */
package com.zentetor.danangpudjasugiharto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.WallpaperAdapter;
import app.fragments.CategoryFragment;
import app.fragments.WallpaperFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    static final String ASSETS = "file:///android_asset/";

    // Taps the grid's first item and checks the wallpaper screen it starts.
    static void assertOpensFirst(android.app.Activity activity, RecyclerView list) {
        // The expected path is looked up by the tapped child's adapter position, so it matches
        // whichever item the grid laid out first.
        View first = list.getChildAt(0);
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropWallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((WallpaperAdapter) list.getAdapter()).paths.get(list.getChildAdapterPosition(first)), started.getStringExtra("image_url"));
        // Grid items on both screens must use the categories asset prefix; only the carousel uses
        // trending.
        assertEquals(ASSETS + "categories/", started.getStringExtra("prefixPath"));
    }

    static ArrayList<String> sorted(ArrayList<String> items) {
        // Sorts a copy, so the adapter's own list keeps its order.
        ArrayList<String> copy = new ArrayList<>(items);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void homeShowsTrendingAndEveryWallpaperAndOpensThem() throws Exception {
        MainActivity activity = Robo.launch();
        WallpaperFragment home = (WallpaperFragment) ((MainActivity.TabPagerAdapter) activity.pager.getAdapter()).getItem(0);
        // Waits until all five images across the City and Nature folders are laid out.
        Robo.until(() -> home.wallpaperList.getChildCount() == 5);
        assertEquals(View.GONE, home.loader.getVisibility());
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
        // Two carousel pages means two trending assets, since the page count follows assetNames.
        assertEquals(2, home.carouselView.getAdapter().getCount());
        assertEquals(Arrays.asList("City/bridge.jpg", "City/night.jpg", "City/street.jpg", "Nature/forest.jpg", "Nature/meadow.jpg"),
                sorted(((WallpaperAdapter) home.wallpaperList.getAdapter()).paths));
        assertOpensFirst(activity, home.wallpaperList);
        // Carousel taps must send the asset name with the trending prefix instead.
        home.carouselView.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(home.assetNames.get(0), started.getStringExtra("image_url"));
        assertEquals(ASSETS + "trending/", started.getStringExtra("prefixPath"));
    }

    @Test
    public void categoriesTabShowsEachCategoryWithItsCount() throws Exception {
        MainActivity activity = Robo.launch();
        CategoryFragment categories = (CategoryFragment) ((MainActivity.TabPagerAdapter) activity.pager.getAdapter()).getItem(1);
        Robo.until(() -> categories.categoryList.getChildCount() == 2);
        ArrayList<String> cards = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View card = categories.categoryList.getChildAt(i);
            // Each card becomes "name count", for example "City 3", so the name and its count are
            // checked together.
            cards.add(((TextView) card.findViewById(R.id.catName)).getText() + " " + ((TextView) card.findViewById(R.id.catCount)).getText());
        }
        assertEquals(Arrays.asList("City 3", "Nature 2"), sorted(cards));
        categories.categoryList.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatListActivity.class.getName(), started.getComponent().getClassName());
        // The first card's name, the text before its space, must be passed as the folder extra.
        assertEquals(cards.get(0).split(" ")[0], started.getStringExtra("folder"));
    }

    @Test
    public void categoryScreenListsItsFolderAndOpensAWallpaper() throws Exception {
        // The folder extra decides both the title and which asset folder is listed.
        CatListActivity activity = Robolectric.buildActivity(CatListActivity.class, new Intent().putExtra("folder", "Nature")).setup().get();
        assertEquals("Nature", ((TextView) activity.findViewById(R.id.topTxt)).getText());
        Robo.until(() -> activity.wallList.getChildCount() == 2);
        assertEquals(View.GONE, activity.loaderLayout.getVisibility());
        assertEquals(Arrays.asList("Nature/forest.jpg", "Nature/meadow.jpg"), sorted(activity.adapter.paths));
        assertOpensFirst(activity, activity.wallList);
    }
}
