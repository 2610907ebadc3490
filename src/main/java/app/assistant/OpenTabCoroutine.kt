package app.assistant

import app.navigation.OpenTabCommand

internal suspend fun SearchViewModel.openTab() {
    // Takes no argument; OpenTabCommand carries no tab or URL.
    navigationDelegate.navigate(command = OpenTabCommand)
}
