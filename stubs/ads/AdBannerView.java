// Stand-in for the ad SDK's banner view (not rebuilt), under the name the text and voice chat screens use.
package ads;

import android.content.Context;

public class AdBannerView extends AdBannerBase {
    public AdBannerView(Context context) {
        super(context);
    }
}
