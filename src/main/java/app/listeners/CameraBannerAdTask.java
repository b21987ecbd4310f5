/*
 * Builds and loads one adaptive banner ad into a CameraTranslateActivity when run, with mode 0
 * filling the top container and every other mode the bottom one. Each branch makes a fresh AdView
 * with the banner_id string resource and stores it on the activity. It then makes the banner the
 * container's only child, sizes it from the container's width in dp, and loads a request whose
 * form depends on a string from the activity's remoteConfig. The task reads and writes the
 * activity's banner and container fields directly, so those containers must be set before it runs.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.R;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Constructing the task does no work; all effects happen in run.
 */
public final class CameraBannerAdTask implements Runnable {
    /**
     * Selects the banner: 0 means top, and any other value, such as 1, -1 or 7, falls to the
     * default branch and builds the bottom banner.
     */
    public final int mode;
    public final CameraTranslateActivity activity;

    public CameraBannerAdTask(CameraTranslateActivity cameraTranslateActivity, int mode) {
        this.mode = mode;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CameraTranslateActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultMode = CameraTranslateActivity.DEFAULT_MODE;
                // Throws if the activity passed to the constructor was null, before any AdView is
                // created.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.topBannerAd = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.banner_id));
                // The container field is re-read before each use, and a null at any read takes the
                // matching else path. That path throws UninitializedPropertyAccessException naming
                // adtopviewcontainer, so the throw null lines after it are never reached.
                ViewGroup adTopViewContainer3 = activity.adtopviewcontainer;
                if (adTopViewContainer3 != null) {
                    // Clearing first leaves the new banner as the container's only child; without
                    // it each run would add another banner beside those from earlier runs.
                    adTopViewContainer3.removeAllViews();
                    ViewGroup adTopViewContainer4 = activity.adtopviewcontainer;
                    if (adTopViewContainer4 != null) {
                        adTopViewContainer4.addView(activity.topBannerAd);
                        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(displayMetrics);
                        float density = displayMetrics.density;
                        View adTopViewContainer5 = activity.adtopviewcontainer;
                        if (adTopViewContainer5 != null) {
                            // getWidth is in pixels and is 0 before the container has been laid
                            // out, in which case the full display width is used instead.
                            float width = adTopViewContainer5.getWidth();
                            if (width == 0.0f) {
                                width = displayMetrics.widthPixels;
                            }
                            // The adaptive size takes a width in dp, so pixels are divided by
                            // density and truncated: 1080 px at density 2.75 gives 392.7, passed
                            // as 392.
                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density));
                            AdView view2 = activity.topBannerAd;
                            // Fails with NullPointerException if topBannerAd is null here; it was
                            // set to a new AdView at the start of this branch.
                            Intrinsics.checkNotNull(view2);
                            view2.setAdSize(adSize);
                            // Objects.equals in the check below is null-safe, so a null config
                            // value behaves like any other value that is not "come" and gets the
                            // plain builder.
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
                            AdView view3 = activity.topBannerAd;
                            Intrinsics.checkNotNull(view3);
                            // The ad unit ID and ad size are both set above because loadAd needs
                            // them in place before it is called.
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
                // Mirrors mode 0 using bottomBannerAd and adContainerView; a null container here
                // throws with adContainerView in the message.
                int defaultMode2 = CameraTranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.bottomBannerAd = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.banner_id));
                ViewGroup adViewContainer = activity.adContainerView;
                if (adViewContainer != null) {
                    adViewContainer.removeAllViews();
                    ViewGroup viewContainer2 = activity.adContainerView;
                    if (viewContainer2 != null) {
                        viewContainer2.addView(activity.bottomBannerAd);
                        Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics2 = new DisplayMetrics();
                        defaultDisplay2.getMetrics(displayMetrics2);
                        float density2 = displayMetrics2.density;
                        View viewContainer3 = activity.adContainerView;
                        if (viewContainer3 != null) {
                            float width2 = viewContainer3.getWidth();
                            if (width2 == 0.0f) {
                                width2 = displayMetrics2.widthPixels;
                            }
                            // Same pixel-to-dp conversion as the top banner: a 720 px container at
                            // density 2.0 requests a 360 dp banner.
                            AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width2 / density2));
                            AdView view5 = activity.bottomBannerAd;
                            Intrinsics.checkNotNull(view5);
                            view5.setAdSize(adSize2);
                            Q1.g_2 adRequest2;
                            // Same switch as the top banner but keyed on
                            // app_bottombanner_tapdown_tag, with "bottom" as the second value of
                            // the pair.
                            if (Objects.equals(activity.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                                Q1.f_2 builder = (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", "bottom"));
                                adRequest2 = new Q1.g_2(builder);
                            } else {
                                Q1.f_2 builder = new Q1.f_2();
                                adRequest2 = new Q1.g_2(builder);
                            }
                            AdView view6 = activity.bottomBannerAd;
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
