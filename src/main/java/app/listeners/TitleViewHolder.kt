/*
 * Caches a row's txtHeader TextView once at creation so RecyclerView binding can set header text
 * without repeated lookups.
 */
package app.listeners

import all.language.translator.hub.chichewatoshonatranslator.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById<View>(R.id.txtHeader) as TextView
}
