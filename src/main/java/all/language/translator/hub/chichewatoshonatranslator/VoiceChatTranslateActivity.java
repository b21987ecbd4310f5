/*
 * Runs a voice chat translation screen. The send button starts speech recognition in the current
 * speech language, and the results go to the launcher's SpeechResultCallback. Entries are listed
 * in a RecyclerView backed by TranslationAdapter. The swap control rewrites the language names,
 * codes and speech locales kept in the static AppState and TranslateConfig, which other screens
 * can also read. Remote Config tags decide whether each banner slot is shown. Each swap, send,
 * clear and home action feeds updateAdCounter, which moves a shared counter past Remote Config
 * thresholds to load or show an interstitial.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import ads.AdBannerView;
import ads.AdExtras;
import ads.AdLoadRequest;

import services.InAppMessaging;
import services.SpeechResultCallback;

import app.listeners.ActivityCallback;
import app.listeners.AppState;
import app.listeners.BackPressCallback;
import app.listeners.BannerAdSetup;
import app.listeners.FullScreenCallback;
import app.listeners.MessageHandler;
import app.listeners.TranslateConfig;
import app.listeners.TranslationAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import trace.TraceUtil;

import base.TranslateActivityBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VoiceChatTranslateActivity extends TranslateActivityBase implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;


    // Analytics
    public FirebaseAnalytics firebaseAnalytics;
    public InAppMessaging inAppMessaging;
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    // UI Components
    public FrameLayout adTopViewContainer, adBottomViewContainer;
    public LinearLayout swapView;
    public TextView sourceLanguageView, targetLanguageView;
    public FloatingActionButton sendButton;
    public RecyclerView recyclerView;

    public Toolbar toolbar;

    // Ads
    public AdBannerView topAdView, bottomAdView;
    public InterstitialAd interstitialAd;

    // State
    public String pendingText;
    public TranslationAdapter adapter;

    // Speech Recognition
    public final ActivityResultLauncher speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeechResultCallback(4, this));
    /**
     * The handler is bound to the looper of the thread that builds the activity, which for an
     * activity is normally the main thread.
     */
    public final MessageHandler messageHandler = new MessageHandler(this, Looper.myLooper(), 4);

    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 7);

    /**
     * This only starts the request. interstitialAd is not assigned in this method, and the load
     * outcome goes to ActivityCallback.
     */
    public final void loadInterstitialAd() {
        AdLoadRequest adRequest = new AdLoadRequest(new AdExtras());

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id), adRequest,
                new ActivityCallback(this, 6));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.swap) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            swapView.startAnimation(animation);

            // Swap languages: source becomes source + target, then both halves are split off again
            TraceUtil.logLanguagePair(AppState.sourceLanguage + AppState.targetLanguage);

            // The target takes the leading part of sourceLanguage, whose length is the source
            // length minus the current target length. For example, with sourceLanguage
            // "EnglishFrench" (13) and target "French" (6), the target becomes "English". If the
            // target were longer than the source, the index would go negative and substring would
            // throw.
            AppState.targetLanguage = AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length() - AppState.targetLanguage.length());
            // What is logged is the rest of sourceLanguage after the new target's length, which is
            // the other half of the combined string.
            TraceUtil.logLanguagePair(AppState.sourceLanguage.substring(AppState.targetLanguage.length()));

            sourceLanguageView.setText(AppState.sourceLanguage);
            targetLanguageView.setText(AppState.targetLanguage);

            // Swap language codes the same way
            TraceUtil.logCodePair(TranslateConfig.sourceLanguage + TranslateConfig.targetLanguage);

            // Uses the same prefix and suffix split as the display names, but on the translation
            // codes in TranslateConfig.
            TranslateConfig.targetLanguage = TranslateConfig.sourceLanguage.substring(0, TranslateConfig.sourceLanguage.length() - TranslateConfig.targetLanguage.length());
            TraceUtil.logCodePair(TranslateConfig.sourceLanguage.substring(TranslateConfig.targetLanguage.length()));

            // Swap speech languages the same way
            TraceUtil.logSpeechPair(AppState.speechLanguage + AppState.speechCode);

            // Same split for the speech pair. speechCode takes the prefix, and the remainder is
            // logged.
            AppState.speechCode = AppState.speechLanguage.substring(0, AppState.speechLanguage.length() - AppState.speechCode.length());
            TraceUtil.logSpeechPair(AppState.speechLanguage.substring(AppState.speechCode.length()));

            // The counter advances only after all three pairs are rewritten, so a swap triggers at
            // most one ad check.
            updateAdCounter();
        } else if (v.getId() == R.id.sendButton) {
            // launch throws ActivityNotFoundException when no speech recognizer is installed. In
            // that case the catch also skips updateAdCounter.
            try {
                startSpeechRecognition();
                updateAdCounter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are looked up in this layout, so it must be set before any findViewById
        // call.
        setContentView(R.layout.activity_voicehistory);

        // Initialize toolbar
        toolbar = findViewById(R.id.toolbar_voice_chat);
        toolbar.setTitle(getResources().getString(R.string.inli_va));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The same "come" token is compared against the Remote Config banner tags below.
        AppState.flagBannerAd = "come";

        // Initialize ad containers
        adTopViewContainer = findViewById(R.id.adTopViewContainer);
        adBottomViewContainer = findViewById(R.id.adBottomViewContainer);

        // Initialize Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inAppMessaging = InAppMessaging.getInstance();
        inAppMessaging.initialize();
        inAppMessaging.suppressed = false;

        // With the tag set, the slot is shown and BannerAdSetup is posted so it runs after the
        // container is laid out. Otherwise a banner view is built with its unit id, but the
        // container stays hidden.
        if (Objects.equals(remoteConfig.getString("app_topbanner_tag"), "come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            adTopViewContainer.post(new BannerAdSetup(this, 0));
        } else {
            topAdView = new AdBannerView(this);
            topAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            adTopViewContainer.setVisibility(View.GONE);
        }

        if (Objects.equals(remoteConfig.getString("app_bottombanner_tag"), "come")) {
            adBottomViewContainer.setVisibility(View.VISIBLE);
            adBottomViewContainer.post(new BannerAdSetup(this, 1));
        } else {
            bottomAdView = new AdBannerView(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            adBottomViewContainer.setVisibility(View.GONE);
        }

        // Passing this as the lifecycle owner lets the dispatcher drop the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Initialize UI components
        sourceLanguageView = findViewById(R.id.sourcelanguage);
        targetLanguageView = findViewById(R.id.targetlanguage);
        sendButton = findViewById(R.id.sendButton);
        recyclerView = findViewById(R.id.VoicerV);
        swapView = findViewById(R.id.swap);

        sourceLanguageView.setText(AppState.sourceLanguage);
        targetLanguageView.setText(AppState.targetLanguage);

        // Setup click listeners
        swapView.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty on every creation, so entries are not restored after recreation.
        adapter = new TranslationAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_voicehistory, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The null checks cover slots where no banner view was created.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clear_chat) {
            // The size is read before clearing so the adapter is told how many rows were removed.
            List<?> mutableList = adapter.items;
            int size = mutableList.size();
            mutableList.clear();
            adapter.changes.notifyRemoved(size);
            updateAdCounter();
        } else if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
            // of stacking a new copy on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            updateAdCounter();
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onPause() {
        if (topAdView != null) {
            topAdView.pause();
        }
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super runs first on resume and last on pause, so banners pause before the activity does
        // and resume after it.
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
    }

    public final void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognizer uses AppState.speechLanguage, so a swap changes the language for the next
        // recording.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppState.speechLanguage);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.prompt_speak));
        speechLauncher.launch(intent);
    }

    public final void updateAdCounter() {
        // Thresholds are checked in this order, so if two keys hold the same value, showing wins
        // over loading. Example with ads_count 5, load_ads_count 4, count_increment 1 and
        // count_reset 0: a counter of 4 becomes 5 and starts a load. The next call matches 5,
        // resets the counter to 0 and shows the ad if one has been set. If none has been set, it
        // loads one instead.
        if (AppState.adCounter == (int) remoteConfig.getLong("ads_count")) {
            AppState.adCounter = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenCallback(this, 6));
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            } else {
                loadInterstitialAd();
            }
        } else if (AppState.adCounter == (int) remoteConfig.getLong("load_ads_count")) {
            AppState.adCounter += (int) remoteConfig.getLong("count_increment");
            loadInterstitialAd();
        } else if (AppState.adCounter == (int) remoteConfig.getLong("in_app_ads_count")) {
            AppState.adCounter += (int) remoteConfig.getLong("count_increment");
            // The counter advances whether or not the in-app call is made. Only the "on" value of
            // inapp_ads triggers it.
            if (Objects.equals(remoteConfig.getString("inapp_ads"), "on")) {
                firebaseAnalytics.a(new Bundle());
            }
        } else {
            // Counts that match no threshold just step forward. If the increment never lands
            // exactly on a threshold, that branch is never reached.
            AppState.adCounter += (int) remoteConfig.getLong("count_increment");
        }
    }
}
