package app.search.ui2;

import layoutpolicies.LayoutModifiers;

import material.SurfaceKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.assistant.SearchViewModel;
import app.screens.SearchScreens;


import app.webview2.SearchBarContent;

import app.webview2.SharedContentActivity;

/**
 * activity is a SearchViewModel for variant 0 and a SharedContentActivity otherwise. Casting it
 * under the wrong variant throws.
 */
public final class ScaffoldContent implements Function3<Object, Object, Object, Object> {
    public final Object activity;
    public final int variant;

    public ScaffoldContent(int variant, Object activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeOrPadding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeOrPadding;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                composer.startReplaceGroup(236536358);
                SearchViewModel searchViewModel = (SearchViewModel) this.activity;
                boolean changed = composer.changedInstance(searchViewModel);
                Object rememberedValue = composer.rememberedValue();
                // The dismiss sender (id 3) is rebuilt only when the view model changed or the
                // stored value is still Composer.Companion.getEmpty(), so recompositions reuse one instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EventSender(searchViewModel, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                SearchScreens.renderBackHandler((Function0) rememberedValue, composer, 0);
                SearchScreens.renderPlaceholder(0, composer);
                return Unit.INSTANCE;
            default:
                PaddingValues paddingValues = (PaddingValues) scopeOrPadding;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // If bits 1–2 of changedFlags are clear, 4 or 2 is added depending on
                // composer.changed(paddingValues). E.g. 16 with changed false gives 18, which matches
                // the mask test and leads to composer.skipToGroupEnd() when composer.getSkipping()
                // holds. With changed true it gives 20, and the body runs.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(paddingValues) ? 4 : 2) : changedFlags) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SurfaceKt.Surface(LayoutModifiers.padding(Modifier.Companion, paddingValues), null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(1641785849, true, new SearchBarContent((SharedContentActivity) this.activity, 0), composer, 0), composer, 12582912, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
