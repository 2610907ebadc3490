package app.assistant

import app.navigation.OpenUrlCommand

internal suspend fun SearchViewModel.openAssistant() {
    // Navigates to a fixed assistant URL rather than through OpenAssistantCommand.
    navigationDelegate.navigate(command = OpenUrlCommand("https://search.example/assistant"))
}
