/*
 * Host contract: an event Flow, a UI StateFlow, and send for AuthEvents.
 */
package app.webview;

import kotlinx.coroutines.flow.StateFlow;

public interface WebViewHost {
    kotlinx.coroutines.flow.Flow getEvents();

    StateFlow getUiState();

    void send(AuthEvent event);
}
