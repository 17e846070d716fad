/*
 * Handles dismissal of MainActivity's Facebook interstitial. fbPendingTab picks the screen: 1 is
 * TextStylesFragment, 2 is NumberFragment and 3 is ArtPicsFragment. That screen is shown through
 * showFragment and the activity's fbInterstitialAd loads again. Any other value shows nothing and
 * loads no new ad. The remaining callbacks are empty.
 */
package app.ads;

import com.mideria.style.whatsapp.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.fragment.ArtPicsFragment;
import app.ads.fragment.NumberFragment;
import app.ads.fragment.TextStylesFragment;

public class MainAdListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Each fragment is created on first use and kept in the activity's field, so later
        // dismissals show the same instance.
        if (activity.fbPendingTab == 1) {
            if (activity.textStylesFragment == null)
                activity.textStylesFragment = new TextStylesFragment();
            activity.showFragment(activity.textStylesFragment);
            activity.fbInterstitialAd.loadAd();
        }

        if (activity.fbPendingTab == 2) {
            if (activity.numberFragment == null)
                activity.numberFragment = new NumberFragment();
            activity.showFragment(activity.numberFragment);
            activity.fbInterstitialAd.loadAd();
        }

        if (activity.fbPendingTab == 3) {
            if (activity.artPicsFragment == null)
                activity.artPicsFragment = new ArtPicsFragment();
            activity.showFragment(activity.artPicsFragment);
            activity.fbInterstitialAd.loadAd();
        }
    }
}
