/*
 * A button callback that launches the session-token fetch in the view model's scope and returns at
 * once. The launched work is cancelled if the view model is cleared.
 */
package callbacks

import androidx.lifecycle.viewModelScope
import app.gallatra.GallaTraViewModel
import kotlinx.coroutines.launch

/**
 * The token status screen's generate button (kind 6): starts a round with the session cookie that
 * SessionCookieManager gives (the cookie, the stored session or a new one). Without a session the token session
 * publishes NoSession.
 */
class ViewModelCallback(val kind: Int, val viewModel: GallaTraViewModel) : () -> Any {
    override fun invoke(): Any {
        viewModel.viewModelScope.launch {
            // getOrNull turns a failed fetch into a null cookie, and that null is still passed on.
            val cookie = viewModel.authRepository.fetchSessionToken().getOrNull()
            viewModel.tokenManager.updateSessionCookie(cookie)
        }
        return Unit
    }
}
