/*
 * Lets the user pick an image, runs on-device Latin text recognition on it, and sends the source
 * text to a background translation task; it also speaks, copies, shares or swaps languages. Banner
 * and interstitial ads are switched by Firebase Remote Config values and paced by the shared
 * AppState.adsCounter, which countAndShowAds advances on most user actions. Language names, codes
 * and locales are read from AppState, so a swap here changes them for every screen that reads
 * them. The result launchers, back callback and uiHandler are built as property initializers,
 * which run before onCreate; onCreate binds every lateinit view before any click can reach
 * onClick.
 */
package all.language.translator.hub.chichewatoshonatranslator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import V3.u_2

import app.listeners.AppState
import app.listeners.BackPressCallback
import app.listeners.BannerPostRunnable
import app.listeners.DispatchTask
import app.listeners.ImagePickCallback
import app.listeners.ImageRecognizeFailureCallback
import app.listeners.InterstitialLoadCallback
import app.listeners.InterstitialShowCallback
import app.listeners.MessageHandler
import app.listeners.SettingsHelper
import app.listeners.SpeakOnInitListener
import app.listeners.TaskResultForwarder
import app.listeners.TtsInitListener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

import androidx.activity.result.PickVisualMediaRequest

import androidx.activity.result.contract.ActivityResultContracts

import base.TranslateActivityBase

import com.google.android.material.snackbar.Snackbar

import network.NetworkUtil

import util.TraceUtil

import java.io.IOException
import java.util.Locale

class ImageTranslateActivity : TranslateActivityBase(), View.OnClickListener {
    
    lateinit var settingsHelper: SettingsHelper

    lateinit var toolbar:Toolbar

    // AD
    lateinit var adtopviewcontainer: FrameLayout
    lateinit var adContainerView: FrameLayout
    var adView: AdView? = null
    var adBottomView: AdView? = null
    @JvmField var mInterstitialAd: InterstitialAd? = null
    var mRewardedAd: InterstitialAd? = null
    /**
     * Replaced with a new engine by the speak and swap branches of onClick, so any reference held
     * elsewhere can point to an engine that has already been shut down.
     */
    lateinit var tts: TextToSpeech
    // Firebase analytics
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var progressBar: ProgressBar
    lateinit var sourcetext: EditText
    lateinit var cardtargetspeak: CardView
    lateinit var cardsourceimage: CardView
    lateinit var cardcopy: CardView
    lateinit var cardclear: CardView
    lateinit var cardshare: CardView

    lateinit var targettext: TextView
    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView

    lateinit var swap: LinearLayout
    lateinit var mInAppMessaging : u_2

    lateinit var dialog: AlertDialog
    /**
     * Fetched once when the activity is built; every later getString and getLong call reads
     * whatever values that instance currently holds.
     */
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_translate)

        toolbar =  findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setTitle(resources.getString(R.string.image_translate))

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)

        }


        AppState.comeStatus = "come"

        // Find the view by its id
        adtopviewcontainer = findViewById<View>(R.id.ad_view_top_container) as FrameLayout
        adContainerView = findViewById<View>(R.id.ad_view_container) as FrameLayout

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // In-app messaging
        mInAppMessaging = u_2.a()
        mInAppMessaging.b()
        mInAppMessaging.d = false;



        // With the tag set to "come", the top container is shown and the banner work is posted, so
        // it runs only after the container has been attached and laid out. In that case this
        // method leaves adView null, so the ?. calls in onPause, onResume and onDestroy skip it
        // unless something else assigns it.
        if (remoteConfig.getString("app_topbanner_tag") == "come"){
            adtopviewcontainer.visibility = View.VISIBLE
            adtopviewcontainer.post(BannerPostRunnable(this, 0))

        }else{
            // In this branch an AdView is created with the unit ID but never added to the hidden
            // container; it still receives the pause, resume and destroy calls.
            adView = AdView(this)
            adView!!.setAdUnitId(resources.getString(R.string.ad_banner_unit_id))
            adtopviewcontainer.visibility = View.GONE

        }

        // Same choice as for the top banner, using its own tag and index 1 for the bottom
        // container.
        if (remoteConfig.getString("app_bottombanner_tag") == "come"){
            adContainerView.visibility = View.VISIBLE
            adContainerView.post(BannerPostRunnable(this, 1))

        }else{
            adBottomView  = AdView(this)
            adBottomView!!.setAdUnitId(resources.getString(R.string.ad_banner_unit_id))
            adContainerView.visibility = View.GONE

        }

        val adRequest: Q1.g_2
        val extras = Q1.f_2()

        // Inter
        adRequest = Q1.g_2(extras)

        // The first interstitial uses the first unit ID and InterstitialLoadCallback mode 0; every
        // later load from countAndShowAds uses unit_id2 and mode 1.
        InterstitialAd.load(
            this,
            resources.getString(R.string.ad_interstitial_unit_id),
            adRequest,
            InterstitialLoadCallback(this, 0)
        )

        // Back press handling
        onBackPressedDispatcher.addCallback(this, backPressedCallback)



        settingsHelper = SettingsHelper(this)
        progressBar = findViewById(R.id.progress_save) as ProgressBar
        sourcetext = findViewById(R.id.shonaInput) as EditText
        cardtargetspeak = findViewById(R.id.cardTargetSpeak) as CardView
        cardsourceimage  = findViewById(R.id.cardSourceImage) as CardView
        cardcopy  = findViewById(R.id.cardCopy) as CardView
        cardclear  = findViewById(R.id.cardClear) as CardView
        cardshare  = findViewById(R.id.cardShare) as CardView

        cardsourceimage.setOnClickListener(this)
        cardtargetspeak.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardshare.setOnClickListener(this)

        targettext = findViewById(R.id.EnglishOutput) as TextView
        sourcelanguage = findViewById(R.id.textView1) as TextView
        targetlanguage =  findViewById(R.id.textView4) as TextView
        swap = findViewById(R.id.swapButton) as LinearLayout
        val button = findViewById<View>(R.id.button) as Button
        button.setOnClickListener(this)
        swap.setOnClickListener(this)

        (findViewById<View>(R.id.button) as Button).setOnClickListener(this)
        swap.setOnClickListener(this)

        sourcetext.setText("")
        targettext.setText("")
        // Without a scrolling movement method, a TextView shows only the lines that fit and cannot
        // be scrolled by touch.
        targettext.movementMethod = ScrollingMovementMethod()
        sourcelanguage.text = AppState.sourceLanguage
        targetlanguage.text = AppState.targetLanguage
        // The engine starts with the target locale because spoken output is the translated text;
        // the swap branch rebuilds it after the locale changes.
        tts = TextToSpeech(this, TtsInitListener(this, Locale(AppState.targetLocale), 1))

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_image, menu)
        return true
    }

    override fun onPause() {
        adView?.pause()
        adBottomView?.pause()
        super.onPause()
    }

    /**
     * Stopping first ends any speech in progress; shutdown then releases the engine, so speech
     * needs a new instance after the activity returns.
     */
    override fun onStop() {
        super.onStop()
        // tts interrupt prevent
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()
    }





    override fun onResume() {
        super.onResume()
        adView?.resume()
        adBottomView?.resume()
    }




    override fun onDestroy() {
        adView?.destroy()
        adBottomView?.destroy()
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle action bar item clicks here.
        val id = item.itemId

        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target
        // rather than stacking a second copy. The ad counter is advanced after the navigation
        // starts.
        if (id == R.id.menu_history) {

            startActivity(Intent(this, TextHistoryListActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            countAndShowAds()
        } else if (id == android.R.id.home) {

            startActivity(Intent(this, MainActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            countAndShowAds()
        }

        // Both matched and unmatched items end here, so the return value comes from
        // onContextItemSelected rather than a literal true.
        return onContextItemSelected(item)
    }


    /**
     * Translation runs on a new thread so the network work stays off the UI thread; this method
     * only shows the progress bar and does not hide it.
     */
    fun translateText(text: String) {
        progressBar.visibility = View.VISIBLE
        val troutingThread = Thread(DispatchTask(text, 1, this))
        troutingThread.start()
    }

    override fun onClick(v: View) {


        if (v.id == R.id.button) {
            // The trim predicate drops every leading and trailing character at or below space, so
            // "  hi\n" becomes "hi", and input made only of spaces or newlines counts as empty.
            val text = sourcetext.text.toString().trim { it <= ' ' }
            if (text.isNotEmpty()) {
                // The network is checked only after the empty check, so blank input shows
                // please_enter_text even when offline; the ad counter advances only when a
                // translation starts.
                if (NetworkUtil.hasNetwork(this)) {
                    translateText(
                        (sourcetext.text.toString().trim { it <= ' ' }))
                    countAndShowAds()
                } else {
                    Snackbar.make(v, getString(R.string.have_not_connection), Snackbar.LENGTH_SHORT)
                        .show()
                }
            } else {
                Snackbar.make(v,getString(R.string.please_enter_text), Snackbar.LENGTH_SHORT)
                    .show()
            }
        } else if (v.id == R.id.cardClear) {
            sourcetext.setText("")
            targettext.setText("")
            countAndShowAds()
        } else if (v.id == R.id.cardTargetSpeak) {
             // A new engine is created on each tap because onStop shuts the previous one down and
             // it cannot be reused; a live one is shut down first.
             tts.shutdown()
             tts = TextToSpeech(this, SpeakOnInitListener(this, 1))

        } else if (v.id == R.id.cardCopy) {
            // Copying is skipped on empty output, but the counter still advances in both cases.
            if (targettext.text.toString().isNotEmpty()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", targettext.text.toString())
                clipboard.setPrimaryClip(clip)
                Snackbar.make(v, getString(R.string.copied_clipboard), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(v, resources.getString(R.string.nothing_to_copy), Snackbar.LENGTH_SHORT).show()
            }


            countAndShowAds()

        } else if (v.id == R.id.cardShare) {
            // The translated text is sent as plain text; the chooser lets the user pick the
            // receiving app each time.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.update_status)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, targettext.text.toString())
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    resources.getString(R.string.using)
                )
            )
            countAndShowAds()

        } else if (v.id == R.id.swapButton) {
            val myAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.ground_up)
            swap.startAnimation(myAnim)
            // swapping value
            TraceUtil.updateSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage)
            AppState.targetLanguage = AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length - AppState.targetLanguage.length)
            TraceUtil.updateSourceLanguage(AppState.sourceLanguage.substring(AppState.targetLanguage.length))

            sourcelanguage.text = AppState.sourceLanguage
            targetlanguage.text = AppState.targetLanguage

            // swapping code
            TraceUtil.updateSourceCode(AppState.sourceCode + AppState.targetCode)
            // Codes and locales follow the same three steps. The order matters: the target must be
            // cut from the joined value before the source is cut, because the second cut uses the
            // new target's length.
            AppState.targetCode = AppState.sourceCode.substring(0, AppState.sourceCode.length - AppState.targetCode.length)
            TraceUtil.updateSourceCode(AppState.sourceCode.substring(AppState.targetCode.length))

            TraceUtil.updateSourceLocale(AppState.sourceLocale + AppState.targetLocale)
            AppState.targetLocale = AppState.sourceLocale.substring(0, AppState.sourceLocale.length - AppState.targetLocale.length)
            TraceUtil.updateSourceLocale(AppState.sourceLocale.substring(AppState.targetLocale.length))
             // The old engine is shut down and a new one built with the new target locale, so
             // speech matches the language now shown as the target.
             tts.shutdown()
             tts = TextToSpeech(this, TtsInitListener(this, Locale(AppState.targetLocale), 1))

            // Unlike the translate button, this check does not trim, so input made only of spaces
            // still reaches translateText and is trimmed there.
            if (sourcetext.text.toString().isNotEmpty()) {
                if (NetworkUtil.hasNetwork(this)) {
                    translateText(
                        (sourcetext.text.toString().trim { it <= ' '})
                    )
                } else {
                    Snackbar.make(v,getString(R.string.have_not_connection), Snackbar.LENGTH_SHORT)
                        .show()
                }
            } else {
                Snackbar.make(v,getString(R.string.please_enter_text), Snackbar.LENGTH_SHORT)
                    .show()
            }
            countAndShowAds()

        } else if (v.id == R.id.cardSourceImage) {
            // Clearing the source first means the box does not still show text from the previous
            // image while the new one is picked and recognized.
            sourcetext.setText("")
            AppState.comeStatus = "not_come"
            // The system photo picker is used from API 33 (TIRAMISU); older versions go through
            // the z1.b_2 builder, with its result sent to ImagePickCallback mode 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // pick an image with the system photo picker
                val request = PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
                pickImageLauncher.launch(request)
            }else{
                val pickerBuilder = z1.b_2(this)
                pickerBuilder.c = true
                pickerBuilder.a = A1.a_2.GALLERY
                pickerBuilder.d = 720
                pickerBuilder.e = 1080
                pickerBuilder.f = 1024 * 1024L

                pickerBuilder.b(ImagePickCallback(this, 0))
            }


        }
    }

    /**
     * The counter is compared against remote thresholds in a fixed order, and only the first match
     * acts. For example, with ads_count 6, load_ads_count 5, count_increment 1 and count_reset 0:
     * at 5 a load starts and the counter becomes 6; at 6 the counter resets to 0 and the loaded ad
     * is shown. If two thresholds are equal, the earlier branch wins.
     */
    fun countAndShowAds() {
        // Inter Ads
        if (AppState.adsCounter == remoteConfig.getLong("ads_count").toInt()) {
            AppState.adsCounter = remoteConfig.getLong("count_reset").toInt()
            // When no ad is ready, nothing is shown on this call; a load is requested so a later
            // pass through this branch can show it.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.setFullScreenContentCallback(InterstitialShowCallback(this, 0))
                mInterstitialAd?.show(this)
            } else {
                val adRequest: Q1.g_2
                val extras = Q1.f_2()
                adRequest = Q1.g_2(extras)
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.ad_interstitial_unit_id2),
                    adRequest,
                    InterstitialLoadCallback(this, 1)
                )

            }
        } else if (AppState.adsCounter == remoteConfig.getLong("load_ads_count").toInt()) {
            AppState.adsCounter += remoteConfig.getLong("count_increment").toInt()
            val adRequest: Q1.g_2
            val extras = Q1.f_2()
            adRequest = Q1.g_2(extras)
            InterstitialAd.load(
                this,
                resources.getString(R.string.ad_interstitial_unit_id2),
                adRequest,
                InterstitialLoadCallback(this, 1)
            )

        } else if (AppState.adsCounter == remoteConfig.getLong("in_app_ads_count").toInt()){
            AppState.adsCounter += remoteConfig.getLong("count_increment").toInt()
            if (remoteConfig.getString("inapp_ads") == "on"){
                mFirebaseAnalytics.a(Bundle())
            }
        }
        else {
            AppState.adsCounter += remoteConfig.getLong("count_increment").toInt()
        }
    }



    /**
     * The progress dialog is built in code: a horizontal row with an indeterminate spinner and a
     * label, each given 30 pixels of padding. It is shown before recognition starts and is kept in
     * the dialog field rather than a local.
     */
    fun recognizeImage(uri:Uri?) {

        val message =resources.getString(R.string.recognizing_text)

        val llPadding = 30
        val ll = LinearLayout(this)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(llPadding, llPadding, llPadding, llPadding)
        ll.gravity = Gravity.CENTER
        var llParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam

        val progressBar = ProgressBar(this)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, llPadding, 0)
        progressBar.layoutParams = llParam

        // A new params object is made for the label so its settings are separate from the one
        // shared by the row and the spinner.
        llParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(this)
        tvText.text = message

        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20f
        tvText.layoutParams = llParam

        ll.addView(progressBar)
        ll.addView(tvText)

        // cancelable dialog showing the progress view
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setView(ll)

        dialog = builder.create()
        // The attributes are copied before they are changed, so only width and height become
        // WRAP_CONTENT and the dialog shrinks to its content.
        if (dialog.window != null) {
            val layoutParams= WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = LayoutParams.WRAP_CONTENT
            layoutParams.height = LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }

        dialog.show()

        try {
            // run text recognition on the picked image
            val image:  InputImage
            // fromFilePath reads the image through the content resolver and throws IOException
            // when the URI cannot be opened; the catch below then dismisses the dialog.
            image = InputImage.fromFilePath(this, uri!!)
            // process returns a Task at once. The success result is delivered on the main thread
            // executor to TaskResultForwarder, which is given ImagePickCallback in mode 1.
            // Failures go to ImageRecognizeFailureCallback mode 2.
            val task = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
            task.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                TaskResultForwarder(2, ImagePickCallback(this, 1))
            )
            task.addOnFailureListener(ImageRecognizeFailureCallback(this, 2))
        } catch (e: IOException) {
            e.printStackTrace()
           dialog.dismiss()
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED; registering them as
     * property initializers meets that rule. Results go to ImageRecognizeFailureCallback in modes
     * 0 and 1.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), ImageRecognizeFailureCallback(this, 0)
    )
    val pickImageLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ImageRecognizeFailureCallback(this, 1)
    )

    /**
     * Built as a property so it already exists when onCreate passes it to
     * onBackPressedDispatcher.addCallback.
     */
    val backPressedCallback = BackPressCallback(
        this,
        1
    )



    /**
     * Looper.myLooper() is read while the activity is constructed on the main thread, so the
     * handler posts its messages to that thread's queue.
     */
    @JvmField val uiHandler = MessageHandler(this, Looper.myLooper()!!, 1)

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
