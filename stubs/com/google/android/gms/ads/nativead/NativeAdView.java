// Stand-in for the ad SDK's native ad view (not rebuilt): a frame a layout can inflate, holding the ad it shows.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.vc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private vc nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(vc nativeAd) {
        this.nativeAd = nativeAd;
    }
}
