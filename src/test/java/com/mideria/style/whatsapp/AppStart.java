/*
 * Chains open and save. open builds each screen from the intent that started it, and save draws
 * that screen's window to a numbered PNG using the shared screens counter. start first answers the
 * first screen's permission request. It then follows started intents one at a time, waiting on
 * each, until the home screen appears and its list is non-empty. The server is stopped in finally
 * even when a wait or a screen fails.
 */
package com.mideria.style.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mideria.style.whatsapp.T2SMain_Activity.ChatStyle_MainActivity;

import adserver.AdServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (named so that the normal test run skips it): runs the app from its
 * launcher activity with the ad server stand-in, grants the storage permission as the user would,
 * follows each screen the app opens until the home screen shows, and saves a PNG of each screen
 * under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Counts saved screens across the run; each save increments it first, so file numbers start at
     * 1.
     */
    int screens;

    @Test
    public void start() throws Exception {
        AdServer server = new AdServer(Paths.get("stubs/adserver/data"));
        // Started before any screen opens; the finally below stops it on every path.
        server.start(80);
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(TestServer.PACKAGE);
            Activity screen = open(intent);
            // Reads back what the first screen asked for, so exactly those permissions are
            // granted.
            String[] permissions = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            // Request code 1 and two grant results are delivered by hand as the user's answer.
            screen.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            // Drops the next queued intent of the first screen, if any, so the loop below follows
            // only later ones.
            shadowOf(screen).getNextStartedActivity();
            while (!(screen instanceof ChatStyle_MainActivity)) {
                // Copied to a local because screen changes on each pass and a lambda may capture
                // only effectively final values.
                Activity current = screen;
                TestServer.await(() -> shadowOf(current).peekNextStartedActivity() != null);
                screen = open(shadowOf(current).getNextStartedActivity());
            }
            // Home's list fills asynchronously, so the last save waits until at least one item has
            // arrived.
            TestServer.await(() -> ChatStyle_MainActivity.adItems.size() > 0);
            save(screen, "home, more apps listed: " + ChatStyle_MainActivity.adItems.size());
        } finally {
            server.stop();
        }
    }

    Activity open(Intent intent) throws Exception {
        // The component's class name is loaded by reflection; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        save(activity, "opened");
        return activity;
    }

    void save(Activity activity, String what) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, which fills the screen the qualifier sets: 360 by
        // 640 dp at xhdpi, two pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screens + ": " + activity.getClass().getSimpleName() + " (" + what + ") -> " + file);
    }
}
