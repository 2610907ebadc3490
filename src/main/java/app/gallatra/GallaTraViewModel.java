/*
 * Holds the cookie manager, token store and token session for the token-driven screen, and
 * publishes its UI state as a state flow. The state starts with no count, a NoTokens status and
 * the generate control hidden. A coroutine launched in the view-model scope during construction
 * takes over loading token state from then on.
 */
package app.gallatra;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.cookies.SessionCookieManager;
import app.privatetoken.NoTokens;
import app.privatetoken.TokenSession;
import app.tokens.TokenStore;

public final class GallaTraViewModel extends ViewModel {

    public final SessionCookieManager authRepository;

    public final TokenStore tokenStore;

    public final TokenSession tokenManager;

    public final StateFlow tokenFlow;

    public final MutableStateFlow mutableUiState;

    /**
     * This is the same flow object as mutableUiState, exposed under a second name.
     */
    public final MutableStateFlow uiState;

    public GallaTraViewModel(SessionCookieManager authRepository, TokenStore tokenStore, TokenSession tokenManager) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.tokenManager = tokenManager;
        this.tokenFlow = tokenManager.stateSource;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new GallaTraUiState(new TokenInfoUiState(null, NoTokens.INSTANCE, false)));
        this.mutableUiState = state;
        this.uiState = state;


        // The coroutine is launched only after both state fields are assigned, because it is given
        // this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTokenStateCoroutine(this, null));
    }
}
