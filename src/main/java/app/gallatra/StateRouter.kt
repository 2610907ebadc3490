/*
 * Maps each TokenResult from the token source onto the controller's authentication state.
 * In-progress results set Authenticating, and finished or failed results set Authenticated.
 */
package app.gallatra

import app.privatetoken.HttpError
import app.privatetoken.Idle
import app.privatetoken.Generating
import app.privatetoken.NoTokens
import app.privatetoken.TokenRefreshed
import app.privatetoken.TokenGenerationFailed
import app.privatetoken.TokenResult
import app.privatetoken.TokensArrived

internal class StateRouter(private val controller: GallaTraController) {
    suspend operator fun invoke(event: TokenResult) {
        // HttpError, TokenGenerationFailed and NoTokens are treated like TokenRefreshed: each sets
        // Authenticated.
        when (event) {
            is HttpError,
            TokenRefreshed,
            is TokenGenerationFailed,
            NoTokens,
            -> controller.state.value = Authenticated

            is Generating,
            Idle,
            -> controller.state.value = Authenticating

            is TokensArrived,
            -> {
                // New tokens keep the state at Authenticating and start another refreshTokens
                // call, so the state moves on only when a later result is routed here.
                controller.state.value = Authenticating
                controller.refreshTokens()
            }
        }
    }
}
