package c.v;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads start-up and check helpers. b(...) only logs the app id;
 * a(...) is a null check. The fill switch decides whether the stand-in Google ad loads fill.
 */
public class v {
    /**
     * Set only by tests. When true, Google interstitial and native loads made from then on fill;
     * when false (the default) they fail with error code 3.
     */
    public static boolean fill = false;

    public static void b(Context context, String appId) {
        Log.i("Ads", "Mobile ads started for app id " + appId);
    }

    public static void a(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
