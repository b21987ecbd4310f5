/*
 * Opens one screen per button. screens maps each home-screen button id to the activity it starts.
 * onCreate registers this activity as the click listener of every button in that map, and onClick
 * looks the tapped view's id up in the same map to build the intent.
 */
package all.language.translator.hub.chichewatoshonatranslator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** The home screen: one button for each screen of the app. */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    private val screens = mapOf(
        R.id.btn_text_translate to TextTranslateActivity::class.java,
        R.id.btn_voice_translate to VoiceTranslateActivity::class.java,
        R.id.btn_voice_chat to VoiceChatTranslateActivity::class.java,
        R.id.btn_text_chat to TextChatTranslateActivity::class.java,
        R.id.btn_camera_translate to CameraTranslateActivity::class.java,
        R.id.btn_image_translate to ImageTranslateActivity::class.java,
        R.id.btn_history to TextHistoryListActivity::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.app_name)
        setSupportActionBar(toolbar)
        for (id in screens.keys) {
            findViewById<Button>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // getValue cannot miss here, because only buttons whose ids are keys of screens get this
        // listener; a tap on btn_history starts TextHistoryListActivity.
        startActivity(Intent(this, screens.getValue(v.id)))
    }
}
