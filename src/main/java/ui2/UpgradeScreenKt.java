/*
 * Builds the premium-upgrade screen as Jetpack Compose UI written directly against the Composer
 * API. UpgradeScreen lays out a themed, scrolling column: a header box, a description, then either
 * the view model's button set or SubscriptionOptions, then a footer whose two links call back into
 * the listener. SubscriptionOptions keeps the chosen product in one remembered MutableState shared
 * with three PurchaseItemRadioButton rows; the rows write it on click, and the subscribe button
 * reads it to pick its label and to hand the product to the listener. Every layout node is opened
 * and closed through a strict, mirrored group sequence.
 */
package ui2;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.billing.IProductDetails;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.ripple.RippleKt;

import androidx.compose.ui.text.style.TextAlign;

import app.premium.PremiumUpgradeView;

import badge.ButtonsKt;
import badge.SaleBadgeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.compose.CommonColors;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Static holder for the three composables. Each one takes the caller's Composer and an int of
 * change bits as its last two parameters, the shape Compose-compiled functions have.
 */
public abstract class UpgradeScreenKt {
    /**
     * Entry composable for the screen. viewModel and listener must be non-null, and the checks
     * below throw on null. changed carries the caller's per-parameter change bits; it is
     * forwarded, masked, to the purchase area and, with the force bit added, to the restart
     * lambda.
     */
    public static final void UpgradeScreen(UpgradePurchaseOptionsViewModel viewModel, PremiumUpgradeView listener, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Opens the restart group that endRestartGroup closes at the end of this method. The
        // integer is this function's group key and must stay unique and unchanged, or the stored
        // slots stop matching on recomposition.
        Composer composer = parent.startRestartGroup(-1832202757);
        // Tracing runs only while a composition trace is being recorded. Each traceEventStart here
        // is paired with the traceEventEnd near the end of the same method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1832202757, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.UpgradeScreen (UpgradeScreen.kt:38)");
        }
        // Body handed to MaterialTheme as its content lambda. It captures viewModel, listener and
        // changed from the enclosing UpgradeScreen call and emits the entire screen tree.
        final class ScreenContent extends Lambda implements Function2 {
            public ScreenContent() {
                super(2);
            }

            public final void content(Composer composer, int flags) {
                // When the change bits report nothing new and the composer allows skipping, the
                // whole body is skipped and the previously emitted UI is kept.
                if ((flags & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(295247055, flags, -1, "com.alvovan.videokit.premium.upgrade.ui.UpgradeScreen.<anonymous> (UpgradeScreen.kt:42)");
                    }
                    // Every layout below repeats one sequence. It opens a group for the layout,
                    // builds a measure policy, opens a group for the node, and reads density,
                    // layout direction and view configuration from composition locals. It then
                    // creates or reuses the node, sets those four values on it, applies the
                    // modifier, and opens a group for the children. A matching end block closes
                    // all of this in reverse order.
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // Outer column: children are stacked from the top and aligned to the start
                    // edge, and the node carries no modifier of its own.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // These composition-local reads make the node follow changes to screen
                    // density, layout direction and view configuration on the next recomposition.
                    Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    Function3 materialized = LayoutKt.materializerOf(companion);
                    // invalidApplier throws when the composer has no Applier to receive UI nodes,
                    // so nothing is emitted into the wrong tree.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // getInserting is true on first composition, or when this part of the tree is
                    // new, so a node is created; otherwise the node already stored at this slot is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updater = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater, density, node.getSetDensity());
                    ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
                    composer.enableReusing();
                    // Applies this layout's modifier chain to the node, using the materializer
                    // built from the modifier given to materializerOf.
                    materialized.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    // This group wraps the layout's children. It is the first group closed in the
                    // matching end block.
                    composer.startReplaceableGroup(2058660585);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    Arrangement.HorizontalOrVertical spaceEvenly = arrangement.getSpaceEvenly();
                    // Inner container: fills the whole screen, paints the screen background, and
                    // scrolls vertically. The scroll state is remembered, so the position survives
                    // recomposition. The true argument enables scrolling, and the final false
                    // keeps the scroll direction unreversed.
                    Modifier scrollModifier = ScrollKt.verticalScroll(ComposeJava.backgroundDefault(SizeKt.fillMaxSize(companion, 1.0F), AppColors.getScreenBackground(), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1),
                            true, null, false);
                    composer.startReplaceableGroup(-483455358);
                    // Children of the scrolling column are spread with space-evenly arrangement
                    // and aligned to the start edge.
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(spaceEvenly, alignment.getStart(), composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 constructor2 = node.getConstructor();
                    Function3 materialized2 = LayoutKt.materializerOf(scrollModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updater2 = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(updater2, measurePolicy2, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater2, density2, node.getSetDensity());
                    ComposeJava.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
                    composer.enableReusing();
                    materialized2.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Header box: fills the available size inside a medium margin and paints the
                    // header background. The padding comes before the background in the chain, so
                    // the background covers only the padded-in area.
                    Modifier headerModifier = ComposeJava.backgroundDefault(ComposeJava.padding(SizeKt.fillMaxSize(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, composer, 0)), AppColors.getHeaderBackground(),
                            null, 2, null);
                    Alignment topStart = alignment.getTopStart();
                    composer.startReplaceableGroup(733328855);
                    // The box measure policy aligns children to the top start, and false means the
                    // minimum size constraints are not passed down to children.
                    MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection3 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration3 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 constructor3 = node.getConstructor();
                    Function3 materialized3 = LayoutKt.materializerOf(headerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updater3 = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(updater3, measurePolicy3, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater3, density3, node.getSetDensity());
                    ComposeJava.updaterSet(updater3, layoutDirection3, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(updater3, viewConfiguration3, node.getSetViewConfiguration());
                    composer.enableReusing();
                    materialized3.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The box receives no children: its content group closes right away, so the
                    // header shows only its padded background.
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Spacers of the shared content spacing sit above and below the description,
                    // separating it from the header and from the purchase area.
                    SpacerKt.Spacer(ComposeJava.height(companion, DimenIdsSpacing.getContentSpacing()), composer, 6);
                    // Description is inset horizontally by the content spacing; mask 2 leaves the
                    // vertical padding at its default.
                    Modifier descriptionModifier = ComposeJava.paddingHVDefault(companion, DimenIdsSpacing.getContentSpacing(), 0.0F, 2, null);
                    // The description text is centred and drawn in the primary text colour with
                    // the title style.
                    String description = StringResources_androidKt.stringResource(StringResourceIds.NO_ADS_WATERMARKS_LIMITATIONS_FULL_ACCESS, composer, 0);
                    int center = ComposeJava.textAlignCenter();
                    long textColor = AppColors.getPrimaryTextColor();
                    TextStyle titleStyle = TextStyles.getTitleStyle();
                    ComposeJava.text(description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(center), 0L, 0, false, 0, 0, null, titleStyle, composer,
                            432, 1572864, 65016);
                    SpacerKt.Spacer(ComposeJava.height(companion, DimenIdsSpacing.getContentSpacing()), composer, 6);
                    // The ButtonsOnly state shows the view model's button set, and any other state
                    // shows the three-option picker. Each branch has its own group key, so a state
                    // switch discards the other branch's slots instead of reusing them.
                    if (Intrinsics.areEqual(viewModel.getScreenState().getValue(), UpgradePurchaseOptionsViewModel.ScreenState.ButtonsOnly.INSTANCE)) {
                        composer.startReplaceableGroup(313317303);
                        // changed & 0x70 keeps only the bits that describe listener, the second
                        // parameter here and in the callee. The viewModel bits are replaced by the
                        // constant 8.
                        ButtonsKt.UpgradeButtons(viewModel, listener, composer, changed & 0x70 | 8);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(313317360);
                        UpgradeScreenKt.SubscriptionOptions(viewModel, listener, composer, changed & 0x70 | 8);
                        composer.endReplaceableGroup();
                    }
                    // A weighted spacer with fill set to true takes whatever height the column has
                    // left, placing the footer after it.
                    SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composer, 0);
                    // Footer column, padded by the small margin on every side, holds the footer
                    // text and the links row.
                    Modifier footerModifier = ComposeJava.padding(companion, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0));
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density4 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection4 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration4 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 constructor4 = node.getConstructor();
                    Function3 materialized4 = LayoutKt.materializerOf(footerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor4);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updater4 = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(updater4, measurePolicy4, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater4, density4, node.getSetDensity());
                    ComposeJava.updaterSet(updater4, layoutDirection4, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(updater4, viewConfiguration4, node.getSetViewConfiguration());
                    composer.enableReusing();
                    materialized4.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Footer text is the view model's current footer value, read each time this
                    // body composes.
                    ComposeJava.text(viewModel.getFooterText().getValue(), null, AppColors.getFooterTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TextStyles.getFooterStyle(), composer, 384, 1572864, 65530);
                    // The links row is centred horizontally inside the footer column through
                    // ColumnScope.align.
                    Modifier linksModifier = columnScope.align(companion, alignment.getCenterHorizontally());
                    composer.startReplaceableGroup(693286680);
                    // The row places its children from the start edge and aligns them to its top.
                    MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density5 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection5 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration5 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0 constructor5 = node.getConstructor();
                    Function3 materialized5 = LayoutKt.materializerOf(linksModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor5);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updater5 = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(updater5, measurePolicy5, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater5, density5, node.getSetDensity());
                    ComposeJava.updaterSet(updater5, layoutDirection5, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(updater5, viewConfiguration5, node.getSetViewConfiguration());
                    composer.enableReusing();
                    materialized5.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // Terms-of-service link: a click runs TermsClickAction, which calls the
                    // listener's onRefreshClicked. The false, null, null arguments are
                    // placeholders; mask 7 (bits 0 to 2) selects their defaults under Kotlin's
                    // default-argument convention, so the link stays enabled.
                    Modifier termsModifier = ComposeJava.clickableDefault(companion, false, null, null, new TermsClickAction(listener), 7, null);
                    ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.TERMS_OF_SERVICE, composer, 0), termsModifier, AppColors.getFooterTextColor(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, TextStyles.getLinkStyle(), composer, 384, 1572864, 65528);
                    // Separator between the two links. It is not clickable and uses the footer
                    // style rather than the link style.
                    ComposeJava.text(" | ", null, AppColors.getFooterTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.getFooterStyle(), composer, 390, 1572864, 65530);
                    // Privacy-policy link: a click runs PrivacyClickAction, which calls the
                    // listener's onRestoreClicked. It uses the same defaults mask as the terms
                    // link.
                    Modifier privacyModifier = ComposeJava.clickableDefault(companion, false, null, null, new PrivacyClickAction(listener), 7, null);
                    ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.PRIVACY_POLICY, composer, 0), privacyModifier, AppColors.getFooterTextColor(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, TextStyles.getLinkStyle(), composer, 384, 1572864, 65528);
                    // Closing sequence, innermost first: links row, footer column, scrolling
                    // column, outer column. For each layout it closes the children group, the
                    // node, the node group and the layout group, mirroring the start calls above.
                    // A missing or reordered call leaves the composer's groups unbalanced.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Generic Function2 entry that Compose calls. It unboxes the change bits, runs the
             * body, and returns Unit.
             */
            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wraps the body in MaterialTheme, with mask 7 leaving colours, typography and shapes at
        // their defaults. composableLambda stores the body under the same key as its trace event;
        // true marks it as tracked, so it can recompose on its own.
        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 295247055, true, new ScreenContent()), composer, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can cause recomposition.
        // Otherwise ScreenRestart is registered so that Compose can run UpgradeScreen again with
        // the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                public ScreenRestart() {
                    super(2);
                }

                public final void recompose(Composer restarted, int flags) {
                    // Setting bit 0 of changed (value 1) forces the restarted call to run instead
                    // of skipping. The same pattern appears in every restart lambda in this file.
                    UpgradeScreenKt.UpgradeScreen(viewModel, listener, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Shows three product rows and a subscribe button, or emits nothing when the view model
     * reports no products. viewModel and listener must be non-null. changed is used only for
     * tracing and for the restart call.
     */
    public static final void SubscriptionOptions(UpgradePurchaseOptionsViewModel viewModel, PremiumUpgradeView listener, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Own restart group and key, so this part of the screen can recompose without rerunning
        // UpgradeScreen.
        Composer composer = parent.startRestartGroup(-177587269);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-177587269, changed, -1,
                    "com.alvovan.videokit.premium.upgrade.ui.ContainerRadioButton (UpgradeScreen.kt:119)");
        }
        // All three products are read before the hasProducts check, and any of them may be null.
        // The rows handle a null product when displaying it.
        IProductDetails firstProduct = viewModel.getFirstProduct().getValue();
        IProductDetails secondProduct = viewModel.getSecondProduct().getValue();
        IProductDetails thirdProduct = viewModel.getThirdProduct().getValue();
        // Early exit: no nodes are emitted, but the restart group must still be closed and a
        // restart registered. That keeps the groups balanced and lets a later recomposition show
        // the options.
        if (!viewModel.hasProducts()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                final class EmptyOptionsRestart extends Lambda implements Function2 {
                    public EmptyOptionsRestart() {
                        super(2);
                    }

                    public final void recompose(Composer restarted, int flags) {
                        UpgradeScreenKt.SubscriptionOptions(viewModel, listener, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        recompose((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
                scope.updateScope(new EmptyOptionsRestart());
            }
            return;
        }
        // Remember block: rememberedValue returns Composer.Empty only before anything is stored,
        // so the selection state is created once, starting at the first product. Later changes to
        // the first product do not reset it. Structural equality means that setting an equal
        // product triggers no recomposition.
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(viewModel.getFirstProduct().getValue(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // selectedItem is the one shared selection. Each row writes it on click, while the button
        // label, the discount indicator and the subscribe click read it.
        MutableState selectedItem = (MutableState) remembered;
        Modifier.Companion companion = Modifier.Companion;
        // Options column: padded horizontally by the options padding, with children centred
        // horizontally and stacked from the top.
        Modifier optionsModifier = ComposeJava.paddingHVDefault(companion, DimenIdsSpacing.getOptionsHorizontalPadding(), 0.0F, 2, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materialized = LayoutKt.materializerOf(optionsModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, node.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        materialized.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Three rows are emitted on this path, one per product slot, even when a slot is null. All
        // of them get the same selection state.
        PurchaseItemRadioButton(firstProduct, selectedItem, viewModel, composer, 568);
        PurchaseItemRadioButton(secondProduct, selectedItem, viewModel, composer, 568);
        PurchaseItemRadioButton(thirdProduct, selectedItem, viewModel, composer, 568);
        SpacerKt.Spacer(ComposeJava.height(companion, DimenIdsSpacing.getButtonTopSpacing()), composer, 6);
        // Subscribe button box: 75% of the available width, height taken from btn_size_medium_xx,
        // and tagged subscribeButton so UI tests can find it.
        Modifier buttonModifier = TestTagKt.testTag(ComposeJava.height(SizeKt.fillMaxWidth(companion, 0.75F), PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium_xx, composer, 0)), "subscribeButton");
        composer.startReplaceableGroup(733328855);
        // The button box uses a top-start box policy; its image and label both fill it, so they
        // overlap.
        MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = node.getConstructor();
        Function3 materialized2 = LayoutKt.materializerOf(buttonModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater2 = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater2, measurePolicy2, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, node.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
        composer.enableReusing();
        materialized2.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier imageModifier = SizeKt.fillMaxSize(companion, 1.0F);
        // The interaction source is remembered so the ripple keeps its press state across
        // recompositions instead of starting from a new source each time.
        composer.startReplaceableGroup(-492369756);
        Object interactionSource = composer.rememberedValue();
        if (interactionSource == composerCompanion.getEmpty()) {
            interactionSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionSource);
        }
        composer.endReplaceableGroup();
        // Subscribe click: passes the currently selected product to the listener's
        // onProductDetailsLoaded. checkNotNull throws NullPointerException when the selection is
        // null, for example when the first product was null at creation and no row has been
        // clicked.
        final class SubscribeClick extends Lambda implements Function0 {
            public SubscribeClick() {
                super(0);
            }

            public final void onClick() {
                Object selected = selectedItem.getValue();
                Intrinsics.checkNotNull(selected);
                listener.onProductDetailsLoaded((IProductDetails) selected);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Only the background image is clickable, with a ripple as its indication. Mask 28 (4 + 8
        // + 16, bits 2 to 4) leaves the enabled, label and role placeholders at their defaults.
        Modifier clickableImage = ComposeJava.clickableIndicationDefault(imageModifier, (MutableInteractionSource) interactionSource, ComposeJava.rememberRippleDefault(composer, 0), false, null, null, new SubscribeClick(), 28, null);
        // Button background painter loaded from bg_subscribe_button. The image has no content
        // description and fills the box.
        Painter painter = PainterResources_androidKt.painterResource(DrawableIds.bg_subscribe_button, composer, 0);
        ImageKt.Image(painter, null, clickableImage, null, null, 0.0F, null, composer, 56, 120);
        Arrangement.HorizontalOrVertical centerArrangement = arrangement.getCenter();
        Alignment.Horizontal labelAlignment = alignment.getCenterHorizontally();
        // Label column: fills the same box and is drawn after the image, so it sits on top. It
        // centres its children both ways and is shifted up by 2 dp; mask 1 leaves the x offset at
        // its default.
        Modifier labelModifier = ComposeJava.offsetDefault(SizeKt.fillMaxSize(companion, 1.0F), 0.0F, DpKt.getDp(-2), 1, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(centerArrangement, labelAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor3 = node.getConstructor();
        Function3 materialized3 = LayoutKt.materializerOf(labelModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater3 = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater3, measurePolicy3, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater3, density3, node.getSetDensity());
        ComposeJava.updaterSet(updater3, layoutDirection3, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater3, viewConfiguration3, node.getSetViewConfiguration());
        composer.enableReusing();
        materialized3.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        String buttonLabel;
        // The label depends on the selected product: ONE_TIME_PURCHASE when the view model reports
        // a one-time purchase, otherwise SUBSCRIBE. Each branch has its own group key, so the two
        // string lookups never share a slot.
        if (viewModel.isOneTimePurchase((IProductDetails) selectedItem.getValue(), composer, 72)) {
            composer.startReplaceableGroup(-2101060784);
            buttonLabel = StringResources_androidKt.stringResource(StringResourceIds.ONE_TIME_PURCHASE, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-2101060691);
            buttonLabel = StringResources_androidKt.stringResource(StringResourceIds.SUBSCRIBE, composer, 0);
            composer.endReplaceableGroup();
        }
        // The button label uses centred text, the primary text colour and the title style.
        ComposeJava.text(buttonLabel, null, AppColors.getPrimaryTextColor(), 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null,
                TextStyles.getTitleStyle(), composer, 384, 1572864, 65018);
        // Extra label content from UpgradeScreenSingletons appears with animation while the view
        // model reports a discount for the selected product. Because it reads the selection,
        // choosing another row can show or hide it.
        AnimatedVisibilityKt.AnimatedVisibility(columnScopeInstance, viewModel.hasDiscount((IProductDetails) selectedItem.getValue(), composer, 72), null, null, null, null,
                UpgradeScreenSingletons.INSTANCE.getUpgradeLabelContent(), composer, 1572870, 30);
        // Closes the label column, then the button box, then the options column, each mirroring
        // its start sequence.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in UpgradeScreen, registers OptionsRestart so this function can run again on its own
        // with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class OptionsRestart extends Lambda implements Function2 {
                public OptionsRestart() {
                    super(2);
                }

                public final void recompose(Composer restarted, int flags) {
                    UpgradeScreenKt.SubscriptionOptions(viewModel, listener, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new OptionsRestart());
        }
    }

    /**
     * One selectable row for a product that may be null; selectedItem and viewModel must be
     * non-null. The row counts as selected when the selection equals product, so equal products
     * select together, and a null product with a null selection also counts as selected.
     */
    public static final void PurchaseItemRadioButton(IProductDetails product, MutableState selectedItem, UpgradePurchaseOptionsViewModel viewModel, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Each row has its own restart group, so a row can recompose alone when the state it read
        // changes.
        Composer composer = parent.startRestartGroup(630075855);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(630075855, changed, -1,
                    "com.alvovan.videokit.premium.upgrade.ui.PurchaseItemRadioButton (UpgradeScreen.kt:200)");
        }
        boolean isSelected = Intrinsics.areEqual(selectedItem.getValue(), product);
        String title;
        // The title is chosen by exact, case-sensitive product-id match: the yearly id gives
        // YEARLY_SUBSCRIPTION and the monthly id gives MONTHLY_SUBSCRIPTION. Any other id, or a
        // null product, gives ONE_TIME_PAYMENT. For example, id alvovan_pro_subs_monthly yields
        // the monthly title.
        if (StringsKt.equals(product != null ? product.getProductId() : null, "alvovan_pro_subs_yearly", false)) {
            composer.startReplaceableGroup(907484231);
            title = StringResources_androidKt.stringResource(StringResourceIds.YEARLY_SUBSCRIPTION, composer, 0);
            composer.endReplaceableGroup();
        } else if (StringsKt.equals(product != null ? product.getProductId() : null, "alvovan_pro_subs_monthly", false)) {
            composer.startReplaceableGroup(907484419);
            title = StringResources_androidKt.stringResource(StringResourceIds.MONTHLY_SUBSCRIPTION, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(907484529);
            title = StringResources_androidKt.stringResource(StringResourceIds.ONE_TIME_PAYMENT, composer, 0);
            composer.endReplaceableGroup();
        }
        Modifier background;
        // Selected rows also get a translucent fill under the 4 dp border, shaped with 18 dp
        // rounded corners. Both branches end in animateContentSize, so size changes of the row
        // animate.
        if (isSelected) {
            Modifier selectedBackground = ComposeJava.backgroundDefault(Modifier.Companion, CommonColors.getTranslucent(), null, 2, null);
            float borderWidth = DpKt.getDp(4);
            RoundedCornerShape shape = ComposeJava.roundedCornerShape(DpKt.getDp(18));
            // Selected item gets a multi-colour sweep-gradient border
            background = ComposeJava.animateContentSize(ComposeJava.borderBrush(selectedBackground, borderWidth,
                    ComposeJava.sweepGradient(Brush.Companion,
                    CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4294269273L)), ComposeJava.boxColor(ColorKt.Color(4294107458L)),
                    ComposeJava.boxColor(ColorKt.Color(4286838118L)), ComposeJava.boxColor(ColorKt.Color(4283032826L)), ComposeJava.boxColor(ColorKt.Color(4292182014L)),
                    ComposeJava.boxColor(ColorKt.Color(4294269787L))})), shape));
        } else {
            // Unselected rows have no fill or border, only the size animation.
            background = ComposeJava.animateContentSize(Modifier.Companion);
        }
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        // Modifier order: the row is first clipped to an 18 dp rounded shape, so the fill and
        // border stay inside the corners. Then come the selection background and 10 dp of vertical
        // padding; mask 1 leaves the horizontal padding at its default.
        Modifier itemModifier = ComposeJava.paddingHVDefault(ClipKt.clip(companion, ComposeJava.roundedCornerShape(DpKt.getDp(18))).then(background), 0.0F, DpKt.getDp(10), 1, null);
        // Per-row interaction source, remembered so each row's ripple keeps its state across
        // recompositions.
        composer.startReplaceableGroup(-492369756);
        Object interactionSource = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (interactionSource == composerCompanion.getEmpty()) {
            interactionSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionSource);
        }
        composer.endReplaceableGroup();
        // Row click: stores this row's product as the selection, which recomposes the rows and the
        // button that read it. checkNotNull throws NullPointerException when this row's product is
        // null.
        final class SelectItemClick extends Lambda implements Function0 {
            public SelectItemClick() {
                super(0);
            }

            public final void onClick() {
                IProductDetails details = product;
                Intrinsics.checkNotNull(details);
                selectedItem.setValue(details);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The click modifier wraps the clipped, padded row and shows a ripple. It uses the same
        // mask 28 as the subscribe button.
        Modifier clickableItem = ComposeJava.clickableIndicationDefault(itemModifier, (MutableInteractionSource) interactionSource, ComposeJava.rememberRippleDefault(composer, 0), false, null, null, new SelectItemClick(), 28, null);
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row lays its children out from the start edge and centres them vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materialized = LayoutKt.materializerOf(clickableItem);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, node.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        materialized.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Leading gap of the content spacing before the indicator.
        SpacerKt.Spacer(ComposeJava.width(companion, DimenIdsSpacing.getContentSpacing()), composer, 6);
        // The indicator canvas is a square of the radio-button size.
        Modifier radioModifier = ComposeJava.size(companion, DimenIdsSpacing.getRadioButtonSize());
        // The draw lambda captures isSelected, so it is remembered keyed on that flag.
        // composer.changed reports whether the value differs from the last composition, and a new
        // lambda is built only then or on first composition.
        Boolean selectedKey = isSelected;
        composer.startReplaceableGroup(1157296644);
        boolean selectionChanged = composer.changed(selectedKey);
        Object drawIndicator = composer.rememberedValue();
        if (selectionChanged || drawIndicator == composerCompanion.getEmpty()) {
            final class RadioIndicatorDraw extends Lambda implements Function1 {
                public RadioIndicatorDraw() {
                    super(1);
                }

                public final void draw(DrawScope drawScope) {
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // Selected: a filled white circle, with mask 126 (bits 1 to 6) leaving radius,
                    // centre, alpha, style, colour filter and blend mode at their defaults.
                    // Unselected: mask 110 is 126 minus 16, clearing bit 4, so the 1 dp stroke
                    // passed in is used and only an outline is drawn.
                    if (isSelected) {
                        ComposeJava.drawCircleDefault(drawScope, ComposeJava.white(), 0.0F, 0L, 0.0F, null, null, 0, 126, null);
                    } else {
                        ComposeJava.drawCircleDefault(drawScope, ComposeJava.white(), 0.0F, 0L, 0.0F,
                                ComposeJava.stroke(ComposeJava.toPx(drawScope, DpKt.getDp(1))), null, 0, 110,
                                null);
                    }
                }

                @Override
                public Object invoke(Object drawScope) {
                    draw((DrawScope) drawScope);
                    return Unit.INSTANCE;
                }
            }
            drawIndicator = new RadioIndicatorDraw();
            composer.updateRememberedValue(drawIndicator);
        }
        composer.endReplaceableGroup();
        // Draws the indicator with the remembered lambda, so unchanged selection reuses the same
        // lambda.
        CanvasKt.Canvas(radioModifier, (Function1) drawIndicator, composer, 6);
        // The gap between indicator and text equals the indicator size.
        SpacerKt.Spacer(ComposeJava.width(companion, DimenIdsSpacing.getRadioButtonSize()), composer, 6);
        // Text column: title, then price, then an optional discount line, separated by 5 dp
        // spacers.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = node.getConstructor();
        Function3 materialized2 = LayoutKt.materializerOf(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater2 = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater2, measurePolicy2, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater2, density2, node.getSetDensity());
        ComposeJava.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
        composer.enableReusing();
        materialized2.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The title uses the primary text colour and the title style, whatever product id chose
        // it.
        ComposeJava.text(title, null, AppColors.getPrimaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getTitleStyle(), composer, 384,
                1572864, 65530);
        float spacing = 5;
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(spacing)), composer, 6);
        String price;
        // The price falls back to an empty string when the product or its price is null, so the
        // price text is emitted on every composition. In the non-null branch the expression check
        // cannot fail.
        if (product != null) {
            price = product.getPrice();
        } else {
            price = null;
        }
        if (price == null) {
            price = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(price, "product?.price ?: \"\"");
        }
        // The price line uses its own colour and style, apart from the title.
        ComposeJava.text(price, null, AppColors.getPriceTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getPriceStyle(), composer, 384,
                1572864, 65530);
        // The discount line sits in its own replaceable group, so its presence can change between
        // compositions without shifting the slots of later children.
        composer.startReplaceableGroup(779530602);
        if (viewModel.hasDiscount(product, composer, 72)) {
            SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(spacing)), composer, 6);
            // The discount text comes from the view model and does not depend on this row's
            // product.
            ComposeJava.text(viewModel.getDiscountText(), null, AppColors.getDiscountTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getDiscountStyle(), composer,
                    384, 1572864, 65530);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A weighted spacer pushes the sale badge and the trailing gap to the end of the row.
        SpacerKt.Spacer(rowScopeInstance.weight(companion, 1.0F, true), composer, 0);
        composer.startReplaceableGroup(779530990);
        // hasDiscount is asked again for the badge, inside its own group. The badge value comes
        // from the view model, not from this product.
        if (viewModel.hasDiscount(product, composer, 72)) {
            SaleBadgeKt.SaleBadge(viewModel.getSaleBadgeValue(), composer, 0);
        }
        composer.endReplaceableGroup();
        // A trailing gap of the radio-button size balances the leading indicator.
        SpacerKt.Spacer(ComposeJava.width(companion, DimenIdsSpacing.getRadioButtonSize()), composer, 6);
        // Closes the row's children group, node, node group and layout group, mirroring the row's
        // start sequence.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // As in the other composables, registers RadioButtonRestart so this row can run again with
        // the same product, selection and view model.
        if (scope != null) {
            final class RadioButtonRestart extends Lambda implements Function2 {
                public RadioButtonRestart() {
                    super(2);
                }

                public final void recompose(Composer restarted, int flags) {
                    UpgradeScreenKt.PurchaseItemRadioButton(product, selectedItem, viewModel, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RadioButtonRestart());
        }
    }
}
