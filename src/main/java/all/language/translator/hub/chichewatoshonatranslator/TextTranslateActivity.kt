package all.language.translator.hub.chichewatoshonatranslator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import ads.AdBannerView
import ads.AdExtras
import ads.AdLoadRequest

import messaging.InAppMessages

import connectivity.TranslateConfig

import app.listeners.ActivityCallback
import app.listeners.AdBannerRunnable
import app.listeners.AppState
import app.listeners.BackPressCallback
import app.listeners.DispatchTask
import app.listeners.FullScreenCallback
import app.listeners.LanguageCardVisibilityListener
import app.listeners.MessageHandler
import app.listeners.SettingsHelper
import app.listeners.TextTranslateTtsInitListener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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

import com.google.android.gms.ads.interstitial.InterstitialAd

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.appcompat.app.AppCompatActivity

import util.TraceUtil

import com.google.android.material.snackbar.Snackbar

import java.util.Locale

class TextTranslateActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    lateinit var toolbar: Toolbar
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var inAppMessaging: InAppMessages
    lateinit var topAdContainer: FrameLayout
    @JvmField var topAdView: AdBannerView? = null
    lateinit var bottomAdContainer: FrameLayout
    @JvmField var bottomAdView: AdBannerView? = null

    var activityHelper: SettingsHelper? = null
    lateinit var progressBar: ProgressBar
    lateinit var sourceText: EditText
    lateinit var cardSourceSpeak: CardView
    lateinit var cardPaste: CardView
    lateinit var cardClear: CardView
    lateinit var cardTargetSpeak: CardView
    lateinit var cardCopy: CardView
    lateinit var cardShare: CardView
    lateinit var targetText: TextView
    lateinit var sourceLanguage: TextView
    lateinit var targetLanguage: TextView
    lateinit var swapLayout: LinearLayout
    lateinit var translateButton: Button
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var tts: TextToSpeech
    lateinit var ttsTarget: TextToSpeech

    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val backPressedCallback: BackPressCallback = BackPressCallback(this, 6)

    // Handler bound to the looper of the thread that creates the activity
    @JvmField val uiHandler: MessageHandler = MessageHandler(this, Looper.myLooper()!!, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_translate)
        toolbar = findViewById(R.id.toolBar)
        toolbar.title = resources.getString(R.string.text_translate)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        AppState.appStatus = "come"

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        //POP UPS
        inAppMessaging = InAppMessages.getInstance()
        inAppMessaging.initialize()
        // Messages are turned off right after initialize, so none show on this screen.
        inAppMessaging.enabled = false

        // Get the ad containers.
        topAdContainer = findViewById<FrameLayout>(R.id.topAdContainer)
        bottomAdContainer = findViewById<FrameLayout>(R.id.bottomAdContainer)
        //Top ad banner on
        if (remoteConfig.getString("app_topbanner_tag") == "come") {
            topAdContainer.visibility = View.VISIBLE
            // post() runs the runnable on the UI thread once the container is attached, so the
            // banner is built after the view is visible.
            topAdContainer.post(AdBannerRunnable(this, 0))
        } else {
            // When the remote flag isn't "come", a view is still created and kept so the lifecycle
            // calls below have an object to work on, but its container stays hidden.
            topAdView = AdBannerView(this)
            topAdView!!.setAdUnitId(resources.getString(R.string.banner_ad_unit_id))
            topAdContainer.visibility = View.GONE
        }

        if (remoteConfig.getString("app_bottombanner_tag") == "come") {
            bottomAdContainer.visibility = View.VISIBLE
            bottomAdContainer.post(AdBannerRunnable(this, 1))
        } else {
            bottomAdView = AdBannerView(this)
            bottomAdView!!.setAdUnitId(resources.getString(R.string.banner_ad_unit_id))
            bottomAdContainer.visibility = View.GONE
        }

        // Add the callback to the onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Initialize the settings helper
        activityHelper = SettingsHelper(this)

        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        // in the below function we are
        // initializing our views.
        sourceText = findViewById<EditText>(R.id.source_text)
        cardSourceSpeak = findViewById<CardView>(R.id.card_source_speak)
        cardPaste = findViewById<CardView>(R.id.card_paste)
        cardClear = findViewById<CardView>(R.id.card_clear)
        cardTargetSpeak = findViewById<CardView>(R.id.card_target_speak)
        cardCopy = findViewById<CardView>(R.id.card_copy)
        cardShare = findViewById<CardView>(R.id.card_share)
        targetText = findViewById<TextView>(R.id.target_text)
        sourceLanguage = findViewById<TextView>(R.id.source_language)
        targetLanguage = findViewById<TextView>(R.id.target_language)
        swapLayout = findViewById<LinearLayout>(R.id.swap_layout)
        translateButton = findViewById<Button>(R.id.translate_button)

        // adding onclick listener for all cards.
        cardSourceSpeak.setOnClickListener(this)
        cardPaste.setOnClickListener(this)
        cardClear.setOnClickListener(this)
        cardTargetSpeak.setOnClickListener(this)
        cardCopy.setOnClickListener(this)
        cardShare.setOnClickListener(this)
        swapLayout.setOnClickListener(this)
        // Add a click listener to the translate button
        translateButton.setOnClickListener(this)

        // Set blank space as default text in sourceText and targetText
        sourceText.setText("")
        targetText.setText("")
        targetText.movementMethod = ScrollingMovementMethod()

        // Show source language name and target language name at respective text views.
        sourceLanguage.text = AppState.sourceLanguage
        targetLanguage.text = AppState.targetLanguage

        // Create Locale objects for source and target languages
        val sourceLocale = Locale(AppState.sourceLocale)
        val targetLocale = Locale(AppState.targetLocale)

        // Initialize text-to-speech for source language and target language
        tts = TextToSpeech(this, LanguageCardVisibilityListener(this, sourceLocale, 0) )
        ttsTarget = TextToSpeech(this, LanguageCardVisibilityListener(this, targetLocale, 1) )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_record) { //Text history activity show
            val intent = Intent(this, TextHistoryListActivity::class.java)
            // CLEAR_TOP finishes any activities above an existing instance of the target, instead
            // of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            countAdAction()
        } else if (id == android.R.id.home) {

            //Main activity show
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            countAdAction()
        }

        // Both handled and unhandled items fall through to this call, so its result is what is
        // returned.
        return onContextItemSelected(item)
    }

    override fun onStop() {
        super.onStop()

        // Stop and shutdown source text-to-speech engine if it's speaking
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()

        // Stop and shutdown target text-to-speech engine if it's speaking
        if (ttsTarget.isSpeaking) {
            ttsTarget.stop()
        }
        ttsTarget.shutdown()
    }

    override fun onDestroy() {
        // Banners are destroyed before super.onDestroy(); the safe calls skip any banner that was
        // never created.
        topAdView?.destroy()
        bottomAdView?.destroy()
        // Stop and shutdown source text-to-speech engine if it's speaking
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()

        // Stop and shutdown target text-to-speech engine if it's speaking
        if (ttsTarget.isSpeaking) {
            ttsTarget.stop()
        }
        ttsTarget.shutdown()
        super.onDestroy()
    }

    //Banner Ad activity life cycle
    //Called when the activity comes back to the foreground.
    public override fun onResume() {
        super.onResume()
        if (topAdView != null) {
            topAdView!!.resume()
        }
        if (bottomAdView != null) {
            bottomAdView!!.resume()
        }
    }

    //Called when the current activity goes into background.
    //Don't forget to call the pause() method in the root view if your app contains AdBannerView.
    public override fun onPause() {
        // Banners are paused before super.onPause(), mirroring onResume, where they resume after
        // super.
        if (topAdView != null) {
            topAdView!!.pause()
        }
        if (bottomAdView != null) {
            bottomAdView!!.pause()
        }
        super.onPause()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.card_source_speak) {
            // here we are setting on click listener for
            // our source speak card.
            tts.shutdown()
            tts = TextToSpeech(this, TextTranslateTtsInitListener(this, 0) )
        } else if (v.id == R.id.card_paste) {
            try {
                // here we are setting on click listener for
                // our paste card to paste copied text.
                // first creating a variable for clipboard manager
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // below line is to get data from clipboard
                // and getting an item at position 0.
                val item = clipboard.primaryClip!!.getItemAt(0)
                // below line is to set the text present in item.
                sourceText.setText(item.text.toString())
                // check the source text length
                if (sourceText.text.toString().length > 0) {
                    if (TranslateConfig.isOnline(this)) {
                        try {

                            // Trim the input text
                            val text = sourceText.text.toString().trim { it <= ' ' }

                            translateText(text)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Snackbar.make(v, getString(R.string.Please_check_your_network), Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    Snackbar.make(v, getString(R.string.please_enter_the_text), Snackbar.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Snackbar.make(v, getString(R.string.please_copy_the_text), Snackbar.LENGTH_SHORT).show()
            }
            // Every paste attempt counts toward the ad counter, even a failed one.
            countAdAction()
        } else if (v.id == R.id.card_clear) {
            // here we are setting on click listener for
            // our clear card to set source text and target text blank.
            sourceText.setText("")
            targetText.setText("")
            countAdAction()
        } else if (v.id == R.id.card_target_speak) {
            // here we are setting on click listener for
            // our target speak card for target text pronunciation.
            ttsTarget.shutdown()
            ttsTarget = TextToSpeech(this, TextTranslateTtsInitListener(this, 1) )
        } else if (v.id == R.id.card_copy) {
            // here we are setting on click listener for
            // our copy card and copying target text.
            if (targetText.text.toString().length > 0) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The "key" label is the clip's description and is not part of the copied text.
                val clip = ClipData.newPlainText("key", targetText.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(v, getString(R.string.copied), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(v, resources.getString(R.string.translate_first), Snackbar.LENGTH_SHORT).show()
            }
            countAdAction()
        } else if (v.id == R.id.card_share) {
            // here we are setting on click listener for
            // our share card and sharing our text with others.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, resources.getString(R.string.shared_translate))
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, targetText.text.toString())
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_using)))
            countAdAction()
        } else if (v.id == R.id.swap_layout) {
            // The animation is only visual; the swap below happens straight away without waiting
            // for it to end.
            val slideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_animation)
            swapLayout.startAnimation(slideAnimation)
            // swap the source and target language names.
            TraceUtil.updateSourceLanguage("${AppState.sourceLanguage}${AppState.targetLanguage}")
            // The swap needs no temporary variable. The joined string is stored as the source
            // name, the old source is cut off its front as the new target, and the rest becomes
            // the source. For example, "ab" + "xyz" = "abxyz" (length 5), target = first 5 - 3 = 2
            // chars "ab", source = from index 2 "xyz". This only works if updateSourceLanguage
            // stores its argument as AppState.sourceLanguage, since the next lines read it back.
            AppState.targetLanguage = AppState.sourceLanguage.substring(startIndex = 0, endIndex = AppState.sourceLanguage.length - AppState.targetLanguage.length)
            val sourceValue = AppState.sourceLanguage.substring(startIndex = AppState.targetLanguage.length)
            TraceUtil.updateSourceLanguage(sourceValue)
            sourceLanguage.text = AppState.sourceLanguage
            targetLanguage.text = AppState.targetLanguage
            //swap language Tag
            TraceUtil.updateSourceTag("${AppState.sourceTag}${AppState.targetTag}")
            // The same concatenate-and-split swap as the language names; it relies on
            // updateSourceTag writing AppState.sourceTag.
            AppState.targetTag = AppState.sourceTag.substring(startIndex = 0, endIndex = AppState.sourceTag.length - AppState.targetTag.length)
            val sourceTagValue = AppState.sourceTag.substring(startIndex = AppState.targetTag.length)
            TraceUtil.updateSourceTag(sourceTagValue)
            //swap locale
            TraceUtil.updateSourceLocale("${AppState.sourceLocale}${AppState.targetLocale}")
            // The same swap again for locales. It must finish before the Locale objects below are
            // built, because they read AppState.
            AppState.targetLocale = AppState.sourceLocale.substring(startIndex = 0, endIndex = AppState.sourceLocale.length - AppState.targetLocale.length)
            val sourceLocaleValue = AppState.sourceLocale.substring(startIndex = AppState.targetLocale.length)
            TraceUtil.updateSourceLocale(sourceLocaleValue)
            // We call action to source text-to-speech to initialize.
            // Create Locale objects for source and target languages
            val sourceLocale = Locale(AppState.sourceLocale)
            val targetLocale = Locale(AppState.targetLocale)
            // Initialize text-to-speech for source language and target language
            tts.shutdown()
            ttsTarget.shutdown()
            tts = TextToSpeech(this, LanguageCardVisibilityListener(this, sourceLocale, 0) )
            ttsTarget = TextToSpeech(this, LanguageCardVisibilityListener(this, targetLocale, 1) )

            // Check the text
            if (sourceText.text.toString().length > 0) {
                if (TranslateConfig.isOnline(this)) {
                    // Trim the input text
                    val text = sourceText.text.toString().trim { it <= ' ' }

                    translateText(text)
                } else {
                    Snackbar.make(v, getString(R.string.Please_check_your_network), Snackbar.LENGTH_SHORT).show()
                }
            } else {
                Snackbar.make(v, getString(R.string.please_enter_the_text), Snackbar.LENGTH_SHORT).show()
            }
            countAdAction()
        } else if (v.id == R.id.translate_button) {
            // Check the text
            if (sourceText.text.toString().trim { it <= ' ' }.length > 0) {
                if (TranslateConfig.isOnline(applicationContext)) {
                    // Trim the input text
                    val text = sourceText.text.toString().trim { it <= ' ' }

                    translateText(text)
                } else {
                    Snackbar.make(v, getString(R.string.Please_check_your_network), Snackbar.LENGTH_SHORT).show()
                }
            } else {
                Snackbar.make(v, getString(R.string.please_enter_the_text), Snackbar.LENGTH_SHORT).show()
            }
            countAdAction()
        }
    }

    //Function for translation text From and To language
    fun translateText(input: String) {
        progressBar.visibility = View.VISIBLE

        // The work runs on a new thread so the UI thread stays free; the progress bar is made
        // visible first, while still on the UI thread.
        Thread(DispatchTask(input, 3, this)).start()
    }

    // Speaking counts toward the ad like the other card actions.
    fun onSpeakHandled() {
        countAdAction()
    }

    //Advertisement count management
    fun countAdAction() {
        //activity change then ad show
        if (AppState.adsCount == remoteConfig.getLong("ads_count").toInt()) {
            AppState.adsCount = remoteConfig.getLong("count_reset").toInt()
            if (interstitialAd != null) {
                interstitialAd!!.setFullScreenContentCallback(FullScreenCallback(this, 5))
                if (interstitialAd != null) {
                    interstitialAd!!.show(this)
                }
            } else {
                // With no ad held yet, this call loads one instead of showing anything.
                val adRequest: AdLoadRequest = AdLoadRequest(AdExtras())
                InterstitialAd.load(this, resources.getString(R.string.INTER_AD_ID), adRequest, ActivityCallback(this, 5))
            }
        } else if (AppState.adsCount == remoteConfig.getLong("load_ads_count").toInt()) {
            AppState.adsCount = AppState.adsCount + remoteConfig.getLong("count_increment").toInt()
            val adRequest: AdLoadRequest = AdLoadRequest(AdExtras())
            InterstitialAd.load(this, resources.getString(R.string.INTER_AD_ID), adRequest, ActivityCallback(this, 5))
        } else if (AppState.adsCount == remoteConfig.getLong("in_app_ads_count").toInt()) {
            AppState.adsCount = AppState.adsCount + remoteConfig.getLong("count_increment").toInt()
            if (remoteConfig.getString("inapp_ads") == "on") {
                // This runs only when the remote "inapp_ads" value is exactly "on".
                firebaseAnalytics.a(Bundle())
            }
        } else {
            AppState.adsCount = AppState.adsCount + remoteConfig.getLong("count_increment").toInt()
        }
    }
}
