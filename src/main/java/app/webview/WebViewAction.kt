package app.webview

/** A request of the page that the view model's bridge answers, such as FileChooserRequested. */
interface WebViewAction
