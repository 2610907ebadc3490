package app.assistant

/** What the search screen asks of SearchViewModel.onAction; each kind has its own branch there. */
interface SearchAction

/** The same action type under the name the GallaTra screens use. */
typealias AssistantAction = SearchAction

/** The summarizer button (EventSender 0): opens the summarizer. */
object ClearQueryClick : SearchAction

/** The tab button (EventSender 2): shows the web screen's tab. */
object ToggleMenuEvent : SearchAction

/** The history button and the back press on the empty search screen (EventSender 3): open the history. */
object DismissEvent : SearchAction

/** Opens the assistant page: the last branch of onAction. */
interface OpenAssistantMarker : SearchAction

/** The assistant button (EventSender 1). */
object ToggleVoiceEvent : OpenAssistantMarker
