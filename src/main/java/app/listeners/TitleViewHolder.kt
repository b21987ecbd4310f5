package app.listeners

import A0.f0_2
import all.language.translator.hub.chichewatoshonatranslator.R
import android.view.View
import android.widget.TextView

/**
 * Header row holder; the item view must contain `txtHeader`.
 */
class TitleViewHolder(view: View) : f0_2(view) {
    val textView: TextView = view.findViewById<View>(R.id.txtHeader) as TextView
}
