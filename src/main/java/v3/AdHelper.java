/*
 * Handles AdMob ads. A banner is added to the given container and requested at once. One shared
 * interstitial is kept in a static field and shown only once the click count reaches five, then
 * reloaded. showInterstitial also does the navigation, starting the intent either straight away or
 * after the ad closes.
 */
package v3;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class AdHelper {
    // Google's published test ad units
    public static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Only read and reset in this class; it is never incremented here.
     */
    public static int clickCount;
    public static InterstitialAd interstitialAd;

    public static void loadBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showInterstitial(final Activity activity, final Intent intent) {
        // Example: at clickCount 5 with a loaded ad, the count resets to 0 and the ad shows; at 4,
        // or with no ad loaded, the intent starts directly.
        if (clickCount >= 5 && interstitialAd != null && interstitialAd.isLoaded()) {
            clickCount = 0;
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public final void onAdClosed() {
                    // Requesting a fresh interstitial before navigating gives the next threshold
                    // an ad to show.
                    AdHelper.loadInterstitial(activity);
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }
            });
            interstitialAd.show();
        } else if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
