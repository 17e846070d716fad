/*
 * Tests call start before building an activity that reaches the server and stop when done; all
 * state is static, so one server runs at a time. data points at the current copy, so a test can
 * rewrite a reply file while the server runs and the next request sees it.
 */
package com.mideria.style.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Runs the ad server stand-in on port 80 over a copy of stubs/adserver/data, and lets tests wait
 * for the app's network replies on the main looper.
 */
public final class TestServer {
    public static final String PACKAGE = "com.mideria.style.whatsapp";
    public static AdServer server;
    public static Path data;

    /** checkAd null leaves no ad config for the app's package. */
    public static void start(String checkAd, String enableSplash) throws IOException {
        data = Files.createTempDirectory("adserver");
        Path source = Paths.get("stubs/adserver/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The walk includes source itself, which relativizes to an empty path and resolves
                // to data, an existing directory.
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        Path config = data.resolve("get_hrs_apps/" + PACKAGE + ".json");
        if (checkAd == null) {
            Files.delete(config);
        } else {
            // Plain text replacement of every quoted admob and off value: start("fb", "on") turns
            // "admob" into "fb" and "off" into "on" throughout the file.
            Files.writeString(config, Files.readString(config).replace("\"admob\"", "\"" + checkAd + "\"")
                    .replace("\"off\"", "\"" + enableSplash + "\""));
        }
        server = new AdServer(data);
        server.start(80);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
        }
        // Cleared so a second stop does nothing.
        server = null;
    }

    /** Runs the main looper until done, for at most 10 s of real time. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs main-looper tasks due within the next 10 ms of looper time, then sleeps so
            // network threads get real time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
