package com.lorrofen.search.data.search.model

import T2.b_2
import suggestions.BangAltTypes
import suggestions.MathTypes
import suggestions.NavTypes
import suggestions.SuggestionTypes

data class AutocompleteSuggestion(
    @b_2("t")
    val title: String,
    @b_2("txt")
    val text: String?,
    @b_2("img")
    val imageUrl: String?,
    @b_2("k")
    val kind: String,
    @b_2("goto")
    val gotoLink: String? = null,
    @b_2("trig")
    val trigger: String? = null,
    @b_2("char")
    val char: String? = null,
    @b_2("q")
    val query: String? = null
) {
    val fullImageUrl: String?
        get() = imageUrl?.let { "https://search.example$it" }

    val type: SuggestionType
        get() = when (kind) {
            "kagi" -> SuggestionTypes.unknown
            "nav" -> NavTypes.type
            "bang_alt" -> BangAltTypes.type
            "math" -> MathTypes.type
            else -> SuggestionTypes.unknown
        }
}
