/*
 * Fetches a list of promoted apps from a remote service and keeps the app-wide ad lists in static
 * fields. requestAds stores the caller's callback, empties adItems and calls fetchAds, which posts
 * the package name and returns at once. On a success response each data entry becomes an AdItem,
 * and the first entry's ids go into ItemSettings. The callback is then cast to
 * ChatStyle_MainActivity.ChatStyleCallback and notified. A parse error, a retry or a failure
 * instead opens the privacy policy dialog on that callback's activity. adConfigs is filled by the
 * splash screen and read by other screens as shared state.
 */
package com.mideria.style.whatsapp.T2SMain_Activity;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import app.click.AdConfig;
import app.click.ItemSettings;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import d.e.g0;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Application extends Application{
    public AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Set by requestAds before each fetch. Every handler below casts it to
     * ChatStyle_MainActivity.ChatStyleCallback, so any other LoadCallback implementation would
     * throw ClassCastException when a response arrives.
     */
    public LoadCallback listener;

    /**
     * Static, so the list outlives any activity. requestAds clears it before each fetch, so a new
     * response never mixes with items from an earlier one.
     */
    public static ArrayList<AdItem> adItems = new ArrayList<>();

    public interface LoadCallback {
    }

    public int requestSuccess;
    /**
     * Filled by Splash_Screen from its config response. Index 0 is read everywhere as the active
     * configuration, so readers check the size before using it.
     */
    public static ArrayList<AdConfig> adConfigs= new ArrayList<>();

    public void fetchAds() {
        RequestParams params = new RequestParams();
        params.put("packagename", "com.mideria.style.whatsapp");
        client.post("http://adserver.example/localadservice/getalladsnew.php", params, new JsonHttpResponseHandler() {

            // When the response returned by REST has Http response code '200'
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject jObject = new JSONObject(String.valueOf(response));
                    requestSuccess = jObject.getInt("success");
                    // Any success value other than 1 ends the handler with no items, no callback
                    // and no dialog.
                    if (requestSuccess == 1) {
                        JSONArray jsonArray = jObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json_obj = jsonArray.getJSONObject(i);
                            Random rd = new Random();
                            // Gives a rating in the range [4.0, 5.0). For example, a nextDouble of
                            // 0.37 gives 4.37.
                            double random = 4.0 + 1.0 * rd.nextDouble();
                            // Each getString throws JSONException if its key is missing. That ends
                            // the loop partway: items already added stay in adItems, and the catch
                            // opens the dialog instead of notifying the callback.
                            String app_name = json_obj.getString("app_name");
                            String package_name = json_obj.getString("package_name");
                            String app_icon = json_obj.getString("app_icon");
                            String policy = json_obj.getString("privacypolicy");
                            String moreapp = json_obj.getString("moreapps");
                            json_obj.getString("admob_inter");
                            String admob_banner_id = json_obj.getString("admob_banner");
                            String admob_native = json_obj.getString("admob_native");
                            String admob_appid = json_obj.getString("admob_appid");

                            AdItem item = new AdItem();
                            item.appName = app_name;
                            item.packageName = package_name;
                            item.appIcon = app_icon;
                            item.privacyPolicy = policy;
                            item.moreApps = moreapp;
                            item.rating = (float) random;
                            // Only the first entry supplies the banner, native and app ids and
                            // sets ItemSettings.enabled. Later entries only add list items.
                            if (i == 0) {
                                ItemSettings.bannerId = admob_banner_id;
                                ItemSettings.nativeId = admob_native;
                                ItemSettings.appId = admob_appid;
                                ItemSettings.enabled = true;
                            }
                            adItems.add(item);
                        }

                        // With no listener the parsed items stay in adItems for later reads.
                        if (listener == null) return;
                        ((ChatStyle_MainActivity.ChatStyleCallback)listener).onAdsLoaded();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        ChatStyle_MainActivity.showPrivacyPolicyDialog(((ChatStyle_MainActivity.ChatStyleCallback)listener).mainActivity);
                    }
                }
            }

            @Override
            public void onRetry(int retryNo) {
                // The dialog opens on every retry attempt as well as on final failure.
                super.onRetry(retryNo);
                if (listener != null) {
                    ChatStyle_MainActivity.showPrivacyPolicyDialog(((ChatStyle_MainActivity.ChatStyleCallback)listener).mainActivity);
                }
            }

            // When the response returned by REST has Http response code other than '200'
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Both failure overloads act alike: with a JSON error body or a text body, each
                // opens the privacy policy dialog when a listener is set.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (listener != null) {
                    ChatStyle_MainActivity.showPrivacyPolicyDialog(((ChatStyle_MainActivity.ChatStyleCallback)listener).mainActivity);
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (listener != null) {
                    ChatStyle_MainActivity.showPrivacyPolicyDialog(((ChatStyle_MainActivity.ChatStyleCallback)listener).mainActivity);
                }
            }
        });
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Configures a builder from g0 with fixed values and finishes with a(). The catch
            // swallows any exception so that application start continues.
            g0.f_2 builder = g0.d(this);
            g0.m notificationOpenedHandler = g0.m.Notification;
            g0.i().h = false;
            builder.i = notificationOpenedHandler;
            builder.f = true;
            builder.a();
        } catch (Exception e) {
        }
    }

    public void requestAds(LoadCallback callback) {
        // The listener must be set before fetchAds, because the handlers read it only when the
        // response arrives. Clearing first keeps the list from growing across repeated requests.
        listener = callback;
        adItems.clear();
        fetchAds();
    }
    /**
     * Holder filled field by field in fetchAds. The three name fields start as empty strings,
     * while privacyPolicy and moreApps stay null until assigned.
     */
    public static class AdItem {
        public float getRating() {
            return rating;
        }

        public String getAppName() {
            return appName;
        }

        public String appName;
        public String privacyPolicy;
        public String packageName;
        public String appIcon;
        public String moreApps;
        public float rating;

        public AdItem() {
            this.appName = "";
            this.packageName = "";
            this.appIcon = "";
        }
    }
}
