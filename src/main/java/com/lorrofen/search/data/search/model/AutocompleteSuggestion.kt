/*
 * Gson model for one autocomplete entry that maps short JSON keys to fields and derives an
 * absolute image URL and a suggestion type.
 */
package com.lorrofen.search.data.search.model

import com.google.gson.annotations.SerializedName
import suggestions.BangAltTypes
import suggestions.MathTypes
import suggestions.NavTypes
import suggestions.SuggestionTypes

data class AutocompleteSuggestion(
    @SerializedName("t")
    val title: String,
    @SerializedName("txt")
    val text: String?,
    @SerializedName("img")
    val imageUrl: String?,
    @SerializedName("k")
    val kind: String,
    @SerializedName("goto")
    val gotoLink: String? = null,
    @SerializedName("trig")
    val trigger: String? = null,
    @SerializedName("char")
    val char: String? = null,
    @SerializedName("q")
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
