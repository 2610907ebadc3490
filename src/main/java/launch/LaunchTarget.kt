package launch

import app.voice.VoiceInputTarget
import app.webview.WebViewCommand

/**
 * Where a launch intent leads (ShortcutHelper.resolveShortcut); AuthViewModel carries out each case, under the name
 * AuthAction.
 */
sealed class LaunchTarget

/** No particular target: the home page loads unless something is shown already. */
object IdleTarget : LaunchTarget()

/**
 * A page to load; commands go to the WebView once that page has finished, and reload reloads the current page first.
 */
data class OpenPage(val url: String, val commands: List<WebViewCommand>?, val reload: Boolean) : LaunchTarget() {
    /** defaults: bit 2 leaves out commands, bit 4 reload. */
    constructor(url: String, commands: List<WebViewCommand>?, reload: Boolean, defaults: Int) :
        this(url, if (defaults and 2 != 0) null else commands, defaults and 4 == 0 && reload)
}

/** The native search field (the search widget's text field). */
object SearchInput : LaunchTarget()

/** Voice input for the page. */
data class VoiceInput(val request: VoiceInputTarget) : LaunchTarget()

/** The page hands its query to native search. */
object NativeSearch : LaunchTarget()

/** The sign-in provider sent the user back: the old session is dropped and the callback link loads. */
data class OAuthCallback(val url: String) : LaunchTarget()
