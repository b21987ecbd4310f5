/*
 * Builds an anchored adaptive banner ad and loads it into one of two containers on a
 * TextTranslateActivity, chosen by mode: 0 fills the top container and any other value the bottom
 * one. Each branch puts a new AdBannerView in the activity's banner field and makes it the only
 * child of the matching container. It then sizes the banner from the container width in
 * density-independent pixels and loads a BannerRequest whose extras depend on a remote config
 * flag. The activity's container fields must be assigned before run is called, or the branch ends
 * in an exception.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;

import ads.AdBannerBase;
import ads.AdBannerView;
import ads.AdExtras;
import ads.BannerRequest;
import com.google.android.gms.ads.AdSize;
import checks.NullChecks;
import extras.AdExtrasFactory;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Carries the activity and a mode flag so one class serves both banner positions; run reads these
 * two fields and holds no other state.
 */
public final class AdBannerRunnable implements Runnable
{
    /**
     * 0 selects the top banner; every other value, including negative ones, selects the bottom
     * banner.
     */
    public final int mode;
    public final TextTranslateActivity activity;

    public AdBannerRunnable(TextTranslateActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void run()
    {
        BannerRequest request;
        switch (this.mode)
        {
            case 0:
                int i = TextTranslateActivity.DEFAULT_STATE;
                // The activity is checked before any of its fields are read or written.
                NullChecks.checkParameter("this$0", this.activity);
                TextTranslateActivity topTextTranslateActivity1 = this.activity;
                // A fresh banner view replaces whatever the field held, so each run creates a new
                // view rather than reloading the previous one.
                topTextTranslateActivity1.topAdView = new AdBannerView(topTextTranslateActivity1);
                AdBannerBase topAdView = topTextTranslateActivity1.topAdView;
                // The ad unit id is read from a string resource of the activity, and the bottom
                // branch reads the same resource.
                topAdView.setAdUnitId(topTextTranslateActivity1.getResources().getString(2131820576));
                ViewGroup topContainer = topTextTranslateActivity1.topAdContainer;
                // The container field is read back and checked before each use; if it is null, the
                // branch ends in an exception through throwUninitialized or the throw null after
                // it, and no banner is added.
                if (topContainer == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                // Clearing the container first leaves the new banner as its only child, so
                // repeated runs do not stack banners.
                topContainer.removeAllViews();
                topContainer = topTextTranslateActivity1.topAdContainer;
                if (topContainer == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                topContainer.addView(topTextTranslateActivity1.topAdView);
                // The display metrics supply the density that converts pixels to dp, and the
                // screen width used when the container has no width yet.
                Display topDisplay = topTextTranslateActivity1.getWindowManager().getDefaultDisplay();
                DisplayMetrics topMetrics = new DisplayMetrics();
                topDisplay.getMetrics(topMetrics);
                float topDensity = topMetrics.density;
                View topContainerView = topTextTranslateActivity1.topAdContainer;
                if (topContainerView == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                float topMeasuredWidth = topContainerView.getWidth();
                float topWidth = topMeasuredWidth;
                // Fall back to the screen width while the container is not laid out yet
                if (topMeasuredWidth == 0.0F) {
                    topWidth = (float)topMetrics.widthPixels;
                }

                // The adaptive size call takes a width in dp. For example, a 1080 px container at
                // density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392.
                AdSize topSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(topTextTranslateActivity1, (int)(topWidth / topDensity));
                AdBannerBase topAdViewToSize = topTextTranslateActivity1.topAdView;
                NullChecks.checkNotNull(topAdViewToSize);
                // The size is applied before the request is loaded below.
                topAdViewToSize.setAdSize(topSize);
                // The remote flag "come" asks for a collapsible banner
                if (Objects.equals(topTextTranslateActivity1.remoteConfig.getString("app_topbanner_tapdown_tag"), "come"))
                {
                    // The collapsible extra is placed at top to match this container, while the
                    // bottom branch passes bottom; Objects.equals treats a null flag value as no
                    // match.
                    request = new BannerRequest((AdExtras)AdExtrasFactory.build(AdExtrasFactory.createExtra("collapsible", "top")));
                }
                else
                {
                    // Without the flag, the request carries an empty AdExtras.
                    AdExtras topExtras = new AdExtras();
                    request = new BannerRequest(topExtras);
                }

                AdBannerBase topAdViewToLoad = topTextTranslateActivity1.topAdView;
                NullChecks.checkNotNull(topAdViewToLoad);
                topAdViewToLoad.loadAd(request);
                // Returning here keeps control from falling into the bottom branch.
                return;

            // Mirrors the top branch step for step, using the bottom container, the bottom remote
            // flag and a collapsible placement of bottom; only the label reported for a missing
            // container differs.
            default:
                int i2 = TextTranslateActivity.DEFAULT_STATE;
                NullChecks.checkParameter("this$0", this.activity);
                TextTranslateActivity bottomTextTranslateActivity1 = this.activity;
                bottomTextTranslateActivity1.bottomAdView = new AdBannerView(bottomTextTranslateActivity1);
                AdBannerBase bottomAdView = bottomTextTranslateActivity1.bottomAdView;
                bottomAdView.setAdUnitId(bottomTextTranslateActivity1.getResources().getString(2131820576));
                ViewGroup bottomContainer = bottomTextTranslateActivity1.bottomAdContainer;
                if (bottomContainer == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                bottomContainer.removeAllViews();
                bottomContainer = bottomTextTranslateActivity1.bottomAdContainer;
                if (bottomContainer == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                bottomContainer.addView(bottomTextTranslateActivity1.bottomAdView);
                Display bottomDisplay = bottomTextTranslateActivity1.getWindowManager().getDefaultDisplay();
                DisplayMetrics bottomMetrics = new DisplayMetrics();
                bottomDisplay.getMetrics(bottomMetrics);
                float bottomDensity = bottomMetrics.density;
                View bottomContainerView = bottomTextTranslateActivity1.bottomAdContainer;
                if (bottomContainerView == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                float bottomMeasuredWidth = bottomContainerView.getWidth();
                float bottomWidth = bottomMeasuredWidth;
                // As on the top side, an unlaid-out container (width 0) falls back to the full
                // screen width in pixels.
                if (bottomMeasuredWidth == 0.0F) {
                    bottomWidth = (float)bottomMetrics.widthPixels;
                }

                // The same pixel-to-dp conversion as the top banner, truncated by the int cast.
                AdSize bottomSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(bottomTextTranslateActivity1, (int)(bottomWidth / bottomDensity));
                AdBannerBase bottomAdViewToSize = bottomTextTranslateActivity1.bottomAdView;
                NullChecks.checkNotNull(bottomAdViewToSize);
                bottomAdViewToSize.setAdSize(bottomSize);
                BannerRequest bottomRequest;
                // Only the exact value "come" for the bottom flag asks for a collapsible banner
                // anchored at bottom.
                if (Objects.equals(bottomTextTranslateActivity1.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                    bottomRequest = new BannerRequest((AdExtras)AdExtrasFactory.build(AdExtrasFactory.createExtra("collapsible", "bottom")));
                } else {
                    AdExtras bottomExtras = new AdExtras();
                    bottomRequest = new BannerRequest(bottomExtras);
                }

                AdBannerBase bottomAdViewToLoad = bottomTextTranslateActivity1.bottomAdView;
                NullChecks.checkNotNull(bottomAdViewToLoad);
                bottomAdViewToLoad.loadAd(bottomRequest);
        }
    }
}
