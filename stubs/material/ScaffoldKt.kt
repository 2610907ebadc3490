// Adapter: material.ScaffoldKt.Scaffold is androidx.compose.material3.Scaffold (material3). The call site has no
// default mask: a null slot is left empty, colour 0 and null insets take the real defaults. The content gets the
// inner padding as an PaddingValues.
@file:JvmName("ScaffoldKt")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A zero contentColor is derived from the container actually used, so two zero colours give
 * background and contentColorFor(background); padding reaches content with a zero changed mask.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: FabPosition,
    containerColor: Color,
    contentColor: Color,
    contentWindowInsets: WindowInsets?,
    content: Function3<PaddingValues, Composer, Int, Any?>,
) {
    val container = if (containerColor.value == 0UL) MaterialTheme.colorScheme.background else containerColor
    androidx.compose.material3.Scaffold(
        modifier,
        topBar ?: {},
        bottomBar ?: {},
        snackbarHost ?: {},
        floatingActionButton ?: {},
        floatingActionButtonPosition,
        container,
        if (contentColor.value == 0UL) contentColorFor(container) else contentColor,
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding -> content.invoke(padding, currentComposer, 0) }
}
