// Stand-in for the ad SDK's ad request (not rebuilt), under its short name.
package Q1;

import ads.AdRequest;

public class g_2 extends AdRequest {
    public g_2(f_2 extras) {
        super(extras);
    }
}
