package app.webview

/** An activity the web screen's view model asks the activity to start: FilePicker, VoiceSearch, VoiceAssistant. */
interface IntentEvent
