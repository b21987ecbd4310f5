package language

/** The language code that MyMemory takes for a translation code: the same ISO 639-1 letters. */
object LanguageCodes {
    fun toCode(language: String?): String = language.orEmpty()
}
