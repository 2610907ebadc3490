/*
 * Draws a token-status screen with Jetpack Compose and also holds a set of static helpers that the
 * screen does not use. GallaTraContent collects the view model's UI state as Compose State and
 * lays out a column with a logo, a title row, StatusSection, TokenInfoSection and the GallaTraInfo
 * link text. StatusSection relies on StatusIndicator and StatusMessage, and TokenInfoSection's
 * button calls back into the view model through a remembered callback. Every composable opens a
 * restart group, skips its body when its change flags report nothing new, and registers a restart
 * lambda so the runtime can re-run that function alone. The remaining methods check HTTP header
 * names and values, wrap DataStore edits, read the platform emoji set by reflection, build a
 * scroll modifier, shrink sizes, binary-search intervals and start a coroutine without dispatch.
 */
package gallatra.ui;

import keys.KeyHashes;

import text.LinkTextBuilder;
import text.PackedSpanStyle;

import graphics.PackedColors;
import graphics.PackedSize;
import graphics.TintFilter;

import foundation.ImageKt;
import foundation.Modifiers;

import lazylayout.HolderContent;
import lazylayout.HolderProviderRestart;
import lazylayout.Interval;
import lazylayout.LazySaveableStateHolder;
import lazylayout.MutableVector;
import lazylayout.NewHolder;
import lazylayout.RestoreHolder;
import lazylayout.SaveHolder;

import material.LocalSchemeColors;
import material.SchemeColors;
import material.SurfaceKt;
import material.TextKt;

import runtime.ComposerKt;

import preferences.EditBlock;

import okhttp3.internal.Util;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import com.lorrofen.search.R;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.text.InputFilter;

import layoutpolicies.Arrangements;
import layoutpolicies.ColumnKt;
import layoutpolicies.FillElement;
import layoutpolicies.LayoutModifiers;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.DataStore;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import app.privatetoken.AccountNotEligible;
import app.privatetoken.Generating;
import app.privatetoken.HttpError;
import app.privatetoken.NoTokens;
import app.privatetoken.Idle;
import app.privatetoken.TokenFailure;
import app.privatetoken.TokenResult;
import app.privatetoken.TokensArrived;
import app.privatetoken.NoSession;
import app.privatetoken.TokenGenerationFailed;

import app.gallatra.GallaTraUiState;
import app.gallatra.GallaTraViewModel;
import app.gallatra.TokenInfoUiState;

import callbacks.ViewModelCallback;

import screens.ButtonContents;
import screens.RecomposeCallback;
import screens.RestartCallback;
import screens.StatusMessageContent;
import screens.StatusMessageUpdate;
import screens.StatusRestartCallback;

import theme.Colors;
import theme.ScreenEffects;

/**
 * Apart from five abstract instance methods, every member is static, so none of the screen code
 * needs an instance of this class to run.
 */
public abstract class GallaTraScreens {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Shows a message on a Surface that uses the theme's small shape. The changed flags give three
     * bits to each parameter: text in bits 1-3, containerColor in bits 4-6 and textColor in bits
     * 7-9, with bit 0 forcing recomposition. When a slot carries no information, the composer
     * compares the argument with its stored value and records 4 for changed or 2 for same in the
     * text slot, and 32/16 and 256/128 in the later slots.
     */
    public static final void StatusMessage(String text, long containerColor, long textColor, Composer composer, int changed) {
        composer.startRestartGroup(-703137738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "same" bit of each slot (bits 1, 4 and 7), so the body is
        // skipped only when all three arguments report same, no recomposition is forced and the
        // composer allows skipping. For example, new text gives dirty 4|16|128 = 148, which masks
        // to 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty << 3 & 0x380 moves containerColor's slot (bits 4-6) to bits 7-9, which is the
            // slot of the third parameter of Surface, so that it can also skip.
            SurfaceKt.Surface(null, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall(), containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1769297467, true, new StatusMessageContent(text, textColor), composer, 0), composer,
                    dirty << 3 & 0x380 | 0xc00000, 121);
        }
        // When a scope is returned, the registered lambda re-invokes StatusMessage with the same
        // three arguments and the original flags so the runtime can restart this call alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusMessageUpdate(text, containerColor, textColor, changed));
        }
    }

    /**
     * Wraps content so that saveable state inside it goes into a LazySaveableStateHolder placed
     * between content and the parent SaveableStateRegistry. The holder survives through
     * rememberSaveable with a Saver built from SaveHolder and RestoreHolder. It is then installed
     * as the LocalSaveableStateRegistry that content sees.
     */
    public static final void ProvideTokenContent(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(674185128);
        // Content is the only parameter that is compared. For example, changed 0 with an unchanged
        // lambda gives dirty 2, and 2 & 3 == 2 lets the call skip when the composer allows it.
        if ((((changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The parent registry is the only input key passed to rememberSaveable, so a different
            // parent registry drops the saved holder and creates a new one.
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal localRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
            SaveableStateRegistry parentRegistry = (SaveableStateRegistry) composer.consume(localRegistry);
            inputs[0] = parentRegistry;
            SaveHolder saveState = SaveHolder.INSTANCE;
            RestoreHolder restoreState = new RestoreHolder(parentRegistry, 1);
            Saver saver = SaverKt.Saver(saveState, restoreState);
            // The factory handed to rememberSaveable is itself remembered and rebuilt only when
            // the parent registry instance changes. This keeps it bound to the same registry the
            // holder is created with.
            boolean registryChanged = composer.changedInstance(parentRegistry);
            Object remembered = composer.rememberedValue();
            if (registryChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new NewHolder(20, parentRegistry);
                composer.updateRememberedValue(remembered);
            }
            LazySaveableStateHolder holder = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) remembered, composer, 0, 4);
            // Because the holder is provided as the registry, every rememberSaveable call inside
            // content saves into the holder and not straight into the parent registry.
            CompositionLocalKt.CompositionLocalProvider(localRegistry.provides(holder), (Function2) ComposableLambdaKt.rememberComposableLambda(1863926504, true, new HolderContent(12, holder, content), composer, 0), composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HolderProviderRestart(changed, 9, content));
        }
    }

    /**
     * Builds a short paragraph that contains two tappable URL links and draws it as gray
     * body-medium text. Its only input is the flags, so it skips whenever changed is 0 and the
     * composer allows skipping.
     */
    public static final void GallaTraInfo(int changed, Composer composer) {
        composer.startRestartGroup(1574427402);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-405197307);
            LinkTextBuilder textBuilder = new LinkTextBuilder();
            StringBuilder intro = textBuilder.text.append("Privacy Pass by Acme. ");
            runtime.ProvidableCompositionLocal localColorScheme = LocalSchemeColors.LOCAL;
            // Both link colors are read from the scheme's primary color through the composition
            // local, so a theme change restyles both links on the next composition.
            long helpLinkColor = ((SchemeColors) localColorScheme.current(composer)).primary;
            PackedSpanStyle helpLinkStyle = new PackedSpanStyle(helpLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534);
            // Only the color is set on the span style. It becomes the link's normal style, with no
            // focused, hovered or pressed variants.
            TextLinkStyles helpLinkStyles = new TextLinkStyles(helpLinkStyle.style, null, null, null);
            // pushLink opens a link span at the current end of the text and returns its index.
            // Everything appended until pop(helpLink) belongs to that link, so only "Learn more "
            // is tappable here.
            int helpLink = textBuilder.pushLink(new LinkAnnotation.Url("https://help.acme.example/acme/privacy/privacy-pass.html", helpLinkStyles, null));
            StringBuilder learnMore;
            // pop sits in finally so the span is closed even if append throws. This keeps the
            // builder's open spans balanced before the next pushLink.
            try {
                learnMore = intro.append("Learn more ");
            } finally {
                textBuilder.pop(helpLink);
            }
            // This text is appended after the first pop, so it stays plain. The second link then
            // covers only "FAQ", and the closing period is plain again.
            StringBuilder visit = learnMore.append("or visit our ");
            long faqLinkColor = ((SchemeColors) localColorScheme.current(composer)).primary;
            PackedSpanStyle faqLinkStyle = new PackedSpanStyle(faqLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534);
            TextLinkStyles faqLinkStyles = new TextLinkStyles(faqLinkStyle.style, null, null, null);
            int faqLink = textBuilder.pushLink(new LinkAnnotation.Url("https://blog.acme.example/acme-privacy-pass#faq", faqLinkStyles, null));
            StringBuilder faq;
            try {
                faq = visit.append("FAQ");
            } finally {
                textBuilder.pop(faqLink);
            }
            faq.append(".");
            AnnotatedString annotatedText = textBuilder.toAnnotatedString();
            composer.endReplaceGroup();
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // The whole paragraph gets PackedColors.GRAY as its base text color, while the two
            // linked runs carry the primary color from their own link styles.
            long textColor = PackedColors.GRAY;
            TextKt.Text(annotatedText, LayoutModifiers.padding(Modifier.Companion, 0.0F, 16, 0.0F, 0.0F, 13), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 432, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(changed, 0));
        }
    }

    /**
     * Root screen. It collects viewModel.uiState into Compose State, so each new state value
     * recomposes this function and passes fresh tokenStatus and tokenInfo to the sections. The
     * children are laid out in one column in this order: logo, title row, StatusSection,
     * TokenInfoSection and GallaTraInfo, separated by 24-unit spacers.
     */
    public static final void GallaTraContent(GallaTraViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(182836529);
        Modifier actualModifier;
        // ORing in 0x30 marks the modifier slot as same every time, so only the viewModel slot and
        // bit 0 decide whether the call can skip.
        if (((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The modifier kept here is the value the restart lambda passes back as the modifier
            // argument on the next run.
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            Modifier companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = companion;
            }
            composer.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            ScreenEffects.apply(0, 1, composer, false);
            runtime.ProvidableCompositionLocal localColorScheme = LocalSchemeColors.LOCAL;
            // Background and fillMaxSize come before the 16-unit padding in the chain. The
            // background therefore covers the whole area, and only the children are inset.
            Modifier containerModifier = LayoutModifiers.padding(Modifiers.background(actualModifier,
                    ((SchemeColors) localColorScheme.current(composer)).background, RectangleShapeKt.getRectangleShape()).then(LayoutModifiers.fillMaxSize), 16);
            Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(), composer, 0);
            // The column's layout node is emitted by hand. The node is reused or created, then the
            // measure policy, composition locals, compound key hash and materialized modifier are
            // pushed into it in that order, and endNode at the bottom closes it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting new content. On
            // recomposition the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.update(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or when the remembered hash
            // differs from the current compound key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.update(composer, setModifier, materialized);
            // The logo drawable is tinted with the scheme's onSurface color, so it keeps the
            // theme's contrast against the background painted above.
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.ic_logo, composer, 0);
            long tint = ((SchemeColors) localColorScheme.current(composer)).onSurface;
            ColorFilter filter;
            // On API 29 and above the filter comes from blendModeColorFilter; older versions use
            // PorterDuffColorFilter. Both get the same tint and mode.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = PackedColors.blendModeColorFilter(tint, 5);
            } else {
                int argb = PackedColors.toArgb(tint);
                PorterDuff.Mode mode = PackedColors.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            // TintFilter keeps the tint color and mode together with the platform filter chosen
            // above, and is passed to Image as its color filter.
            TintFilter tintFilter = new TintFilter(tint, 5, filter);
            float spacing = 24;
            FillElement fillMaxWidth = LayoutModifiers.fillMaxWidth;
            ImageKt.Image(logo, "Logo", LayoutModifiers.padding(fillMaxWidth, 0.0F, 0.0F, 0.0F, spacing, 7),
                    null, null, 0.0F, tintFilter, composer, 432, 56);
            // The title row centers its content both horizontally and vertically. Its node is
            // built the same way as the column, reusing the same constructor and setter functions
            // with the row's own policy, locals, hash and modifier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, setMeasurePolicy, rowPolicy);
            ComposerKt.update(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.update(composer, setModifier, rowModifier);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.private_tokens_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 65534);
            // Closes the row node, so the following spacers and sections become children of the
            // outer column again.
            composer.endNode();
            SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
            // uiState.getValue() is read here and again below. Both reads happen in this
            // function's scope, so any new state recomposes it and hands current values to both
            // sections.
            StatusSection(((GallaTraUiState) uiState.getValue()).tokenInfo.tokenStatus, composer, 0);
            SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
            TokenInfoUiState tokenInfo = ((GallaTraUiState) uiState.getValue()).tokenInfo;
            composer.startReplaceGroup(-135104655);
            // The generate callback is remembered and rebuilt only when the viewModel instance
            // changes. TokenInfoSection therefore receives the same function object across
            // recompositions and can skip when tokenInfo is also unchanged.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ViewModelCallback(6, viewModel);
                composer.updateRememberedValue(remembered);
            }
            Function0 onGenerateTokens = (Function0) remembered;
            composer.endReplaceGroup();
            TokenInfoSection(tokenInfo, onGenerateTokens, composer, 0);
            SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
            GallaTraInfo(0, composer);
            // Closes the outer column node opened at the top of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallback(changed, 0, viewModel, actualModifier));
        }
    }

    /**
     * Draws an 8-unit circle whose color shows the token status. TokensArrived and Idle use
     * inversePrimary, any TokenFailure uses error, Generating and NoTokens use Colors.pending, and
     * NoSession uses Colors.disabled.
     */
    public static final void StatusIndicator(TokenResult status, Composer composer, int changed) {
        composer.startRestartGroup(1059280390);
        if ((((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier indicatorModifier = LayoutModifiers.size(Modifier.Companion, 8);
            long color;
            if (status instanceof TokensArrived) {
                // Each branch has its own replace group. Branches that read the color scheme and
                // branches that use a fixed color therefore occupy separate slot groups when the
                // status changes kind.
                composer.startReplaceGroup(469100772);
                color = ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).inversePrimary;
                composer.endReplaceGroup();
            } else if (status instanceof TokenFailure) {
                composer.startReplaceGroup(469103483);
                color = ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).error;
                composer.endReplaceGroup();
            } else if (status instanceof Generating) {
                composer.startReplaceGroup(469105248);
                composer.endReplaceGroup();
                color = Colors.pending;
            } else if (status instanceof NoSession) {
                composer.startReplaceGroup(469107105);
                composer.endReplaceGroup();
                color = Colors.disabled;
            } else if (status instanceof NoTokens) {
                composer.startReplaceGroup(469109120);
                composer.endReplaceGroup();
                color = Colors.pending;
            } else {
                // A status of any other kind, including null, reaches this throw, because
                // instanceof fails for it and it does not equal Idle.INSTANCE.
                if (!Intrinsics.areEqual(status, Idle.INSTANCE)) {
                    composer.startReplaceGroup(469098215);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(469111620);
                color = ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).inversePrimary;
                composer.endReplaceGroup();
            }
            // The size modifier comes first and the circular background is drawn within that
            // 8-unit box.
            BoxKt.Box(Modifiers.background(indicatorModifier, color, RoundedCornerShapeKt.getCircleShape()), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestartCallback(status, changed, 1));
        }
    }

    /**
     * Lays out a column with a heading, then a row holding StatusIndicator and a short status
     * word. Below that it shows an error message for failures, or an optional message once tokens
     * have arrived.
     */
    public static final void StatusSection(TokenResult status, Composer composer, int changed) {
        composer.startRestartGroup(-2131899152);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.update(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.update(composer, setModifier, materialized);
            String title = StringResources_androidKt.stringResource(R.string.status_heading, composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65534);
            float spacing = 8;
            SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // spacedBy(8) puts an 8-unit gap between the indicator and the status word, and both
            // are centered vertically in the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, setMeasurePolicy, rowPolicy);
            ComposerKt.update(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.update(composer, setModifier, rowModifier);
            // dirty & 0xe passes the status slot bits on to StatusIndicator, whose only parameter
            // uses the same slot. It can then skip without comparing status a second time, since
            // an unchanged status arrives as 2.
            StatusIndicator(status, composer, dirty & 0xe);
            // TokenFailure is matched with instanceof because it has several subtypes, while the
            // other kinds are compared with equals against their single instances. Both
            // TokensArrived and Idle keep the initial word "Ready".
            boolean isReady = status instanceof TokensArrived;
            String statusText = "Ready";
            if (!isReady) {
                if (status instanceof TokenFailure) {
                    statusText = "Error";
                } else if (status.equals(Generating.INSTANCE)) {
                    statusText = "Generating new tokens";
                } else if (status.equals(NoSession.INSTANCE)) {
                    statusText = "Disabled";
                } else if (status.equals(NoTokens.INSTANCE)) {
                    statusText = "Initializing";
                } else if (!status.equals(Idle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            TextKt.Text(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(localTypography)).getBodyLarge(), composer, 0, 0, 65534);
            composer.endNode();
            // Each optional block sits in its own replace group, so a message appearing or
            // disappearing does not shift the slots of the other block.
            composer.startReplaceGroup(-51465518);
            if (status instanceof TokenFailure) {
                SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
                TokenFailure error = (TokenFailure) status;
                String message;
                // AccountNotEligible and HTTP 403 share the same not-available text. HTTP 401 asks
                // the user to sign in again and 429 reports the monthly limit. Any other code gets
                // the generic support text, and TokenGenerationFailed adds its source to the
                // generic text. For example, an HttpError with code 500 falls through to the
                // generic text without an error code.
                if (!(error instanceof AccountNotEligible)) {
                    if (!(error instanceof HttpError)) {
                        if (!(error instanceof TokenGenerationFailed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        message = "An unexpected error happened. Please contact support@acme.example with the error code ("
                                + ((TokenGenerationFailed) error).source
                                + ") and if possible, the steps to reproduce it. Thank you for your help.";
                    } else {
                        int statusCode = ((HttpError) error).code;
                        if (statusCode == 401) {
                            message = "Your session has expired, and Privacy Pass couldn't generate more tokens. Please sign in to Acme and click \"Generate tokens\" to continue.";
                        } else if (statusCode != 403) {
                            message = statusCode != 429
                                    ? "An unexpected error happened. Please contact support@acme.example, if possible, with the steps to reproduce it. Thank you for your help."
                                    : "Monthly token generation limit reached. Each Acme account is limited to generating Privacy Pass tokens. If you use Privacy Pass on other devices or browsers, they may still have available tokens.";
                        } else {
                            message = "Unfortunately Privacy Pass isn't available for your account type. For more information, visit our help page";
                        }
                    }
                } else {
                    message = "Unfortunately Privacy Pass isn't available for your account type. For more information, visit our help page";
                }
                runtime.ProvidableCompositionLocal localColorScheme = LocalSchemeColors.LOCAL;
                // Failure messages use errorContainer as the background with onErrorContainer
                // text. The ready message below uses surfaceContainer with onSurface instead.
                StatusMessage(message, ((SchemeColors) localColorScheme.current(composer)).errorContainer, ((SchemeColors) localColorScheme.current(composer)).onErrorContainer,
                        composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-51455738);
            if (isReady) {
                TokensArrived ready = (TokensArrived) status;
                // A TokensArrived status with a null message shows nothing extra, not even the
                // spacer in front of it.
                if (ready.message != null) {
                    SpacerKt.Spacer(LayoutModifiers.height(companion, spacing), composer, 0);
                    runtime.ProvidableCompositionLocal localColorScheme = LocalSchemeColors.LOCAL;
                    long containerColor = ((SchemeColors) localColorScheme.current(composer)).surfaceContainer;
                    long textColor = ((SchemeColors) localColorScheme.current(composer)).onSurface;
                    StatusMessage(ready.message, containerColor, textColor, composer, 0);
                }
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestartCallback(status, changed, 0));
        }
    }

    /**
     * Its column stays empty unless generateTokensVisible is true. In that case it shows an
     * optional remaining-token row and then a full-width button that invokes onGenerateTokens.
     */
    public static final void TokenInfoSection(TokenInfoUiState tokenInfoUiState, Function0 onGenerateTokens, Composer composer,
            int changed) {
        composer.startRestartGroup(-402678726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tokenInfoUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onGenerateTokens) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of both slots (2 and 16). The value 18 means both
        // tokenInfoUiState and onGenerateTokens report same.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.update(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.update(composer, setModifier, materialized);
            composer.startReplaceGroup(-1314920379);
            if (tokenInfoUiState.generateTokensVisible) {
                composer.startReplaceGroup(-1314917746);
                Integer remainingTokens = tokenInfoUiState.remainingTokens;
                // A null remainingTokens hides the count row and its spacer but still shows the
                // button below.
                if (remainingTokens != null) {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, setMeasurePolicy, rowPolicy);
                    ComposerKt.update(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerKt.update(composer, setModifier, rowModifier);
                    // The label takes all leftover width with weight 1 and fill true, which pushes
                    // the count text to the end of the row.
                    Modifier labelModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                    String label = StringResources_androidKt.stringResource(R.string.remaining_tokens, composer, 0);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextKt.Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65532);
                    TextKt.Text(remainingTokens.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65534);
                    composer.endNode();
                    SpacerKt.Spacer(LayoutModifiers.height(companion, 8), composer, 0);
                }
                composer.endReplaceGroup();
                ComposableLambda buttonContent = ButtonContents.generateTokens;
                // dirty >> 3 & 0xe moves the onGenerateTokens slot (bits 4-6) into the first slot,
                // which is Button's onClick parameter, so Button can skip when the callback is
                // unchanged.
                ButtonKt.Button(onGenerateTokens, LayoutModifiers.fillMaxWidth, false, null, null, null, null, null, null, (Function3) buttonContent, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallback(changed, 1, tokenInfoUiState, onGenerateTokens));
        }
    }

    // Binary search for the interval whose start index is the greatest one not above index
    public static final int findIntervalIndex(int index, MutableVector intervals) {
        // low and high bound the candidate positions in intervals.content, which must be sorted by
        // startIndex. An exact match returns the middle position. Otherwise, after low moves past
        // a start below index, the loop stops as soon as the next interval starts after index. For
        // example, with starts 0, 5, 9 and index 7, middle 1 has start 5 < 7, low becomes 2, start
        // 9 > 7, so low falls back to 1 and 1 is returned. An empty vector returns 0.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((Interval) content[middle]).startIndex;
            if (start != index) {
                if (start >= index) {
                    high = middle - 1;
                    continue;
                }
                low = middle + 1;
                if (index >= ((Interval) content[low]).startIndex) {
                    continue;
                }
            }
            low = middle;
            break;
        }
        return low;
    }

    /**
     * Rejects an empty name and any character outside '!' through '~', so spaces, tabs and control
     * characters all fail. For example, "X Y" throws at index 1 with the char shown as 0x20 by the
     * %#04x format.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char charAt = name.charAt(index);
            if ('!' > charAt || charAt >= '\u007f') {
                String message = Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Unlike names, values may be empty and may contain spaces and tabs. Any other character below
     * space, or any character at 0x7f and above, throws at its first occurrence.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                // Values of sensitive headers are left out of the message
                String message = new StringBuilder()
                        .append(Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(index), name)).append(Util.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Wraps transform in an EditBlock and hands it to DataStore.updateData with the caller's
     * continuation. Whatever that suspending call returns is passed back, including the suspended
     * marker.
     */
    public static final Object edit(DataStore dataStore, Function2 transform, ContinuationImpl continuation) {
        return dataStore.updateData(new EditBlock(transform, null), continuation);
    }

    // Reads the platform emoji consistency set reflectively; empty when unavailable or malformed
    public static Set getEmojiConsistencySet() {
        // The class and method are looked up by name at run time. Where either is missing, the
        // thrown exception lands in the catch and an empty set is returned.
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            // The platform set is kept only when every element is an int[]. The first element of
            // another type ends the loop and an empty set is returned instead, while an empty
            // platform set passes and is returned as it is.
            Iterator iterator = set.iterator();
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * Builds okhttp3 Headers from alternating names and values. It works on a clone, so the
     * caller's array keeps its untrimmed entries. Every entry must be non-null and is trimmed
     * before the pairs are checked.
     */
    public static okhttp3.Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        String[] trimmed = (String[]) namesAndValues.clone();
        int length = trimmed.length;
        int index = 0;
        for (int position = 0; position < length; position++) {
            String entry = trimmed[position];
            if (entry == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            trimmed[position] = StringsKt.trim(entry).toString();
        }
        // lastName is the last even index not above length - 1, which is the position of the final
        // name. Four entries give 2, two entries give 0, and an empty array gives -1, which skips
        // the checks.
        int lastName = ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
        if (lastName >= 0) {
            // Each pair is checked name first, so a bad name is reported before its value is
            // looked at.
            while (true) {
                String name = trimmed[index];
                String value = trimmed[index + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == lastName) {
                    break;
                }
                index += 2;
            }
        }
        return okhttp3.Headers.of(trimmed);
    }

    /**
     * Builds a scrollable modifier. It first clips the container along the scroll orientation,
     * then attaches the overscroll effect's modifier, and finally adds the scroll gesture handling
     * with the same effect.
     */
    public static final Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled,
            boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) composer.consume(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
        OverscrollEffect overscrollEffect;
        // The overscroll effect is remembered per context and configuration. A new one is built
        // only when either changes; without a configuration the shared NoOpOverscrollEffect is used.
        if (overscrollConfiguration != null) {
            composer.startReplaceGroup(1586021609);
            boolean inputsChanged = composer.changed(context) | composer.changed(overscrollConfiguration);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AndroidEdgeEffectOverscrollEffect(context, overscrollConfiguration);
                composer.updateRememberedValue(remembered);
            }
            overscrollEffect = (AndroidEdgeEffectOverscrollEffect) remembered;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1586120933);
            composer.endReplaceGroup();
            overscrollEffect = NoOpOverscrollEffect.INSTANCE;
        }
        // For a right-to-left layout with horizontal orientation, the caller's reverseDirection is
        // passed unchanged; every other case passes it negated. For example, a left-to-right
        // vertical scroll with reverseDirection false passes true.
        Orientation vertical = Orientation.Vertical;
        // Horizontal scrolling is mirrored in right-to-left layouts
        return ScrollableKt.scrollable(
                ClipScrollableContainerKt.clipScrollableContainer(modifier, orientation).then(overscrollEffect.getEffectModifier()), state, orientation,
                overscrollEffect, enabled,
                (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl && orientation != vertical ? reverseDirection : !reverseDirection,
                flingBehavior, interactionSource, null);
    }

    /**
     * Subtracts amount from both width and height and clamps each at zero. For example, a 10 by 4
     * size shrunk by 5 becomes 5 by 0.
     */
    public static final long shrink(long size, float amount) {
        return SizeKt.Size(Math.max(0.0F, PackedSize.width(size) - amount), Math.max(0.0F, PackedSize.height(size) - amount));
    }

    /**
     * Runs block at once on the calling thread, with receiver as its first argument and coroutine
     * as its continuation. If block did not suspend, the coroutine is completed with its result.
     */
    public static final Object startUndispatched(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // The block runs on the calling thread before any dispatch. A throw from it is
                // wrapped in CompletedExceptionally and handed to makeCompletingOnce like a normal result, not propagated
                // directly.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            // If block suspended, COROUTINE_SUSPENDED is returned as it is, and the coroutine
            // completes later through its continuation.
            Object returned = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != returned) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                // When makeCompletingOnce returns COMPLETING_WAITING_CHILDREN, COROUTINE_SUSPENDED is returned too. Any other failed
                // state is rethrown here.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // unboxState unwraps the completed state, so the caller receives the plain
                    // result value.
                    returned = JobSupportKt.unboxState(state);
                }
            }
            return returned;
        } catch (Throwable thrown) {
            // This catch also receives the cause thrown for CompletedExceptionally above and
            // rethrows it unchanged through sneakyThrow, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subclasses supply these five instance methods; the static code in this class calls none of
     * them.
     */
    public abstract boolean matches(ModifierLocal item);

    public abstract Object extract(ModifierLocal item);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so any throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so that
        // no return is needed after the call.
        throw (E) thrown;
    }
}
