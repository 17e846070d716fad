package d.e;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK. Starting it only records and logs that it started;
 * nothing is registered and no network is used.
 */
public class g0 {
    private static final Settings settings = new Settings();
    private static boolean started;

    public static f_2 d(Context context) {
        // The context is ignored; every call returns a fresh builder.
        return new f_2();
    }

    public static Settings i() {
        return settings;
    }

    /** How a notification opened by the user is handled. */
    public enum m {
        Notification
    }

    public static class Settings {
        public boolean h;
    }

    /** Start-up builder: set the fields, then a() starts. */
    public static class f_2 {
        public m i;
        public boolean f;

        public void a() {
            started = true;
            Log.i("Push", "Push SDK started (stand-in)");
        }
    }
}
