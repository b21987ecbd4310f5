// Stand-in for the ad SDK's native ad loaded listener (not rebuilt).
package f2;

import com.google.android.gms.internal.ads.vc;

public interface b_2 {
    void e(vc nativeAd);
}
