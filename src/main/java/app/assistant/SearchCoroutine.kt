/*
 * Builds a search URL for the currently selected tab, stores the query in the shared state and
 * then navigates to that URL. SearchCoroutine wraps the call as a suspend lambda. Its alias
 * searchInTab makes invoke reach this extension, since a plain viewModel.search would resolve to
 * the member of the same name.
 */
package app.assistant

import app.navigation.OpenUrlCommand
import kotlinx.coroutines.flow.update
import java.net.URLEncoder
import app.assistant.search as searchInTab
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.search(query: String) {
    // Each tab has its own path, with the query URL-encoded as UTF-8. For example, "cats & dogs"
    // on the news tab gives news?q=cats+%26+dogs. Any other tab throws.
    val searchUrl = when (state.value.selectedTab) {
        ImagesTab.instance -> "https://search.example/images?q=${URLEncoder.encode(query, "UTF-8")}"

        NewsTab.instance -> "https://search.example/news?q=${URLEncoder.encode(query, "UTF-8")}"

        VideosTab.instance -> "https://search.example/videos?q=${URLEncoder.encode(query, "UTF-8")}"

        WebTab.instance -> "https://search.example/search?q=${URLEncoder.encode(query, "UTF-8")}"

        PodcastsTab.instance -> "https://search.example/podcasts?q=${URLEncoder.encode(query, "UTF-8")}"

        else -> throw NoWhenBranchMatchedException()
    }

    // Because warmUp watches the query in this state, storing a new query here also triggers
    // fetchAnswer.
    state.update { it.copy(query = query) }

    navigationDelegate.navigate(command = OpenUrlCommand(url = searchUrl))
}

/** The coroutine of SearchViewModel.search (the member, which launches it): the search above. */
class SearchCoroutine(private val viewModel: SearchViewModel, private val query: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchInTab(query)
}
