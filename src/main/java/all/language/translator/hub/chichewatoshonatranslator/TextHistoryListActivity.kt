/*
 * Lists the saved translations from the history database in a RecyclerView. reloadHistory reads
 * every pair through HistoryAdapter into the shared TranslateConfig.historyList and redraws the
 * list. The inner Rows adapter reads that same list, so the list must be loaded before rows are
 * bound. A banner container is shown, and a BannerAdLoader posted to it, only when its
 * remote-config tag equals "come". confirm hides both ad containers and shows a yes/no dialog,
 * used both for clearing all pairs and for deleting one; onDestroy destroys any banners and closes
 * the database helper.
 */
package all.language.translator.hub.chichewatoshonatranslator

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.BannerAdLoader
import app.listeners.ClearHistoryDialogListener
import app.listeners.DeleteHistoryItemListener
import app.listeners.DialogButtonColorListener
import app.listeners.HistoryAdapter
import app.listeners.NativeAdPlacer
import app.listeners.TitleViewHolder
import app.listeners.TranslateConfig

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.vc
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The saved translations: a header row, a native ad row, then one row per pair, newest first.
 * Deleting one or clearing all asks first; tapping one opens it.
 */
class TextHistoryListActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_MODE: Int = 0
        /**
         * These are the row view types that getItemViewType returns and that onCreateViewHolder
         * switches on.
         */
        private const val ROW_HEADER = 0
        private const val ROW_AD = 1
        private const val ROW_PAIR = 2
        // The header and the ad come before the first pair.
        private const val FIRST_PAIR = 2

        @JvmStatic
        fun populateNativeAdView(nativeAd: vc, adView: NativeAdView) {
            adView.setNativeAd(nativeAd)
        }
    }

    lateinit var topAdContainer: FrameLayout
    lateinit var adContainer: FrameLayout
    @JvmField var topBannerAd: AdView? = null
    @JvmField var bottomBannerAd: AdView? = null
    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    lateinit var adapter: HistoryAdapter
    lateinit var recyclerView: RecyclerView
    private val rows = Rows()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_history_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.text_history)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        topAdContainer = findViewById(R.id.topAdContainer)
        adContainer = findViewById(R.id.bottomAdContainer)
        // Only the exact string "come" shows the top banner; any other value hides its container.
        if (remoteConfig.getString("app_topbanner_tag") == "come") {
            topAdContainer.visibility = View.VISIBLE
            // post queues the loader to run later on the UI thread instead of inside onCreate.
            topAdContainer.post(BannerAdLoader(this, 0))
        } else {
            topAdContainer.visibility = View.GONE
        }
        if (remoteConfig.getString("app_bottombanner_tag") == "come") {
            adContainer.visibility = View.VISIBLE
            adContainer.post(BannerAdLoader(this, 1))
        } else {
            adContainer.visibility = View.GONE
        }

        // adapter is the history database helper, not the list adapter; Rows is the adapter set on
        // the RecyclerView.
        adapter = HistoryAdapter(this)
        recyclerView = findViewById(R.id.history_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = rows
        reloadHistory()
    }

    fun reloadHistory() {
        // load opens the database and replaces the shared list. notifyDataSetChanged then rebinds
        // every row, since any number of pairs may have changed.
        TranslateConfig.historyList = adapter.load()
        rows.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_clear_history) {
            confirm(R.string.clear_history_title, R.string.clear_history_message,
                ClearHistoryDialogListener(this, 0), ClearHistoryDialogListener(this, 1))
            return true
        } else if (item.itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // The ad containers stay hidden while a dialog is up; its buttons show them again.
    private fun confirm(title: Int, message: Int, yes: DialogInterface.OnClickListener, no: DialogInterface.OnClickListener) {
        topAdContainer.visibility = View.GONE
        adContainer.visibility = View.GONE
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(title)
        dialog.setMessage(getString(message))
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), yes)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), no)
        dialog.setOnShowListener(DialogButtonColorListener(dialog))
        dialog.show()
    }

    override fun onDestroy() {
        // Either banner is still null when its loader never set it, and the destroy call is then
        // skipped.
        topBannerAd?.destroy()
        bottomBannerAd?.destroy()
        // close shuts the history database that load opened.
        adapter.close()
        super.onDestroy()
    }

    private inner class PairHolder(view: View) : RecyclerView.ViewHolder(view) {
        val source: TextView = view.findViewById(R.id.txt_source)
        val target: TextView = view.findViewById(R.id.txt_target)
        val delete: Button = view.findViewById(R.id.btn_delete)
    }

    private inner class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Two fixed rows lead the list, so an empty history still shows the header and the ad row,
         * and three pairs give five rows.
         */
        override fun getItemCount(): Int = TranslateConfig.historyList.size + FIRST_PAIR

        override fun getItemViewType(position: Int): Int =
            if (position == 0) ROW_HEADER else if (position == 1) ROW_AD else ROW_PAIR

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                ROW_HEADER -> TitleViewHolder(inflater.inflate(R.layout.item_history_header, parent, false))
                ROW_AD -> {
                    val view = inflater.inflate(R.layout.item_native_ad, parent, false)
                    // Each time an ad row holder is created, a new load is started with the view
                    // just inflated and NativeAdPlacer mode 0; onBindViewHolder does nothing to
                    // this row.
                    vc.load(this@TextHistoryListActivity, getString(R.string.native_ad_unit_id),
                        NativeAdPlacer(view, this@TextHistoryListActivity, 0))
                    // The ad row needs no fields of its own, so a bare holder wraps its view.
                    object : RecyclerView.ViewHolder(view) {}
                }
                else -> PairHolder(inflater.inflate(R.layout.item_history, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TitleViewHolder) {
                holder.textView.setText(R.string.history_title)
            } else if (holder is PairHolder) {
                // Pairs are offset by the two leading rows, so position 5 shows historyList[3].
                val item = TranslateConfig.historyList[position - FIRST_PAIR]
                holder.source.text = item.source
                holder.target.text = item.target
                holder.delete.setOnClickListener {
                    confirm(R.string.delete_title, R.string.delete_message,
                        DeleteHistoryItemListener(this@TextHistoryListActivity, holder.adapterPosition - FIRST_PAIR),
                        ClearHistoryDialogListener(this@TextHistoryListActivity, 2))
                }
                holder.itemView.setOnClickListener {
                    // The opened screen gets the item captured at bind time, passed as both text
                    // extras.
                    val intent = Intent(this@TextHistoryListActivity, TextHistoryActivity::class.java)
                    intent.putExtra(TextHistoryActivity.EXTRA_SOURCE, item.source)
                    intent.putExtra(TextHistoryActivity.EXTRA_TARGET, item.target)
                    startActivity(intent)
                }
            }
        }
    }
}
