package d.c.b.a.k.l;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads native ad holder; only its image type b_2 is used.
 */
public class c_2 {
    /** An image of a native ad. */
    public abstract static class b_2 {
        /**
         * Only getDrawable exists; the real native image also gives its uri and scale.
         */
        public abstract Drawable getDrawable();
    }
}
