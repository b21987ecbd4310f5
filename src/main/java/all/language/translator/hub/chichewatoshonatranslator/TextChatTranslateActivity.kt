/*
 * Sends typed phrases for translation and lists them in a chat. onCreate wires the list, the input
 * field and the send button. onClick checks the input and the network, then stores the phrase in
 * pendingText, clears the field, shows the progress bar and starts DispatchTask on a new thread
 * with mode 2 and this activity. uiHandler, also built with mode 2, is bound to the looper of the
 * thread that constructs the activity.
 */
package all.language.translator.hub.chichewatoshonatranslator

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.DispatchTask
import app.listeners.MessageHandler
import app.listeners.TranslationAdapter

import network.NetworkUtil

import com.google.android.material.snackbar.Snackbar

/**
 * The typed twin of the voice chat: each sent phrase and its translation join the list.
 */
class TextChatTranslateActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var recyclerView: RecyclerView
    lateinit var chatInput: EditText
    lateinit var progressBar: ProgressBar
    @JvmField val adapter = TranslationAdapter(this, ArrayList())

    // The phrase being translated, shown beside its translation when the result arrives.
    @JvmField var pendingText: String = ""

    /**
     * Looper.myLooper() is read while the activity is being constructed, so the handler uses that
     * thread's looper; the !! throws if that thread has none.
     */
    @JvmField val uiHandler = MessageHandler(this, Looper.myLooper()!!, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_chat)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_text_chat)
        toolbar.title = resources.getString(R.string.text_chat)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView = findViewById(R.id.chat_list)
        chatInput = findViewById(R.id.chat_input)
        progressBar = findViewById(R.id.progressBar)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<Button>(R.id.send_button).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The trim drops every character with a code up to the space from both ends, so "\t hi \n"
        // becomes "hi", and input made only of blanks becomes empty and gets the snackbar.
        val text = chatInput.text.toString().trim { it <= ' ' }
        if (text.isEmpty()) {
            Snackbar.make(v, getString(R.string.please_enter_the_text), Snackbar.LENGTH_SHORT).show()
        } else if (!NetworkUtil.hasNetwork(this)) {
            Snackbar.make(v, getString(R.string.Please_check_your_network), Snackbar.LENGTH_SHORT).show()
        } else {
            // pendingText is set before the thread starts, so it is already in place when the task
            // runs.
            pendingText = text
            chatInput.setText("")
            progressBar.visibility = View.VISIBLE
            Thread(DispatchTask(text, 2, this)).start()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back to an existing MainActivity and finishes every activity above it in the
        // task.
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
