package search

/** A query handed from the page to native search; path is the page's path, which picks the search tab. */
data class SearchSubmitInput(@JvmField val query: String?, @JvmField val path: String?)
