/*
 * Resolves a URI through the repository and opens the resulting URL while the state shows loading.
 * On failure it records the error and stops; on success it resets the state to defaults.
 */
package app.assistant

import android.net.Uri
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.handleUri(uri: Uri) {
    state.update {
        it.copy(isLoading = true, error = null)
    }

    repository.resolveUri(uri)
        .onSuccess { url -> openUrl(url) }
        .onFailure { throwable ->
            state.update { it.copy(isLoading = false, error = throwable.localizedMessage) }
            // This non-local return from the inline onFailure lambda exits handleUri itself, so
            // the reset below is skipped.
            return
        }

    state.value = SearchUiState()
}

/** The coroutine of ImagePicked: handleUri. */
class HandleUriCoroutine(private val viewModel: SearchViewModel, private val uri: Uri, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleUri(uri)
}
