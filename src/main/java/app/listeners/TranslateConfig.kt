package app.listeners

/**
 * What a translation runs with and what it gives: the language codes sent to the web service, the
 * translated text, and the saved history as last loaded.
 */
object TranslateConfig {
    @JvmField var sourceLanguage: String = "ny"
    @JvmField var targetLanguage: String = "sn"
    @JvmField var translatedText: String = ""
    @JvmField var historyList: ArrayList<HistoryItem> = ArrayList()
}
