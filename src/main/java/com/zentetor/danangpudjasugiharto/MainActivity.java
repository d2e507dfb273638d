/*
 * Home screen. A sliding side drawer wraps the activity's layout, and a three-page ViewPager
 * (home, categories, downloads) is linked to a TabLayout. The tabs use custom icon views that are
 * swapped between pressed and unpressed images. onCreate builds the drawer by hand from a
 * SlidingRootNavBuilder's settings, then sets up the pager and tabs, the drawer item listeners,
 * the night-mode switch from stored preferences, and ads. Tab selection and most drawer items pass
 * through openWithAd, which bumps the shared press counter and asks AdHelper to show an
 * interstitial, optionally with an intent. Back presses open an animated exit dialog instead of
 * leaving directly.
 */
package com.zentetor.danangpudjasugiharto;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.CompositeTransformation;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer;

import java.util.ArrayList;
import java.util.Arrays;

import a6.Animations;

import s3.DrawerOpenListener;
import s3.ModeCheckListener;
import s3.NoClickListener;
import s3.YesClickListener;

import app.fragments.CategoryFragment;
import app.fragments.DownloadFragment;
import app.fragments.WallpaperFragment;

import v3.AdHelper;
import v3.AdInitListener;
import v3.PrefsHolder;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SlidingRootNavLayout sideMenu;
    public ImageView topImage;
    public ImageView bottomImage;
    public ViewPager pager;
    public TabLayout tabLayout;
    public ImageView homeIcon;
    public ImageView categoryIcon;
    public ImageView downloadIcon;
    public ImageView darkIcon;
    public ImageView shareIcon;
    public ImageView rateIcon;
    public ImageView privacyIcon;
    public ImageView moreIcon;
    public SwitchCompat modeSwitch;
    /**
     * Both icon arrays are indexed by tab position 0 to 2 and must have one entry per tab, because
     * createTabView and onTabSelected index them with that position.
     */
    public final int[] pressedIcons = new int[]{R.drawable.home_press, R.drawable.categories_press, R.drawable.download_press};
    public final int[] unpressedIcons = new int[]{R.drawable.home_unpress, R.drawable.categories_unpress, R.drawable.download_unpress};

    /**
     * Lets code outside the class close the exit dialog and then run the base back action, which
     * the overriding onBackPressed otherwise never reaches.
     */
    public static void dismissAndExit(MainActivity activity, Dialog dialog) {
        dialog.dismiss();
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Builds the sliding drawer around the current content view
        SlidingRootNavBuilder navBuilder = new SlidingRootNavBuilder(this);
        // The drawer starts closed, content is not clickable while the menu is open, and the menu
        // comes from the menu_left_drawer layout.
        navBuilder.isMenuOpened = false;
        navBuilder.isContentClickableWhenMenuOpened = false;
        navBuilder.savedState = savedInstanceState;
        navBuilder.menuLayoutRes = R.layout.menu_left_drawer;
        // Falls back to the activity's android.R.id.content container, which holds what
        // setContentView inflated.
        if (navBuilder.contentView == null) {
            navBuilder.contentView = this.findViewById(android.R.id.content);
        }
        // The drawer can wrap only a single root view, so any other child count aborts creation
        // with an IllegalStateException.
        if (navBuilder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentRoot = navBuilder.contentView;
        // The existing root is detached and re-added inside the drawer layout further down. It
        // stays in the window's hierarchy, so the findViewById lookups that follow still find its
        // views.
        View oldRoot = contentRoot.getChildAt(0);
        contentRoot.removeAllViews();
        SlidingRootNavLayout navLayout = new SlidingRootNavLayout(this);
        navLayout.setId(R.id.srn_root_layout);
        ArrayList<RootTransformation> transformations = navBuilder.transformations;
        // With no configured transformations, the default composite scales the content and adds an
        // elevation of 8 dp converted to pixels. For example, a density of 2.75 gives round(22.0)
        // = 22 px.
        navLayout.setRootTransformation(transformations.isEmpty()
                ? new CompositeTransformation(Arrays.asList(new RootTransformation[]{new ScaleTransformation(),
                new ElevationTransformation(Math.round(getResources().getDisplayMetrics().density * 8))})) : new CompositeTransformation(transformations));
        navLayout.setMaxDragDistance(navBuilder.dragDistance);
        navLayout.setGravity(navBuilder.gravity);
        navLayout.setRootView(oldRoot);
        navLayout.setContentClickableWhenMenuOpened(navBuilder.isContentClickableWhenMenuOpened);
        // Listeners registered on the builder are copied into the layout's own lists so they
        // receive drag events.
        for (DragListener dragListener : navBuilder.dragListeners) {
            navLayout.dragListeners.add(dragListener);
        }
        for (DragStateListener stateListener : navBuilder.dragStateListeners) {
            navLayout.dragStateListeners.add(stateListener);
        }
        // The menu view is inflated only when none was supplied, and a zero layout resource with
        // no view is an error. navLayout is passed so the inflated view gets matching layout
        // params, but it is not attached because it is added explicitly below.
        if (navBuilder.menuView == null) {
            if (navBuilder.menuLayoutRes == 0) {
                throw new IllegalStateException(getString(R.string.srn_ex_no_menu_view));
            }
            navBuilder.menuView = LayoutInflater.from(this).inflate(navBuilder.menuLayoutRes, navLayout, false);
        }
        View menuView = navBuilder.menuView;
        HiddenMenuClickConsumer clickConsumer = new HiddenMenuClickConsumer(this);
        clickConsumer.setMenuHost(navLayout);
        // Children go in as menu, then the click consumer, then the original content, and the
        // result replaces the old root inside the content container.
        navLayout.addView(menuView);
        navLayout.addView(clickConsumer);
        navLayout.addView(oldRoot);
        contentRoot.addView(navLayout);
        // isMenuOpened was set to false above, so this branch does not run here. It would open the
        // menu fully (1.0) without animation, and only when no saved state exists.
        if (navBuilder.savedState == null && navBuilder.isMenuOpened) {
            navLayout.changeMenuVisibility(1.0F, false);
        }
        navLayout.setMenuLocked(false);
        // Kept so drawer item clicks can close the menu.
        this.sideMenu = navLayout;
        this.topImage = (ImageView)this.findViewById(R.id.dTop);

        // Glide loads the two drawable resources into the header images.
        Glide.with(this).load(R.drawable.dtop).into(this.topImage);

        this.bottomImage = (ImageView)this.findViewById(R.id.dBtm);

        Glide.with(this).load(R.drawable.dbtm).into(this.bottomImage);

        this.pager = (ViewPager)this.findViewById(R.id.pagerdiet);
        // Fragments and titles are appended in the same order, so the page index, title index and
        // icon index agree: 0 is home, 1 is categories and 2 is downloads.
        final TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager());
        final WallpaperFragment homeFragment = new WallpaperFragment();
        ArrayList<Fragment> fragments = adapter.fragments;
        fragments.add(homeFragment);
        ArrayList<String> titles = adapter.titles;
        titles.add("Home");
        fragments.add(new CategoryFragment());
        titles.add("Categories");
        fragments.add(new DownloadFragment());
        titles.add("Download");

        this.pager.setAdapter(adapter);
        this.tabLayout = (TabLayout)this.findViewById(R.id.tab_layoutdiet);
        this.tabLayout.setupWithViewPager(this.pager);

        // Every tab first gets an unpressed custom view. Tab 0 is then replaced with a pressed
        // view because it is the page shown at start.
        for(int i = 0; i < this.tabLayout.getTabCount(); ++i) {
            this.tabLayout.getTabAt(i).setCustomView(this.createTabView(i));
        }

        final View customTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

        ImageView tab = (ImageView)customTab.findViewById(R.id.tab);

        tab.setImageResource(this.pressedIcons[0]);
        final TabLayout.Tab tabAt = this.tabLayout.getTabAt(0);
        tabAt.setCustomView(null);
        tabAt.setCustomView(customTab);
        ((ImageView)this.findViewById(R.id.drawerIV)).setOnClickListener(new DrawerOpenListener(this));
        // On selection, the listener moves the pager and replaces the tab's view with a freshly
        // inflated pressed icon that plays a one-second wobble. Selecting the downloads tab also
        // reloads it, and every selection ends in openWithAd.
        final TabLayout.OnTabSelectedListener setListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(final TabLayout.Tab tab) {
                MainActivity.this.pager.setCurrentItem(tab.getPosition());
                TabLayout.Tab selectedTab = MainActivity.this.tabLayout.getTabAt(tab.getPosition());
                selectedTab.setCustomView(null);
                int position = tab.getPosition();
                View tabView = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
                ImageView imageView = (ImageView)tabView.findViewById(R.id.tab);
                imageView.setImageResource(MainActivity.this.pressedIcons[position]);
                AnimatorSet animator = new AnimatorSet();
                ArrayList<Animator> animations = new ArrayList<Animator>();
                // The keyframes are spaced evenly over the 1000 ms duration, about 111 ms apart
                // for ten values. The scale dips to 0.9, holds at 1.1 and returns to 1.0, while
                // the rotation alternates between -3 and 3 degrees and ends at 0.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.0F, 0.9F, 0.9F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.0F});
                animations.add(objectAnimator);
                objectAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.0F, 0.9F, 0.9F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.1F, 1.0F});
                animations.add(objectAnimator);
                objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{0.0F, -3.0F, -3.0F, 3.0F, -3.0F, 3.0F, -3.0F, 3.0F, -3.0F, 0.0F});
                animations.add(objectAnimator);
                animator.playTogether(animations);
                animator.setDuration(1000L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                selectedTab.setCustomView(tabView);
                // Position 2 is the downloads page. It is found by the tag FragmentPagerAdapter
                // gives attached pages, "android:switcher:" + pager id + ":" + position, so that
                // page must already exist. A new LoadDownloadsTask starts each time this tab is
                // selected.
                if (tab.getPosition() == 2) {
                    final DownloadFragment downloadFragment = (DownloadFragment)MainActivity.this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + MainActivity.this.pager.getId() + ":" + tab.getPosition());

                    (downloadFragment.new LoadDownloadsTask()).execute(new Void[0]);
                }
                // Because setupWithViewPager keeps the tabs in step with the pager, this listener
                // also runs when the pager is moved in code, for example from the drawer items.
                MainActivity.this.openWithAd(null);
            }

            @Override
            public final void onTabUnselected(final TabLayout.Tab tab) {
                // A tab that loses selection goes back to a freshly inflated unpressed view.
                TabLayout.Tab unselectedTab = MainActivity.this.tabLayout.getTabAt(tab.getPosition());
                unselectedTab.setCustomView(null);
                unselectedTab.setCustomView(MainActivity.this.createTabView(tab.getPosition()));
            }

            @Override
            public final void onTabReselected(final TabLayout.Tab tab) {

            }
        };
        this.tabLayout.addOnTabSelectedListener(setListener);

        this.homeIcon = (ImageView)this.findViewById(R.id.d_home);
        this.categoryIcon = (ImageView)this.findViewById(R.id.d_category);
        this.downloadIcon = (ImageView)this.findViewById(R.id.d_download);
        this.darkIcon = (ImageView)this.findViewById(R.id.d_dark);
        this.shareIcon = (ImageView)this.findViewById(R.id.d_share);
        this.rateIcon = (ImageView)this.findViewById(R.id.d_rate);
        this.privacyIcon = (ImageView)this.findViewById(R.id.d_privacy);
        this.moreIcon = (ImageView)this.findViewById(R.id.d_more);
        // Each drawer item gets its own listener instance, and all of them branch on the clicked
        // view's id.
        this.homeIcon.setOnClickListener(new DrawerClickListener());
        this.categoryIcon.setOnClickListener(new DrawerClickListener());
        this.downloadIcon.setOnClickListener(new DrawerClickListener());
        this.darkIcon.setOnClickListener(new DrawerClickListener());
        this.shareIcon.setOnClickListener(new DrawerClickListener());
        this.rateIcon.setOnClickListener(new DrawerClickListener());
        this.privacyIcon.setOnClickListener(new DrawerClickListener());
        this.moreIcon.setOnClickListener(new DrawerClickListener());
        this.modeSwitch = (SwitchCompat)this.findViewById(R.id.modeSwitch);
        // The shared preferences holder is filled lazily from the application context, so it is
        // created only once.
        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = this.getApplicationContext().getSharedPreferences("wall_data", MODE_PRIVATE);
        }

        boolean nightMode = false;
        // The switch is checked only when "night_mode" equals MODE_NIGHT_YES. A missing key
        // defaults to MODE_NIGHT_NO, which leaves it unchecked.
        if (PrefsHolder.prefs.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO) == AppCompatDelegate.MODE_NIGHT_YES) {
            nightMode = true;
        }
        this.modeSwitch.setChecked(nightMode);

        // The listener is attached after setChecked, so the initial state does not trigger
        // ModeCheckListener.
        this.modeSwitch.setOnCheckedChangeListener(new ModeCheckListener(this));
        LinearLayout adContain = findViewById(R.id.banner_container);
        MobileAds.initialize(this, new AdInitListener());
        AdHelper.loadBanner(this, adContain);
        AdHelper.loadInterstitial(this);
    }

    /**
     * Does not leave directly. It shows an exit dialog with a transparent window background, so
     * only the layout's own shape is visible. The no and yes buttons get listeners built with the
     * dialog, and the yes listener also gets this activity.
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_popup_lay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout alertLay = (LinearLayout)dialog.findViewById(R.id.alertLay);
        final View noButton = (TextView)dialog.findViewById(R.id.noBtn);
        final View yesButton = (TextView)dialog.findViewById(R.id.yesBtn);
        noButton.setOnClickListener(new NoClickListener(dialog));
        yesButton.setOnClickListener(new YesClickListener(this, dialog));

        dialog.show();
        // The show animation targets the dialog's alertLay. Setting 400 ms on the AnimatorSet
        // applies that duration to each of its child animations.
        AnimatorSet showAnimation = Animations.createShowAnimation(alertLay);

        showAnimation.setDuration(400L);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimation.start();
    }

    /**
     * Builds an unpressed icon view for the given position, which must be in the range 0 to 2.
     */
    public final View createTabView(final int position) {
        final View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((ImageView)tabView.findViewById(R.id.tab)).setImageResource(this.unpressedIcons[position]);
        return tabView;
    }

    /**
     * Only home, categories and downloads have pressed drawer icons. Callers reset all three, then
     * mark the chosen one pressed.
     */
    public final void resetDrawerIcons() {
        this.homeIcon.setImageResource(R.drawable.d_home);
        this.categoryIcon.setImageResource(R.drawable.d_categories);
        this.downloadIcon.setImageResource(R.drawable.d_download);
    }

    /**
     * Unlike back presses, this always calls showInterstitial after counting, whatever the count.
     * The intent, or null, is passed through, so AdHelper decides whether an ad shows and when the
     * intent starts.
     */
    public final void openWithAd(Intent intent) {
        ++AdHelper.clickCount;
        AdHelper.showInterstitial(this, intent);
    }

    /**
     * Declared static so it holds no reference to the activity. Pages come from two parallel lists
     * filled in onCreate, and getCount follows fragments alone, so titles needs at least as many
     * entries.
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public TabPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            return titles.get(position);
        }
    }

    public final class DrawerClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Home, categories and downloads mark their icon pressed, move the pager, close the
            // drawer and count toward the ad. The dark item only closes the drawer, because night
            // mode is changed through the switch.
            switch(view.getId()) {
                case R.id.d_category:
                    MainActivity.this.resetDrawerIcons();
                    MainActivity.this.categoryIcon.setImageResource(R.drawable.d_categories_press);
                    MainActivity.this.pager.setCurrentItem(1);
                    MainActivity.this.sideMenu.closeMenu();
                    MainActivity.this.openWithAd(null);
                    break;
                case R.id.d_dark:
                    MainActivity.this.sideMenu.closeMenu();
                    break;
                case R.id.d_download:
                    MainActivity.this.resetDrawerIcons();
                    MainActivity.this.downloadIcon.setImageResource(R.drawable.d_download_press);
                    MainActivity.this.pager.setCurrentItem(2);
                    MainActivity.this.sideMenu.closeMenu();
                    MainActivity.this.openWithAd(null);
                    break;
                case R.id.d_home:
                    MainActivity.this.resetDrawerIcons();
                    MainActivity.this.homeIcon.setImageResource(R.drawable.d_home_press);
                    MainActivity.this.pager.setCurrentItem(0);
                    MainActivity.this.sideMenu.closeMenu();
                    MainActivity.this.openWithAd(null);
                    break;
                case R.id.d_more:
                    MainActivity.this.sideMenu.closeMenu();
                    MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en")));
                    break;
                case R.id.d_privacy:
                    MainActivity.this.sideMenu.closeMenu();
                    // Privacy goes through openWithAd with its intent, so starting PrivacyActivity
                    // is left to AdHelper.
                    Intent privacyIntent = new Intent(MainActivity.this, PrivacyActivity.class);
                    MainActivity.this.openWithAd(privacyIntent);
                    break;
                case R.id.d_rate:
                    MainActivity.this.sideMenu.closeMenu();

                    // The market URI needs an installed store app to handle it. When none handles
                    // it, the web details page for this package is opened instead.
                    try {
                        MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MainActivity.this.getPackageName())));
                    } catch (ActivityNotFoundException notFound) {
                        MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                    }
                    break;
                case R.id.d_share:
                    MainActivity.this.sideMenu.closeMenu();
                    // Sends a plain-text message with this package's store link to whichever app
                    // handles ACTION_SEND.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download this awesome app\n https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName() + " \n");
                    MainActivity.this.startActivity(shareIntent);
            }

        }

    }

    /**
     * Gives the static dismissAndExit access to the base back behaviour, which the override above
     * replaces.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
