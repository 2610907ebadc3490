package app.assistant

import app.navigation.OpenSummarizerCommand

internal suspend fun SearchViewModel.openSummarizer() {
    // Opens the summarizer without passing the current query or URL.
    navigationDelegate.navigate(command = OpenSummarizerCommand)
}
