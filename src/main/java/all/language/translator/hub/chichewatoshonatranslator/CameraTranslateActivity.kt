/*
 * Runs a translation screen: text is typed or scanned into sourcetext, a translate tap starts a
 * DispatchTask on a background thread, and the result in targettext can be spoken, copied, shared
 * or cleared. A single onClick dispatches every button by view id, and most actions then call
 * countAndShowAd, which steps the shared AppState.adCounter against remote-config thresholds to
 * load or show an interstitial. onCreate picks the banner placement from remote config and builds
 * the first TextToSpeech engine. That engine is rebuilt when speech is requested or the languages
 * are swapped, and shut down in onStop and onDestroy.
 */
package all.language.translator.hub.chichewatoshonatranslator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.ads.AdView
import services.SpeechResultCallback
import V3.u_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
import app.listeners.AdLoadListener
import app.listeners.AdShowCallback
import app.listeners.AppState
import app.listeners.BackPressCallback
import app.listeners.CameraBannerAdTask
import app.listeners.DispatchTask
import app.listeners.MessageHandler
import app.listeners.MultiCaseLambda
import app.listeners.SettingsHelper
import app.listeners.SpeakOnInitListener
import app.listeners.TtsInitListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import config.TranslateConfig
import androidx.activity.result.contract.ActivityResultContracts
import base.TranslateActivityBase
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import utils.TraceUtil

/**
 * Acts as the click listener for every button it wires up in onCreate, so the lateinit views and
 * tts must be assigned there before any click can reach onClick.
 */
class CameraTranslateActivity : TranslateActivityBase(), View.OnClickListener {
    lateinit var toolbar: Toolbar
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var mInAppMessaging: u_2

    lateinit var adtopviewcontainer: FrameLayout
    lateinit var adContainerView: FrameLayout
    @JvmField var topBannerAd: AdView? = null
    @JvmField var bottomBannerAd: AdView? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Fetched once when the activity is constructed; every ad decision below reads its string and
     * long values, and the longs are narrowed to Int before comparison.
     */
    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    var pendingInterstitialAd: InterstitialAd? = null

    lateinit var settingsHelper: SettingsHelper

    lateinit var tts: TextToSpeech
    lateinit var progressBar: ProgressBar
    lateinit var sourcetext: EditText
    lateinit var cardsourceimage: CardView
    lateinit var cardtargetspear: CardView
    lateinit var cardcopy: CardView
    lateinit var cardshare: CardView
    lateinit var cardclear: CardView
    lateinit var targettext: TextView
    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView
    lateinit var swap: LinearLayout


    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the activity result API requires; results go to SpeechResultCallback with
     * mode 1.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(1, this))

    val backPressCallback = BackPressCallback(this, 0)

    /**
     * Bound to the looper of the constructing thread; Looper.myLooper() returns null on a thread
     * without one, so the !! would throw there. Activities are constructed on the main thread, so
     * messages posted here run on the UI thread.
     */
    @JvmField val uiHandler = MessageHandler(this, Looper.myLooper()!!, 0)


    override fun onClick(view: View?) {

        if (view!!.id == R.id.imgTranslationText) {
            // The trim drops spaces and all control characters (every char up to ' '), so
            // whitespace-only input counts as empty and shows the enter-text hint.
            val textContent = sourcetext.text.toString().trim { it <= ' ' }
            if (textContent.isNotEmpty()) {
                if (TranslateConfig.isNetworkAvailable(this)) {
                    // The progress bar is made visible before the worker thread starts;
                    // DispatchTask with mode 0 gets the trimmed text and this activity.
                    progressBar.visibility = View.VISIBLE
                    Thread(
                        DispatchTask(
                            sourcetext.text.toString().trim { it <= ' ' },
                            0,
                            this
                        )
                    ).start()
                    // Counted only when a translation actually starts, not when the text or
                    // network check fails.
                    countAndShowAd()

                } else {
                    Snackbar.make(
                        view,
                        getString(R.string.check_internet), Snackbar.LENGTH_SHORT
                    ).show()
                }

            } else {
                Snackbar.make(
                    view,
                    getString(R.string.enter_text_to_translate), Snackbar.LENGTH_SHORT
                ).show()
            }
        }else if(view.id == R.id.imgClearEnterText){
            sourcetext.setText("")
            targettext.setText("")
            countAndShowAd()
        }else if(view.id == R.id.imgTranslationSpeak){
            // A new engine on each tap, after the previous one is shut down. The listener runs
            // once it is initialised, and `onStop` shuts the engine down.
            tts.shutdown()
            tts = TextToSpeech(this, SpeakOnInitListener(this, 0))
        }else if(view.id == R.id.imgTranslationCopy){
            if (targettext.text.toString().isNotEmpty()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", targettext.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(
                    view,
                    getString(R.string.text_copied_to_clipboard), Snackbar.LENGTH_SHORT
                ).show()
            } else {
                Snackbar.make(
                    view,
                    resources.getString(R.string.translated_text_is_empty), Snackbar.LENGTH_SHORT
                ).show()
            }
            // Runs after either snackbar, so a copy attempt with nothing to copy still advances
            // the ad counter.
            countAndShowAd()
        }else if(view.id == R.id.imgTranslationShare){
            // ACTION_SEND with text/plain goes through a chooser, so the user picks the receiving
            // app each time.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.share_text_)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, targettext.text.toString())
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    resources.getString(R.string.share_text)
                )
            )
            countAndShowAd()
        }
        else if (view.id == R.id.swapRoot) {
            val myAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_layout)
            swap.startAnimation(myAnim)
            // swap the language names: source = source + target, then split back
            TraceUtil.setSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage)
            var origSource = AppState.sourceLanguage
            // Worked example: with source English and target Shona, the combined value
            // EnglishShona has length 12, so target becomes its first 12 - 5 = 7 characters
            // (English), and the next step takes the substring from 7 (Shona). This needs
            // AppState.sourceLanguage to read back the value just passed to
            // TraceUtil.setSourceLanguage.
            AppState.targetLanguage = origSource.substring(0, origSource.length - AppState.targetLanguage.length)
            TraceUtil.setSourceLanguage(AppState.sourceLanguage.substring(AppState.targetLanguage.length))
            sourcelanguage.text = AppState.sourceLanguage
            targetlanguage.text = AppState.targetLanguage
            // Translation codes and then speech codes are swapped with the same
            // concatenate-and-split steps, so names, codes and speech codes stay matched as pairs.
            TraceUtil.setSourceCode(AppState.sourceCode + AppState.targetCode)
            var sourceCode = AppState.sourceCode
            AppState.targetCode = sourceCode.substring(0, sourceCode.length - AppState.targetCode.length)
            TraceUtil.setSourceCode(AppState.sourceCode.substring(AppState.targetCode.length))
            TraceUtil.setSourceSpeechCode(AppState.sourceSpeechCode + AppState.targetSpeechCode)
            var destCode = AppState.sourceSpeechCode
            AppState.targetSpeechCode = destCode.substring(0, destCode.length - AppState.targetSpeechCode.length)
            TraceUtil.setSourceSpeechCode(AppState.sourceSpeechCode.substring(AppState.targetSpeechCode.length))
            // The target speech code has just changed, so the engine is rebuilt with a Locale made
            // from the new code.
            tts.shutdown()
            tts = TextToSpeech(this, TtsInitListener(this, Locale(AppState.targetSpeechCode), 0))
            // A non-empty input is re-translated in the new direction; the ad counter advances
            // whether or not a translation starts.
            if(sourcetext.text.toString().isNotEmpty()){
                if (TranslateConfig.isNetworkAvailable(this)) {
                    progressBar.visibility = View.VISIBLE
                    Thread(DispatchTask(sourcetext.text.toString().trim { it <= ' ' }, 0, this)).start()
                } else {
                    Snackbar.make(view, getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show()
                }
            }
            else{
                Snackbar.make(view, getString(R.string.enter_text_to_translate), Snackbar.LENGTH_SHORT).show()
            }
            countAndShowAd()
        }else if(view.id == R.id.imgScannerTranslate){
                sourcetext.setText("")
                // onCreate sets AppState.cameraStatus to come and this launch sets it to not_come
                // before building the image request, whose result goes to MultiCaseLambda with
                // mode 0.
                AppState.cameraStatus = "not_come"
                val imageRequestBuilder = z1.b_2(this)
                imageRequestBuilder.c = true
                imageRequestBuilder.a = A1.a_2.CAMERA
                run {
                    imageRequestBuilder.d = 720
                    imageRequestBuilder.e = 1080
                    imageRequestBuilder.f = 1024 * 1024L
                    imageRequestBuilder.b(MultiCaseLambda(0, this))
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must precede every findViewById below, and tts is created last, after all
        // views are bound.
        setContentView(R.layout.activity_camera_translate)
        toolbar = findViewById(R.id.toolbar)
        toolbar.title = resources.getString(R.string.image_translation)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)

        }
        AppState.cameraStatus = "come"

        adtopviewcontainer = findViewById(R.id.adTopViewContainer)
        adContainerView = findViewById(R.id.adBottomViewContainer)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mInAppMessaging = u_2.a() // In-App Messaging
        mInAppMessaging.b()
        mInAppMessaging.d = false

        // banner
        if (
                remoteConfig.getString("app_topbanner_tag") ==
                "come"
        ) {

            // With the flag exactly come, the container is shown and CameraBannerAdTask with mode
            // 0 is queued through post, so it runs on the UI thread after the container is
            // attached; topBannerAd is not assigned in this branch.
            adtopviewcontainer.visibility = View.VISIBLE

            val task = CameraBannerAdTask(this, 0)

            adtopviewcontainer.post(task)
        } else {
            // Any other flag value creates an AdView with the unit id but hides its container; the
            // non-null field still gets pause, resume and destroy calls.
            topBannerAd = AdView(this)
            topBannerAd!!.setAdUnitId(resources.getString(R.string.bannerAd))
            adtopviewcontainer.visibility = View.GONE
        }

        if (
                remoteConfig.getString("app_bottombanner_tag") ==
                "come"
        ) {

            // Same rule for the bottom container, using task mode 1 and bottomBannerAd.
            adContainerView.visibility = View.VISIBLE

            val task = CameraBannerAdTask(this, 1)

            adContainerView.post(task)
        } else {
            bottomBannerAd = AdView(this)
            bottomBannerAd!!.setAdUnitId(resources.getString(R.string.bannerAd))
            adContainerView.visibility = View.GONE
        }

        // inters
        val adRequest = Q1.f_2()
        val interBuilder = Q1.g_2(adRequest)
        // First interstitial load at creation uses the interAd unit and listener mode 0;
        // countAndShowAd later falls back to loading with interAd2 while interstitialAd is still
        // null.
        InterstitialAd.load(
            this@CameraTranslateActivity, resources.getString(R.string.interAd), interBuilder,
            AdLoadListener(this, 0)
        )

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)


        settingsHelper = SettingsHelper(this)

        progressBar = findViewById(R.id.progress_bar)
        sourcetext = findViewById(R.id.multi_autocomplete_text_view)

        cardsourceimage = findViewById(R.id.imgScannerTranslate)
        cardtargetspear = findViewById(R.id.imgTranslationSpeak)
        cardcopy = findViewById(R.id.imgTranslationCopy)
        cardclear = findViewById(R.id.imgClearEnterText)

        cardshare = findViewById(R.id.imgTranslationShare)
        cardsourceimage.setOnClickListener(this)
        cardtargetspear.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardshare.setOnClickListener(this)

        targettext = findViewById(R.id.multi_autocomplete_target_text)
        sourcelanguage = findViewById(R.id.translation_sourceText)
        targetlanguage = findViewById(R.id.translation_targetText)

        swap = findViewById(R.id.swapRoot)

        val btnTranslate = findViewById<Button>(R.id.imgTranslationText)
        btnTranslate.setOnClickListener(this)
        swap.setOnClickListener(this)

        btnTranslate.setOnClickListener(this)
        swap.setOnClickListener(this)



        sourcetext.setText("")
        targettext.setText("")
        // Lets long translations scroll inside the TextView.
        targettext.movementMethod = ScrollingMovementMethod()

        // Labels are read from AppState, so they show any swap made before this screen was
        // created.
        sourcelanguage.text = AppState.sourceLanguage
        targetlanguage.text = AppState.targetLanguage



        // After onStop shuts this engine down, the speak button or a swap creates the next one.
        tts = TextToSpeech(this, TtsInitListener(this, Locale(AppState.targetSpeechCode), 0))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.generic_options_menu, menu)
        return true
    }

    override fun onDestroy() {
        topBannerAd?.destroy()
        bottomBannerAd?.destroy()

        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menuOpenTextHistory -> {

                val intent = Intent(this, TextHistoryListActivity::class.java)
                // CLEAR_TOP reuses an existing TextHistoryListActivity in the task and finishes
                // the activities above it instead of stacking a new copy.
                intent.flags = 0x4000000 // Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                countAndShowAd()
            }

            android.R.id.home -> {

                val intent = Intent(this, MainActivity::class.java)
                intent.flags = 0x4000000 // Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                countAndShowAd()
            }
        }

        // Both handled items still fall through to this call, which supplies the return value.
        return onContextItemSelected(item)
    }


    /**
     * Banners are paused before the superclass call here and resumed after it in onResume; ?.
     * skips any banner that was never created.
     */
    override fun onPause() {
        topBannerAd?.pause()
        bottomBannerAd?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        topBannerAd?.resume()
        bottomBannerAd?.resume()
    }

    /**
     * Speech is stopped and the engine released whenever the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()
    }

    /**
     * Steps AppState.adCounter by remote values and acts at three thresholds. With ads_count 3,
     * load_ads_count 2, count_increment 1 and count_reset 0, calls at counter 0 and 1 just add 1,
     * the call at 2 starts a load and moves to 3, and the call at 3 resets to 0 and shows the ad
     * if one is loaded, so every fourth call shows.
     */
    fun countAndShowAd() {
        // Branch order matters: when two thresholds share a value the earlier branch wins, and
        // only this branch resets the counter.
        if (AppState.adCounter == remoteConfig.getLong("ads_count").toInt()) {

            AppState.adCounter = remoteConfig.getLong("count_reset").toInt()

            if (interstitialAd != null) {

                // The content callback is attached before show so AdShowCallback receives the
                // events of this showing.
                interstitialAd!!.setFullScreenContentCallback(
                    AdShowCallback(this, 0)
                )

                interstitialAd?.show(this)

            } else {

                // Nothing loaded yet: the counter has already been reset, so this load can only
                // serve a later cycle.
                val adRequest = Q1.f_2()
                val interBuilder = Q1.g_2(adRequest)
                InterstitialAd.load(
                    this, resources.getString(R.string.interAd2), interBuilder,
                    AdLoadListener(this, 1)
                )
            }
        } else if (AppState.adCounter == remoteConfig.getLong("load_ads_count").toInt()) {

            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()

            val adRequest = Q1.f_2()
            val interBuilder = Q1.g_2(adRequest)
            InterstitialAd.load(
                this, resources.getString(R.string.interAd2), interBuilder,
                AdLoadListener(this, 1)
            )


        } else if (AppState.adCounter == remoteConfig.getLong("in_app_ads_count").toInt()) {

            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()

            // Only the exact string on enables this call; the counter has already advanced either
            // way.
            if (remoteConfig.getString("inapp_ads") == "on") {
                mFirebaseAnalytics.a(
                    Bundle()
                )
            }
        } else {
            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
