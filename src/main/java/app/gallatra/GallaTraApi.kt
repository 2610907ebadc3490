/*
 * Connects the private-token view model to its WebView. Commands go out on the buffered
 * webCommands channel that getEvents exposes, while page events and activity requests come in
 * through onEvent, each handled in its own viewModelScope coroutine. listeners ties queued
 * commands to the URL whose PageFinished releases them, so submit registers them before loadUrl
 * starts that page. The extension helpers at the end give AuthApi, SessionStore, ShortcutHelper
 * and TokenSession the narrow calls this class works with.
 */
package app.gallatra

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.AuthAction
import app.auth.AuthApi
import app.cookies.SessionCookieManager
import app.privatetoken.TokenResult
import app.privatetoken.TokenSession
import app.session.SessionStore
import app.shortcut.ShortcutHelper
import app.tokens.TokenStore
import app.webview.AuthEvent
import app.webview.FileChooserRequested
import app.webview.Loading
import app.webview.PageFinished
import app.webview.VoiceInputResult
import app.webview.WebViewAction
import app.webview.WebViewCommand
import app.webview.WebViewEvent
import app.webview.WebViewHost
import app.webview.WebViewRequest
import app.webview.WebViewStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launch.OpenPage
import launch.VoiceInput
import okhttp3.OkHttpClient

/**
 * The view model of the private-token browsing screen (GallaTraExperienceActivity, which names it
 * GallaTraDataViewModel; its Kotlin pieces name it GallaTraController): a web host like AuthViewModel whose home page
 * loads with a stored token. At start, and each time new tokens arrive (StateWatcher, StateRouter), the home page loads
 * with the next token. The page's events go through WebRequestRouter, the activity's requests through ResourceHandler;
 * the screen's WebViewClient (GallaTraWebViewClient) takes tokens from tokenStore and fetches with httpClient.
 */
class GallaTraApi(
    @JvmField val authRepository: SessionCookieManager,
    @JvmField val webViewBridge: AuthApi,
    @JvmField val requestMapper: SessionStore,
    @JvmField val intentMapper: ShortcutHelper,
    @JvmField val tokenStore: TokenStore,
    @JvmField val tokenSource: TokenSession,
    @JvmField val httpClient: OkHttpClient,
) : ViewModel(), WebViewHost {
    /**
     * Buffered, so sends from event handling rarely suspend; receiveAsFlow gives each command to
     * one collector only.
     */
    @JvmField val webCommands = Channel<WebViewCommand>(Channel.BUFFERED)
    private val events = webCommands.receiveAsFlow()
    /**
     * Starts at Loading, and loadUrl sets Loading again before every load.
     */
    @JvmField val webViewStatus = MutableStateFlow<WebViewStatus>(Loading)

    /** Authenticating while the home page waits for tokens, Authenticated once the token round has ended. */
    @JvmField val state = MutableStateFlow<Any>(Authenticating)

    /** What the page asks the activity to start: the file picker and the speech recognizer (LifecycleTask). */
    val combinedState = merge(webViewBridge.authState, requestMapper.state)

    // Commands waiting for a page to finish loading, sent once its PageFinished arrives.
    private val listeners = HashMap<String, List<WebViewCommand>>()

    init {
        // Runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { StateWatcher(this@GallaTraApi)() }
    }

    override fun getEvents(): Flow<WebViewCommand> = events

    override fun getUiState(): StateFlow<WebViewStatus> = webViewStatus

    /**
     * Routed through onEvent, so an auth event gets the same per-event coroutine as any other.
     */
    override fun send(event: AuthEvent) = onEvent(event)

    fun onEvent(event: WebViewEvent) {
        viewModelScope.launch {
            // Queued commands go out before the router sees the event, and remove makes them
            // one-shot: a second PageFinished for the same URL sends nothing. The key must match
            // the finished URL exactly, so if the page ends up at another URL the commands stay
            // queued.
            if (event is PageFinished) {
                listeners.remove(event.url)?.forEach { webCommands.send(it) }
            }
            WebRequestRouter(event, this@GallaTraApi)()
        }
    }

    fun onEvent(request: WebViewRequest) {
        // Each request runs in its own coroutine, so a slow handler does not hold up later ones.
        viewModelScope.launch { ResourceHandler(request, this@GallaTraApi)() }
    }

    fun loadUrl(url: String, headers: Map<String, String>?) {
        // Set at once, before the coroutine, so the screen shows loading before PageLoader even
        // starts.
        webViewStatus.value = Loading
        viewModelScope.launch { PageLoader(this@GallaTraApi, url, headers).load() }
    }

    /** Loads the home page with the next stored token; with none left nothing loads. */
    suspend fun refreshTokens() {
        // nextToken runs on the IO dispatcher. The load itself is launched separately, so
        // refreshTokens returns without waiting for the page.
        val token = withContext(Dispatchers.IO) { tokenStore.nextToken() }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadHomepageWithToken(token, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Where an intent or a voice input leads: a page opens, and its commands go to the WebView once it has finished;
     * voice input asks for the speech recognizer. Nothing else needs doing here, where the home page loads by itself.
     */
    suspend fun submit(action: AuthAction) {
        when (action) {
            is OpenPage -> {
                // Registered before the load starts, so this URL's PageFinished finds them; a null
                // list leaves any earlier list for the URL in place.
                action.commands?.let { listeners[action.url] = it }
                if (action.reload) {
                    // Queued on webCommands before loadUrl launches the new load.
                    webCommands.send(WebViewCommand.ReloadPage)
                }
                loadUrl(action.url, null)
            }
            is VoiceInput -> requestMapper.restore(action.request)
            else -> Unit
        }
    }

    companion object {
        /** refreshTokens for an api (ApiCallContinuation resumes it). */
        @JvmStatic
        suspend fun callApi(api: GallaTraApi) = api.refreshTokens()
    }
}

typealias GallaTraController = GallaTraApi

/**
 * A plain singleton; state is typed Any and holds either this or Authenticated.
 */
object Authenticating

object Authenticated

/** The page's request that the bridge answers: a file chooser opens the picker. */
internal suspend fun AuthApi.handle(action: WebViewAction) {
    // Every other page action is ignored here.
    if (action is FileChooserRequested) {
        handleChooserRequest(action)
    }
}

internal fun SessionStore.map(result: VoiceInputResult) = fromVoiceInput(result)

/**
 * Calls the static resolveShortcut; the receiver itself is not used.
 */
internal fun ShortcutHelper.map(intent: Intent) = ShortcutHelper.resolveShortcut(intent)

/** The statuses the token session publishes. */
@Suppress("UNCHECKED_CAST")
internal val TokenSession.results: StateFlow<TokenResult>
    get() = stateSource as StateFlow<TokenResult>
