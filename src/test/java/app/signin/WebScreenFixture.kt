/*
 * Builds an AuthViewModel by hand, with its HTTP client routed through StandInInterceptor and its
 * preferences in a file-backed DataStore. It then composes WebExperienceScreen in a plain
 * ComponentActivity. Tests call viewModel first, then show, then poll with settle. webView and
 * lastLoadedUrl look the WebView up again on every call, so they return null until the screen has
 * composed one. PageRequest lets tests hand URLs to WebView callbacks as main-frame GET requests.
 */
package app.signin

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthApi
import app.findWebView
import app.settle
import app.cookies.SessionCookieManager
import app.search.ui.LocalWebViewClient
import app.search.ui.WebExperienceScreen
import app.session.SessionStore
import app.shortcut.ShortcutHelper
import app.webview2.AppWebViewClient
import app.webview2.WebViewNavigator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import search.action.SearchWebChromeClient
import standin.StandInInterceptor

/**
 * The sign-in and web-screen objects built as the object graph builds them (the site's client goes to the stand-in
 * server), and the web screen composed in a plain activity.
 */
class WebScreenFixture {
    val rule: ComposeTestRule = createEmptyComposeRule()
    lateinit var activity: ComponentActivity
    val context: Context get() = ApplicationProvider.getApplicationContext()
    lateinit var store: DataStore<Preferences>
    /**
     * Counts calls of the screen's close callback, which back with no history makes.
     */
    var closed = 0

    fun viewModel(client: OkHttpClient = OkHttpClient.Builder().addInterceptor(StandInInterceptor()).build()):
        AuthViewModel {
        val api = Retrofit.Builder().baseUrl("https://search.example/").client(client).build()
            .create(app.cookies.AuthApi::class.java)
        // Each call makes a new DataStore on the same file and replaces store, so a test that
        // reads store must use the one from its latest viewModel call.
        store = PreferenceDataStoreFactory.create(scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
            File(context.filesDir, "datastore/settings.preferences_pb")
        }
        return AuthViewModel(SessionCookieManager(api, store), AuthApi(), SessionStore(), ShortcutHelper(0, false))
    }

    /** The web screen of viewModel, with client as its WebViewClient; back with no history counts in closed. */
    fun show(viewModel: AuthViewModel, client: AppWebViewClient? = null) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives ComponentActivity an entry in the package manager so Robolectric can build it
        // below.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A chrome client whose three lambdas all return null.
        val chrome = SearchWebChromeClient({ _, _ -> null }, { null }, { null })
        activity.setContent {
            val scope = rememberCoroutineScope()
            // Remembered, so recomposition keeps one navigator bound to the composition's scope.
            val navigator = remember { WebViewNavigator(scope) }
            // The client, null by default, reaches the screen through LocalWebViewClient rather
            // than as a parameter.
            CompositionLocalProvider(LocalWebViewClient provides client) {
                WebExperienceScreen(viewModel, { closed++ }, chrome, navigator, true, {}, null)
            }
        }
    }

    fun webView(): WebView? = findWebView(activity.window.decorView)

    fun lastLoadedUrl(): String? = webView()?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Delegates to the shared polling helper on this fixture's rule.
     */
    fun settle(what: String, done: () -> Boolean) = rule.settle(what, done)
}

/** A request of the page, as the WebView hands it to its client. */
class PageRequest(private val url: String) : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    /**
     * Every request is presented as a clicked main-frame link: main frame, with a gesture, not a
     * redirect, and with no headers.
     */
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
