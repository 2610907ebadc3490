/*
 * Events the search side hands to the home screen: all are singletons except OpenUrl, which
 * carries a URL and compares by it.
 */
package app.search.events

/** What the search side asks of the home screen; app/handlers/SearchEventHandler carries each one out. */
sealed interface SearchEvent

/** Shows the web screen. */
object ShowWebView : SearchEvent

/** Loads url in the web screen and shows it. */
class OpenUrl(@JvmField val url: String) : SearchEvent {
    /**
     * Equal by url alone, so two OpenUrl events for the same URL are equal and hash alike.
     */
    override fun equals(other: Any?) = other is OpenUrl && other.url == url

    override fun hashCode() = url.hashCode()

    override fun toString() = "OpenUrl(url=$url)"
}

/** Shows the native search screen. */
object ShowQuickSearch : SearchEvent

/** Takes a photo for an image search. */
object TakePhoto : SearchEvent

/** Picks an image from the gallery for an image search. */
object PickImage : SearchEvent

/** Starts voice input for the search field. */
object StartVoiceInput : SearchEvent
