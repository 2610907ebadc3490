/*
 * Connects the page's file-chooser requests to the activity and back again. handleChooserRequest
 * keeps the page's callback and sends a picker intent on the channel that authState exposes. The
 * activity starts that intent. onFilePickerResult, or answer called directly, then gives the
 * chosen URIs to the kept callback and clears it. As a result, each request gets at most one
 * answer from here.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import app.webview.FileChooserRequested
import app.webview.FilePicker
import app.webview.FilePickerResult
import app.webview.IntentEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The page's file chooser: a request keeps the page's callback and asks for a picker (FilePicker on authState); the
 * picker's result answers the callback with the chosen files, or null.
 */
class AuthApi {
    /**
     * Buffered, so send does not suspend while nobody collects; receiveAsFlow gives each event to
     * one collector only.
     */
    private val events = Channel<IntentEvent>(Channel.BUFFERED)
    val authState: Flow<IntentEvent> = events.receiveAsFlow()
    /**
     * The one page callback still waiting; null when nothing waits.
     */
    private var callback: ValueCallback<Array<Uri>>? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun handleChooserRequest(request: FileChooserRequested) {
        // An earlier chooser still waiting gets no files: the page waits for one answer per request.
        callback?.onReceiveValue(null)
        // A request without a callback leaves nothing waiting, and its later answer goes nowhere.
        callback = request.callback as ValueCallback<Array<Uri>>?
        val intent = request.params?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // Suspends only if the channel's buffer is full.
        events.send(FilePicker(intent))
    }

    /** The chosen files (several come as clip data), or null when the picker was cancelled or chose none. */
    fun onFilePickerResult(result: FilePickerResult) {
        val intent = result.intent
        val clips = intent?.clipData
        answer(when {
            // A cancelled picker, or one that returns no intent, answers null.
            result.resultCode != Activity.RESULT_OK || intent == null -> null
            // Several files come as one URI per clip item; for example, 3 picked images give an
            // array of 3.
            clips != null -> Array(clips.itemCount) { clips.getItemAt(it).uri }
            else -> intent.data?.let { arrayOf(it) }
        })
    }

    /** The chosen files, or null, go to the waiting page (MainActivity hands them over without a picker result). */
    fun answer(files: Array<Uri>?) {
        callback?.onReceiveValue(files)
        // Cleared so that a later answer reaches no callback.
        callback = null
    }
}
