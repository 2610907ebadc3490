package app.assistant

import app.navigation.OpenUrlCommand
import kotlinx.coroutines.flow.update
import java.net.URLEncoder

internal suspend fun SearchViewModel.search(query: String) {
    // The tab picks only the path; the query is form-encoded, so "a b" becomes q=a+b.
    val searchUrl = when (state.value.selectedTab) {
        ImagesTab -> "https://search.example/images?q=${URLEncoder.encode(query, "UTF-8")}"

        NewsTab -> "https://search.example/news?q=${URLEncoder.encode(query, "UTF-8")}"

        VideosTab -> "https://search.example/videos?q=${URLEncoder.encode(query, "UTF-8")}"

        WebTab -> "https://search.example/search?q=${URLEncoder.encode(query, "UTF-8")}"

        PodcastsTab -> "https://search.example/podcasts?q=${URLEncoder.encode(query, "UTF-8")}"
    }

    // If warmUp is collecting, this changed query also triggers fetchAnswer.
    state.update { it.copy(query = query) }

    navigationDelegate.navigate(command = OpenUrlCommand(url = searchUrl))
}
