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

import app.screens.MediaTypes;

import app.webview2.SearchBarContent;

import app.webview2.SharedContentActivity;

/**
 * $activity is a SearchViewModel for variant 0 and a SharedContentActivity otherwise. Casting it
 * under the wrong variant throws.
 */
public final class ScaffoldContent implements Function3<Object, Object, Object, Object> {
    public final Object $activity;
    public final int variant;

    public ScaffoldContent(int i, Object obj) {
        this.variant = i;
        this.$activity = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (i) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                composer.startReplaceGroup(236536358);
                SearchViewModel searchViewModel = (SearchViewModel) this.$activity;
                boolean changed = composer.changedInstance(searchViewModel);
                Object rememberedValue = composer.rememberedValue();
                // The dismiss sender (id 3) is rebuilt only when the view model changed or the
                // stored value is still Composer.Companion.getEmpty(), so recompositions reuse one instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EventSender(searchViewModel, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                MediaTypes.renderBackHandler((Function0) rememberedValue, composer, 0);
                MediaTypes.renderPlaceholder(0, composer);
                return Unit.INSTANCE;
            default:
                PaddingValues paddingValues = (PaddingValues) obj;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // If bits 1–2 of intValue are clear, 4 or 2 is added depending on
                // composer.f(paddingValues). E.g. 16 with f false gives 18, which matches the mask
                // test and leads to composer.L() when composer.x() holds. With f true it gives 20,
                // and the body runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SurfaceKt.Surface(LayoutModifiers.padding(Modifier.Companion, paddingValues), null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(1641785849, true, new SearchBarContent((SharedContentActivity) this.$activity, 0), composer, 0), composer, 12582912, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
