/*
 * Shows one saved translation pair, passed in through the source and target intent extras, with
 * the language names from AppState. onCreate creates two text-to-speech engines, one per text,
 * each with a listener given its locale and index 0 or 1. A tap on a speak card shuts down that
 * side's engine and creates a fresh one whose init listener gets the tapped view. The fields
 * always hold the latest engines, so onDestroy shuts down whichever pair is current.
 */
package all.language.translator.hub.chichewatoshonatranslator

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import app.listeners.AppState
import app.listeners.TextHistoryCardVisibilityListener
import app.listeners.TextHistoryTtsInitListener

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.Locale

/**
 * One saved translation: both texts, each with a speak card that shows only when the engine has
 * its language.
 */
class TextHistoryActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_MODE: Int = 0
        const val EXTRA_SOURCE = "source"
        const val EXTRA_TARGET = "target"
    }

    lateinit var sourceText: TextView
    lateinit var targetText: TextView
    lateinit var cardSourceSpeak: CardView
    lateinit var cardTargetSpeak: CardView
    lateinit var tts: TextToSpeech
    lateinit var ttsTarget: TextToSpeech
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_history)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.text_history)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<TextView>(R.id.source_language).text = AppState.sourceLanguage
        findViewById<TextView>(R.id.target_language).text = AppState.targetLanguage
        sourceText = findViewById(R.id.source_text)
        targetText = findViewById(R.id.target_text)
        sourceText.text = intent.getStringExtra(EXTRA_SOURCE)
        targetText.text = intent.getStringExtra(EXTRA_TARGET)
        cardSourceSpeak = findViewById(R.id.card_source_speak)
        cardTargetSpeak = findViewById(R.id.card_target_speak)
        cardSourceSpeak.setOnClickListener(this)
        cardTargetSpeak.setOnClickListener(this)

        // sourceLocale and targetLocale read AppState.speechLanguage and speechCode, which start
        // as "ny" and "sn".
        tts = TextToSpeech(this, TextHistoryCardVisibilityListener(this, Locale(AppState.sourceLocale), 0))
        ttsTarget = TextToSpeech(this, TextHistoryCardVisibilityListener(this, Locale(AppState.targetLocale), 1))
    }

    override fun onClick(v: View) {
        // Only the two speak cards have this listener, so any other id means the target card.
        if (v.id == R.id.card_source_speak) {
            tts.shutdown()
            tts = TextToSpeech(this, TextHistoryTtsInitListener(this, v, 0))
        } else {
            ttsTarget.shutdown()
            ttsTarget = TextToSpeech(this, TextHistoryTtsInitListener(this, v, 1))
        }
    }

    // Speaking counts toward the next interstitial, which the translate screens show once the
    // counter reaches ads_count.
    fun onSpeakHandled() {
        // Once the counter equals ads_count it stops growing; with ads_count 3 and count_increment
        // 1 it goes 0, 1, 2, 3 and then stays at 3.
        if (AppState.adCounter != remoteConfig.getLong("ads_count").toInt()) {
            AppState.adCounter += remoteConfig.getLong("count_increment").toInt()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // This also covers engines that replaced the first ones after a tap, since onClick stores
        // each new engine in these fields.
        tts.shutdown()
        ttsTarget.shutdown()
        super.onDestroy()
    }
}
