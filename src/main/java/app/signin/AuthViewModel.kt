/*
 * Connects a WebView screen to the sign-in session. Events, requests and actions are handled in
 * coroutines on viewModelScope. They update one AuthState flow and push WebViewCommands into a
 * buffered channel, which the host reads through getEvents. Page loads go through the private
 * loadUrl, which checks the session token first and shows the Auth state instead when the token is
 * not available. Commands attached to an OpenPage are held per URL and sent only when a
 * PageFinished for that same URL arrives. Several branches act only while the state is Idle, so
 * where Idle is set decides whether later Resumed or IdleTarget events start a load.
 */
package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.AuthAction
import app.auth.AuthApi
import app.cookies.SessionCookieManager
import search.SearchSubmitInput
import app.session.SessionStore
import app.shortcut.ShortcutHelper
import app.webview.AuthEvent
import app.webview.AuthRequest
import app.webview.AuthState
import app.webview.FileChooserRequested
import app.webview.WebViewCommand
import app.webview.WebViewHost
import app.webview.ConnectionError
import app.webview.FilePickerResult
import app.webview.OnNewIntent
import app.webview.OpenNativeSearchEvent
import app.webview.PageFinished
import app.webview.RetryClicked
import app.webview.VoiceInputResult
import kotlinx.coroutines.flow.Flow
import launch.IdleTarget
import launch.NativeSearch
import launch.OAuthCallback
import launch.OpenPage
import launch.SearchInput
import launch.VoiceInput
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import android.net.Uri
import android.webkit.ValueCallback
import launcher.LaunchState

class AuthViewModel(
    private val authRepository: SessionCookieManager,
    private val authApi: AuthApi,
    private val sessionStore: SessionStore,
    private val mapper: ShortcutHelper
) : ViewModel(), WebViewHost {

    /**
     * Buffered, so sends do not suspend until the buffer fills, even before a collector is
     * attached. receiveAsFlow gives each command to a single collector, so two collectors would
     * split the commands between them.
     */
    private val eventChannel = Channel<WebViewCommand>(capacity = Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()
    override fun getEvents(): Flow<WebViewCommand> = events
    /**
     * Starts as Idle. PageFinished moves Idle to PageLoaded, and Resumed and IdleTarget act only
     * while the state is still Idle.
     */
    private val _uiState = MutableStateFlow<AuthState>(AuthState.Idle)
    override fun getUiState(): StateFlow<AuthState> = _uiState
    // The sign-in state's buttons (StateUpdateTask) write the state through this.
    @Suppress("UNCHECKED_CAST")
    @JvmField val stateFlow = _uiState as MutableStateFlow<Any?>

    // Commands waiting for a URL to finish loading, sent once its page is done
    private val listeners = LinkedHashMap<String, List<WebViewCommand>>()

    /**
     * merge forwards values from both flows as they arrive, without pairing them.
     */
    val combinedState = merge(authApi.authState, sessionStore.state)

    /**
     * With a token, the home page loads with forceReload. On failure, the Auth state is built with
     * two StateUpdateTasks for indices 0 and 1.
     */
    fun checkSession() { Timber.d("checkSession")

        viewModelScope.launch {
            val response = authRepository.fetchSessionToken()
            response
                .onSuccess {
                    loadUrl("https://search.example/", forceReload = true)
                }
                .onFailure {
                    _uiState.value = AuthState.Auth(
                        StateUpdateTask(this@AuthViewModel, 0),
                        StateUpdateTask(this@AuthViewModel, 1)
                    )
                }
        }
    }


     /**
      * Each request runs in its own coroutine, so voice and shortcut results reach handleAction
      * after this call has returned.
      */
     fun processRequest(request: AuthRequest) { Timber.d(request.toString())
         viewModelScope.launch {
            when(request) {
                is FilePickerResult -> authApi.onFilePickerResult(request)
                is VoiceInputResult -> handleAction(sessionStore.fromVoiceInput(request))
                is OnNewIntent -> handleAction(ShortcutHelper.resolveShortcut(request.intent))
            }

            }
  }

    override fun send(event: AuthEvent) { viewModelScope.launch { Timber.d("$event")

        when(event) {
            AuthEvent.NoOp -> return@launch
            // Without a request the site's home page loads, as the private-token screen's retry does.
            is RetryClicked -> loadUrl(
                event.request?.url?.toString() ?: "https://search.example/",
                event.request?.requestHeaders)

            is PageFinished -> {
                if (_uiState.value == AuthState.Idle) {
                    _uiState.value = AuthState.PageLoaded
                }
                // The key must equal the finished URL exactly. After its commands are sent, the
                // entry is removed, so they fire once.
                listeners[event.url]?.forEach {event->
                    eventChannel.send(event)
                }
                listeners.remove(event.url)
            }

            is AuthEvent.Resumed -> {
                if (_uiState.value == AuthState.Idle) {
                    checkSession()
                }
            }
            // After the cookies are cleared, checkSession fetches the token again. A failure there
            // shows the Auth state.
            AuthEvent.ClearSession -> {
                authRepository.clearCookies()
                checkSession() // Re-verify status after clearing
            }
            is ConnectionError -> _uiState.value = AuthState.NoConnection(event.request) {
                // The prompt goes while the page loads again; PageFinished moves only Idle on.
                _uiState.value = AuthState.Idle
                // Going through send makes the retry follow the RetryClicked path, which checks
                // the token again before loading.
                send(RetryClicked(event.request))
            }
            is OpenNativeSearchEvent -> eventChannel.send(WebViewCommand.OpenNativeSearchCommand(event.request))
        }
    }
    }

    /**
     * The 100 ms delay comes before the token check. The load command is sent only when
     * fetchSessionToken succeeds, and missing headers become an empty map.
     */
    private fun loadUrl(url: String, additionalHeaders: Map<String, String>? = null,
    forceReload: Boolean = false) {
        viewModelScope.launch {
            delay(100)
            val token = authRepository.fetchSessionToken()
            token.onSuccess {
                eventChannel.send(WebViewCommand.LoadUrl(url, additionalHeaders ?: emptyMap(), forceReload))
            }.onFailure {
                _uiState.value = AuthState.Auth(
                    StateUpdateTask(this@AuthViewModel, 0),
                    StateUpdateTask(this@AuthViewModel, 1)
                )
            }
        }
    }

    suspend fun handleAction(request: AuthAction) { Timber.d("$request")

        when(request) {
            is OpenPage -> {
                // Setting Idle lets the next PageFinished move the state to PageLoaded and flush
                // that page's listeners.
                _uiState.value = AuthState.Idle

                request.commands?.let {commands->
                    listeners[request.url] = commands
                }

                // ReloadPage goes straight to the channel while loadUrl waits 100 ms and for the
                // token, so the reload reaches the channel ahead of the LoadUrl.
                if (request.reload) {
                    eventChannel.send(WebViewCommand.ReloadPage)
                }
                loadUrl(request.url)
            }

            SearchInput -> { }
            // Loads the home page only while the state is Idle.
            IdleTarget -> {
                if (_uiState.value == AuthState.Idle) {
                 loadUrl("https://search.example/")
                }
            }
             NativeSearch -> {
                // Opens native search with both input fields null.
                eventChannel.send(WebViewCommand.OpenNativeSearchCommand(SearchSubmitInput(null, null)))
            }
            is VoiceInput -> {
                _uiState.value = AuthState.Idle
                sessionStore.restore(request.request)
            }
            is OAuthCallback -> {
                _uiState.value = AuthState.Idle
                // After logout, the LoadUrl is sent straight to the channel, without the token
                // check that loadUrl would make.
                authRepository.logout()
                eventChannel.send(WebViewCommand.LoadUrl(request.url, forceReload = true))
            }
        }
    }

    suspend fun openSignIn() {
        // Sent without a token check and without forceReload, unlike the home-page load in
        // checkSession.
        eventChannel.send(WebViewCommand.LoadUrl("https://search.example/signin"))
    }


    suspend fun submitAction(event: FileChooserRequested) {
    authApi.handleChooserRequest(event)
    }

    // MainActivity takes its results itself (onActivityResult): a spoken query first puts the page in front again
    // (Idle, as a page to open does), the file chooser answers under FilePicker's request code, and the chosen files
    // go to the page's waiting callback.
    @JvmField val launcher = LaunchState { _uiState.value = AuthState.Idle }
    @JvmField val fileRequestCode = 1
    /**
     * Passes the chosen URIs, which may be null, to authApi.answer.
     */
    @JvmField val fileCallback = ValueCallback<Array<Uri>?> { authApi.answer(it) }

    /**
     * Public form without headers; it passes through the same delay and token check.
     */
    fun loadUrl(url: String, forceReload: Boolean) = loadUrl(url, null, forceReload)

}
