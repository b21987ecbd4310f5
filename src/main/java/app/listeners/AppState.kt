package app.listeners

/**
 * The app's shared state. Each value has one store; the screens read it under several names, which
 * pass through to that store.
 */
object AppState {
    // Language names shown on the screens.
    @JvmField var sourceLanguage: String = "Chichewa"
    @JvmField var targetLanguage: String = "Shona"
    var sourceLanguageName: String
        get() = sourceLanguage
        set(value) { sourceLanguage = value }
    var targetLanguageName: String
        get() = targetLanguage
        set(value) { targetLanguage = value }

    // Translation codes: their store is TranslateConfig.sourceLanguage/targetLanguage.
    var sourceCode: String
        get() = TranslateConfig.sourceLanguage
        set(value) { TranslateConfig.sourceLanguage = value }
    var targetCode: String
        get() = TranslateConfig.targetLanguage
        set(value) { TranslateConfig.targetLanguage = value }
    var sourceTag by AppState::sourceCode
    var targetTag by AppState::targetCode
    var sourceLanguageCode by AppState::sourceCode
    var targetLanguageCode by AppState::targetCode

    // Speech codes: the recognizer listens in the source one, text-to-speech speaks the target one.
    @JvmField var speechLanguage: String = "ny"
    @JvmField var speechCode: String = "sn"
    var sourceLocale by AppState::speechLanguage
    var targetLocale by AppState::speechCode
    var sourceSpeechCode by AppState::speechLanguage
    var targetSpeechCode by AppState::speechCode

    // Counts the user's actions between interstitials.
    @JvmField var adCounter: Int = 0
    var adsCount by AppState::adCounter
    var adsCounter by AppState::adCounter

    // "come" once a translate screen has been opened; "not_come" while a picture is being taken.
    @JvmField var flagBannerAd: String = ""
    var appStatus by AppState::flagBannerAd
    var cameraStatus by AppState::flagBannerAd
    var comeStatus by AppState::flagBannerAd
    var origin by AppState::flagBannerAd
}
