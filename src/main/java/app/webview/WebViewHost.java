package app.webview;

import i4.Z_2;

/**
 * Exposes events and UI state, and accepts AuthEvents through send.
 */
public interface WebViewHost {
    kotlinx.coroutines.flow.Flow getEvents();

    kotlinx.coroutines.flow.StateFlow getUiState();

    void send(AuthEvent event);
}
