package text

import app.listeners.TranslateConfig

/** The translated text, cleared before each translation. */
object ResultText {
    @JvmStatic
    fun set(value: String) {
        TranslateConfig.translatedText = value
    }
}
