// Adapter: text.TextFieldValues.of is androidx.compose.ui.text.input.TextFieldValue(text, selection) (compose-ui-text)
// for Java, from a packed TextRange (start in the high 32 bits, end in the low 32); a set bit 2 of mask leaves the
// selection at its default, the start.
@file:JvmName("TextFieldValues")

package text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@JvmName("of")
fun of(text: String, selection: Long, mask: Int): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
