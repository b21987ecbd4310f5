// Stand-in for the ad SDK's banner size (not rebuilt), under its short name: a = the anchored adaptive size.
package Q1;

import ads.AdSize;

import android.content.Context;

public class h_2 extends AdSize {
    protected h_2(int widthDp) {
        super(widthDp);
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}
