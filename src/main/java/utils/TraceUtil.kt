package utils

/** The camera screen's names for util.TraceUtil's setters. */
object TraceUtil {
    fun setSourceLanguage(value: String) = util.TraceUtil.updateSourceLanguage(value)

    fun setSourceCode(value: String) = util.TraceUtil.updateSourceCode(value)

    fun setSourceSpeechCode(value: String) = util.TraceUtil.updateSourceLocale(value)
}
