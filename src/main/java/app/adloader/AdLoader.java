/*
 * Each construction replaces the static adView and sets its unit id from the first ad config. It
 * then calls loadAdRequest, which builds a fresh c_2 and passes it to adView.a.zza. Calling
 * loadAdRequest before any construction finds adView still null.
 */
package app.adloader;

import android.content.Context;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;

import d.c.b.a.k.c_2;
import d.c.b.a.k.h;

public class AdLoader {
    public Context context;
    public static h adView;

    public AdLoader(Context context) {
        this.context = context;
        adView = new h(this.context);
        adView.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterId);
        loadAdRequest();
    }

    public static void loadAdRequest() {
        c_2.a builder = new c_2.a();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c_2 adRequest = builder.a();
        adView.a.zza(adRequest.a);
    }
}
