/*
 * Builds a fresh c_2 and hands it to the static adView, which must be assigned before
 * loadAdRequest runs.
 */
package app.adloader;

import d.c.b.a.k.c_2;
import d.c.b.a.k.h;

public class AdPreloaderE {
    public static h adView;

    public static void loadAdRequest() {
        c_2.a builder = new c_2.a();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c_2 adRequest = builder.a();
        adView.a.zza(adRequest.a);
    }
}
