/*
 * One delegate owns an unbounded channel: navigate and send put events in, and events hands them
 * out as a flow.
 */
package navigation

import app.navigation.NavigationCommand
import app.navigation.OpenAssistantCommand
import app.navigation.OpenHistoryCommand
import app.navigation.OpenHomeCommand
import app.navigation.OpenSummarizerCommand
import app.navigation.OpenTabCommand
import app.navigation.OpenUrlCommand
import app.search.events.OpenUrl
import app.search.events.SearchEvent
import app.search.events.ShowQuickSearch
import app.search.events.ShowWebView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands the search side's navigation to the home screen: each command becomes a SearchEvent, queued until
 * app.handlers.QuickSearchHandler collects it (events sent before the screen is up are kept).
 */
class NavigationDelegate {
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room; events wait in memory until
     * they are collected.
     */
    private val channel = Channel<SearchEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow gives each event to one collector only; a second collector would split the
     * events, not copy them.
     */
    val events: Flow<SearchEvent> = channel.receiveAsFlow()

    suspend fun navigate(command: NavigationCommand) {
        send(
            when (command) {
                is OpenUrlCommand -> OpenUrl(command.url)
                // Home and tab both just bring the web view forward, while history and summarizer
                // open fixed pages on the site.
                OpenHomeCommand, OpenTabCommand -> ShowWebView
                OpenAssistantCommand -> ShowQuickSearch
                OpenHistoryCommand -> OpenUrl("https://search.example/history")
                OpenSummarizerCommand -> OpenUrl("https://search.example/summarizer/index.html")
            }
        )
    }

    /** Sends an event that no command stands for: the search field's camera, gallery and voice buttons. */
    fun send(event: SearchEvent) {
        // Non-suspending, so callbacks outside a coroutine can call it; the send result is not
        // looked at.
        channel.trySend(event)
    }
}
