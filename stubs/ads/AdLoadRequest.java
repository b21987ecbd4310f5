// Stand-in for the ad SDK's ad request (not rebuilt), under the name AdLoadRequest.
package ads;

public class AdLoadRequest extends AdRequest {
    public AdLoadRequest(AdExtras extras) {
        super(extras);
    }
}
