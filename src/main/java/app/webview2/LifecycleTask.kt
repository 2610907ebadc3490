package app.webview2

import app.webview.FilePicker
import app.webview.VoiceAssistant
import app.webview.VoiceSearch
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts, for as long as the activity lives, what its view model asks for with SharedContentActivity's launchers: the
 * file picker, voice search and the voice assistant.
 */
class LifecycleTask(private val activity: SharedContentActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity as GallaTraExperienceActivity).viewModel.combinedState.collect { event ->
            when (event) {
                is FilePicker -> activity.fileChooserLauncher.launch(event.intent)
                is VoiceSearch -> activity.permissionLauncher.launch(event.intent)
                is VoiceAssistant -> activity.captureLauncher.launch(event.intent)
            }
        }
    }
}
