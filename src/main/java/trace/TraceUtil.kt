package trace

/** The voice chat screen's names for util.TraceUtil's setters. */
object TraceUtil {
    @JvmStatic
    fun logLanguagePair(value: String) = util.TraceUtil.updateSourceLanguage(value)

    @JvmStatic
    fun logCodePair(value: String) = util.TraceUtil.updateSourceCode(value)

    @JvmStatic
    fun logSpeechPair(value: String) = util.TraceUtil.updateSourceLocale(value)
}
