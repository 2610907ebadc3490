/*
 * Immutable screen state that wraps a single TokenInfoUiState. Equality, hash and text form all
 * come from that one value, so two states are equal exactly when their token info is equal.
 */
package app.gallatra;

import kotlin.jvm.internal.Intrinsics;

public final class GallaTraUiState {
    public final TokenInfoUiState tokenInfo;

    public GallaTraUiState(TokenInfoUiState tokenInfo) {
        // A null token info is rejected here, which lets hashCode use it without a check.
        Intrinsics.checkNotNullParameter(tokenInfo, "tokenInfoUiState");
        this.tokenInfo = tokenInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GallaTraUiState)) return false;
        GallaTraUiState uiState = (GallaTraUiState) o;
        return Intrinsics.areEqual(this.tokenInfo, uiState.tokenInfo);
    }

    @Override
    public final int hashCode() {
        return this.tokenInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "GallaTraUiState(tokenInfoUiState=" + tokenInfo + ")";
    }
}
