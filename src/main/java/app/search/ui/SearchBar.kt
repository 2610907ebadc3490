@file:JvmName("SearchUiKt")
@file:JvmMultifileClass

package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.search.ui2.ConditionalAction
import app.search.ui2.ContentDelegate
import app.search.ui2.SearchFieldContent
import app.search.ui2.SearchIconContent
import lazylayout.IntervalListScope

/**
 * The search field. The leading icon searches the typed text, or with an empty field offers a photo or a gallery
 * image (a row of two buttons below the field); the trailing icon clears the text, or with an empty field starts voice input. The keyboard's search key
 * searches too. Bits 9 and 10 of defaults give shape and modifier their defaults. Called with its composer as the
 * Java side calls it; app/search/ui2/SearchFieldContent recomposes it.
 */
fun SearchBar(
    hint: String,
    value: TextFieldValue,
    onValueChange: (Any?) -> Any?,
    maxLines: Int,
    enabled: Boolean,
    onSearch: () -> Any?,
    onVoice: () -> Any?,
    onTakePhoto: () -> Any?,
    onPickImage: () -> Any?,
    shape: Shape?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartable = composer.startRestartGroup(-1393745385)
    val field: @Composable () -> Unit = {
        SearchField(
            hint, value, onValueChange, maxLines, enabled, onSearch, onVoice, onTakePhoto, onPickImage,
            if (defaults and 0x200 != 0) RoundedCornerShape(28.dp) else shape!!,
            if (defaults and 0x400 != 0) Modifier else modifier!!,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (field as (Composer, Int) -> Any?).invoke(restartable, 0)
    restartable.endRestartGroup()?.updateScope(SearchFieldContent(
        hint, value, onValueChange, maxLines, enabled, onSearch, onVoice, onTakePhoto, onPickImage, shape, modifier,
        changed, defaults,
    ) as (Composer, Int) -> Unit)
}

@Composable
private fun SearchField(
    hint: String,
    value: TextFieldValue,
    onValueChange: (Any?) -> Any?,
    maxLines: Int,
    enabled: Boolean,
    onSearch: () -> Any?,
    onVoice: () -> Any?,
    onTakePhoto: () -> Any?,
    onPickImage: () -> Any?,
    shape: Shape,
    modifier: Modifier,
) {
    val active = value.text.isNotEmpty()
    val imageChoice = remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme
    val tint = colors.onSurfaceVariant.value.toLong()
    val clear: () -> Any? = { onValueChange(TextFieldValue("")) }
    Column(modifier.fillMaxWidth()) {
        BasicTextField(
            value = value,
            onValueChange = { ContentDelegate(0, onValueChange).invoke(it) },
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = maxLines == 1,
            maxLines = maxLines,
            decorationBox = { field ->
                Row(
                    Modifier.background(colors.surfaceVariant, shape).padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { ConditionalAction(active, onSearch, imageChoice, 1).invoke() }) {
                        SearchIconContent(1, tint, active).invoke(currentComposer, 0)
                    }
                    Box(Modifier.weight(1f)) {
                        if (!active) {
                            Text(hint, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                        }
                        field()
                    }
                    IconButton(onClick = { ConditionalAction(active, clear, onVoice, 0).invoke() }) {
                        SearchIconContent(0, tint, active).invoke(currentComposer, 0)
                    }
                }
            },
        )
        if (imageChoice.value == true) {
            Row {
                TextButton(onClick = {
                    imageChoice.value = false
                    onTakePhoto()
                }) { Text("Take a photo") }
                TextButton(onClick = {
                    imageChoice.value = false
                    onPickImage()
                }) { Text("Choose an image") }
            }
        }
    }
}

/** The row of the search screen's tool buttons: summarizer, assistant, tab, history and the site's home page. */
@Composable
fun SearchActions(
    enabled: Boolean,
    onSummarizer: () -> Any?,
    onAssistant: () -> Any?,
    onTab: () -> Any?,
    onHistory: () -> Any?,
    onHome: () -> Any?,
) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = { onSummarizer() }, enabled = enabled) { Text("Summarizer") }
        TextButton(onClick = { onAssistant() }, enabled = enabled) { Text("Assistant") }
        TextButton(onClick = { onTab() }, enabled = enabled) { Text("Tab") }
        TextButton(onClick = { onHistory() }, enabled = enabled) { Text("History") }
        TextButton(onClick = { onHome() }, enabled = enabled) { Text("Home") }
    }
}

/**
 * A lazy column whose items the content adds the way app/search/ui2/SearchCallbacks does (to the list scope's
 * interval list); a null state, arrangement, alignment or fling behaviour takes LazyColumn's default.
 */
@Composable
fun WebViewContent(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: (IntervalListScope) -> Any?,
) {
    LazyColumn(
        modifier = modifier,
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
        horizontalAlignment = horizontalAlignment ?: Alignment.Start,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled,
    ) {
        IntervalListScope.fill(this) { content(it) }
    }
}
