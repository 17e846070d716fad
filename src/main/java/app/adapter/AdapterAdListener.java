/*
 * Runs the copy or WhatsApp action that a StyleAdapter put off while its Facebook interstitial was
 * showing, once that ad is dismissed, then loads the next ad. Only onInterstitialDismissed does
 * any work.
 */
package app.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdapterAdListener implements InterstitialAdListener {
    public final StyleAdapter adapter;

    public AdapterAdListener(StyleAdapter adapter) {
        this.adapter = adapter;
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
        // fbAction is not cleared here. Each fb tap writes it before show(), so a dismissal runs
        // the last tap's action. Any other value does nothing and loads no new ad.
        if (adapter.fbAction == 1) {
            if (adapter.listener != null)
                adapter.listener.onCopy(adapter.pendingPosition);
            this.adapter.interstitialAd.loadAd();
        }
        if (adapter.fbAction == 2) {
            if (adapter.listener != null)
                adapter.listener.onWhatsApp(adapter.pendingPosition);
            this.adapter.interstitialAd.loadAd();
        }
    }
}
