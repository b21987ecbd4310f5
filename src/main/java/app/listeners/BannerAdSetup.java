/*
 * Builds a new banner view and loads an ad into the top or bottom ad container of a
 * VoiceChatTranslateActivity. Mode 0 targets the top slot and every other value the bottom. On
 * run, the matching topAdView or bottomAdView field is replaced, the container is emptied and
 * given the new view, the banner is sized to the container width in dp, and a request is loaded
 * whose extras depend on a remote config string. The container fields must be assigned before run,
 * or it throws.
 */
package app.listeners;

import ads.AdBannerBase;
import ads.AdBannerView;
import ads.AdExtras;
import ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import all.language.translator.hub.chichewatoshonatranslator.R;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Loads the top (mode 0) or bottom (any other mode) banner ad of the voice chat screen.
 */
public final class BannerAdSetup implements Runnable {
    /**
     * Only 0 selects the top slot; any other int, negative or large, takes the bottom branch.
     */
    public final int mode;
    /**
     * Activity whose ad view fields are overwritten and whose containers, window, resources and
     * remoteConfig are read.
     */
    public final VoiceChatTranslateActivity host;

    /**
     * Only stores the two values; no view work happens until run, so the instance can be posted to
     * a handler or queue.
     */
    public BannerAdSetup(VoiceChatTranslateActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        VoiceChatTranslateActivity voiceChatTranslateActivity = this.host;
        // Both branches follow the same steps; they differ only in the view field, the container,
        // the remote config key and the extra's value.
        switch (mode) {
            case 0: {
                int index = VoiceChatTranslateActivity.INITIAL_INDEX;
                // Throws if host is null; the statement below then creates the top view, stores it
                // in topAdView and sets the unit id from resources before anything is attached.
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) voiceChatTranslateActivity);
                (voiceChatTranslateActivity.topAdView = new AdBannerView(voiceChatTranslateActivity))
                        .setAdUnitId(voiceChatTranslateActivity.getResources().getString(R.string.admob_banner_ad_unit_id));
                ViewGroup container = voiceChatTranslateActivity.adTopViewContainer;
                // A null container means the field was never set; the helper throws, so the
                // following throw null is never reached.
                if (container == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first drops any earlier banner, so repeated runs leave exactly one view
                // in the container.
                container.removeAllViews();
                ViewGroup container2 = voiceChatTranslateActivity.adTopViewContainer;
                if (container2 == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                container2.addView(voiceChatTranslateActivity.topAdView);
                Display defaultDisplay = voiceChatTranslateActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                View containerView = voiceChatTranslateActivity.adTopViewContainer;
                if (containerView == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // getWidth is 0 while the container has not yet been laid out, so the screen width
                // in pixels is used instead.
                float width = (float) containerView.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                // The adaptive size takes a width in dp, hence the division by density; e.g. 1080
                // px at density 2.75 gives 392.7, truncated to 392.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(voiceChatTranslateActivity, (int) (width / density));
                AdBannerBase adBannerBase = voiceChatTranslateActivity.topAdView;
                intrinsics.Intrinsics.checkNotNull((Object) adBannerBase);
                adBannerBase.setAdSize(adSize);
                // If the remote string equals "come" the request carries extras built from
                // "collapsible" and "top"; any other value, or null, which Objects.equals handles
                // without throwing, gives empty extras.
                AdRequest adRequest = Objects.equals(voiceChatTranslateActivity.remoteConfig.getString("app_topbanner_tapdown_tag"), "come") ? new AdRequest((AdExtras) adutil.AdExtrasFactory.build(adutil.AdExtrasFactory.bundle("collapsible", "top"))) : new AdRequest(new AdExtras());
                AdBannerBase adBannerBase2 = voiceChatTranslateActivity.topAdView;
                intrinsics.Intrinsics.checkNotNull((Object) adBannerBase2);
                // The load starts only after the view is attached and sized, as setAdSize must
                // precede loadAd for a banner.
                adBannerBase2.loadAd(adRequest);
                return;
            }
            // Bottom slot: same steps as the top branch, writing bottomAdView and using
            // adBottomViewContainer.
            default: {
                int index = VoiceChatTranslateActivity.INITIAL_INDEX;
                intrinsics.Intrinsics.checkNotNullParameter("this$0", (Object) voiceChatTranslateActivity);
                (voiceChatTranslateActivity.bottomAdView = new AdBannerView(voiceChatTranslateActivity))
                        .setAdUnitId(voiceChatTranslateActivity.getResources().getString(R.string.admob_banner_ad_unit_id));
                ViewGroup container = voiceChatTranslateActivity.adBottomViewContainer;
                if (container == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.removeAllViews();
                ViewGroup container2 = voiceChatTranslateActivity.adBottomViewContainer;
                if (container2 == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container2.addView(voiceChatTranslateActivity.bottomAdView);
                Display defaultDisplay = voiceChatTranslateActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                View containerView = voiceChatTranslateActivity.adBottomViewContainer;
                if (containerView == null) {
                    intrinsics.Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                float width = (float) containerView.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(voiceChatTranslateActivity, (int) (width / density));
                AdBannerBase adBannerBase = voiceChatTranslateActivity.bottomAdView;
                intrinsics.Intrinsics.checkNotNull((Object) adBannerBase);
                adBannerBase.setAdSize(adSize);
                // Reads a separate key from the top branch, so the two slots can be switched
                // independently; the extra's value here is "bottom".
                AdRequest adRequest = Objects.equals(voiceChatTranslateActivity.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come") ? new AdRequest((AdExtras) adutil.AdExtrasFactory.build(adutil.AdExtrasFactory.bundle("collapsible", "bottom"))) : new AdRequest(new AdExtras());
                AdBannerBase adBannerBase2 = voiceChatTranslateActivity.bottomAdView;
                intrinsics.Intrinsics.checkNotNull((Object) adBannerBase2);
                adBannerBase2.loadAd(adRequest);
                return;
            }
        }
    }
}
