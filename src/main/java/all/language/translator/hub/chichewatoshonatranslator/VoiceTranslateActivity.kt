/*
 * Runs a voice translation screen: the user speaks or types source text, a background task
 * translates it, and the result can be spoken aloud, copied, shared or cleared. onCreate wires the
 * views and listeners, uses remote-config tags to decide whether each banner container is shown,
 * and builds a TextToSpeech engine for the target speech code; the language swap rebuilds that
 * engine. Every click except speaking the result, plus the history and home menu items, ends in
 * updateAdCounter. That method advances a counter kept in AppState and shows or loads an
 * interstitial when the counter meets a remote-config threshold.
 */
package all.language.translator.hub.chichewatoshonatranslator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import Q1.g_2
import com.google.android.gms.ads.AdView

import services.SpeechResultCallback
import V3.u_2

import app.listeners.ActivityCallback
import app.listeners.AppState
import app.listeners.BackPressCallback
import app.listeners.DispatchTask
import app.listeners.FullScreenCallback
import app.listeners.MessageHandler
import app.listeners.SettingsHelper
import app.listeners.SpeakOnInitListener
import app.listeners.TtsInitListener
import app.listeners.VoiceBannerAdTask

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.interstitial.InterstitialAd

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContracts

import util.TraceUtil

import base.TranslateActivityBase

import com.google.android.material.snackbar.Snackbar

import network.NetworkChecker

import java.util.Locale

class VoiceTranslateActivity : TranslateActivityBase(), View.OnClickListener {

    lateinit var adTopContainer: FrameLayout
    lateinit var adBottomContainer: FrameLayout

    /**
     * Only the non-"come" branches in onCreate assign these fields, and they are what onPause,
     * onResume and onDestroy pause, resume and destroy; each use is null-checked.
     */
    @JvmField var topBannerAdView: AdView? = null
    @JvmField var bottomBannerAdView: AdView? = null
    /**
     * Read by updateAdCounter, which shows the ad only when this is non-null at the moment the
     * counter reaches ads_count.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Declared without an initializer and assigned in the init block at the end of the class,
     * which runs after the property initializers above it.
     */
    @JvmField val remoteConfig: FirebaseRemoteConfig
    lateinit var inAppMessaging: u_2

    lateinit var progressBar: ProgressBar
    lateinit var toolbar: Toolbar
    lateinit var sourceText: EditText
    lateinit var cardSourceSpeak: CardView
    lateinit var cardTargetSpeak: CardView
    lateinit var cardCopy: CardView
    lateinit var cardShare: CardView
    lateinit var cardClear: CardView
    lateinit var targetText: TextView
    lateinit var sourceLanguage: TextView
    lateinit var targetLanguage: TextView
    lateinit var translateButton: Button
    lateinit var swapLayout: LinearLayout

    lateinit var settingsHelper: SettingsHelper
    lateinit var tts: TextToSpeech
    val speechLauncher: ActivityResultLauncher

    /**
     * Registered in onCreate with this activity as lifecycle owner, so it only receives back
     * presses while the activity is at least started.
     */
    val backPressCallback = BackPressCallback(this, 8)
    /**
     * Built on the looper of the thread constructing the activity; the !! throws if that thread
     * has no looper.
     */
    @JvmField val uiHandler = MessageHandler(this, Looper.myLooper()!!, 5)

    // <editor-fold defaultstate="collapsed" desc="Activity Implementation">
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translation)
        toolbar = findViewById(R.id.toolbar)

        toolbar.setTitle(resources.getString(R.string.voice_translator))
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        AppState.origin = "come"

        adTopContainer = findViewById(R.id.ad_top_container)
        adBottomContainer = findViewById(R.id.ad_bottom_container)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        inAppMessaging = u_2.a()
        inAppMessaging.b()
        inAppMessaging.d = false

        val topBannerTag = remoteConfig.getString("app_topbanner_tag")

        // When the tag matches, the container is shown and the task is posted so it runs on the UI
        // thread after the container is attached; topBannerAdView stays null in this branch.
        if (topBannerTag == "come") {
            adTopContainer.visibility = View.VISIBLE
            adTopContainer.post(VoiceBannerAdTask(this, 0))
        } else {
            // This AdView gets its unit id but is never added to the hidden container or loaded
            // here.
            topBannerAdView = AdView(this)
            topBannerAdView!!.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id))
            adTopContainer.visibility = View.GONE
        }

        val bottomBannerTag = remoteConfig.getString("app_bottombanner_tag")

        if (bottomBannerTag == "come") {
            adBottomContainer.visibility = View.VISIBLE
            adBottomContainer.post(VoiceBannerAdTask(this, 1))
        } else {
            bottomBannerAdView = AdView(this)
            bottomBannerAdView!!.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id))
            adBottomContainer.visibility = View.GONE
        }

        // The dispatcher drops the callback automatically once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        settingsHelper = SettingsHelper(this)

        progressBar = findViewById(R.id.progress)
        sourceText = findViewById(R.id.source_text)
        cardSourceSpeak = findViewById(R.id.card_speak_source)
        cardTargetSpeak = findViewById(R.id.card_speak_result)
        cardCopy = findViewById(R.id.card_copy_result)
        cardClear = findViewById(R.id.card_clear_source)
        cardShare = findViewById(R.id.card_share_result)
        targetText = findViewById(R.id.target_text)
        sourceLanguage = findViewById(R.id.txt_source_detect_language)
        targetLanguage = findViewById(R.id.txt_target_language)
        swapLayout = findViewById(R.id.swap_languages)
        translateButton = findViewById(R.id.button_translate)

        cardSourceSpeak.setOnClickListener(this)
        cardTargetSpeak.setOnClickListener(this)
        cardCopy.setOnClickListener(this)
        cardClear.setOnClickListener(this)
        cardShare.setOnClickListener(this)
        swapLayout.setOnClickListener(this)
        translateButton.setOnClickListener(this)

        // Both text fields are cleared on each creation, so text from an earlier instance is not
        // restored.
        sourceText.setText("")
        targetText.setText("")
        // Lets a long translation scroll inside the TextView instead of being cut off.
        targetText.setMovementMethod(ScrollingMovementMethod())

        sourceLanguage.setText(AppState.sourceLanguageName)
        targetLanguage.setText(AppState.targetLanguageName)

        // The speech code is used as the locale's language; the engine starts asynchronously, and
        // the listener gets control once it is ready.
        val locale = Locale(AppState.targetSpeechCode)
        tts = TextToSpeech(this, TtsInitListener(this, locale, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        getMenuInflater().inflate(R.menu.menu_base, menu)
        return true
    }

    override fun onDestroy() {

        // Both banners are destroyed before the speech engine is stopped and shut down, then the
        // superclass runs last.
        if (topBannerAdView != null) {
            topBannerAdView!!.destroy()
        }
        if (bottomBannerAdView != null) {
            bottomBannerAdView!!.destroy()
        }
        if (tts.isSpeaking()) {
            tts.stop()
        }
        tts.shutdown()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.getItemId()

        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target
        // in the task, so the history and home screens are reused rather than stacked; both paths
        // count toward the ad counter.
        if (id == R.id.action_history) {
            val intent = Intent(this, TextHistoryListActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            updateAdCounter()
        } else if (id == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            updateAdCounter()
        }
        return onContextItemSelected(item)
    }

    override fun onPause() {

        // Banners pause before super.onPause and resume after super.onResume, so they only run
        // while the activity is in the foreground.
        if (topBannerAdView != null) {
            topBannerAdView!!.pause()
        }
        if (bottomBannerAdView != null) {
            bottomBannerAdView!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {

        super.onResume()
        if (topBannerAdView != null) {
            topBannerAdView!!.resume()
        }
        if (bottomBannerAdView != null) {
            bottomBannerAdView!!.resume()
        }
    }

    override fun onStop() {

        super.onStop()
        if (tts.isSpeaking()) {
            tts.stop()
        }
        tts.shutdown()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="OnClickListener Implementation">
    override fun onClick(view: View) {

        if (view.getId() == R.id.card_speak_source) {

            // The old source text is cleared before the recognizer opens; the recognized text
            // comes back later through SpeechResultCallback.
            sourceText.setText("")
            // The launch throws if no activity can handle the recognition intent, so the exception
            // is caught and the ad counter still advances.
            try {
                startSpeechRecognition()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            updateAdCounter()
        } else if (view.getId() == R.id.card_speak_result) {
            // The current engine is shut down and replaced, and speaking is left to the new
            // engine's init listener, which runs only once that engine is ready.
            tts.shutdown()
            tts = TextToSpeech(this, SpeakOnInitListener(this, 2))
        } else if (view.getId() == R.id.card_copy_result) {

            // An empty result shows a snackbar instead of putting an empty clip on the clipboard;
            // either way the click counts toward the ad counter.
            if (targetText.getText().toString().length > 0) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", targetText.getText().toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(view, getString(R.string.msg_text_copied), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(view, resources.getString(R.string.msg_no_text_copied), Snackbar.LENGTH_SHORT).show()
            }

            updateAdCounter()
        } else if (view.getId() == R.id.card_clear_source) {

            sourceText.setText("")
            targetText.setText("")

            updateAdCounter()
        } else if (view.getId() == R.id.card_share_result) {

            // The result text is shared as it stands, even when it is empty.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.setType("text/plain")
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT, resources
                    .getString(R.string.string_share_phrase)
            )
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, targetText
                    .getText().toString()
            )
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    resources.getString(R.string.string_menu_share)
                )
            )

            updateAdCounter()
        } else if (view.getId() == R.id.swap_languages) {

            val animationSwap = AnimationUtils.loadAnimation(this, R.anim.anim_swap_icon)
            swapLayout.startAnimation(animationSwap)
            // Each pair is swapped by concatenation and substring, without a temporary variable
            TraceUtil.logLanguages(AppState.sourceLanguageName + AppState.targetLanguageName)
            AppState.targetLanguageName = AppState.sourceLanguageName
                .substring(0, AppState.sourceLanguageName.length - AppState
                    .targetLanguageName.length)
            val lang = AppState.sourceLanguageName.substring(AppState
                .targetLanguageName.length)
            TraceUtil.logLanguages(lang)
            sourceLanguage.setText(AppState.sourceLanguageName)
            targetLanguage.setText(AppState.targetLanguageName)

            TraceUtil.logCodes(AppState.sourceLanguageCode + AppState.targetLanguageCode)
            AppState.targetLanguageCode = AppState.sourceLanguageCode
                .substring(0, AppState.sourceLanguageCode.length - AppState
                    .targetLanguageCode.length)
            val code = AppState.sourceLanguageCode.substring(AppState
                .targetLanguageCode.length)
            TraceUtil.logCodes(code)

            TraceUtil.logSpeechCodes(AppState.sourceSpeechCode + AppState
                .targetSpeechCode)
            AppState.targetSpeechCode = AppState.sourceSpeechCode
                .substring(0, AppState.sourceSpeechCode.length - AppState
                    .targetSpeechCode.length)
            val speech = AppState.sourceSpeechCode.substring(AppState
                .targetSpeechCode.length)
            TraceUtil.logSpeechCodes(speech)

            // The engine is rebuilt from the target speech code as it is after the steps above, so
            // later speech uses that locale.
            val locale = Locale(AppState.targetSpeechCode)
            tts.shutdown()
            tts = TextToSpeech(this, TtsInitListener(this, locale, 2))

            // After a swap, existing source text is translated again straight away, but only when
            // the device is online.
            if (sourceText.getText().toString().length > 0) {
                if (NetworkChecker.isOnline(this)) {
                    translateText(sourceText.getText()!!.toString().trim({ it <= ' ' }))
                } else {
                    Snackbar.make(view, getString(R.string.msg_no_internet_connection_available), Snackbar.LENGTH_SHORT).show()
                }

            } else {
                Snackbar.make(view, getString(R.string.msg_no_text_translated), Snackbar.LENGTH_SHORT).show()
            }

            updateAdCounter()
        } else if (view.getId() == R.id.button_translate) {

            // The text is trimmed before the length check, so whitespace-only input counts as
            // empty; the trim predicate removes every character at or below space, as Java's
            // String.trim does.
            if (sourceText.getText().toString().trim({ it <= ' ' }).length > 0) {
                if (NetworkChecker.isOnline(this)) {
                    translateText(sourceText.text.toString().trim({ it <= ' ' }))
                } else {
                    Snackbar.make(view, getString(R.string.msg_no_internet_connection_available), Snackbar.LENGTH_SHORT).show()
                }

            } else {
                Snackbar.make(view, getString(R.string.msg_no_text_translated), Snackbar.LENGTH_SHORT).show()
            }

            updateAdCounter()
        }
    }
    // </editor-fold>

    fun startSpeechRecognition() {

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form model with the source speech code as the recognition language; the result
        // reaches the callback registered in the init block.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppState.sourceSpeechCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.string_speak_your_phrase))
        speechLauncher.launch(intent)
    }

    fun translateText(text: String) {

        // The spinner is shown before the work moves to a new thread, and nothing in this method
        // hides it again.
        progressBar.setVisibility(View.VISIBLE)
        // DispatchTask does the translation off the UI thread; a new thread is started on every
        // call, so repeated taps can run several tasks at once.
        val t = Thread(DispatchTask(text, 5, this))
        t.start()
    }

    // Counts user actions and shows, preloads or triggers in-app ads at the thresholds set in remote config
    fun updateAdCounter() {

        // Thresholds are checked in order with exact equality, so a value matching several keys
        // takes the first branch. Example with ads_count 10, count_reset 0, load_ads_count 8,
        // in_app_ads_count 5 and count_increment 1: values 0 to 4 just add 1, 5 runs the in-app
        // branch, 8 starts an interstitial load, and 10 resets to 0 and shows the ad if one is
        // loaded.
        if (AppState.adCounter == remoteConfig.getLong("ads_count").toInt()) {
            AppState.adCounter = remoteConfig.getLong("count_reset").toInt()
            if (interstitialAd != null) {
                interstitialAd!!.setFullScreenContentCallback(FullScreenCallback(this, 7))
                interstitialAd?.show(this)
            } else {
                // No ad is ready, so this hit only starts a load; the counter is already reset, so
                // the next show comes after another full cycle.
                loadInterstitialAd()
            }
        } else if (AppState.adCounter == remoteConfig.getLong("load_ads_count").toInt()) {
            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()
            loadInterstitialAd()
        } else if (AppState.adCounter == remoteConfig.getLong("in_app_ads_count").toInt()) {
            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()
            if (remoteConfig.getString("inapp_ads") == "on") {
                firebaseAnalytics.a(Bundle())
            }
        } else {
            // With a count_increment of 0 the counter never moves, and no branch other than the
            // one it already matches can fire.
            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()
        }
    }

    fun loadInterstitialAd() {

        val builder = Q1.f_2()
        val adRequest = g_2(builder)
        // Loading is asynchronous and reports to ActivityCallback; this method does not assign
        // interstitialAd.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, ActivityCallback(this, 7))
    }

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // The launcher is registered during construction because registerForActivityResult must be
        // called before the activity reaches the started state.
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(5, this))
    }

    companion object {

        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
