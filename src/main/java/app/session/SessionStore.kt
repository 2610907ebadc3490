package app.session

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import app.action.AuthAction
import app.voice.VoiceInputTarget
import app.webview.IntentEvent
import app.webview.VoiceAssistant
import app.webview.VoiceInputResult
import app.webview.VoiceSearch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import launch.OpenPage
import launch.SearchInput

/**
 * Voice input for the page: restore asks for the speech recognizer (VoiceSearch or VoiceAssistant on state), and
 * fromVoiceInput turns the spoken text into the page to open: the search results, or the assistant with the text.
 */
class SessionStore {
    private val events = Channel<IntentEvent>(Channel.BUFFERED)
    val state: Flow<IntentEvent> = events.receiveAsFlow()

    suspend fun restore(target: VoiceInputTarget) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        events.send(if (target == VoiceInputTarget.SEARCH) VoiceSearch(intent) else VoiceAssistant(intent))
    }

    fun fromVoiceInput(result: VoiceInputResult): AuthAction {
        val text = result.intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (result.resultCode != Activity.RESULT_OK || text.isNullOrBlank()) {
            return SearchInput
        }
        val page = if (result.requestType == VoiceInputTarget.ASSISTANT) "assistant" else "search"
        return OpenPage("https://search.example/$page?q=" + Uri.encode(text), null, false)
    }
}
