package app.shortcut

import launch.SearchInput

/**
 * The search widget's text field (WIDGET_SEARCH_TEXT): the one launch target that AuthViewModel leaves wholly to the
 * search side, which opens native search afresh for it (SearchViewModel.handleIntent).
 */
typealias AssistantShortcut = SearchInput
