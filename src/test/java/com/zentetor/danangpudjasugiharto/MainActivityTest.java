package com.zentetor.danangpudjasugiharto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import app.fragments.CategoryFragment;
import app.fragments.DownloadFragment;
import app.fragments.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAsLaunchedWithDrawerTabsAndPages() {
        MainActivity activity = Robo.launch();
        assertTrue(activity.findViewById(R.id.srn_root_layout) instanceof w6.c_2);
        assertTrue(activity.sideMenu.isMenuClosed());
        int[] icons = {R.drawable.home_press, R.drawable.categories_unpress, R.drawable.download_unpress};
        String[] titles = {"Home", "Categories", "Download"};
        assertEquals(3, activity.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText());
            assertEquals(icons[i], Robo.drawableRes((ImageView) activity.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab)));
        }
        MainActivity.TabPagerAdapter adapter = (MainActivity.TabPagerAdapter) activity.pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof WallpaperFragment);
        assertTrue(adapter.getItem(1) instanceof CategoryFragment);
        assertTrue(adapter.getItem(2) instanceof DownloadFragment);
    }
}
