/*
 * Fills a native ad slot in a TextHistoryListActivity layout when an ad object arrives through e.
 * It finds the FrameLayout nativeAdContainer inside container, inflates ad_unified as a
 * NativeAdView, lets the activity's populateNativeAdView bind the ad to it, and makes it the
 * slot's only child. mode is stored, but both of its branches do the same work.
 */
package app.listeners

import all.language.translator.hub.chichewatoshonatranslator.R
import all.language.translator.hub.chichewatoshonatranslator.TextHistoryListActivity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.vc
import f2.b_2

class NativeAdPlacer(
    val container: View,
    val activity: TextHistoryListActivity,
    val mode: Int
) : b_2 {
    override fun e(nativeAd: vc) {
        when (mode) {
            0 -> {
                // The cast requires nativeAdContainer to exist under container and to be a
                // FrameLayout; a missing view or another type throws here.
                val group: ViewGroup = container.findViewById<View>(R.id.nativeAdContainer) as FrameLayout
                val adView = activity.layoutInflater.inflate(
                    R.layout.ad_unified,
                    null
                ) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(
                    nativeAd,
                    adView
                )
                // Clearing first keeps repeated deliveries from stacking ads in the same slot.
                group.removeAllViews()
                group.addView(adView)
            }
            else -> {
                val group: ViewGroup = container.findViewById<View>(R.id.nativeAdContainer) as FrameLayout
                val adView = activity.layoutInflater.inflate(
                    R.layout.ad_unified,
                    null
                ) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(
                    nativeAd,
                    adView
                )
                group.removeAllViews()
                group.addView(adView)
            }
        }
    }
}
