package app.navigation

/** Where SearchViewModel sends the user; NavigationDelegate turns each command into a SearchEvent. */
sealed interface NavigationCommand

/** Opens url in the web screen. */
data class OpenUrlCommand(val url: String) : NavigationCommand

/** Shows the web screen with the page the intent gave it. */
object OpenHomeCommand : NavigationCommand

/** Shows the native search screen. */
object OpenAssistantCommand : NavigationCommand

/** Opens the site's search history. */
object OpenHistoryCommand : NavigationCommand

/** Opens the summarizer. */
object OpenSummarizerCommand : NavigationCommand

/** Shows the web screen's tab as it is. */
object OpenTabCommand : NavigationCommand
