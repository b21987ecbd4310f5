// Stand-in for the ad SDK's banner view (not rebuilt), under its short name: b = loadAd, a = destroy, c = pause, d = resume.
package Q1;

import ads.AdBannerView;
import ads.AdRequest;

import android.content.Context;

public class l_2 extends AdBannerView {
    public l_2(Context context) {
        super(context);
    }

    public void b(AdRequest request) {
        loadAd(request);
    }

    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
