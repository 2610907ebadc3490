package app.assistant

import app.navigation.OpenHistoryCommand

internal suspend fun SearchViewModel.openHistory() {
    // Navigation only; history state is neither read nor changed here.
    navigationDelegate.navigate(command = OpenHistoryCommand)
}
