package d.c.b.a.k;

import android.content.Context;

import com.google.android.gms.internal.zzlo;

/**
 * Stand-in for the Google Mobile Ads native ad loader. It hands each load to the builder it was
 * made from, which posts the result (see zzlo).
 */
public class b_2 {
    private final zzlo builder;

    public b_2(Context context, zzlo builder) {
        this.builder = builder;
    }

    public void a(c_2 request) {
        this.builder.load(request.a);
    }
}
