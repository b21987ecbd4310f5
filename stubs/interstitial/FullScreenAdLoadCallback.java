// Stand-in for the ad SDK's interstitial load callback (not rebuilt).
package interstitial;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(FullScreenAd ad);

    public void onAdFailedToLoad(String error) {
    }
}
