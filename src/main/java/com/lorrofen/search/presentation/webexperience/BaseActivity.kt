/*
 * An abstract ComponentActivity that sets its Compose content in onCreate and reports each resume
 * to its screen host. Subclasses supply both the content and the host.
 */
package com.lorrofen.search.presentation.webexperience

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.webview.AuthEvent
import app.webview.WebViewHost

/**
 * The base of an activity that shows one web screen: Content is its Compose content, and the screen's host
 * (getUiState) hears each resume, so the session is checked and the home page loaded while nothing is shown yet.
 */
abstract class BaseActivity : ComponentActivity() {
    abstract fun Content(composer: Composer)

    abstract fun getUiState(): WebViewHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content gets the composer of setContent's root composition and runs inside it.
        setContent { Content(currentComposer) }
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume, so the host hears every resume, including the first.
        getUiState().send(AuthEvent.Resumed)
    }
}
