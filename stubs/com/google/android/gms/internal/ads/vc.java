// Stand-in for the ad SDK's loaded native ad (not rebuilt): a blank ad; load hands the listener one at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vc {
    public static void load(Context context, String adUnitId, f2.b_2 listener) {
        listener.e(new vc());
    }
}
