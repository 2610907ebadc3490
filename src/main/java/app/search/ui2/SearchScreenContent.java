/*
 * Supplies the content of three slots on the search screen, chosen by variant. Variant 0 shows the
 * web view content, with a remembered SearchCallbacks that builds the suggestion list. Variant 1
 * shows the current error as clickable text. Any other variant launches a quick-search effect and
 * renders the full search screen inside the scaffold padding. Each remembered object is rebuilt
 * only when its inputs change or when nothing has been stored yet.
 */
package app.search.ui2;

import layoutpolicies.LayoutModifiers;

import foundation.Modifiers;

import material.LocalSchemeColors;
import material.SchemeColors;
import material.TextKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lorrofen.search.HomeActivity;

import app.assistant.SearchUiState;

import app.assistant.SearchViewModel;

import app.handlers.QuickSearchHandler;

import app.gallatra.GallaTraViewModel;
import app.screens.SearchScreens;


import app.search.ui.SearchUiKt;

import app.signin.AuthViewModel;

import app.signin.SearchWebViewClient;

import search.action.SearchWebChromeClient;

import search.action.Text;

/**
 * The captured objects change type by variant. Variants 0 and 1 take an MutableState state and a
 * SearchViewModel. Other variants take a HomeActivity and an NavHostController, whatever the field names say.
 */
public final class SearchScreenContent implements Function3<Object, Object, Object, Object> {
    public final Object homeActivity;
    public final int variant;
    public final Object viewModel;

    public SearchScreenContent(int variant, Object homeActivity, Object viewModel) {
        this.variant = variant;
        this.homeActivity = homeActivity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeOrPadding, Object composerArg, Object changedArg) {
        // These values are read once, up front, and shared by all three branches.
        Modifier companion = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Each branch casts these two fields itself, so pairing the wrong objects with a variant
        // throws only when that branch runs.
        Object viewModelOrNavController = this.viewModel;
        Object stateOrActivity = this.homeActivity;
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeOrPadding;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                PaddingValues paddingValues = LayoutModifiers.paddingValues(0, 8, 0, 8);
                composer.startReplaceGroup(236580341);
                // The single | makes both checks run on every pass, even when the first one is
                // already true.
                boolean changed = composer.changed((MutableState) stateOrActivity) | composer.changedInstance(viewModelOrNavController);
                Object rememberedValue = composer.rememberedValue();
                // composerEmpty marks a slot that was never written, so the first composition
                // always builds the callbacks.
                if (changed || rememberedValue == composerEmpty) {
                    // The two-argument SearchCallbacks constructor fixes variant 1, so this
                    // callback fills the LazyColumn with the state's current suggestions.
                    rememberedValue = new SearchCallbacks((MutableState) stateOrActivity, (SearchViewModel) viewModelOrNavController);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // fillMaxWidth is the modifier and the remembered callback builds the list. The
                // other optional arguments get null or false.
                SearchUiKt.WebViewContent(LayoutModifiers.fillMaxWidth, null, paddingValues, false, null, null, null, false, (Function1) rememberedValue, composer, 390);
                return unit;
            // The error is read from the state on each recomposition, so it follows the latest
            // SearchUiState.
            case 1:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) scopeOrPadding;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope2, "$this$AnimatedVisibility");
                // Nothing is emitted when error is null. Otherwise the text goes out with the
                // error colour of the colour scheme and an EventSender with id 4, which sends
                // DebugModeClicked.
                String error = ((SearchUiState) ((MutableState) stateOrActivity).getValue()).error;
                if (error != null) {
                    long errorColor = ((SchemeColors) LocalSchemeColors.LOCAL.current(composer2)).error;
                    // The padding of 8 is applied first, then fillMaxWidth.
                    Modifier paddedModifier = LayoutModifiers.padding(companion, 8).then(LayoutModifiers.fillMaxWidth);
                    composer2.startReplaceGroup(635782501);
                    boolean changed2 = composer2.changedInstance(viewModelOrNavController);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The sender is rebuilt only when the view model instance changes or when
                    // nothing has been stored yet.
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new EventSender((SearchViewModel) viewModelOrNavController, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // The click callback is the remembered sender, so tapping the error sends
                    // DebugModeClicked. errorColor comes from the LocalSchemeColors value read
                    // above.
                    TextKt.Text(error, Modifiers.clickable(paddedModifier, false, null, (Function0) rememberedValue2, 7), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131064);
                }
                return unit;
            // In this branch homeActivity holds a HomeActivity and viewModel holds a
            // NavHostController.
            default:
                PaddingValues innerPadding = (PaddingValues) scopeOrPadding;
                Composer composer3 = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // This uses the same flag test as ScaffoldContent, e.g. 16 with composer3.changed false
                // gives 18, and then composer3.skipToGroupEnd() runs if composer3.getSkipping() holds.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer3.changed(innerPadding) ? 4 : 2) : changedFlags) & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1381669685);
                    // The QuickSearchHandler is rebuilt when either the activity or the NavHostController
                    // changes, then passed to LaunchedEffect along with unit.
                    boolean changed3 = composer3.changedInstance(stateOrActivity) | composer3.changedInstance(viewModelOrNavController);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmpty) {
                        // null is passed as the middle argument. The handler gets the controller
                        // and the activity.
                        rememberedValue3 = new QuickSearchHandler((NavHostController) viewModelOrNavController, null, (HomeActivity) stateOrActivity);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    // The effect is keyed on unit, which never changes, so it runs once while this
                    // content stays composed. A rebuilt handler does not restart it.
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue3, composer3, 0);
                    Modifier padding = LayoutModifiers.padding(companion, innerPadding);
                    HomeActivity homeActivity = (HomeActivity) stateOrActivity;
                    // The mode is "quicksearch" when the launching intent's action equals
                    // Text.INSTANCE.widgetId(), and "webview" otherwise.
                    String mode = Intrinsics.areEqual(homeActivity.getIntent().getAction(), Text.INSTANCE.widgetId()) ? "quicksearch" : "webview";
                    // The view models and clients are read from the activity again on every
                    // recomposition, not remembered.
                    SearchViewModel searchViewModel = homeActivity.getSearchViewModel();
                    // gallaTraViewModel is read from gallaTraViewModelLazy and webViewClient from the
                    // activity's lazy webViewClient. Both casts throw if those hold other types.
                    GallaTraViewModel gallaTraViewModel = (GallaTraViewModel) homeActivity.gallaTraViewModelLazy.getValue();
                    AuthViewModel mainViewModel = homeActivity.getMainViewModel();
                    SearchWebViewClient webViewClient = (SearchWebViewClient) homeActivity.webViewClient.getValue();
                    SearchWebChromeClient searchWebChromeClient = homeActivity.webChromeClient;
                    // The arguments go in this order: the controller, the padded modifier, the
                    // mode, then the five objects taken from the activity.
                    SearchScreens.renderSearchScreen((NavHostController) viewModelOrNavController, padding, mode, searchViewModel, gallaTraViewModel, mainViewModel, webViewClient, searchWebChromeClient, composer3, 0);
                }
                return unit;
        }
    }
}
