package app.gallatra

import app.privatetoken.HttpError
import app.privatetoken.Idle
import app.privatetoken.Ready
import app.privatetoken.Started
import app.privatetoken.Success
import app.privatetoken.TokenGenerationFailed
import app.privatetoken.TokenResult
import app.privatetoken.TokensArrived
import app.privatetoken.Unknown

internal class StateRouter(private val controller: GallaTraController) {
    suspend operator fun invoke(event: TokenResult) {
        // HttpError, TokenGenerationFailed and Unknown are treated like Success: each sets
        // Authenticated.
        when (event) {
            is HttpError,
            Success,
            is TokenGenerationFailed,
            Unknown,
            -> controller.state.value = Authenticated

            Started,
            Idle,
            -> controller.state.value = Authenticating

            // These stay Authenticating and trigger another token refresh.
            Ready,
            is TokensArrived,
            -> {
                controller.state.value = Authenticating
                controller.refreshTokens()
            }
        }
    }
}
