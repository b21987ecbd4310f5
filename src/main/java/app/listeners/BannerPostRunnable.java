/*
 * Creates a banner AdView for one of the image screen's two containers and stores it on the
 * activity through its setter. It then replaces the container's contents with the banner, sizes it
 * to the container width and loads it with request extras chosen from remote config.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.R;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import java.util.Objects;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds, sizes and loads the image screen's banner once its container is laid out: mode 0 the
 * top one, any other mode the bottom one. Each run replaces the earlier banner.
 */
public final class BannerPostRunnable implements Runnable {
    public final ImageTranslateActivity activity;
    public final int mode;

    public BannerPostRunnable(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        boolean top = mode == 0;
        FrameLayout container = top ? activity.adtopviewcontainer : activity.adContainerView;
        AdView banner = new AdView(activity);
        banner.setAdUnitId(activity.getResources().getString(R.string.ad_banner_unit_id));
        if (top) {
            activity.setAdView(banner);
        } else {
            activity.setAdBottomView(banner);
        }
        container.removeAllViews();
        container.addView(banner);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A container that has not been measured yet reports width 0, so the screen width is used
        // instead. The pixel width is then divided by density to get dp; for example, 1080 px at
        // density 2.75 gives 392.
        float width = container.getWidth() == 0 ? metrics.widthPixels : container.getWidth();
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        String anchor = top ? "top" : "bottom";
        // The key becomes app_topbanner_tapdown_tag or app_bottombanner_tapdown_tag; only the
        // value "come" picks the branch that is given "collapsible" and the anchor.
        Q1.f_2 extras = Objects.equals(activity.getRemoteConfig().getString("app_" + anchor + "banner_tapdown_tag"), "come")
                ? (Q1.f_2) A0.c_2.g(A0.c_2.j("collapsible", anchor)) : new Q1.f_2();
        banner.loadAd(new Q1.g_2(extras));
    }
}
