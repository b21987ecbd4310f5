// Stand-in for the ad SDK's AdError (not rebuilt): why an ad failed to show.
package com.google.android.gms.ads;

public class AdError {
}
