/*
 * Checks SearchViewModel's rules against SearchRepository, whose HTTP client clientTo routes to
 * StandInServer. The rules covered are copying the ui state under a mask, choosing the tab from a
 * WebView request's path, building each tab's result link, opening only site suggestions' links,
 * and asking nothing for a blank query. Navigation is observed through next, which takes the next
 * event NavigationDelegate emits.
 */
package app.assistant

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.search.events.OpenUrl
import app.search.events.SearchEvent
import com.lorrofen.search.data.search.model.AutocompleteSuggestion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavigationDelegate
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.SearchRepository
import search.SearchSubmitInput
import standin.StandInInterceptor
import standin.StandInServer

/** The app's HTTP client as the object graph builds it, sent to the stand-in server at base. */
internal fun clientTo(base: String = StandInServer.baseUrl()): OkHttpClient =
    OkHttpClient.Builder().addInterceptor(StandInInterceptor(base)).build()

/** A server that is not there: nothing listens on port 1. */
internal const val NO_SERVER = "http://127.0.0.1:1"

/**
 * Blocks the test thread on the first event; withTimeout throws after five seconds, so a missing
 * navigation fails the test instead of hanging it.
 */
internal fun NavigationDelegate.next(): SearchEvent = runBlocking { withTimeout(5_000) { events.first() } }

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRulesTest {
    private val navigation = NavigationDelegate()
    private val repository = SearchRepository(ApplicationProvider.getApplicationContext(), clientTo())
    private val viewModel = SearchViewModel(repository, navigation, null)
    /**
     * A getter, so each read sees the uiState value left by the preceding onAction.
     */
    private val state get() = viewModel.uiState.value as SearchUiState

    private fun suggestion(kind: String, link: String?, query: String?) =
        AutocompleteSuggestion("title", null, null, kind, link, null, null, query)

    @Test
    fun copyMasksKeepTheOtherFields() {
        val full = SearchUiState("piz", SearchTabs.ALL, NewsTab.instance, listOf(suggestion("text", null, "pizza")), true, "offline")
        // copy takes replacement values and a mask. Per the assertions, 62 replaces only the query
        // and 59 only the selected tab. 58, which is 62 & 59, replaces both, while every other
        // field keeps full's value.
        val query = SearchUiState.copy(full, "cats", ImagesTab.instance, emptyList<Any>(), false, null, 62)
        assertEquals(SearchUiState("cats", SearchTabs.ALL, NewsTab.instance, full.suggestions, true, "offline"), query)
        val tab = SearchUiState.copy(full, "cats", ImagesTab.instance, emptyList<Any>(), false, null, 59)
        assertEquals(SearchUiState("piz", SearchTabs.ALL, ImagesTab.instance, full.suggestions, true, "offline"), tab)
        val both = SearchUiState.copy(full, "cats", ImagesTab.instance, emptyList<Any>(), false, null, 58)
        assertEquals(SearchUiState("cats", SearchTabs.ALL, ImagesTab.instance, full.suggestions, true, "offline"), both)
    }

    @Test
    fun pageRequestPicksTheTabFromItsPath() {
        val tabs = mapOf(
            "/videos" to VideosTab.instance, "sel_videos" to VideosTab.instance,
            "/news" to NewsTab.instance, "sel_news" to NewsTab.instance,
            "/podcasts" to PodcastsTab.instance, "sel_podcasts" to PodcastsTab.instance,
            "/images" to ImagesTab.instance, "sel_images" to ImagesTab.instance,
            "/search" to WebTab.instance, null to WebTab.instance,
        )
        for ((path, tab) in tabs) {
            // Selecting a different tab first proves that the request itself moved the tab: Images
            // for every case but the Images one, which starts from News.
            viewModel.onAction(TabChanged(if (tab == ImagesTab.instance) NewsTab.instance else ImagesTab.instance))
            viewModel.onAction(RequestFromWebView(SearchSubmitInput("query $path", path)))
            assertEquals(path, tab, state.selectedTab)
            assertEquals("query $path", state.query)
        }
        // A request with a null query still sets the tab but clears the query to an empty string.
        viewModel.onAction(RequestFromWebView(SearchSubmitInput(null, "/news")))
        assertEquals("", state.query)
    }

    @Test
    fun searchOpensTheResultPageOfTheSelectedTab() {
        val paths = mapOf(
            WebTab.instance to "search", ImagesTab.instance to "images", NewsTab.instance to "news",
            VideosTab.instance to "videos", PodcastsTab.instance to "podcasts",
        )
        for ((tab, path) in paths) {
            viewModel.onAction(TabChanged(tab))
            viewModel.onAction(SearchClicked("red & blue"))
            // The query is form-encoded: spaces become + and & becomes %26, giving red+%26+blue in
            // every tab's link.
            assertEquals(OpenUrl("https://search.example/$path?q=red+%26+blue"), navigation.next())
        }
    }

    @Test
    fun onlySiteSuggestionsOpenTheirLink() {
        // A nav suggestion with a link opens that link. A nav suggestion without one, and any
        // other kind even with a link, searches instead, using query when it is set and the title
        // otherwise.
        viewModel.onAction(SuggestionClicked(suggestion("nav", "https://example.com/", null)))
        assertEquals(OpenUrl("https://example.com/"), navigation.next())
        viewModel.onAction(SuggestionClicked(suggestion("nav", null, null)))
        assertEquals(OpenUrl("https://search.example/search?q=title"), navigation.next())
        viewModel.onAction(SuggestionClicked(suggestion("text", "https://example.com/", "pizza")))
        assertEquals(OpenUrl("https://search.example/search?q=pizza"), navigation.next())
    }

    @Test
    fun blankQueryAsksTheServerNothing() {
        val offline = SearchRepository(ApplicationProvider.getApplicationContext(), clientTo(NO_SERVER))
        // NO_SERVER refuses every connection, so an empty success for a blank query shows that no
        // request went out, while a real query against it must fail.
        assertEquals(emptyList<AutocompleteSuggestion>(), runBlocking { offline.fetchAnswer("  ") }.getOrThrow())
        assertTrue(runBlocking { offline.fetchAnswer("piz") }.isFailure)
    }

    companion object {
        /**
         * Starts StandInServer once before any test of the class, since every client built by
         * clientTo sends its requests there.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }
}
