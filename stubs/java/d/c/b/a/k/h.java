package d.c.b.a.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.v.v;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads interstitial. Nothing is fetched: a load posts
 * onAdFailedToLoad(3) to the main looper, or onAdLoaded when c.v.v.fill was true at load time.
 * The ad counts as loaded once onAdLoaded has run. show() on a loaded ad clears that and posts
 * onAdClosed, as if the user closed it at once. Each callback goes to every listener added so
 * far, read when the posted callback runs.
 */
public class h {
    public final Ad a = new Ad();
    private final List<a> listeners = new ArrayList<>();
    private boolean loaded;

    public h(Context context) {
    }

    /** Whether a filled ad is waiting to be shown. */
    public boolean a() {
        return this.loaded;
    }

    /** Adds a listener; every listener gets every callback. */
    public void a(a listener) {
        this.listeners.add(listener);
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public class Ad {
        private String adUnitId;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Loads an ad; the result is always posted, never reported inside this call. */
        public void zza(c_2.Data request) {
            // Read once here, so changing c.v.v.fill after this call does not change this load's
            // outcome.
            final boolean fill = v.fill;
            post(new Runnable() {
                public void run() {
                    if (fill) {
                        loaded = true;
                    }
                    for (a listener : new ArrayList<>(listeners)) {
                        if (fill) {
                            listener.onAdLoaded();
                        } else {
                            listener.onAdFailedToLoad(3);
                        }
                    }
                }
            });
        }

        public void show() {
            if (!loaded) {
                return;
            }
            // Nothing is displayed, unlike the real interstitial, which shows a full-screen ad and
            // reports closing only when the user dismisses it.
            loaded = false;
            post(new Runnable() {
                public void run() {
                    for (a listener : new ArrayList<>(listeners)) {
                        listener.onAdClosed();
                    }
                }
            });
        }
    }
}
