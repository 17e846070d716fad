package d.c.b.a.k;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view. An empty view that keeps its unit id, size and
 * last request; a load shows nothing, takes no room and calls nothing back.
 */
public class e_2 extends View {
    private String adUnitId;
    private d_2 adSize;
    private c_2 request;

    public e_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void a(c_2 request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always zero, whereas the real banner view measures itself to its ad size.
        setMeasuredDimension(0, 0);
    }
}
