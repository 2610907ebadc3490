package app.assistant

import android.net.Uri
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.handleUri(uri: Uri) {
    state.update {
        it.copy(isLoading = true, error = null)
    }

    repository.resolveUri(uri)
        .onSuccess { url -> openUrl(url) }
        .onFailure { throwable ->
            state.update { it.copy(isLoading = false, error = throwable.localizedMessage) }
            // Returning here keeps the error visible; only success resets the whole state.
            return
        }

    state.value = SearchUiState()
}
