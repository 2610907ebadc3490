/*
 * Value type for the token panel. It holds the number of tokens left, the latest token status and
 * whether the generate-tokens control is shown. The count may be null, as in the view model's
 * initial state. Equality and hash cover all three fields.
 */
package app.gallatra;

import kotlin.jvm.internal.Intrinsics;

import app.privatetoken.TokenResult;

public final class TokenInfoUiState {
    public final TokenResult tokenStatus;
    public final Integer remainingTokens;
    public final boolean generateTokensVisible;

    public TokenInfoUiState(Integer remainingTokens, TokenResult tokenStatus, boolean generateTokensVisible) {
        Intrinsics.checkNotNullParameter(tokenStatus, "tokenStatus");
        this.remainingTokens = remainingTokens;
        this.tokenStatus = tokenStatus;
        this.generateTokensVisible = generateTokensVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenInfoUiState)) return false;
        TokenInfoUiState state = (TokenInfoUiState) other;
        if (!Intrinsics.areEqual(this.remainingTokens, state.remainingTokens)) return false;
        if (!Intrinsics.areEqual(this.tokenStatus, state.tokenStatus)) return false;
        return this.generateTokensVisible == state.generateTokensVisible;
    }

    @Override
    public final int hashCode() {
        Integer remaining = this.remainingTokens;
        // The hash uses the usual multiplier of 31, and a null count counts as 0. For example,
        // count 5, status hash 7 and false give (5*31 + 7)*31 + 1237 = 6259.
        int hash = (remaining == null ? 0 : remaining.hashCode()) * 31;
        hash = (this.tokenStatus.hashCode() + hash) * 31;
        return Boolean.hashCode(this.generateTokensVisible) + hash;
    }

    @Override
    public final String toString() {
        return "TokenInfoUiState(remainingTokens=" + this.remainingTokens + ", tokenStatus=" + this.tokenStatus + ", generateTokensVisible=" + this.generateTokensVisible + ")";
    }
}
