/*
 * Each setter writes its value straight into one AppState source field. The log names forward to
 * the matching setters, as the trace and utils objects also do.
 */
package util

import app.listeners.AppState

/** Stores a swap's intermediate value in the matching source value. */
object TraceUtil {
    fun updateSourceLanguage(value: String) {
        AppState.sourceLanguage = value
    }

    fun updateSourceTag(value: String) {
        AppState.sourceTag = value
    }

    fun updateSourceLocale(value: String) {
        AppState.sourceLocale = value
    }

    fun updateSourceCode(value: String) {
        AppState.sourceCode = value
    }

    fun logLanguages(value: String) = updateSourceLanguage(value)

    fun logCodes(value: String) = updateSourceCode(value)

    fun logSpeechCodes(value: String) = updateSourceLocale(value)
}
