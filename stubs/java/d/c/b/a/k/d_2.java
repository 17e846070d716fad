/*
 * Unlike the real size class, width and height have no getters.
 */
package d.c.b.a.k;

/**
 * Stand-in for the Google Mobile Ads banner size. Only the standard 320x50 banner (e) exists.
 */
public final class d_2 {
    public static final d_2 e = new d_2(320, 50);

    private final int width;
    private final int height;

    private d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
