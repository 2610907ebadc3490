package app.webview

/**
 * What the activity hands to the web screen's view model (also named WebViewRequest): FilePickerResult,
 * VoiceInputResult (also named ActionRequest) and OnNewIntent.
 */
interface AuthRequest

typealias WebViewRequest = AuthRequest

typealias ActionRequest = VoiceInputResult
