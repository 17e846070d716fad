package d.c.b.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads ad request. It only carries the test device ids added
 * through the builder; the stand-in loads never read them.
 */
public class c_2 {
    public final Data a;

    private c_2(Data a) {
        this.a = a;
    }

    /** The request data handed on to loads. */
    public static class Data {
        private final List<String> testDevices = new ArrayList<>();

        public void zzae(String testDeviceId) {
            this.testDevices.add(testDeviceId);
        }
    }

    /** Builder: add test devices through field a, then build with a(). */
    public static class a {
        public final Data a = new Data();

        public c_2 a() {
            return new c_2(this.a);
        }
    }
}
