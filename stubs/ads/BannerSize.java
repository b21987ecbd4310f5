// Stand-in for the ad SDK's banner size (not rebuilt), under the name the text screen uses.
package ads;

import android.content.Context;

public class BannerSize extends AdSize {
    protected BannerSize(int widthDp) {
        super(widthDp);
    }

    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp);
    }
}
