/*
 * Robolectric tests that start MainActivity as the launcher would, through Robo.launch, and drive
 * it through its views. They cover tab and pager setup, drawer entries and the links they start,
 * the exit dialog on back, and the night-mode switch. Each test builds its own activity. Icon
 * checks compare the drawable resource ids that Robo.drawableRes reads back from image views.
 */
package com.zentetor.danangpudjasugiharto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.fragments.CategoryFragment;
import app.fragments.DownloadFragment;
import app.fragments.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import v3.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAsLaunchedWithDrawerTabsAndPages() {
        MainActivity activity = Robo.launch();
        // Robo.launch builds the activity from the package's launch intent, so the launcher
        // category shows that path was taken.
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(activity.findViewById(R.id.srn_root_layout) instanceof com.yarolegovich.slidingrootnav.SlidingRootNavLayout);
        assertTrue(activity.sideMenu.isMenuClosed());
        // Only the Home tab starts with its pressed icon; the other two start unpressed.
        int[] icons = {R.drawable.home_press, R.drawable.categories_unpress, R.drawable.download_unpress};
        String[] titles = {"Home", "Categories", "Download"};
        assertEquals(3, activity.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText());
            // Each title is checked twice: on the tab itself and in the custom view's text1 label.
            assertEquals(titles[i], ((TextView) activity.tabLayout.getTabAt(i).getCustomView().findViewById(android.R.id.text1)).getText());
            assertEquals(icons[i], Robo.drawableRes((ImageView) activity.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab)));
        }
        // The adapter maps positions 0, 1 and 2 to the home, category and download fragments.
        MainActivity.TabPagerAdapter adapter = (MainActivity.TabPagerAdapter) activity.pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof WallpaperFragment);
        assertTrue(adapter.getItem(1) instanceof CategoryFragment);
        assertTrue(adapter.getItem(2) instanceof DownloadFragment);
    }

    @Test
    public void drawerItemsPageOpenAndClose() {
        MainActivity activity = Robo.launch();
        activity.findViewById(R.id.drawerIV).performClick();
        // Opening the menu shifts the pager's parent to the right; any positive shift counts as
        // open.
        assertTrue(((View) activity.pager.getParent()).getTranslationX() > 0);
        // Picking Categories in the drawer must close the menu and bring the shift back to 0. It
        // must also switch the pager to page 1 and swap both the drawer and the tab icons to the
        // pressed Categories state.
        activity.categoryIcon.performClick();
        assertTrue(activity.sideMenu.isMenuClosed());
        assertEquals(0, ((View) activity.pager.getParent()).getTranslationX(), 0);
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(R.drawable.d_categories_press, Robo.drawableRes(activity.categoryIcon));
        assertEquals(R.drawable.d_home, Robo.drawableRes(activity.homeIcon));
        assertEquals(R.drawable.categories_press, Robo.drawableRes((ImageView) activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab)));
        assertEquals(R.drawable.home_unpress, Robo.drawableRes((ImageView) activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab)));
        activity.privacyIcon.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so each click must be
        // followed by its own read, in the same order.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The privacy intent is fed to a fresh PrivacyActivity to check that the screen it opens
        // shows the policy text.
        TextView text = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get().findViewById(R.id.privacyText);
        assertTrue(text.getText().toString().startsWith("Privacy policy"));
        activity.shareIcon.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.zentetor.danangpudjasugiharto"));
        activity.rateIcon.performClick();
        assertEquals("market://details?id=com.zentetor.danangpudjasugiharto", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.moreIcon.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("store/apps/dev"));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = Robo.launch();
        // The first back press only shows a dialog; No closes it and keeps the activity. A second
        // back press answered with Yes finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightModeSwitchShowsAndSavesTheMode() {
        // PrefsHolder.prefs is static and outlives a test, so it is reset before mode 2 is written
        // to wall_data.
        PrefsHolder.prefs = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("wall_data", 0).edit().putInt("night_mode", 2).commit();
        MainActivity activity = Robo.launch();
        // A stored MODE_NIGHT_YES (2) shows as a checked switch. Unchecking it must save 1 and set
        // the app-wide default to MODE_NIGHT_NO.
        assertTrue(activity.modeSwitch.isChecked());
        activity.modeSwitch.setChecked(false);
        assertEquals(1, PrefsHolder.prefs.getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
