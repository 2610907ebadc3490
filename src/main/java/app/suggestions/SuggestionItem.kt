package app.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.handlers.SuggestionRow
import com.lorrofen.search.data.search.model.AutocompleteSuggestion

/** One suggestion of the list: app/handlers/SuggestionRow's row for it, clickable as a whole. */
@Composable
fun SuggestionItem(suggestion: AutocompleteSuggestion, onClick: () -> Any?, modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }) {
        SuggestionRow(2, suggestion).invoke(currentComposer, 0)
    }
}
