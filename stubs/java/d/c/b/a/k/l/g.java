package d.c.b.a.k.l;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads app-install native ad. Made only by the stand-in native
 * loader on a filled load; its texts are built from the ad unit id, with a 4.5 star rating and
 * plain colour drawables for the icon and the one image.
 */
public class g {
    private final String adUnitId;
    private final c_2.b_2 icon = image(0xFF3F51B5);
    private final List<c_2.b_2> images = Collections.singletonList(image(0xFF9E9E9E));

    /** The "app install ad loaded" listener. */
    public interface a {
        void a(g ad);
    }

    public g(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Each getDrawable call builds a new plain colour fill rather than a loaded picture.
     */
    private static c_2.b_2 image(final int color) {
        return new c_2.b_2() {
            public Drawable getDrawable() {
                return new ColorDrawable(color);
            }
        };
    }

    public CharSequence getHeadline() {
        return "Headline " + this.adUnitId;
    }

    public CharSequence getBody() {
        return "Body " + this.adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Install " + this.adUnitId;
    }

    public CharSequence getPrice() {
        return "Price " + this.adUnitId;
    }

    public CharSequence getStore() {
        return "Store " + this.adUnitId;
    }

    public c_2.b_2 getIcon() {
        return this.icon;
    }

    public List<c_2.b_2> getImages() {
        return this.images;
    }

    public Double getStarRating() {
        // Fixed for every ad; the real ad's rating can be null when none is known.
        return 4.5;
    }
}
