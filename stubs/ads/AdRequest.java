// Stand-in for the ad SDK's ad request (not rebuilt): carries its extras.
package ads;

public class AdRequest {
    private final AdExtras extras;

    public AdRequest(AdExtras extras) {
        this.extras = extras;
    }
}
