/*
 * Checks, for each translation screen, that its counted action moves AppState.adCounter through
 * one full round. It also checks that each screen's top banner container follows the
 * app_topbanner_tag value. setUp fixes the remote-config values before any screen starts.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import app.listeners.AppState;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The ad counter and the banners, run against the ad and remote-config stand-ins. */
@RunWith(AppTestRunner.class)
public class AdsTest {
    /**
     * Each test begins from reset state. The counts 2 and 3 that goRound expects line up with
     * load_ads_count and ads_count as set here.
     */
    @Before
    public void setUp() {
        Screens.resetState();
        FirebaseRemoteConfig.setValue("load_ads_count", 2);
        FirebaseRemoteConfig.setValue("ads_count", 3);
        FirebaseRemoteConfig.setValue("count_increment", 1);
        FirebaseRemoteConfig.setValue("count_reset", 0);
        FirebaseRemoteConfig.setValue("in_app_ads_count", 9);
    }

    /** Taps the screen's counted action until the counter has gone round: 0, 1, 2 (load), 3 (show). */
    private static <A extends Activity> void goRound(Class<A> type, Function<A, Object> interstitial, Consumer<A> tap) {
        A activity = Robolectric.setupActivity(type);
        tap.accept(activity);
        tap.accept(activity);
        assertEquals(2, AppState.adCounter);
        tap.accept(activity);
        assertEquals(3, AppState.adCounter);
        assertNotNull(interstitial.apply(activity));
        // The fourth tap must bring the counter back to 0 and leave no interstitial. That also
        // lets the next screen's round start from 0, since setUp runs only once per test.
        tap.accept(activity);
        assertEquals(0, AppState.adCounter);
        assertNull(interstitial.apply(activity));
    }

    @Test
    public void everyScreenCountsItsActionsToTheInterstitial() {
        // All five screens share AppState.adCounter. The image screen keeps its ad in
        // mInterstitialAd, which InterstitialShowCallback clears. The voice chat counts its
        // clear-chat menu item rather than a card.
        goRound(TextTranslateActivity.class, a -> a.interstitialAd, a -> a.cardClear.performClick());
        goRound(VoiceTranslateActivity.class, a -> a.interstitialAd, a -> a.cardClear.performClick());
        goRound(VoiceChatTranslateActivity.class, a -> a.interstitialAd,
                a -> a.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_chat)));
        goRound(CameraTranslateActivity.class, a -> a.interstitialAd, a -> a.cardclear.performClick());
        goRound(ImageTranslateActivity.class, a -> a.mInterstitialAd, a -> a.cardclear.performClick());
    }

    @Test
    public void aTopBannerShowsOnlyWhenRemoteConfigSaysCome() {
        // containers and screens are parallel by index. The text and history screens both use
        // topAdContainer, and voice chat and camera both use adTopViewContainer.
        int[] containers = {R.id.topAdContainer, R.id.ad_top_container, R.id.adTopViewContainer,
                R.id.adTopViewContainer, R.id.ad_view_top_container, R.id.topAdContainer};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class,
                VoiceChatTranslateActivity.class, CameraTranslateActivity.class, ImageTranslateActivity.class,
                TextHistoryListActivity.class};
        for (String tag : new String[] {"come", "stay"}) {
            FirebaseRemoteConfig.setValue("app_topbanner_tag", tag);
            for (int i = 0; i < screens.length; i++) {
                Activity activity = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
                Screens.idle();
                ViewGroup container = activity.findViewById(containers[i]);
                // With "come", the container must be visible and hold exactly one AdView; with any
                // other tag, here "stay", it must be gone.
                if (tag.equals("come")) {
                    assertEquals(View.VISIBLE, container.getVisibility());
                    assertEquals(1, container.getChildCount());
                    assertTrue(container.getChildAt(0) instanceof AdView);
                } else {
                    assertEquals(View.GONE, container.getVisibility());
                }
            }
        }
    }
}
