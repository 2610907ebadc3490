// Adapter: L0.w_2 holds an androidx.compose.ui.text.input.TextFieldValue (compose-ui-text), a final class; a_3 is its
// annotated string.
package L0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class w_2(@JvmField val value: TextFieldValue) {
    @JvmField
    val a_3 = F0.f_2(value.annotatedString)

    /**
     * TextFieldValue(text, selection) from a packed TextRange (start in the high 32 bits, end in the low 32); a set bit
     * 2 of mask leaves the selection at its default, the start.
     */
    constructor(text: String, selection: Long, mask: Int) : this(
        TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
    )
}
