/*
 * Drives the splash screen and the home screen under Robolectric against a local HTTP server that
 * serves ad configs and the more-apps list. Each test starts TestServer with a config variant,
 * builds the activity and acts as the user would. It then runs the main looper through
 * TestServer.await until the activity finishes or the data arrives. Results are read from started
 * intents and from the static Main_Application.adConfigs and ItemSettings, which @Before empties
 * and the app fills.
 */
package com.mideria.style.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import com.mideria.style.whatsapp.T2SMain_Activity.AdViewExitActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.ChatStyle_MainActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.mideria.style.whatsapp.T2SMain_Activity.Splash_Screen;

import app.click.ItemSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {
    Splash_Screen splash;

    @Before
    public void reset() {
        // These statics outlive a single test, so each test starts empty; size checks such as
        // exactly one config rely on it.
        Main_Application.adConfigs.clear();
        Main_Application.adItems.clear();
        ItemSettings.enabled = false;
        ItemSettings.bannerId = "";
    }

    @After
    public void stop() {
        // Cancels the splash's timer so it cannot run on into the next test.
        if (splash != null && splash.splashTimer != null) {
            splash.splashTimer.cancel();
        }
        // Frees port 80 for the next test's start; null-safe, so tests that started no server or
        // already stopped it pass here too.
        TestServer.stop();
    }

    /** Opens the splash, answers its permission request as the user would, returns what it opens. */
    Intent startWithPermission(boolean grant) {
        // Denied first so the splash has to ask, which the request check below needs.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Drops any activity started before the answer, so the one returned below is the one the
        // answer led to.
        shadowOf(splash).getNextStartedActivity();
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) {
            // Granted before the callback, so a permission check made while handling it sees the
            // answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{result, result});
        // Finishing covers both outcomes: opening home after a grant, or closing the app after a
        // denial, where nothing is started and null is returned.
        TestServer.await(() -> splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashLoadsTheConfigAndOpensHomeAtOnceWhenSplashAdIsOff() throws Exception {
        // With the splash ad off, home is expected right after the config loads; the compared
        // fields come from the served JSON as patched by TestServer.start.
        TestServer.start("admob", "off");
        Intent next = startWithPermission(true);
        assertEquals(ChatStyle_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Main_Application.adConfigs.size());
        assertEquals("admob", Main_Application.adConfigs.get(0).checkAd);
        assertEquals("test-admob-inter", Main_Application.adConfigs.get(0).admobInterId);
        assertEquals("test-fb-native1", Main_Application.adConfigs.get(0).fbNative1);
    }

    @Test
    public void splashOpensHomeWhenTheSplashAdFailsOnEitherNetwork() throws Exception {
        for (String network : new String[]{"admob", "fb"}) {
            // @Before runs once per test, not per pass, so the previous network's config is
            // cleared here.
            Main_Application.adConfigs.clear();
            TestServer.start(network, "on");
            Intent next = startWithPermission(true);
            assertEquals(network, ChatStyle_MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(network, Main_Application.adConfigs.get(0).checkAd);
            // Both must happen before the next pass: the next splash replaces the field, so @After
            // would miss this timer, and the next start needs port 80 free.
            splash.splashTimer.cancel();
            TestServer.stop();
        }
    }

    @Test
    public void splashOpensHomeAfterTheTimeoutWhenTheServerHasNoConfig() throws Exception {
        // With no config file the server answers {"success":0}, and home is expected only after
        // the timeout, at least 6000 ms of real time later.
        TestServer.start(null, null);
        long start = System.currentTimeMillis();
        Intent next = startWithPermission(true);
        assertTrue(System.currentTimeMillis() - start >= 6000);
        assertEquals(ChatStyle_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Main_Application.adConfigs.isEmpty());
    }

    @Test
    public void backOrAFailedConfigBeforeTheTimeoutOpensHomeOnlyOnce() throws Exception {
        TestServer.start("none", "on");
        // Granted up front so the splash asks nothing and starts loading at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long start = System.currentTimeMillis();
        splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        splash.onBackPressed();
        TestServer.await(() -> Main_Application.adConfigs.size() == 1);
        // AdServer wraps the file unchanged, so the second splash gets {"success":1,"data":not
        // json}, which is not valid JSON.
        Files.writeString(TestServer.data.resolve("get_hrs_apps/" + TestServer.PACKAGE + ".json"), "not json");
        Splash_Screen failed = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestServer.await(() -> failed.isFinishing());
        // Waits in real time until 8 s after the start, past the 6 s timeout, so any late
        // duplicate start of home is already recorded.
        Thread.sleep(Math.max(0, start + 8000 - System.currentTimeMillis()));
        // Robolectric keeps one list of started activities for the application, so this reads both
        // splashes: exactly two starts of home, then none.
        for (int i = 0; i < 2; i++) {
            assertEquals(ChatStyle_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onApi21TheSplashLoadsTheConfigWithoutAskingAndOpensHome() throws Exception {
        TestServer.start("admob", "off");
        int sdk = Build.VERSION.SDK_INT;
        // 21 is below API 23, where runtime permissions begin, so no request is expected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            TestServer.await(() -> splash.isFinishing());
        } finally {
            // Restored even on failure; the changed static would otherwise carry into later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(ChatStyle_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Main_Application.adConfigs.size());
    }

    @Test
    public void deniedPermissionClosesTheApp() {
        Intent next = startWithPermission(false);
        assertEquals(null, next);
        assertTrue(Main_Application.adConfigs.isEmpty());
    }

    @Test
    public void homeLoadsTheMoreAppsListAndOpensTabsAndExit() throws Exception {
        TestServer.start("admob", "off");
        ChatStyle_MainActivity home = Robolectric.buildActivity(ChatStyle_MainActivity.class).setup().get();
        TestServer.await(() -> ChatStyle_MainActivity.adItems.size() == 3);
        assertEquals("com.example.app1", ChatStyle_MainActivity.adItems.get(0).packageName);
        assertEquals("http://adserver.example/icons/app2.png", ChatStyle_MainActivity.adItems.get(1).appIcon);
        assertTrue(ItemSettings.enabled);
        assertEquals("test-admob-banner-app1", ItemSettings.bannerId);
        assertEquals("test-admob-native-app1", ItemSettings.nativeId);
        assertEquals("test-admob-appid-app1", ItemSettings.appId);

        home.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onBackPressed();
        assertEquals(AdViewExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsThePrivacyPolicyWhenTheListFails() throws Exception {
        // A list entry without its keys, then no server at all.
        TestServer.start("admob", "off");
        Files.writeString(TestServer.data.resolve("getalladsnew/" + TestServer.PACKAGE + ".json"), "[{\"app_name\":\"x\"}]");
        // Pass 0 serves an entry missing its keys; pass 1 runs after pass 0 stopped the server, so
        // the request cannot connect. Both must show the privacy policy dialog.
        for (int i = 0; i < 2; i++) {
            ChatStyle_MainActivity home = Robolectric.buildActivity(ChatStyle_MainActivity.class).setup().get();
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(home.getString(R.string.privacy_policy), message.getText().toString());
            assertFalse(ItemSettings.enabled);
            ShadowDialog.getLatestDialog().dismiss();
            // Forgets this dialog so the next pass waits for a new one instead of finding this
            // one.
            ShadowDialog.reset();
            TestServer.stop();
        }
        ((Main_Application) RuntimeEnvironment.getApplication()).client.cancelAllRequests(true);
    }
}
