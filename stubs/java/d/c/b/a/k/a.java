package d.c.b.a.k;

/**
 * Stand-in for the Google Mobile Ads ad listener. Every callback is empty; callers override the
 * ones they need.
 */
public abstract class a {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
