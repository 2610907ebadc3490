/*
 * Provides three composable bodies selected by variant, each called by Compose with a Composer and
 * an int of changed flags. Variant 0 keeps a navigation controller in rememberSaveable and shows
 * the search screen content inside a full-size Scaffold. Variant 1 composes HomeActivity's
 * ScreenContent. Every other variant lays out one autocomplete suggestion as a row holding a
 * 36-unit leading box and a weighted text column. Each body skips itself when Compose reports
 * unchanged inputs, and the suggestion row emits its layout nodes by hand, so every node or group
 * it starts must be ended in reverse order.
 */
package app.handlers;

import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.EqualityDelegate;
import coil.compose.EqualityDelegateKt;
import coil.compose.LocalImageLoaderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.lorrofen.search.R;

import android.content.Context;

import layoutpolicies.FillElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import com.lorrofen.search.HomeActivity;
import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.util.Arrays;

import app.search.ui2.SearchScreenContent;
import asyncimage.AsyncImageKt;
import asyncimage.ImageModel;
import imageloader.ImageLoaderFactory;
import imageloader.SingletonImageLoader;
import keys.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layoutpolicies.ColumnKt;
import layoutpolicies.LayoutModifiers;
import layoutpolicies.ModifierFactory;
import material.IconKt;
import material.LocalSchemeColors;
import material.ScaffoldKt;
import material.SchemeColors;
import material.TextKt;
import navfactories.ContextLambda;
import navfactories.ItemKeyLambda;
import navhost.NavStateSave;
import runtime.ComposerKt;
import runtime.ProvidableCompositionLocal;
import shape.RoundedCornerShapes;
import suggestion.SuggestionTypes;

public final class SuggestionRow implements Function2<Object, Object, Object> {
    /**
     * Chooses the body: 0 is the scaffolded search screen, 1 is ScreenContent, and any other value
     * is a suggestion row.
     */
    public final int variant;
    /**
     * A HomeActivity for variants 0 and 1 and an AutocompleteSuggestion for the others; the casts
     * inside invoke fail on any other type.
     */
    public final Object target;

    public SuggestionRow(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // When the low two bits of the changed flags equal 2, no input changed, so if
                    // the composer allows skipping, the earlier output is kept; for example, flags
                    // 6 (binary 110) give 6 & 3 = 2 and skip.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An empty input array means rememberSaveable keys the controller on
                        // nothing, so only the saver and the factory decide what is returned.
                        Navigator[] navigators = new Navigator[0];
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        NavStateSave save = NavStateSave.INSTANCE;
                        ItemKeyLambda restore = new ItemKeyLambda(10, context);
                        // The saver saves through NavStateSave and restores through a function
                        // holding the current context.
                        Saver saver = SaverKt.Saver(save, restore);
                        // The factory is cached in the composer's slot and rebuilt only on first
                        // composition or when the context changes, so recompositions hand
                        // rememberSaveable the same factory object.
                        boolean contextChanged = composer.changed(context);
                        Object factory = composer.rememberedValue();
                        if (contextChanged || factory == Composer.Companion.getEmpty()) {
                            factory = new ContextLambda(17, context);
                            composer.updateRememberedValue(factory);
                        }
                        // rememberSaveable calls the factory only when it has no saved state to
                        // restore, so the controller survives configuration changes and is rebuilt
                        // from saved state after process recreation.
                        NavHostController searchViewModel = (NavHostController) RememberSaveableKt.rememberSaveable(inputs, saver, null,
                                (Function0<Object>) factory, composer, 0, 4);
                        ModifierFactory modifierFactory = new ModifierFactory(3);
                        // The full-size modifier is created through composed, and only the
                        // modifier and the content slot are given; the content lambda is
                        // remembered under a fixed key, so recompositions reuse it rather than
                        // building a new one.
                        ScaffoldKt.Scaffold(ComposedModifierKt.composed(LayoutModifiers.fillMaxSize, InspectableValueKt.getNoInspectorInfo(), modifierFactory),
                                null, null, null, null, 0, 0L, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(166539841, true, new SearchScreenContent(2, (HomeActivity) target, searchViewModel), composer, 0),
                                composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    // Same skip rule as variant 0; otherwise ScreenContent is composed with
                    // changed flags 0, so it gets no hint about which of its inputs changed.
                    if ((3 & ((Number) arg2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object mimeTypes = HomeActivity.MIME_TYPES;
                        ((HomeActivity) target).ScreenContent(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Suggestion row: leading image or icon, then title and optional text.
                    Composer composer = (Composer) arg1;
                    // Same skip rule as the other variants, so an unchanged suggestion keeps its
                    // existing row.
                    if ((3 & ((Number) arg2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        FillElement fillElement = LayoutModifiers.fillMaxWidth;
                        // These two values are reused below: 8 and 4 pad the row, 8 also sets the
                        // column's start inset, and 4 is the corner radius of the clipped image.
                        float horizontalPadding = 8;
                        float verticalPadding = 4;
                        Modifier rowModifier = LayoutModifiers.padding(fillElement, horizontalPadding,
                                verticalPadding);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        AutocompleteSuggestion suggestion = (AutocompleteSuggestion) target;
                        // The row packs its children from the start and centres them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        // For each node, the key hash, the composition locals and the materialized
                        // modifier are read before the node is started, then applied to it once it
                        // exists.
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the row node; it stays open until the last endNode at the bottom,
                        // so the box and the column become its children.
                        composer.startReusableNode();
                        // On first composition a new layout node is created; afterwards the
                        // existing node is reused and only the values below are applied to it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.update(composer, setMeasurePolicy, rowPolicy);
                        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.update(composer, setCompositionLocalMap, rowLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash setter runs on insert or when the remembered hash differs
                        // from the current one, so an unchanged row skips the call.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.update(composer, setModifier, rowMaterialized);
                        // The leading box is sized 36 and padded by 2, and VerticalAlignElement
                        // centres it inside the row independently of the row's own alignment.
                        Modifier boxModifier = LayoutModifiers.padding(LayoutModifiers.size(modifier,
                                36), 2).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
                        // The box centres its single child and does not pass its minimum
                        // constraints down to it.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, setMeasurePolicy, boxPolicy);
                        ComposerKt.update(composer, setCompositionLocalMap, boxLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                        }
                        ComposerKt.update(composer, setModifier, boxMaterialized);
                        // Picks the leading content in order: an image URL wins, then the SPECIAL
                        // type gets its own icon, and anything else gets the search icon. Each
                        // branch opens a replace group under its own key, so switching branches
                        // replaces the slots instead of mixing them.
                        if (suggestion.getFullImageUrl() != null) {
                            composer.startReplaceGroup(-799571497);
                            String fullImageUrl = suggestion.getFullImageUrl();
                            // The image fills the box, is clipped to corners of radius 4 and is
                            // cropped to fill that shape.
                            Modifier imageModifier = ClipKt.clip(LayoutModifiers.fillMaxSize, RoundedCornerShapes.rounded(verticalPadding));
                            ContentScale contentScale = ContentScale.Companion.getCrop();
                            // This group and the one opened below are closed, together with the
                            // replace group above, by the three endReplaceGroup calls after AsyncImage.
                            composer.startReplaceableGroup(1451072229);
                            Function1 transform = AsyncImagePainter.Companion.getDefaultTransform();
                            Alignment imageAlignment = Alignment.Companion.getCenter();
                            EqualityDelegate modelEquality = EqualityDelegateKt.getDefaultModelEqualityDelegate();
                            ImageLoader imageLoader = (ImageLoader) composer.consume(LocalImageLoaderKt.getLocalImageLoader());
                            // A loader from the composition local is used when one is provided;
                            // otherwise the process-wide singleton is used, and it is created on
                            // first need.
                            if (imageLoader == null) {
                                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                                imageLoader = SingletonImageLoader.instance;
                                if (imageLoader == null) {
                                    synchronized (SingletonImageLoader.LOCK) {
                                        // The instance is read again under LOCK, so a thread that
                                        // waited on the lock while another created the loader
                                        // takes that loader instead of building a second one.
                                        imageLoader = SingletonImageLoader.instance;
                                        if (imageLoader == null) {
                                            context.getApplicationContext();
                                            imageLoader = ImageLoaderFactory.newImageLoader(context);
                                            SingletonImageLoader.instance = imageLoader;
                                        }
                                    }
                                }
                            }
                            composer.startReplaceableGroup(2032051394);
                            AsyncImageKt.AsyncImage(new ImageModel(fullImageUrl, modelEquality, imageLoader), imageModifier,
                                    transform, null, imageAlignment, contentScale, 1.0F, null, 1, true, composer,
                                    1572912, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(suggestion.getType(), SuggestionTypes.SPECIAL)) {
                            composer.startReplaceGroup(-799087370);
                            // The special icon is drawn at size 16 in onSurfaceVariant, with no
                            // content description, so accessibility services treat it as
                            // decorative.
                            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_suggestion_special, composer, 0), null,
                                    LayoutModifiers.size(modifier, 16),
                                    ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).onSurfaceVariant, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-798727181);
                            // Fallback icon with the same size, colour and accessibility handling
                            // as the special icon, so rows line up whichever icon they show.
                            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), null,
                                    LayoutModifiers.size(modifier, 16),
                                    ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).onSurfaceVariant, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the box node, so the column started next becomes the row's second
                        // child.
                        composer.endNode();
                        // A weight of 1 with fill set gives the column all the width the box
                        // leaves in the row, and a start inset of 8 separates the text from the
                        // icon.
                        Modifier columnModifier = LayoutModifiers.padding(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true),
                                horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
                        // Text lines are aligned to the column's start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Companion.getStart(),
                                composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, setMeasurePolicy, columnPolicy);
                        ComposerKt.update(composer, setCompositionLocalMap, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                        }
                        ComposerKt.update(composer, setModifier, columnMaterialized);
                        String title = suggestion.getTitle();
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The title uses the theme's bodyLarge style in onSurface, while the
                        // optional second line uses bodyMedium in onSurfaceVariant, so the title
                        // stands out from the detail.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                        ProvidableCompositionLocal colorLocal = LocalSchemeColors.LOCAL;
                        TextKt.Text(title, null, ((SchemeColors) colorLocal.current(composer)).onSurface, 0L, null, null, null,
                                0L, null, null, 0L, 2, false, 0, 0, null, titleStyle, composer, 0, 48, 63482);
                        String text = suggestion.getText();
                        // The group wraps the optional text even when the text is null, so the
                        // slot table has the same shape whether or not a suggestion carries text.
                        composer.startReplaceGroup(-25739293);
                        if (text != null) {
                            TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            TextKt.Text(text, null, ((SchemeColors) colorLocal.current(composer)).onSurfaceVariant, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // These two calls close the column and then the row, matching the two
                        // outer startReusableNode calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
