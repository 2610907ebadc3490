/*
 * Points the two suggestion roles the screens test for at kinds from package suggestions, so
 * comparing with instance or SPECIAL means comparing with nav or math.
 */
package suggestion

import com.lorrofen.search.data.search.model.SuggestionType
import suggestions.MathTypes
import suggestions.NavTypes

/** The suggestions whose goto link SearchViewModel opens instead of searching: the site suggestions. */
object GotoSuggestionType {
    @JvmField
    val instance: SuggestionType = NavTypes.type
}

/** The suggestions that SuggestionRow marks with the special icon: the computed answers. */
object SuggestionTypes {
    @JvmField
    val SPECIAL: SuggestionType = MathTypes.type
}
