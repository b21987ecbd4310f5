/*
 * Creates an AdView in TextHistoryListActivity, sizes it as an adaptive banner and starts loading
 * it when run. The mode chosen at construction decides which pair of activity fields is used:
 * topBannerAd with topAdContainer, or bottomBannerAd with adContainer. Each run stores a new
 * AdView in that field and empties the container before adding it, so the container ends up
 * holding only the newest banner. The width comes from the container and the density from the
 * default display. Remote config decides whether the request carries collapsible extras.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.R;
import all.language.translator.hub.chichewatoshonatranslator.TextHistoryListActivity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader implements Runnable {
    public final int mode;

    /**
     * Activity whose banner fields are overwritten and whose containers are used; its containers
     * must be assigned before run is called, or run throws.
     */
    public final TextHistoryListActivity activity;

    public BannerAdLoader(TextHistoryListActivity textHistoryListActivity, int mode) {
        this.mode = mode;
        this.activity = textHistoryListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        // Mode 0 fills the top banner, any other mode the bottom banner.
        switch (mode) {
            case 0:
                int defaultMode = TextHistoryListActivity.DEFAULT_MODE;
                // After the null check, a fresh AdView is assigned to topBannerAd with the unit id
                // from the admob_banner_id string resource; the previous AdView in that field is
                // not reused.
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                (textHistoryListActivity.topBannerAd = new AdView(textHistoryListActivity)).setAdUnitId(textHistoryListActivity.getResources().getString(R.string.admob_banner_id));
                ViewGroup viewGroup = textHistoryListActivity.topAdContainer;
                // If topAdContainer was never assigned, the helper throws
                // UninitializedPropertyAccessException naming the property, so the throw after it
                // is never reached.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Removing every child first keeps the container down to the one banner added
                // next, even when this runs more than once.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = textHistoryListActivity.topAdContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(textHistoryListActivity.topBannerAd);
                // Density turns pixels into dp, the unit the adaptive size call takes.
                Display defaultDisplay = textHistoryListActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                ViewGroup viewGroup3 = textHistoryListActivity.topAdContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                float width = viewGroup3.getWidth();
                // Before layout the container has no width yet, so the screen width is used.
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // Example: a 1080 px container at density 2.75 gives (int)(1080 / 2.75) = 392 dp,
                // and the cast drops any fraction. The returned size fits the orientation in
                // effect at this call.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity, (int) (width / density));
                AdView adBannerBase2 = textHistoryListActivity.topBannerAd;
                // checkNotNull throws NullPointerException if topBannerAd no longer holds a value
                // at this point.
                Intrinsics.checkNotNull(adBannerBase2);
                adBannerBase2.setAdSize(adSize);
                Q1.f_2 adExtras;
                // Only the exact string "come" under app_topbanner_tapdown_tag adds the
                // "collapsible" key with the value "top". Any other value, or a null, takes the
                // else branch.
                if (Objects.equals(textHistoryListActivity.remoteConfig.getString("app_topbanner_tapdown_tag"), "come")) {
                    adExtras = (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", "top"));
                } else {
                    adExtras = new Q1.f_2();
                }
                // The chosen extras are wrapped into the request object that loadAd receives
                // below.
                Q1.g_2 adRequest = new Q1.g_2(adExtras);
                AdView adBannerBase3 = textHistoryListActivity.topBannerAd;
                Intrinsics.checkNotNull(adBannerBase3);
                adBannerBase3.loadAd(adRequest);
                return;
            // Same steps as mode 0 for the bottom slot, using bottomBannerAd, adContainer and the
            // app_bottombanner_tapdown_tag key, whose collapsible value is "bottom".
            default:
                int defaultMode2 = TextHistoryListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                (textHistoryListActivity.bottomBannerAd = new AdView(textHistoryListActivity)).setAdUnitId(textHistoryListActivity.getResources().getString(R.string.admob_banner_id));
                ViewGroup viewGroup4 = textHistoryListActivity.adContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup4.removeAllViews();
                ViewGroup viewGroup5 = textHistoryListActivity.adContainer;
                if (viewGroup5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup5.addView(textHistoryListActivity.bottomBannerAd);
                Display defaultDisplay2 = textHistoryListActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                defaultDisplay2.getMetrics(displayMetrics2);
                float density2 = displayMetrics2.density;
                ViewGroup viewGroup6 = textHistoryListActivity.adContainer;
                if (viewGroup6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                float width2 = viewGroup6.getWidth();
                if (width2 == 0.0f) {
                    width2 = displayMetrics2.widthPixels;
                }
                AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity, (int) (width2 / density2));
                AdView adBannerBase5 = textHistoryListActivity.bottomBannerAd;
                Intrinsics.checkNotNull(adBannerBase5);
                adBannerBase5.setAdSize(adSize2);
                Q1.f_2 adExtras2;
                if (Objects.equals(textHistoryListActivity.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                    adExtras2 = (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", "bottom"));
                } else {
                    adExtras2 = new Q1.f_2();
                }
                Q1.g_2 adRequest2 = new Q1.g_2(adExtras2);
                AdView adBannerBase6 = textHistoryListActivity.bottomBannerAd;
                Intrinsics.checkNotNull(adBannerBase6);
                adBannerBase6.loadAd(adRequest2);
                return;
        }
    }
}
