package app.webview;

import i4.Z_2;

/**
 * Exposes events and UI state, and accepts AuthEvents through send.
 */
public interface WebViewHost {
    Z_2 getEvents();

    i4.b_2 getUiState();

    void send(AuthEvent event);
}
