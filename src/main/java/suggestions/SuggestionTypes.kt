/*
 * Declares each suggestion kind as an enum constant implementing SuggestionType, and adds holder
 * objects whose @JvmField exposes one constant as a static field. A holder's type is the enum
 * constant itself, so identity comparisons match.
 */
package suggestions

import com.lorrofen.search.data.search.model.SuggestionType

/** The kinds of autocomplete suggestion, after the "k" key; unknown stands for a plain completion. */
enum class SuggestionTypes : SuggestionType {
    unknown,
    nav,
    bang_alt,
    math,
}

/** A site suggestion ("nav"): it carries the site's link in goto. */
object NavTypes {
    @JvmField
    val type: SuggestionType = SuggestionTypes.nav
}

/** An alternative bang ("bang_alt"). */
object BangAltTypes {
    @JvmField
    val type: SuggestionType = SuggestionTypes.bang_alt
}

/** A computed answer ("math"): the value with its expression. */
object MathTypes {
    @JvmField
    val type: SuggestionType = SuggestionTypes.math
}
