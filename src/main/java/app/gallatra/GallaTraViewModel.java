package app.gallatra;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.M_2;
import androidx.lifecycle.T_2;
import app.cookies.SessionCookieManager;
import app.privatetoken.NoTokens;
import app.privatetoken.TokenSession;
import app.tokens.TokenStore;
import i4.I_2;
import i4.O_2;
import i4.Z_2;

public final class GallaTraViewModel extends T_2 {

    public final SessionCookieManager authRepository;

    public final TokenStore tokenStore;

    public final TokenSession tokenManager;

    public final I_2 tokenFlow;

    public final Z_2 mutableUiState;

    public final Z_2 uiState;

    public GallaTraViewModel(SessionCookieManager authRepository, TokenStore tokenStore, TokenSession tokenManager) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.tokenManager = tokenManager;
        this.tokenFlow = tokenManager.stateSource;
        // Starts with no count, status NoTokens and the generate control hidden.
        Z_2 state = O_2.b(new GallaTraUiState(new TokenInfoUiState(null, NoTokens.INSTANCE, false)));
        this.mutableUiState = state;
        // Both fields point at the same state object.
        this.uiState = state;


        // Loading begins in the constructor, so updates start as soon as the model exists.
        f4.A_2.t(M_2.j(this), null, null, new LoadTokenStateCoroutine(this, null), 3);
    }
}
