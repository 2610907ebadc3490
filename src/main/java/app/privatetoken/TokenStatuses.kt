package app.privatetoken

/**
 * The first status: nothing is known yet, before the page reports in or a round starts. The session starts with
 * it and so does the status screen's state (shown as "Initializing"; the generate button shows while no token is
 * stored).
 */
data object NoTokens : TokenResult()

/** No session cookie, so no round can start (shown as "Disabled"). */
data object NoSession : TokenResult()

/** The token page is ready and no token is stored (shown as "Ready"). */
data object Idle : TokenResult()

/** A token was taken to reload a page of the site; the browsing screen routes it as done. Nothing publishes it yet. */
data object TokenRefreshed : TokenResult()

/**
 * The site gives no tokens to this account. The site's refusal, 403, reaches the screen as HttpError(403), which
 * shows the same text; nothing publishes this status itself.
 */
data object AccountNotEligible : TokenFailure()
