/*
 * Translates text by calling several web translation endpoints in turn, moving to the next one
 * whenever a request fails or yields no text. The three-argument constructor tries the detailed
 * translate endpoint first, then translateViaGoogle, which falls back to
 * translateViaGoogleDictionary, which falls back to translateViaMyMemory. Each step writes its
 * text through the companion's result property into TranslateConfig.translatedText, so the last
 * step that runs decides what is stored. The instance property translation keeps the raw first
 * line of the latest response, which later parsing and error handling read back. Responses are
 * parsed either as nested JSON arrays whose segments are joined, or as a JSON object with a
 * sentences list and an optional dict of extra terms.
 */
package translate

import app.listeners.TranslateConfig

import language.LanguageCodes

import messaging.Message

import com.google.firebase.perf.network.FirebasePerfHttpClient

import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.params.HttpProtocolParams
import org.apache.http.util.EntityUtils

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as a TranslationHandler, but the translation work happens in the constructors and the
 * translateVia methods rather than in handle.
 */
class Translator : TranslationHandler {
    /**
     * Raw first response line of the most recent request. Both translateVia methods reset it to an
     * empty string before they send anything. The single-argument constructor sets it to the query
     * instead.
     */
    override var translation: String? = null
    /**
     * Takes no action on the message. Any translation must be started through a constructor or one
     * of the translateVia methods.
     */
    override fun handle(message: Message) {
    }
    /**
     * Queries the plain translate endpoint and parses its reply. It falls back to
     * translateViaGoogleDictionary when the reply is short, null, yields no text or throws. It
     * returns the companion result, which is also stored in TranslateConfig.
     */
    fun translateViaGoogle(
        query: String?,
        from_language: String?,
        to_language: String?
    ): String {
        // Clearing result here also clears TranslateConfig.translatedText at once, because the
        // setter writes through.
        result = ""
        translation = ""
        try {
            val client: HttpClient = DefaultHttpClient()
            val params = client.params
            // Apache HttpClient timeouts are in milliseconds, so connecting and each socket read
            // may take up to ten seconds before an exception sends control to the fallback.
            params.setIntParameter("http.connection.timeout", 10000)
            val timeoutSocket = 10000
            params.setIntParameter("http.socket.timeout", timeoutSocket)
            val charset = "UTF-8"
            params.setParameter("http.protocol.content-charset", charset)
            val googleAgent = "AndroidTranslate/2.5.3 2.5.3 (gzip)"
            HttpProtocolParams.setUserAgent(params, googleAgent)
            // The language codes and the query are concatenated into the URL exactly as they are
            // passed in.
            val googleUrl = ("https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                    + from_language + "&tl=" + to_language + "&q=" + query)
            val myget = HttpGet(googleUrl)
            val myresp: org.apache.http.HttpResponse
            myresp = FirebasePerfHttpClient.execute(client, myget) as org.apache.http.HttpResponse
            // Only the first line of the body is read, so the whole JSON reply is expected on a
            // single line.
            val instream = myresp.entity.content
            val response = BufferedReader(
                InputStreamReader(instream, StandardCharsets.UTF_8), 8
            )
                .readLine()
            translation = response
            // Replies of four characters or fewer, or a null line from an empty body, skip parsing
            // and go straight to the dictionary endpoint.
            if (response != null && response.length > 4) {
                // This is the five-bracket array form. Each entry of the first inner array adds
                // the toString of its own first element to the joined text.
                if (translation!!.startsWith("[[[[[\"")) {
                    val responseArray = JSONArray(translation)
                    val outerArray = responseArray[0] as JSONArray
                    val result1 = StringBuilder()
                    for (i in 0 until outerArray.length()) {
                        result1.append((outerArray[i] as JSONArray)[0].toString())
                    }
                    // For single-line text, trimIndent drops the blank first and last lines and
                    // the shared indent, so "Hallo" becomes "Hallo\n".
                    result = ("\n                        " + result1
                            + "\n                        \n                        ").trimIndent()
                } else if (translation!!.startsWith("[[[\"")) {
                    // For a reply starting [[["Hallo","Hello"],["Welt","World"]],...] the first
                    // array holds two segments, and their first elements join to "HalloWelt".
                    val responseArray = JSONArray(translation)
                    val outerArray = responseArray[0] as JSONArray
                    val result1 = StringBuilder()
                    for (i in 0 until outerArray.length()) {
                        result1.append((outerArray[i] as JSONArray)[0].toString())
                    }
                    result = result1.toString()
                } else if (translation!!.contains("\"trans\"")) {
                    // This is the object form. The translation comes from sentences and extra
                    // words come from dict.
                    val responseOjson = JSONObject(translation.toString())
                    result = ""
                    // org.json's getJSONArray throws when sentences is absent, so that case ends
                    // in the catch block and then the dictionary endpoint.
                    if (responseOjson.getJSONArray("sentences") != null) {
                        val result1 = StringBuilder(result)
                        for (j in 0 until responseOjson.getJSONArray("sentences").length()) {
                            // Sentences without a trans field, such as transliteration entries,
                            // are skipped. The trans values are joined with no separator.
                            if (responseOjson.getJSONArray("sentences").getJSONObject(j)
                                    .has("trans")
                            ) result1.append(
                                responseOjson.getJSONArray("sentences").getJSONObject(j)
                                    .getString("trans")
                            )
                        }
                        result = result1.toString()
                    }
                    if (responseOjson.has("dict")) {
                        // The trimIndent here turns "Hund" into "Hund\n\n", which leaves an empty
                        // line between the translation and the term list that follows.
                        result = ("\n                            " + result
                                + "\n                            \n                            \n                            ").trimIndent()
                        for (j in 0 until responseOjson.getJSONArray("dict").length()) {
                            if (responseOjson.getJSONArray("dict").getJSONObject(j)
                                    .getJSONArray("terms") != null
                            ) {
                                val result1 = StringBuilder(result)
                                for (k in 0 until responseOjson.getJSONArray("dict")
                                    .getJSONObject(j).getJSONArray("terms").length()
                                ) {
                                    val iterator_term = responseOjson.getJSONArray("dict")
                                        .getJSONObject(j).getJSONArray("terms")
                                        .getString(k)
                                    // A term is appended only if it is not already a substring of
                                    // the text so far, ignoring case. With "Hund\n\n" and terms
                                    // ["Hund", "und", "Rüde"], only "Rüde\n" is added.
                                    if (!result1.toString().lowercase(Locale.getDefault())
                                            .contains(iterator_term.lowercase(Locale.getDefault()))
                                    ) {
                                        result1.append(iterator_term)
                                        result1.append("\n")
                                    }
                                }
                                // result is reassigned after each dict entry, so terms accumulate
                                // across entries and each later duplicate check sees all terms
                                // added earlier.
                                result = result1.toString()
                            }
                        }
                    }
                }
                // Nothing extracted: fall back to the dictionary endpoint
                if (result.length == 0) {
                    // An empty result means none of the three recognised forms matched or the
                    // parsed arrays held nothing, so the dictionary endpoint gets a turn.
                    result = translateViaGoogleDictionary(
                        query,
                        from_language,
                        to_language
                    )
                }
            } else {
                result = translateViaGoogleDictionary(query, from_language, to_language)
            }
        } catch (exception: Exception) {
            // Network, JSON and cast errors all land here. The fallback overwrites both result and
            // translation before the stack trace is printed.
            result = translateViaGoogleDictionary(query, from_language, to_language)
            exception.printStackTrace()
        }
        return result
    }

    /**
     * Queries the dictionary-extension endpoint, which is parsed only as the object form. It falls
     * back to translateViaMyMemory when the reply is empty or yields no text.
     */
    fun translateViaGoogleDictionary(
        query: String?,
        from_language: String?,
        to_language: String?
    ): String {
        result = ""
        // Because translation is reset before the request, the catch block can tell whether a
        // reply arrived before the failure.
        translation = ""
        try {
            val client: HttpClient = DefaultHttpClient()
            val params = client.params
            params.setIntParameter("http.connection.timeout", 10000)
            val timeoutSocket = 10000
            params.setIntParameter("http.socket.timeout", timeoutSocket)
            val charset = "UTF-8"
            params.setParameter("http.protocol.content-charset", charset)
            val googleAgent = "AndroidTranslate/2.5.3 2.5.3 (gzip)"
            HttpProtocolParams.setUserAgent(params, googleAgent)
            // translate_google Url
            val googleUrl = ("https://clients5.google.com/translate_a/t?client=dict-chrome-ex&sl="
                    + from_language + "&tl=" + to_language
                    + "&ie=UTF-8&oe=UTF-8&q=" + query)
            val myget = HttpGet(googleUrl)
            val myresp: org.apache.http.HttpResponse
            myresp = FirebasePerfHttpClient.execute(client, myget) as org.apache.http.HttpResponse
            val instream = myresp.entity.content
            val response = BufferedReader(
                InputStreamReader(instream, StandardCharsets.UTF_8), 8
            )
                .readLine()
            translation = response
            // Unlike translateViaGoogle, any non-empty line is parsed here, with no minimum
            // length.
            if (response != null && response.length != 0) {
                // A reply that is a JSON array rather than an object throws here. The catch block
                // then uses the stored raw line.
                val responseOjson = JSONObject(translation.toString())
                result = ""
                // A missing sentences key throws from getJSONArray, so that case also lands in the
                // catch block.
                if (responseOjson.getJSONArray("sentences") != null) {
                    val result1 = StringBuilder(result)
                    for (j in 0 until responseOjson.getJSONArray("sentences").length()) {
                        if (responseOjson.getJSONArray("sentences").getJSONObject(j).has("trans")) {
                            result1.append(
                                responseOjson.getJSONArray("sentences").getJSONObject(j)
                                    .getString("trans")
                            )
                        }
                    }
                    result = result1.toString()
                }
                if (responseOjson.has("dict")) {
                    // This gives the same layout as in translateViaGoogle: the translation, an
                    // empty line, then one term per line.
                    result = ("\n                        " + result
                            + "\n                        \n                        \n                        ").trimIndent()
                    for (j in 0 until responseOjson.getJSONArray("dict").length()) {
                        if (responseOjson.getJSONArray("dict").getJSONObject(j)
                                .getJSONArray("terms") != null
                        ) {
                            val result1 = StringBuilder(result)
                            for (k in 0 until responseOjson.getJSONArray("dict")
                                .getJSONObject(j).getJSONArray("terms").length()
                            ) {
                                val iterator_term = responseOjson.getJSONArray("dict")
                                    .getJSONObject(j).getJSONArray("terms")
                                    .getString(k)
                                // The duplicate check is the same case-insensitive substring test,
                                // so terms already contained in the text are left out.
                                if (!result1.toString().lowercase(Locale.getDefault())
                                        .contains(iterator_term.lowercase(Locale.getDefault()))
                                ) {
                                    result1.append(iterator_term)
                                    result1.append("\n")
                                }
                            }
                            result = result1.toString()
                        }
                    }
                }
                // Nothing extracted: fall back to MyMemory
                if (result.length == 0) {
                    // An empty result, including a reply whose sentences carry no trans values and
                    // no dict, hands over to MyMemory.
                    result = translateViaMyMemory(query, from_language, to_language)
                }
            } else {
                result = translateViaMyMemory(query, from_language, to_language)
            }
        } catch (exception: Exception) {
            // If a reply was stored before the failure, it is read as an array whose first element
            // is the text. For example, ["Hallo"] gives "Hallo".
            val text = translation
            if (text != null && text.length != 0) {
                try {
                    // getString throws JSONException when index 0 is missing or is not coercible
                    // to a string, and that goes to MyMemory below.
                    result = JSONArray(translation).getString(0)
                    if (result.length == 0) {
                        result = translateViaMyMemory(query, from_language, to_language)
                    }
                } catch (e1: JSONException) {
                    result = translateViaMyMemory(query, from_language, to_language)
                    e1.printStackTrace()
                }
            } else {
                // No reply was stored, so the request itself failed, and MyMemory is tried
                // directly.
                result = translateViaMyMemory(query, from_language, to_language)
                exception.printStackTrace()
            }
        }
        return result
    }

    /**
     * Creates a translator without sending any request.
     */
    constructor() {}
    /**
     * Stores the query as the translation field without contacting any endpoint or touching
     * result.
     */
    constructor(query: String) {
        translation = query
    }

    /**
     * Runs the whole fallback chain while constructing the object. The outcome is only available
     * through result and TranslateConfig, not through a return value.
     */
    constructor(query: String?, from_language: String?, to_language: String?) {
        try {
            // Create Http Client
            val client = DefaultHttpClient()
            val params = client.params
            // These are the same ten-second connect and read timeouts used by the other requests.
            params.setIntParameter("http.connection.timeout", 10000)
            val timeoutSocket = 10000
            params.setIntParameter("http.socket.timeout", timeoutSocket)
            val charset = "UTF-8"
            params.setParameter("http.protocol.content-charset", charset)
            val googleAgent = "AndroidTranslate/2.5.3 2.5.3 (gzip)"
            HttpProtocolParams.setUserAgent(params, googleAgent)
            // translate_google Url
            val googleUrl =
                ("https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dt=bd&dj=1&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=at&sl="
                        + from_language) + "&tl=" + to_language + "&q=" + query
            val myget = HttpGet(googleUrl)
            val myresp: org.apache.http.HttpResponse
            myresp = FirebasePerfHttpClient.execute(client, myget) as org.apache.http.HttpResponse
            val instream = myresp.entity.content
            val response = BufferedReader(
                InputStreamReader(instream, StandardCharsets.UTF_8), 8
            )
                .readLine()
            translation = response
            // This uses the same length gate as translateViaGoogle: four characters or fewer, or a
            // null line, go straight to translateViaGoogle.
            if (response != null && response.length > 4) {
                if (translation!!.startsWith("[[[[[\"")) {
                    val responseArray = JSONArray(translation)
                    val outerArray = responseArray[0] as JSONArray
                    val result1 = StringBuilder()
                    for (i in 0 until outerArray.length()) {
                        result1.append((outerArray[i] as JSONArray)[0].toString())
                    }
                    val resultjoin = result1.toString()
                    // This trims to the text plus one trailing newline, matching the five-bracket
                    // case in translateViaGoogle.
                    result = ("\n                        " + resultjoin
                            + "\n                        \n                        ").trimIndent()
                } else if (translation!!.startsWith("[[[\"")) {
                    val responseArray = JSONArray(translation)
                    val outerArray = responseArray[0] as JSONArray
                    val result1 = StringBuilder()
                    for (i in 0 until outerArray.length()) {
                        result1.append((outerArray[i] as JSONArray)[0].toString())
                    }
                    val resultjoin = result1.toString()
                    result = resultjoin
                } else if (translation!!.contains("\"trans\"")) {
                    val responseOjson = JSONObject(translation.toString())
                    result = ""
                    if (responseOjson.getJSONArray("sentences") != null) {
                        val result1 = StringBuilder(result)
                        for (j in 0 until responseOjson.getJSONArray("sentences").length()) {
                            if (responseOjson.getJSONArray("sentences").getJSONObject(j)
                                    .has("trans")
                            ) result1.append(
                                responseOjson.getJSONArray("sentences").getJSONObject(j)
                                    .getString("trans")
                            )
                        }
                        result = result1.toString()
                    }
                    if (responseOjson.has("dict")) {
                        // The dict handling is the same as in translateViaGoogle: the translation,
                        // an empty line, and then new terms each followed by a newline.
                        result = ("\n                            " + result
                                + "\n                            \n                            \n                            ").trimIndent()
                        for (j in 0 until responseOjson.getJSONArray("dict").length()) {
                            if (responseOjson.getJSONArray("dict").getJSONObject(j)
                                    .getJSONArray("terms") != null
                            ) {
                                val result1 = StringBuilder(result)
                                for (k in 0 until responseOjson.getJSONArray("dict")
                                    .getJSONObject(j).getJSONArray("terms").length()
                                ) {
                                    val iterator_term = responseOjson.getJSONArray("dict")
                                        .getJSONObject(j).getJSONArray("terms")
                                        .getString(k)
                                    if (!result1.toString().lowercase(Locale.getDefault())
                                            .contains(iterator_term.lowercase(Locale.getDefault()))
                                    ) {
                                        result1.append(iterator_term)
                                        result1.append("\n")
                                    }
                                }
                                result = result1.toString()
                            }
                        }
                    }
                }
                // Nothing extracted: fall back to the plain Google endpoint
                if (result.length == 0) {
                    // An empty result here starts the chain translateViaGoogle, then the
                    // dictionary endpoint, then MyMemory.
                    result = translateViaGoogle(
                        query,
                        from_language,
                        to_language
                    )
                }
            } else {
                result = translateViaGoogle(query, from_language, to_language)
            }
        } catch (exception: Exception) {
            // Any failure in this request restarts the chain at translateViaGoogle, which has its
            // own fallbacks.
            result = translateViaGoogle(query, from_language, to_language)
            exception.printStackTrace()
        }
    }

    /**
     * The members here are shared by every Translator instance.
     */
    companion object {
        // The translated text lives in TranslateConfig, where the screens read it.
        var result: String
            get() = TranslateConfig.translatedText
            set(value) {
                // Every assignment anywhere in the class goes through here, so TranslateConfig
                // always holds the value from the latest step.
                TranslateConfig.translatedText = value
            }

        /**
         * This is the last step in the chain and has no further fallback. It returns an empty
         * string on a non-200 status or any exception, and that empty string is also written to
         * TranslateConfig.
         */
        fun translateViaMyMemory(
            query: String?,
            from_language: String?,
            to_language: String?
        ): String {
            try {
                val words = query
                val from = from_language
                val to = to_language
                // Both language names are mapped by LanguageCodes.toCode and joined with "|".
                // URL-encoding turns the separator into %7C, while the query is appended as passed
                // in.
                val url = ("https://mymemory.translated.net/api/get?q=" + words
                        + "&langpair=" + URLEncoder.encode(
                    LanguageCodes.toCode(from) + "|" + LanguageCodes.toCode(to),
                    "UTF-8"
                ))

                val client: HttpClient = DefaultHttpClient()
                // The response is read with EntityUtils.toString, so unlike the other endpoints
                // the whole body is parsed, not just its first line.
                val response = FirebasePerfHttpClient.execute(client, HttpGet(url))

                // Only status 200 is parsed. Any other status clears the result.
                if (response.statusLine.statusCode == 200) {
                    val json = JSONObject(EntityUtils.toString(response.entity))
                    // A reply without responseData or translatedText throws here and ends in the
                    // catch block with an empty result.
                    val translation = json.getJSONObject("responseData").getString("translatedText")
                    result = translation
                } else {
                    result = ""
                }
            } catch (e: Exception) {
                result = ""
                e.printStackTrace()
            }
            return result
        }

        var instance: Translator? = null
    }
}
