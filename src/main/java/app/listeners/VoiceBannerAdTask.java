/*
 * Puts a freshly built adaptive banner into a VoiceTranslateActivity when run: into adTopContainer
 * for mode 0 and into adBottomContainer for any other mode. Each branch creates an AdView with the
 * banner_id resource, stores it on the activity and makes it the container's only child. It sizes
 * the banner to the container width converted to dp, then loads a request chosen by a string from
 * the activity's remoteConfig. Both branches reach into the activity's fields directly, so the
 * containers must be assigned before the task runs or it throws.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.R;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class VoiceBannerAdTask implements Runnable {
    /**
     * 0 selects the top banner; all other values, negative ones included, select the bottom
     * banner.
     */
    public final int mode;
    public final VoiceTranslateActivity activity;

    public VoiceBannerAdTask(VoiceTranslateActivity voiceTranslateActivity, int mode) {
        this.mode = mode;
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        VoiceTranslateActivity activity = this.activity;
        switch (mode) {
            case 0:
                int initialValue = VoiceTranslateActivity.INITIAL_VALUE;
                // Each run creates a new banner and stores it in activity.topBannerAdView, so that
                // field always points to the most recently built view.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.topBannerAdView = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.banner_id));
                // Each read of adTopContainer that finds null ends in
                // UninitializedPropertyAccessException naming adtopviewcontainer; the trailing
                // throw null lines are never reached.
                ViewGroup adTopContainer3 = activity.adTopContainer;
                if (adTopContainer3 != null) {
                    // Emptying the container first keeps one banner in it; otherwise repeated runs
                    // would pile up banners, each loading its own ad.
                    adTopContainer3.removeAllViews();
                    ViewGroup adTopContainer4 = activity.adTopContainer;
                    if (adTopContainer4 != null) {
                        adTopContainer4.addView(activity.topBannerAdView);
                        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(displayMetrics);
                        float density = displayMetrics.density;
                        View adTopContainer5 = activity.adTopContainer;
                        if (adTopContainer5 != null) {
                            // Width in pixels, which is 0 if the container has not been measured
                            // yet; the display width from the metrics above is used then.
                            float width = adTopContainer5.getWidth();
                            if (width == 0.0f) {
                                width = displayMetrics.widthPixels;
                            }
                            // Pixels divided by density give dp, cast to int by truncation: a 1440
                            // px width at density 3.5 gives 411.43, so 411 dp.
                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density));
                            AdView view2 = activity.topBannerAdView;
                            // Throws NullPointerException if topBannerAdView is null; it was given
                            // a new AdView at the top of this branch.
                            Intrinsics.checkNotNull(view2);
                            view2.setAdSize(adSize);
                            // The remote-config comparison uses Objects.equals, so a null value is
                            // treated like any value that is not "come".
                            Q1.g_2 adRequest;
                            // The request is built from the "collapsible"/"top" pair only when the
                            // top remote-config value equals "come". Otherwise it
                            // uses a plain builder.
                            if (Objects.equals(activity.remoteConfig.getString("app_topbanner_tapdown_tag"), "come")) {
                                Q1.f_2 builder = (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", "top"));
                                adRequest = new Q1.g_2(builder);
                            } else {
                                Q1.f_2 builder = new Q1.f_2();
                                adRequest = new Q1.g_2(builder);
                            }
                            AdView view3 = activity.topBannerAdView;
                            Intrinsics.checkNotNull(view3);
                            // setAdUnitId and setAdSize both run before loadAd, which needs them
                            // set.
                            view3.loadAd(adRequest);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            default:
                // The bottom branch mirrors the top one with bottomBannerAdView and
                // adBottomContainer; its null-container errors name adContainerView.
                int initialValue2 = VoiceTranslateActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.bottomBannerAdView = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.banner_id));
                ViewGroup adViewContainer2 = activity.adBottomContainer;
                if (adViewContainer2 != null) {
                    adViewContainer2.removeAllViews();
                    ViewGroup adViewContainer3 = activity.adBottomContainer;
                    if (adViewContainer3 != null) {
                        adViewContainer3.addView(activity.bottomBannerAdView);
                        Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics2 = new DisplayMetrics();
                        defaultDisplay2.getMetrics(displayMetrics2);
                        float density2 = displayMetrics2.density;
                        View adViewContainer4 = activity.adBottomContainer;
                        if (adViewContainer4 != null) {
                            float width2 = adViewContainer4.getWidth();
                            if (width2 == 0.0f) {
                                width2 = displayMetrics2.widthPixels;
                            }
                            // Same conversion as the top banner: a 1080 px container at density
                            // 3.0 requests a 360 dp banner.
                            AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width2 / density2));
                            AdView view5 = activity.bottomBannerAdView;
                            Intrinsics.checkNotNull(view5);
                            view5.setAdSize(adSize2);
                            Q1.g_2 adRequest2;
                            // Keyed on app_bottombanner_tapdown_tag; "come" builds the request
                            // from the "collapsible"/"bottom" pair, and anything else uses a plain
                            // builder.
                            if (Objects.equals(activity.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                                Q1.f_2 builder = (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", "bottom"));
                                adRequest2 = new Q1.g_2(builder);
                            } else {
                                Q1.f_2 builder = new Q1.f_2();
                                adRequest2 = new Q1.g_2(builder);
                            }
                            // Reads the field again instead of reusing view5; the field was set to
                            // the new AdView at the start of this branch.
                            AdView view6 = activity.bottomBannerAdView;
                            Intrinsics.checkNotNull(view6);
                            view6.loadAd(adRequest2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
        }
    }
}
