// Stand-in for the ad SDK's banner view (not rebuilt), under the name the text and voice chat listeners use.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdBannerBase extends AdView {
    public AdBannerBase(Context context) {
        super(context);
    }
}
