package translate

import messaging.Message

/** Something that translates: it keeps the last response and can be handed messages. */
interface TranslationHandler {
    var translation: String?

    fun handle(message: Message)
}
