/*
 * Creates the static adView from the given context and sets the unit id of adView.a to the first
 * ad config's admobInterId. It then builds a c_2 and passes its a field to adView.a.zza. adConfigs
 * must hold at least one entry.
 */
package app.adloader;

import android.content.Context;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;

import d.c.b.a.k.c_2;
import d.c.b.a.k.h;

public class AdInitializer {
    public Context context;
    public static h adView;

    public AdInitializer(Context context) {
        this.context = context;
        adView = new h(this.context);
        adView.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterId);
        c_2.a builder = new c_2.a();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c_2 adRequest = builder.a();
        adView.a.zza(adRequest.a);
    }
}
