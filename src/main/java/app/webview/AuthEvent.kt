package app.webview

/**
 * What the web screen reports to its host (WebViewHost.send), also named WebViewEvent: PageFinished, ConnectionError,
 * RetryClicked, OpenNativeSearchEvent, BookmarkOpen and the three below.
 */
abstract class AuthEvent {
    /** Nothing to do, for instance a link that left the app. */
    object NoOp : AuthEvent()

    /** The screen came back to the foreground. */
    object Resumed : AuthEvent()

    /** The page asked to sign out (/logout): the session is cleared and checked again. */
    object ClearSession : AuthEvent()
}

typealias WebViewEvent = AuthEvent

/** A bookmark of the site was opened. */
object BookmarkOpen : AuthEvent()
