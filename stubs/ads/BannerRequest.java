// Stand-in for the ad SDK's ad request (not rebuilt), under the name BannerRequest.
package ads;

public class BannerRequest extends AdRequest {
    public BannerRequest(AdExtras extras) {
        super(extras);
    }
}
