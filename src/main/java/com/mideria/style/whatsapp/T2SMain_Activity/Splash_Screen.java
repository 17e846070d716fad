/*
 * Shows the splash screen, fetches the ad configuration, and either shows a splash interstitial or
 * goes straight to ChatStyle_MainActivity. Once storage permission is settled, fetchSplashConfig
 * and a 7-second timeout start together. The config response replaces Main_Application.adConfigs
 * and decides from entry 0: it opens the main screen at once for "off", or cancels the timeout and
 * loads an interstitial for "on". The timeout task, the ad callbacks, the request failure and the
 * back press each launch ChatStyle_MainActivity and finish this activity, so whichever runs first
 * ends the splash. adContainer is shown while a loaded ad waits and hidden just before the ad
 * appears.
 */
package com.mideria.style.whatsapp.T2SMain_Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adloader.AdInitializer;
import app.adloader.AdLoader;
import app.click.AdConfig;

import c.v.v;

import com.mideria.style.whatsapp.R;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Screen extends AppCompatActivity {

    public AdLoader adLoader;
    public Context context;
    public AdInitializer adInitializer;
    public LinearLayout adContainer;
    public com.facebook.ads.InterstitialAd interstitialAd;

    public AsyncHttpClient client = new AsyncHttpClient();
    /**
     * The "success" field of the last config response. Only 1 leads to parsing; any other value
     * leaves the timeout task to move on.
     */
    public int requestSuccess = 0;
    /**
     * Overwritten by every data entry, so after the loop it holds the last entry's value. The
     * decisions below read entry 0 of adConfigs instead.
     */
    public String adMode;
    public boolean useLocalAd;

    @Override
    public void onBackPressed() {
        // Cancelling the timer first keeps the timeout task from opening a second main screen
        // after this one. It is null if back is pressed before the timeout was scheduled.
        if (splashTimer != null)
            splashTimer.cancel();
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
            Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        adContainer = (LinearLayout) findViewById(R.id.showingAd);
        context = this;
        timerFinished = false;
        try {
            // The storage check runs only on API 22 and above. On 21 and lower the fetch and
            // timeout start at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                int permissionCheck = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int permissionCheck2 = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean hasPermissions = permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED;
                // The fetch and the timeout start together, so the 7-second race with the config
                // response begins at the same moment.
                if (hasPermissions) {
                    fetchSplashConfig();
                    scheduleTimeout();
                } else {
                    // Request code 1 is matched in onRequestPermissionsResult. Until that answer
                    // arrives, no fetch or timer is running.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            } else {
                fetchSplashConfig();
                scheduleTimeout();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both requested permissions must be granted to continue. On refusal the activity finishes
        // without opening the main screen.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                fetchSplashConfig();
                scheduleTimeout();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset whenever the activity returns to the front. The timeout task sets it to true when
        // it runs.
        timerFinished = false;
    }

    /**
     * Requires adConfigs to hold at least one entry, because the placement id comes from entry 0.
     * It is called only after fetchSplashConfig has filled the list and cancelled the timeout.
     */
    public final void loadFbInterstitial() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, Main_Application.adConfigs.get(0).fbInter1);
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    adContainer.setVisibility(View.VISIBLE);
                    // The container stays visible for 2000 ms after loading. It is hidden just
                    // before show() so it is not left behind the interstitial.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adContainer.setVisibility(View.GONE);
                            interstitialAd.show();
                        }
                    }, 2000);
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    // A load error opens the main screen directly. The timeout was already
                    // cancelled on this path, so nothing else would move the user on.
                    Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    // Dismissing the displayed ad is the normal route from this path to the main
                    // screen.
                    Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
            interstitialAd.loadAd();
        } catch (Exception e) {

        }
    }


    public final void loadAdmobInterstitial() {
        // The callbacks are registered on AdInitializer.adView through a(...). Because the timeout
        // was cancelled before this runs, these callbacks are the only routes onward.
        AdInitializer.adView.a(new d.c.b.a.k.a() {

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);



                // This path waits 5000 ms with the container visible, against 2000 ms on the fb
                // path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adContainer.setVisibility(View.GONE);
                        AdInitializer.adView.a.show();
                    }
                }, 5000);
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                // Uses FLAG_ACTIVITY_CLEAR_TOP, where every other route from this screen uses
                // FLAG_ACTIVITY_NO_ANIMATION.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    public final void fetchSplashConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", "com.mideria.style.whatsapp");
        client.post("http://adserver.example/adservice/get_hrs_apps.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            // When the response returned by REST has Http response code '200'
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject jObject = new JSONObject(String.valueOf(response));
                    requestSuccess = jObject.getInt("success");

                    if (requestSuccess == 1) {
                        // Cleared before refilling, so entry 0 is always this response's first
                        // entry and never one kept from an earlier run.
                        Main_Application.adConfigs.clear();
                        JSONArray jsonArray = jObject.getJSONArray("data");
                        // A missing key in any entry throws JSONException. The catch only logs it,
                        // so the timeout task then decides, using whatever entries were added
                        // before the failure.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json_obj = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + json_obj);

                            useLocalAd = json_obj.getBoolean("check_localad");
                            adMode = json_obj.getString("check_ad");
                            String admob_interid = json_obj.getString("admob_interid");
                            String admob_appid = json_obj.getString("admob_appid");
                            String enable_splash = json_obj.getString("enable_splash");
                            String fb_inter1 = json_obj.getString("fb_inter1");
                            String fb_inter2 = json_obj.getString("fb_inter2");
                            String fb_inter3 = json_obj.getString("fb_inter3");
                            String fb_inter4 = json_obj.getString("fb_inter4");
                            String fb_inter5 = json_obj.getString("fb_inter5");
                            String native_banner1 = json_obj.getString("native_banner1");
                            String native_banner2 = json_obj.getString("native_banner2");
                            String native_banner3 = json_obj.getString("native_banner3");
                            String fb_native1 = json_obj.getString("fb_native1");
                            String fb_native2 = json_obj.getString("fb_native2");

                            AdConfig adConfig = new AdConfig();
                            adConfig.checkAd = adMode;
                            adConfig.admobInterId = admob_interid;
                            adConfig.admobAppId = admob_appid;
                            adConfig.enSplash = enable_splash;
                            adConfig.fbInter1 = fb_inter1;
                            adConfig.fbInter2 = fb_inter2;
                            adConfig.fbInter3 = fb_inter3;
                            adConfig.fbInter4 = fb_inter4;
                            adConfig.fbInter5 = fb_inter5;
                            adConfig.nativeBanner1 = native_banner1;
                            adConfig.nativeBanner2 = native_banner2;
                            adConfig.nativeBanner3 = native_banner3;
                            adConfig.fbNative1 = fb_native1;
                            adConfig.fbNative2 = fb_native2;
                            Main_Application.adConfigs.add(adConfig);
                        }
                        // v.b receives entry 0's admob app id. AdInitializer and AdLoader are
                        // constructed next, before either interstitial path needs them.
                        v.b(Splash_Screen.this, Main_Application.adConfigs.get(0).admobAppId);
                        adInitializer = new AdInitializer(Splash_Screen.this);
                        adLoader = new AdLoader(Splash_Screen.this);
                        // enSplash is compared ignoring case, while checkAd must match "admob" or
                        // "fb" exactly. With "on" and any other checkAd, nothing starts here, and
                        // the running timeout later opens the main screen.
                        if (Main_Application.adConfigs.get(0).enSplash.equalsIgnoreCase("on")) {
                            if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                                // Timer.cancel stops the timer thread, and purge drops cancelled
                                // tasks from its queue. Neither changes the state that
                                // timeoutTask.cancel reports next.
                                if (splashTimer != null) {
                                    splashTimer.cancel();
                                    splashTimer.purge();
                                }
                                // TimerTask.cancel returns true only if the task had not yet run,
                                // so the ad loads only while the timeout has not fired. For
                                // example, a response at 8 s finds the 7 s task already run,
                                // cancel returns false, and no ad is loaded.
                                if (timeoutTask.cancel()) {
                                    loadAdmobInterstitial();
                                }
                            } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                                if (splashTimer != null) {
                                    splashTimer.cancel();
                                    splashTimer.purge();
                                }
                                if (timeoutTask.cancel()) {
                                    loadFbInterstitial();
                                }
                            }
                        } else if (Main_Application.adConfigs.get(0).enSplash.equalsIgnoreCase("off")) {
                            // The timer is left running here. When the timeout task runs later it
                            // sees "off" and does nothing, so the main screen is not launched
                            // twice.
                            Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // When the response returned by REST has Http response code other than '200'
            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                // A failed request skips all ads. Cancelling the timer first keeps the timeout
                // from launching the main screen a second time.
                if (splashTimer != null)
                    splashTimer.cancel();
                Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Null until scheduleTimeout runs, which is why each use checks it first.
     */
    public Timer splashTimer;
    // Cancelled by the config response when the splash ad takes over; a task already running wins.
    public TimerTask timeoutTask;
    public boolean timerFinished;

    // Opens the main screen if the splash ad has not taken over within the timeout
    public void scheduleTimeout() {
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the UI thread.
                timerFinished = true;
                // With a config loaded, only "on" opens the main screen here, because "off" was
                // already handled by the response. With no config yet, the screen opens
                // unconditionally: for example, when the request is still pending at 7 s or
                // parsing threw before any entry was added.
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    if (Main_Application.adConfigs.get(0).enSplash.equalsIgnoreCase("on")) {
                        Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Splash_Screen.this, ChatStyle_MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }
        };
        splashTimer = new Timer();
        // The timeout is 7000 ms from scheduling, measured from the same moment the config request
        // was sent.
        splashTimer.schedule(timeoutTask, 7000);
    }
}
