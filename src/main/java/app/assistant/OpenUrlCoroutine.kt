package app.assistant

import app.navigation.OpenUrlCommand

/**
 * The URL is passed through unchanged, with no encoding or validation here.
 */
internal suspend fun SearchViewModel.openUrl(url: String) {
    navigationDelegate.navigate(command = OpenUrlCommand(url))
}
