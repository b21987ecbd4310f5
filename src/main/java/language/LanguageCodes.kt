package language

import java.util.Locale

/** The language codes that MyMemory takes, for a language name or code. */
object LanguageCodes {
    private val codes = mapOf("chichewa" to "ny", "shona" to "sn")

    fun toCode(language: String?): String {
        val key = (language ?: "").lowercase(Locale.ROOT)
        return codes[key] ?: key
    }
}
